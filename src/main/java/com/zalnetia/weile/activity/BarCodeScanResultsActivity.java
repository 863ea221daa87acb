/*
 * Shows the bar code scan result layout. Both view and event setup hooks are empty, so the screen
 * only displays its static layout.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

public class BarCodeScanResultsActivity extends SwipeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scan_result);
    }

    public void initViews() {

    }

    public void initEvents() {

    }
}
