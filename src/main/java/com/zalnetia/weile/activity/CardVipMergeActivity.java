/*
 * Presents a form for adding a membership card, or for editing one passed in the intent, checks
 * the input and submits it to the server. onCreate binds the views, then initIntent sets isEdit
 * from the extra, and initViews and initEvents set the title and listeners. setupData then either
 * fills in defaults or asks the server for fresh data through detailHandler. On submit,
 * checkFormValid gates a background image upload task, and sendAddOrMergeCardVip copies the form
 * into cardVipInfoEntity and posts it to the add or update URL, with results reported to
 * addHandler or updateHandler. isContentChanged, set by date, receive type and intro edits,
 * decides whether back press asks for confirmation before leaving.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CardVipInfoEntity;
import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.entity.ImageInfoLaunchParam;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.GsonUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.SwitchModelUtils;
import com.zalnetia.weile.text.TwoDecimalWatcher;
import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog;
import com.zalnetia.weile.widget.UiAlertViewDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

public class CardVipMergeActivity extends SwipeActivity implements
        RadioGroup.OnCheckedChangeListener {


    /***
     * 传入的会员卡信息
     *
     * @see CardVipInfoEntity
     */
    private static final String EXTRA_CARD_VIP_INFO = "EXTRA_CARD_VIP_INFO";

    /**
     * 图片信息页面的request_code
     */
    public static final int IMAGE_INFO_REQUEST_CODE = 0xC14;
    /**
     * 图片信息页面返回数据的key
     */
    public static final String REQUEST_RESULT_DATA_KEY = "REQUEST_RESULT_DATA_KEY";
    /**
     * 传给图片信息页面的参数
     */
    ImageInfoLaunchParam imageInfoLaunchParam;
    /**
     * 当前编辑的会员卡信息
     */
    CardVipInfoEntity cardVipInfoEntity;
    /***
     * 传入会员卡信息的副本
     */
    CardVipInfoEntity netDataEntity;
    /***
     * 判断是否有内容改动
     */
    boolean isContentChanged = false;
    /***
     * 是否是编辑状态
     */
    private boolean isEdit = false;
    /***
     * 成功上传图片的数量
     */
    Integer imageUploadSuccessCount = 0;
    /***
     * 失败的重试次数
     */
    Integer imageUploadRetryCount = 0;
    /***
     * 图片上传的最大重试次数
     */
    private final int MAX_RETRY_COUNT = 3;

    /***
     * 用于处理从服务端获取最新会员卡信息
     */
    private Handler detailHandler;
    /***
     * 用于处理添加会员卡信息回调
     */
    private Handler addHandler;
    /***
     * 用于处理修改会员卡信息回调
     */
    private Handler updateHandler;
    /**
     * Both pickers are built either in setupData for a new card or in editSetupData from the
     * card's stored times. The click handlers and checkProvideTimeValid use them, so they must
     * exist before the user taps a date or submits.
     */
    private SimpleDatePickerWheelDialog provideStartSimpleDatePickerDialog;
    private SimpleDatePickerWheelDialog provideEndSimpleDatePickerDialog;

    @Bind(R.id.et_card_name)
    EditText etCardName;
    @Bind(R.id.tv_provide_start_time)
    TextView tvProvideStartTime;
    @Bind(R.id.tv_provide_end_time)
    TextView tvProvideEndTime;
    @Bind(R.id.rg_receive_type)
    RadioGroup rgReceiveType;
    @Bind(R.id.tv_intro_and_rule)
    TextView tvIntroAndRule;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Face value input. sendAddOrMergeCardVip reads it as a decimal and stores it in thousandths,
     * and editSetupData divides by 1000 to show it again.
     */
    @Bind(R.id.et_buy_value)
    EditText etReceiveAsBuyAmount;
    @Bind(R.id.et_buy_price)
    EditText etReceiveAsBuySellPrice;
    @Bind(R.id.ll_receive_as_buy)
    LinearLayout llReceiveAsBuy;
    @Bind(R.id.btn_back_button)
    ImageButton ibBackButton;
    @Bind(R.id.title_id)
    TextView titleId;
    @Bind(R.id.rb_receive_free)
    RadioButton rbReceiveFree;
    @Bind(R.id.rb_receive_as_buy)
    RadioButton rbReceiveAsBuy;




    /**
     * The three handlers are created once per instance, before onCreate, so setupData and the
     * submit path can pass them to requests without creating new ones.
     */
    public CardVipMergeActivity() {
        detailHandler = new VipMergeInfoHandler(this);
        addHandler = new AddVipResultHandler(this);
        updateHandler = new EditVipResultHandler(this);
    }

    /***
     * 向服务端提交新增的会员卡信息
     * @see #cardVipInfoEntity
     */
    private void addChainMerchantCardFetch(Handler handler) {
        // The same Message is passed to the callback. If building the parameters throws, it is
        // instead filled here as a failure, so addHandler receives both outcomes through the same
        // path.
        Message message = new Message();

        try {
            HttpClient2.request(ApiUrls.getInstance().getAddChainMerchantCardUrl(),
                    RequestBuilder.getInstance().buildAddChainMerchantCardParams(cardVipInfoEntity),new VipMergeRequestCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -999999;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 校验表单输入是否合法
     */
    private boolean checkFormValid() {
        // Rules are checked in order, and only the first failing one shows a toast. The empty test
        // uses the raw length but the range test trims, so a name of three spaces passes the first
        // test with length 3 and fails the second with trimmed length 0.
        if (etCardName.length() == 0) {
            showToast("请输入卡名");
        } else if (etCardName.getText().toString().trim().length() < 3
                || etCardName.getText().toString().trim().length() > 20) {
            showToast("卡名必须在3~20字内");
        } else if (tvProvideStartTime.length() == 0) {
            showToast("请选择一个发放开始时间");
        } else if (tvProvideEndTime.length() == 0) {
            showToast("请选择一个发放结束时间");
        } else if (!checkProvideTimeValid()) {
            showToast("发放结束时间必须晚于开始时间");
        } else if (rgReceiveType.getCheckedRadioButtonId() < 0) {
            showToast("请选择一个领取方式");
        } else if (rgReceiveType.getCheckedRadioButtonId() == R.id.rb_receive_as_buy) {
            if (etReceiveAsBuyAmount.length() == 0) {
                showToast("请填写面值");
                return false;
            } else if (etReceiveAsBuySellPrice.length() == 0) {
                showToast("请填写售价");
                return false;
            } else if (Double.parseDouble(etReceiveAsBuySellPrice.getText().toString()) == 0) {
                showToast("售价必须大于0");
                return false;
            } else if (StringUtils.isEmpty(cardVipInfoEntity.getDescription())) {
                showToast("请进入“介绍/使用规则”填写会员卡介绍");
                return false;
            } else if (StringUtils.isEmpty(cardVipInfoEntity.getRule())) {
                showToast("请进入“介绍/使用规则”填写使用规则");
                return false;
            } else {
                return true;
            }
        } else if (StringUtils.isEmpty(cardVipInfoEntity.getDescription())) {
            showToast("请进入“介绍/使用规则”填写会员卡介绍");
            return false;
        } else if (StringUtils.isEmpty(cardVipInfoEntity.getRule())) {
            showToast("请进入“介绍/使用规则”填写使用规则");
            return false;
        }else {
            return true;
        }
        // Reached only through the outer branches that showed a toast without returning.
        return false;
    }

    /**
     * 检查时间是否可行
     *
     * @return
     * @see SimpleDatePickerWheelDialog#isAfterOrSameDateThan(SimpleDatePickerWheelDialog)
     */
    private boolean checkProvideTimeValid() {
        // Delegates to the end picker, passing it the start picker, so both pickers must already
        // have been created.
        return provideEndSimpleDatePickerDialog.isAfterOrSameDateThan(provideStartSimpleDatePickerDialog);
    }

    /**
     * 编辑状态下，用会员卡数据填充表单
     */
    final void editSetupData() {
        etCardName.setText(cardVipInfoEntity.getName());
        // Places the cursor after the loaded name; getName must not be null here.
        etCardName.setSelection(cardVipInfoEntity.getName().length());
        tvProvideStartTime.setText(cardVipInfoEntity.getProvideStartTime());
        tvProvideEndTime.setText(cardVipInfoEntity.getProvideEndTime());
        provideStartSimpleDatePickerDialog =
                SimpleDatePickerWheelDialog.create(CardVipMergeActivity.this,
                        cardVipInfoEntity.getProvideStartTime(), new VipStartDateFormatListener(this));
        provideEndSimpleDatePickerDialog =
                SimpleDatePickerWheelDialog.create(CardVipMergeActivity.this,
                        cardVipInfoEntity.getProvideEndTime(), new VipEndDateFormatListener(this));
        // Type 1 checks the free option and type 2 the paid one; any other value leaves the group
        // as it is. Each check call runs onReceiveTypeCheckedChange through the listener set in
        // initEvents.
        switch (cardVipInfoEntity.getReceiveType()) {
            case 1:
                rgReceiveType.check(R.id.rb_receive_free);
                break;
            case 2:
                rgReceiveType.check(R.id.rb_receive_as_buy);
                // Stored amounts are in thousandths: 12500 divided by 1000 shows as 12.5, and
                // 12000 shows as 12, because the quotient is exact.
                etReceiveAsBuyAmount.setText(new BigDecimal(cardVipInfoEntity.getAmount()).divide
                        (new BigDecimal(1000)).toString());
                etReceiveAsBuySellPrice.setText(new BigDecimal(cardVipInfoEntity.getPrice()).divide
                        (new BigDecimal(1000)).toString());
                break;
        }
        // Images, intro and rule are copied into the launch parameter so the intro and rule screen
        // opens with the card's current content.
        imageInfoLaunchParam.entityList.clear();
        imageInfoLaunchParam.entityList.addAll(SwitchModelUtils.array2ImageInfoEntity
                (cardVipInfoEntity.getImageInfoList()));
        imageInfoLaunchParam.introContent = cardVipInfoEntity.getDescription();
        imageInfoLaunchParam.ruleContent = cardVipInfoEntity.getRule();
        tvIntroAndRule.setText(cardVipInfoEntity.getDescription());
        // Cleared last because the check calls above mark the form as changed, and loading server
        // data should not count as an edit.
        isContentChanged = false;
    }

    /***
     * 初始化安卓活动传递的数据
     */
    private void initIntent() {
        Intent intent = getIntent();
        // The presence of the extra alone decides edit mode; launchForResult adds it only for a
        // non-null card.
        if (intent != null && intent.hasExtra(EXTRA_CARD_VIP_INFO)) {
            cardVipInfoEntity = (CardVipInfoEntity) intent.getSerializableExtra(EXTRA_CARD_VIP_INFO);
            // netDataEntity is produced from the incoming card through GsonUtils.switchEntity and
            // held apart from cardVipInfoEntity, which the form later overwrites.
            netDataEntity = (CardVipInfoEntity) GsonUtils.switchEntity(cardVipInfoEntity, cardVipInfoEntity.getClass());
            isEdit = true;
        } else {
            isEdit = false;
        }
    }

    /***
     * 比较两个String集合是否相等
     * @param list1
     * @param list2
     * @return
     */
    final boolean isImageInfoEquals(List<String> list1, List<String> list2) {
        // Null is treated as an empty list, so null and an empty list compare equal. List.equals
        // is order-sensitive, so [a, b] and [b, a] do not.
        if (list1 == null)
            list1 = new ArrayList<String>();
        if (list2 == null)
            list2 = new ArrayList<String>();
        return list1.equals(list2);
    }

    /**
     * 启动添加或修改会员卡信息的活动
     *
     * @param activity          要启动的安卓活动
     * @param requestCode       请求码
     * @param cardVipInfoEntity 要修改的会员卡信息
     */
    public static void launchForResult(Activity activity,
                                       int requestCode, CardVipInfoEntity cardVipInfoEntity) {
        Intent intent = new Intent(activity, CardVipMergeActivity.class);
        if (cardVipInfoEntity != null)
            intent.putExtra(EXTRA_CARD_VIP_INFO, cardVipInfoEntity);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 判断是否还有图片需要上传至服务器
     * @return 返回图片数量
     */
    final int needUploadSize() {
        // Counts images still to upload. A URI whose scheme contains http, which covers both http
        // and https, is treated as already on the server, while file or content URIs are counted.
        int size = 0;
        for (ImageInfoEntity entity : imageInfoLaunchParam.entityList) {
            if (!entity.getImageUri().getScheme().contains("http")) {
                size++;
            }
        }
        return size;
    }

    /**
     * 领取类型的事件监听器
     *
     * @param checkedId 点击的id
     */
    private void onReceiveTypeCheckedChange(int checkedId) {
        // Any change of receive type, including programmatic check calls, marks the form as
        // changed. The paid fields are shown only for the paid option.
        isContentChanged = true;
        switch (checkedId) {
            case R.id.rb_receive_free:
                llReceiveAsBuy.setVisibility(View.GONE);
                break;
            case R.id.rb_receive_as_buy:
                llReceiveAsBuy.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /***
     * 把查到的会员卡信息添加或修改后发送出去
     */
    final void sendAddOrMergeCardVip() {
        //把图片信息列表转换成数组，发送cardVipInfoEntity上传，
        cardVipInfoEntity.setImageInfoList(SwitchModelUtils
                .imageInfoEntity2Array(this, imageInfoLaunchParam.entityList));
        // Form values overwrite the entity only at this point, just before sending.
        cardVipInfoEntity.setName(etCardName.getText().toString());
        cardVipInfoEntity.setProvideStartTime(tvProvideStartTime.getText().toString());
        cardVipInfoEntity.setProvideEndTime(tvProvideEndTime.getText().toString());
        // Free cards send amount and price as 0, so values left in the hidden paid fields are not
        // submitted.
        if (rgReceiveType.getCheckedRadioButtonId() == R.id.rb_receive_free) {
            cardVipInfoEntity.setReceiveType(1);
            cardVipInfoEntity.setAmount(0);
            cardVipInfoEntity.setPrice(0);
        } else if (rgReceiveType.getCheckedRadioButtonId() == R.id.rb_receive_as_buy) {
            cardVipInfoEntity.setReceiveType(2);
            // Values are scaled to thousandths and rounded to the nearest whole number, so "12.5"
            // becomes 12500. Results above Integer.MAX_VALUE saturate rather than wrap.
            cardVipInfoEntity.setAmount((int) Math.rint(
                    Double.valueOf(etReceiveAsBuyAmount.getText().toString())
                            * 1000.0));
            cardVipInfoEntity.setPrice((int) Math.rint(
                    Double.valueOf(etReceiveAsBuySellPrice.getText().toString())
                            * 1000.0));
        }
        // A missing logo URL is sent as an empty string instead of null.
        if (cardVipInfoEntity.getLogoUrl() == null) cardVipInfoEntity.setLogoUrl("");
        // isEdit selects the update URL with updateHandler; otherwise the add URL with addHandler
        // is used.
        if (isEdit) {
            updateChainMerchantCardFetch(updateHandler);
        } else {
            addChainMerchantCardFetch(addHandler);
        }
    }

    /***
     * 初始化数据
     */
    private void setupData() {
        // A fresh launch parameter is built on each call, holding only the label and title until
        // editSetupData or the intro screen fills it.
        imageInfoLaunchParam = new ImageInfoLaunchParam();
        imageInfoLaunchParam.introLabel = "会员卡";
        imageInfoLaunchParam.title = "介绍/使用规则";
        if (!isEdit) {
            cardVipInfoEntity = new CardVipInfoEntity();
            netDataEntity = new CardVipInfoEntity();
            // Checking the free option runs the receive type listener, and updateDate below also
            // sets isContentChanged; the reset at the end of this method undoes both.
            rgReceiveType.check(R.id.rb_receive_free);
            Calendar calendar = Calendar.getInstance();
            // 发放时间dialog
            provideStartSimpleDatePickerDialog =
                    SimpleDatePickerWheelDialog.create(CardVipMergeActivity.this, calendar,
                            new VipStartDateListener(this));
            // The end picker is built only after the same Calendar has been moved forward one
            // year.
            calendar.add(Calendar.YEAR, 1);
            provideEndSimpleDatePickerDialog =
                    SimpleDatePickerWheelDialog.create(CardVipMergeActivity.this, calendar,
                            new VipEndDateListener(this));
            // The start time begins at 00:00:00 and the end time at 23:59:59, so the whole last
            // day is included.
            updateDate(tvProvideStartTime, "%d-%02d-%02d 00:00:00",
                    provideStartSimpleDatePickerDialog);
            updateDate(tvProvideEndTime, "%d-%02d-%02d 23:59:59",
                    provideEndSimpleDatePickerDialog);
        } else {
            // In edit mode the form is not filled here; the request reports to detailHandler,
            // which receives the latest card data.
            showLoadDialog("正在获取最新数据，请稍后");
            NetRequestManager.getInstance().sendTripleRequest(String.valueOf(cardVipInfoEntity.getSourceId()),
                    String.valueOf(cardVipInfoEntity.getSource()), "5", detailHandler);
        }
        isContentChanged = false;
    }

    /**
     * 向服务端提交修改后的会员卡信息
     *
     * @see #cardVipInfoEntity
     */
    private void updateChainMerchantCardFetch(Handler handler) {
        // Mirrors addChainMerchantCardFetch and differs only in the URL, the parameter builder and
        // the callback class.
        Message message = new Message();
        try {
            HttpClient2.request(ApiUrls.getInstance().getUpdateChainMerchantCardUrl(),
                    RequestBuilder.getInstance().buildUpdateChainMerchantCardParams(cardVipInfoEntity),new VipEditRequestCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -999999;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /***
     * 更新日期
     * @param textView
     * @param format 日期的格式
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     */
    final void updateDate(TextView textView, String format, int year, int monthOfYear, int dayOfMonth) {
        isContentChanged = true;
        // Month is treated as zero-based and one is added: month 0 and day 5 give 01 and 05 in the
        // %02d fields. Every call marks the form as changed.
        textView.setText(String.format(format, year, monthOfYear + 1, dayOfMonth));
    }

    /***
     * 按对话框选中的日期更新文本
     * @param textView
     * @param format
     * @param simpleDatePickerDialog
     */
    private void updateDate(TextView textView, String format, SimpleDatePickerWheelDialog simpleDatePickerDialog) {
        // Reads year, month and day from the picker's dateParam and passes the month unchanged,
        // leaving the increment to the overload above.
        updateDate(textView, format, simpleDatePickerDialog.dateParam.year,
                simpleDatePickerDialog.dateParam.month, simpleDatePickerDialog.dateParam.day);
    }

    /***
     * 上传图片
     */
    final void uploadImageInfoList() {
        // Each call starts a new thread, so the upload runs off the UI thread; QueryRetryDialog
        // calls this again for a retry.
        new Thread(new CardVipImageUploadTask(this)).start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_card_vip_merge);
        // Views must be bound before the init methods, all of which use the fields. initIntent
        // runs before initViews because the title depends on isEdit, and initEvents runs before
        // setupData, so the check call there reaches the listener.
        ButterKnife.bind(this);
        // 初始化
        initIntent();
        // 加载Views
        initViews();

        // 绑定Events
        initEvents();

        // 设置数据
        setupData();
    }

    /**
     * 初始化事件
     */
    public void initEvents() {
        // The activity's onClick handles the back button, both date fields, the intro field and
        // submit, dispatching by view id.
        ibBackButton.setOnClickListener(this);
        rgReceiveType.setOnCheckedChangeListener(this);
        etReceiveAsBuyAmount.addTextChangedListener(new TwoDecimalWatcher(etReceiveAsBuyAmount));
        etReceiveAsBuySellPrice.addTextChangedListener(new TwoDecimalWatcher(etReceiveAsBuySellPrice));
        tvProvideStartTime.setOnClickListener(this);
        tvProvideEndTime.setOnClickListener(this);
        tvIntroAndRule.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        etCardName.addTextChangedListener(new CardNameWatcher(this));
    }

    /**
     * 初始化Views
     */
    public void initViews() {
        ibBackButton.setVisibility(View.VISIBLE);
        titleId.setText(isEdit ? "修改会员卡" : "添加会员卡");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the intro and rule screen is used. The returned parameter
        // replaces the old one, and its rule and intro text are copied into the entity, where
        // checkFormValid looks for them.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case IMAGE_INFO_REQUEST_CODE:
                    isContentChanged = true;
                    imageInfoLaunchParam = data
                            .getParcelableExtra(REQUEST_RESULT_DATA_KEY);
                    cardVipInfoEntity.setRule(imageInfoLaunchParam.ruleContent);
                    cardVipInfoEntity.setDescription(imageInfoLaunchParam.introContent);
                    tvIntroAndRule.setText(cardVipInfoEntity.getDescription());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A changed form gets a confirmation dialog whose confirm action is
        // VipMergeOnClickListener and whose cancel listener is null. An unchanged form closes at
        // once.
        if (isContentChanged) {
            VipMergeOnClickListener vipMergeOnClickListener = new VipMergeOnClickListener(this);
            new QueryExitDialog(this, CardVipMergeActivity.this, "提示", "确定退出吗？退出后内容不会保存", "确定",
                    "取消", vipMergeOnClickListener, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Dispatches by group id so that only the receive type group reaches
        // onReceiveTypeCheckedChange.
        switch (group.getId()) {
            case R.id.rg_receive_type:
                onReceiveTypeCheckedChange(checkedId);
                break;
            default:
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_button:
                onBackPressed();
                break;
            case R.id.tv_intro_and_rule:
                ImageInfoSelectActivity.launchForResult(this, IMAGE_INFO_REQUEST_CODE, imageInfoLaunchParam);
                break;
            case R.id.tv_provide_start_time:
                hiddenKeyboard();
                provideStartSimpleDatePickerDialog.show();
                break;
            case R.id.tv_provide_end_time:
                hiddenKeyboard();
                provideEndSimpleDatePickerDialog.show();
                break;
            case R.id.btn_submit:
                // Only a valid form shows the loading dialog and starts the image upload; an
                // invalid one has already shown its toast.
                if (checkFormValid()) {
                    showLoadDialog("提交中，请稍后");
                    uploadImageInfoList();
                }
                break;
            default:
        }
    }

    /****
     * 退出的dialog
     */
    public static class QueryExitDialog extends UiAlertViewDialog {
      /**
       * Keeps the activity it was opened for. viewActionInit adds nothing, so the dialog relies on
       * the listeners passed to the base class.
       */
      final CardVipMergeActivity activity;

      public QueryExitDialog(CardVipMergeActivity cardVipMergeActivity, Context context, String title, String message, String confirmText, String cancelText, View.OnClickListener confirmListener, View.OnClickListener cancelListener)
      {
        super(context, title, message, confirmText, cancelText, confirmListener, cancelListener);
        this.activity = cardVipMergeActivity;
      }

      @Override
      public void viewActionInit()
      {
      }
    }

    /****
     * 上传不成功的dialog
     */
    public static class QueryRetryDialog extends UiAlertViewDialog {
      final CardVipMergeActivity activity;

      public QueryRetryDialog(CardVipMergeActivity cardVipMergeActivity, Context context, String title, String message)
      {
        super(context, title, message);
        this.activity = cardVipMergeActivity;
      }

      @Override
      public void viewActionInit()
      {
        // The retry counter is set back to 0 under a lock on its current value; then the loading
        // dialog is shown and a new upload thread starts.
        synchronized (this.activity.imageUploadRetryCount) {
          this.activity.imageUploadRetryCount = Integer.valueOf(0);
        }
        this.activity.showLoadDialog("提交中，请稍后");
        this.activity.uploadImageInfoList();
      }
    }
}
