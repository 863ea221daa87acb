package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.view.View;

/**
 * The single option of a two-entry sheet: runs fristMethod, then closes the sheet.
 */
class SheetFirstClickListener implements View.OnClickListener {

    final ActionSheet sheet;
    final Dialog dialog;

    SheetFirstClickListener(ActionSheet sheet, Dialog dialog) {
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        sheet.fristMethod();
        dialog.dismiss();
    }
}
