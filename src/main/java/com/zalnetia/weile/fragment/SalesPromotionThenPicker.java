/*
 * Wheel picker that writes the chosen SalePromotionThen value into
 * CardVoucherTypeSalesPromotionFragment's entity and label. It reads the key and text at the
 * selected position of the static thenLabels.
 */
package com.zalnetia.weile.fragment;

import com.zalnetia.weile.widget.wheel.ActionSheetTime;

/**
 * A {@link com.zalnetia.weile.widget.wheel.ActionSheetTime} for {@link com.zalnetia.weile.fragment.CardVoucherTypeSalesPromotionFragment}.
 */
public class SalesPromotionThenPicker extends ActionSheetTime {
	final CardVoucherTypeSalesPromotionFragment fragment;

	public SalesPromotionThenPicker(CardVoucherTypeSalesPromotionFragment fragment) {
		this.fragment = fragment;
	}

	public void applySelection(int position) {
		int type = CardVoucherTypeSalesPromotionFragment.thenLabels.keyAt(position);
		String content = CardVoucherTypeSalesPromotionFragment.thenLabels.valueAt(position);
		fragment.entity.setSalePromotionThen(type);
		fragment.entity.setThenContent(content);
		fragment.tvSalesPromotionThen.setText(content);
	}

	@Override
	public void dialogAction(int[] select) {
		// Only the second wheel's index is used, and unlike in the do picker it is not stored.
		applySelection(select[1]);
	}

}
