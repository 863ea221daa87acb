package com.zalnetia.weile.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.weile.R;

import java.io.File;

/**
 * The app's Fresco image view: fades images in over picture_normal, loads from a URL string or a
 * local file.
 */
public class WLImageView extends SimpleDraweeView {

    public WLImageView(Context context) {
        super(context);
        init();
    }

    public WLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WLImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(getResources().getDrawable(R.drawable.picture_normal))
                .build();
        setHierarchy(hierarchy);
    }

    public void setImageURIfile(File file) {
        setImageURI(Uri.fromFile(file));
    }

    /** Replaces the placeholder and returns this view, so a setImageURI call can follow. */
    public WLImageView setPlaceholderImage(int resId) {
        getHierarchy().setPlaceholderImage(resId);
        return this;
    }
}
