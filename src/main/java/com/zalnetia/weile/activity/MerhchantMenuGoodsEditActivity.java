/*
 * Edits one merchant menu item in one of three modes chosen in initViews from the launching
 * intent: a scanned code (QRCodeId), an existing item (a serialized detail entity), or a blank new
 * item. onCreate calls initViews before initEvents, because initEvents registers listeners on
 * views that initViews binds. On save, subDataCheck validates the form and copies it into
 * merhchantMenuGoodsDetailEntity. Then either a new category is requested first, or subShopData
 * uploads a local image on a worker thread before sendData submits. Network replies arrive on the
 * two Handler fields, and the result overlay's buttons read the Integer tag left on
 * btn_confirmation_jump.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.callback.Task;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.entity.MerhchantMenuGoodsDetailEntity;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.fragment.ArticleSelectListener;
import com.zalnetia.weile.fragment.ImagePickerFragment;
import com.zalnetia.weile.net.request.MerchantMenuRequest;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.ErrorCorrectionDialog;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.wheel.ActionSheetTime;

import java.util.HashMap;

public class MerhchantMenuGoodsEditActivity extends SwipeActivity implements View.OnClickListener, ArticleSelectListener {

    /**
     * Category list shown by showCategerDialog and indexed by DialogClue; while it or its
     * categoryList is null, the category picker does nothing.
     */
    MerchantMenuGoodsEntity mEntity;
    /**
     * Single mutable model shared by the form, both dialogs and the save requests; initViews and
     * the "continue" button replace it.
     */
    MerhchantMenuGoodsDetailEntity merhchantMenuGoodsDetailEntity = new MerhchantMenuGoodsDetailEntity();

    /**
     * Last index picked in either bottom sheet; DialogClue and DialogUnit both write it, so it
     * only means something right after one of them fires.
     */
    int selectPostion = -1;

    public int categoryCurrentPage = 1;

    /**
     * Either empty, a remote address containing "http" (sent as is) or a local pick that
     * subShopData must upload first.
     */
    String imgPath = "";
    String QRCodeId = null;
    /**
     * Choices offered by DialogUnit; the selected entry becomes the unit shown after "元/" in
     * tv_shop_ed_price.
     */
    String[] unitNames = new String[]{"件", "份", "个", "瓶", "杯", "包"};
    private Task activitytoFragmet;
    private UserInfo userInfo;

    private ImageView iv_no_data;
    private ImageView iv_success;

    private TextView tv_success_content;
    TextView tv_shop_ed_price;

    private EditText tv_shop_edit_name;
    private EditText tv_shop_edit_price;
    private EditText tv_Specification; // 规格
    private EditText tv_Factory; // 厂家
    private EditText tv_Brand; // 品牌
    EditText et_categer_id;
    private TextView tv_Description;

    private Button btn_confirmation_continue;
    private Button btn_confirmation_jump;
    Button save_confirmation;

    private LinearLayout ll_manager_layout; // 商品管理弹出时，获取整体的LinearLayout 用于处理edittext 的隐藏显示处理
    // 扫描提示页面
    private RelativeLayout scan_results_id;

    private ImageView iv_right;

    private RadioGroup radio_group_id;
    private RadioButton rb_yes;
    private RadioButton rb_no;

    /**
     * True while the category box accepts free text for a new category; save then creates the
     * category instead of submitting directly.
     */
    private boolean isCategerAble = false;
    /**
     * Set when no entity and no code were passed, or when the user switches to manual add;
     * sendData and the success overlay branch on it.
     */
    boolean isAddShopFlag = false;
    private boolean isEditGoodsDetailFlag = false;
    private boolean isQRCodeFlag = false; // 扫描二维码处进入标志位
    /**
     * Set only by the manual-add switch from a failed scan; finish() then always reports result
     * 2000.
     */
    private boolean isQrAddShopFlag = false;

    /**
     * Request code under which addMerchantMenuCategory posts its reply to handler.
     */
    private final static int addCategory = 10086;
    /**
     * Page size used by initEvents, so up to 100 categories arrive in the first page.
     */
    public static final int categoryPagecount = 100;

    View emptyView;
    LoadDataView loadDataView;

    /**
     * Receives the code lookup, feedback and save/update replies.
     */
    Handler handlerQr = new GoodsEditHandler(this);

    ErrorCorrectionDialog errorCorrectionDialog;
    TextView text_btn;

    /**
     * Receives the category list (code 10087) and the new-category reply (addCategory).
     */
    Handler handler = new CategoryHandler(this);

    private void addMerchantMenuCategory() {
        // Searches with the typed name, "1" and "0"; the reply's handling lives in
        // CategoryHandler.
        MerchantMenuRequest.getInstance().requestMenuGoodsSearch(et_categer_id.getText().toString().trim(), "1", "0", handler,
                addCategory);
    }

    final void blackGoodsDetailActivity(String goodsName) {
        // The static refresh flag tells the management list to reload; the result carries the name
        // under "Id".
        ManagementGoodsActivity.isRefresh = true;
        Intent intent = new Intent();
        intent.putExtra("Id", goodsName);
        intent.putExtra("isRefresh", true);
        setResult(2000, intent);
        this.finish();
    }

    // 完成初始化数据
    final void initData() {
        // The unit label always ends in two spaces, matching DialogUnit.
        tv_shop_ed_price.setText("元/" + merhchantMenuGoodsDetailEntity.unit + "  ");
        tv_shop_edit_name.setText(merhchantMenuGoodsDetailEntity.name);
        // Stored prices are integer thousandths (see subDataCheck), so non-scan data goes through
        // Arith with "1000" and 2 places, while a scan result's price is shown unchanged.
        if (QRCodeId == null) {
            tv_shop_edit_price.setText("" + Arith.customOutdivString(merhchantMenuGoodsDetailEntity.price + "", "1000", 2));
        } else {
            tv_shop_edit_price.setText(merhchantMenuGoodsDetailEntity.price + "");
        }
        tv_Specification.setText(merhchantMenuGoodsDetailEntity.spec);
        et_categer_id.setText(merhchantMenuGoodsDetailEntity.categoryName);
        tv_Description.setText(merhchantMenuGoodsDetailEntity.introduce);
        tv_Brand.setText(merhchantMenuGoodsDetailEntity.brand);

        // Scan results carry the maker in mamu, stored items in manu.
        if (QRCodeId == null) {
            tv_Factory.setText(merhchantMenuGoodsDetailEntity.manu);
        } else {
            tv_Factory.setText(merhchantMenuGoodsDetailEntity.mamu);
        }

        // Status 0 selects "no"; any other value, including the 1 given to new items, selects
        // "yes".
        if (merhchantMenuGoodsDetailEntity.status == 0) {
            rb_no.setChecked(true);
        } else {
            rb_yes.setChecked(true);
        }

        imgPath = merhchantMenuGoodsDetailEntity.image;
        // The fragment is told the current image so it can show it; it is null only before
        // initViews creates it.
        if (activitytoFragmet != null) {
            activitytoFragmet.execute(merhchantMenuGoodsDetailEntity.image, true);
        }
    }

    /***
     * 扫描码界面隐藏处理
     */
    private void manualAddShopInitview() {
        setHeading(true, "添加商品");
        // Hides both the scan overlay and the loading view, re-enables save and shows the
        // error-correction button.
        scan_results_id.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        save_confirmation.setClickable(true);
        text_btn.setVisibility(View.VISIBLE);
    }

    final void qrCodeFailViewInit() {
        // Reports position "0" for the scanned code before showing the not-found overlay.
        this.sendProductInfoFeedback("0");
        scan_results_id.setVisibility(View.VISIBLE);
        iv_no_data.setVisibility(View.VISIBLE);
        iv_success.setVisibility(View.GONE);
        tv_success_content.setText("很抱歉！仓库暂无此商品，您可以手动添加此商品。");
        btn_confirmation_jump.setText("手动添加");
        // Tag 0 makes btn_confirmation_jump switch to manual add in onClick.
        btn_confirmation_jump.setTag(0);
    }

    final void sendData() {
        // Submits through updateMenuGoodsDetail in add or scan mode and saveMenuGoodsDetail
        // otherwise, with replies on handlerQr.
        if (isAddShopFlag || isQRCodeFlag) {
            MerchantMenuRequest.getInstance().updateMenuGoodsDetail(merhchantMenuGoodsDetailEntity, handlerQr);
        } else {
            MerchantMenuRequest.getInstance().saveMenuGoodsDetail(merhchantMenuGoodsDetailEntity, handlerQr);
        }
    }

    private void sendProductInfoFeedback(String errorPos) {
        // errorPos is "0" for a not-found scan or the "1|2|3"-style list built in onClick;
        // FeedbackHandler also gets it.
        MerchantMenuRequest.getInstance().requestMemberTypes(userInfo.getMerchantId(), QRCodeId, errorPos,
                new FeedbackHandler(MerhchantMenuGoodsEditActivity.this, errorPos));
    }

    final void setEditVievAble(boolean flag) {
        // True turns the category box into a focused, empty free-text field with the keyboard up;
        // false makes it a non-focusable field filled only by DialogClue.
        if (flag) {
            et_categer_id.setCursorVisible(flag);// 设置输入框中的光标可见
            et_categer_id.setFocusable(flag);// 设置输入框可聚焦
            et_categer_id.setFocusableInTouchMode(flag);
            et_categer_id.requestFocus(); // 请求获取焦点
            et_categer_id.setHint("请输入新建分类");
            et_categer_id.setText("");
            isCategerAble = flag;
            showKeyBoard(et_categer_id);
        } else {
            et_categer_id.setCursorVisible(flag);// 设置输入框中的光标可见
            et_categer_id.setFocusable(flag);// 设置输入框可聚焦
            et_categer_id.setFocusableInTouchMode(flag);
            et_categer_id.setHint("请选择分类");
            isCategerAble = flag;
        }
    }

    final void shopSaveSuccessViewInit() {
        text_btn.setVisibility(View.GONE);
        scan_results_id.setVisibility(View.VISIBLE);
        iv_no_data.setVisibility(View.GONE);
        iv_success.setVisibility(View.VISIBLE);
        tv_success_content.setText("保存成功!您可以前往服务到家->管理商品中查看详情。");
        btn_confirmation_jump.setText("前往服务到家->管理商品");
        // Tag 1 makes btn_confirmation_jump open the management list.
        btn_confirmation_jump.setTag(1);
        // Titles and the continue label depend on whether the item was added by hand or came from
        // a scan.
        if (isAddShopFlag) {
            setHeading(true, "添加商品");
            btn_confirmation_continue.setText("继续手动添加");
        } else {
            setHeading(true, "扫描结果");
            btn_confirmation_continue.setText("继续扫描条形码");
        }
    }

    private void showCategerDialog() {
        if (mEntity != null && mEntity.categoryList != null) {
            // Builds the sheet's labels in list order, so DialogClue's index maps straight back to
            // categoryList.
            String[] clueDatas = new String[mEntity.categoryList.size()];
            for (int i = 0; i < mEntity.categoryList.size(); i++) {
                clueDatas[i] = mEntity.categoryList.get(i).name;
            }
            DialogClue dialogClue = new DialogClue(this);
            dialogClue.showSheet(this, clueDatas, 0);
        }

    }

    private boolean subDataCheck() {
        // Inverted result: true means a check failed and a toast was shown.
        boolean checkSub = true; // true 则有问题
        String categerName = et_categer_id.getText().toString().trim();
        String Introduce = tv_Description.getText().toString().trim();
        String Description = tv_Specification.getText().toString().trim();
        String Packaging = tv_Factory.getText().toString().trim();
        String Brand = tv_Brand.getText().toString().trim();
        String shopName = tv_shop_edit_name.getText().toString().trim();
        // Entered yuan become integer thousandths, rounded, so "12.5" gives 12500. Unparsable
        // text gives -1000, which reads as missing. Anything below 0.0005, such as "0.0004",
        // rounds to 0 and is rejected.
        int price = (int) Math.rint(SafetyUitl.trydouble(tv_shop_edit_price.getText().toString().trim(), -1) * 1000);

        // Checks run in order and only the first failure is reported; for example an empty name
        // with a zero price shows only the name toast.
        if (TextUtils.isEmpty(shopName)) {
            ToastUitl.showToast(mContext, "请填写商品名称");
        } else if (price < 0) {
            ToastUitl.showToast(mContext, "请填写商品价格");
        } else if (price == 0) {
            ToastUitl.showToast(mContext, "商品价格必须大于0");
        } else if (TextUtils.isEmpty(categerName)) {
            ToastUitl.showToast(mContext, "请选择商品分类");
        } else {

            merhchantMenuGoodsDetailEntity.price = price;
            // Unlike the local categerName, the stored name is not trimmed.
            merhchantMenuGoodsDetailEntity.categoryName = et_categer_id.getText().toString();
            merhchantMenuGoodsDetailEntity.introduce = Introduce;
            merhchantMenuGoodsDetailEntity.spec = Description;
            merhchantMenuGoodsDetailEntity.manu = Packaging;
            merhchantMenuGoodsDetailEntity.brand = Brand;
            merhchantMenuGoodsDetailEntity.name = shopName;

            // Index is reset to 0 and QRCode cleared on every successful check.
            merhchantMenuGoodsDetailEntity.index = 0;
            merhchantMenuGoodsDetailEntity.QRCode = null;
            checkSub = false; // false 则是ok
        }
        return checkSub;
    }

    final void subShopData() {
        // Disabled so repeated taps don't send twice; manualAddShopInitview and the continue
        // button turn it back on.
        save_confirmation.setClickable(false);
        if (TextUtils.isEmpty(imgPath)) {
            sendData();
        } else {
            // A path containing "http" is already remote and is sent unchanged; anything else is
            // uploaded on a new thread by ImageUploadRunnable.
            if (imgPath.contains("http")) {
                sendData();
            } else {
                new Thread(new ImageUploadRunnable(this)).start();
            }
        }
    }

    @Override
    public void finish() {
        // After switching to manual add from a failed scan, every exit reports 2000 to the caller.
        if (isQrAddShopFlag) {
            setResult(2000);
        }
        super.finish();
    }

    public void initEvents() {
        userInfo = PreferenceUtil.getInstance().getUserInfo();
        // Starts the category box in picker mode.
        setEditVievAble(false);
        iv_right.setOnClickListener(this);
        tv_Description.setOnClickListener(this);
        et_categer_id.setOnClickListener(this);
        tv_shop_ed_price.setOnClickListener(this); // 带有dialog选择单位
        save_confirmation.setOnClickListener(this);
        btn_confirmation_jump.setOnClickListener(this);
        btn_confirmation_continue.setOnClickListener(this);
        radio_group_id.setOnCheckedChangeListener(new GoodsStatusCheckListener(MerhchantMenuGoodsEditActivity.this));
        ll_manager_layout.setOnTouchListener(new KeyboardHideTouchListener(MerhchantMenuGoodsEditActivity.this)); // 处理点击收起键盘处理
        // Loads page 1 of categories, up to 100 items, into handler under code 10087.
        MerchantMenuRequest.getInstance().requestMenuGoods(categoryCurrentPage, categoryPagecount, handler, 10087);
        // Scan mode fills the form later from the lookup reply.
        if (merhchantMenuGoodsDetailEntity != null && QRCodeId == null) {
            initData();
            if (isAddShopFlag) {
                // Clears the price box so a new item starts empty.
                tv_shop_edit_price.setText("");
            }
        }
    }

    public void initViews() {
        setHeading(true, "添加商品");
        // The picker fragment is kept as a Task for pushing images to it and cast back in
        // setViewEditable.
        ImagePickerFragment more = ImagePickerFragment.newInstance();
        activitytoFragmet = more;
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, more).commit();
        if (activitytoFragmet != null) {
            activitytoFragmet.execute("", true);
        }

        // Headings are set several times; the last call wins, so an edited item shows "修改商品" even
        // when a code was also passed.
        QRCodeId = getIntent().getStringExtra("QRCodeId");
        if (QRCodeId != null) {
            isQRCodeFlag = true;
            setHeading(true, "扫描结果");
        }

        merhchantMenuGoodsDetailEntity = (MerhchantMenuGoodsDetailEntity) this.getIntent().getSerializableExtra(
                "MerhchantMenuGoodsDetailEntity");
        LogUitl.SystemOut("merhchantMenuGoodsDetailEntity = " + merhchantMenuGoodsDetailEntity);
        // Without an entity the item is new with status 1; it counts as a hand-made add only when
        // no code was passed either.
        if (merhchantMenuGoodsDetailEntity == null) {
            merhchantMenuGoodsDetailEntity = new MerhchantMenuGoodsDetailEntity();
            merhchantMenuGoodsDetailEntity.status = 1;
            if (QRCodeId == null) {
                isAddShopFlag = true;
            }
        } else {
            isEditGoodsDetailFlag = true;
            setHeading(true, "修改商品");
        }
        et_categer_id = (EditText) findViewById(R.id.et_categer_id);
        tv_shop_ed_price = (TextView) findViewById(R.id.tv_shop_ed_price);
        tv_Specification = (EditText) findViewById(R.id.tv_Specification);
        tv_Description = (TextView) findViewById(R.id.tv_Description);
        tv_Factory = (EditText) findViewById(R.id.tv_Factory);
        tv_Brand = (EditText) findViewById(R.id.tv_Brand);
        tv_shop_edit_price = (EditText) findViewById(R.id.tv_shop_edit_price);
        tv_shop_edit_name = (EditText) findViewById(R.id.tv_shop_edit_name);
        rb_yes = (RadioButton) findViewById(R.id.rb_yes);
        rb_no = (RadioButton) findViewById(R.id.rb_no);
        save_confirmation = (Button) findViewById(R.id.save_confirmation);
        ll_manager_layout = (LinearLayout) findViewById(R.id.ll_manager_layout);
        scan_results_id = (RelativeLayout) findViewById(R.id.scan_results_id);
        tv_success_content = (TextView) findViewById(R.id.tv_success_content);
        iv_no_data = (ImageView) findViewById(R.id.iv_no_data);
        iv_success = (ImageView) findViewById(R.id.iv_success);
        btn_confirmation_jump = (Button) findViewById(R.id.btn_confirmation_jump);
        btn_confirmation_continue = (Button) findViewById(R.id.btn_confirmation_continue);
        radio_group_id = (RadioGroup) findViewById(R.id.radio_group_id);
        iv_right = (ImageView) findViewById(R.id.iv_right);

        emptyView = findViewById(R.id.empty_view);
        // Scan mode shows the loading view and starts the code lookup at once; its reply goes to
        // handlerQr.
        if (isQRCodeFlag) {
            emptyView.setVisibility(View.VISIBLE);
            loadDataView = (LoadDataView) emptyView.findViewById(R.id.load_data_view);
            loadDataView.setLoadSucessView(null);
            loadDataView.show();
            MerchantMenuRequest.getInstance().requestMemberTypeList(QRCodeId, handlerQr);
        }
        tv_shop_edit_price.addTextChangedListener(new PriceInputWatcher(MerhchantMenuGoodsEditActivity.this)); // 价格输入框处理类
        scan_results_id.setOnTouchListener(new GoodsEditTouchConsumer(MerhchantMenuGoodsEditActivity.this));
        text_btn = (TextView) findViewById(R.id.text_btn);
        errorCorrectionDialog = new ErrorCorrectionDialog(mContext, this);
        text_btn.setText("纠错");
        text_btn.setOnClickListener(new ErrorCorrectionClickListener(MerhchantMenuGoodsEditActivity.this));
        // New and scanned items default to the first unit "件"; edited items keep theirs.
        if (!isEditGoodsDetailFlag) {
            merhchantMenuGoodsDetailEntity.unit = "件";
        }
        // Chain goods get their descriptive fields and image picker disabled; nothing here
        // re-enables them.
        setViewEditable(merhchantMenuGoodsDetailEntity.isChainGoods);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUitl.SystemOut("resultCode = " + resultCode + "   requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2000 is the introduction editor opened from tv_Description, returning the text
        // under "introduce".
        if (2000 == resultCode && data != null) {
            merhchantMenuGoodsDetailEntity.introduce = data.getStringExtra("introduce");
            tv_Description.setText(merhchantMenuGoodsDetailEntity.introduce);
        }
    }

    @Override
    public void onArticleSelected(String picture) {
        imgPath = picture;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_confirmation:
                // With a new category typed, the category request runs first and the save button
                // stays disabled meanwhile.
                if (!subDataCheck()) {
                    if (isCategerAble) {
                        save_confirmation.setClickable(false);
                        addMerchantMenuCategory();
                    } else {
                        subShopData();
                    }
                }
                break;
            case R.id.btn_confirmation_jump: {
                // Tag 0 comes from qrCodeFailViewInit and tag 1 from shopSaveSuccessViewInit.
                if ((Integer) btn_confirmation_jump.getTag() == 0) {
                    // Leaving scan mode this way also makes sendData take the add-mode branch.
                    isAddShopFlag = true;
                    isQRCodeFlag = false;
                    isQrAddShopFlag = true;
                    manualAddShopInitview();
                } else {
                    Intent intent = new Intent(mContext, ManagementGoodsActivity.class);
                    ManagementGoodsActivity.isRefresh = true;
                    // Clear-top and single-top reuse an existing management screen instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    setResult(2000);
                    finish();
                }
            }
            break;
            case R.id.btn_confirmation_continue:
                // In add mode the form is reset to a fresh entity; after a scan save the user
                // returns to the scanner.
                if (isAddShopFlag) {
                    imgPath = null;
                    merhchantMenuGoodsDetailEntity = new MerhchantMenuGoodsDetailEntity();
                    merhchantMenuGoodsDetailEntity.status = 1;
                    merhchantMenuGoodsDetailEntity.unit = "件";
                    save_confirmation.setClickable(true);
                    initData();
                    tv_shop_edit_price.setText("");
                    manualAddShopInitview();
                } else {
                    startActivity(QrCodeActivity.class);
                    this.finish();
                }
                break;
            case R.id.iv_right:
                showCategerDialog();
                break;
            case R.id.tv_Description:
                HashMap<String, Object> hm = new HashMap<String, Object>();
                hm.put("introduce", merhchantMenuGoodsDetailEntity.introduce);
                startActivityForResult(ShopIntroductionActivity.class, hm, 2000);
                break;
            case R.id.tv_shop_ed_price:
                DialogUnit dialog = new DialogUnit(this);
                dialog.showSheet(MerhchantMenuGoodsEditActivity.this, unitNames, 0);
                break;
            case R.id.et_categer_id:
                // While free text is being typed, tapping the box must not reopen the picker.
                if (!isCategerAble) { // 已经可以编辑就不在调整
                    showCategerDialog();
                }
                break;
            case R.id.back:
                // Leaving without a scan marks the management list for refresh.
                if (!isQRCodeFlag) {
                    ManagementGoodsActivity.isRefresh = true;
                }
                this.finish();
                break;
            // The cases from here on are the error-correction dialog's views, handled here
            // alongside the activity's own buttons.
            case R.id.cancel_trading:
                LogUitl.SystemOut("cancel_trading");
                errorCorrectionDialog.dismiss();
                break;
            case R.id.text_dialog_sure: {
                // Each dialog image tag is 0 or 1, toggled by setImageviewBlackgroup.
                if ((Integer) errorCorrectionDialog.iv_0.getTag() == 0 // 一项都未选中
                        && (Integer) errorCorrectionDialog.iv_1.getTag() == 0
                        && (Integer) errorCorrectionDialog.iv_2.getTag() == 0) {
                    ToastUitl.showToast(mContext, "请选择不准确的信息项");
                } else {
                    LogUitl.SystemOut("confirmation");

                    StringBuffer stringbuffer = new StringBuffer();
                    // Selected items become "1", "|2" and "|3" in order, so items 1 and 3 give
                    // "1|3" and item 2 alone gives "|2".
                    stringbuffer = stringbuffer.append((Integer) errorCorrectionDialog.iv_0.getTag() == 1 ? "1" : "").
                            append((Integer) errorCorrectionDialog.iv_1.getTag() == 1 ? "|2" : "").
                            append((Integer) errorCorrectionDialog.iv_2.getTag() == 1 ? "|3" : "");

                    sendProductInfoFeedback(stringbuffer.toString());
                    errorCorrectionDialog.dismiss();

                }

            }
            break;
            case R.id.fl_shop_img0:
                setImageviewBlackgroup(errorCorrectionDialog.iv_0);
                break;
            case R.id.fl_shop_img1:
                setImageviewBlackgroup(errorCorrectionDialog.iv_1);
                break;
            case R.id.fl_shop_img2:
                setImageviewBlackgroup(errorCorrectionDialog.iv_2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recevie_goods_edit);
        initViews();
        initEvents();
    }

    /**
     * 切换图片的显示状态，tag 记录是否选中(1 选中，0 未选中)
     */
    public void setImageviewBlackgroup(ImageView iv_one_back) {
        // Visibility and tag are flipped together, so the tag text_dialog_sure reads always
        // matches what is shown.
        if ((Integer) iv_one_back.getTag() == 0) {
            iv_one_back.setVisibility(View.VISIBLE);
            iv_one_back.setTag(1);
        } else {
            iv_one_back.setVisibility(View.GONE);
            iv_one_back.setTag(0);
        }
    }

    public void setViewEditable(boolean isChainGoods) {
        // Only disables; passing false leaves the current state unchanged.
        if (isChainGoods) {
            tv_shop_edit_name.setEnabled(false);
            tv_Specification.setEnabled(false);
            et_categer_id.setEnabled(false);
            tv_Brand.setEnabled(false);
            tv_Factory.setEnabled(false);
            tv_Description.setEnabled(false);
            ((ImagePickerFragment) activitytoFragmet).enabled = false;
        }
    }

    public static class DialogClue
      extends ActionSheetTime
    {
      final MerhchantMenuGoodsEditActivity activity;

      public DialogClue(MerhchantMenuGoodsEditActivity activity)
      {
        super();
        this.activity = activity;
      }

      @Override
      public void dialogAction(int[] position)
      {
        // position[1] is the picked row index into the list built by showCategerDialog.
        activity.selectPostion = position[1];
        // 最后一项为新建分类，允许手动输入
        if (activity.selectPostion == activity.mEntity.categoryList.size() - 1) {
          activity.setEditVievAble(true);
        } else {
          activity.setEditVievAble(false);
          activity.et_categer_id.setText(activity.mEntity.categoryList.get(activity.selectPostion).name);
        }
        activity.merhchantMenuGoodsDetailEntity.categoryId = SafetyUitl.tryInt(activity.mEntity.categoryList.get(activity.selectPostion).id);
      }
    }

    public static class DialogUnit
      extends ActionSheetTime
    {
      final MerhchantMenuGoodsEditActivity activity;

      public DialogUnit(MerhchantMenuGoodsEditActivity activity)
      {
        super();
        this.activity = activity;
      }

      @Override
      public void dialogAction(int[] position)
      {
        activity.selectPostion = position[1];
        // Spaces are stripped from the chosen unit before it is stored and shown.
        activity.merhchantMenuGoodsDetailEntity.unit = activity.unitNames[activity.selectPostion].replaceAll(" ", "");
        activity.tv_shop_ed_price.setText("元/" + activity.merhchantMenuGoodsDetailEntity.unit + "  ");
      }
    }
}
