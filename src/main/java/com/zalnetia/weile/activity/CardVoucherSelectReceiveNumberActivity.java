/*
 * Lets the user pick one of three receive-number types and, for the third, a count of at least
 * two, then hands the choice back to the launching activity. launchForResult passes the current
 * type and count as extras. onCreate loads them, labels the title bar, wires listeners, and checks
 * the matching radio button. Through onCheckedChanged and onLimitTypeCheckedChanged, that check
 * keeps the three choices exclusive and enables the count controls only for the third type. Plus
 * and minus change currentLimitNumber, which is clamped at two, and the done button validates
 * before returning type and count with RESULT_OK.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

/**
 * Clicks on the back, done, plus and minus buttons reach onClick through SwipeActivity:
 * setOnClickListener(this) compiles, yet this class declares only OnCheckedChangeListener.
 */
public class CardVoucherSelectReceiveNumberActivity extends SwipeActivity implements CompoundButton.OnCheckedChangeListener {

    private static final String EXTRA_RECEIVE_NUMBER_TYPE = "EXTRA_RECEIVE_NUMBER_TYPE";
    private static final String EXTRA_LIMIT_NUMBER = "EXTRA_LIMIT_NUMBER";
    /**
     * Equals RECEIVE_NUMBER_NO_LIMIT, so a launch without a type extra starts on the no-limit
     * choice.
     */
    public static final int DEFAULT_RECEIVE_NUMBER_TYPE = 1;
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
    @Bind(R.id.rb_receive_number_no_limit)
    RadioButton rbReceiveNumberNoLimit;
    @Bind(R.id.rb_receive_number_one_only)
    RadioButton rbReceiveNumberOneOnly;
    @Bind(R.id.rb_receive_number_as_complex)
    RadioButton rbReceiveNumberAsComplex;
    @Bind(R.id.ib_number_add)
    ImageButton ibNumberAdd;
    @Bind(R.id.et_number)
    EditText etNumber;
    @Bind(R.id.ib_number_minus)
    ImageButton ibNumberMinus;
    @Bind(R.id.ll_receive_number)
    LinearLayout llReceiveNumber;
    private int currentReceiveNumberType = DEFAULT_RECEIVE_NUMBER_TYPE;
    /**
     * Values held in currentReceiveNumberType and returned under
     * REQUEST_RESULT_DATA_RECEIVE_NUMBER_TYPE_KEY; setupData shows any other value as no limit.
     */
    public static final int RECEIVE_NUMBER_NO_LIMIT = 1;
    public static final int RECEIVE_NUMBER_ONE_ONLY = 2;
    public static final int RECEIVE_NUMBER_COMPLEX = 3;
    /**
     * Keys the caller reads from the result Intent in onActivityResult; both values are stored as
     * int extras.
     */
    public static final String REQUEST_RESULT_DATA_LIMIT_NUMBER_KEY = "REQUEST_RESULT_DATA_LIMIT_NUMBER_KEY";
    public static final String REQUEST_RESULT_DATA_RECEIVE_NUMBER_TYPE_KEY = "REQUEST_RESULT_DATA_RECEIVE_NUMBER_TYPE_KEY";
    /**
     * Starts at 2, which is the smallest custom count the done button accepts and the floor that
     * updateComplexNumberInput clamps to.
     */
    int currentLimitNumber = 2;

    /**
     * Order matters here. Views must be bound before use, and extras must be loaded before
     * setupData shows them. Listeners must be registered before setupData checks a button, so the
     * check runs onLimitTypeCheckedChanged and sets which count controls are enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_voucher_select_receive_number);
        ButterKnife.bind(this);
        initIntent();
        initViews();
        initEvents();
        setupData();
    }

    /**
     * When an extra is absent, getIntExtra falls back to the defaults; with no Intent, the field
     * initialisers stay in force. Values are taken as given, with no range check.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            int receiveNumberType = intent.getIntExtra(EXTRA_RECEIVE_NUMBER_TYPE, DEFAULT_RECEIVE_NUMBER_TYPE);
            int limitNumber = intent.getIntExtra(EXTRA_LIMIT_NUMBER, 2);
            this.currentReceiveNumberType = receiveNumberType;
            this.currentLimitNumber = limitNumber;
        }
    }

    /**
     * The requestCode comes back unchanged in the caller's onActivityResult, together with the
     * result extras that onClick sets.
     */
    public static void launchForResult(Activity from, int requestCode, int receiveNumberType, int limitNumber) {
        Intent it = new Intent(from, CardVoucherSelectReceiveNumberActivity.class);
        it.putExtra(EXTRA_RECEIVE_NUMBER_TYPE, receiveNumberType);
        it.putExtra(EXTRA_LIMIT_NUMBER, limitNumber);
        from.startActivityForResult(it, requestCode);
    }

    public void initViews() {
        ibBackButton.setVisibility(View.VISIBLE);
        textBtn.setVisibility(View.VISIBLE);
        titleId.setText("领取数量");
        textBtn.setText("完成");
    }

