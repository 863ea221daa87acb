package com.zalnetia.weile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.BaseActivity;
import com.zalnetia.weile.entity.NowDayConsumeInfoEntity;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.request.AccountApi;
import com.zalnetia.weile.net.request.HomeApi;
import com.zalnetia.weile.net.request.ShopRequester;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.PullToRefresh;
import com.zalnetia.weile.uitl.StringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Home page: today's takings and counts (HomeApi.loadConsumeInfo, tag 10087, pull to refresh),
 * the Getui client id sent to the server (tag 10086), the unread message count and the menu
 * buttons that open the other areas. Back closes the app.
 */
public class HomePage extends BaseActivity {

	PullToRefresh pull;
	NowDayConsumeInfoEntity nowDayConsumeInfoEntity;
	UserInfo userInfo;
	Context context;
	/** Retries left when the server answers the client id with success "false". */
	int repeat = 3;
	boolean clientIdSendFlag;
	/** The Getui client id. */
	String client;
	/** Client type sent with the client id. */
	String connectType = "1";
	Handler handler = new HomePageHandler(this);

	private TextView badge_message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wl_merchant);
		context = this;
		userInfo = PreferenceUtil.getInstance().getUserInfo();
		initViews();
		initEvents();
		sendClientID();
		HomeApi.getInstance().loadConsumeInfo(handler, 10087);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Back on the home page: the user-info check sends an expired session to the login.
		HomeApi.getInstance().loadUserInfo(handler, 10088);
	}

	@Override
	public void initViews() {
		pull = (PullToRefresh) findViewById(R.id.pull);
		badge_message = (TextView) findViewById(R.id.badge_message);
		((TextView) findViewById(R.id.today_date)).setText(
				new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		setMenuShow();
		setWithDrawShow();
	}

	@Override
	public void initEvents() {
		pull.setOnUpdatingListener(new HomePageRefreshListener(this));
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
				R.id.button6, R.id.button_card_ticket_manage, R.id.home_members, R.id.home_goods,
				R.id.home_more};
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1:
			case R.id.button2:
			case R.id.button3:
			case R.id.button4:
			case R.id.button5:
			case R.id.button6:
			case R.id.button_card_ticket_manage:
			case R.id.home_members:
			case R.id.home_goods:
			case R.id.home_more:
				// The button plays its animation, then ClickAfterAnimationListener opens its screen.
				Animation animation = AnimationUtils.loadAnimation(context, R.anim.home_repeat);
				animation.setAnimationListener(new ClickAfterAnimationListener(this, v));
				v.startAnimation(animation);
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	/**
	 * Opens the screen of a menu button.
	 */
	void myOnClick(View v) {
		String target;
		switch (v.getId()) {
			case R.id.button3:
				target = "QrCodeActivity";
				break;
			case R.id.button1:
				target = "CheckVouchers";
				break;
			case R.id.button2:
				target = "MessageCenter";
				break;
			case R.id.button5:
				target = "TransactionRecords";
				break;
			case R.id.button_card_ticket_manage:
				target = "CardTicketManageList";
				break;
			case R.id.button4:
				target = "MenuTransaction";
				break;
			case R.id.home_goods:
				target = "ManagementGoodsActivity";
				break;
			case R.id.button6:
				target = "WithdrawalEntracneActivity";
				break;
			case R.id.home_members:
				target = "MemberListActivity";
				break;
			case R.id.home_more:
				target = "MoreActivity";
				break;
			default:
				return;
		}
		Intent intent = new Intent();
		intent.setClassName(this, "com.zalnetia.weile.activity." + target);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		CloseActivity.closeActivity(this, LogoActivity.CLOSE_APPTION, false);
	}

	/**
	 * Sends the Getui client id (saved for the logout) until the server has taken it.
	 */
	void sendClientID() {
		if (clientIdSendFlag) {
			return;
		}
		client = PushManager.getInstance().getClientid(this);
		if (StringUtils.isEmpty(client)) {
			return;
		}
		PreferenceUtil.putString(this, "saveClientID", client);
		AccountApi.getInstance().loadAccountInfo(client, connectType, true, true, handler, 10086);
	}

	/**
	 * Asks for the first page of messages; HomePageMessageCountHandler shows how many are unread.
	 */
	void messageCountShow() {
		ShopRequester.getInstance().fetchPage(20, 1, new HomePageMessageCountHandler(this));
	}

	void setMessageCount(int count) {
		badge_message.setText(String.valueOf(count));
		badge_message.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Orders and goods are shown to merchants with service-to-home orders (isOrder "1").
	 */
	void setMenuShow() {
		int visibility = isOrder() ? View.VISIBLE : View.GONE;
		findViewById(R.id.button4).setVisibility(visibility);
		findViewById(R.id.home_goods).setVisibility(visibility);
	}

	/**
	 * The money of paid orders is withdrawn, so the withdrawal goes with the orders.
	 */
	void setWithDrawShow() {
		findViewById(R.id.rl_withdraw).setVisibility(isOrder() ? View.VISIBLE : View.GONE);
	}

	private boolean isOrder() {
		return userInfo != null && "1".equals(userInfo.getIsOrder());
	}

	/**
	 * Amounts come in thousandths of a yuan. The takings are what member cards paid today, from
	 * their balance (cardAmount) and in cash (cardCashAmount).
	 */
	void setnowDayConsumeInfoData() {
		NowDayConsumeInfoEntity info = nowDayConsumeInfoEntity;
		String takings = new BigDecimal(zero(info.getCardAmount()))
				.add(new BigDecimal(zero(info.getCardCashAmount()))).toString();
		setText(R.id.today_total_money, Arith.divString(takings, "1000", 2));
		setText(R.id.today_count, "今日交易 " + zero(info.getCount()) + " 笔");
		setText(R.id.mcardNum_value, zero(info.getMcardNum()) + " 笔");
		setText(R.id.mcardCash_value, "现金 ¥" + Arith.divString(info.getCardCashAmount(), "1000", 2));
		setText(R.id.couponNum_value, zero(info.getCouponNum()) + " 张");
		setText(R.id.cashCouponAmount_value, zero(info.getVcardNumberNum()) + " 张 ¥"
				+ Arith.divString(info.getCashCouponAmount(), "1000", 2));
		TextView recommender = (TextView) findViewById(R.id.tv_recommender);
		recommender.setText("推荐人：" + info.getRecommender());
		recommender.setVisibility(StringUtils.isEmpty(info.getRecommender()) ? View.GONE : View.VISIBLE);
	}

	private void setText(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	private static String zero(String number) {
		return StringUtils.isEmpty(number) ? "0" : number;
	}
}
