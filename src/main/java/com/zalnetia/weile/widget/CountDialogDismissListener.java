package com.zalnetia.weile.widget;

import android.view.View;

/**
 * The close button of CountChangeDialog.
 */
class CountDialogDismissListener implements View.OnClickListener {

    final CountChangeDialog dialog;

    CountDialogDismissListener(CountChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
