/*
 * Hosts the home-delivery order tabs: a ViewPager of five MenuOrderFragment pages under a tab
 * strip, plus three count badges for pending, delivering and refunding orders. initEvents cancels
 * a posted notification when the intent names one and requests a shop summary, whose counts arrive
 * in RefreshListSuccess and are written into the badges. setBadge hides the current tab's own
 * badge and shows the others only when their count is non-zero; positionIndex remembers that tab
 * so a fresh summary redraws badges for it. When the inherited isRefreshData flag is set, onResume
 * reloads the data and finish returns to HomePage.
 */
package com.zalnetia.weile.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.callback.RefreshListCallback;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.fragment.MenuOrderFragment;
import com.zalnetia.weile.net.request.ShopApi;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.PagerSlidingTabStrip;

import java.util.HashMap;

/**
 * Title: MenuTransaction</br> Description:服务到家菜单Activity </br>
 */
public class MenuTransaction extends SwipeActivity implements
		ViewPager.OnTouchListener, View.OnClickListener, RefreshListCallback {

	private PagerSlidingTabStrip tabs;
	private ViewPager viewpager;
	private MyPagerAdapter adapter;
	// 待确认、送货中、退单中三个状态角标
	private TextView  tv_tdz, tv_ddqr, tv_shz;
	private Button btn_close_activity,guide_close_activity;
	private RelativeLayout rl_close_activity;
	public View view_click;
	public View view_guide_bg;
	public FrameLayout fl_guide_layout;
	public boolean dqrFlag;
	public boolean shzFlag;
	public boolean tdzFlag;
	public boolean ygbFlag;
	public boolean ywcFlag;
	TextView text_btn;
	private String DDQR;
	private String SHZ;
	// 退单中订单的数量
	private String TDZ;
	/**
	 * 后台通知的id
	 */
	private int NOTIFI_ID = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menutransaction_activity);
		initViews();
		initEvents();
	}

	@Override
	public void RefreshListRequestFailed(Message message) {
		// Failures are ignored; the badges keep their previous text.
		return;
	}

	@Override
	public void RefreshListSuccess(Message message) {
		// message.obj must be a String map; note that the delivering count is read under key PSZ.
		@SuppressWarnings("unchecked")
		HashMap<String, String> hashMap = (HashMap<String, String>) message.obj;
		DDQR = hashMap.get("DDQR");
		SHZ = hashMap.get("PSZ");
		TDZ = hashMap.get("TDZ");
		LogUitl.SystemOut("---- DDQR " + JSON.toJSONString(message));
		tv_shz.setText(SHZ);
		tv_ddqr.setText(DDQR);
		tv_tdz.setText(TDZ);
		// The badge texts just changed, so visibility is recomputed for the remembered tab.
		setBadge(positionIndex);
	}

	@Override
	public void RefreshListSystemError(Message message) {
		// Only a String payload is shown; any other type fails the cast and is just printed.
		try {
			String errText = (String) message.obj;
			ToastUitl.showToast(this, errText);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void finish() {
		// 需要刷新时回到首页
		if (this.isRefreshData) {
			Intent intent = new Intent(mContext, HomePage.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("isClose", false);
			startActivity(intent);
		}
		super.finish();

	}

	public void initEvents() {
		// An id of 0 means no notification to clear; otherwise the one with tag WEILE_NOTIFI_WS
		// and this id is cancelled.
		NOTIFI_ID = getIntent().getIntExtra("NOTIFI_ID", 0);
		this.text_btn.setVisibility(View.VISIBLE);
		this.text_btn.setText("管理");
		this.text_btn.setOnClickListener(new MenuTransactionClickListener(this));

		if (NOTIFI_ID != 0) {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel("WEILE_NOTIFI_WS", NOTIFI_ID);
		}

		// MenuTransactionHandler is built with this activity, which as a RefreshListCallback
		// receives the summary counts.
		ShopApi.getInstance().fetchShopSummary(
				new MenuTransactionHandler(this));
	}

	public void initViews() {

		this.setHeading(true, "服务到家");
		text_btn = (TextView) findViewById(R.id.text_btn);
		tv_shz = (TextView) findViewById(R.id.tv_shz);
		tv_tdz = (TextView) findViewById(R.id.tv_tdz);
		tv_ddqr = (TextView) findViewById(R.id.tv_ddqr);
		btn_close_activity = (Button) findViewById(R.id.btn_close_activity);
		guide_close_activity = (Button) findViewById(R.id.guide_close);
		rl_close_activity = (RelativeLayout) findViewById(R.id.rl_close_activity);
		view_click = findViewById(R.id.view_click);
		view_guide_bg = findViewById(R.id.view_guide_bg);
		fl_guide_layout = (FrameLayout) findViewById(R.id.fl_guide_layout);
		// Both overlays use onTouch, which always returns true, so touches on them never reach
		// views beneath.
		rl_close_activity.setOnTouchListener(this);
		view_guide_bg.setOnTouchListener(this);
		view_click.setOnClickListener(this);
		// isFirst becomes true once the close tip is dismissed; after that the tip stays hidden
		// and its button gets no listener.
		if(PreferenceUtil.getBoolean(this, "isFirst", false)){
			rl_close_activity.setVisibility(View.GONE);
		}else{
		rl_close_activity.setVisibility(View.VISIBLE);
		btn_close_activity.setOnClickListener(this);
		}
		view_guide_bg.setVisibility(View.GONE);
		fl_guide_layout.setVisibility(View.GONE);
		guide_close_activity.setOnClickListener(this);
		/**
		 * 页签适配器
		 */
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		// A limit of 7 exceeds the five pages, so each fragment stays alive once created.
		viewpager.setOffscreenPageLimit(7);
		adapter = new MyPagerAdapter(this, getSupportFragmentManager());
		viewpager.setAdapter(adapter);
		tabs.setViewPager(viewpager);

		tabs.setOnPageChangeListener(new TabPageChangeListener(this));

		// Runs before any summary has arrived, so the counts are whatever text the layout holds.
		setBadge(positionIndex);
	}

	public int positionIndex = 1;

	/**
	 * index is the 1-based tab (position + 1). The tab's own badge is hidden, and each other badge
	 * shows only if its text parses to non-zero, with 0 passed as fallback. Example: on tab 2 with
	 * tv_tdz "3" and tv_ddqr "0", tv_tdz shows and tv_ddqr hides. Indexes 3 and 5 leave
	 * positionIndex unchanged and show all three badges by count.
	 */
	public void setBadge(int index) {
		switch (index) {
		case 1:
			positionIndex = 1;
			tv_ddqr.setVisibility(View.INVISIBLE);
			tv_tdz.setVisibility(SafetyUitl.tryInt(tv_tdz.getText().toString(),
					 0) ==  0 ?View.INVISIBLE:View.VISIBLE);
			tv_shz.setVisibility(SafetyUitl.tryInt(tv_shz.getText().toString(),
					 0) ==  0 ?View.INVISIBLE:View.VISIBLE);
			break;
		case 2:
			positionIndex = 2;
			tv_shz.setVisibility(View.INVISIBLE);
			tv_ddqr.setVisibility(SafetyUitl.tryInt(tv_ddqr.getText()
					.toString(),  0) ==  0 ?View.INVISIBLE:View.VISIBLE);
			tv_tdz.setVisibility(SafetyUitl.tryInt(tv_tdz.getText().toString(),
					 0) ==  0 ?View.INVISIBLE:View.VISIBLE);
			break;
		case 4:
			positionIndex = 4;
			tv_tdz.setVisibility(View.INVISIBLE);
			tv_ddqr.setVisibility(SafetyUitl.tryInt(tv_ddqr.getText()
					.toString(),  0) ==  0 ?View.INVISIBLE:View.VISIBLE);
			tv_shz.setVisibility(SafetyUitl.tryInt(tv_shz.getText().toString(),
					 0) ==  0 ?View.INVISIBLE:View.VISIBLE);
			break;
		default:
			tv_ddqr.setVisibility(SafetyUitl.tryInt(tv_ddqr.getText()
					.toString(),  0) ==  0 ?View.INVISIBLE:View.VISIBLE);
			tv_shz.setVisibility(SafetyUitl.tryInt(tv_shz.getText().toString(),
					 0) ==  0 ?View.INVISIBLE:View.VISIBLE);
			tv_tdz.setVisibility(SafetyUitl.tryInt(tv_tdz.getText().toString(),
					 0) ==  0 ?View.INVISIBLE:View.VISIBLE);
		}
	}

	public class MyPagerAdapter extends FragmentPagerAdapter {
		final MenuTransaction transaction;
		private final String[] TITLES = { "待确认", "送货中", "已完成", "退单中", "已关闭" };

		public MyPagerAdapter(MenuTransaction menuTransaction,
				FragmentManager fragmentManager) {
			super(fragmentManager);
			transaction = menuTransaction;
		}

		public int getCount() {
			return this.TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			// Positions 0–4 become statuses 1–5; each fragment receives this activity.
			return MenuOrderFragment.newInstance(position + 1, transaction);
		}

		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_close_activity:
			rl_close_activity.setVisibility(View.GONE);
			// Saved so the tip stays hidden on later visits.
			PreferenceUtil.putBoolean(this, "isFirst", true);
			break;
		case R.id.view_click:
		case R.id.guide_close:
			view_guide_bg.setVisibility(View.GONE);
			fl_guide_layout.setVisibility(View.GONE);
			 // Saved here but not read anywhere in this class.
			 PreferenceUtil.putBoolean(mContext, "isShowMenuGuide", true);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Made clickable again on every resume.
		text_btn.setClickable(true);
		if (isRefreshData) {// 需要刷新时重新加载数据
			// Reloading disables swipe-back and reruns initEvents, which also cancels the
			// notification again and requests a new summary.
			this.setSwipeBackEnable(false);// 禁止滑动返回
			initEvents();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
