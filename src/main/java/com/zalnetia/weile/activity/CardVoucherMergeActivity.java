/*
 * Screen for creating a new voucher or editing an existing one, returning to its caller through
 * startActivityForResult. onCreate binds views, reads the intent to choose add or edit mode, wires
 * listeners and fills the form. Add mode fills defaults locally; edit mode requests the latest
 * record over the network, and editSetupData fills the form from a loaded voucher. Every picker,
 * whether a dialog here or a child screen answered in onActivityResult, writes both its label and
 * the matching field of cardVoucherInfoEntity and sets isContentChanged, which back navigation
 * checks. Submitting validates the form and starts an image upload on a background thread;
 * sendAddOrMergeCardVip copies the form into the entity and sends an add or update request whose
 * reply goes to the matching Handler.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CardPreferentialTypeEntity;
import com.zalnetia.weile.entity.CardVoucherInfoEntity;
import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.entity.ImageInfoLaunchParam;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.GsonUtils;
import com.zalnetia.weile.uitl.PreferentialTypeUtils;
import com.zalnetia.weile.uitl.SwitchModelUtils;
import com.zalnetia.weile.widget.CountChangeDialog;
import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog;
import com.zalnetia.weile.widget.UiAlertViewDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

/**
 * 添加/修改优惠券
 */
