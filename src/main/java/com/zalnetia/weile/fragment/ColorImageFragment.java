/*
 * Shows one image whose name comes from the "color" argument. The name is turned into a File under
 * ApiConfig.baseUrl and handed to WLImageView. newInstance stores the name in the arguments and
 * onCreate reads it back, so it survives fragment recreation.
 */
package com.zalnetia.weile.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnetia.weile.R;
import com.zalnetia.weile.net.ApiConfig;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.widget.WLImageView;

import java.io.File;

public class ColorImageFragment extends Fragment {

    private WLImageView imageView;
    private String colorName;

    public static ColorImageFragment newInstance(String color) {
        ColorImageFragment fragment = new ColorImageFragment();
        Bundle args = new Bundle();
        args.putString("color", color);
        fragment.setArguments(args);
        return fragment;
    }

    public ColorImageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            colorName = getArguments().getString("color");
        }
    }
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_detail, container, false);
        imageView = (WLImageView) rootView.findViewById(R.id.image_detail_view);
        LogUitl.SystemOut("url = " + colorName);
        // The name is appended to baseUrl as is, so any path separator must already be in one of
        // the two. A missing argument leaves colorName null, which Java concatenates as the text
        // null.
        File file = new File(ApiConfig.baseUrl + colorName);
        imageView.setImageURIfile(file);
        return rootView;
    }

}
