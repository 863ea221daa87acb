/*
 * Collects a login account, a password and its confirmation, a contact name and a phone number for
 * merchant sign-up. A TextWatcher on all five fields keeps the next button unclickable and greyed
 * out until every field holds text. Pressing the button validates the input, copies it into a
 * MerchantResiterEntity, shows a progress dialog, and asks MerchantApi about the login name, with
 * AccountSettingHandler as the callback. When goToAddStroeInfoPager is called, it passes the
 * filled entity to AddStoreInfoAcitity. The two protocol links open WebsiteActivity with a title
 * and a page address.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MerchantResiterEntity;
import com.zalnetia.weile.net.request.MerchantApi;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.ContainsEmojiEditText;

public class AccountSettingActivity extends SwipeActivity implements TextWatcher, View.OnClickListener {
    private Button button_next;
    /**
     * Created in initEvents and filled by nextStep. The same instance is sent as the "data" extra,
     * so it is null until initEvents runs.
     */
    private MerchantResiterEntity entity;
    private EditText et_account;
    private EditText et_passwrod;
    private EditText et_passwrod_confrom;
    private EditText et_phone_number;
    private ContainsEmojiEditText et_real_name;
    private TextView text_card_send_protocol;
    private TextView text_shop_protocol;

    private void findViews() {
        this.et_account = (EditText) findViewById(R.id.et_account);
        this.et_passwrod = (EditText) findViewById(R.id.et_passwrod);
        this.et_passwrod_confrom = (EditText) findViewById(R.id.et_passwrod_confrom);
        this.et_real_name = (ContainsEmojiEditText) findViewById(R.id.et_real_name);
        this.et_phone_number = (EditText) findViewById(R.id.et_phone_number);
        this.text_card_send_protocol = (TextView) findViewById(R.id.text_card_send_protocol);
        this.text_shop_protocol = (TextView) findViewById(R.id.text_shop_protocol);
        this.button_next = (Button) findViewById(R.id.btn_next);
    }

    public void initViews() {
        setHeading(true, "设置账号", "入驻说明", new AccountSettingClickListener(this));
        findViews();
    }

    public void initEvents() {
        this.et_account.addTextChangedListener(this);
        this.et_passwrod.addTextChangedListener(this);
        this.et_passwrod_confrom.addTextChangedListener(this);
        this.et_real_name.addTextChangedListener(this);
        this.et_phone_number.addTextChangedListener(this);
        this.text_card_send_protocol.setOnClickListener(this);
        this.text_shop_protocol.setOnClickListener(this);
        this.button_next.setOnClickListener(this);
        // This must come after setOnClickListener, because that call makes the view clickable
        // again. afterTextChanged is the only code here that enables the button.
        this.button_next.setClickable(false);
        this.entity = new MerchantResiterEntity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_register);
        initViews();
        initEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after any of the five fields changes. It re-checks all five fields, not just the
        // edited one, and switches both clickability and background together.
        if (isEmptyInPutData()) {
            this.button_next.setClickable(false);
            this.button_next.setBackgroundResource(R.drawable.button_register_unclickable);
            return;
        }
        this.button_next.setClickable(true);
        this.button_next.setBackgroundResource(R.drawable.button_register_clickable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public boolean isEmptyInPutData() {
        // True if any field has length 0. Text made only of spaces counts as filled, because
        // nothing is trimmed.
        return TextUtils.isEmpty(this.et_account.getText().toString()) || TextUtils.isEmpty(this.et_passwrod.getText().toString()) || TextUtils.isEmpty(this.et_passwrod_confrom.getText().toString()) || TextUtils.isEmpty(this.et_real_name.getText().toString()) || TextUtils.isEmpty(this.et_phone_number.getText().toString());
    }

    private void gotoCardSendProtocolPage() {
        Intent intent = new Intent(this, WebsiteActivity.class);
        intent.putExtra("title", "星云卡券发放协议");
        intent.putExtra("url", "http://manager.portal.example/MerchantManager/merchant/contract/contract_template_4.html");
        startActivity(intent);
    }

    private void gotoShopProtocolPage() {
        Intent intent = new Intent(this, WebsiteActivity.class);
        intent.putExtra("title", "星云商户框架协议");
        intent.putExtra("url", "http://manager.portal.example/MerchantManager/merchant/contract/contract_template_5.html");
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The button delivers clicks only while it is clickable, which means all five
                // fields are non-empty.
                nextStep();
                return;
            case R.id.text_card_send_protocol:
                gotoCardSendProtocolPage();
                return;
            case R.id.text_shop_protocol:
                gotoShopProtocolPage();
                return;
            default:
                super.onClick(view);
                return;
        }
    }

    /**
     * The checks run in order and stop at the first failure, each showing its own toast:
     * StringUtils.isCharStart on the account, an account length of at least 3, equal passwords,
     * then a trimmed phone length of at least 11. For example, the account "ab" passes the first
     * check, fails the second, and nothing is stored.
     */
    private void nextStep() {
        String account = this.et_account.getText().toString();
        String passwrod = this.et_passwrod.getText().toString();
        String passwrod_confrom = this.et_passwrod_confrom.getText().toString();
        String real_name = this.et_real_name.getText().toString();
        String phone_number = this.et_phone_number.getText().toString();
        if (StringUtils.isCharStart(account)) {
            if (account.length() < 3) {
                ToastUitl.showToast(this, "登录账号不能少于3个字符");
                return;
            } else if (passwrod.equals(passwrod_confrom)) {
                // Only the trimmed length is tested; the untrimmed text is what gets stored below.
                if (phone_number.trim().length() < 11) {
                    ToastUitl.showToast(this, "手机号码格式不正确");
                    return;
                }
                this.entity.setLoginName(account);
                this.entity.setPassword(passwrod);
                this.entity.setLinkPersonMobile(phone_number);
                this.entity.setLinkPersonName(real_name);
                // The entity is filled before the name check, so these values are already in place
                // whenever goToAddStroeInfoPager sends it on.
                checkLoginName();
                return;
            } else {
                ToastUitl.showToast(this, "两次输入的密码不一致");
                return;
            }
        }
        ToastUitl.showToast(this, "登录账号必须以字母开头");
    }

    public void checkLoginName() {
        DialogUitl.showDialog(this, "正在检测用户名是否存在...");
        // The name is read from the field again, and it matches the value stored in the entity
        // just before.
        MerchantApi.getInstance().getMerchantUserId(this.et_account.getText().toString(), new AccountSettingHandler(this));
    }

    public void goToAddStroeInfoPager() {
        Intent intent = new Intent(this, AddStoreInfoAcitity.class);
        // For putExtra to compile here, MerchantResiterEntity must be Serializable or Parcelable.
        intent.putExtra("data", this.entity);
        startActivity(intent);
    }
}
