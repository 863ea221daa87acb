package com.zalnetia.weile.activity;

import android.view.View;

class VipMergeOnClickListener implements android.view.View.OnClickListener {
    CardVipMergeActivity activity;

    VipMergeOnClickListener(CardVipMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any click on the bound view closes the activity without saving.
        activity.finish();
    }
}
