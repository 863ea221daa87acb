/*
 * Screen where a store rejects an order: the user picks a preset reason or the free-text option,
 * and confirming sends that reason with the order id from the launching intent through ShopApi.
 * The result comes back through the RefreshListCallback methods, because a CancelOrderHandler
 * built with this activity is passed to the request. Choosing the free-text option, or tapping its
 * text box, focuses the box and shows the keyboard, while any other choice clears it and hides the
 * keyboard. On success a CancelOrderEve is posted on EventBus and the screen closes with result
 * code 2000; cancel or back closes with RESULT_CANCELED.
 */
package com.zalnetia.weile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.BaseActivity;
import com.zalnetia.weile.callback.RefreshListCallback;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.events.CancelOrderEve;
import com.zalnetia.weile.net.request.ShopApi;
import com.zalnetia.weile.uitl.ToastUitl;

import de.greenrobot.event.EventBus;

/**
 * 联盟店拒绝订单
 */
public class CancelOrderActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, RefreshListCallback {

	/** 布局元素相关 **/
	private RadioGroup radio_group; // 拒绝类型组件
	private Button btn_cancel; // 取消按钮
	Button btn_confirmation; // 确认按钮
	private RadioButton radioButton;
	private EditText et_reson; // 拒绝原因输入框
	private ImageButton ib_back_button; // 返回按钮
	/**
	 * Taken from the launching intent's "orderId" extra in initViews, and null if the extra is
	 * absent; it is sent unchanged with the request.
	 */
	private String orderId;// 订单ID
	/**
	   * 输入法管理
	   */
    private InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refuse_take_order);

		initViews(); // 初始化视图组件

		initEvents(); // 初始化事件

	}

	/**
	 * 初始化视图组件
	 */
	public void initViews() {
		orderId = getIntent().getStringExtra("orderId");//得到订单id
		setHeading(true,"拒绝订单");
		radio_group = (RadioGroup) findViewById(R.id.radio_group);
		et_reson = (EditText) findViewById(R.id.et_reson);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_confirmation = (Button) findViewById(R.id.btn_confirmation);
		title_id = (TextView) findViewById(R.id.title_id);
		ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
		ib_back_button.setVisibility(View.VISIBLE);

		radio_group.setOnCheckedChangeListener(this);
		
		imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

	}

	/**
	 * 添加事件
	 */
	public void initEvents() {
		btn_cancel.setOnClickListener(this);
		btn_confirmation.setOnClickListener(this);
		ib_back_button.setOnClickListener(this);
		radio_group.setOnCheckedChangeListener(this);
		et_reson.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_reson:
			chooseOtherReason(true);
			// Tapping the box also checks the free-text radio, so onCheckedChanged runs
			// chooseOtherReason(true) a second time.
			RadioButton cb_twenty_other_reason = (RadioButton) findViewById(R.id.cb_twenty_other_reason);
			cb_twenty_other_reason.setChecked(true);
			break;
		case R.id.btn_confirmation:// 确定
			confirmAction();
			break;
		case R.id.btn_cancel:// 取消
		case R.id.ib_back_button:// 返回
			finish(null);
			break;
		default:
			break;
		}
		// Runs after every case, including after finish has been requested.
		super.onClick(v);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only the free-text option keeps the box editable; picking a preset reason discards any
		// typed text.
		if (checkedId == R.id.cb_twenty_other_reason) {
			chooseOtherReason(true);
		} else {
			chooseOtherReason(false);
		}
	}

	/** * 确认操作 */
	public void confirmAction() {
		// Returns -1 when nothing is checked, which falls to default, so confirming without a
		// choice does nothing.
		int radioButtonId = radio_group.getCheckedRadioButtonId();
		switch (radioButtonId) {
		case R.id.cb_order_not_exists:
		case R.id.cb_pay_not_supported:
		case R.id.cb_cannot_provide_room:
		case R.id.cb_other_reason:
			radioButton = (RadioButton) findViewById(radioButtonId);
			// Preset reasons send the radio button's visible label with type 0, while typed
			// reasons use type 1.
			cancelOrder(radioButton.getText().toString(), 0);
			break;
		case R.id.cb_twenty_other_reason:// 其它原因，需要输入
			// Whitespace-only input counts as empty, so it only shows a toast and no request is
			// sent.
			if (et_reson.getText().toString().trim().isEmpty()) {
				ToastUitl.showToast(this, "请输入取消订单理由");
			} else {
				cancelOrder(et_reson.getText().toString().trim(), 1);
			}

			break;
		default:
			break;
		}
	}

	/**
	 * * 选择其他原因
	 * 
	 * @param isOtherReason
	 *            是否选择其它原因
	 */
	public void chooseOtherReason(boolean isOtherReason) {
		if (isOtherReason) {
			et_reson.setFocusable(true);
			et_reson.setFocusableInTouchMode(true);
			et_reson.requestFocus();
			imm.showSoftInput(et_reson, InputMethodManager.SHOW_FORCED);
		} else {
			et_reson.setFocusable(false);
			// Clearing the text means switching away and back starts with an empty reason.
			et_reson.setText("");
			imm.hideSoftInputFromWindow(et_reson.getWindowToken(),0);
		}
	}

	// 调用取消订单的接口
	public void cancelOrder(String cancelReson, int cancelType) {
		btn_confirmation.setClickable(false);// 取消订单后，设置按钮不能重复点击
		// 取消订单
		ShopApi.getInstance().fetchShopData(this, orderId,
				6, cancelType, cancelReson,
				new CancelOrderHandler(this));

	}

	/** * 关闭界面 */
	public void finish(Intent data) {
		if (data != null) {
			// Only the success path passes data, so callers can tell a completed rejection by
			// result code 2000 and the "finish" extra.
			setResult(2000, data);
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	@Override
	public void RefreshListSuccess(Message msg) {
		// Any reply other than the string "1", including a null obj, is treated as failure and the
		// screen stays open.
		if ("1".equals((String) msg.obj)) { // 表示取消订单成功
			EventBus.getDefault().post(new CancelOrderEve(true));
			Intent data = new Intent();
			data.putExtra("finish", true);
			finish(data);
		} else { // 失败
			ToastUitl.showToast(this, "取消订单失败");
		}
	}

	@Override
	public void RefreshListRequestFailed(Message msg) {
		// Request failures and system errors are both shown through ErrorHandler, and the screen
		// stays open.
		ErrorHandler.getInstance().showErrorToast(mContext, msg);
	}

	@Override
	public void RefreshListSystemError(Message msg) {
		ErrorHandler.getInstance().showErrorToast(mContext, msg);
	}

}
