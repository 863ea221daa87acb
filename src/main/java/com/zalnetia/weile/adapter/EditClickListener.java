/*
 * Handles a tap on a row's edit control by opening ImageInfoEditorActivity for a result, passing
 * the item at the captured position.
 */
package com.zalnetia.weile.adapter;

import android.app.Activity;
import android.view.View;

import com.zalnetia.weile.activity.ImageInfoEditorActivity;

class EditClickListener implements View.OnClickListener {
    final ImageInfoAdapter adapter;
    final int position;

    EditClickListener(ImageInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity for this cast to work. The result comes back
        // to that activity under request code 3096, together with the true flag.
        ImageInfoEditorActivity.launchForResult(
                (Activity) adapter.context, 3096, adapter.getItem(position), true);
    }
}
