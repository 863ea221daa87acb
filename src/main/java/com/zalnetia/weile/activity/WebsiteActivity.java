/*
 * Shows a web page in a WebView under a heading. The address and title come from the url and title
 * intent extras, and each is replaced by a built-in default when empty. onCreate reads the extras
 * first because initViews uses the title and initEvents loads the address.
 */
package com.zalnetia.weile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.uitl.StringUtils;

/**
 * 关于微乐
 */
public class WebsiteActivity extends SwipeActivity {

    private WebView webview;

    public static final String KEY_URL = "url";

    public static final String KEY_TITLE = "title";

    private String url;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website);

        initIntent();
        initViews();
        initEvents();
    }

    private void initIntent() {
        Intent intent = getIntent();
        url = intent.getStringExtra(KEY_URL);
        title = intent.getStringExtra(KEY_TITLE);
        if (StringUtils.isEmpty(url)) {
            url = "http://www.app-site.example";
        }
        if (StringUtils.isEmpty(title)) {
            title = "关于微乐";
        }
    }

    @Override
    public void initViews() {
        setHeading(true, title);
        webview = (WebView) findViewById(R.id.share_webview);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initEvents() {
        WebSettings webSettings = webview.getSettings();
        // JavaScript, file access and built-in zoom are turned on before loading, and a plain
        // WebViewClient keeps followed links inside this WebView instead of handing them to an
        // external browser.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient());
    }

}
