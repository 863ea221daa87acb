/*
 * Displays the help_content layout with a heading set in initViews after the layout is inflated;
 * initEvents is empty.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

public class HelpContent extends SwipeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_content);
        initViews();
        initEvents();
    }

    public void initViews() {
        setHeading(true,"帮助中心");
    }

    public void initEvents() {

    }

}
