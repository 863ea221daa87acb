package com.zalnetia.weile.uitl.photodraweeview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zalnetia.weile.widget.fresco.ZoomableDraweeView;

/**
 * Zoomable drawee for one photo: once the image's size is known (update), panning is held to the
 * area the fitted image covers, and the zoom starts again at 1x.
 */
public class PhotoDraweeView extends ZoomableDraweeView {

    private int imageWidth, imageHeight;

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        resetZoom();
    }

    @Override
    protected void getImageBounds(RectF out) {
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.getImageBounds(out);
            return;
        }
        float fit = Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        float w = imageWidth * fit, h = imageHeight * fit;
        out.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
    }
}
