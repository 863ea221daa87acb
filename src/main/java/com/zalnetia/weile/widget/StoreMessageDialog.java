/*
 * Dialog whose content layout is chosen by the caller, with the OK button wired when the dialog is
 * created. On showing, it makes its window focusable for text input and asks for the soft
 * keyboard.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import com.zalnetia.weile.R;

public class StoreMessageDialog extends AlertDialogAnimation implements
		DialogInterface.OnCancelListener {
	private Context context;
	private Button btn_Ok = null;
	private int theme;

	/**
	 * The theme value is later passed to setContentView, so it must be a layout resource that
	 * contains a Button with id btn_Ok.
	 */
	public StoreMessageDialog(Context context, int theme) {
		super(context);
		this.context = context;
		this.theme = theme;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(theme);
		btn_Ok = (Button) findViewById(R.id.btn_Ok);
		// Runs only after setContentView has inflated the layout, because findViewById returns
		// null before that.
		btn_Ok.setOnClickListener(new OkClickListener(this));
	}

	@Override
	public void show() {
		super.show();
		// allow the soft keyboard to appear for inputs inside the dialog
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		// Asks for the keyboard to be shown when the window gains focus, instead of leaving it to
		// the system default.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	@Override
	public void onCancel(DialogInterface dialog) {

	}
}
