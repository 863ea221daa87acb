package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.view.View;

/**
 * The second grouped row (menu[1]): runs lastMethod, then closes the sheet.
 */
class SheetThirdClickListener implements View.OnClickListener {

    final ActionSheet sheet;
    final Dialog dialog;

    SheetThirdClickListener(ActionSheet sheet, Dialog dialog) {
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        sheet.lastMethod();
        dialog.dismiss();
    }
}
