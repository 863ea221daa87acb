/*
 * Shows one member card's details. onCreate runs initViews and then initEvents, which reads
 * memberCardId and memberNO from the launching Intent, shows the loading view and requests the
 * detail through MemberApi with MemberDetailHandler as the callback. initDetailData and replay
 * both read detailEntity, so they need it loaded first. Tapping the ring area toggles mDirection
 * between card and cash figures, and each toggle restarts MemberDetailProgressRunnable on a new
 * thread.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MemberDetailEntity;
import com.zalnetia.weile.net.request.MemberApi;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.DateUtil;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.MemberDetailPop;
import com.zalnetia.weile.widget.MyCircleView;

public class MemberDetail extends SwipeActivity implements View.OnClickListener
{
	private ImageButton ib_back_button;
	
	ImageView iv_more_btn;
	private ImageView img_card_bank,img_card_exchange;
	
	private TextView tv_amount,tv_integralBalance,tv_name,tv_sex,tv_address,tv_birthday,tv_level,tv_poor,tv_txt,tv_useAmount,tv_all_count,
	tv_simple,tv_gettime,tv_paytime;
	
	RelativeLayout rl_circle_view;
	
	private MemberDetailPop pop;
	
	MemberDetailEntity detailEntity;
	
	LoadDataView loadDataView;
	
	private int memberCardId;
	private String memberNO;
	
	public final int animCardStart=110;
	
	private int progress=0;
	
	int mCurrentProgress;
	int mTotalProgress;
	MyCircleView img_card_circle;
	
	private boolean mDirection=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_detail);
		
		initViews();
		initEvents();
	}
	
	/**
	 * Makes img_card_bank visible before starting the alpha animation on it, so the animation has
	 * something to show; MemberDetailAnimationListener receives its callbacks.
	 */
	final void animImg() 
	{
		Animation animationRed = AnimationUtils.loadAnimation(MemberDetail.this, R.anim.anim_alpha_exit);
	 	
		animationRed.setAnimationListener(new MemberDetailAnimationListener(this));

		img_card_bank.setVisibility(View.VISIBLE);
		img_card_bank.startAnimation(animationRed);
	}

	public void initViews() 
	{
		setHeading(true, "会员详情");
		
		// Progress runs from mCurrentProgress 0 up to a total of 100.
		mTotalProgress=100;
		mCurrentProgress=0;
	}

	public void initEvents() 
	{
		// A missing extra gives card id 0, which is still sent in the detail request below.
		memberCardId = getIntent().getIntExtra("memberCardId", 0);
		memberNO = getIntent().getStringExtra("memberNO");
		ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
		iv_more_btn=(ImageView) findViewById(R.id.iv_more_btn);
		
		tv_amount = (TextView) findViewById(R.id.tv_amount);
		tv_integralBalance = (TextView) findViewById(R.id.tv_integralBalance);
		img_card_exchange = (ImageView) findViewById(R.id.img_card_exchange);
		rl_circle_view = (RelativeLayout) findViewById(R.id.rl_circle_view);
		img_card_bank = (ImageView) findViewById(R.id.img_card_bank);
		img_card_circle = (MyCircleView) findViewById(R.id.img_card_circle);
		
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_birthday = (TextView) findViewById(R.id.tv_birthday);
		tv_level = (TextView) findViewById(R.id.tv_level);
		tv_poor = (TextView) findViewById(R.id.tv_poor);
		tv_txt = (TextView) findViewById(R.id.tv_txt);
		tv_useAmount = (TextView) findViewById(R.id.tv_useAmount);
		tv_all_count = (TextView) findViewById(R.id.tv_all_count);

		tv_simple = (TextView) findViewById(R.id.tv_simple);
		tv_gettime = (TextView) findViewById(R.id.tv_gettime);
		tv_paytime = (TextView) findViewById(R.id.tv_paytime);
		loadDataView = (LoadDataView) findViewById(R.id.network_view);
		loadDataView.setLoadSucessView(null);
		loadDataView.show();
		
		iv_more_btn.setImageResource(R.drawable.main_setting);
		iv_more_btn.setVisibility(View.VISIBLE);
		
		rl_circle_view.setOnClickListener(this);
		iv_more_btn.setOnClickListener(this);
		// The settings button starts disabled; its popup reads detailEntity.getNO(), so it can
		// only work once the detail has loaded.
		iv_more_btn.setEnabled(false);
		ib_back_button.setOnClickListener(this);
		
		MemberApi.getInstance().getMemberDetail(memberCardId, handler);
	}
	Handler handler=new MemberDetailHandler(this);
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		case R.id.ib_back_button:
			finish();
		
			break;
		case R.id.iv_more_btn:
			// The popup is built once, on the first tap, with the member number held at that
			// moment; later taps only toggle it, anchored to line_top.
			if (pop == null) {
				pop = new MemberDetailPop(this,memberCardId,detailEntity.getNO(),memberNO);
			}
			if (pop.isShowing()) {
				pop.dismiss();
			} else {
				pop.show(findViewById(R.id.line_top));
			}
			break;
		case R.id.rl_circle_view:
			// Clicks on the ring area are switched off before replay starts.
			rl_circle_view.setClickable(false);
			img_card_bank.setVisibility(View.GONE);
			replay();
			break;
		}
		// The superclass handler runs after every case here, including after finish().
		super.onClick(v);
	}

	final void initDetailData() 
	{
		tv_name.setText(detailEntity.getMemberName()+"(No."+detailEntity.getNO()+")");
		// A sex value of 0 shows the male label, and any other value shows the female label.
		if (detailEntity.getMemberSex()==0) 
		{
			tv_sex.setText("男");
		}else {
			tv_sex.setText("女");
		}
		tv_address.setText(detailEntity.getMemberAddress());
		// The birthday string is reformatted from yyyyMMdd to yyyy-MM-dd, so 19900102 becomes
		// 1990-01-02.
		tv_birthday.setText(DateUtil.StringPattern(detailEntity.getMemberBirthday(), "yyyyMMdd", "yyyy-MM-dd"));
		tv_level.setText(detailEntity.getLevelName());
		tv_poor.setText(detailEntity.getPrivilege());
		
		// Amounts are divided by 1000 and formatted to two decimals, so 2500 shows as 2.50.
		tv_useAmount.setText(Arith.divString(String.valueOf(detailEntity.getUseAmount()), "1000", 2, "%.2f"));
		tv_all_count.setText(detailEntity.getUseTimes()+"");
		
		// A zero total skips the average and shows 0.00; otherwise card plus cash spending is
		// divided by the use count, then by 1000.
		if ((detailEntity.getUseAmount()+detailEntity.getUseAmountCash())==0) {
			tv_simple.setText("0.00");
		}else {
			tv_simple.setText( Arith.divString(String.valueOf((detailEntity.getUseAmount()+detailEntity.getUseAmountCash())/(detailEntity.getUseTimes())), "1000", 2, "%.2f"));
		}
		
		tv_gettime.setText("领取时间："+detailEntity.getCreateTime());
		
		// An empty last-modified time shows the "not yet spent" text instead of a time.
		if (StringUtils.isEmpty(detailEntity.getModifyTime())) 
		{
			tv_paytime.setText("最后消费："+"未消费");
		}else {
			tv_paytime.setText("最后消费："+detailEntity.getModifyTime());
		}
		
		if (StringUtils.isEmpty(detailEntity.getIntegralBalance())) 
		{
			tv_integralBalance.setText("0");
		}else {
			tv_integralBalance.setText(detailEntity.getIntegralBalance()+"");
		}
		tv_amount.setText( Arith.divString(String.valueOf(detailEntity.getAmount()), "1000", 2, "%.2f"));
		
		
		new Thread(new MemberDetailProgressRunnable(this)).start();
	}

	/**
	 * 回放
	 */
	private void replay() 
	{
		// mDirection starts true, so the first tap switches to cash: the ring gets direction and
		// color -1, and the used amount shows getUseAmountCash. The next tap restores the card
		// view with 1 and getUseAmount.
		if (mDirection) 
		{
			img_card_circle.setDirection(-1);
			img_card_circle.setmRingColor(-1);
			img_card_bank.setBackgroundResource(R.drawable.member_xj);
			img_card_exchange.setBackgroundResource(R.drawable.member_zldikuan);
			tv_txt.setText("现金支付");
			
			tv_useAmount.setText(Arith.divString(String.valueOf(detailEntity.getUseAmountCash()), "1000", 2, "%.2f"));
			
			mDirection = false;
		} else 
		{
			img_card_circle.setDirection(1);
			img_card_circle.setmRingColor(1);
			img_card_bank.setBackgroundResource(R.drawable.member_neika);
			img_card_exchange.setBackgroundResource(R.drawable.member_zldiduihuan);
			tv_txt.setText("卡支付");
			
			tv_useAmount.setText(Arith.divString(String.valueOf(detailEntity.getUseAmount()), "1000", 2, "%.2f"));
			mDirection = true;
		}
		
		// mCurrentProgress is reset to 0 before the runnable starts again on a fresh thread.
		mCurrentProgress=0;
		new Thread(new MemberDetailProgressRunnable(this)).start();
	}

	public MemberDetailEntity getDetailEntity() {
		return detailEntity;
	}
	
	/**
	 * Puts the loading view back and repeats the detail request with the same card id and handler.
	 */
	public void refresh()
	{
		loadDataView.setLoadSucessView(null);
		loadDataView.show();
		
		MemberApi.getInstance().getMemberDetail(memberCardId, handler);
	}
}
