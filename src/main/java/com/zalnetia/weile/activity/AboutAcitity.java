package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.error.AppConfig;

/**
 * 关于微乐: the app's version, the website (WebsiteActivity's default page) and the card-issuing protocol.
 */
public class AboutAcitity extends SwipeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        initViews();
        initEvents();
    }

    @Override
    public void initViews() {
        setHeading(true, "关于微乐");
        ((TextView) findViewById(R.id.app_version)).setText("版本 " + AppConfig.appVersion);
    }

    @Override
    public void initEvents() {
        findViewById(R.id.about_website).setOnClickListener(new AboutWebsiteClickListener(this));
        findViewById(R.id.text_card_send_protocol).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.text_card_send_protocol) {
            startActivity(CardProtocolActivity.class);
            return;
        }
        super.onClick(view);
    }
}
