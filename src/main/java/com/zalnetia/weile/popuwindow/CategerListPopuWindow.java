/*
 * Drop-down category picker for ManagementGoodsActivity. The constructor sends a category request
 * whose reply goes to CategerListHandler, which fills the activity's list that CategerListAdapter
 * displays. CategerListItemClickListener applies a choice back to the activity. Showing and
 * dismissing toggle the activity's overlay layout and arrow icon, and showAsDropDown sends a new
 * request while the activity's isRefreshCategory is set.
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
import com.zalnetia.weile.activity.ManagementGoodsActivity;
import com.zalnetia.weile.android.BasePopupWindow;
import com.zalnetia.weile.net.request.MerchantMenuRequest;

public class CategerListPopuWindow extends BasePopupWindow implements PopupWindow.OnDismissListener {

	private Context context2;
	
	private LinearLayout dismissLayout;

	private RelativeLayout parentLayout;
	
	private ListView categoryList;
	
	private Boolean refreshed = false;
	
	ManagementGoodsActivity activity;
	
	CategerListAdapter categoryAdapter;
	
	/**
	 * Field initializers run after the super constructor returns, so handler exists before the
	 * constructor body sends its request.
	 */
	Handler handler = new CategerListHandler(this);

	public CategerListPopuWindow(Context context, int width, int height,RelativeLayout parentLayout) {
		super(context, LayoutInflater.from(context).inflate(R.layout.product_category_popuwindow, null), width, height);
		setOnDismissListener(this);
		context2 = context;
		this.parentLayout = parentLayout;
		// The context held by the base class must be a ManagementGoodsActivity, or this cast
		// throws ClassCastException.
		activity = (ManagementGoodsActivity)this.context;
		
		// Loading starts as soon as the popup is built, so categories may already be in place when
		// it is first shown. The reply arrives on handler.
		MerchantMenuRequest.getInstance().requestMenuGoods(activity.categoryCurrentPage,100,handler,10087);

	}

	/**
	 * These constructors set neither activity nor parentLayout, although onDismiss and
	 * showAsDropDown both use them.
	 */
	public CategerListPopuWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CategerListPopuWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initViews() {
		dismissLayout = (LinearLayout) findViewById(R.id.ll_bottom_id);
		categoryList = (ListView) findViewById(R.id.category_list_id);
		categoryAdapter = new CategerListAdapter(this) ;

	}

	@Override
	public void initData() {
		dismissLayout.setOnClickListener(new CategerListDismissListener(this));
		categoryList.setOnItemClickListener(new CategerListItemClickListener(this));
		categoryList.setAdapter(categoryAdapter);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void onDismiss() {
		// Restores the collapsed arrow icon and hides the overlay behind the popup. This runs on
		// every dismiss, including outside taps and list selections.
		activity.iv_ico_id.setImageResource(R.drawable.drop_icon);
		parentLayout.setVisibility(View.GONE);
	}

	@Override
	public void showAsDropDown(View anchor) {
		// The flag is cleared after the request is sent, so later shows reuse the loaded list
		// until the activity sets the flag again.
		if(activity.isRefreshCategory){
			MerchantMenuRequest.getInstance().requestMenuGoods(activity.categoryCurrentPage
					,100,handler,10087);
			activity.isRefreshCategory = false;
		}
		parentLayout.setVisibility(View.VISIBLE);
		activity.iv_ico_id.setImageResource(R.drawable.open_icon);
		super.showAsDropDown(anchor);
	}


}
