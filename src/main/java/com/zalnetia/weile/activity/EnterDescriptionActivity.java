/*
 * Shows a static screen from the activity_enter_description layout under a heading; onCreate
 * inflates the layout and then sets the heading, while the event and resume hooks add nothing.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.View;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

public class EnterDescriptionActivity extends SwipeActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_description);
        initViews();
        initEvents();
    }

    public void initViews() {
        setHeading(true,"入驻说明");
    }

    public void initEvents() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
