package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel row: runs cancelMethod, then closes the sheet.
 */
class SheetLastClickListener implements View.OnClickListener {

    final ActionSheet sheet;
    final Dialog dialog;

    SheetLastClickListener(ActionSheet sheet, Dialog dialog) {
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        sheet.cancelMethod();
        dialog.dismiss();
    }
}
