/*
 * Shows a centred list dialog at 70% of the display width and reports the clicked row's position
 * to a caller listener. Both constructors inflate the same layout and size the window the same
 * way. The one-argument form always hides the title and divider; the titled form shows them only
 * for a non-empty title and also makes the row selector transparent. Rows come from setAdapter,
 * and the click listener is set separately.
 */
package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnetia.weile.R;

public class SimpleListDialog extends Dialog implements AdapterView.OnItemClickListener {

	private ListView mListView;
	private BaseAdapter mAdapter;
	private TextView tv_title;
	private onSimpleListItemClickListener mOnSimpleListItemClickListener;

	public SimpleListDialog(Context context) {
		super(context, R.style.Theme_CustomDialog);
		setContentView(R.layout.common_simple_list_dialog);
		Window window = getWindow();
		WindowManager wm = window.getWindowManager();
		window.setGravity(Gravity.CENTER);

		Display d = wm.getDefaultDisplay();
		LayoutParams p = window.getAttributes();
		p.height = LayoutParams.WRAP_CONTENT;
		// Width is 70% of the display, so a 1080-pixel-wide display gives 756 pixels; height
		// follows the content.
		p.width = (int) (d.getWidth() * 0.7);
		window.setAttributes(p);
		tv_title = (TextView) findViewById(R.id.dialog_title);
		tv_title.setVisibility(View.GONE);
		findViewById(R.id.iv_dialog_divider).setVisibility(View.GONE);
		mListView = (ListView) findViewById(R.id.lv_simple_dialog);
		mListView.setOnItemClickListener(this);
	}

	public SimpleListDialog(Context context, String title) {
		super(context, R.style.Theme_CustomDialog);
		setContentView(R.layout.common_simple_list_dialog);
		
		Window window = getWindow();
		WindowManager wm = window.getWindowManager();
		window.setGravity(Gravity.CENTER);

		Display d = wm.getDefaultDisplay();
		LayoutParams p = window.getAttributes();
		p.height = LayoutParams.WRAP_CONTENT;
		p.width = (int) (d.getWidth() * 0.7);
		window.setAttributes(p);

		tv_title = (TextView) findViewById(R.id.dialog_title);
		View divider = findViewById(R.id.iv_dialog_divider);
		divider.setVisibility(View.VISIBLE);
		// A null or empty title hides both the title and the divider, which matches the
		// one-argument constructor.
		if (TextUtils.isEmpty(title)) {
			tv_title.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		} else {
			tv_title.setText(title);
			tv_title.setVisibility(View.VISIBLE);
		}
		mListView = (ListView) findViewById(R.id.lv_simple_dialog);
		// A transparent selector removes the pressed row highlight, but only in the titled form.
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mListView.setOnItemClickListener(this);
	}

	/**
	 * Has an effect only after setAdapter has stored a non-null adapter.
	 */
	public void notifyDataSetChanged() {
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		// The dialog closes after a click only when a listener is set; without one, taps leave it
		// open.
		if (mOnSimpleListItemClickListener != null) {
			mOnSimpleListItemClickListener.onItemClick(position);
			dismiss();
		}

	}

	public void setAdapter(BaseAdapter adapter) {
		this.mAdapter = adapter;
		// A null adapter is stored but not passed to the list, so the list keeps whatever adapter
		// it had before.
		if (mAdapter != null) {
			mListView.setAdapter(mAdapter);
		}
	}
	

	public void setFristItemFlag(boolean flag) {
		if (mListView == null) {
		}
	}

	public void setOnSimpleListItemClickListener(onSimpleListItemClickListener onSimpleListItemClickListener) {
		this.mOnSimpleListItemClickListener = onSimpleListItemClickListener;
	}

	public interface onSimpleListItemClickListener {
		void onItemClick(int position);
	}
}