    /**
     * The activity itself handles clicks and check changes; the text watcher is given a reference
     * to it.
     */
    public void initEvents() {
        ibBackButton.setOnClickListener(this);
        textBtn.setOnClickListener(this);
        rbReceiveNumberNoLimit.setOnCheckedChangeListener(this);
        rbReceiveNumberOneOnly.setOnCheckedChangeListener(this);
        rbReceiveNumberAsComplex.setOnCheckedChangeListener(this);
        etNumber.addTextChangedListener(new ReceiveNumberTextWatcher(this));
        ibNumberAdd.setOnClickListener(this);
        ibNumberMinus.setOnClickListener(this);
    }

    /**
     * Disables all count controls first, so only the custom branch turns them back on. The three
     * radio buttons are unchecked by hand here rather than by a group. Each setChecked(false)
     * calls back into onCheckedChanged with isChecked false, which is ignored there, so nothing
     * recurses. Example: checking one-only unchecks the other two, sets type 2, and leaves the
     * count field, plus and minus disabled.
     */
    private void onLimitTypeCheckedChanged(int checkedId) {
        etNumber.setEnabled(false);
        ibNumberAdd.setEnabled(false);
        ibNumberMinus.setEnabled(false);
        switch (checkedId) {
            case R.id.rb_receive_number_one_only:
                currentReceiveNumberType = RECEIVE_NUMBER_ONE_ONLY;
                rbReceiveNumberNoLimit.setChecked(false);
                rbReceiveNumberAsComplex.setChecked(false);
                etNumber.setEnabled(false);
                break;
            case R.id.rb_receive_number_as_complex:
                currentReceiveNumberType = RECEIVE_NUMBER_COMPLEX;
                rbReceiveNumberNoLimit.setChecked(false);
                rbReceiveNumberOneOnly.setChecked(false);
                etNumber.setEnabled(true);
                ibNumberAdd.setEnabled(true);
                ibNumberMinus.setEnabled(true);
                break;
            case R.id.rb_receive_number_no_limit:
                currentReceiveNumberType = RECEIVE_NUMBER_NO_LIMIT;
                rbReceiveNumberOneOnly.setChecked(false);
                rbReceiveNumberAsComplex.setChecked(false);
                etNumber.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Checking a button fires onCheckedChanged, which updates currentReceiveNumberType and the
     * enabled states. An unknown type such as 0 or 7 selects no limit and so becomes type 1. The
     * count text is filled in whatever the type, with the cursor placed after the last digit.
     */
    private void setupData() {
        switch (currentReceiveNumberType) {
            case CardVoucherSelectReceiveNumberActivity.RECEIVE_NUMBER_NO_LIMIT:
                rbReceiveNumberNoLimit.setChecked(true);
                break;
            case CardVoucherSelectReceiveNumberActivity.RECEIVE_NUMBER_ONE_ONLY:
                rbReceiveNumberOneOnly.setChecked(true);
                break;
            case CardVoucherSelectReceiveNumberActivity.RECEIVE_NUMBER_COMPLEX:
                rbReceiveNumberAsComplex.setChecked(true);
                break;
            default:
                rbReceiveNumberNoLimit.setChecked(true);
                break;
        }
        etNumber.setText(String.valueOf(currentLimitNumber));
        etNumber.setSelection(etNumber.length());
    }

    /**
     * Adds changeNum and clamps at 2 from below. From 2, minus gives 1, which is raised back to 2;
     * from 5, plus gives 6. The field and the text box are updated together so they show the same
     * number.
     */
    private void updateComplexNumberInput(int changeNum) {
        int newNumber = currentLimitNumber + changeNum;
        if (newNumber < 2) {
            currentLimitNumber = 2;
        } else {
            currentLimitNumber = newNumber;
        }
        etNumber.setText(String.valueOf(currentLimitNumber));
        etNumber.setSelection(etNumber.length());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_receive_number_one_only:
            case R.id.rb_receive_number_as_complex:
            case R.id.rb_receive_number_no_limit:
                if (isChecked) {
                    onLimitTypeCheckedChanged(buttonView.getId());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass sees each click first; the cases below cover the plus, minus and done
        // buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ib_number_minus:
                updateComplexNumberInput(-1);
                break;
            case R.id.ib_number_add:
                updateComplexNumberInput(1);
                break;
            case R.id.text_btn:
                // The length check comes first, so an empty field never reaches parseInt. With the
                // custom type checked, the text "1" is rejected with a toast and the screen stays
                // open, while "3" passes.
                if (rbReceiveNumberAsComplex.isChecked() && (etNumber.length() == 0 || Integer.parseInt(etNumber.getText().toString()) < 2)) {
                    showToast("输入的限领数量至少为2或者选择上方限领类型");
                    break;
                }
                // Returns the stored type and currentLimitNumber rather than the parsed text, then
                // closes the screen.
                Intent result = new Intent();
                result.putExtra(REQUEST_RESULT_DATA_RECEIVE_NUMBER_TYPE_KEY, currentReceiveNumberType);
                result.putExtra(REQUEST_RESULT_DATA_LIMIT_NUMBER_KEY, currentLimitNumber);
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }
}
