/*
 * A dialog whose OK button and three image frames all share one click listener from the caller,
 * while the cancel button uses ErrorDialogDismissListener. The three ImageViews are public and
 * start with Integer tag 0, so the caller's listener can read and change their state after show
 * has run onCreate.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnetia.weile.R;

public class ErrorCorrectionDialog extends AlertDialogAnimation implements
		DialogInterface.OnCancelListener {

	private Button btn_Ok = null;
	private Button btn_cancel = null;
	public String message;
	private Context context;
	private View.OnClickListener viewListener;
	public FrameLayout fl_shop_img0;
	public FrameLayout fl_shop_img1;
	public FrameLayout fl_shop_img2;

	public ImageView iv_0;
	public ImageView iv_1;
	public ImageView iv_2;

	/**
	 * This constructor leaves context and viewListener unset, so the views wired in onCreate
	 * receive a null click listener.
	 */
	public ErrorCorrectionDialog(Context context, int isInput) {
		super(context, isInput);
	}

	public ErrorCorrectionDialog(Context context, View.OnClickListener viewListener){
		super(context);
		this.context = context;
		this.viewListener = viewListener;

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_correction_dailog);
		fl_shop_img0 = (FrameLayout) findViewById(R.id.fl_shop_img0);
		fl_shop_img1 = (FrameLayout) findViewById(R.id.fl_shop_img1);
		fl_shop_img2 = (FrameLayout) findViewById(R.id.fl_shop_img2);

		iv_0 = (ImageView) findViewById(R.id.iv_0);
		iv_1 = (ImageView) findViewById(R.id.iv_1);
		iv_2 = (ImageView) findViewById(R.id.iv_2);

		btn_Ok = (Button) findViewById(R.id.text_dialog_sure);
		btn_cancel = (Button) findViewById(R.id.text_dialog_cancel);

		// OK and the three frames share one listener, so that listener must tell them apart by
		// view id.
		btn_Ok.setOnClickListener(viewListener);

		btn_cancel
				.setOnClickListener(new ErrorDialogDismissListener(this));

		fl_shop_img0.setOnClickListener(viewListener);
		fl_shop_img1.setOnClickListener(viewListener);
		fl_shop_img2.setOnClickListener(viewListener);

		// Every image starts with the Integer tag 0; code that reads these tags sees that value
		// until it changes them.
		iv_0.setTag(0);
		iv_1.setTag(0);
		iv_2.setTag(0);
	}

	@Override
	public void onCancel(DialogInterface dialog) {

	}

	@Override
	public void dismiss() {
		super.dismiss();
	}
	@Override
	public void show() {
		super.show();
		// Clearing these flags after show lets views in the dialog take focus and the soft
		// keyboard, and the keyboard is asked to open with it.
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

}
