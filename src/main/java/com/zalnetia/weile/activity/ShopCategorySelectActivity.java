/*
 * Shows merchant categories in an expandable list and marks the ones already chosen. onCreate
 * builds the list with an empty adapter, then fetchData asks MerchantApi for categories through a
 * ShopCategoryHandler bound to this activity. loadShopTypes expects topTypes to be filled. It
 * flags the chosen subcategories from the static hashMap, hands topTypes to the adapter and
 * redraws with the groups expanded.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.ShopCategoryAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.LeShopTypeGsonEntity;
import com.zalnetia.weile.net.request.MerchantApi;
import com.zalnetia.weile.widget.LoadDataView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 这个activity用于商户选择所经营的商品类型是属于什列表分类商品
 */
public class ShopCategorySelectActivity extends SwipeActivity implements View.OnClickListener
{

	private ExpandableListView lv_categer_list;
	/**
	 * 加载进度条
	 */
	LoadDataView loadDataView;
	/**
	 * 商品大类
	 */
	List<LeShopTypeGsonEntity>		     topTypes;
	/**
	 * 已选中的分类
	 */
	public static HashMap<String, LeShopTypeGsonEntity>	hashMap	= new HashMap<String, LeShopTypeGsonEntity>();

	private ShopCategoryAdapter			     mAdapter;

	/**
	 * 捆绑view
	 */
	private void findViews()
	{
		lv_categer_list = (ExpandableListView) findViewById(R.id.lv_categer_list);
		loadDataView = (LoadDataView) findViewById(R.id.ldv_d_download);

		loadDataView.show();

	}

	/**
	 * 加载商品分类
	 */
	final void loadShopTypes()
	{
		// The flags must be set before setData so the adapter sees them on the first redraw.
		// topTypes must be non-null here or size() throws.
		setSelectItem();
		mAdapter.setData(topTypes);
		refreshList();
	}

	/**
	 * 刷新列表并展开全部组
	 */
	private void refreshList()
	{
		mAdapter.notifyDataSetChanged();
		int count = lv_categer_list.getCount();

		for (int i = 0; i < count; i++)
			lv_categer_list.expandGroup(i);
	}

	/**
	 * 获取商家分类
	 */
	public void fetchData()
	{
		MerchantApi.getInstance().getMerchantCategories(
				new ShopCategoryHandler(ShopCategorySelectActivity.this));
	}

	public void initEvents()
	{

	}

	public void initViews()
	{
		setHeading(true, "选择分类");
		findViews();
		
		// The adapter starts with no data; categories are supplied later through setData in
		// loadShopTypes.
		mAdapter = new ShopCategoryAdapter(ShopCategorySelectActivity.this, null);
		lv_categer_list.setAdapter(mAdapter);
		mAdapter.setListView(lv_categer_list);

		int count = lv_categer_list.getCount();

		for (int i = 0; i < count; i++)
			lv_categer_list.expandGroup(i);

		lv_categer_list.setOnChildClickListener(new ShopCategoryChildClickListener(this));
		lv_categer_list.setOnGroupClickListener(new ShopCategoryGroupClickListener(this));
		lv_categer_list.setSelector(android.R.color.white);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_esc:
			break;
		default:
			super.onClick(v);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_shop_category);
		initViews();
		initEvents();
		fetchData();
	}

	@Override
	protected void onDestroy()
	{
		if (mAdapter != null)
			mAdapter.setListView((ExpandableListView) null);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	/**
	 * 设置已选项
	 */
	public void setSelectItem()
	{
		// For each chosen entry, scans every subcategory of every top type and sets selected on
		// each one whose classId equals the entry's. Flags are only set here, never cleared.
		// Example: an entry with classId "12" marks every subcategory with classId "12", in
		// whatever group it sits.
		Iterator iter = hashMap.keySet().iterator();
		while (iter.hasNext())
		{
			LeShopTypeGsonEntity gc = hashMap.get(iter.next());

			for (int i = 0; i < topTypes.size(); i++)
			{
				
				for (int j = 0; j < topTypes.get(i).getSubClass().size(); j++)
				{
					LeShopTypeGsonEntity classification = topTypes.get(i).getSubClass().get(j);

					if (gc.getClassId().equals(classification.getClassId()))
					{
						topTypes.get(i).getSubClass().get(j).selected=true;
					}

				}

			}
		}
	}

}
