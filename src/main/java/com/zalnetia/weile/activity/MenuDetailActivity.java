/*
 * Shows one merchant order passed in as a serialized MenuOrderList extra. onCreate builds a list
 * whose header and footer carry the order fields and whose adapter holds the goods; initEvents
 * then fills the texts and calls setBtnStaus to choose the footer buttons from the status and the
 * refund flag. Clicks open a cancel or refund-reason screen, a confirmation dialog or the dialer.
 * Results come back through the RefreshListCallback methods, either directly or by way of
 * onActivityResult, which relays a result string into RefreshListSuccess. On success the screen
 * returns result code 2000 with a status extra and finishes; replay, set in onClick, decides that
 * status for refund decisions.
 */
package com.zalnetia.weile.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.MerchantMenuGoodsAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.callback.RefreshListCallback;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity.MenuOrderList;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.fragment.MenuOrderFragment;
import com.zalnetia.weile.fragment.OrderActionDialog;
import com.zalnetia.weile.net.request.ShopApi;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.DateUtil;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.ScrollViewWithListView;
import com.zalnetia.weile.widget.UiAlertViewDialog;

import java.util.HashMap;

/**
 * Title: MenuDetailActivity </br> Description: 菜单详情页面</br>
 */
public class MenuDetailActivity extends SwipeActivity implements View.OnClickListener
		 ,RefreshListCallback {

	/**
	 * Confirmation prompts keyed by status, with a _0 or _1 suffix for the negative or positive
	 * variant; onClick reads only 1_1 and 3_1.
	 */
	private HashMap<String, String> promptMap = new HashMap<String, String>() {
		{
			this.put("1_0", "确定要拒绝订单吗?");
			this.put("1_1", "确定要接受订单吗?");
			this.put("2", "确定开始送货了吗?");
			this.put("3_0", "确定要重新送货吗?");
			this.put("3_1", "确定送到了吗?");
			this.put("4_1", "确定同意退单请求吗?");
		}
	};
	/**
	 * Status labels keyed by the status number as text; initEvents uses key -1 instead of the
	 * numeric status whenever getApplyBack() is "1".
	 */
	HashMap<String, String> hashMap = new HashMap<String, String>() {
		{
			this.put("-1", "用户申请退单");
			this.put("1", "等待确认");
			this.put("2", "等待送货");
			this.put("3", "送货中");
			this.put("4", "已送达");
			this.put("5", "订单完成");
			this.put("6", "商户取消");
			this.put("7", "用户取消");
		}
	};
	/**
	 * 商户信息
	 */
	private UserInfo userInfo;
	/**
	 * 最近一次点击的控件
	 */
	View view;
	/**
	 * 底部view
	 */
	private View footView;
	/**
	 * 头部view
	 */
	private View headView;
	private ImageView tel_iphone;
	private ScrollViewWithListView menu_detail_list;
	/**
	 * 菜单适配器
	 * 
	 */
	private MerchantMenuGoodsAdapter menuDetailOrderListAdapter;
	/**
	 * 菜单实体类
	 */
	private MenuOrderList menuOrderList;
	/**
	 * 底部view
	 */
	/**
	 * 送货总数
	 */
	private TextView menu_total_count;
	/**
	 * 总价
	 */
	private TextView menu_total_price;
	/**
	 * 支付方式
	 */
	private TextView payment_method;
	/**
	 * 订单备注
	 */
	private TextView menu_mark;
	/**
	 * 头部view
	 */
	/**
	 * 订单号
	 */
	private TextView menu_order_id;
	/**
	 * 订单状态
	 */
	private TextView menu_status;
	/**
	 * 预计送达时间
	 */
	private TextView menu_expectTime;
	/**
	 * 收货人或者电话
	 * 
	 */
	private TextView menu_name_or_iphone;
	/**
	 * 地址
	 */
	private TextView menu_detail_address;
	/**
	 * 下单时间
	 */
	private TextView menu_detail_time;
	/**
	 * 商户名字
	 */
	private TextView menu_detail_shop_name;
    /**
     * 加急标记
     */
    private LinearLayout menu_ll_urge;
    /**
     * 最晚受理时间提示
     */
    private TextView menu_accept_message;
	/**
	 * 底部按钮
	 */
	/**
	 * 取消订单
	 */
	private Button menu_cancel;
	/**
	 * 确定订单或确定送达
	 */
	private Button menu_confirmation;
	/**
	 * 同意退单
	 */
	private Button menu_agree;
	/**
	 * 拒绝退单
	 */
	private Button menu_disagree;
	
	/**
	 * Parsed from the entity or, without one, taken from the status extra; it drives both the
	 * visible buttons and what each click does.
	 */
	private int status;// 订单状态
	/**
	 * Set in onClick before the refund dialog or reason screen opens, and read in
	 * RefreshListSuccess to pick the returned status.
	 */
	private int replay ;// 1 同意退单，2 拒绝退单
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_detail_activity);
		// initViews must run first: it reads the extra and looks up every view that initEvents
		// fills.
		initViews();
		initEvents();
	}

	@Override
	public void RefreshListRequestFailed(Message message) {
		ErrorHandler.getInstance().showErrorToast(this, message);
	}

	@Override
	public void RefreshListSuccess(Message message) {
		// The outcome arrives as a string in message.obj: "true" ends a refund decision, "1" ends
		// an order action whose new status is in arg1, and anything else, null included, shows a
		// rejection toast.
		if ("true".equals((String) message.obj)) {
			Intent intent = new Intent(this, MenuOrderFragment.class);
			// Agreeing (replay 1) reports status 6, the merchant-cancelled label in hashMap;
			// refusing (replay 2) reports the order's unchanged status; with replay still 0 no
			// status extra is added.
			if (replay == 1) {
				intent.putExtra("status", 6);
			} else if(replay == 2){
				intent.putExtra("status", Integer.valueOf(menuOrderList.getStatus()));
			}
			// 2000 is the same result code that onActivityResult checks for the screens this one
			// starts.
			setResult(2000, intent);
			finish();
		} else if("1".equals((String) message.obj)){
			Intent intent = new Intent(this, MenuOrderFragment.class);
			intent.putExtra("status", message.arg1);
			setResult(2000, intent);
			finish();
		}else{
			ToastUitl.showToast(this, "请求被拒绝");
		}
	}

	@Override
	public void RefreshListSystemError(Message message) {
		try {
			// The payload is cast to Integer; any other type throws, and the exception is only
			// printed.
			ToastUitl.showToast(this, (Integer) message.obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * ATT0: 初始化底部视图
	 */
	private void initFootView() {
		// footView must already be inflated by initViews; these lookups search only the footer
		// layout.
		menu_total_count = (TextView) footView
				.findViewById(R.id.menu_total_count);
		menu_total_price = (TextView) footView
				.findViewById(R.id.menu_total_price);
		payment_method = (TextView) footView.findViewById(R.id.payment_method);
		menu_mark = (TextView) footView.findViewById(R.id.menu_mark);

		menu_cancel = (Button) footView.findViewById(R.id.menu_cancel);
		menu_disagree = (Button) footView.findViewById(R.id.menu_disagree);
		menu_agree = (Button) footView.findViewById(R.id.menu_agree);
		menu_confirmation = (Button) footView
				.findViewById(R.id.menu_confirmation);
	}

	/**
	 * ATT0: 初始化头部视图
	 */
	private void initHeadView() {
		// headView must already be inflated; all lookups search only the header layout.
		menu_order_id = (TextView) headView.findViewById(R.id.menu_order_id);
		menu_status = (TextView) headView.findViewById(R.id.menu_status);
		menu_expectTime = (TextView) headView
				.findViewById(R.id.menu_expectTime);
		menu_name_or_iphone = (TextView) headView
				.findViewById(R.id.menu_name_or_iphone);
		menu_detail_address = (TextView) headView
				.findViewById(R.id.menu_detail_address);
		menu_detail_time = (TextView) headView
				.findViewById(R.id.menu_detail_time);
		menu_detail_shop_name = (TextView) headView
				.findViewById(R.id.menu_detail_shop_name);
        menu_ll_urge = (LinearLayout) headView.findViewById(R.id.menu_ll_urge);
        menu_accept_message = (TextView) headView.findViewById(R.id.menu_accept_message);
 	}

	/**
	 * ATT0:设置菜单按钮的状态 1 取消订单 确定订单，2,3 确定送达
	 */
	private void setBtnStaus() {
		// Every button is hidden first so that only the chosen set shows: a pending refund shows
		// agree and refuse whatever the status, status 1 shows confirm and cancel, 2 or 3 shows
		// confirm relabelled as delivered, and any other status shows none.
		menu_confirmation.setVisibility(View.GONE);
		menu_cancel.setVisibility(View.GONE);
		menu_agree.setVisibility(View.GONE);
		menu_disagree.setVisibility(View.GONE);
		// 用户申请退单时显示同意、拒绝退单按钮
		if ("1".equals(menuOrderList.getApplyBack())) {
			menu_agree.setVisibility(View.VISIBLE);
			menu_disagree.setVisibility(View.VISIBLE);
		} else{
			switch (status) {
			case 1:
				menu_confirmation.setVisibility(View.VISIBLE);
				menu_cancel.setVisibility(View.VISIBLE);
			break;
			
			case 2:
			case 3:
				// The same button serves accepting and delivering; onClick tells them apart by
				// status, not by label.
				menu_confirmation.setText("货已送达");
				menu_confirmation.setVisibility(View.VISIBLE);
			break;
			
			default:
			break;
			}
		} 
	}
	
	public String getAcceptMessage(String time){
		// Empty or null time gives an empty string; otherwise the deadline is wrapped in the
		// prefix and the auto-agree notice.
		if(!TextUtils.isEmpty(time)){
			return new StringBuffer().append("最晚受理时间"+":").append(time).append(",超时系统将自动同意退单").toString();
		}
		return "";
	}

	public void initViews() {

		setHeading(true, "订单详情");
		tel_iphone = (ImageView) findViewById(R.id.tel_iphone);
		// Header and footer are inflated without a parent because they are attached to the list
		// below, not to the activity layout.
		footView = LayoutInflater.from(mContext).inflate(
				R.layout.menu_detailfoot_list_listview, null, false);
		headView = LayoutInflater.from(mContext).inflate(
				R.layout.menu_detail_list_listview_head, null, false);
		// Without the entity, status falls back to the extra (default 0), the adapter gets a null
		// goods list, and initEvents skips all filling and listener setup.
		menuOrderList = (MenuOrderList) getIntent().getSerializableExtra(
				"MenuOrderList");
		if (menuOrderList != null) {
			status = SafetyUitl.tryInt(menuOrderList.getStatus());
		} else {
			status = getIntent().getIntExtra("status", 0);
		}
		menu_detail_list = (ScrollViewWithListView) findViewById(R.id.menu_detail_list);
		initFootView();
		initHeadView();

		menuDetailOrderListAdapter = new MerchantMenuGoodsAdapter(mContext,
				menuOrderList == null ? null : menuOrderList.getGoodsList());
		menu_detail_list.addFooterView(footView);
		menu_detail_list.addHeaderView(headView);
		menu_detail_list.setAdapter(menuDetailOrderListAdapter);

	}

	public void initEvents() {
		// Read unconditionally, but used only for the shop name.
		userInfo = PreferenceUtil.getInstance().getUserInfo();
		if (menuOrderList!=null) {
			menu_order_id.setText("订单号:       " + menuOrderList.getId());
			menu_expectTime.setText("送达时间:   "
					+ DateUtil.getCustomOutput(menuOrderList.getExpectTime()));
			// A pending refund replaces the status label with the -1 entry and shows the accept
			// deadline; otherwise the label comes from the numeric status, and a status outside
			// 1–7 finds no entry.
			if ("1".equals(menuOrderList.getApplyBack())){
				menu_status.setText(hashMap.get("-1"));
				menu_accept_message.setVisibility(View.VISIBLE);
				menu_accept_message.setText(this.getAcceptMessage(menuOrderList.getShowAutoTime()));
			} else {
				menu_status.setText(hashMap.get(""+status));
				menu_accept_message.setVisibility(View.GONE);
			}
			// 加急显示
			for (int i = 0; i < SafetyUitl.tryInt(menuOrderList.getUrgeCount()); i++) {
				LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
			     params.setMargins(0, 0, ScreenUtils.dpToPx(mContext, 5.0F), 0);
			     TextView textView = new TextView(mContext);
			     textView.setText("急");
			     textView.setLayoutParams(params);
			     textView.setBackgroundResource(R.drawable.shop_order_urge_shape);
			     textView.setTextColor(mContext.getResources().getColor(R.color.cor1));
			     textView.setWidth(ScreenUtils.dpToPx(mContext, 30.0F));
			     textView.setHeight(ScreenUtils.dpToPx(mContext, 30.0F));
			     textView.setGravity(Gravity.CENTER);
				 menu_ll_urge.addView(textView);
			}
			menu_name_or_iphone.setText("收货人:       "
					+ menuOrderList.getReceiver() + " ("
					+ menuOrderList.getReceiverSMS() + ")");
			menu_detail_address.setText(menuOrderList.getAdress());
			menu_detail_time
					.setText("下单时间:   " + menuOrderList.getCreateTime());
			menu_detail_shop_name.setText(userInfo.getMerchantName());
			menu_total_count.setText(menuOrderList.totalNumber + "件");

			// The price is divided by "1000" with scale 2 and format %.2f, so a stored 12500 would
			// read 12.50元.
			menu_total_price.setText(Arith.divString(menuOrderList.getPrice(),
					"1000", 2,"%.2f") + "元");

			// payMentType is declared further down, but field initializers run at construction, so
			// it is filled before this line; codes outside 0–6 find no entry.
			payment_method.setText(this.payMentType.get(SafetyUitl.tryInt(menuOrderList.getPayment())));

			menu_mark.setText(menuOrderList.getComments());

			// Listeners are attached only when an entity exists; which of the four buttons the
			// user can see is settled by setBtnStaus.
			menu_cancel.setOnClickListener(this);
			menu_confirmation.setOnClickListener(this);
			menu_disagree.setOnClickListener(this);
			menu_agree.setOnClickListener(this);
			tel_iphone.setImageResource(R.drawable.ic_chufang_dianhua);
			tel_iphone.setVisibility(View.VISIBLE);
			tel_iphone.setOnClickListener(this);
			setBtnStaus();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A non-empty replayMes is relayed to RefreshListSuccess as message.obj, so it follows the
		// same "true", "1" or rejection paths; a relayed "1" carries arg1 0 because the new
		// Message sets none. Without replayMes, a finish extra of true closes this screen too.
		if (2000 == resultCode) {
			String replayMes = data.getStringExtra("replayMes");
			if (!TextUtils.isEmpty(replayMes)) {
				Message message = new Message();
				message.obj = replayMes;
				this.RefreshListSuccess(message);

			} else if(data.getBooleanExtra("finish", false)) {
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The clicked view is disabled and kept in view, and a runnable built with this activity
		// is posted 500 ms later, so repeated taps are blocked meanwhile.
		v.setClickable(false);
		view = v;
		view.postDelayed(new MenuDetailViewEnableRunnable(this), 500);
		String prompt;
		Uri uri;
		switch (v.getId()) {
		// 状态为1可以取消订单
		case R.id.menu_cancel:
			// Cancelling is possible only at status 1; CancelOrderActivity is started with request
			// code 1, and its result returns through onActivityResult.
			switch (status) {
			case 1:
				Intent intent = new Intent(MenuDetailActivity.this,
						CancelOrderActivity.class);
				intent.putExtra("orderId", menuOrderList.getId());
				startActivityForResult(intent, 1);
				break;

			default:
				break;
			}
			break;
		// 状态为1 可以确定订单
		case R.id.menu_confirmation:
			// Status 1 opens the accept prompt passing 3, status 2 or 3 opens the delivered prompt
			// passing 4, each with this activity as callback; other statuses do nothing.
			switch (status) {
			case 1:
				prompt = promptMap.get("1_1");
				new OrderActionDialog(MenuDetailActivity.this, prompt,
						menuOrderList, this, 3);
				break;
			case 2:
			case 3:// 当状态是2,3 可以点击送达
				prompt = promptMap.get("3_1");
				new OrderActionDialog(MenuDetailActivity.this, prompt,
						menuOrderList, this, 4);
				break;
			default:
				break;
			}
			break;
		// 拒绝退单
		case R.id.menu_disagree:
			// Refusing first collects a reason on BackOrderReasonActivity, request code 0; replay
			// 2 makes a later success report the unchanged status.
			replay = 2;
			Intent intent = new Intent(this, BackOrderReasonActivity.class);
			intent.putExtra("orderId", menuOrderList.getId());
			startActivityForResult(intent, 0);
			break;
		// 同意退单
		case R.id.menu_agree:
			// Agreeing skips the reason screen: ActionDialog gets replay 1, no reason text and
			// type -1, with this activity passed as the callback.
			replay = 1;
			new ActionDialog(this
					, "确定同意退单请求吗？"
					, menuOrderList.getId()
					, this
					, this.replay
					, null
					, -1
					);
			break;
		// 拨打电话
		case R.id.tel_iphone:
			// 点击电话打开拨号界面
			uri = Uri.parse("tel:" + menuOrderList.getReceiverSMS());
			startActivity(new Intent(Intent.ACTION_DIAL, uri));
		}
	}

	/**
	 * 
	 * @Field: payMentType 支付方式 <0:未知 1:货到付款 2:会员卡支付 3:支付宝支付 4：微信支付5:银联支付6:微乐账户>
	 * @note
	 */
	private HashMap<Integer, String> payMentType = new HashMap<Integer, String>() {
		{
			// Looked up in initEvents with the payment code parsed from the entity.
			this.put(0, "未知");
			this.put(1, "货到付款");
			this.put(2, "会员卡付款");
			this.put(3, "支付宝付款");
			this.put(4, "微信付款");
			this.put(5,"银联付款");
			this.put(6, "微乐账户付款");
		}
	};

	/**
	 * Title: ActionDialog </br> Description: 供菜单按钮使用的提示框</br>
	 */
	public static class ActionDialog extends UiAlertViewDialog {

		/**
		 * 订单编号
		 */
		private String orderId;// 订单ID
		/**
		 * 
		 * @Field: refreshData 用于刷新订单表
		 * @note
		 */
		RefreshListCallback refreshData;
		/**
		 * 1 同意退单，2 拒绝退单
		 */
		private int replay;
		private Context context;
		/**
	     * 退单原因
	     */
	    private String describe;
	    /**
	     * 退单审核结果
	     */
	    private int type;
		/**
		 * 
		 * @param context
		 * @param content
		 *            提示
		 * @param orderId
		 *            订单编号
		 * @param refreshData
		 *            请求成功刷新界面
		 * @param replay
		 */
		public ActionDialog(Context context, String content,
				String orderId, RefreshListCallback refreshData, int replay ,String describe, int type) {
			// The title is fixed and content is the prompt; every argument is only stored until
			// viewActionInit sends it.
			super(context, "提示", content);
			this.orderId = orderId;
			this.refreshData = refreshData;
			this.replay = replay;
			this.context=context;
			this.describe = describe;
			this.type = type;
		}

		/**
		 * ATT0:请求成功刷新页面数据
		 */
		@Override
		public void viewActionInit() {
			// Sends orderId, replay, describe and type in one shop action request; the response
			// goes to a MenuDetailActionDialogHandler built around this dialog, which keeps
			// refreshData.
			ShopApi.getInstance().requestShopAction(context , orderId
						, replay,
								describe, type
								,new MenuDetailActionDialogHandler(this));
		}
		
	}

}
