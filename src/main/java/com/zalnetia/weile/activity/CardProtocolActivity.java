/*
 * Shows the card-issuing protocol as a static page: onCreate sets the layout, then initViews sets
 * the heading through setHeading. There is no other logic.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.View;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

/**
 * 微乐卡券发放协议
 *
 */
public class CardProtocolActivity extends SwipeActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_protocol_acitvity);
        initViews();
        initEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initEvents() {
    }

    public void initViews() {
        setHeading(true,"微乐卡券发放协议");
    }

}
