/*
 * Confirms removal of an image info entry. Its action removes the entry from the adapter's list,
 * redraws the list, and then tells the host activity to reset the visibility of its add button.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;

import com.zalnetia.weile.activity.ImageInfoSelectActivity;
import com.zalnetia.weile.widget.UiAlertViewDialog;

public class DeleteConfirmDialog extends UiAlertViewDialog {
    private int position;
    final ImageInfoAdapter adapter;

    public DeleteConfirmDialog(ImageInfoAdapter adapter, Context context, String title,
                               String message, int position) {
        super(context, title, message);
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Steps run in this order: remove by index, notify, then update the activity. The adapter's
     * context must be an ImageInfoSelectActivity, or the cast throws ClassCastException.
     */
    @Override
    public void viewActionInit() {
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
        ((ImageInfoSelectActivity) context).resetAddImageInfoBtnVisibility();
    }
}
