/*
 * Assigns the page holder's single zoomable image field from its layout by id in bind, and clears
 * that field in unbind. The cast to ZoomableDraweeView fails if the view found under iv_img is of
 * another type.
 */
package com.zalnetia.weile.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalnetia.weile.R;
import com.zalnetia.weile.widget.fresco.ZoomableDraweeView;

public class ImageGalleryPagerAdapter$ImageGalleryViewHolder$$ViewBinder<T extends ImageGalleryPagerAdapter.ImageGalleryViewHolder> implements ViewBinder<T> {
    public ImageGalleryPagerAdapter$ImageGalleryViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.iv_img, "field \'ivImg\'");
        // findRequiredView has already failed by this point if the id is missing, so castView only
        // checks the view's type.
        target.ivImg = (ZoomableDraweeView)finder.castView(view, R.id.iv_img, "field \'ivImg\'");
    }

    @Override
    public void unbind(T target) {
        target.ivImg = null;
    }
}
