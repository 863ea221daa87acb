/*
 * Finishes ImageInfoSelectActivity on any click of the view it is attached to. No result is set
 * here.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class ImageInfoSelectClickListener implements View.OnClickListener{
    final ImageInfoSelectActivity activity;

    ImageInfoSelectClickListener(ImageInfoSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
