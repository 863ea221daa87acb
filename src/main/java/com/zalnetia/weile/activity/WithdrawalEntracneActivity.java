/*
 * Withdrawal entrance screen. On creation it shows a loading view over the main container and
 * sends two requests, one for account info and one for withdrawal records; their replies go to the
 * two handler fields, which receive this activity. No method in this class assigns
 * productDrawMoneyBank, so the withdraw button only opens WithdrawalActivity after other code in
 * the package sets it. Otherwise the button shows a toast.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.ProductDrawMoneyBank;
import com.zalnetia.weile.net.request.MerchantRequester;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView;

/**
 * 提现入口页面
 * 
 */
public class WithdrawalEntracneActivity extends SwipeActivity {
	/**
	 * Static copy of the phone number from the last updateView call, readable without holding the
	 * entity.
	 */
	public static String PHONE_NUM;
	/** 返回按钮 **/
	private ImageButton ib_back_button;
	/** 标题 **/
	private TextView title_id;
	/** 金额 **/
	private TextView tv_amount;
	/** 提现记录 **/
	private Button bt_recorder;
	ProductDrawMoneyBank productDrawMoneyBank;
	private Button bt_withdrawal;
	TextView tv_recorder;
	LoadDataView loadDataView;
	/**
	 * 处理账户信息返回
	 */
	Handler BankHandler = new WithdrawalEntranceDataHandler(this);

	/**
	 * 处理提现列表返回
	 */
	Handler ListHandler = new WithdrawalEntranceRecordHandler(this);

	public void initEvents() {
		title_id.setText("提现");
		ib_back_button.setVisibility(View.VISIBLE);
		ib_back_button.setOnClickListener(this);
		bt_recorder.setOnClickListener(this);
		bt_withdrawal.setOnClickListener(this);
		MerchantRequester.getInstance().fetchAccountInfo(BankHandler);
		MerchantRequester.getInstance().fetchPagedList(1, "", 1, ListHandler);
	}

	public void initViews() {
		tv_amount = (TextView) findViewById(R.id.tv_amount);
		tv_recorder = (TextView) findViewById(R.id.tv_recorder);
		bt_recorder = (Button) findViewById(R.id.bt_recorder);
		ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
		title_id = (TextView) findViewById(R.id.title_id);
		bt_withdrawal = (Button) findViewById(R.id.bt_withdrawal);
		loadDataView = (LoadDataView) findViewById(R.id.loadDataView);
		// The loading view is told which container to reveal once loading succeeds, then shown at
		// once.
		loadDataView.setLoadSucessView(findViewById(R.id.ll_main_container));
		loadDataView.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back_button:
			finish();
			break;
		case R.id.bt_recorder:
			// 转到提现记录页面
			startActivity(new Intent(this, ProductDrawMoneyListActivity.class));
			break;
		case R.id.bt_withdrawal:
			// 转到提现页面
			withDrawalAction();
			break;
		default:
			break;
		}
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawal_entrance_layout);
		initViews();
		initEvents();
	}

	/**
	 * Sends the same two requests as at start-up, with the same handlers, to reload the balance
	 * and the records.
	 */
	public void onRefresh() {
		MerchantRequester.getInstance().fetchAccountInfo(BankHandler);
		MerchantRequester.getInstance().fetchPagedList(1, "", 1, ListHandler);
	}

	public void updateView(ProductDrawMoneyBank productDrawMoneyBank) {
		if (!TextUtils.isEmpty(productDrawMoneyBank.getAccountBalance())) {
			// The balance is kept in thousandths: a balance string of 123450 is divided by 1000 to
			// two places and shown as 123.45.
			tv_amount.setText(Arith.divString(
					productDrawMoneyBank.getAccountBalance(), "1000", 2,
					"%.2f"));
		}
		PHONE_NUM = productDrawMoneyBank.getMsisdn();
	}

	public void withDrawalAction() {
		Intent intent = new Intent(this, WithdrawalActivity.class);
		// Without the account data there is nothing to pass, so only a toast is shown and the
		// withdrawal screen is not opened.
		if (productDrawMoneyBank != null) {
			intent.putExtra("data", productDrawMoneyBank);
		} else {
			ToastUitl.showToast(this, "数据获取失败");
			return;
		}
		startActivity(intent);
	}
}
