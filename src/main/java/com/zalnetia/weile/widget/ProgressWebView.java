/*
 * Overlays a thin horizontal progress bar on the web content and drives it from page-load
 * progress. The constructor adds the bar as a child view and installs the inner chrome client,
 * which shows, fills and hides it. Scroll callbacks move the bar so it follows the visible top
 * edge.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.zalnetia.weile.R;

public class ProgressWebView extends WebView {

    ProgressBar progressbar;

    @SuppressWarnings("deprecation")
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal style so setProgress fills a bar whose default maximum of 100 matches the 0
        // to 100 range WebView reports.
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 3 raw pixels tall (not dp), starting at content position 0,0.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
                3, 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.progress_style);
        progressbar.setProgressDrawable(drawable);

        addView(progressbar);

        // Only this client updates the bar, so a caller that installs a different chrome client
        // stops the bar from moving.
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int old1, int old2) {
        // keep the progress bar pinned to the visible top edge
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        // l and t are the scroll offsets, so after scrolling down 500 pixels the bar is placed at
        // content y=500, which is the visible top.
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, old1, old2);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is removed from layout; any lower value makes it visible again, so a
            // new load after a finished one shows the bar once more.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
