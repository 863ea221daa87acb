/*
 * A Fresco SimpleDraweeView that, in every constructor, replaces its hierarchy with one that crops
 * to a circle, fades images in over 300 ms and shows a default placeholder. Small helpers turn a
 * File, a string, a resource id or an asset value into URIs for loading. The placeholder setters
 * change the current hierarchy and return the view so calls can be chained.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.weile.R;

import java.io.File;

public class CricleImageView extends SimpleDraweeView {

    /**
     * init runs after super here as well, so the hierarchy passed in is replaced by the circular
     * one.
     */
    public CricleImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    public CricleImageView(Context context) {
        super(context);
        init();
    }

    public CricleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CricleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        // setRoundAsCircle turns on circular cropping for this rounding setup.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(7.0F);
        roundingParams.setRoundAsCircle(true);
        builder.setRoundingParams(roundingParams);
        GenericDraweeHierarchy hierarchy = builder.setFadeDuration(300).setPlaceholderImage(getResources().getDrawable(R.drawable.picture_normal)).build();
        setHierarchy(hierarchy);
    }

    @Override
    public void setImageURI(Uri uri){
        super.setImageURI(uri);
    }

    public void setImageURIfile(File file){
        setImageURI(Uri.parse("file:///"+file));
    }

    public void setImageURI(String url){
        super.setImageURI(Uri.parse(url));
    }

    public void setImageURIres(int res){
        setImageURI(Uri.parse("res:///"+res));
    }

    public void setImageURIasset(int asset){
        setImageURI(Uri.parse("asset:///"+asset));
    }

    /**
     * Changes the placeholder on the current hierarchy and sets it again. Returns this so calls
     * can be chained.
     */
    public CricleImageView setPlaceholderImage(int playholderImage){
        GenericDraweeHierarchy hierarchy = getHierarchy();
        hierarchy.setPlaceholderImage(playholderImage);
        setHierarchy(hierarchy);
        return this;
    }

    public CricleImageView setPlaceholderImage(Drawable playholderImage){
        GenericDraweeHierarchy hierarchy = getHierarchy();
        hierarchy.setPlaceholderImage(playholderImage);
        setHierarchy(hierarchy);
        return this;
    }

}
