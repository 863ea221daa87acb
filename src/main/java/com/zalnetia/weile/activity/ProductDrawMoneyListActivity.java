/*
 * Shows withdrawal records on four pages ("全部", "待审核", "已支付", "未通过") with a radio-button tab bar.
 * The tab bar and the ViewPager are kept in step both ways: checking a button moves the pager to
 * that index, and selecting a page checks the matching button and recolors the labels. Each page
 * is a ProductDrawMoneyFragment built from its index 0 to 3. The index order in TITLES,
 * onCheckedChanged and onPageSelected must stay the same. initViews must run before initEvents,
 * which uses the bound views.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.fragment.ProductDrawMoneyFragment;

public class ProductDrawMoneyListActivity extends SwipeActivity implements ViewPager.OnPageChangeListener,
		RadioGroup.OnCheckedChangeListener {
	private RadioButton rb_dsh, rb_yzf, rb_wtg, rb_all;
	private TextView title_id;
	private RadioGroup rg_group;
	private ViewPager pager;
	private MyPagerAdapter adapter;
	private ImageButton ib_back_button;

	/**
	 * Casts every child of rg_group to RadioButton, so any other child view would throw. The child
	 * whose id matches is colored red2 and all others gray2.
	 */
	public void changeButtonTextColor(int id) {
		for (int i = 0; i < rg_group.getChildCount(); i++) {
			if (id == rg_group.getChildAt(i).getId()) {
				((RadioButton) rg_group.getChildAt(i))
						.setTextColor(getResources().getColor(R.color.red2));
			} else {
				((RadioButton) rg_group.getChildAt(i))
						.setTextColor(getResources().getColor(R.color.gray2));
			}
		}
	}

	public void initEvents() {
		title_id.setText("提现记录");
		ib_back_button.setVisibility(View.VISIBLE);
		ib_back_button.setOnClickListener(this);
		rg_group.setOnCheckedChangeListener(this);
		((RadioButton) rg_group.getChildAt(0)).setChecked(true);
		changeButtonTextColor(R.id.rb_all);
		adapter = new MyPagerAdapter(this,getSupportFragmentManager());
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);
	}

	public void initViews() {
		ib_back_button = (ImageButton) findViewById(R.id.back_button);
		title_id = (TextView) findViewById(R.id.title);
		rg_group = (RadioGroup) findViewById(R.id.rg_group);
		pager = (ViewPager) findViewById(R.id.pager);
		rb_all = (RadioButton) findViewById(R.id.rb_all);
		rb_dsh = (RadioButton) findViewById(R.id.rb_dsh);
		rb_yzf = (RadioButton) findViewById(R.id.rb_yzf);
		rb_wtg = (RadioButton) findViewById(R.id.rb_wtg);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Index mapping: rb_all 0, rb_dsh 1, rb_yzf 2, rb_wtg 3. This must match the page order in
		// MyPagerAdapter.TITLES.
		switch (checkedId) {
		case R.id.rb_all:
			pager.setCurrentItem(0);
			break;
		case R.id.rb_dsh:
			pager.setCurrentItem(1);
			break;
		case R.id.rb_yzf:
			pager.setCurrentItem(2);
			break;
		case R.id.rb_wtg:
			pager.setCurrentItem(3);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		default:
			break;
		}
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_draw_money_list);
		initViews();
		initEvents();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * Checking a button here also triggers onCheckedChanged, which asks the pager for the same
	 * position it is already on.
	 */
	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			rb_all.setChecked(true);
			changeButtonTextColor(R.id.rb_all);
			break;
		case 1:
			rb_dsh.setChecked(true);
			changeButtonTextColor(R.id.rb_dsh);
			break;
		case 2:
			rb_yzf.setChecked(true);
			changeButtonTextColor(R.id.rb_yzf);
			break;
		case 3:
			rb_wtg.setChecked(true);
			changeButtonTextColor(R.id.rb_wtg);
			break;

		default:
			break;
		}
	}

	/**
	 * Fixed at four pages, one per entry of TITLES.
	 */
	static class MyPagerAdapter extends FragmentPagerAdapter {
		final ProductDrawMoneyListActivity activity;

		private final String[] TITLES = { "全部", "待审核", "已支付", "未通过" };

		public MyPagerAdapter(ProductDrawMoneyListActivity activity, FragmentManager fm) {
			super(fm);
				this.activity = activity;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls this only when no fragment exists yet for that position,
			// and the position is the only argument passed to the fragment.
			return ProductDrawMoneyFragment.newInstance(position);
		}

	}
}
