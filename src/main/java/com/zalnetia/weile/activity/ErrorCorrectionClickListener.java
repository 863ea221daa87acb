/*
 * Click listener that opens the goods edit screen's error correction dialog, which must already
 * exist on the activity.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class ErrorCorrectionClickListener
        implements View.OnClickListener {
    final MerhchantMenuGoodsEditActivity activity;

    ErrorCorrectionClickListener(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity) {
        activity = merhchantMenuGoodsEditActivity;
    }

    public void onClick(View v) {
        activity.errorCorrectionDialog.show();
    }
}
