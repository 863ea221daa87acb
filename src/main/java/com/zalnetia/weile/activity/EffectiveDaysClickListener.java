/*
 * On click, reads the clicked field's text as a whole number of days and passes it to
 * updateEffectiveByDay.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.EditText;

class EffectiveDaysClickListener implements View.OnClickListener {

    final CardVoucherMergeActivity activity;

    EffectiveDaysClickListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void onClick(View v) {
        // The listener must be attached to an EditText, or this cast throws.
        EditText source = (EditText) v;
        int day;
        try {
            day = Integer.parseInt(source.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        activity.updateEffectiveByDay(day);
    }
}
