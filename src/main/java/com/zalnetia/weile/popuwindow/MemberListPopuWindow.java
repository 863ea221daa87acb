/*
 * Drop-down member-level picker for MemberListActivity. The constructor requests the merchant's
 * member levels, MemberListHandler turns the reply into rows on the activity,
 * MemberCategoryAdapter shows them, and MemberListItemClickListener applies a choice. Showing and
 * dismissing toggle the activity's overlay and arrow icon, and showAsDropDown sends a new request
 * while isRefreshCategory is set.
 */
package com.zalnetia.weile.popuwindow;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.MemberListActivity;
import com.zalnetia.weile.android.BasePopupWindow;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.request.MerchantMenuRequest;

public class MemberListPopuWindow extends BasePopupWindow implements PopupWindow.OnDismissListener {

	private Context context3;
	
	private LinearLayout dismissLayout;

	private RelativeLayout parentLayout;
	
	private ListView memberList;
	
	private Boolean refreshed = false;
	
	MemberListActivity activity;
	
	MemberCategoryAdapter memberAdapter;
	
	/**
	 * Field initializers run after the super constructor returns, so handler is ready before the
	 * request below is sent.
	 */
	Handler handler = new MemberListHandler(this);

	public MemberListPopuWindow(Context context, int width, int height,RelativeLayout parentLayout) {
		super(context, LayoutInflater.from(context).inflate(R.layout.product_category_popuwindow, null), width, height);
		setOnDismissListener(this);
		context3 = context;
		this.parentLayout = parentLayout;
		// The context held by the base class must be a MemberListActivity, or this cast throws
		// ClassCastException.
		activity = (MemberListActivity)this.context;
		
		// The merchant id is read from the user info stored in PreferenceUtil, so that user info
		// must be present before this popup is built.
		MerchantMenuRequest.getInstance().requestMenuGoodsByType(activity.categoryCurrentPage,100,handler,10092,PreferenceUtil.getInstance().getUserInfo().getMerchantId());

	}

	/**
	 * These constructors set neither activity nor parentLayout, although onDismiss and
	 * showAsDropDown both use them.
	 */
	public MemberListPopuWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MemberListPopuWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initViews() {
		dismissLayout = (LinearLayout) findViewById(R.id.ll_bottom_id);
		memberList = (ListView) findViewById(R.id.category_list_id);
		memberAdapter = new MemberCategoryAdapter(this) ;

	}

	@Override
	public void initData() {
		dismissLayout.setOnClickListener(new MemberListDismissListener(this));
		memberList.setOnItemClickListener(new MemberListItemClickListener(this));
		memberList.setAdapter(memberAdapter);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void onDismiss() {
		// Restores the collapsed arrow icon and hides the overlay on every dismiss, whether it
		// comes from an outside tap, the bottom area or a selection.
		activity.iv_ico_id.setImageResource(R.drawable.drop_icon);
		parentLayout.setVisibility(View.GONE);
	}

	@Override
	public void showAsDropDown(View anchor) {
		// The flag is cleared after the request is sent, so repeated shows reuse the loaded levels
		// until the activity sets it again.
		if(activity.isRefreshCategory){
			MerchantMenuRequest.getInstance().requestMenuGoodsByType(activity.categoryCurrentPage
					,100,handler,10092,PreferenceUtil.getInstance().getUserInfo().getMerchantId());
			activity.isRefreshCategory = false;
		}
		parentLayout.setVisibility(View.VISIBLE);
		activity.iv_ico_id.setImageResource(R.drawable.open_icon);
		super.showAsDropDown(anchor);
	}


}
