package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.view.View;

/**
 * The first grouped row (menu[0]): runs fristMethod, then closes the sheet.
 */
class SheetSecondClickListener implements View.OnClickListener {

    final ActionSheet sheet;
    final Dialog dialog;

    SheetSecondClickListener(ActionSheet sheet, Dialog dialog) {
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        sheet.fristMethod();
        dialog.dismiss();
    }
}
