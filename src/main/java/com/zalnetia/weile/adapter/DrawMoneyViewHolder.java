/*
 * Holds the five text views of one withdrawal row, filled by ProductDrawMoneyAdapter's getView and
 * bindItem.
 */
package com.zalnetia.weile.adapter;

import android.widget.TextView;

class DrawMoneyViewHolder {
final ProductDrawMoneyAdapter adapter;
	TextView accountGroupView;
	TextView amountView;
	TextView timeView;
	TextView statusView;
	TextView nameView;



	DrawMoneyViewHolder(ProductDrawMoneyAdapter adapter) {
		super();
		this.adapter = adapter;
	}



}
