/*
 * Shows the detail page of one coupon, cash voucher or member card, picked by the cardType intent
 * extra. initViews binds the widgets, reads the extras and calls getData, which asks
 * NetRequestManager for the record; the reply arrives as a message on the shared handler, which
 * stores the entity and calls setData to fill the views for that type. Deleting runs fastDelete on
 * a worker thread and reports back through the same handler. When temporaryId is non-empty, the
 * fetch, delete and edit paths all use it with source "2" in place of cardId with "1".
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.ImageUrlAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CardCouponInfoEntity;
import com.zalnetia.weile.entity.CardVoucherInfoEntity;
import com.zalnetia.weile.entity.MemberCardInfoEntity;
import com.zalnetia.weile.fragment.CardTicketFragment;
import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.popuwindow.CardOperationPopuWindow;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.MyListView;
import com.zalnetia.weile.widget.MyProgressDialog;

public class MemberCardInfoActivity extends SwipeActivity implements View.OnClickListener {
	/**
	 * Read as "1", "2" or "5" in getData, setData, onClick and onResume; any other value gets only
	 * the type-independent fields filled and no title text.
	 */
	String cardType; //卡(劵)类型.优惠劵.代金劵.会员卡1,2,5
	private String cardId;// 卡(劵)id
	/**
	 * "2" or "3" hides the coupon menu and shows a chain label at the end of setData; any other
	 * value changes nothing.
	 */
	private String merchantType;//多店卡(券)证明
	private TextView tv_text1, tv_text2, tv_text3, tv_text4, tv_text5;
	private TextView tv_issuetime;
	private TextView tv_nodata_image;
	private TextView title_id;
	TextView tv_introduce, tv_introduce_long, tv_rule,tv_rule_long;
	MemberCardInfoEntity memberCardInfoEntity;
	private ImageUrlAdapter graphicDetailAdapter;
	private MyListView lv;
	private LinearLayout ll_rule;
	private View ruleline;
	private LinearLayout ll_couponmenu;
	private ImageButton ib_back_button;
	private ImageView iv_delete_btn;
	private ImageView iv_bj_btn;
	/**
	 * Static, so it outlives this instance; set true after a successful delete and read then
	 * cleared in onResume, which reloads the data and marks the matching list in
	 * CardTicketFragment as changed.
	 */
	public static boolean isupdata = false;// 更新标志位
	private String state;
	private TextView tv_chain;
	private ImageView iv_more_btn;
	ImageView iv_introduce_more;
	ImageView iv_introduce_more2;
	
	/**
	 * These codes share one switch with the ConstantValues codes in the handler, so their values
	 * must stay distinct from those.
	 */
	public static final int deleteSuccess = 200;//删除成功
	public static final int deleteFail = 400;// 删除失败
	private CardOperationPopuWindow cardPopWindow;
	ScrollView main;
	LoadDataView loadDataView;
	private FrameLayout fl_introduce;
	private FrameLayout fl_rule;
	/**
	 * Non-empty for a merged card (see the comments marked 是否合并); then requests carry source "2"
	 * and the delete button is kept hidden.
	 */
	private String temporaryId;

	
	Dialog dialog;
	MyProgressDialog myProgressDialog;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_card_info);
		initViews();
	}

	@Override
	public void initViews() {
		ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
		iv_more_btn = (ImageView) findViewById(R.id.iv_more_btn);
		main = (ScrollView) findViewById(R.id.main);
		ll_couponmenu = (LinearLayout) findViewById(R.id.ll_couponmenu);
		ll_rule = (LinearLayout) findViewById(R.id.ll_rule);

		iv_bj_btn = (ImageView) findViewById(R.id.iv_bj_btn);
		iv_delete_btn = (ImageView) findViewById(R.id.iv_delete_btn);
		iv_introduce_more = (ImageView) findViewById(R.id.iv_introduce_more);
		iv_introduce_more2 = (ImageView) findViewById(R.id.iv_introduce_more2);
		fl_introduce = (FrameLayout) findViewById(R.id.fl_introduce);
		fl_rule = (FrameLayout) findViewById(R.id.fl_rule);
		ruleline = findViewById(R.id.ruleline);

		title_id = (TextView) findViewById(R.id.title_id);
		tv_text1 = (TextView) findViewById(R.id.tv_text1);
		tv_text2 = (TextView) findViewById(R.id.tv_text2);
		tv_text3 = (TextView) findViewById(R.id.tv_text3);
		tv_text4 = (TextView) findViewById(R.id.tv_text4);
		tv_text5 = (TextView) findViewById(R.id.tv_text5);
		tv_nodata_image = (TextView) findViewById(R.id.tv_nodata_image);
		tv_issuetime = (TextView) findViewById(R.id.tv_issuetime);
		tv_introduce = (TextView) findViewById(R.id.tv_introduce);
		tv_introduce_long = (TextView) findViewById(R.id.tv_introduce_long);
		tv_rule = (TextView) findViewById(R.id.tv_rule);
		tv_rule_long = (TextView) findViewById(R.id.tv_rule_long);
		lv = (MyListView) findViewById(R.id.lv);
		loadDataView = (LoadDataView) findViewById(R.id.loadView);
		tv_chain = (TextView) findViewById(R.id.tv_chain);// 连锁

		ib_back_button.setOnClickListener(this);
		iv_more_btn.setOnClickListener(this);
		iv_bj_btn.setOnClickListener(this);

		iv_delete_btn.setOnClickListener(this);

		iv_introduce_more.setOnClickListener(this);
		iv_introduce_more2.setOnClickListener(this);

		// The loading overlay stays up until the handler dismisses it on success or failure, or
		// swaps it for the network-error view.
		loadDataView.show();
		cardType = this.getIntent().getStringExtra("cardType");
		cardId = this.getIntent().getStringExtra("cardId");
		merchantType = this.getIntent().getStringExtra("merchantType");
		state = this.getIntent().getStringExtra("state");
		temporaryId=this.getIntent().getStringExtra("temporaryId");

		getData();


	}

	/**
	 * Built during field initialisation, so it is bound to the thread that creates the activity,
	 * and messages sent from the delete thread are handled there, where touching views is allowed.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ConstantValues.GET_DATA_SUCCESS:
				memberCardInfoEntity = (MemberCardInfoEntity) msg.obj;
				loadDataView.dismiss();
				setData();
				break;
			case ConstantValues.GET_DATA_FAILURE:
				loadDataView.dismiss();
				tv_nodata_image.setVisibility(View.VISIBLE);
				break;
			case ConstantValues.GET_DATA_NETFAILURE:
				// The retry listener shows the loader again and repeats the same getData request,
				// reusing the extras read in initViews.
				loadDataView.showNetError(MemberCardInfoActivity.this,
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								loadDataView.show();
								getData();

							}
						});
				break;
			case deleteSuccess:
				myProgressDialog.dismiss();
				// The flag is set before finish, so it is still true for the next onResume that
				// reads it.
				isupdata = true;
				Toast.makeText(MemberCardInfoActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
				finish();
				break;
			case deleteFail:
				myProgressDialog.dismiss();
				Toast.makeText(MemberCardInfoActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
				
				break;

			}
		}
	};
	/**
	 * Sets the title from cardType, then requests the record. For example, temporaryId "12" sends
	 * ("12", "2", cardType); a null or empty temporaryId sends (cardId, "1", cardType).
	 */
	private void getData() {
		if(cardType.equals("1")){
			title_id.setText("优惠券详情");
		}else if(cardType.equals("2")){
			title_id.setText("代金券详情");
		}else if(cardType.equals("5")){
			title_id.setText("会员卡详情");
		}
		if(!TextUtils.isEmpty(temporaryId)){
			NetRequestManager.getInstance().sendTripleRequest(temporaryId, "2", cardType, handler);
		}else{
			NetRequestManager.getInstance().sendTripleRequest(cardId, "1", cardType, handler);
		}
	
	}

	/**
	 * Decides whether text overflows its short view by comparing heights: hasDesp_tv is the short
	 * view, noDesp_tv the full one. If the full text is 120px tall and the short view 60px, the
	 * short view stays, the full one is hidden and true is returned so the caller shows the expand
	 * arrow. Otherwise only the full view shows and false is returned. Heights are only valid
	 * after layout, which is why it is called from a pre-draw listener.
	 */
	final boolean mesureDescription(TextView hasDesp_tv, TextView noDesp_tv) {
		final int laytHeight = hasDesp_tv.getHeight();
		final int desp_tv_textViewHeight = noDesp_tv.getHeight();
		if (desp_tv_textViewHeight > laytHeight) {
			hasDesp_tv.setVisibility(View.VISIBLE);
			noDesp_tv.setVisibility(View.GONE);
		} else {
			hasDesp_tv.setVisibility(View.GONE);
			noDesp_tv.setVisibility(View.VISIBLE);
		}
		return desp_tv_textViewHeight > laytHeight;
	}
	
	/**
	 * Needs memberCardInfoEntity already set by the handler; fields a branch does not touch keep
	 * whatever the layout gave them.
	 */
	final void setData() {
		tv_text1.setText(memberCardInfoEntity.getName());
		//1:优惠劵,2:代金劵,5:会员卡
		if (cardType.equals("1")) {//1:优惠劵
			// effectiveType "1" shows a fixed validity date; any other value shows a relative
			// period of N days after claiming.
			if (memberCardInfoEntity.getEffectiveType().equals("1")) {

				tv_text2.setText("券有效期：" + memberCardInfoEntity.getEffectiveDate());

			} else {
				tv_text2.setText("券有效期：领取后" + memberCardInfoEntity.getEffectiveTime() + "日内到店使用有效");
			}
			// "0" means no distance limit. Otherwise a distance of "0" means same city, and any
			// other value is divided by 1000 with integer division and shown as kilometres, so
			// "2500" shows as 2.
			if (memberCardInfoEntity.getIsEnableDistanceLimit().equals("0")) {
				tv_text3.setText("距离限制：领用距离不限制");
			} else {
				if (memberCardInfoEntity.getDistanceLimit().equals("0")) {
					tv_text3.setText("距离限制： 限制为同城");
				} else {
					int i = (Integer.parseInt(memberCardInfoEntity.getDistanceLimit()))/1000;
					tv_text3.setText("距离限制： 门店" + i + "公里内");
				}
			}
			// Only types "1", "2" and "3" set a text; any other value leaves tv_text4 as it was.
			if (memberCardInfoEntity.getReceiveLimitType().equals("1")){
				tv_text4.setText("数量限制：无限制");
			}else if (memberCardInfoEntity.getReceiveLimitType().equals("2")){
				tv_text4.setText("数量限制：每个用户每天一张");	
			}else if (memberCardInfoEntity.getReceiveLimitType().equals("3")){
				tv_text4.setText("数量限制：每个消费者最多领取"+memberCardInfoEntity.getReceiveLimitCount()+"张");	
			}
			// Types "1" to "3" pick a fixed or given time-window text; any other type falls back
			// to the description, or to "无" when that is empty.
			if (memberCardInfoEntity.getUseTimeLimitType().equals("1")) {
				tv_text5.setText("消费时段：无限制");

			} else if (memberCardInfoEntity.getUseTimeLimitType().equals("2")) {
				tv_text5.setText("消费时段：" + memberCardInfoEntity.getUseTimeLinit());

			} else if (memberCardInfoEntity.getUseTimeLimitType().equals("3")) {
				tv_text5.setText("消费时段：周末不可用");
			} else {
				if (TextUtils.isEmpty(memberCardInfoEntity.getDescription())) {
					tv_text5.setText("消费时段：无");

				} else {
					tv_text5.setText("消费时段：" + memberCardInfoEntity.getDescription());

				}
			}
			tv_text3.setVisibility(View.VISIBLE);
			tv_text4.setVisibility(View.VISIBLE);
			tv_text5.setVisibility(View.VISIBLE);
			
			
			iv_more_btn.setVisibility(View.GONE);

			// state "1" shows both delete and edit; any other non-null state shows edit only; a
			// null state leaves both buttons as they are.
			if (state != null) {
				if (state.equals("1")) {
					iv_delete_btn.setVisibility(View.VISIBLE);
					iv_bj_btn.setVisibility(View.VISIBLE);
				} else {
					iv_delete_btn.setVisibility(View.GONE);
					iv_bj_btn.setVisibility(View.VISIBLE);
				}
			}
			//是否合并
			if(!TextUtils.isEmpty(temporaryId)){
				iv_delete_btn.setVisibility(View.GONE);
			}
 			// This may be hidden again by the merchantType check at the end of setData.
 			ll_couponmenu.setVisibility(View.VISIBLE);
			ll_rule.setVisibility(View.GONE);
			ruleline.setVisibility(View.GONE);
			
			

		} else if (cardType.equals("2")) {//2:代金劵
			
			tv_text2.setText("券有效期：  "+memberCardInfoEntity.getEffectiveDate());
			// Face value and price are divided by 1000 via Arith.divString and formatted with
			// %.2f, so "25000" shows as ¥25.00.
			tv_text3.setText("面值："+"          ¥" + Arith.divString(memberCardInfoEntity.getCardValue(), "1000", 2,"%.2f"));
			tv_text4.setText("售价："+"          ¥" + Arith.divString(memberCardInfoEntity.getPrice(), "1000", 2,"%.2f"));
			tv_text3.setVisibility(View.VISIBLE);
			tv_text4.setVisibility(View.VISIBLE);
			tv_text5.setVisibility(View.GONE);
			
			iv_more_btn.setVisibility(View.GONE);

			if (state != null) {
				if (state.equals("1")) {
					iv_delete_btn.setVisibility(View.VISIBLE);
					iv_bj_btn.setVisibility(View.VISIBLE);
				} else {
					iv_delete_btn.setVisibility(View.GONE);
					iv_bj_btn.setVisibility(View.VISIBLE);
				}
			}
			//是否合并
			if(!TextUtils.isEmpty(temporaryId)){
				iv_delete_btn.setVisibility(View.GONE);
			}
			
 			ll_couponmenu.setVisibility(View.VISIBLE);
		}  else if (cardType.equals("5")) {//5:会员卡
			// receiveType "1" is a free card: a red label and no further fields. Otherwise it is a
			// paid card showing face value and price, each divided by 1000, and the label colour
			// is reset because a free card shown earlier may have turned it red.
			if(memberCardInfoEntity.getReceiveType().equals("1")){//1：免费领取
 				tv_text2.setText("免费领取");
				tv_text2.setTextColor(getResources().getColor(R.color.red_c));
				 tv_text3.setVisibility(View.GONE);
				 tv_text4.setVisibility(View.GONE);
				 tv_text5.setVisibility(View.GONE);
			}else{//充值会员卡
				tv_text2.setTextColor(getResources().getColor(R.color.color_text));
				tv_text2.setText("面值:  ¥" + Arith.divString(memberCardInfoEntity.getAmount(), "1000", 2,"%.2f"));
				tv_text3.setText("售价:  ¥" + Arith.divString(memberCardInfoEntity.getPrice(), "1000", 2,"%.2f"));
				tv_text3.setVisibility(View.VISIBLE);
				tv_text4.setVisibility(View.GONE);
				 tv_text5.setVisibility(View.GONE);
			}
			

			// Member cards get the more popup in place of the coupon menu.
			iv_more_btn.setVisibility(View.VISIBLE);
			ll_couponmenu.setVisibility(View.GONE);
		}

		// The issue period runs from begin to end on two lines.
		tv_issuetime.setText(memberCardInfoEntity.getProvideDateBegin() + "至\r\n"
				+ memberCardInfoEntity.getProvideDateEnd());
		// Coupons show their rule as the introduction; the other types show their description, and
		// "无" stands in when the chosen text is empty. The rule views below are filled from the
		// rule in every case.
		if (cardType.equals("1")) {// 优惠劵
		if(TextUtils.isEmpty(memberCardInfoEntity.getRule())){
			tv_introduce.setText("无");
			tv_introduce_long.setText("无");
		}else{
			tv_introduce.setText(memberCardInfoEntity.getRule());
			tv_introduce_long.setText(memberCardInfoEntity.getRule());
		}
	} else {
		if (TextUtils.isEmpty(memberCardInfoEntity.getDescription())) {
			tv_introduce.setText("无");
			tv_introduce_long.setText("无");
		} else {
			tv_introduce.setText(memberCardInfoEntity.getDescription());
			tv_introduce_long.setText(memberCardInfoEntity.getDescription());
		}
	}
		tv_rule.setText(memberCardInfoEntity.getRule());
		tv_rule_long.setText(memberCardInfoEntity.getRule());
		
		// The image list is filled only when there are images; a null or empty list shows the
		// no-data label instead.
		if (memberCardInfoEntity.getImageInfo() != null
				&& memberCardInfoEntity.getImageInfo().size() != 0) {

			// 图文详情
			graphicDetailAdapter = new ImageUrlAdapter(
					MemberCardInfoActivity.this,memberCardInfoEntity.getImageInfo());
			lv.setAdapter(graphicDetailAdapter);
		} else {

			tv_nodata_image.setVisibility(View.VISIBLE);
		}
		ViewTreeObserver vto = fl_introduce.getViewTreeObserver();
		// Measuring has to wait until layout has given the views their heights. The listener
		// removes itself first so it runs only once, and returning true lets the frame draw.
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				fl_introduce.getViewTreeObserver()
						.removeOnPreDrawListener(this);
				boolean ret = mesureDescription(tv_introduce,
						tv_introduce_long);
				if (ret)
					iv_introduce_more.setVisibility(View.VISIBLE);
				else
					iv_introduce_more.setVisibility(View.GONE);
				return true;
			}
		});
		ViewTreeObserver vto2 = fl_rule.getViewTreeObserver();
		// Same one-time measurement for the rule section, driving the second expand arrow.
		vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				fl_rule.getViewTreeObserver()
						.removeOnPreDrawListener(this);
				boolean ret = mesureDescription(tv_rule,
						tv_rule_long);
				if (ret)
					iv_introduce_more2.setVisibility(View.VISIBLE);
				else
					iv_introduce_more2.setVisibility(View.GONE);
				return true;
			}
		});
		

		// Runs last, so merchantType "2" or "3" hides the coupon menu even where the type branch
		// above showed it.
		if(!TextUtils.isEmpty(merchantType)){
			if(merchantType.equals("2")){
				ll_couponmenu.setVisibility(View.GONE);
				tv_chain.setVisibility(View.VISIBLE);
				tv_chain.setText("连锁");
			}else if(merchantType.equals("3")){
				ll_couponmenu.setVisibility(View.GONE);
				tv_chain.setVisibility(View.VISIBLE);
				tv_chain.setText("多店通用");
			}
		}
	}

	@Override
	public void initEvents() {

	}

	boolean useExplainisInit = false;
	/**
	 * Toggle states for the introduction and rule sections. They start true, matching the short
	 * text that mesureDescription leaves visible; each click swaps the views and the arrow, then
	 * flips the flag.
	 */
	private boolean useExplainisShowShortText = true;
	private boolean isShowShortText = true;
	boolean isInit = false;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back_button:
			finish();
			break;
		case R.id.iv_delete_btn://删除卡（卷）
			// A confirm dialog: button_goto_merchant performs the delete and button_continue only
			// closes the dialog.
			dialog = new Dialog(this,R.style.translucence2_dialog_style);
			View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_merchant, null);
			dialog.setContentView(inflate);
			TextView tv_dialog_merchant_content = (TextView) inflate.findViewById(R.id.tv_dialog_merchant_content);
			Button btn_continue = (Button) inflate.findViewById(R.id.button_continue);
			Button btn_gotomerchant = (Button) inflate.findViewById(R.id.button_goto_merchant);
			
			tv_dialog_merchant_content.setText("是否删除该券");
			
			
			btn_gotomerchant.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//删除卡券
					dialog.dismiss();
					myProgressDialog=MyProgressDialog.createLoadingDialog(MemberCardInfoActivity.this, "");
					myProgressDialog.show();
					// Captured as a final local so the worker thread can read it; it picks the
					// merged id with "2" or the plain cardId with "1".
					final boolean isDelete=!TextUtils.isEmpty(temporaryId);//判断是否属于合并卡券
					// The blocking fastDelete runs off the UI thread, and its boolean result comes
					// back as deleteSuccess or deleteFail, where the handler closes the progress
					// dialog.
					new Thread(){
						public void run() {
							String txt=isDelete ? "2" : "1";//2,合并,1.普通
							String source=isDelete ? temporaryId : cardId;//传合并的id,或普通卡券id
							boolean b=NetRequestManager.getInstance().fastDelete(source,txt, cardType);
							if(b){
								handler.sendEmptyMessage(deleteSuccess);
							}else{
								handler.sendEmptyMessage(deleteFail);
							}
						};
					}.start();
					
				}
			});
			btn_continue.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();	
			
			
			break;
			
		case R.id.iv_bj_btn:
			
			// Edit opens the merge screen for coupons or cash voucher, passing the merged
			// temporaryId with source 2 or the entity id with source 1. Both ids are parsed with
			// Integer.parseInt, so they must be numeric. Member cards have no edit action here.
			if(cardType.equals("1")){
				//优惠卷
				CardVoucherInfoEntity mergeCardEntity = new CardVoucherInfoEntity();
				if(!TextUtils.isEmpty(temporaryId)){
					mergeCardEntity.setSourceId(Integer.parseInt(temporaryId));
					mergeCardEntity.setSource(2);
				}else{
					mergeCardEntity.setSourceId(Integer.parseInt(memberCardInfoEntity.getId()));
					mergeCardEntity.setSource(1);
				}
				CardVoucherMergeActivity.launchForResult(this, 0, mergeCardEntity);
			}else if(cardType.equals("2")){
				//代金卷
				CardCouponInfoEntity mergeCardCouponEntity = new CardCouponInfoEntity();
				if(!TextUtils.isEmpty(temporaryId)){
					mergeCardCouponEntity.setSourceId(Integer.parseInt(temporaryId));
					mergeCardCouponEntity.setSource(2);
				}else{
					mergeCardCouponEntity.setSourceId(Integer.parseInt(memberCardInfoEntity.getId()));
					mergeCardCouponEntity.setSource(1);
				}
				CardCouponMergeActivity.launchForResult(this, 0, mergeCardCouponEntity);
			}
			break;
		case R.id.iv_introduce_more:
			if (useExplainisShowShortText) {
				tv_introduce_long.setVisibility(View.VISIBLE);
				tv_introduce.setVisibility(View.GONE);
				iv_introduce_more.setImageResource(R.drawable.merchant_and_set_involved_in_map_details_icon_down);
			} else {
				tv_introduce_long.setVisibility(View.GONE);
				tv_introduce.setVisibility(View.VISIBLE);
				iv_introduce_more.setImageResource(R.drawable.merchant_and_set_involved_in_map_details_icon_up);
			}
			useExplainisShowShortText = !useExplainisShowShortText;
			break;
		case R.id.iv_introduce_more2:
			if (isShowShortText) {
				tv_rule_long.setVisibility(View.VISIBLE);
				tv_rule.setVisibility(View.GONE);
				iv_introduce_more2.setImageResource(R.drawable.merchant_and_set_involved_in_map_details_icon_down);
			} else {
				tv_rule_long.setVisibility(View.GONE);
				tv_rule.setVisibility(View.VISIBLE);
				iv_introduce_more2.setImageResource(R.drawable.merchant_and_set_involved_in_map_details_icon_up);
			}
			isShowShortText = !isShowShortText;
			break;
		case R.id.iv_more_btn:
				// The popup is built once with the current entity and reused, so each later click
				// just toggles whether it is showing.
				if(cardPopWindow == null){
					cardPopWindow = new CardOperationPopuWindow(this,this,memberCardInfoEntity,merchantType,temporaryId);
				}
				if (cardPopWindow.isShowing()) {
					cardPopWindow.dismiss();
				}else {
					cardPopWindow.showAt(main);
				}
				break;
		default:
			// Any other view id goes to SwipeActivity's own click handling.
			super.onClick(v);
			break;
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the shown card and clears the flag, then marks the home-screen list for this
		// cardType as changed so it refreshes too.
		if (isupdata) {// 如果更新标志位为true则刷新数据
			loadDataView.show();
			getData();
			isupdata = false;
			if (cardType.equals("1")) {
				CardTicketFragment.markDiscountChanged();// 更新首页优惠卷数据
			} else if (cardType.equals("2")) {
				CardTicketFragment.markCashVoucherChanged();// 更新首页代金卷数据
			}else if (cardType.equals("5")) {
				CardTicketFragment.markMemberCardChanged();// 更新首页会员卡数据
			}
		}
	}
}
