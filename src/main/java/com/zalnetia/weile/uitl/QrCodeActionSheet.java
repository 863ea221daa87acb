/*
 * Action sheet whose first item saves codeBitmap to the gallery through ImageUtil and reports the
 * outcome in a toast. The cancel, content and last handlers do nothing.
 */
package com.zalnetia.weile.uitl;

import android.widget.Toast;

import com.zalnetia.weile.widget.ActionSheet;

class QrCodeActionSheet extends ActionSheet {
    @Override
    public void cancelMethod() {
    }

    @Override
    public void contentMethod() {
    }

    @Override
    public void fristMethod() {
        String openId = ImageUtil.saveImageToGallery(context, codeBitmap);
        // An empty returned path means the save failed. Any other value is shown as the saved
        // location.
        if (!openId.equals("")) {
            Toast.makeText(context, "保存图片路径为：" + openId, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void lastMethod() {
    }
}
