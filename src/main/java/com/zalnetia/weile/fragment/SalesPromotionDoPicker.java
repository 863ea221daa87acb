/*
 * Wheel picker that writes the chosen SalePromotionDo value into
 * CardVoucherTypeSalesPromotionFragment's entity and label. dialogAction takes the second wheel's
 * index and keeps it in selectedIndex. applySelection then reads the key and text at that position
 * of the static doLabels.
 */
package com.zalnetia.weile.fragment;

import com.zalnetia.weile.widget.wheel.ActionSheetTime;

/**
 * A {@link com.zalnetia.weile.widget.wheel.ActionSheetTime} for {@link com.zalnetia.weile.fragment.CardVoucherTypeSalesPromotionFragment}.
 */
public class SalesPromotionDoPicker extends ActionSheetTime {
	final CardVoucherTypeSalesPromotionFragment fragment;
	int selectedIndex = 0;

	public SalesPromotionDoPicker(CardVoucherTypeSalesPromotionFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Example: position 2 sets the entity's type to doLabels.keyAt(2), and sets both doContent and
	 * the label to valueAt(2).
	 */
	final void applySelection(int position) {
		int type = CardVoucherTypeSalesPromotionFragment.doLabels.keyAt(position);
		String content = CardVoucherTypeSalesPromotionFragment.doLabels.valueAt(position);
		fragment.entity.setSalePromotionDo(type);
		fragment.entity.setDoContent(content);
		fragment.tvSalesPromotionDo.setText(content);
	}

	@Override
	public void dialogAction(int[] select) {
		// select needs at least two entries; only index 1 is used.
		selectedIndex = select[1];
		applySelection(selectedIndex);
	}

}
