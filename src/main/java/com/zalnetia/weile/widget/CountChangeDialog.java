/*
 * A centred quantity dialog whose EditText starts with the count passed to the constructor. The
 * minus and plus buttons rewrite that text by one. OK hands the EditText to the caller's listener
 * and then closes the dialog. onCreate must run (through show) before the buttons or the public
 * editText field are used, because it inflates the layout and looks up every view.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ToastUitl;

public class CountChangeDialog extends AlertDialogAnimation  implements DialogInterface.OnCancelListener,View.OnClickListener {
	private String title;
	public String message;
	private TextView titleText;
	private View.OnClickListener btn_okclick;
	private View.OnClickListener btn_cancelclick;
	private Context context;
	private Button btn_Ok = null;
	private ImageButton btn_cancel =null;
	private DialogInterface.OnCancelListener btn_oncancel;
	public EditText editText;
	/** 减按钮的引用*/
	private ImageView reduceButton;
    /** 增加按钮的引用*/
	private ImageView addButton;
	
	/**
	 * Initial count shown in the EditText; set only by the listener constructor, so the theme
	 * constructor shows 0.
	 */
	private int defaultSize;	

	
	public CountChangeDialog(Context context, int dialogtheme) {
		super(context, dialogtheme);
		this.context = context;
	}
	
	public CountChangeDialog(Context context,View.OnClickListener btn_ok,
			int count) {
		super(context);
		this.context = context;
		this.btn_okclick = btn_ok;
		this.btn_cancelclick = btn_cancelclick;
		this.defaultSize=count;
	}
	
	public void setDialogTitle(String title) {
		this.title = title;
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.update_warning_dialog, null);
		Window dialogWindow = getWindow();
		WindowManager windowManager = dialogWindow.getWindowManager();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = windowManager.getDefaultDisplay(); 
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); 
        p.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; 
        // Width is 90% of the display width, so a 1080-pixel-wide display gives a 972-pixel-wide
        // dialog; the height follows the content.
        p.width = (int) (d.getWidth() * 0.9);
		dialogWindow.setAttributes(p);
		
		setContentView(layout);
		
		titleText = (TextView)findViewById(R.id.titleText);
		// A null or blank title keeps whatever text the layout gives titleText.
		if(title!=null&& title.trim().length()>0){
			titleText.setText(title);
		}

		editText = (EditText)findViewById(R.id.editText);
		String str=String.valueOf(defaultSize);
		editText.setText(str);
		// Puts the cursor after the prefilled digits, so typing appends to the count.
		editText.setSelection(str.length());

		btn_Ok = (Button) findViewById(R.id.btn_Ok);
		btn_Ok.setOnClickListener(this);
		btn_cancel = (ImageButton)findViewById(R.id.btn_cancel);
        // The cancel button carries the EditText as its tag, and the listener is given this
        // dialog, so it can reach both.
        btn_cancel.setTag(editText);
		btn_cancel
				.setOnClickListener(new CountDialogDismissListener(this));
		reduceButton=(ImageView) findViewById(R.id.reduceButton);
		addButton = (ImageView) findViewById(R.id.addButton);
		reduceButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
	}
	
	
	@Override
	public void onCancel(DialogInterface dialog) {

	}

	@Override
	public void dismiss() {
		super.dismiss();
	}
	@Override
	public void show(){
		super.show();
		// After show, clearing these two window flags lets the EditText take focus and the soft
		// keyboard, and SOFT_INPUT_STATE_VISIBLE asks for the keyboard to open with the dialog.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}
	@Override
	public void onClick(View v) {
		// Dispatches on view id, so only the three views registered in onCreate with this listener
		// reach a branch.
		switch (v.getId()) {
		case R.id.btn_Ok://确定
        onOk();
			break;
		case R.id.reduceButton:
			onReduce();
			break;
		case R.id.addButton:
			onAdd();
			break;
		default:
			break;
		}
		
		
	}
	/** 确定按钮操作 */
	private void onOk() {
		// Empty text shows a toast and leaves the dialog open. Text that is not a number still
		// passes this check.
		if (StringUtils.isEmpty(editText.getText().toString())) {
			ToastUitl.showToast(WeiLeMerchantApp.instance, "请输入库存数！");
			return;
		} else {
			if (btn_okclick != null) {
				// The listener receives the EditText as its View, so the caller reads the entered
				// count from it.
				btn_okclick.onClick(editText);
			}
			// Closes only after the listener returns.
			this.dismiss();
		}
	}
	/** 加号按钮操作 */
	private void onAdd() {
		// 获取当前的数量，空输入按0处理
		String text = editText.getText().toString();
		// Empty text counts as 0. Text that is not a plain integer, or is above Integer.MAX_VALUE,
		// is left as it is.
		int amount;
		try {
			amount = StringUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return;
		}
        // 每次点击自增1
		amount += 1;
		// For example, "4" becomes "5" and an empty field becomes "1".
		editText.setText(String.valueOf(amount));
        // setText moves the cursor to the start, so this puts it back at the end.
        editText.setSelection(editText.length());
	}
	/** 减法按钮操作 */
	private void onReduce() {
		String text = editText.getText().toString();
		int amount;
		try {
			// Uses the same parsing rules as onAdd: empty text counts as 0, and text that does not
			// parse leaves the field unchanged.
			amount = StringUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return;
		}
		amount -=1;
		// Clamps at zero, so "0" and an empty field both stay "0", and "-3" becomes "0".
		amount = amount < 0 ? 0 : amount;
		editText.setText(String.valueOf(amount));
        editText.setSelection(editText.length());
	}

}
