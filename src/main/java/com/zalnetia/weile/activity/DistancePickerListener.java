/*
 * Forwards a distance picker choice to onDistanceSelected, passing only the first column's index;
 * the second and third indices are ignored.
 */
package com.zalnetia.weile.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class DistancePickerListener implements OptionsPickerView.OnOptionsSelectListener {

    final CardVoucherMergeActivity activity;

    DistancePickerListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        activity.onDistanceSelected(options1);
    }
}
