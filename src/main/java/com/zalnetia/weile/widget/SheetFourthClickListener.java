package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.view.View;

/**
 * The optional fourth row (menu[3]): runs contentMethod, then closes the sheet.
 */
class SheetFourthClickListener implements View.OnClickListener {

    final ActionSheet sheet;
    final Dialog dialog;

    SheetFourthClickListener(ActionSheet sheet, Dialog dialog) {
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        sheet.contentMethod();
        dialog.dismiss();
    }
}
