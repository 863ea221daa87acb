/*
 * Opens ProductDrawMoneyDetailActivity for the tapped row of ProductDrawMoneyFragment's list,
 * passing that row's drawMoneyList entry as the extra "data".
 */
package com.zalnetia.weile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.activity.ProductDrawMoneyDetailActivity;

import java.io.Serializable;

/**
 * A {@link android.widget.AdapterView.OnItemClickListener} for {@link ProductDrawMoneyFragment}.
 */
class DrawMoneyItemClickListener implements AdapterView.OnItemClickListener {
	final ProductDrawMoneyFragment owner;
    
	DrawMoneyItemClickListener(ProductDrawMoneyFragment drawMoneyFragment) {
		this.owner = drawMoneyFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
        Intent intent = new Intent(owner.getActivity(), ProductDrawMoneyDetailActivity.class);
        // the list position is offset by one header row
        intent.putExtra("data", (Serializable) owner.drawMoneyList.get(position-1));
        owner.startActivity(intent);
	}

}
