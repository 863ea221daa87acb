/*
 * Butter Knife binder for ImageGalleryActivity: bind looks up the required vp_image view, casts it
 * and stores it in vpImage, and unbind clears that field again.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import com.zalnetia.weile.R;

public class ImageGalleryActivity$$ViewBinder<T extends com.zalnetia.weile.activity.ImageGalleryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_image, "field 'vpImage'");
    target.vpImage = finder.castView(view, R.id.vp_image, "field 'vpImage'");
  }

  @Override public void unbind(T target) {
    target.vpImage = null;
  }
}
