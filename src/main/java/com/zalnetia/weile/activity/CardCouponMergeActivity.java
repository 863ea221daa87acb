/*
 * Lets the user create a new cash voucher, or edit an existing one, and send it to the server.
 * Passing an entity to launchForResult selects edit mode: setupData then requests fresh data, and
 * editSetupData fills the form and builds the date dialogs. Without an entity, setupData starts an
 * empty form with default dates. Clicks on the date fields open the matching picker, and the
 * intro/rule field opens ImageInfoSelectActivity, whose result returns through onActivityResult.
 * Submitting validates the form, uploads images on a new thread, and sendAddOrMergeCardVip posts
 * the coupon to the add or update URL.
 */
package com.zalnetia.weile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.zalnetia.weile.entity.CardCouponInfoEntity;
import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.entity.ImageInfoLaunchParam;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.text.TwoDecimalWatcher;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.GsonUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.SwitchModelUtils;
import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog;
import com.zalnetia.weile.widget.UiAlertViewDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

public class CardCouponMergeActivity extends SwipeActivity {
    private static final String EXTRA_CARD_COUPON_INFO = "EXTRA_CARD_COUPON_INFO";
    /**
     * Extra key under which the intro/rule screen returns the edited ImageInfoLaunchParam, read in
     * onActivityResult.
     */
    public static final String REQUEST_RESULT_DATA_KEY = "REQUEST_RESULT_DATA_KEY";
    /**
     * Request code for the intro/rule screen; onActivityResult only reacts to results carrying
     * this code.
     */
    public static final int IMAGE_INFO_REQUEST_CODE = 0xc57;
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
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.etCardName)
    EditText etCardName;
    @Bind(R.id.etReceiveAsBuyAmount)
    EditText etReceiveAsBuyAmount;
    @Bind(R.id.etReceiveAsBuySellPrice)
    EditText etReceiveAsBuySellPrice;
    @Bind(R.id.tvEffectiveDeadline)
    TextView tvEffectiveDeadline;
    @Bind(R.id.tvIntroAndRule)
    TextView tvIntroAndRule;
    @Bind(R.id.tvProvideEndTime)
    TextView tvProvideEndTime;
    @Bind(R.id.tvProvideStartTime)
    TextView tvProvideStartTime;
    /**
     * Images, intro text and rule text handed to the intro/rule screen. It is replaced wholesale
     * by the object that screen returns.
     */
    ImageInfoLaunchParam imageInfoLaunchParam;
    /**
     * Coupon being edited or built. In add mode setupData creates a fresh one, and
     * sendAddOrMergeCardVip fills it from the form before sending.
     */
    CardCouponInfoEntity cardCouponInfoEntity;
    //初始保存数据用于比较是否修改过的。
    CardCouponInfoEntity netDataEntity;
    private SimpleDatePickerWheelDialog provideStartSimpleDatePickerDialog;
    private SimpleDatePickerWheelDialog provideEndSimpleDatePickerDialog;
    private SimpleDatePickerWheelDialog effectiveDeadlineSimpleDatePickerDialog;
    /**
     * Set by date changes and by returned intro/rule data; while true, leaving the screen asks for
     * confirmation first.
     */
    boolean isContentChanged = false;
    /**
     * True only when the launch intent carried an entity. It chooses the title, the setup path,
     * and whether submit sends an update or an add.
     */
    private boolean isEdit = false;
    /**
     * Passing null leaves out the extra, so the screen opens in add mode. The entity is cast to
     * Serializable, so a non-serializable entity throws ClassCastException here.
     */
    public static void launchForResult(Activity activity, int requestCode, CardCouponInfoEntity cardCouponInfoEntity) {
        Intent intent = new Intent(activity, CardCouponMergeActivity.class);
        if (cardCouponInfoEntity != null) {
            intent.putExtra(EXTRA_CARD_COUPON_INFO, (java.io.Serializable) cardCouponInfoEntity);
        }
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before initViews and initEvents use them, and
        // initIntent must set isEdit before initViews picks the title and setupData picks its
        // path.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_coupon_merge_layout);
        ButterKnife.bind(this);
        initIntent();
        initViews();
        initEvents();
        setupData();
    }
    /**
     * Reads the entity from the intent; its presence alone switches the screen into edit mode.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_CARD_COUPON_INFO)) {
            cardCouponInfoEntity = (CardCouponInfoEntity) intent.getSerializableExtra(EXTRA_CARD_COUPON_INFO);
            netDataEntity = GsonUtils.switchEntity(cardCouponInfoEntity, cardCouponInfoEntity.getClass());
            isEdit = true;
        } else {
            isEdit = false;
        }
    }
    public void initViews() {
        ibBackButton.setVisibility(View.VISIBLE);
        titleId.setText(isEdit ? "修改代金券" : "添加代金券");
    }
    public void initEvents() {
        // The activity itself handles every click in onClick, and amount and price each get their
        // own TwoDecimalWatcher.
        ibBackButton.setOnClickListener(this);
        etReceiveAsBuyAmount.addTextChangedListener(new TwoDecimalWatcher(etReceiveAsBuyAmount));
        etReceiveAsBuySellPrice.addTextChangedListener(new TwoDecimalWatcher(etReceiveAsBuySellPrice));
        tvProvideStartTime.setOnClickListener(this);
        tvProvideEndTime.setOnClickListener(this);
        tvEffectiveDeadline.setOnClickListener(this);
        tvIntroAndRule.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        etCardName.addTextChangedListener(new CardNameTextWatcher(this));
    }
    /**
     * In add mode this builds the default dates and dialogs itself. In edit mode it only requests
     * fresh data, leaving the form and date dialogs to editSetupData.
     */
    private void setupData() {
        imageInfoLaunchParam = new ImageInfoLaunchParam();
        imageInfoLaunchParam.introLabel = "代金券";
        imageInfoLaunchParam.title = "介绍/使用规则";
        if (!isEdit) {
            cardCouponInfoEntity = new CardCouponInfoEntity();
            netDataEntity = new CardCouponInfoEntity();
            //初始化截止日期
            Calendar calendar = Calendar.getInstance();
            // All three dialogs come from one Calendar that is advanced between the create calls,
            // so the order of create and add calls sets each dialog's starting date.
            provideStartSimpleDatePickerDialog = SimpleDatePickerWheelDialog.create(this, calendar, new ProvideStartDateListener(this));
            calendar.add(Calendar.YEAR, 1);//初始显示日期比发放开始日期大1年
            provideEndSimpleDatePickerDialog = SimpleDatePickerWheelDialog.create(this, calendar, new ProvideEndDateListener(this));


            calendar.add(Calendar.DATE, 1);//初始显示日期比发放结束日期大1天
            effectiveDeadlineSimpleDatePickerDialog = SimpleDatePickerWheelDialog.create(this, calendar, new EffectiveDeadlineListener(this));

            // Shows each dialog's default date in its field, so a form the user never touches
            // still passes the empty-date checks in checkFormValid.
            updateDate(tvProvideStartTime, "%d-%02d-%02d 00:00:00", provideStartSimpleDatePickerDialog);
            updateDate(tvProvideEndTime, "%d-%02d-%02d 23:59:59", provideEndSimpleDatePickerDialog);
            updateDate(tvEffectiveDeadline, "%d-%02d-%02d 23:59:59", effectiveDeadlineSimpleDatePickerDialog);
        } else {
            showLoadDialog("正在获取最新数据，请稍后");
            // The source id and source are turned into strings by concatenation, and the reply is
            // handed to detailHandler rather than handled here.
            NetRequestManager.getInstance().sendTripleRequest(cardCouponInfoEntity.getSourceId() + "", cardCouponInfoEntity.getSource() + "", "2", detailHandler);
        }
        // Cleared last because the updateDate calls above set it; default values should not count
        // as an unsaved change.
        isContentChanged = false;
    }
    /**
     * Fills the form from cardCouponInfoEntity and builds the date dialogs from its stored time
     * strings, using the update listeners instead of the add-mode ones.
     */
    final void editSetupData() {
        etCardName.setText(cardCouponInfoEntity.getName());
        etCardName.setSelection(cardCouponInfoEntity.getName().length());

        tvProvideStartTime.setText(cardCouponInfoEntity.getProvideStartTime());
        tvProvideEndTime.setText(cardCouponInfoEntity.getProvideEndTime());
        tvEffectiveDeadline.setText(cardCouponInfoEntity.getEffectiveDdeadline());
        provideStartSimpleDatePickerDialog = SimpleDatePickerWheelDialog.create(this, cardCouponInfoEntity.getProvideStartTime(), new ProvideStartDateUpdateListener(this));
        provideEndSimpleDatePickerDialog = SimpleDatePickerWheelDialog.create(this, cardCouponInfoEntity.getProvideEndTime(), new ProvideEndDateUpdateListener(this));
        effectiveDeadlineSimpleDatePickerDialog = SimpleDatePickerWheelDialog.create(this, cardCouponInfoEntity.getEffectiveDdeadline(), new EffectiveDeadlineUpdateListener(this));

        // Stored amounts are in thousandths. For example, 12500 divided by 1000 shows "12.5" and
        // 12000 shows "12". Dividing by 1000 always terminates, so BigDecimal.divide does not
        // throw here.
        etReceiveAsBuyAmount.setText(new BigDecimal(cardCouponInfoEntity.getAmount()).divide(new BigDecimal(1000)).toString());
        etReceiveAsBuySellPrice.setText(new BigDecimal(cardCouponInfoEntity.getPrice()).divide(new BigDecimal(1000)).toString());
        // Amount and price are locked when the approval state is "2", or when it is "3" with
        // result "1". In every other state they stay editable.
        if ("2".equals(cardCouponInfoEntity.getApprovalState()) || ("3".equals(cardCouponInfoEntity.getApprovalState()) && "1".equals(cardCouponInfoEntity.getApprovalResult()))) {
            etReceiveAsBuyAmount.setEnabled(false);
            etReceiveAsBuySellPrice.setEnabled(false);
        } else {
            etReceiveAsBuyAmount.setEnabled(true);
            etReceiveAsBuySellPrice.setEnabled(true);
        }
        // Cleared first so the list holds only the loaded images, not ones left from an earlier
        // fill.
        imageInfoLaunchParam.entityList.clear();
        imageInfoLaunchParam.entityList.addAll(SwitchModelUtils.array2ImageInfoEntity(cardCouponInfoEntity.getImageInfoList()));

        imageInfoLaunchParam.introContent = cardCouponInfoEntity.getDescription();
        imageInfoLaunchParam.ruleContent = cardCouponInfoEntity.getRule();
        tvIntroAndRule.setText(cardCouponInfoEntity.getDescription());
        // Cleared so that filling the fields from loaded data does not itself count as a user
        // change.
        isContentChanged = false;
    }
    /**
     * Treats null as an empty list, so null and an empty list compare equal. Otherwise List.equals
     * decides, which depends on order: [a, b] and [b, a] differ.
     */
    final boolean isImageInfoEquals(List<String> newImageList, List<String> netImageList) {
        newImageList = newImageList == null ? new ArrayList<String>() : newImageList;
        netImageList = netImageList == null ? new ArrayList<String>() : netImageList;
        return newImageList.equals(netImageList);
    }
    @Override
    public void onBackPressed() {
        // With unsaved changes, shows an exit prompt whose confirm button runs
        // CardCouponMergeClickListener. Otherwise the screen closes as normal.
        if (isContentChanged) {
            final CardCouponMergeClickListener confirmBtnClickListener = new CardCouponMergeClickListener(this);
            new QueryExitDialog(this, this, "提示", "确定退出吗？退出后内容不会保存", "确定", "取消", confirmBtnClickListener, null);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * @param tvTime 显示时间的控件对象
     * @param format 时间格式  %d 表示年份 %02d 表示月份，一致两位，不足补零   %02d表示日期
     * @param dialog 提供所选日期的对话框
     */
    private void updateDate(TextView tvTime, String format, SimpleDatePickerWheelDialog dialog) {
        // Reads the year, month and day currently held by the dialog's dateParam and formats them.
        updateDate(tvTime, format, dialog.dateParam.year, dialog.dateParam.month, dialog.dateParam.day);
    }
    /**
     * Marks the form as changed and writes the formatted date. The month is zero-based, so month 0
     * and day 5 print as "01" and "05" in the two %02d slots.
     */
    final void updateDate(TextView tvTime, String format, int year, int month, int day) {
        isContentChanged = true;
        String time = String.format(format, year, month + 1, day);
        tvTime.setText(time);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvIntroAndRule:
                ImageInfoSelectActivity.launchForResult(this, IMAGE_INFO_REQUEST_CODE, imageInfoLaunchParam);
                break;
            case R.id.btnSubmit:
                // Only a form that passes every check shows the loading dialog and starts the
                // upload. Otherwise the toast of the first failing check is all the user sees.
                if (checkFormValid()) {
                    showLoadDialog("提交中，请稍后");
                    uploadImageInfoList();
                }
                break;
            case R.id.tvProvideStartTime:
                // The keyboard is hidden before each date picker is shown.
                hiddenKeyboard();
                provideStartSimpleDatePickerDialog.show();
                break;
            case R.id.tvProvideEndTime:
                hiddenKeyboard();
                provideEndSimpleDatePickerDialog.show();
                break;
            case R.id.tvEffectiveDeadline:
                hiddenKeyboard();
                effectiveDeadlineSimpleDatePickerDialog.show();
                break;
            case R.id.ib_back_button:
                onBackPressed();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, leaving the earlier intro, rule and images in place.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case IMAGE_INFO_REQUEST_CODE:
                    isContentChanged = true;
                    // The returned param replaces the old object, so later launches of the
                    // intro/rule screen and later uploads use the edited images and text.
                    imageInfoLaunchParam = data.getParcelableExtra(REQUEST_RESULT_DATA_KEY);
                    cardCouponInfoEntity.setRule(imageInfoLaunchParam.ruleContent);
                    cardCouponInfoEntity.setDescription(imageInfoLaunchParam.introContent);
                    tvIntroAndRule.setText(cardCouponInfoEntity.getDescription());
                    break;
            }
        }
    }
    private boolean checkEffectiveDeadlineValid() {
        // Compares the deadline dialog's selected date against the end-of-provision dialog's date
        // through isAfterOrSameDateThan.
        return effectiveDeadlineSimpleDatePickerDialog.isAfterOrSameDateThan(provideEndSimpleDatePickerDialog);
    }
    private boolean checkProvideTimeValid() {
        return provideEndSimpleDatePickerDialog.isAfterOrSameDateThan(provideStartSimpleDatePickerDialog);
    }
    /**
     * Runs the checks in a fixed order and stops at the first failure, showing one toast. For
     * example, the name "ab" fails the 3 to 20 length check after trimming, before any date is
     * looked at. A price equal to the amount, such as 10 and 10, is rejected, so the price must be
     * strictly below the face value.
     */
    private boolean checkFormValid() {
        boolean isValid = false;
        if (etCardName.getText().toString().trim().length() == 0) {
            showToast("请输入券名");
        } else if (etCardName.getText().toString().trim().length() < 3 || etCardName.getText().toString().trim().length() > 20) {
            showToast("券名必须在3~20字内");
        } else if (tvProvideStartTime.getText().length() == 0) {
            showToast("请选择一个发放开始时间");
        } else if (tvProvideEndTime.getText().length() == 0) {
            showToast("请选择一个发放结束时间");
        } else if (tvEffectiveDeadline.getText().length() == 0) {
            showToast("请选择一个券有效时间");
        } else if (!checkProvideTimeValid()) {
            showToast("发放结束时间必须晚于开始时间");
        } else if (!checkEffectiveDeadlineValid()) {
            showToast("券有效时间必须晚于发放结束时间");
        } else if (etReceiveAsBuyAmount.getText().length() == 0) {
            showToast("请填写面值");
        } else if (etReceiveAsBuySellPrice.getText().length() == 0) {
            showToast("请填写售价");
        } else if (Double.parseDouble(etReceiveAsBuySellPrice.getText().toString()) == 0) {
            showToast("售价必须大于0");
        } else if (Double.parseDouble(etReceiveAsBuySellPrice.getText().toString()) >= Double.parseDouble(etReceiveAsBuyAmount.getText().toString())) {
            showToast("售价必须小于面值");
        } else if (StringUtils.isEmpty(cardCouponInfoEntity.getDescription())) {
            showToast("请进入“介绍/使用规则”填写代金券介绍");
        } else if (StringUtils.isEmpty(cardCouponInfoEntity.getRule())) {
            showToast("请进入“介绍/使用规则”填写使用规则");
        } else {
            isValid = true;
        }
        return isValid;
    }
    @SuppressLint("HandlerLeak")
    private Handler detailHandler = new CardCouponMergeHandler(this);
    @SuppressLint("HandlerLeak")
    private Handler addHandler = new AddCouponHandler(this);
    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new EditCouponHandler(this);
    /**
     * Counts images whose URI scheme does not contain "http". Both http and https images therefore
     * count as already on the server, and only others, such as file or content URIs, are counted.
     */
    final int needUploadSize() {
        int size = 0;
        for (ImageInfoEntity imageInfoEntity : imageInfoLaunchParam.entityList) {
            if (!imageInfoEntity.getImageUri().getScheme().contains("http")) {
                size++;
            }
        }
        return size;
    }
    /**
     * Counters shared with the upload task. QueryRetryDialog resets the retry count to 0 before
     * starting a new upload.
     */
    Integer imageUploadSuccessCount = 0;
    Integer imageUploadRetryCount = 0;
    private final int MAX_RETRY_COUNT = 3;
    final void uploadImageInfoList() {
        // The upload runs on a new thread, off the main thread; the work itself is done by
        // CardCouponMergeUploadTask.
        new Thread(new CardCouponMergeUploadTask(this)).start();
    }
    /**
     * Copies the form into cardCouponInfoEntity, including the image list converted by
     * SwitchModelUtils. It then sends to the update URL or the add URL depending on isEdit.
     */
    final void sendAddOrMergeCardVip() {
        cardCouponInfoEntity.setImageInfoList(SwitchModelUtils.imageInfoEntity2Array(this, imageInfoLaunchParam.entityList));
        cardCouponInfoEntity.setName(etCardName.getText().toString());
        cardCouponInfoEntity.setProvideStartTime(tvProvideStartTime.getText().toString());
        cardCouponInfoEntity.setProvideEndTime(tvProvideEndTime.getText().toString());
        cardCouponInfoEntity.setEffectiveDdeadline(tvEffectiveDeadline.getText().toString());
        // Converts yuan to thousandths, e.g. "12.5" becomes 12500. The product is rounded to the
        // nearest whole number, so a value that falls just below a whole number is not cut down.
        cardCouponInfoEntity.setAmount((int) Math.rint(1000 * Double.valueOf(etReceiveAsBuyAmount.getText().toString())));
        cardCouponInfoEntity.setPrice((int) Math.rint(1000 * Double.valueOf(etReceiveAsBuySellPrice.getText().toString())));
        // A missing logo URL is sent as an empty string instead of null.
        if (cardCouponInfoEntity.getLogoUrl() == null) {
            cardCouponInfoEntity.setLogoUrl("");
        }
        if (isEdit) {
            updateChainMerchantCouponFetch(updateHandler);
        } else {
            addChainMerchantCouponFetch(addHandler);
        }
    }
    private void addChainMerchantCouponFetch(final Handler handler) {
        // The request callback and the failure path share one Message, so the handler receives a
        // result either way. If building the JSON request fails, nothing is posted, and a
        // GET_DATA_NETFAILURE message with obj -999999 goes straight to the handler.
        final Message message = new Message();
        try {
            HttpClient2.post(ApiUrls.getInstance().getAddChainCouponUrl(), RequestBuilder.getInstance().buildAddCashCouponRequest(cardCouponInfoEntity), new AddCouponRequestCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -999999;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }
    /**
     * Same flow as addChainMerchantCouponFetch, but it builds an update request and posts it to
     * the update URL.
     */
    private void updateChainMerchantCouponFetch(final Handler handler) {
        final Message message = new Message();
        try {
            HttpClient2.post(ApiUrls.getInstance().getUpdateChainCouponUrl(), RequestBuilder.getInstance().buildUpdateCashCouponRequest(cardCouponInfoEntity), new AddCouponRequestCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -999999;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }
    /**
     * Retry prompt. Its viewActionInit resets the retry counter, shows the loading dialog and
     * starts the whole image upload again.
     */
    public static class QueryRetryDialog extends UiAlertViewDialog {
        final CardCouponMergeActivity activity;
        public QueryRetryDialog(CardCouponMergeActivity activity, Context context, String title, String message) {
            super(context, title, message);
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
    /**
     * Exit prompt used by onBackPressed. Its behaviour comes from the confirm and cancel listeners
     * passed in, and viewActionInit adds nothing.
     */
    public static class QueryExitDialog extends UiAlertViewDialog {
        final CardCouponMergeActivity activity;
        public QueryExitDialog(CardCouponMergeActivity activity, Context context, String title, String message, String confirmStr, String cancelStr, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
            super(context, title, message, confirmStr, cancelStr, confirmListener, cancelListener);
            this.activity = activity;
        }
        @Override
        public void viewActionInit() {
        }
    }
}
