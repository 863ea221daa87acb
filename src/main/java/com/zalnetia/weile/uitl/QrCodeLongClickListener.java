/*
 * On a long press, shows the QR code action sheet with a save item and a cancel item.
 */
package com.zalnetia.weile.uitl;

import android.content.Context;
import android.view.View;

final class QrCodeLongClickListener implements View.OnLongClickListener {
    final QrCodeActionSheet sheet;
    final Context context;

    QrCodeLongClickListener(QrCodeActionSheet sheet, Context context) {
        this.sheet = sheet;
        this.context = context;
    }
    @Override
    public boolean onLongClick(View v) {
        sheet.showSheet(context, new String [] {"保存二维码到手机", "取消"});
        // Returning false reports the long click as not consumed by this listener.
        return false;
    }
}
