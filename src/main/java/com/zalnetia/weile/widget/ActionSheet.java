/*
 * Builds and shows a dialog anchored to the bottom of the screen, with buttons taken from a string
 * array. Each button gets a listener that receives this sheet and the dialog. Subclasses implement
 * the four abstract hooks. showSheet stores the context it is given and returns the shown dialog
 * so callers can dismiss it.
 */
package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalnetia.weile.R;

/**
 * context is assigned by each showSheet call; codeBitmap is neither read nor written here.
 */
public abstract class ActionSheet {
	public Context context;
	public Bitmap codeBitmap;

	public abstract void fristMethod();

	public abstract void contentMethod();

	public abstract void lastMethod();

	public abstract void cancelMethod();

	/**
	 * menu.length=2时只显示单个选项，否则显示分组选项
	 * @param context
	 * @param menu
	 * @return
	 */
	public Dialog showSheet(Context context, String[] menu) {
		Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.actionsheet, null);
		layout.setMinimumWidth(10000);

		LinearLayout llShare = (LinearLayout) layout.findViewById(R.id.ll_bt);
		TextView tvFirst = (TextView) layout.findViewById(R.id.save_qrcode_bitmap);
		TextView tvShareFirst = (TextView) layout.findViewById(R.id.frist_cotent);
		TextView tvSecond = (TextView) layout.findViewById(R.id.last_content);
		TextView tvThird = (TextView) layout.findViewById(R.id.content);
		TextView tvCancel = (TextView) layout.findViewById(R.id.cancel);
		View viewThird = layout.findViewById(R.id.view_idd);
		// Precondition: menu has at least two entries, and at least three unless it has exactly
		// two. With {"Save","Cancel"} only tvFirst and tvCancel show. With {"A","B","Cancel"} the
		// row llShare shows A and B, and tvCancel shows Cancel.
		if (menu.length == 2) {// 按钮个数
			tvFirst.setVisibility(View.VISIBLE);
			tvFirst.setText(menu[0]);
			tvCancel.setText(menu[1]);
			llShare.setVisibility(View.GONE);
		} else {
			tvFirst.setVisibility(View.GONE);
			llShare.setVisibility(View.VISIBLE);
			tvShareFirst.setText(menu[0]);
			tvSecond.setText(menu[1]);
			tvCancel.setText(menu[2]);
		}
		// A fourth entry, as in {"A","B","Cancel","D"}, also reveals tvThird together with its
		// divider viewThird; entries past index 3 are ignored.
		if (menu.length > 3) {// 是否显示
			tvThird.setText(menu[3]);
			tvThird.setVisibility(View.VISIBLE);
			viewThird.setVisibility(View.VISIBLE);
		}

		// Listeners go on all five views, hidden ones included, so a view made visible later
		// already has its listener.
		tvFirst.setOnClickListener(new SheetFirstClickListener(this, dialog));
		tvThird.setOnClickListener(new SheetFourthClickListener(this, dialog));
		tvShareFirst.setOnClickListener(new SheetSecondClickListener(this, dialog));
		tvSecond.setOnClickListener(new SheetThirdClickListener(this, dialog));
		tvCancel.setOnClickListener(new SheetLastClickListener(this, dialog));

		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = -1000; // 新位置Y坐标
		lp.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(lp);

		dialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
		dialog.setContentView(layout);
		dialog.show();
		return dialog;
	}
}
