/*
 * Fills and clears the four view fields of an image info row holder: the image, the delete icon,
 * the text and the clickable container. bind repeats the same two steps for each id, finding the
 * required view in the source and casting it to the field's type, and reuses one local variable
 * for every lookup. unbind nulls each field so the holder releases the row's views.
 */
package com.zalnetia.weile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.weile.R;

public class ImageInfoAdapter$ImageInfoViewHolder$$ViewBinder<T extends ImageInfoAdapter.ImageInfoViewHolder> implements ViewBinder<T> {
    public ImageInfoAdapter$ImageInfoViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        // If any id is missing, findRequiredView fails at that point, so the fields bound earlier
        // stay assigned while the later ones are left unset.
        View view = (View)finder.findRequiredView(source, R.id.iv_img, "field \'ivImg\'");
        target.ivImg = (SimpleDraweeView)finder.castView(view, R.id.iv_img, "field \'ivImg\'");
        view = (View)finder.findRequiredView(source, R.id.iv_img_del, "field \'ivImgDel\'");
        target.ivImgDel = (ImageView)finder.castView(view, R.id.iv_img_del, "field \'ivImgDel\'");
        view = (View)finder.findRequiredView(source, R.id.tv_content, "field \'tvContent\'");
        target.tvContent = (TextView)finder.castView(view, R.id.tv_content, "field \'tvContent\'");
        view = (View)finder.findRequiredView(source, R.id.ll_image_info, "field \'llImageInfo\'");
        // ll_image_info is cast to LinearLayout, so the layout must declare that type under this
        // id.
        target.llImageInfo = (LinearLayout)finder.castView(view, R.id.ll_image_info, "field \'llImageInfo\'");
    }

    @Override
    public void unbind(T target) {
        target.ivImg = null;
        target.ivImgDel = null;
        target.tvContent = null;
        target.llImageInfo = null;
    }
}
