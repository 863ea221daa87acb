/*
 * Shows a small popup menu of card actions at the top right of the screen: merge members, upgrade
 * level and recharge. The constructor inflates the menu, routes taps on the three rows to onClick,
 * and hides rows according to merchantType and sourceId. onClick builds the target screen's input
 * from the stored card info, starts that screen and then closes the popup.
 */
package com.zalnetia.weile.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.CardRechargeActivity;
import com.zalnetia.weile.activity.CardVipMergeActivity;
import com.zalnetia.weile.activity.MemberCardLevelActivity;
import com.zalnetia.weile.entity.CardVipInfoEntity;
import com.zalnetia.weile.entity.MemberCardInfoEntity;
import com.zalnetia.weile.uitl.ScreenUtils;

public class CardOperationPopuWindow extends PopupWindow implements View.OnClickListener{
	private Context context;
	private Activity activity;
	
	private View contentView;
	
	private MemberCardInfoEntity cardInfo;
	
	private LinearLayout mergeItem;
	private LinearLayout levelItem;
	private LinearLayout rechargeItem;
	private String merchantType;
	private String sourceId;
	
	public CardOperationPopuWindow(Context context,Activity activity,MemberCardInfoEntity cardInfo,String merchantType,String sourceId) {
		// The popup has a fixed size of 125 by 160 dp, converted to pixels.
		super(ScreenUtils.dip2px(125), ScreenUtils.dip2px(160));
		this.context = context;
		this.activity = activity;
		this.cardInfo = cardInfo;
		this.merchantType = merchantType;
		this.sourceId = sourceId;
		
		contentView = LayoutInflater.from(context).inflate(R.layout.card_item_pop_view, null);
		setContentView(contentView);
		setFocusable(true);
		// A non-null background combined with focusable and outside-touchable lets a tap outside
		// the popup dismiss it.
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		
		mergeItem = (LinearLayout) contentView.findViewById(R.id.pop_merge_id);
		levelItem = (LinearLayout) contentView.findViewById(R.id.pop_level_id);
		rechargeItem = (LinearLayout) contentView.findViewById(R.id.pop_recharge_id);
		
		mergeItem.setOnClickListener(this);
		levelItem.setOnClickListener(this);
		rechargeItem.setOnClickListener(this);
		
		// Merchant types "2" and "3" hide the merge and level rows. A null or empty merchantType
		// leaves both rows visible.
		if(!TextUtils.isEmpty(merchantType) && (merchantType.equals("2") || merchantType.equals("3"))){
			mergeItem.setVisibility(View.GONE);
			levelItem.setVisibility(View.GONE);
		}
		
		
		// A non-empty sourceId hides the recharge and level rows. For example, merchantType "1"
		// with sourceId "5" leaves only the merge row visible, and merchantType "2" with a
		// sourceId hides all three rows.
		if(!TextUtils.isEmpty(sourceId)){   //不能充值    不能升级
			rechargeItem.setVisibility(View.GONE);
			levelItem.setVisibility(View.GONE);
		}
	}
	
	public void showAt(View view){
		showAtLocation(view, Gravity.TOP | Gravity.RIGHT, ScreenUtils.dip2px(8), ScreenUtils.dip2px(65));
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.pop_merge_id:
			//点击了合并会员
			   CardVipInfoEntity cardVipInfoEntity = new CardVipInfoEntity();
			   // With a sourceId, the merge screen gets source 2 and that id. Otherwise it gets
			   // source 1 and the card's own id. Either id must be a numeric string, because
			   // Integer.parseInt throws NumberFormatException on anything else.
			   if(!TextUtils.isEmpty(sourceId)){
				   cardVipInfoEntity.setSourceId(Integer.parseInt(sourceId));
				   cardVipInfoEntity.setSource(2);
			   }else{
				   cardVipInfoEntity.setSourceId(Integer.parseInt(cardInfo.getId()));
				   cardVipInfoEntity.setSource(1);
			   }
			   // The merge screen is started for a result with request code 0, so its result comes
			   // back to activity rather than to this popup.
			   CardVipMergeActivity.launchForResult(activity, 0, cardVipInfoEntity);
			break;
		case R.id.pop_level_id:
			//点击了会员升级
			intent.setClass(context, MemberCardLevelActivity.class);
			intent.putExtra("merchantId", cardInfo.getMerchantId());
			context.startActivity(intent);
			break;
		case R.id.pop_recharge_id:
			//点击了充值
			intent.setClass(context, CardRechargeActivity.class);
			intent.putExtra("cardId", cardInfo.getId());
			// merchantType is forwarded to the recharge screen only for types "2" and "3"; for
			// other types the extra is left out.
			if(!TextUtils.isEmpty(merchantType) && (merchantType.equals("2") || merchantType.equals("3")))
				  intent.putExtra("merchantType", merchantType);
			context.startActivity(intent);
			break;
		default:
			break;
		}
		// The popup closes after any of the three rows is handled, once the target screen has been
		// started.
		dismiss();
	}
	
	
}
