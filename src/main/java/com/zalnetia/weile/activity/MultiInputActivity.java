/*
 * A screen for editing a block of text up to a length limit and returning it to the caller.
 * launchForResult packs the title, starting text, hint and limit into the intent. onCreate binds
 * the views, reads those extras, sets up the title bar and length filter, attaches the text
 * watcher and then loads the starting text. An "n/max" counter is refreshed after each edit, and
 * the 完成 button returns the text under REQUEST_RESULT_DATA_KEY with RESULT_OK before finishing.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

/**
 * 调用 static void launchForResult() ,resultcode = -1 requestcode 请自定义。
 * 请在 onActivityResult 中处理返回 requestData 包含返回对象。
 * intent.getStringExtra(MultiInputActivity.REQUEST_RESULT_DATA_KEY)
 */
public class MultiInputActivity extends SwipeActivity {

    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_INPUT_CONTENT = "EXTRA_INPUT_CONTENT";
    private static final String EXTRA_HINT_TEXT = "EXTRA_HINT_TEXT";
    private static final String EXTRA_MAX_LENGTH = "EXTRA_MAX_LENGTH";

    public static final String REQUEST_RESULT_DATA_KEY = "REQUEST_RESULT_DATA_KEY";

    private String title;
    private String inputContent;
    private String hintText;
    private int maxLength;

    @Bind(R.id.tv_input)
    EditText tvInput;

    @Bind(R.id.tv_len_indicator)
    TextView tvLenIndicator;

    // titleBar
    @Bind(R.id.right)
    FrameLayout right;
    @Bind(R.id.ib_back_button)
    ImageButton ibBackButton;
    @Bind(R.id.iv_more_btn)
    ImageView ivMoreBtn;
    @Bind(R.id.text_btn)
    TextView textBtn;
    @Bind(R.id.title_id)
    TextView titleId;
    @Bind(R.id.twsix_title)
    RelativeLayout titleLayout;

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            this.title = intent.getStringExtra(EXTRA_TITLE);
            this.inputContent = intent.getStringExtra(EXTRA_INPUT_CONTENT);
            this.hintText = intent.getStringExtra(EXTRA_HINT_TEXT);
            // A missing limit falls back to 500; if there is no intent at all, maxLength stays 0
            // and the LengthFilter(0) set later lets nothing be typed.
            this.maxLength = intent.getIntExtra(EXTRA_MAX_LENGTH, 500);
        }
    }

    public static void launchForResult(Activity activity, int requestCode,
                                       String title, String inputContent, String hintText, int maxLength) {

        Intent intent = new Intent(activity, MultiInputActivity.class);

        if (title != null) {
            intent.putExtra(EXTRA_TITLE, title);
        }
        if (inputContent != null) {
            intent.putExtra(EXTRA_INPUT_CONTENT, inputContent);
        }
        if (hintText != null) {
            intent.putExtra(EXTRA_HINT_TEXT, hintText);
        }
        // Non-positive limits are not stored, so the receiver uses its default; passing 0 gives a
        // limit of 500.
        if (maxLength > 0) {
            intent.putExtra(EXTRA_MAX_LENGTH, maxLength);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private void setupData() {
        tvInput.setText(inputContent);
        // Places the cursor after the last character; starting text longer than maxLength has
        // already been cut by the length filter set in initViews, since setText runs the view's
        // filters.
        tvInput.setSelection(tvInput.length());
        updateInputIndicator();
    }

    /**
     * Shows the current length against the limit; for example, 12 characters with the default
     * limit read "12/500".
     */
    final void updateInputIndicator() {
        tvLenIndicator.setText(String.format("%d/%d",
                tvInput.getText().length(),
                maxLength));
    }

    @Override
    public void initEvents() {
        ibBackButton.setOnClickListener(this);
        textBtn.setOnClickListener(this);
        tvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputIndicator();
            }
        });
    }

    @Override
    public void initViews() {
        titleId.setText(title);
        ibBackButton.setVisibility(View.VISIBLE);

        // 完成btn
        textBtn.setVisibility(View.VISIBLE);
        textBtn.setText("完成");

        tvInput.setHint(hintText);
        // Caps typed and pasted text at maxLength characters, so the counter never shows more than
        // the limit.
        tvInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
    }

    @Override
    public void onClick(View v) {
        // The parent handler runs first for every click; only the finish button is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_btn: // 完成
                Intent intent = new Intent();
                intent.putExtra(REQUEST_RESULT_DATA_KEY, tvInput.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_input);
        ButterKnife.bind(this);

        // initIntent must run before initViews, which reads title, hintText and maxLength;
        // setupData comes last so the filter and watcher are already in place when the starting
        // text is set.
        initIntent();
        initViews();
        initEvents();
        setupData();
    }
}
