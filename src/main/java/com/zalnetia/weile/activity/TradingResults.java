/*
 * Shows the outcome of one card transaction (coupon, cash voucher or membership card) chosen by
 * the "CardID" and "CardType" intent extras. onCreate binds the views, then initEvents starts one
 * of three ShopRequester fetches, tagged with the matching type flag and the activity's handler,
 * and shows a loading view. Once the entity field for the current type is set, initDetailData
 * reads it, fills the shared header through setHeadViewData, and calls one type-specific show
 * method that inflates a detail layout into ll_content and fills it. isSuccess is set first in
 * initDetailData and decides the result icon and which rows the show methods reveal or hide.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CouponsInfoEntity;
import com.zalnetia.weile.entity.MembershipCardInfoEntity;
import com.zalnetia.weile.entity.VoucherUserEntity;
import com.zalnetia.weile.net.request.ShopRequester;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.widget.LoadDataView;

import java.util.HashMap;

public class TradingResults extends SwipeActivity {

	/**
	 * Card-type codes. They are compared with the "CardType" extra, passed as the tag of each
	 * fetch, and used as keys of colors and defaulCardName, so all three places must use the same
	 * values.
	 */
	private final int couponsFlag = 1;
	private final int vouchersFlag = 2;// 代金券
	private final int membershipCard = 5;
	private TextView tv_card_type, tv_rule, tv_rule_detail, tv_card_id,
			tv_card_name;
	private RelativeLayout rl_detail;
	private TextView trading_resultes_text;
	private ImageView iv_detail, trading_resultes_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trading_resultes);
		initViews();
		initEvents();
	}

	/**
	 * Detail entities, one per card type. None is assigned in this class, but initDetailData and
	 * the show methods dereference the one matching cardType, so it must be set before they run.
	 */
	CouponsInfoEntity couponsInfoEntity;
	MembershipCardInfoEntity membershipCardInfoEntity;
	VoucherUserEntity voucherUserEntity;
	private String cardId;
	private int cardType;
	/**
	 * True only when the entity's approval result converts to 1; it is written at the start of
	 * initDetailData and read by the show methods that run after it.
	 */
	private boolean isSuccess;

	LoadDataView loadDataView;
	private LinearLayout ll_content;
	private String CardTypeName;

	public void initViews() {
		// A missing "CardType" extra gives 0, which matches no flag, so initEvents sends no
		// request.
		cardId = getIntent().getStringExtra("CardID");
		cardType = getIntent().getIntExtra("CardType", 0);
		setHeading(true, "交易详情");
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		trading_resultes_id = (ImageView) findViewById(R.id.trading_resultes_id);
		trading_resultes_text = (TextView) findViewById(R.id.trading_resultes_text);
		iv_detail = (ImageView) findViewById(R.id.iv_detail);
		tv_card_type = (TextView) findViewById(R.id.tv_card_type);
		tv_rule = (TextView) findViewById(R.id.tv_rule);
		tv_rule_detail = (TextView) findViewById(R.id.tv_rule_detail);
		tv_card_name = (TextView) findViewById(R.id.tv_card_name);
		tv_card_id = (TextView) findViewById(R.id.tv_card_id);
		rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
	}

	public void initEvents() {
		// At most one fetch is started per type, and the flag passed last is the same code the
		// case tests. handler is a field created at construction, so it already exists here.
		switch (cardType) {
		case couponsFlag:
			ShopRequester.getInstance().fetchStatus(mContext, cardId, handler,
					couponsFlag);

			break;

		case vouchersFlag:// 代金券
			ShopRequester.getInstance().fetchUserDetail(mContext, cardId,
					handler, vouchersFlag);
			break;
		case membershipCard:
			ShopRequester.getInstance().fetchDetail(mContext, cardId, handler,
					membershipCard);
			break;

		default:
			break;
		}
		// The activity itself is the listener, so clicks on the detail row reach onClick below.
		rl_detail.setOnClickListener(this);
		loadDataView = (LoadDataView) findViewById(R.id.view_load);
		loadDataView.setLoadSucessView(null);
		loadDataView.show();
	}

	/**
	 * Header background per card type, keyed by the flags. setHeadViewData unboxes the looked-up
	 * value, so cardType must be one of these keys when it runs.
	 */
	private HashMap<Integer, Integer> colors = new HashMap<Integer, Integer>() {
		{
			put(couponsFlag, R.drawable.preferential_title_bg);
			put(vouchersFlag, R.drawable.title_bg_vouchers);
			put(membershipCard, R.drawable.title_bg_membership_card);
		}

	};
	/**
	 * Fallback header title per card type, used when the first header value is empty.
	 */
	private HashMap<Integer, String> defaulCardName = new HashMap<Integer, String>() {
		{
			put(couponsFlag, "优惠券");
			put(vouchersFlag, "代金券");
			put(membershipCard, "会员卡");
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_detail:
			// Toggles between the short rule line and the full rule text. When tv_rule is hidden
			// it is shown with the up arrow and the detail is removed from the layout; otherwise
			// the reverse happens, with the down arrow. The starting state comes from the layout.
			if (tv_rule.getVisibility() == View.INVISIBLE) {
				iv_detail.setImageResource(R.drawable.up);
				tv_rule.setVisibility(View.VISIBLE);
				tv_rule_detail.setVisibility(View.GONE);
			} else {
				iv_detail.setImageResource(R.drawable.down_header);
				tv_rule.setVisibility(View.INVISIBLE);
				tv_rule_detail.setVisibility(View.VISIBLE);
			}

			break;

		default:
			break;
		}
		// Runs after the local handling so the base activity still gets every click.
		super.onClick(v);
	}

	/**
	 * Passes setHeadViewData four values in the order type name, rule, card name and number, then
	 * calls one show method; the voucher header uses a fixed title instead of an entity value. A
	 * cardType outside the three flags skips both steps and ends in the cancelled state, because
	 * isSuccess stays false.
	 */
	final void initDetailData() {
		isSuccess = false;
		switch (cardType) {
		case couponsFlag:
			isSuccess = SafetyUitl.tryInt(couponsInfoEntity.getApprovalResult()) == 1;
			setHeadViewData(couponsInfoEntity.getPreferentialName(),
					couponsInfoEntity.getRule(),
					couponsInfoEntity.getCouponName(),
					couponsInfoEntity.getCouponNo());
			showConpousCard();

			break;

		case vouchersFlag:// 代金券

			isSuccess = SafetyUitl.tryInt(voucherUserEntity.getApprovalResult()) == 1;
			setHeadViewData("代金券", voucherUserEntity.getRule(),
					voucherUserEntity.getCashcouponName(),
					voucherUserEntity.getCashcouponNo());
			showVoucherCard();
			break;
		case membershipCard:
			isSuccess = SafetyUitl.tryInt(membershipCardInfoEntity
					.getApprovalResult()) == 1;
			setHeadViewData(membershipCardInfoEntity.getLevelName(),
					membershipCardInfoEntity.getCardDesc(),
					membershipCardInfoEntity.getCardName(),
					membershipCardInfoEntity.getNO());
			showMemberShipCard();
			break;

		default:
			break;
		}
		// Set after the switch so every path, unknown types included, ends with either the success
		// or the cancel icon and text.
		trading_resultes_id
				.setImageResource(isSuccess ? R.drawable.icon_transaction_success
						: R.drawable.icon_transaction_cancel);
		trading_resultes_text.setText(isSuccess ? "交易成功" : "交易取消");

	}

	/**
	 * Expects at least four values, indexed 0 to 3, or the array access throws. Empty or null
	 * values leave the layout's existing text, except the title, which falls back to
	 * defaulCardName.
	 */
	public void setHeadViewData(String... ss) {

		if (!TextUtils.isEmpty(ss[0])) {
			tv_card_type.setText(ss[0]);
		} else {
			tv_card_type.setText(defaulCardName.get(cardType));
		}
		// Unboxing colors.get(cardType) means a type with no entry would throw here.
		tv_card_type.setBackgroundResource(colors.get(cardType));
		if (!TextUtils.isEmpty(ss[1])) {
			tv_rule.setText(ss[1]);
			tv_rule_detail.setText(ss[1]);
		}
		if (!TextUtils.isEmpty(ss[2])) {
			tv_card_name.setText(ss[2]);
		}
		if (!TextUtils.isEmpty(ss[3])) {
			// Prefixes the number, so "123" shows as "NO.123".
			tv_card_id.setText("NO." + ss[3]);
		}

	}

	/**
	 * Field initializer, so it exists before onCreate; it is given this activity.
	 */
	Handler handler = new TradingResultsHandler(this);

	public void showConpousCard() {
		// The following lookups go through the activity, which finds these ids only because the
		// inflated view is now attached. A second call would find the first copy's views.
		View view = LayoutInflater.from(this).inflate(R.layout.coupons_card_detail, null);
		ll_content.addView(view);

		TextView tv_prefer_id = (TextView) findViewById(R.id.tv_prefer_id);
		TextView tv_member_nick = (TextView) findViewById(R.id.tv_member_nick);
		TextView tv_approve_time = (TextView) findViewById(R.id.tv_approve_time);
		TextView tv_flow_id = (TextView) findViewById(R.id.tv_flow_id);
		TextView tv_approve_desc = (TextView) findViewById(R.id.tv_approve_desc);
		TextView tv_cancel_time = (TextView) findViewById(R.id.tv_cancel_time);
		LinearLayout ll_cancel_time = (LinearLayout) findViewById(R.id.ll_cancel_time);
		// Merchant types "1" and "2" pick the first two labels; any other value, null included,
		// shows the third.
		if ("1".equals(couponsInfoEntity.getMerchantType())) {
			tv_prefer_id.setText("本店卡券");
		} else if ("2".equals(couponsInfoEntity.getMerchantType())) {
			tv_prefer_id.setText("连锁卡券");
		} else {
			tv_prefer_id.setText("联盟卡券");
		}
		// Each field is copied only when non-empty, so missing data leaves the layout's default
		// text.
		if (!TextUtils.isEmpty(couponsInfoEntity.getMemberNick())) {
			tv_member_nick.setText(couponsInfoEntity.getMemberNick());
		}
		if (!TextUtils.isEmpty(couponsInfoEntity.getApprovalTime())) {
			tv_approve_time.setText(couponsInfoEntity.getApprovalTime());
		}
		if (!TextUtils.isEmpty(couponsInfoEntity.getFlowID())) {
			tv_flow_id.setText(couponsInfoEntity.getFlowID());
		}
		if (!TextUtils.isEmpty(couponsInfoEntity.getApprovalDesc())) {
			tv_approve_desc.setText(couponsInfoEntity.getApprovalDesc());
		}
		// A cancelled coupon reveals the cancel-time row with its label; the approval description
		// is set again under the same test as above.
		if (!isSuccess) {
			tv_cancel_time.setText("取消时间");
			ll_cancel_time.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(couponsInfoEntity.getApprovalDesc())) {
				tv_approve_desc.setText(couponsInfoEntity.getApprovalDesc());
			}
		}

	}

	public void showMemberShipCard() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.activity_confirmation_membership, null);
		ll_content.addView(view);
		EditText et_amount = (EditText) findViewById(R.id.et_amount);
		// Not focusable, so the amount field only displays the value and cannot be edited.
		et_amount.setFocusable(false);
		TextView tv_balance_amount = (TextView) findViewById(R.id.tv_balance_amount);
		TextView tv_balance_score = (TextView) findViewById(R.id.tv_balance_score);
		TextView tv_prefer_id = (TextView) findViewById(R.id.tv_prefer_id);
		TextView tv_member_nick = (TextView) findViewById(R.id.tv_member_nick);
		TextView tv_approve_time = (TextView) findViewById(R.id.tv_approve_time);
		TextView tv_flow_id = (TextView) findViewById(R.id.tv_flow_id);
		TextView tv_approve_desc = (TextView) findViewById(R.id.tv_approve_desc);
		TextView tv_card_consumr_retail = (TextView) findViewById(R.id.tv_card_consumr_retail);
		TextView tv_card_consumr_cash = (TextView) findViewById(R.id.tv_card_consumr_cash);
		View v_find = findViewById(R.id.v_find);
		LinearLayout ll_residue = (LinearLayout) findViewById(R.id.ll_residue);
		TextView tv_pay_time = (TextView) findViewById(R.id.tv_cancel_time);
		LinearLayout ll_cancel_time = (LinearLayout) findViewById(R.id.ll_cancel_time);
		LinearLayout ll_amount = (LinearLayout) findViewById(R.id.ll_amount);
		LinearLayout ll_balance_amount = (LinearLayout) findViewById(R.id.ll_balance_amount);
		LinearLayout ll_balance_score = (LinearLayout) findViewById(R.id.ll_balance_score);
		LinearLayout ll_card_consumr_retail = (LinearLayout) findViewById(R.id.ll_card_consumr_retail);
		LinearLayout ll_card_consumr_cash = (LinearLayout) findViewById(R.id.ll_card_consumr_cash);

		// Amount strings are passed to Arith.divString with "1000", 2 and the "%.2f" pattern
		// before display; every amount below and in showVoucherCard goes through the same call.
		if (!TextUtils.isEmpty(membershipCardInfoEntity.getConsumerAmount())) {
			et_amount.setText(Arith.divString(
					membershipCardInfoEntity.getConsumerAmount(), "1000", 2,
					"%.2f"));
		}
		// The integral balance goes to tv_balance_amount with the "分" suffix, while the residual
		// card amount goes to tv_balance_score.
		if (!TextUtils.isEmpty(membershipCardInfoEntity.getIntegralBalance())) {
			tv_balance_amount.setText(membershipCardInfoEntity
					.getIntegralBalance() + "分");
		}
		if (!TextUtils.isEmpty(membershipCardInfoEntity
				.getResidueCardAmount())) {
			tv_balance_score.setText(Arith.divString(
					membershipCardInfoEntity.getResidueCardAmount(), "1000", 2,
					"%.2f"));
		}
		if (!TextUtils.isEmpty(membershipCardInfoEntity.getMemberNick())) {
			tv_member_nick.setText(membershipCardInfoEntity.getMemberNick());
		}
		// There is no third branch here, unlike the coupon and voucher screens, so other merchant
		// types keep the layout's text.
		if ("1".equals(membershipCardInfoEntity.getMerchantType())) {
			tv_prefer_id.setText("本店卡券");
		} else if ("2".equals(membershipCardInfoEntity.getMerchantType())) {
			tv_prefer_id.setText("连锁卡券");
		}
		if (!TextUtils.isEmpty(membershipCardInfoEntity.getApprovalTime())) {
			tv_approve_time.setText(membershipCardInfoEntity.getApprovalTime());
		}
		if (!TextUtils.isEmpty(membershipCardInfoEntity.getFlowID())) {
			tv_flow_id.setText(membershipCardInfoEntity.getFlowID());
		}

		// Cancelled: show the cancel time and description, and hide the amount and both balance
		// rows.
		if (!isSuccess) {
			tv_pay_time.setText("取消时间");
			ll_cancel_time.setVisibility(View.VISIBLE);
			ll_amount.setVisibility(View.GONE);
			ll_balance_amount.setVisibility(View.GONE);
			ll_balance_score.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(membershipCardInfoEntity.getApprovalDesc())) {
				tv_approve_desc
						.setText(membershipCardInfoEntity.getApprovalDesc());
			}
		} else {
			// Success: the residue block is shown, and each consume row is filled or hidden on its
			// own. v_find becomes visible if at least one of the two amounts is present.
			ll_residue.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(membershipCardInfoEntity.getConsumeAmount())) {
				tv_card_consumr_retail.setText(Arith
						.divString(
								membershipCardInfoEntity.getConsumeAmount(),
								"1000", 2, "%.2f"));
				v_find.setVisibility(View.VISIBLE);
			} else {
				ll_card_consumr_retail.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(membershipCardInfoEntity
					.getConsumeAmountCash())) {
				tv_card_consumr_cash.setText(Arith.divString(
						membershipCardInfoEntity.getConsumeAmountCash(),
						"1000", 2, "%.2f"));
				v_find.setVisibility(View.VISIBLE);
			} else {

				ll_card_consumr_cash.setVisibility(View.GONE);
			}
		}

	}

	public void showVoucherCard() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.activity_voucherresultes, null);
		ll_content.addView(view);
		TextView tv_voucher_amount = (TextView) findViewById(R.id.tv_voucher_amount);
		TextView tv_prefer_id = (TextView) findViewById(R.id.tv_merchanttype);
		TextView tv_member_nick = (TextView) findViewById(R.id.tv_membernick);
		TextView tv_approve_time = (TextView) findViewById(R.id.tv_approve_time);
		TextView tv_flow_id = (TextView) findViewById(R.id.tv_flow_id);
		TextView tv_approve_desc = (TextView) findViewById(R.id.tv_approve_desc);
		TextView tv_pay_time = (TextView) findViewById(R.id.tv_cancel_time);
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll_find);
		LinearLayout ll_cancel_time = (LinearLayout) findViewById(R.id.ll_cancel_time);

		if (!TextUtils.isEmpty(voucherUserEntity.getCashcouponAmount())) {
			tv_voucher_amount.setText(Arith.divString(
					voucherUserEntity.getCashcouponAmount(), "1000", 2, "%.2f"));
		}
		if ("1".equals(voucherUserEntity.getMerchantType())) {
			tv_prefer_id.setText("本店卡券");
		} else if ("2".equals(voucherUserEntity.getMerchantType())) {
			tv_prefer_id.setText("连锁卡券");
		} else {
			tv_prefer_id.setText("联盟卡券");
		}
		if (!TextUtils.isEmpty(voucherUserEntity.getMemberNick())) {
			tv_member_nick.setText(voucherUserEntity.getMemberNick());
		}
		if (!TextUtils.isEmpty(voucherUserEntity.getApprovalTime())) {
			tv_approve_time.setText(voucherUserEntity.getApprovalTime());
		}
		if (!TextUtils.isEmpty(voucherUserEntity.getFlowID())) {
			tv_flow_id.setText(voucherUserEntity.getFlowID());
		}
		// A cancelled voucher shows the cancel-time row and description and hides the ll_find
		// block. Unlike coupons, the approval description is set only in this case.
		if (!isSuccess) {
			tv_pay_time.setText("取消时间");
			ll_cancel_time.setVisibility(View.VISIBLE);
			ll.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(voucherUserEntity.getApprovalDesc())) {
				tv_approve_desc.setText(voucherUserEntity.getApprovalDesc());
			}
		}

	}
}
