package com.zalnetia.weile.widget;

import android.view.View;

/**
 * The close button of TimeChangeDialog.
 */
class CancelClickListener implements View.OnClickListener {

    final TimeChangeDialog dialog;

    CancelClickListener(TimeChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
