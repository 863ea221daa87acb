/*
 * Hosts four TransactionFragment pages in a ViewPager that is switched by a RadioGroup of tabs.
 * Checking a radio button selects a page index and recolours the tabs, while the pager gets a
 * separate page-change listener that receives this activity.
 */
package com.zalnetia.weile.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.fragment.TransactionFragment;

import java.util.ArrayList;

public class TransactionRecords extends SwipeActivity implements
		RadioGroup.OnCheckedChangeListener {
	ArrayList<TransactionFragment> list_fragment;
	ViewPager viewpager;
	RadioButton rb_all, rb_vouchers, rb_membership, rb_coupons;
	private RadioGroup rg_group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transaction_records);
		initViews();
		initEvents();
	}

	/**
	 * Every child of rg_group is cast to RadioButton, so the group must hold only radio buttons.
	 * The checked one turns orange and the rest black.
	 */
	public void changeButtonTextColor(int checkedId) {
		for (int i = 0; i < rg_group.getChildCount(); i++) {
			if (checkedId == rg_group.getChildAt(i).getId()) {
				((RadioButton) rg_group.getChildAt(i)).setTextColor(this
						.getResources().getColor(R.color.orange3));
			} else {
				((RadioButton) rg_group.getChildAt(i)).setTextColor(this
						.getResources().getColor(R.color.TextBlack));
			}
		}

	}

	@SuppressLint("WrongViewCast")
	public void initViews() {
		setHeading(true, "交易记录");
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		list_fragment = new ArrayList<TransactionFragment>();
		// The list order 0, 5, 1, 2 matches the indexes onCheckedChanged selects: all, membership,
		// coupons, vouchers. These are the same codes TradingResults uses for card types.
		list_fragment.add(new TransactionFragment(this, 0));
		list_fragment.add(new TransactionFragment(this, 5));
		list_fragment.add(new TransactionFragment(this, 1));
		list_fragment.add(new TransactionFragment(this, 2));
		rb_all = (RadioButton) findViewById(R.id.rb_all);
		rb_vouchers = (RadioButton) findViewById(R.id.rb_vouchers);
		rb_membership = (RadioButton) findViewById(R.id.rb_membership);
		rb_coupons = (RadioButton) findViewById(R.id.rb_coupons);
		rg_group = (RadioGroup) findViewById(R.id.rg_group);
		// A limit of 5 exceeds the four pages, so each page is kept once it is created.
		viewpager.setOffscreenPageLimit(5);
		viewpager.setAdapter(new TransactionRecordsPagerAdapter(this,
				getSupportFragmentManager()));

		viewpager
				.setOnPageChangeListener(new TransactionRecordsPageChangeListener(
						this));
		rb_all.setChecked(true);

	}

	public void initEvents() {
		//初始化交易记录
		rb_all.setChecked(true);
		changeButtonTextColor(rb_all.getId());
		// The listener is attached after the initial check, so that check never calls
		// onCheckedChanged, and the tab colour is applied by hand on the line above.
		rg_group.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rb_all:

			viewpager.setCurrentItem(0);
			break;
		case R.id.rb_membership:

			viewpager.setCurrentItem(1);

			break;
		case R.id.rb_coupons:

			viewpager.setCurrentItem(2);
			break;
		case R.id.rb_vouchers:

			viewpager.setCurrentItem(3);
			break;

		default:
			break;
		}
		changeButtonTextColor(checkedId);
	}

}
