/*
 * Lets the user choose a use-time type (no limit, the weekday option, or a special option with
 * free text) and returns the choice to the caller. launchForResult sends the current type and text
 * as extras. onCreate loads them, labels the title bar, registers listeners, and then checks the
 * matching button in the RadioGroup. The group's change callback records the type and enables the
 * text field only for the special option. The done button refuses an empty special text; otherwise
 * it returns the type and currentSpecialTimeContent with RESULT_OK.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

/**
 * Clicks reach onClick through SwipeActivity: setOnClickListener(this) needs a
 * View.OnClickListener, yet this class declares only the RadioGroup listener.
 */
public class CardVoucherSelectUseTimeActivity extends SwipeActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String EXTRA_USE_TIME_TYPE = "EXTRA_USE_TIME_TYPE";
    private static final String EXTRA_SPECIAL_TIME_CONTENT = "EXTRA_SPECIAL_TIME_CONTENT";
    /**
     * Equals USE_TIME_TYPE_NO_LIMIT, so a launch without a type extra starts on no limit.
     */
    public static final int DEFAULT_USE_TIME_TYPE = 1;
    @Bind(R.id.ib_back_button)
    ImageButton ibBackButton;
    @Bind(R.id.iv_more_btn)
    ImageView ivMoreBtn;
    @Bind(R.id.text_btn)
    TextView textBtn;
    @Bind(R.id.right)
    FrameLayout right;
    @Bind(R.id.title_id)
    TextView titleId;
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    @Bind(R.id.rb_use_time_no_limit)
    RadioButton rbUseTimeNoLimit;
    @Bind(R.id.rb_use_time_weekday_only)
    RadioButton rbUseTimeWeekdayOnly;
    @Bind(R.id.rb_use_time_special_limit)
    RadioButton rbUseTimeSpecialLimit;
    @Bind(R.id.et_special_time_input)
    EditText etSpecialTimeInput;
    @Bind(R.id.rg_use_time)
    RadioGroup rgUseTime;
    private int currentUseTimeType = DEFAULT_USE_TIME_TYPE;
    String currentSpecialTimeContent = "";
    /**
     * Type codes held in currentUseTimeType. The buttons set only 1, 3 and 4; setupData shows 2,
     * like any unknown code, as no limit.
     */
    public static final int USE_TIME_TYPE_NO_LIMIT = 1;
    public static final int USE_TIME_TYPE_AREA = 2;
    public static final int USE_TIME_TYPE_WEEKDAY_ONLY = 3;
    public static final int USE_TIME_TYPE_OTHER = 4;
    /**
     * Extra keys for the result Intent: the type goes in as an int and the special text as a
     * String. Callers read both through these constants.
     */
    public static final String REQUEST_RESULT_DATA_USE_TIME_TYPE_KEY = "REQUEST_RESULT_DATA_RECEIVE_NUMBER_TYPE_KEY";
    public static final String REQUEST_RESULT_DATA_SPECIAL_TIME_CONTENT_KEY = "REQUEST_RESULT_DATA_LIMIT_NUMBER_KEY";

    /**
     * Listeners are registered before setupData, so its rgUseTime.check call runs
     * onUseTimeCheckedChanged and sets the text field's enabled state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_voucher_select_use_time);
        ButterKnife.bind(this);
        initIntent();
        initViews();
        initEvents();
        setupData();
    }

    /**
     * getStringExtra gives null when the extra is missing, including when launchForResult was
     * passed null. It is replaced with an empty string so that setText and the done-button check
     * have text to work on.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            int receiveNumberType = intent.getIntExtra(EXTRA_USE_TIME_TYPE, DEFAULT_USE_TIME_TYPE);
            String limitNumber = intent.getStringExtra(EXTRA_SPECIAL_TIME_CONTENT);
            this.currentUseTimeType = receiveNumberType;
            this.currentSpecialTimeContent = limitNumber == null ? "" : limitNumber;
        }
    }

    public static void launchForResult(Activity from, int requestCode, int useTimeType, String specialTimeContent) {
        Intent it = new Intent(from, CardVoucherSelectUseTimeActivity.class);
        it.putExtra(EXTRA_USE_TIME_TYPE, useTimeType);
        it.putExtra(EXTRA_SPECIAL_TIME_CONTENT, specialTimeContent);
        from.startActivityForResult(it, requestCode);
    }

    public void initViews() {
        ibBackButton.setVisibility(View.VISIBLE);
        textBtn.setVisibility(View.VISIBLE);
        titleId.setText("消费时段");
        textBtn.setText("完成");
    }

    public void initEvents() {
        ibBackButton.setOnClickListener(this);
        textBtn.setOnClickListener(this);
        rgUseTime.setOnCheckedChangeListener(this);
        etSpecialTimeInput.addTextChangedListener(new UseTimeTextWatcher(this));
    }

    /**
     * Disables the text field up front and turns it back on only for the special option. An id
     * outside the three, such as -1 when the group is cleared, leaves the type unchanged.
     */
    private void onUseTimeCheckedChanged(int checkedId) {
        etSpecialTimeInput.setEnabled(false);
        switch (checkedId) {
            case R.id.rb_use_time_special_limit:
                currentUseTimeType = USE_TIME_TYPE_OTHER;
                etSpecialTimeInput.setEnabled(true);
                break;
            case R.id.rb_use_time_no_limit:
                currentUseTimeType = USE_TIME_TYPE_NO_LIMIT;
                break;
            case R.id.rb_use_time_weekday_only:
                currentUseTimeType = USE_TIME_TYPE_WEEKDAY_ONLY;
                break;
            default:
                break;
        }
    }

    /**
     * Example: a launch with type 4 checks the special button, which sets type 4 and enables the
     * text field. A launch with type 2 checks no limit, which leaves type 1. The saved text is
     * shown in each case, with the cursor at its end.
     */
    private void setupData() {
        switch (currentUseTimeType) {
            case USE_TIME_TYPE_NO_LIMIT:
                rgUseTime.check(R.id.rb_use_time_no_limit);
                break;
            case USE_TIME_TYPE_WEEKDAY_ONLY:
                rgUseTime.check(R.id.rb_use_time_weekday_only);
                break;
            case USE_TIME_TYPE_OTHER:
                rgUseTime.check(R.id.rb_use_time_special_limit);
                break;
            default:
                rgUseTime.check(R.id.rb_use_time_no_limit);
        }
        etSpecialTimeInput.setText(currentSpecialTimeContent);
        etSpecialTimeInput.setSelection(etSpecialTimeInput.length());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.rg_use_time:
                onUseTimeCheckedChanged(checkedId);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass sees each click before the done-button case below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_btn:
                // Rejects only an empty field, and only while the special type is selected; with
                // no limit or weekday, empty text is accepted.
                if (currentUseTimeType == USE_TIME_TYPE_OTHER && etSpecialTimeInput.length() == 0) {
                    showToast("特殊时段内容不为空");
                    break;
                }
                // Sends the stored type and text, then finishes; RESULT_OK tells the caller the
                // extras are present.
                Intent result = new Intent();
                result.putExtra(REQUEST_RESULT_DATA_USE_TIME_TYPE_KEY, currentUseTimeType);
                result.putExtra(REQUEST_RESULT_DATA_SPECIAL_TIME_CONTENT_KEY, currentSpecialTimeContent);
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }
}
