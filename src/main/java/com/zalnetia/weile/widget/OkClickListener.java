package com.zalnetia.weile.widget;

import android.view.View;

/**
 * The OK button of StoreMessageDialog.
 */
class OkClickListener implements View.OnClickListener {

    final StoreMessageDialog dialog;

    OkClickListener(StoreMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
