/*
 * Full-screen image browser fed by a list of image URIs passed in the intent. Either launch
 * overload packs the URIs under EXTRA_URI_LIST; onCreate then binds views with Butter Knife,
 * copies the URIs into imageUriList and hands that list to a pager adapter.
 */
package com.zalnetia.weile.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.ImageGalleryPagerAdapter;
import com.zalnetia.weile.android.SwipeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览界面
 */
public class ImageGalleryActivity extends SwipeActivity {

    private static final String EXTRA_URI_LIST = "EXTRA_URI_LIST";

    /**
     * Package-visible rather than private so the Butter Knife binder can assign it.
     */
    @Bind(R.id.vp_image)
    ViewPager vpImage;

    private final List<Uri> imageUriList = new ArrayList<>();

    public static void launch(Context context, Uri imageUri) {
        ArrayList<Uri> uriList = new ArrayList<Uri>();
        uriList.add(imageUri);
        launch(context, uriList);
    }

    public static void launch(Context context, ArrayList<Uri> uriList) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        // A null list adds no extra, so the opened gallery starts with an empty list.
        if (uriList != null) {
            intent.putParcelableArrayListExtra(EXTRA_URI_LIST, uriList);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        // Must run before initViews, which uses vpImage; initIntent must also precede it so the
        // adapter receives the filled list.
        ButterKnife.bind(this);
        initIntent();
        initViews();
        initEvents();
        setupData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<Uri> uriList = intent.getParcelableArrayListExtra(EXTRA_URI_LIST);
            imageUriList.clear();
            if (uriList != null) {
                imageUriList.addAll(uriList);
            }
        }
    }

    public void initViews() {
        vpImage.setAdapter(new ImageGalleryPagerAdapter(this, imageUriList));
    }

    private void setupData() {

    }

    public void initEvents() {
    }


}
