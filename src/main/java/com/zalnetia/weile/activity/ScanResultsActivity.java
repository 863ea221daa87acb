/*
 * Shows the "扫描结果" scan result screen. onCreate sets the scan_result layout, then initViews sets
 * the heading and binds the continue and jump buttons. initEvents attaches nothing to them.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.widget.Button;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

public class ScanResultsActivity extends SwipeActivity {
	
	private Button btn_confirmation_continue, btn_confirmation_jump;

	public void initEvents() {
		
	}

	public void initViews() {
		setHeading(true, "扫描结果");
		btn_confirmation_continue = (Button) findViewById(R.id.btn_confirmation_continue);
		btn_confirmation_jump = (Button) findViewById(R.id.btn_confirmation_jump);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan_result);
		initViews();
		initEvents();
	}
	
}
