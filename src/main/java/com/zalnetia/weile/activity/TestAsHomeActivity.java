/*
 * A test screen whose buttons open the vip card, coupon and voucher editors, either empty or
 * filled with sample data, or enter HomePage. ButterKnife.bind in onCreate fills the button
 * fields, initEvents registers this activity as their click listener, and onClick picks the action
 * by view id.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CardCouponInfoEntity;
import com.zalnetia.weile.entity.CardVipInfoEntity;
import com.zalnetia.weile.entity.CardVoucherInfoEntity;

import java.util.ArrayList;

public class TestAsHomeActivity extends SwipeActivity implements View.OnClickListener
{

	/**
	 * Non-private because TestAsHomeActivity$$ViewBinder assigns these fields directly from
	 * another class.
	 */
	@Bind(R.id.btn_add_vipcard)
	Button	btnAddVipcard;

	@Bind(R.id.btn_add_coupon)
	Button	btnAddCoupon;

	@Bind(R.id.btn_add_vouchers)
	Button	btnAddVouchers;

	@Bind(R.id.btn_entry_home)
	Button	btnEntryHome;

	@Bind(R.id.btn_update_vipcard)
	Button	btnUpdateVipcard;

	@Bind(R.id.btn_update_coupon)
	Button	btnUpdateCoupon;

	@Bind(R.id.btn_update_vouchers)
	Button	btnUpdateVouchers;

	@Override
	public void initEvents()
	{
		// Relies on ButterKnife.bind having run first; otherwise these fields are null and the
		// call throws.
		btnAddVipcard.setOnClickListener(this);
		btnAddCoupon.setOnClickListener(this);
		btnAddVouchers.setOnClickListener(this);
		btnEntryHome.setOnClickListener(this);

		btnUpdateVipcard.setOnClickListener(this);
		btnUpdateCoupon.setOnClickListener(this);
		btnUpdateVouchers.setOnClickListener(this);
	}

	@Override
	public void initViews()
	{

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_add_coupon:
			// Passing null gives the editor no entity, unlike the update buttons below, which each
			// pass a filled one.
			CardCouponMergeActivity.launchForResult(this, 0, null);

			break;

		case R.id.btn_add_vipcard:
			CardVipMergeActivity.launchForResult(this, 0, null);

			break;

		case R.id.btn_add_vouchers:
			CardVoucherMergeActivity.launchForResult(this, 0, null);

			break;

		case R.id.btn_entry_home:
			startActivity(new Intent(this, HomePage.class));

			break;

		case R.id.btn_update_coupon:
		{
			// Builds a sample coupon with fixed text, amount, price, issue window and source, and
			// opens the coupon editor with it.
			CardCouponInfoEntity couponInfoEntity = new CardCouponInfoEntity();
			couponInfoEntity.setDescription("我是描述");
			couponInfoEntity.setLogoUrl("");
			couponInfoEntity.setRule("我是规则");
			couponInfoEntity.setAmount(4);
			couponInfoEntity.setName("我是代金券");
			couponInfoEntity.setPrice(6);
			couponInfoEntity.setProvideEndTime("2016-12-22 23:59:59");
			couponInfoEntity.setProvideStartTime("2015-12-22 00:00:00");
			couponInfoEntity.setEffectiveDdeadline("2016-12-22 23:59:59");
			couponInfoEntity.setSource(1);
			couponInfoEntity.setSourceId(3735);
			CardCouponMergeActivity.launchForResult(this, 0, couponInfoEntity);

		}

			break;

		case R.id.btn_update_vouchers:
		{
			// A CardVoucherInfoEntity filled with sample receive limits, card value, validity and
			// source, and passed to the voucher editor.
			CardVoucherInfoEntity couponInfoEntity = new CardVoucherInfoEntity();
			couponInfoEntity.setDescription("我是描述");
			couponInfoEntity.setLogoUrl("");
			couponInfoEntity.setReceiveLimitCount(2);
			couponInfoEntity.setReceiveLimitType(1);
			couponInfoEntity.setEffectiveType(1);
			couponInfoEntity.setPreferentialType(1);
			couponInfoEntity.setCardValue(50);
			couponInfoEntity.setAppCardValue("0.05");
			couponInfoEntity.setIsEnableDistanceLimit(0);
			couponInfoEntity.setDistanceLimit(-1);
			couponInfoEntity.setEffectiveTime(7);
			couponInfoEntity.setProvideEndTime("2017-03-22 23:59:59");
			couponInfoEntity.setProvideStartTime("2016-03-22 00:00:00");
			couponInfoEntity.setEffectiveDate("2016-04-22 23:59:59");
			couponInfoEntity.setSource(2);
			couponInfoEntity.setSourceId(10382);
			couponInfoEntity.setUseTimeLimitType(1);
			couponInfoEntity.setUseTimeLimit("");
			couponInfoEntity.setPreftype30("");
			CardVoucherMergeActivity.launchForResult(this, 0, couponInfoEntity);

		}

			break;

		case R.id.btn_update_vipcard:
		{
			// A sample vip card with the same kinds of fields as the coupon sample, plus a receive
			// type and an image list.
			CardVipInfoEntity vipInfoEntity = new CardVipInfoEntity();
			vipInfoEntity.setDescription("我是描述");
			vipInfoEntity.setLogoUrl("");
			vipInfoEntity.setRule("我是规则");
			vipInfoEntity.setAmount(4);
			vipInfoEntity.setName("我是会员卡");
			vipInfoEntity.setPrice(6);
			vipInfoEntity.setProvideEndTime("2016-12-22 23:59:59");
			vipInfoEntity.setProvideStartTime("2015-12-22 00:00:00");
			vipInfoEntity.setReceiveType(2);
			vipInfoEntity.setSource(1);
			vipInfoEntity.setSourceId(3735);

			// Four strings alternating an image address and a short text, set as the card's image
			// info list.
			ArrayList<String> shopLogoUrls = new ArrayList<String>();
			shopLogoUrls.add("http://img.example/group1/M01/07/75/rBAA11aMaiWAd12HAACZaNWDIS4809_600*200.jpg");
			shopLogoUrls.add("我啊");
			shopLogoUrls.add("http://img.example/group1/M02/07/75/rBAA11aMaieAWQ7RAAP7zEWKd6I120_1518*854.jpg");
			shopLogoUrls.add("你呀");
			vipInfoEntity.setImageInfoList(shopLogoUrls);
			CardVipMergeActivity.launchForResult(this, 0, vipInfoEntity);
		}

			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_test_main);
		// Must run before initEvents, which uses the bound button fields.
		ButterKnife.bind(this);

		// 初始化
		initViews();
		// 初始化
		initEvents();
	}

}
