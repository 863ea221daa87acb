package com.zalnetia.weile.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CouponsInfoEntity;
import com.zalnetia.weile.entity.GMDMessage;
import com.zalnetia.weile.entity.MembershipCardInfoEntity;
import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.entity.VoucherUserEntity;
import com.zalnetia.weile.net.request.ShopRequester;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.widget.LoadDataView;

/**
 * 交易明细：待确认的一笔卡券消费，商家确认交易或取消交易。
 * 从消息（extra "MessageConten"，turnRule 为 "0|卡类型|流水号"）或卡券推送通知
 * （extra "GET_MSG_DATA"，GMDMessage）打开。确认或取消成功后 setResult(2000)，列表据此刷新。
 */
public class ConsumptionDetails extends SwipeActivity {

	private final int couponsFlag = 1;// 优惠券
	private final int vouchersFlag = 2;// 代金券
	private final int membershipCard = 5;// 会员卡

	LoadDataView loadDataView;
	CouponsInfoEntity couponsInfoEntity;
	VoucherUserEntity voucherUserEntity;
	MembershipCardInfoEntity membershipCardInfoEntity;
	/**
	 * true：确认交易，false：取消交易；ConsumptionDealHandler 据此选择提示语
	 */
	boolean isSuccess;
	View ancel_deal, confirmation;
	private TextView tv_card_type, tv_card_name, tv_card_id, tv_rule, tv_deal_amount,
			tv_member_nick, tv_flow_id;
	private int cardType;
	private String flowId;
	private String cardNo;

	Handler loadHandler = new ConsumptionDetailsLoadHandler(this);
	Handler dealHandler = new ConsumptionDealHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consumption_details);
		initViews();
		initEvents();
	}

	@Override
	public void initViews() {
		setHeading(true, "交易明细");
		GMDMessage gmdMessage = (GMDMessage) getIntent().getSerializableExtra("GET_MSG_DATA");
		if (gmdMessage != null) {
			cardType = SafetyUitl.tryInt(gmdMessage.getCardType());
			flowId = gmdMessage.getFlowId();
		} else {
			MessageEntity.MessageConten conten = (MessageEntity.MessageConten) getIntent()
					.getSerializableExtra("MessageConten");
			String[] rule = conten.getTurnRule().split("\\|");
			cardType = SafetyUitl.tryInt(rule[1]);
			flowId = rule[2];
		}
		tv_card_type = (TextView) findViewById(R.id.tv_card_type);
		tv_card_name = (TextView) findViewById(R.id.tv_card_name);
		tv_card_id = (TextView) findViewById(R.id.tv_card_id);
		tv_rule = (TextView) findViewById(R.id.tv_rule);
		tv_deal_amount = (TextView) findViewById(R.id.tv_deal_amount);
		tv_member_nick = (TextView) findViewById(R.id.tv_member_nick);
		tv_flow_id = (TextView) findViewById(R.id.tv_flow_id);
		ancel_deal = findViewById(R.id.ancel_deal);
		confirmation = findViewById(R.id.confirmation);
		loadDataView = (LoadDataView) findViewById(R.id.view_load);
		loadDataView.setLoadSucessView(null);
		loadDataView.show();
	}

	@Override
	public void initEvents() {
		// 从通知打开时取消该通知
		int notifiId = getIntent().getIntExtra("NOTIFI_ID", 0);
		if (notifiId != 0) {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel("WEILE_NOTIFI_KQ", notifiId);
		}
		ancel_deal.setOnClickListener(this);
		confirmation.setOnClickListener(this);
		switch (cardType) {
		case couponsFlag:
			ShopRequester.getInstance().fetchStatus(mContext, flowId, loadHandler, couponsFlag);
			break;
		case vouchersFlag:
			ShopRequester.getInstance().fetchUserDetail(mContext, flowId, loadHandler, vouchersFlag);
			break;
		case membershipCard:
			ShopRequester.getInstance().fetchDetail(mContext, flowId, loadHandler, membershipCard);
			break;
		default:
			break;
		}
	}

	/**
	 * 按卡类型显示已加载的明细
	 */
	final void initDetailData() {
		switch (cardType) {
		case couponsFlag:
			cardNo = couponsInfoEntity.getCouponNo();
			setDetail("优惠券", couponsInfoEntity.getCouponName(), couponsInfoEntity.getRule(),
					couponsInfoEntity.getPreferentialName(), couponsInfoEntity.getMemberNick());
			break;
		case vouchersFlag:
			cardNo = voucherUserEntity.getCashcouponNo();
			setDetail("代金券", voucherUserEntity.getCashcouponName(), voucherUserEntity.getRule(),
					"\u00A5" + Arith.divString(voucherUserEntity.getCashcouponAmount(), "1000", 2, "%.2f"),
					voucherUserEntity.getMemberNick());
			break;
		case membershipCard:
			cardNo = membershipCardInfoEntity.getNO();
			setDetail("会员卡", membershipCardInfoEntity.getCardName(), membershipCardInfoEntity.getCardDesc(),
					"\u00A5" + Arith.divString(membershipCardInfoEntity.getConsumerAmount(), "1000", 2, "%.2f"),
					membershipCardInfoEntity.getMemberNick());
			break;
		default:
			break;
		}
		if (!TextUtils.isEmpty(cardNo)) {
			tv_card_id.setText("NO." + cardNo);
		}
		tv_flow_id.setText(flowId);
	}

	private void setDetail(String typeName, String cardName, String rule, String amount, String memberNick) {
		tv_card_type.setText(typeName);
		tv_card_name.setText(cardName);
		tv_rule.setText(rule);
		tv_deal_amount.setText(amount);
		tv_member_nick.setText(memberNick);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirmation:
			deal(true);
			break;
		case R.id.ancel_deal:
			deal(false);
			break;
		default:
			break;
		}
		super.onClick(v);
	}

	/**
	 * 确认（审核结果 "1"）或取消（"0"）这笔交易：优惠券同核销优惠券，其余同核销代金券。
	 * 回复交给 ConsumptionDealHandler
	 */
	private void deal(boolean confirm) {
		isSuccess = confirm;
		ancel_deal.setClickable(false);
		confirmation.setClickable(false);
		DialogUitl.showDialog(mContext, confirm ? "确认交易中，请稍等..." : "取消交易中，请稍等...");
		String result = confirm ? "1" : "0";
		String desc = confirm ? "" : "商家取消交易";
		if (cardType == couponsFlag) {
			ShopRequester.getInstance().searchCouponRecords(mContext, "1", cardNo, flowId, result, desc, cardType, dealHandler);
		} else {
			ShopRequester.getInstance().searchRecords(mContext, "1", cardNo, flowId, result, desc, cardType, dealHandler);
		}
	}
}
