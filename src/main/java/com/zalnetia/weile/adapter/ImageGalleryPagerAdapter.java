/*
 * Pages through images given as a list of URIs, creating each page only when the pager asks for
 * it. instantiateItem inflates a page, gives its zoomable view a Fresco controller for that
 * position's URI with tap-to-retry, and a hierarchy with fit-center scaling and a progress bar. It
 * then adds the page to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem both rely on that key being the view.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.zalnetia.weile.R;
import com.zalnetia.weile.widget.fresco.ZoomableDraweeView;

import java.util.List;

public class ImageGalleryPagerAdapter extends PagerAdapter {
    protected final List<Uri> imageUris;
    protected Context context;

    public ImageGalleryPagerAdapter(Context context, List<Uri> imageUris) {
        this.context = context;
        this.imageUris = imageUris;
    }

    /**
     * A null list yields a null URI, and a position out of range throws from List.get.
     */
    public Uri getImageUri(int position) {
        return imageUris == null ? null : imageUris.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object here is the view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUris == null ? 0 : imageUris.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Each call inflates a fresh page with no parent and creates a new holder; pages are not
        // recycled.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_gallery, null);
        ImageGalleryViewHolder holder = new ImageGalleryViewHolder(view);

        // Tap-to-retry lets the user tap a failed load to request the URI again.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(getImageUri(position))
                        .setTapToRetryEnabled(true)
                        .build();
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(new ProgressBarDrawable())
                .build();

        holder.ivImg.setController(controller);
        holder.ivImg.setHierarchy(hierarchy);

        // PagerAdapter expects instantiateItem to add the page to the container itself; without
        // this the page would never appear.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key.
        return view == object;
    }

    static class ImageGalleryViewHolder {
        @Bind(R.id.iv_img) ZoomableDraweeView ivImg;

        ImageGalleryViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
