/*
 * Displays the details of one withdrawal record passed to the screen as the Intent extra "data".
 * onCreate sets the layout, reads the record, binds the views in initViews, then calls setData.
 * setData must run after initViews because it writes into the bound views. The status code picks
 * the label and icon, and the reason row is made visible only for status "2". The phone number
 * shown comes from a static field of WithdrawalEntracneActivity, not from the record.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.ProductDrawMoney;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.StringUtils;

public class ProductDrawMoneyDetailActivity extends SwipeActivity {

	private ImageView iv_draw_status;
	private TextView tv_draw_status,tv_reason,tv_draw_money,tv_account_group,
	tv_account_name,tv_account_no,tv_city_name,tv_bank_branch,tv_phone,tv_submit_time,tv_deal_time;
	private LinearLayout ll_deal_time,ll_reason;
	/**
	 * Assigned from the Intent extra in onCreate before setData reads it; every line of setData
	 * dereferences it.
	 */
	private ProductDrawMoney productDrawMoney;
	private TextView title_id;
	private ImageButton ib_back_button;
	
	/**
	 * Empty because the back button listener is attached in initViews instead.
	 */
	public void initEvents() {

	}

	public void initViews() {
		title_id = (TextView) findViewById(R.id.title);
		ib_back_button = (ImageButton) findViewById(R.id.back_button);
		ib_back_button.setVisibility(View.VISIBLE);
		ib_back_button.setOnClickListener(this);
		title_id.setText("提现详情");
		ll_reason = (LinearLayout)findViewById(R.id.ll_reason);
		ll_deal_time = (LinearLayout)findViewById(R.id.ll_deal_time);
		tv_draw_money = (TextView)findViewById(R.id.tv_draw_money);
		tv_account_group = (TextView)findViewById(R.id.tv_account_group);
		tv_account_name = (TextView)findViewById(R.id.tv_account_name);
		tv_account_no = (TextView)findViewById(R.id.tv_account_no);
		tv_city_name = (TextView)findViewById(R.id.tv_city_name);
		tv_phone = (TextView)findViewById(R.id.tv_phone);
		tv_bank_branch = (TextView)findViewById(R.id.tv_bank_branch);
		tv_submit_time = (TextView)findViewById(R.id.tv_submit_time);
		tv_deal_time = (TextView)findViewById(R.id.tv_deal_time);
		tv_draw_status = (TextView)findViewById(R.id.tv_draw_status);
		tv_reason = (TextView)findViewById(R.id.tv_reason);
		iv_draw_status = (ImageView)findViewById(R.id.iv_draw_status);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		default:
			break;
		}
		// The base class handling still runs after finish() has been requested.
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_draw_money_detail);
		productDrawMoney = (ProductDrawMoney) getIntent().getSerializableExtra(
				"data");
		initViews();
		setData();
	}
	
	public void setData() {
		
		// Only non-empty values overwrite a view, so a missing field keeps whatever text the
		// layout gives that view.
		if(!TextUtils.isEmpty(productDrawMoney.getDrawMoney())){
			// The raw amount is passed to Arith.divString with the divisor "1000", scale 2 and
			// format "%.2f", and the unit 元 is appended to the result.
			tv_draw_money.setText(Arith.divString(productDrawMoney.getDrawMoney(), "1000", 2, "%.2f")+"元");
		}
		// Comparing from the literal side keeps a null group from throwing, and any value other
		// than "1", null included, is shown as a company account.
		if("1".equals(productDrawMoney.getDrawAccountGroup())){
			tv_account_group.setText("私人账户");
		}else{
			tv_account_group.setText("公司账户");
		}
		if(!TextUtils.isEmpty(productDrawMoney.getName())){
			tv_account_name.setText(productDrawMoney.getName());
		}
		if(!TextUtils.isEmpty(productDrawMoney.getAccountAndName())){
			// Only the part before the first "/" is shown, for example "123/abc" gives "123".
			tv_account_no.setText(productDrawMoney.getAccountAndName().split("/")[0]);
		}
		if(!TextUtils.isEmpty(productDrawMoney.getDrawSubmitTime())){
			tv_submit_time.setText(productDrawMoney.getDrawSubmitTime());
		}
		if(!TextUtils.isEmpty(productDrawMoney.getHomeCityName())){
			tv_city_name.setText(productDrawMoney.getHomeCityName());
		}
		if(!TextUtils.isEmpty(productDrawMoney.getDrawAbstract())){
			// The reason text is filled for any status, but its row is only made visible in the
			// status "2" branch below.
			tv_reason.setText(productDrawMoney.getDrawAbstract());
		}
		if(!TextUtils.isEmpty(productDrawMoney.getDrawBankBranch())){
			tv_bank_branch.setText(productDrawMoney.getDrawBankBranch());
		}
		// This value is shared through a static field, so it reflects whatever that activity last
		// stored, not this record.
		if(!TextUtils.isEmpty(WithdrawalEntracneActivity.PHONE_NUM)){
			tv_phone.setText(StringUtils.mixPhoneNo(WithdrawalEntracneActivity.PHONE_NUM));
		}
		// Status codes other than "0", "1" and "2" leave the status text and icon at their layout
		// defaults.
		if("0".equals(productDrawMoney.getDrawStatus())){
			tv_draw_status.setText("待审核");
			iv_draw_status.setImageResource(R.drawable.shz);
		}else if("1".equals(productDrawMoney.getDrawStatus())){
			tv_draw_status.setText("已支付");
			iv_draw_status.setImageResource(R.drawable.ok);
		}else if("2".equals(productDrawMoney.getDrawStatus())){
			tv_draw_status.setText("未通过");
			iv_draw_status.setImageResource(R.drawable.fail);
			ll_reason.setVisibility(View.VISIBLE);
		}
	}
	
}
