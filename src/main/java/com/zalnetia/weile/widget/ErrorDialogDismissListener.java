package com.zalnetia.weile.widget;

import android.view.View;

/**
 * The cancel button of ErrorCorrectionDialog.
 */
class ErrorDialogDismissListener implements View.OnClickListener {

    final ErrorCorrectionDialog dialog;

    ErrorDialogDismissListener(ErrorCorrectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
