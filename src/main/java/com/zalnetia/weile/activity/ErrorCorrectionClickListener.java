package com.zalnetia.weile.activity;

import android.view.View;

class ErrorCorrectionClickListener
        implements View.OnClickListener {
    final MerhchantMenuGoodsEditActivity activity;

    ErrorCorrectionClickListener(MerhchantMenuGoodsEditActivity paramMerhchantMenuGoodsEditActivity) {
        activity = paramMerhchantMenuGoodsEditActivity;
    }

    /**
     * errorCorrectionDialog must exist before the first click can reach this.
     */
    public void onClick(View paramView) {
        activity.errorCorrectionDialog.show();
    }
}