public class CardVoucherMergeActivity extends SwipeActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Request codes for the child screens; onActivityResult tells their results apart by these
     * values, so each must stay distinct.
     */
    private static final int VOUCHER_TYPE_SELECT_REQUEST_CODE = 3186;
    private static final int USE_TIME_SELECT_REQUEST_CODE = 3188;
    private static final int RECEIVE_NUMBER_SELECT_REQUEST_CODE = 3190;
    public static final int IMAGE_INFO_REQUEST_CODE = 3192;

    /**
     * Intent extra for add mode; when it is absent, initIntent falls back to type 1.
     */
    private static final String EXTRA_CARD_VOUCHER_INFO_TYPE = "EXTRA_CARD_VOUCHER_INFO_TYPE";
    /**
     * Voucher type from the intent. Add mode stores it on the new entity; edit mode uses it only
     * when the loaded entity has no type.
     */
    private int type;
    /**
     * Intent extra holding a serializable voucher; its presence alone switches the screen to edit
     * mode.
     */
    private static final String EXTRA_CARD_VOUCHER_INFO_ENTITY = "EXTRA_CARD_VOUCHER_INFO_ENTITY";
    @Bind(R.id.ib_back_button)
    ImageButton ibBackButton;
    @Bind(R.id.tv_voucher_type)
    TextView tvVoucherType;
    @Bind(R.id.tv_provide_start_time)
    TextView tvProvideStartTime;
    @Bind(R.id.tv_provide_end_time)
    TextView tvProvideEndTime;
    @Bind(R.id.rb_effective_as_deadline)
    RadioButton rbEffectiveAsDeadline;
    @Bind(R.id.rb_effective_by_day)
    RadioButton rbEffectiveByDay;
    @Bind(R.id.rg_effective_type)
    RadioGroup rgEffectiveType;
    @Bind(R.id.tv_effective_deadline)
    TextView tvEffectiveDeadline;
    @Bind(R.id.ll_effective_as_deadline)
    LinearLayout llEffectiveAsDeadline;
    @Bind(R.id.tv_effective_by)
    TextView tvEffectiveBy;
    @Bind(R.id.ll_effective_by_day)
    LinearLayout llEffectiveByDay;
    @Bind(R.id.tv_distance_limit)
    TextView tvDistanceLimit;
    @Bind(R.id.tv_number_limit)
    TextView tvNumberLimit;
    @Bind(R.id.tv_time_area_limit)
    TextView tvTimeAreaLimit;
    @Bind(R.id.tv_intro_and_rule)
    TextView tvIntroAndRule;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Working entity that every picker updates and that is sent to the server. It is a new
     * instance in add mode and the intent's entity in edit mode.
     */
    CardVoucherInfoEntity cardVoucherInfoEntity;


    /**
     * checkFormValid compares the dates stored in these dialogs, not the label text. setupData
     * creates them in add mode; in edit mode they stay null until editSetupData runs.
     */
    private SimpleDatePickerWheelDialog provideStartSimpleDatePickerDialog;
    private SimpleDatePickerWheelDialog provideEndSimpleDatePickerDialog;
    private SimpleDatePickerWheelDialog effectiveDeadlineSimpleDatePickerDialog;

    /**
     * Carries the intro text and image list to and from the image screen. onActivityResult
     * replaces the whole object, and needUploadSize and sendAddOrMergeCardVip read its entityList.
     */
    ImageInfoLaunchParam imageInfoLaunchParam;

    /**
     * Extra key under which both the voucher-type screen and the image screen return their result.
     */
    public static final String REQUEST_RESULT_DATA_KEY = "REQUEST_RESULT_DATA_KEY";

    /**
     * Set by every form update. It is cleared at the end of setupData and of editSetupData, so
     * filling the form from code does not count as a user edit.
     */
    private boolean isContentChanged = false;

    /**
     * True only when the intent carried a voucher entity.
     */
    private boolean isEdit = false;

    /**
     * Counters for the image upload. QueryRetryDialog resets the retry count to 0 before starting
     * the upload again.
     */
    Integer imageUploadSuccessCount = 0;
    Integer imageUploadRetryCount = 0;
    private final int MAX_RETRY_COUNT = 3;

    /**
     * Built from the incoming voucher by GsonUtils.switchEntity in edit mode; a blank instance in
     * add mode.
     */
    CardVoucherInfoEntity netDataEntity;

    @Bind(R.id.ib_left_btn)
    ImageView ivMoreBtn;
    @Bind(R.id.left_btn)
    TextView textBtn;
    @Bind(R.id.left)
    FrameLayout right;
    @Bind(R.id.title_id)
    TextView titleId;
    @Bind(R.id.title_bar)
    RelativeLayout titleLayout;


    /**
     * Starts add mode. A type of 0 or less is not put in the intent, so initIntent uses type 1.
     */
    public static void launchForResult(Activity context, int requestCode, int type) {
        Intent intent = new Intent(context, CardVoucherMergeActivity.class);
        if (type > 0)
            intent.putExtra(EXTRA_CARD_VOUCHER_INFO_TYPE, type);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts edit mode. With a null entity no extra is set, and the screen opens in add mode.
     */
    public static void launchForResult(Activity context, int requestCode, CardVoucherInfoEntity entity) {
        Intent intent = new Intent(context, CardVoucherMergeActivity.class);
        if (entity != null)
            intent.putExtra(EXTRA_CARD_VOUCHER_INFO_ENTITY, entity);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. ButterKnife.bind must run before anything touches the bound fields,
        // and initIntent must run before initViews and setupData, because both read isEdit.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_voucher_add);
        ButterKnife.bind(this);
        initIntent();
        initViews();
        initEvents();
        setupData();
    }

    public void initViews() {

        ibBackButton.setVisibility(View.VISIBLE);
        // The title depends on isEdit, so initIntent must already have run.
        titleId.setText(isEdit ? "修改优惠券" : "添加优惠券");
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Type defaults to 1 when the extra is missing.
            type = intent.getIntExtra(EXTRA_CARD_VOUCHER_INFO_TYPE, 1);
            if (intent.hasExtra(EXTRA_CARD_VOUCHER_INFO_ENTITY)) {
                cardVoucherInfoEntity = (CardVoucherInfoEntity) intent.getSerializableExtra(EXTRA_CARD_VOUCHER_INFO_ENTITY);
                // The early return keeps isEdit from being reset to false below.
                netDataEntity = GsonUtils.switchEntity(cardVoucherInfoEntity, cardVoucherInfoEntity.getClass());
                isEdit = true;
                return;
            }
        }
        isEdit = false;
    }

    public void initEvents() {
        // The activity handles every click in onClick and radio changes in onCheckedChanged.
        ibBackButton.setOnClickListener(this);
        tvVoucherType.setOnClickListener(this);
        tvProvideStartTime.setOnClickListener(this);
        tvProvideEndTime.setOnClickListener(this);
        rgEffectiveType.setOnCheckedChangeListener(this);
        tvEffectiveDeadline.setOnClickListener(this);
        tvEffectiveBy.setOnClickListener(this);
        tvDistanceLimit.setOnClickListener(this);
        tvTimeAreaLimit.setOnClickListener(this);
        tvNumberLimit.setOnClickListener(this);
        tvIntroAndRule.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    private void setupData() {
        // Image-screen parameters are rebuilt in both modes. In edit mode, editSetupData later
        // fills their list and intro text from the loaded voucher.
        imageInfoLaunchParam = new ImageInfoLaunchParam();
        imageInfoLaunchParam.introLabel = "优惠券";
        imageInfoLaunchParam.title = "介绍/图文详情";
        imageInfoLaunchParam.isNoRule = true;
        imageInfoLaunchParam.isIntroMust = false;
        if (!isEdit) {
            cardVoucherInfoEntity = new CardVoucherInfoEntity();
            netDataEntity = new CardVoucherInfoEntity();
            cardVoucherInfoEntity.setType(type);

            // Default is 3 days for by-day mode, with deadline mode checked. check fires the
            // listener registered in initEvents, which shows the deadline row and stores effective
            // type 1.
            updateEffectiveByDay(3);
            rgEffectiveType.check(R.id.rb_effective_as_deadline);

            // The same Calendar is advanced by one year before the end dialog is created, and by
            // one more day before the deadline dialog is created.
            Calendar calendar = Calendar.getInstance();
            provideStartSimpleDatePickerDialog = SimpleDatePickerWheelDialog
                    .create(this, calendar, new ProvideStartTimeListener(this));
            calendar.add(Calendar.YEAR, 1);
            provideEndSimpleDatePickerDialog = SimpleDatePickerWheelDialog
                    .create(this, calendar, new ProvideEndTimeListener(this));
            calendar.add(Calendar.DATE, 1);
            effectiveDeadlineSimpleDatePickerDialog = SimpleDatePickerWheelDialog.create(this, calendar,
                    new CardVoucherEffectiveDeadlineListener(this));
            // Start labels print the first second of the day and end labels the last, using each
            // dialog's dateParam.
            updateDate(tvProvideStartTime, "%d-%02d-%02d 00:00:00", provideStartSimpleDatePickerDialog);
            updateDate(tvProvideEndTime, "%d-%02d-%02d 23:59:59", provideEndSimpleDatePickerDialog);
            updateDate(tvEffectiveDeadline, "%d-%02d-%02d 23:59:59", effectiveDeadlineSimpleDatePickerDialog);

            // SparseArray keeps keys in ascending order, so index 0 is key -1, the no-limit entry.
            onDistanceSelected(0);

            // Default receive limit is type 1 with count 2; default use time is type 1 with no
            // custom text.
            updateNumberLimit(1, 2);

            updateUseTimeLimit(1, "");
        } else {
            // Edit mode fills nothing yet; detailHandler receives the reply to this request.
            showLoadDialog("正在获取最新数据，请稍后");
            NetRequestManager.getInstance().sendTripleRequest(String.valueOf(cardVoucherInfoEntity.getSourceId()), String.valueOf(cardVoucherInfoEntity.getSource()), "1", detailHandler);
        }
        // Each default above set the flag, so it is cleared here. In edit mode, editSetupData
        // clears it again after filling the form.
        isContentChanged = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed child screen changes nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case VOUCHER_TYPE_SELECT_REQUEST_CODE:
                    isContentChanged = true;
                    // The chosen type is kept so the type screen can reopen with it.
                    // PreferentialTypeUtils also unpacks it into the entity.
                    cardPreferentialTypeEntity = (CardPreferentialTypeEntity) data.getSerializableExtra(REQUEST_RESULT_DATA_KEY);
                    tvVoucherType.setText(PreferentialTypeUtils.toShowString(cardPreferentialTypeEntity));
                    PreferentialTypeUtils.packCardVoucherInfoEntityFromPreferentialType(cardPreferentialTypeEntity, cardVoucherInfoEntity);
                    break;
                case RECEIVE_NUMBER_SELECT_REQUEST_CODE:
                    isContentChanged = true;
                    // Missing extras fall back to type 1 and count 2, the same values as the
                    // add-mode defaults.
                    Integer receiveLimitType = data.getIntExtra("REQUEST_RESULT_DATA_RECEIVE_NUMBER_TYPE_KEY", 1);
                    Integer receiveLimitCount = data.getIntExtra("REQUEST_RESULT_DATA_LIMIT_NUMBER_KEY", 2);
                    updateNumberLimit(receiveLimitType, receiveLimitCount);
                    break;
                case USE_TIME_SELECT_REQUEST_CODE:
                    isContentChanged = true;
                    // Uses the same extra key names as the receive-number result, but the second
                    // value is read as a string here.
                    Integer useTimeType = data.getIntExtra("REQUEST_RESULT_DATA_RECEIVE_NUMBER_TYPE_KEY", 1);
                    String useTimeLimit = data.getStringExtra("REQUEST_RESULT_DATA_LIMIT_NUMBER_KEY");
                    updateUseTimeLimit(useTimeType, useTimeLimit);
                    break;
                case IMAGE_INFO_REQUEST_CODE:
                    isContentChanged = true;
                    // Replaces the whole parameter object, so the returned image list is the one
                    // used on submit.
                    imageInfoLaunchParam = (ImageInfoLaunchParam) data.getParcelableExtra(REQUEST_RESULT_DATA_KEY);
                    cardVoucherInfoEntity.setDescription(imageInfoLaunchParam.introContent);
                    tvIntroAndRule.setText(cardVoucherInfoEntity.getDescription());
                    break;
            }
        }
    }

    /**
     * A null type becomes 1. Types 1 and 3 show fixed labels and type 4 shows the custom text; any
     * other type leaves the label as it was.
     */
    private void updateUseTimeLimit(Integer useTimeType, String useTimeLimit) {
        isContentChanged = true;
        cardVoucherInfoEntity.setUseTimeLimitType(useTimeType == null ? 1 : useTimeType);
        cardVoucherInfoEntity.setUseTimeOther(useTimeLimit);
        switch (cardVoucherInfoEntity.getUseTimeLimitType()) {
            case 1:
                tvTimeAreaLimit.setText("不限制");
                break;
            case 3:
                tvTimeAreaLimit.setText("周末不可用");
                break;
            case 4:
                tvTimeAreaLimit.setText(cardVoucherInfoEntity.getUseTimeOther());
                break;
        }
    }

    /**
     * A null type becomes 1 and a null count becomes 2. Type 3 prints the count (count 5 gives
     * "限领5张"), type 2 shows a fixed one-voucher label, and other types leave the label as it was.
     */
    private void updateNumberLimit(Integer receiveLimitType, Integer receiveLimitCount) {
        isContentChanged = true;
        cardVoucherInfoEntity.setReceiveLimitType(receiveLimitType == null ? 1 : receiveLimitType);
        cardVoucherInfoEntity.setReceiveLimitCount(receiveLimitCount == null ? 2 : receiveLimitCount);
        switch (cardVoucherInfoEntity.getReceiveLimitType()) {
            case 1:
                tvNumberLimit.setText("不限制");
                break;
            case 2:
                tvNumberLimit.setText("限领1张");
                break;
            case 3:
                tvNumberLimit.setText(String.format("限领%d张", cardVoucherInfoEntity.getReceiveLimitCount()));
                break;
        }
    }

    private CardPreferentialTypeEntity cardPreferentialTypeEntity;

    @Override
    public void onBackPressed() {
        // Only unsaved changes lead to the exit confirmation. Its confirm button goes to
        // CardVoucherActionListener; cancel has no listener.
        if (isContentChanged) {
            View.OnClickListener listener = new CardVoucherActionListener(this);
            new QueryExitDialog(this, this, "提示", "确定退出吗？退出后内容不会保存", "确定", "取消", listener, null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Values below 1 are raised to 1, so 0 and -2 both store 1 day and show "1天".
     */
    final void updateEffectiveByDay(int num) {
        isContentChanged = true;
        if (num < 1) {
            num = 1;
        }
        this.tvEffectiveBy.setText(String.format("%d天", num));
        cardVoucherInfoEntity.setEffectiveTime(num);
    }

    private void updateDate(TextView tv, String format, SimpleDatePickerWheelDialog simpleDatePickerWheelDialog) {
        updateDate(tv, format, simpleDatePickerWheelDialog.dateParam.year, simpleDatePickerWheelDialog.dateParam.month, simpleDatePickerWheelDialog.dateParam.day);
    }

    /**
     * monthOfYear is zero-based, hence the +1. For example, month 0 and day 5 with the start
     * format print "-01-05 00:00:00" after the year.
     */
    final void updateDate(TextView tv, String format, int year, int monthOfYear, int dayOfMonth) {
        isContentChanged = true;
        tv.setText(String.format(format, year, monthOfYear + 1, dayOfMonth));
    }

    /**
     * do-while(false) lets each failed check break out to a single toast, so only the first
     * failing rule is reported. Empty fields are judged by label text, while date order is judged
     * by the dialogs.
     */
    private boolean checkFormValid() {
        String error = "";
        boolean result = false;
        do {
            if (tvVoucherType.length() == 0) {
                error = "请选择优惠形式";
                break;
            }
            if (tvProvideStartTime.length() == 0) {
                error = "请选择一个发放开始时间";
                break;
            }
            if (tvProvideEndTime.length() == 0) {
                error = "请选择一个发放结束时间";
                break;
            }
            if (!checkProvideTimeValid()) {
                error = "发放结束时间必须晚于开始时间";
                break;
            }
            // Deadline mode needs a deadline label and a deadline after the end date. By-day mode
            // needs at least 1 stored day. If neither button is checked, the form is rejected.
            if (rgEffectiveType.getCheckedRadioButtonId() == R.id.rb_effective_as_deadline) {
                if (tvEffectiveDeadline.length() == 0) {
                    error = "请选择一个截止日期";
                    break;
                }
                if (!checkEffectiveTimeAsDeadlineValid()) {
                    error = "券有效期的截止日期必须晚于发放结束时间";
                    break;
                }
            } else if (rgEffectiveType.getCheckedRadioButtonId() == R.id.rb_effective_by_day) {
                if (cardVoucherInfoEntity.getEffectiveTime() == null || cardVoucherInfoEntity.getEffectiveTime() < 1) {
                    error = "券有效期的领取天数必须至少为1天";
                    break;
                }
            } else {
                error = "请选择一个券有效期的处理方式";
                break;
            }
            if (tvDistanceLimit.length() == 0) {
                error = "请选择距离限制";
                break;
            }
            if (tvNumberLimit.length() == 0) {
                error = "请选择数量限制";
                break;
            }
            if (tvTimeAreaLimit.length() == 0) {
                error = "请选择消费时段";
                break;
            }
            result = true;
        } while (false);
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
        return result;
    }

    private boolean checkProvideTimeValid() {
        // The end date may be the same as the start date.
        return provideEndSimpleDatePickerDialog.isAfterOrSameDateThan(provideStartSimpleDatePickerDialog);
    }

    private boolean checkEffectiveTimeAsDeadlineValid() {
        // Strictly later: a deadline on the end date itself fails.
        return effectiveDeadlineSimpleDatePickerDialog.isAfterThan(provideEndSimpleDatePickerDialog);
    }


    /**
     * Distance choices keyed by the value stored as the distance limit. Key -1 disables the limit
     * in onDistanceSelected; every other key, including 0, enables it.
     */
    private static final SparseArray<String> distanceLimitArray;

    static {
        distanceLimitArray = new SparseArray<>();
        distanceLimitArray.put(-1, "不限制");
        distanceLimitArray.put(0, "同城");
        distanceLimitArray.put(1000, "门店1公里内");
        distanceLimitArray.put(3000, "门店3公里内");
        distanceLimitArray.put(10000, "门店10公里内");
        distanceLimitArray.put(30000, "门店30公里内");
        distanceLimitArray.put(50000, "门店50公里内");
        distanceLimitArray.put(100000, "门店100公里内");
        distanceLimitArray.put(300000, "门店300公里内");
        distanceLimitArray.put(500000, "门店500公里内");
        distanceLimitArray.put(1000000, "门店1000公里内");
    }

    /**
     * This is an index into distanceLimitArray, not a key; the picker reopens on it.
     */
    private int distanceLimitCurrentIndex;

    private static final ArrayList<String> distanceStrArray;

    static {
        // Static blocks run in textual order, so distanceLimitArray is already filled here.
        // Because labels are copied in key order, picker row i matches distanceLimitArray index i.
        distanceStrArray = new ArrayList<>();
        for (int i = 0; i < distanceLimitArray.size(); i++) {
            distanceStrArray.add(distanceLimitArray.valueAt(i));
        }
    }

    private void distanceLimitItemDialogShow(int checkIndex) {
        OptionsPickerView<String> picker = new OptionsPickerView<>(this);
        picker.setPicker(distanceStrArray);
        picker.setCyclic(false);
        // Preselects the current row; the chosen row arrives through DistancePickerListener.
        picker.setSelectOptions(checkIndex);
        picker.setOnoptionsSelectListener(new DistancePickerListener(this));
        picker.show();
    }

    /**
     * Out-of-range indexes, including the negative result of indexOfKey for an unknown key, fall
     * back to 0, the no-limit entry. For example, index 2 is key 1000, so the limit is enabled
     * with 1000 stored; index 0 is key -1, so the limit is disabled and -1 is stored.
     */
    final void onDistanceSelected(int index) {
        if (index < 0 || distanceLimitArray.size() <= index) {
            index = 0;
        }
        this.distanceLimitCurrentIndex = index;
        isContentChanged = true;
        int key = distanceLimitArray.keyAt(index);
        String value = distanceLimitArray.valueAt(index);
        if (key >= 0) {
            cardVoucherInfoEntity.setIsEnableDistanceLimit(1);
        } else {
            cardVoucherInfoEntity.setIsEnableDistanceLimit(0);
        }
        cardVoucherInfoEntity.setDistanceLimit(key);
        tvDistanceLimit.setText(value);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the effective-type group is handled; other groups are ignored.
        switch (group.getId()) {
            case R.id.rg_effective_type:
                onReceiveTypeCheckedChange(checkedId);
                break;
        }
    }

    private void onReceiveTypeCheckedChange(int checkedId) {
        isContentChanged = true;
        // Shows the row for the chosen mode and stores effective type 1 for deadline or 2 for
        // by-day. Any other id only marks the form as changed.
        switch (checkedId) {
            case R.id.rb_effective_as_deadline:
                this.llEffectiveAsDeadline.setVisibility(View.VISIBLE);
                this.llEffectiveByDay.setVisibility(View.GONE);
                cardVoucherInfoEntity.setEffectiveType(1);
                break;
            case R.id.rb_effective_by_day:
                this.llEffectiveAsDeadline.setVisibility(View.GONE);
                this.llEffectiveByDay.setVisibility(View.VISIBLE);
                cardVoucherInfoEntity.setEffectiveType(2);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_button:
                onBackPressed();
                break;
            case R.id.tv_voucher_type:
                // Passes the previous choice, which is null until a type has been picked.
                CardVoucherSelectPreferentialTypeListActivity.launchForResult(this, VOUCHER_TYPE_SELECT_REQUEST_CODE, cardPreferentialTypeEntity);
                break;
            case R.id.tv_provide_start_time:
                // The keyboard is hidden before each date dialog opens.
                hiddenKeyboard();
                provideStartSimpleDatePickerDialog.show();
                break;
            case R.id.tv_provide_end_time:
                hiddenKeyboard();
                provideEndSimpleDatePickerDialog.show();
                break;
            case R.id.tv_effective_deadline:
                hiddenKeyboard();
                effectiveDeadlineSimpleDatePickerDialog.show();
                break;
            case R.id.tv_effective_by:
                // Defaults to 3 days when no value is stored yet.
                selectNumberDialogForEffectiveByDay(cardVoucherInfoEntity.getEffectiveTime() == null
                        ? 3 : cardVoucherInfoEntity.getEffectiveTime());
                break;
            case R.id.tv_distance_limit:
                distanceLimitItemDialogShow(distanceLimitCurrentIndex);
                break;
            case R.id.tv_time_area_limit:
                CardVoucherSelectUseTimeActivity.launchForResult(this, USE_TIME_SELECT_REQUEST_CODE,
                        cardVoucherInfoEntity.getUseTimeLimitType(), cardVoucherInfoEntity.getUseTimeOther());
                break;
            case R.id.tv_number_limit:
                CardVoucherSelectReceiveNumberActivity.launchForResult(this, RECEIVE_NUMBER_SELECT_REQUEST_CODE,
                        cardVoucherInfoEntity.getReceiveLimitType(), cardVoucherInfoEntity.getReceiveLimitCount());
                break;
            case R.id.tv_intro_and_rule:
                ImageInfoSelectActivity.launchForResult(this, IMAGE_INFO_REQUEST_CODE, imageInfoLaunchParam);
                break;
            case R.id.btn_submit:
                // An invalid form only shows the toast from checkFormValid. A valid one shows the
                // loading dialog and starts the upload.
                if (checkFormValid()) {
                    showLoadDialog("提交中，请稍后");
                    uploadImageInfoList();
                }
                break;
        }
    }

    private void selectNumberDialogForEffectiveByDay(int defaultValue) {
        CountChangeDialog countChangeDialog = new CountChangeDialog(this,
                new EffectiveDaysClickListener(this), defaultValue);
        countChangeDialog.setDialogTitle("调整领取天数");
        countChangeDialog.show();
    }

    final void uploadImageInfoList() {
        // Each call starts a new thread. QueryRetryDialog calls this again after resetting the
        // retry count.
        new Thread(new CardVoucherImageUploadTask(this)).start();
    }

    final int needUploadSize() {
        int count = 0;
        for (ImageInfoEntity imageInfoEntity : imageInfoLaunchParam.entityList) {
            // Counts images whose URI scheme does not contain "http": file or content URIs are
            // counted, while http and https are not.
            if (!imageInfoEntity.getImageUri().getScheme().contains("http")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Null lists are treated as empty, so null equals an empty list. Otherwise List.equals
     * compares elements in order.
     */
    final boolean isImageInfoEquals(List<String> first, List<String> second) {
        if (first == null) {
            first = new ArrayList<>();
        }
        if (second == null) {
            second = new ArrayList<>();
        }
        return first.equals(second);
    }

    /**
     * Copies form state into the entity just before sending: the image list, the provide times
     * from their labels, and the effective date only in deadline mode (null otherwise). A null
     * logo or description becomes an empty string. isEdit picks the update or the add request.
     */
    final void sendAddOrMergeCardVip() {
        cardVoucherInfoEntity.setImageInfoList(SwitchModelUtils.imageInfoEntity2Array(this, imageInfoLaunchParam.entityList));
        cardVoucherInfoEntity.setProvideStartTime(tvProvideStartTime.getText().toString());
        cardVoucherInfoEntity.setProvideEndTime(tvProvideEndTime.getText().toString());
        if (rgEffectiveType.getCheckedRadioButtonId() == R.id.rb_effective_as_deadline) {
            cardVoucherInfoEntity.setEffectiveDate(tvEffectiveDeadline.getText().toString());
        } else {
            cardVoucherInfoEntity.setEffectiveDate(null);
        }
        if (cardVoucherInfoEntity.getLogoUrl() == null) {
            cardVoucherInfoEntity.setLogoUrl("");
        }
        if (cardVoucherInfoEntity.getDescription() == null) {
            cardVoucherInfoEntity.setDescription("");
        }
        if (isEdit) {
            updateChainMerchantCouponFetch(updateHandler);
        } else {
            addChainMerchantCouponFetch(addHandler);
        }
    }

    private void updateChainMerchantCouponFetch(Handler handler) {
        Message msg = new Message();
        try {
            // A JSONException while building the request stops it before sending. The failure is
            // posted to the same handler with GET_DATA_NETFAILURE and -999999, so the handler's
            // failure path still runs.
            HttpClient2.sendRequest(ApiUrls.getInstance().getUpdateCardVoucherUrl(), RequestBuilder.getInstance().buildUpdateCouponRequest(cardVoucherInfoEntity),
                    new CardVoucherEditAgentCallback(this, msg, handler));
        } catch (JSONException e) {
            msg.what = ConstantValues.GET_DATA_NETFAILURE;
            msg.obj = -999999;
            handler.sendMessage(msg);
            e.printStackTrace();
        }
    }

    private void addChainMerchantCouponFetch(Handler handler) {
        Message msg = new Message();
        try {
            HttpClient2.sendRequest(ApiUrls.getInstance().getAddCardVoucherUrl(), RequestBuilder.getInstance().buildAddCouponRequest(cardVoucherInfoEntity),
                    new CardVoucherAddAgentCallback(this, msg, handler));
        } catch (JSONException e) {
            // Same failure path as the update request.
            msg.what = ConstantValues.GET_DATA_NETFAILURE;
            msg.obj = -999999;
            handler.sendMessage(msg);
            e.printStackTrace();
        }
    }

    /**
     * Handlers for the detail, add and update replies. They are created with the instance, before
     * onCreate sends the detail request.
     */
    private Handler detailHandler = new CardVoucherLoadHandler(this);

    private Handler addHandler = new CardVoucherAddHandler(this);

    private Handler updateHandler = new CardVoucherEditHandler(this);

    private boolean isFirst = false;

    /**
     * Fills the form from a loaded voucher and rebuilds the three date dialogs from its stored
     * date strings. Every update below sets isContentChanged, so the flag is cleared at the end.
     */
    final void editSetupData() {
        // Keeps the loaded voucher's own type; the intent's type (1, as the edit launcher never
        // sends one) fills in only a missing one.
        if (cardVoucherInfoEntity.getType() == null) {
            cardVoucherInfoEntity.setType(type);
        }
        tvVoucherType.setText(cardVoucherInfoEntity.getName());
        // The type cannot be changed while editing: the label is disabled and its compound
        // drawables are removed.
        tvVoucherType.setEnabled(false);
        tvVoucherType.setCompoundDrawables(null, null, null, null);
        tvProvideStartTime.setText(cardVoucherInfoEntity.getProvideStartTime());
        tvProvideEndTime.setText(cardVoucherInfoEntity.getProvideEndTime());
        tvEffectiveDeadline.setText(cardVoucherInfoEntity.getEffectiveDate());

        provideStartSimpleDatePickerDialog = SimpleDatePickerWheelDialog
                .create(this, cardVoucherInfoEntity.getProvideStartTime(), new ProvideStartTimeResetListener(this));
        provideEndSimpleDatePickerDialog = SimpleDatePickerWheelDialog
                .create(this, cardVoucherInfoEntity.getProvideEndTime(), new ProvideEndTimeResetListener(this));
        effectiveDeadlineSimpleDatePickerDialog = SimpleDatePickerWheelDialog.create(this, cardVoucherInfoEntity.getEffectiveDate(),
                new EffectiveDeadlineResetListener(this));

        // Effective type 2 shows by-day mode; 1 or any other value shows deadline mode.
        if (cardVoucherInfoEntity.getEffectiveType() == 1) {
            rgEffectiveType.check(R.id.rb_effective_as_deadline);
        } else if (cardVoucherInfoEntity.getEffectiveType() == 2) {
            rgEffectiveType.check(R.id.rb_effective_by_day);
        } else {
            rgEffectiveType.check(R.id.rb_effective_as_deadline);
        }

        // Without a stored day count, the by-day label is left as it was.
        if (cardVoucherInfoEntity.getEffectiveTime() != null) {
            updateEffectiveByDay(cardVoucherInfoEntity.getEffectiveTime());
        }

        // The loaded images replace the list rather than being added to it.
        imageInfoLaunchParam.entityList.clear();
        imageInfoLaunchParam.entityList.addAll(SwitchModelUtils.array2ImageInfoEntity(cardVoucherInfoEntity.getImageInfoList()));
        imageInfoLaunchParam.introContent = cardVoucherInfoEntity.getDescription();
        imageInfoLaunchParam.ruleContent = "";
        // If an enabled limit has a value not present in distanceLimitArray, indexOfKey returns a
        // negative index, and onDistanceSelected turns it into the no-limit entry.
        if (cardVoucherInfoEntity.isEnableDistanceLimit()) {
            onDistanceSelected(distanceLimitArray.indexOfKey(cardVoucherInfoEntity.getDistanceLimit()));
        } else {
            onDistanceSelected(0);
        }
        updateNumberLimit(cardVoucherInfoEntity.getReceiveLimitType(), cardVoucherInfoEntity.getReceiveLimitCount());
        // Use-time type 2, which updateUseTimeLimit has no label for, is shown as custom type 4
        // with useTimeLimit as its text.
        if (cardVoucherInfoEntity.getUseTimeLimitType() == 2) {
            cardVoucherInfoEntity.setUseTimeLimitType(4);
            cardVoucherInfoEntity.setUseTimeOther(cardVoucherInfoEntity.getUseTimeLimit());
        }
        updateUseTimeLimit(cardVoucherInfoEntity.getUseTimeLimitType(), cardVoucherInfoEntity.getUseTimeOther());
        tvIntroAndRule.setText(cardVoucherInfoEntity.getDescription());
        isContentChanged = false;

    }

    /**
     * Exit confirmation. It adds no behaviour of its own, so its buttons act only through the
     * listeners passed in.
     */
    public static class QueryExitDialog extends UiAlertViewDialog {

        final CardVoucherMergeActivity activity;

        public QueryExitDialog(CardVoucherMergeActivity activity, Context context, String title,
        String strContent, String txconfirm, String txcancel,
                View.OnClickListener confirmViewClickListener,
                View.OnClickListener cancelViewClickListener) {
            super(context, title, strContent, txconfirm, txcancel,
                    confirmViewClickListener, cancelViewClickListener);
            this.activity = activity;
        }

        @Override
        public void viewActionInit() {
        }
    }

    /**
     * Offers to retry the submission. viewActionInit resets the retry count to 0, shows the
     * loading dialog again and starts the image upload over.
     */
    public static class QueryRetryDialog extends UiAlertViewDialog {
        final CardVoucherMergeActivity activity;

        public QueryRetryDialog(CardVoucherMergeActivity activity, Context context, String title,
                        String strContent) {
            super(context, title, strContent);
            this.activity = activity;
        }

        @Override
        public void viewActionInit() {
            synchronized (activity.imageUploadRetryCount) {
                activity.imageUploadRetryCount = 0;
            }
            activity.showLoadDialog("提交中，请稍后");
            activity.uploadImageInfoList();
        }
    }
}
