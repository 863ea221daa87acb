/*
 * Shows a dialog with one text field and two buttons whose click handling comes entirely from the
 * caller. The OK button gets the caller's OK listener directly. The cancel button carries the
 * EditText as its tag, so its listener can read the typed text through getTag(). After showing,
 * the window is made focusable and the soft keyboard is asked to appear.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.zalnetia.weile.R;

public class TradingDialog extends AlertDialogAnimation  implements DialogInterface.OnCancelListener{
	private Context context;
	public String message;
	/**
	 * Public but assigned only in onCreate, so it stays null until the dialog is first shown.
	 */
	public EditText editText;
	private android.view.View.OnClickListener btn_okclick;
	private android.view.View.OnClickListener btn_cancelclick;
	private DialogInterface.OnCancelListener btn_oncancel;
	private Button btn_Ok = null;
	private Button btn_cancel = null;

	/**
	 * Leaves both listeners null, so neither button reacts to clicks.
	 */
	public TradingDialog(Context context, int theme) {
		super(context, theme);
	}
	
	public TradingDialog(Context context,android.view.View.OnClickListener btn_okclick,android.view.View.OnClickListener btn_cancelclick) {
        super(context);
        this.context = context;
        this.btn_okclick = btn_okclick;
        this.btn_cancelclick = btn_cancelclick;
    }
	@Override
	public void dismiss() {
		super.dismiss();
	}
	@Override
	public void onCancel(DialogInterface dialog) {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_trading_dialog);
		editText = (EditText)findViewById(R.id.etext);
		btn_Ok = (Button)findViewById(R.id.btn_ok);
		btn_Ok.setOnClickListener(btn_okclick);
		btn_cancel = (Button)findViewById(R.id.btn_cancel);
		// Only the cancel button gets this tag; the OK listener must reach the field some other
		// way, e.g. through the public editText.
		btn_cancel.setTag(editText);
		btn_cancel.setOnClickListener(btn_cancelclick);
	}
	
	@Override
	public void show() {
		super.show();
		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}
}
