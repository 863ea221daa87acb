/*
 * Keeps the goods detail's status field in step with the yes/no radio group on the edit screen. It
 * writes into the entity the activity holds, so that entity must exist before the group fires.
 */
package com.zalnetia.weile.activity;

import android.widget.RadioGroup;

import com.zalnetia.weile.R;

class GoodsStatusCheckListener
        implements RadioGroup.OnCheckedChangeListener {
    final MerhchantMenuGoodsEditActivity activity;

    GoodsStatusCheckListener(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity) {
        activity = merhchantMenuGoodsEditActivity;
    }

    /**
     * rb_yes sets status 1 and rb_no sets 0; any other id leaves status unchanged.
     */
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            default:
                return;
            case R.id.rb_yes:
                activity.merhchantMenuGoodsDetailEntity.status = 1;
                return;
            // rb_no falls out of the switch to the assignment of 0 below.
            case R.id.rb_no:
        }
        activity.merhchantMenuGoodsDetailEntity.status = 0;
    }
}
