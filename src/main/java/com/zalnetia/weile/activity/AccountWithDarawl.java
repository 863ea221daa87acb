/*
 * Shows the merchant's withdrawal account and trade-password label, and links to screens that edit
 * them. On create it registers with EventBus, binds the views, reads a ProductDrawMoneyBank and an
 * isSetAccountBefore flag from the intent, and requests the merchant detail through
 * AccountWithDarawlHandler. When the flag is set, it also relabels the account link and requests
 * statistics through AccountWithdrawHandler. updateView renders the merchantGetAccDrawAccount
 * field, and a TradingPassWordsEve event replaces the trade-password text. The EventBus
 * registration is undone in onDestroy.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MerchantGetAccDrawAccount;
import com.zalnetia.weile.entity.ProductDrawMoneyBank;
import com.zalnetia.weile.events.TradingPassWordsEve;
import com.zalnetia.weile.net.request.MerchantRequester;
import com.zalnetia.weile.error.PreferenceUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class AccountWithDarawl extends SwipeActivity {
    private ImageButton ib_back_button;
    private boolean isSetAccountBefore;
    private LinearLayout ll_detail;
    /**
     * Package-visible and not assigned in this class. While it is null, updateView only reveals
     * the detail block.
     */
    MerchantGetAccDrawAccount merchantGetAccDrawAccount;
    private ProductDrawMoneyBank productDrawMoneyBank;
    private TextView title_id;
    private TextView tv_account_group;
    private TextView tv_account_name;
    private TextView tv_account_no;
    private TextView tv_bank_branch;
    private TextView tv_city_name;
    TextView tv_set_account;
    TextView tv_trade_password;

    public void initViews() {
        this.ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
        this.title_id = (TextView) findViewById(R.id.title_id);
        this.tv_set_account = (TextView) findViewById(R.id.tv_set_account);
        this.tv_city_name = (TextView) findViewById(R.id.tv_city_name);
        this.tv_bank_branch = (TextView) findViewById(R.id.tv_bank_branch);
        this.tv_account_no = (TextView) findViewById(R.id.tv_account_no);
        this.tv_account_name = (TextView) findViewById(R.id.tv_account_name);
        this.tv_account_group = (TextView) findViewById(R.id.tv_account_group);
        this.tv_trade_password = (TextView) findViewById(R.id.tv_trade_password);
        this.ll_detail = (LinearLayout) findViewById(R.id.ll_detail);
    }

    public void initEvents() {
        this.title_id.setText("提现账户");
        this.ib_back_button.setVisibility(View.VISIBLE);
        // Passing this as the listener requires SwipeActivity to implement View.OnClickListener,
        // which the onClick override below relies on.
        this.ib_back_button.setOnClickListener(this);
        this.tv_set_account.setOnClickListener(this);
        this.tv_trade_password.setOnClickListener(this);
        // onClick reads getMsisdn() from this object, so the launching intent must supply a "data"
        // extra or those clicks throw.
        this.productDrawMoneyBank = (ProductDrawMoneyBank) getIntent().getSerializableExtra("data");
        this.isSetAccountBefore = getIntent().getBooleanExtra("isSetAccountBefore", false);
        fetchUserTradingPassWord();
        if (this.isSetAccountBefore) {
            this.tv_set_account.setText("修改账户信息");
            // The link is relabelled for editing and made unclickable; nothing in this class makes
            // it clickable again.
            this.tv_set_account.setClickable(false);
            MerchantRequester.getInstance().fetchStatistics(new AccountWithdrawHandler(this));
        }
    }

    public void fetchUserTradingPassWord() {
        MerchantRequester.getInstance().fetchMerchantDetail(PreferenceUtil.getInstance().getUserInfo().getMerchantId(), new AccountWithDarawlHandler(this));
    }

    public void updateView() {
        this.ll_detail.setVisibility(View.VISIBLE);
        if (this.merchantGetAccDrawAccount != null) {
            StringBuffer txt = new StringBuffer();
            if (!TextUtils.isEmpty(this.merchantGetAccDrawAccount.getProvinceName())) {
                txt.append(this.merchantGetAccDrawAccount.getProvinceName() + " ");
            }
            if (!TextUtils.isEmpty(this.merchantGetAccDrawAccount.getCityName())) {
                txt.append(this.merchantGetAccDrawAccount.getCityName());
            }
            // The province gets a trailing space only when it is present, so province P and city C
            // give "P C". If both are empty, the label keeps its layout text.
            if (!TextUtils.isEmpty(txt)) {
                this.tv_city_name.setText(txt);
            }
            if (!TextUtils.isEmpty(this.merchantGetAccDrawAccount.getDrawBankBranch())) {
                this.tv_bank_branch.setText(this.merchantGetAccDrawAccount.getDrawBankBranch());
            }
            if (!TextUtils.isEmpty(this.merchantGetAccDrawAccount.getDrawAccountNo())) {
                // Shows only the last four characters, so 6222001234 is shown as 尾号1234. The
                // number must have at least four characters, or substring throws
                // StringIndexOutOfBoundsException.
                this.tv_account_no.setText("尾号" + this.merchantGetAccDrawAccount.getDrawAccountNo().substring(this.merchantGetAccDrawAccount.getDrawAccountNo().length() - 4, this.merchantGetAccDrawAccount.getDrawAccountNo().length()));
            }
            if (!TextUtils.isEmpty(this.merchantGetAccDrawAccount.getDrawAccountName())) {
                this.tv_account_name.setText(this.merchantGetAccDrawAccount.getDrawAccountName());
            }
            // An empty group ends the method. "1" is shown as a personal account, and any other
            // value as a company account.
            if (TextUtils.isEmpty(this.merchantGetAccDrawAccount.getDrawAccountGroup())) {
                return;
            }
            if ("1".equals(this.merchantGetAccDrawAccount.getDrawAccountGroup())) {
                this.tv_account_group.setText("私人账户");
            } else {
                this.tv_account_group.setText("公司账户");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_withdraw);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
        initEvents();
    }

    @Subscribe
    public void onEventMainThread(TradingPassWordsEve e) {
        this.tv_trade_password.setText(e.getmMes());
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ib_back_button:
                finish();
                break;
            case R.id.tv_set_account:
                intent = new Intent(this, WithDrawalAccountSetting.class);
                intent.putExtra("data", this.merchantGetAccDrawAccount);
                intent.putExtra("msisdn", this.productDrawMoneyBank.getMsisdn());
                // The current link text becomes the title, so the next screen gets either the
                // layout text or the relabelled edit text.
                intent.putExtra("title", this.tv_set_account.getText());
                startActivity(intent);
                break;
            case R.id.tv_trade_password:
                intent = new Intent(this, TradingPassWordSetting.class);
                intent.putExtra("msisdn", this.productDrawMoneyBank.getMsisdn());
                intent.putExtra("title", this.tv_trade_password.getText().toString());
                startActivity(intent);
                break;
        }
        // super.onClick runs after every click, including after finish() for the back button.
        super.onClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
