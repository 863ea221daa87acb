/*
 * Drop-down picker for UseCouponListActivity. When built, it requests the coupon list for the
 * activity's couponType and vcardId; replies go to CategoryMessageHandler and
 * CouponCategoryAdapter shows the rows. Showing reveals the activity's overlay, swaps the arrow
 * icon and repeats the request while isRefreshCategory is set. Dismissing reverses the icon and
 * hides the overlay. A static table maps coupon status codes to display labels.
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
import com.zalnetia.weile.activity.UseCouponListActivity;
import com.zalnetia.weile.android.BasePopupWindow;
import com.zalnetia.weile.net.request.MerchantMenuRequest;

import java.util.HashMap;

public class UseCouponListPopuWindow extends BasePopupWindow implements PopupWindow.OnDismissListener {

	private Context context4;
	
	private LinearLayout dismissLayout;

	private RelativeLayout parentLayout;
	
	private ListView couponList;
	
	private Boolean refreshed = false;
	
	UseCouponListActivity activity;
	
	CouponCategoryAdapter couponAdapter;
	
	/**
	 * One table is shared by every instance and filled once, when the class loads. Codes 1, 2, 3,
	 * 4 and 6 have labels; any other code, such as 5, gets null from get.
	 */
	static HashMap<Integer,String> statusNames;
	
	/**
	 * Field initializers run after the super constructor returns, so handler exists before the
	 * constructor body sends its request.
	 */
	Handler handler = new CategoryMessageHandler(this);
	static {
		statusNames = new HashMap<Integer,String>();
		statusNames.put(1,"未使用");
		statusNames.put(2,"确认中");
		statusNames.put(3,"已使用");
		statusNames.put(4,"已过期");
		statusNames.put(6,"已退券");
	}

	public UseCouponListPopuWindow(Context context, int width, int height,RelativeLayout parentLayout) {
		super(context, LayoutInflater.from(context).inflate(R.layout.product_category_popuwindow, null), width, height);
		setOnDismissListener(this);
		context4 = context;
		this.parentLayout = parentLayout;
		// The context held by the base class must be a UseCouponListActivity, or this cast throws
		// ClassCastException.
		activity = (UseCouponListActivity)this.context;
		
		// The request uses the activity's couponType, categoryCurrentPage and vcardId as they are
		// at construction time. Later changes to them take effect only through the refresh in
		// showAsDropDown.
		MerchantMenuRequest.getInstance().requestUseCouponList(activity.couponType,activity.categoryCurrentPage
				,100,handler,10095,null,activity.vcardId,null);

	}

	/**
	 * These constructors set neither activity nor parentLayout, although onDismiss and
	 * showAsDropDown both use them.
	 */
	public UseCouponListPopuWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UseCouponListPopuWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initViews() {
		dismissLayout = (LinearLayout) findViewById(R.id.ll_bottom_id);
		couponList = (ListView) findViewById(R.id.category_list_id);
		couponAdapter = new CouponCategoryAdapter(this) ;

	}

	@Override
	public void initData() {
		dismissLayout.setOnClickListener(new DismissClickListener(this));
		couponList.setOnItemClickListener(new CategoryItemClickListener(this));
		couponList.setAdapter(couponAdapter);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void onDismiss() {
		// Restores the collapsed arrow icon and hides the overlay each time the popup closes.
		activity.iv_ico_id.setImageResource(R.drawable.drop_icon);
		parentLayout.setVisibility(View.GONE);
	}

	@Override
	public void showAsDropDown(View anchor) {
		// The request is sent again with the activity's current couponType, page and vcardId, and
		// the flag is then cleared so later shows do not request again.
		if(activity.isRefreshCategory){
			MerchantMenuRequest.getInstance().requestUseCouponList(activity.couponType,activity.categoryCurrentPage
					,100,handler,10095,null,activity.vcardId,null);
			activity.isRefreshCategory = false;
		}
		parentLayout.setVisibility(View.VISIBLE);
		activity.iv_ico_id.setImageResource(R.drawable.open_icon);
		super.showAsDropDown(anchor);
	}


}
