package com.zalnetia.weile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnetia.weile.R;

/**
 * Loading overlay: show() spins and hides the success view; closed(Sucess) hides itself and shows
 * the success view; Fail and NoNetWork show an image with a message, and tapping it retries.
 */
public class LoadDataView extends LinearLayout implements View.OnClickListener {

    public enum LoadResponse {Sucess, Fail, NoNetWork}

    public interface OnResponseImageClickListener {
        void OnClickListener();
    }

    /** Message shown by closed(Fail); the default text when null. */
    public String FailSting;

    private final ProgressBar progress;
    private final ImageView image;
    private final TextView text;
    private View successView;
    private OnResponseImageClickListener responseListener;
    private View.OnClickListener netErrorListener;
    private boolean error;

    public LoadDataView(Context context) {
        this(context, null);
    }

    public LoadDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        image = new ImageView(context);
        image.setImageResource(R.drawable.fail);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(getResources().getColor(R.color.text_color_gray));
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        show();
    }

    /** The content view hidden while loading or failed (null for none). */
    public void setLoadSucessView(View view) {
        successView = view;
    }

    public void setOnResponseImageClickListener(OnResponseImageClickListener listener) {
        responseListener = listener;
    }

    public void show() {
        error = false;
        setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
        image.setVisibility(GONE);
        text.setText(R.string.load_data_loading);
        if (successView != null) successView.setVisibility(GONE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void showSuccessView() {
        error = false;
        dismiss();
        if (successView != null) successView.setVisibility(VISIBLE);
    }

    /** Shows the failure image with message (the default text when null). */
    public void showErrorView(String message, boolean noNetwork) {
        error = true;
        setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        image.setVisibility(VISIBLE);
        if (message != null) text.setText(message);
        else text.setText(noNetwork ? R.string.load_data_no_network : R.string.load_data_fail);
        if (successView != null) successView.setVisibility(GONE);
    }

    /** No-network state whose tap goes to the given listener. */
    public void showNetError(Context context, View.OnClickListener listener) {
        netErrorListener = listener;
        showErrorView(null, true);
    }

    public void closed(LoadResponse response) {
        switch (response) {
            case Sucess:
                showSuccessView();
                break;
            case Fail:
                showErrorView(FailSting, false);
                break;
            case NoNetWork:
                showErrorView(null, true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (!error) return;
        if (netErrorListener != null) {
            View.OnClickListener l = netErrorListener;
            netErrorListener = null;
            l.onClick(v);
        } else if (responseListener != null) {
            show();
            responseListener.OnClickListener();
        }
    }
}
