/*
 * Shows a screen headed 审核中 whose whole content is a CardTicketFragment, built with this activity
 * and true and added into the R.id.fragment container; it has no events of its own.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.fragment.CardTicketFragment;

public class VerifyCardTicketList extends SwipeActivity {

	private ViewGroup layout_content_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout);
		initViews();
		initEvents();
	}

	@Override
	public void initViews() {
		setHeading(true, "审核中");

		layout_content_list = (ViewGroup) findViewById(R.id.fragment);
		// commit() only schedules the add, so the fragment appears after onCreate returns.
		getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.fragment,
						CardTicketFragment.newInstance(this, true)).commit();
	}

	@Override
	public void initEvents() {
	}

}
