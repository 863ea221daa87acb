/*
 * Lets the user enter a level name, prefilled from the "levelname" extra, and hands it back to the
 * calling screen. initViews prefills the field and wires the back and confirm buttons; onClick
 * either closes the screen or, when the field is not empty, returns the name under result code 2
 * and finishes.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.uitl.ToastUitl;

public class CardLevelNameActivity extends SwipeActivity implements
		View.OnClickListener {

	private ImageButton ib_back_button;
	private TextView text_btn;
	EditText et_levelname;

	public void initEvents() {
	}

	public void initViews() {
		ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
		text_btn = (TextView) findViewById(R.id.text_btn);
		et_levelname = (EditText) findViewById(R.id.et_levelname);
		// Prefill only when the extra is present and non-empty; otherwise the field stays blank.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("levelname"))) {
			et_levelname.setText(getIntent().getStringExtra("levelname"));
		}
		et_levelname.addTextChangedListener(new LevelNameLengthWatcher(this));
		ib_back_button.setOnClickListener(this);
		text_btn.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back_button:
			this.finish();
			break;
		case R.id.text_btn:
			// An empty field shows a toast and keeps the screen open without setting any result.
			if (TextUtils.isEmpty(et_levelname.getText().toString())) {
				ToastUitl.showToast(CardLevelNameActivity.this, "请输入等级名称");
				return;
			}
			Intent intent = new Intent(this, MemberCardLevelActivity.class);
			intent.putExtra("levelname", et_levelname.getText().toString());
			// The caller has to check for result code 2, not RESULT_OK, to read the "levelname"
			// extra.
			setResult(2, intent);
			this.finish();
			break;
		default:
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.merchant_card_info_levelname);
		// The layout must be set before initViews, because initViews looks up its views by id.
		initViews();
	}
}
