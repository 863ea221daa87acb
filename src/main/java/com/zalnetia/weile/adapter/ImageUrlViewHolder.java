/*
 * Holds the text view and the image view of one row, so ImageUrlAdapter can switch between them on
 * recycled rows without looking them up again.
 */
package com.zalnetia.weile.adapter;

import android.widget.TextView;

import com.zalnetia.weile.widget.WLImageView;

class ImageUrlViewHolder {
    final ImageUrlAdapter owner;
    ImageUrlViewHolder(ImageUrlAdapter owner) {
        this.owner = owner;
    }
    public TextView textView;
    public WLImageView imageView;
}
