/*
 * Popup menu for one member with three rows. The recharge and consumption rows each open an
 * activity. Both get the member number, and also either the card id or the card number. The level
 * row toggles a dialog that is built once per popup. Every tap then closes the popup. Callers
 * build it with the member's identifiers and call show with a parent view.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.MemberConsumptionRecord;
import com.zalnetia.weile.activity.MemberRechargeRecord;
import com.zalnetia.weile.uitl.ScreenUtils;

/**
 * 会员详情弹出窗
 */
public class MemberDetailPop extends PopupWindow implements View.OnClickListener {
	private Context mContext;
	private int mMemberCardId;
	private View view;
	private String mCardNO;
	private String mMemberNO;
	private LinearLayout ll_recharge_record, ll_consumption_record,
			ll_adjustment_level;
	private AdjustmentLevelDialog levelDialog;

	public MemberDetailPop(Context context, int cardId, String cardNO,
			String memberNO) {
		// Width and height are fixed at 125 by 160 dp, converted to pixels, and the inflated
		// content is laid out inside that box.
		super(ScreenUtils.dip2px(125.0F), ScreenUtils.dip2px(160.0F));
		this.mMemberCardId = cardId;
		this.mContext = context;
		this.mCardNO = cardNO;
		this.mMemberNO = memberNO;
		view = LayoutInflater.from(context).inflate(
				R.layout.member_detail_pop_layout, null);
		setContentView(view);
		setFocusable(true);
		// 修改弹窗中，相应事件失效
		setBackgroundDrawable(new BitmapDrawable());
		// 触摸消失
		setOutsideTouchable(true);
		// 设置点击事件
		ll_recharge_record = (LinearLayout) view
				.findViewById(R.id.ll_recharge_record);
		ll_consumption_record = (LinearLayout) view
				.findViewById(R.id.ll_consumption_record);
		ll_adjustment_level = (LinearLayout) view
				.findViewById(R.id.ll_adjustment_level);
		// The popup is its own listener; onClick tells the three rows apart by view id.
		ll_recharge_record.setOnClickListener(this);
		ll_consumption_record.setOnClickListener(this);
		ll_adjustment_level.setOnClickListener(this);
	};

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.ll_recharge_record:
			// 储值记录
			intent.putExtra("cardId", mMemberCardId);
			// The recharge screen is keyed by card id, while the consumption screen below gets the
			// card number instead.
			intent.putExtra("memberNO", mMemberNO);
			intent.setClass(mContext, MemberRechargeRecord.class);
			mContext.startActivity(intent);
			break;
		case R.id.ll_consumption_record:
			// 消费记录
			intent.putExtra("cardNO", mCardNO);
			intent.putExtra("memberNO", mMemberNO);
			intent.setClass(mContext, MemberConsumptionRecord.class);
			mContext.startActivity(intent);
			break;
		case R.id.ll_adjustment_level:
			// 调整等级
			if (levelDialog == null) {
				// Created on first use and kept, so later taps reuse the same dialog for this card
				// id.
				levelDialog = new AdjustmentLevelDialog(mContext, mMemberCardId);
			}
			// A dialog already showing is dismissed rather than shown again, so this row works as
			// a toggle.
			if (levelDialog.isShowing()) {
				levelDialog.dismiss();
			} else {
				levelDialog.show();
			}
			break;
		}
		// Runs after every branch, including ids matching no case, so the popup closes once its
		// action has been started.
		this.dismiss();
	}

	public void show(View parentView) {
		// Anchored to the top right of the parent's window, 8 dp in from the right edge and 65 dp
		// down from the top.
		this.showAtLocation(parentView, Gravity.RIGHT | Gravity.TOP,
				ScreenUtils.dip2px(8.0F), ScreenUtils.dip2px(65.0F));
	}

}
