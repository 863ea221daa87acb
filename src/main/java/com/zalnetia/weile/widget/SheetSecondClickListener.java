package com.zalnetia.weile.widget;

import android.app.Dialog;

/**
 * The first grouped row (menu[0]): does what the single option does, runs fristMethod, then
 * closes the sheet.
 */
class SheetSecondClickListener extends SheetFirstClickListener {

    SheetSecondClickListener(ActionSheet sheet, Dialog dialog) {
        super(sheet, dialog);
    }
}
