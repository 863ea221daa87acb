/*
 * Withdrawal form that shows the bound payout account and the masked phone number from the
 * ProductDrawMoneyBank passed in the "data" extra. The user can ask for a verification code and
 * then submit the amount, trade password and code. onCreate binds the views before initEvents, and
 * initEvents reads the extra before updateView uses it, so that order must stay. Each text change
 * checks again that all four fields are filled before enabling confirm. startCountDown shares
 * timerHandler, runnable and timerCount with the countdown task, and onDestroy uses them to cancel
 * it.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.ProductDrawMoneyBank;
import com.zalnetia.weile.net.request.MerchantRequester;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ToastUitl;

/**
 * 提现页面
 */
public class WithdrawalActivity extends SwipeActivity implements
		android.text.TextWatcher {
	private RelativeLayout rl_set_account_info;
	private ImageButton ib_back_button;
	private TextView title_id;
	Button bt_click_obtain;
	private Button bt_certain;
	private TextView tv_set_account_info;
	/**
	 * Created the first time startCountDown runs and kept afterwards, so onDestroy can remove the
	 * pending countdown task.
	 */
	Handler timerHandler;
	private EditText et_amount;
	/**
	 * 验证码
	 */
	private EditText et_identy_code;
	/**
	 * 手机
	 */
	private EditText et_msisdn;
	private ProductDrawMoneyBank productDrawMoneyBank;
	/**
	 * Latest countdown task posted on timerHandler; onDestroy removes only this one.
	 */
	private Runnable runnable;
	private EditText et_password;
	private TextView tv_bank_branch;
	private TextView tv_account_no;
	private TextView tv_province_name;
	/**
	 * Countdown value shared with the countdown task; it starts at 60 and onDestroy resets it to
	 * 60.
	 */
	int timerCount = 60;

	/**
	 * Runs after any of the four watched fields changes. The confirm button is clickable with the
	 * active background only when none of the fields is empty; otherwise it is disabled and
	 * grayed.
	 */
	@Override
	public void afterTextChanged(Editable arg0) {
		if (!isEmptyInPutData()) {
			bt_certain.setClickable(true);
			bt_certain.setBackgroundResource(R.drawable.button_register_bg);
		} else {
			bt_certain.setClickable(false);
			bt_certain.setBackgroundResource(R.drawable.button_gray_bg);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	// 确定
	public void certainAction() {
		// Checks the amount, the minimum, the trade password and the code in that order, stopping
		// at the first problem with a toast. The draw record is created only when all four pass,
		// and the phone field isn't checked here.
		String s = et_amount.getText().toString().trim();
		if (TextUtils.isEmpty(s)) {
			ToastUitl.showToast(this, "请输入提现金额");
			return;
		}
		double action;
		try {
			action = Double.parseDouble(s);
		} catch (Exception e) {
			ToastUitl.showToast(this, "请输入正确的金额");
			return;
		}
		// The amount is sent in thousandths: 30 becomes 30000, while 29.99 becomes 29990 and is
		// rejected. 12.3456 rounds to 12346. The entrance screen divides the balance by 1000 in
		// the same way.
		long account = Math.round(action * 1000);
		if (account < 30000) {
			ToastUitl.showToast(this, "最低提现金额不能少于30元");
			return;
		}
		String password = et_password.getText().toString().trim();
		if (TextUtils.isEmpty(password)) {
			ToastUitl.showToast(this, "请输入交易密码");
			return;
		}
		String verifyCode = et_identy_code.getText().toString().trim();
		if (TextUtils.isEmpty(verifyCode)) {
			ToastUitl.showToast(this, "请输入验证码");
			return;
		}
		// Sends the account id from the passed-in data, the amount as a decimal string, the
		// password and the code; the reply goes to a WithdrawalActivityMessageHandler bound to
		// this screen.
		MerchantRequester.getInstance().createDrawRecord(
				productDrawMoneyBank.getDrawAccountId(), account + "",
				password, verifyCode, new WithdrawalActivityMessageHandler(this));
	}

	/**
	 * 转到提现入口页面
	 */
	public void goToWithDrawEntrance() {
		Intent intent = new Intent(this, WithdrawalEntracneActivity.class);
		// CLEAR_TOP returns to an entrance screen already in the back stack and closes the screens
		// above it, instead of stacking a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	public void initEvents() {
		title_id.setText("提现");
		ib_back_button.setVisibility(View.VISIBLE);
		ib_back_button.setOnClickListener(this);
		bt_certain.setOnClickListener(this);
		bt_click_obtain.setOnClickListener(this);
		tv_set_account_info.setOnClickListener(this);
		rl_set_account_info.setOnClickListener(this);
		// updateView and certainAction both dereference this object. WithdrawalEntracneActivity
		// starts this screen only after it has one to pass.
		productDrawMoneyBank = (ProductDrawMoneyBank) this.getIntent()
				.getSerializableExtra("data");
		et_identy_code.addTextChangedListener(this);
		et_msisdn.addTextChangedListener(this);
		et_password.addTextChangedListener(this);
		et_amount.addTextChangedListener(this);
		// This runs after the watchers are added, so writing the masked phone here already goes
		// through afterTextChanged.
		updateView();
	}

	public void initViews() {
		ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
		title_id = (TextView) findViewById(R.id.title_id);
		tv_set_account_info = (TextView) findViewById(R.id.tv_set_account_info);
		rl_set_account_info = (RelativeLayout) findViewById(R.id.rl_set_account_info);
		tv_bank_branch = (TextView) findViewById(R.id.tv_bank_branch);
		tv_account_no = (TextView) findViewById(R.id.tv_account_no);
		tv_province_name = (TextView) findViewById(R.id.tv_province_name);
		bt_certain = (Button) findViewById(R.id.bt_certain);
		bt_click_obtain = (Button) findViewById(R.id.bt_click_obtain);
		et_identy_code = (EditText) findViewById(R.id.et_identy_code);
		et_password = (EditText) findViewById(R.id.et_password);
		et_msisdn = (EditText) findViewById(R.id.et_msisdn);
		et_amount = (EditText) findViewById(R.id.et_amount);
	}

	/**
	 * 是否输入了信息，通过返回值知道
	 * 
	 * @return
	 */
	public boolean isEmptyInPutData() {
		// True if any of amount, code, phone or password is blank. The phone field counts as
		// filled once updateView writes the masked number into it.
		return TextUtils.isEmpty(et_amount.getText().toString())
				|| TextUtils.isEmpty(et_identy_code.getText().toString())
				|| TextUtils.isEmpty(et_msisdn.getText().toString())
				|| TextUtils.isEmpty(et_password.getText().toString());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back_button:
			finish();
			break;
		case R.id.bt_click_obtain:
			// Disabled so repeated taps don't send more settlement requests; it stays blocked
			// until something sets it clickable again, as onDestroy does.
			bt_click_obtain.setClickable(false);
			MerchantRequester.getInstance().fetchSettlement(
					new WithdrawalActivityCodeHandler(this));
			break;
		case R.id.bt_certain:
			// 确定提现操作
			certainAction();
			break;
		case R.id.tv_set_account_info:
		case R.id.rl_set_account_info:
			// Both the prompt and the account row open the account setup screen with the same
			// data. Only the row adds isSetAccountBefore, since updateView shows the row only when
			// an account number exists.
			Intent intent = new Intent(this, AccountWithDarawl.class);
			intent.putExtra("data", productDrawMoneyBank);
			if(v.getId() == R.id.rl_set_account_info) {
				  intent.putExtra("isSetAccountBefore", true);
				}
			startActivity(intent);
			break;
		default:
			break;
		}
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawal_layout);
		initViews();
		initEvents();
	}

	@Override
	protected void onDestroy() {
		// Cancels a pending countdown tick so it doesn't run after the screen is gone, and resets
		// the button. This is skipped if no countdown was ever started.
		if(timerHandler != null && runnable != null){
			timerHandler.removeCallbacks(runnable);
			timerCount = 60;
			bt_click_obtain.setClickable(true);
			bt_click_obtain.setText("点击获取");
		}
		super.onDestroy();
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

	public void startCountDown() {
		if (timerHandler == null) {
			timerHandler = new Handler();
		}
		// The new task is stored in runnable so onDestroy can cancel it, and it first runs one
		// second later.
		runnable = new WithdrawalActivityCountDownTask(this);
		timerHandler.postDelayed(runnable, 1000);
	}

	public void updateView() {
		// The phone number is shown in the masked form from StringUtils.mixPhoneNo, not in full.
		if (!TextUtils.isEmpty(productDrawMoneyBank.getMsisdn())) {
			et_msisdn.setText(StringUtils.mixPhoneNo(productDrawMoneyBank
					.getMsisdn()));
		}
		if (!TextUtils.isEmpty(productDrawMoneyBank.getDrawAccountNo())) {
			rl_set_account_info.setVisibility(View.VISIBLE);
			// Shows only the last four characters, so an account ending in 1234 shows 尾号1234. The
			// account number must have at least four characters.
			tv_account_no.setText("尾号"
					+ productDrawMoneyBank.getDrawAccountNo().substring(
							productDrawMoneyBank.getDrawAccountNo().length() - 4,
							productDrawMoneyBank.getDrawAccountNo().length()));
			if (!TextUtils.isEmpty(productDrawMoneyBank.getDrawBankBranch())) {
				tv_bank_branch.setText(productDrawMoneyBank.getDrawBankBranch()
						.trim());
			}
			if (!TextUtils.isEmpty(productDrawMoneyBank.getDrawAccountName())) {
				tv_province_name.setText(productDrawMoneyBank
						.getDrawAccountName());
			}
		} else {
			// Without an account number, the set-account prompt is shown in place of the account
			// row.
			tv_set_account_info.setVisibility(View.VISIBLE);
		}

	}
}
