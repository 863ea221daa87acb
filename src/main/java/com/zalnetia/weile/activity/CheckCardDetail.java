/*
 * Shows one coupon, voucher or membership card, found by a scan or a search, and lets the merchant
 * confirm its use. onCreate reads the card id, type and key from the intent. initEvents then
 * starts a fetch by type whose reply goes to handler. initDetailData needs the entity field for
 * that type to be set already; it fills the header and inflates the matching body layout. For a
 * membership card the typed amount is split into a part paid from the card balance and a part paid
 * offline, kept in memberCardPayMoney and offLinePayMoney. The confirm button sends the request
 * for the type, and its reply goes to handlerRequest.
 */
package com.zalnetia.weile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CouponsInfoEntity;
import com.zalnetia.weile.entity.MembershipCardInfoEntity;
import com.zalnetia.weile.entity.VoucherUserEntity;
import com.zalnetia.weile.net.request.CouponRequester;
import com.zalnetia.weile.net.request.ShopRequester;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫描二维码信息
 */
public class CheckCardDetail extends SwipeActivity {
    private Button bt_certain;
    private ImageView iv_detail;

    private TextView tv_card_type;
    private TextView tv_rule;
    private TextView tv_rule_detail;
    private TextView tv_card_name;
    private TextView tv_card_id;
    private LinearLayout ll_content;
    private RelativeLayout rl_detail;

    /**
     * Only one of these three entities is used, chosen by cardType; initDetailData and sendRequest
     * read only the one that matches the type.
     */
    MembershipCardInfoEntity membershipCardInfoEntity;

    CouponsInfoEntity couponsInfoEntity;

    VoucherUserEntity voucherUserEntity;

    /**
     * Read from the CardType extra with a default of 0, which matches no flag; then no fetch
     * starts and initDetailData and sendRequest do nothing.
     */
    private int cardType;

    private String cardTypeName;

    private String CardTypeName;

    /**
     * These values are passed to the requesters and come back in msg.arg2 to both handlers, so
     * they must stay distinct.
     */
    private final int couponsFlag = 1;
    private final int vouchersFlag = 2;
    private final int membershipCard = 5;

    private String cardId;

    /**
     * Sent only with the membership card fetch.
     */
    private String key;

    LoadDataView loadDataView;

    /**
     * Part of the typed amount paid outside the card, in yuan to two decimals, as returned by
     * getOffLinePayChangre.
     */
    String offLinePayMoney = "";

    /**
     * Part paid from the card balance, from getMemberCardoffLinePayMoney, or "0" once
     * setPayMentMode sees the offline switch off.
     */
    String memberCardPayMoney = "";

    /**
     * Header background per card type; setHeadViewData unboxes this lookup to an int, so cardType
     * must be one of the three flags when it runs.
     */
    private HashMap<Integer, Integer> colors = new HashMap<Integer, Integer>() {
        {
            put(couponsFlag, R.drawable.card_type_conpus);
            put(vouchersFlag, R.drawable.card_type_vouchers);
            put(membershipCard, R.drawable.card_type_membership);

        }
    };

    /**
     * Fallback header label per type, used when the entity gives an empty label.
     */
    private HashMap<Integer, String> defaulCardName = new HashMap<Integer, String>() {
        {
            put(couponsFlag, "优惠券");
            put(vouchersFlag, "代金券");
            put(membershipCard, "会员卡");

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_card_detail);
        // initViews must run first, because it reads cardType and binds the views that initEvents
        // uses.
        initViews();
        initEvents();

    }

    /**
     * 设置详细的数据
     */
    final void initDetailData() {
        // The four header values go in the order label, rule, name, number, which is the order
        // setHeadViewData reads them.
        switch (cardType) {
            case membershipCard:
                setHeadViewData(membershipCardInfoEntity.getLevelName(), membershipCardInfoEntity.getCardDesc(), membershipCardInfoEntity.getCardName(), membershipCardInfoEntity.getNO());
                showMemberShipCard();
                break;

            case couponsFlag:
                setHeadViewData(couponsInfoEntity.getPreferentialName(), couponsInfoEntity.getRule(), couponsInfoEntity.getCouponName(), couponsInfoEntity.getCouponNo());
                showConpousCard();
                break;
            case vouchersFlag:
                // Vouchers get a fixed label instead of one from the entity.
                setHeadViewData("代金券", voucherUserEntity.getRule(), voucherUserEntity.getCashcouponName(), voucherUserEntity.getCashcouponNo());
                showVoucherCard();
                break;
            default:
                break;
        }
    }

    /**
     * 根据卡卷发送不通的请求
     */
    private void sendRequest() {
        // Each branch shows a wait dialog before its request, and the reply goes to
        // handlerRequest.
        switch (cardType) {
            case couponsFlag:
                DialogUitl.showDialog(mContext, "请求中，请稍等...");
                ShopRequester.getInstance().searchCouponRecords(mContext, "1", couponsInfoEntity.getCouponNo(), couponsInfoEntity.getFlowID(), "1", "", couponsFlag, handlerRequest);
                break;
            case vouchersFlag:
                DialogUitl.showDialog(mContext, "请求中，请稍等...");
                ShopRequester.getInstance().searchRecords(mContext, "1", voucherUserEntity.getCashcouponNo(), voucherUserEntity.getFlowID(), "1", "", vouchersFlag, handlerRequest);
                break;
            case membershipCard:
                DialogUitl.showDialog(mContext, "请求中，请稍等...");
                // Amounts go out in thousandths of a yuan. The card part is rounded to a whole
                // number, so "12.50" becomes 12500. The offline part is sent as a double
                // string, so "12.50" becomes "12500.0".
                ShopRequester.getInstance().createOrder(mContext, "1", membershipCardInfoEntity.getNO(), membershipCardInfoEntity.getFlowID(),
                        membershipCardInfoEntity.getIntegralBalance(), String.valueOf(Math.round(SafetyUitl.trydouble(memberCardPayMoney, 0) * 1000)),
                        "1", "", membershipCard, String.valueOf(SafetyUitl.trydouble(offLinePayMoney, 0) * 1000), membershipCardInfoEntity.getPaymentType(), handlerRequest);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the part of the typed amount that the card balance covers, the smaller of the two.
     * The input in yuan is scaled by 1000 to compare with the balance, which is held in
     * thousandths. With input "12.5" (12500) and balance "8000", the card covers 8.000; with
     * balance "20000" it covers 12.500. The chosen value then goes through
     * Arith.getAmoutForTwoZero2.
     */
    public String getMemberCardoffLinePayMoney(String inputMoney) {
        double inputMoneyLong = SafetyUitl.trydouble(inputMoney, 0) * 1000;
        return Arith.getAmoutForTwoZero2(
                inputMoneyLong - SafetyUitl.trydouble(membershipCardInfoEntity.getResidueCardAmount(), 0) >= 0 ?
                        Arith.divString(membershipCardInfoEntity.getResidueCardAmount(), "1000", 3, "%.3f")
                        :
                        Arith.divString(inputMoneyLong + "", "1000", 3, "%.3f"));
    }

    /**
     * 计算出线下支付的金额
     *
     * @param inputMoney 输入的金额
     * @param balance    会员卡余额
     */
    public String getOffLinePayChangre(String balance, String inputMoney, boolean payType) {
        String offLinePsyMoney;
        double balanceLong = SafetyUitl.trydouble(balance);
        // The input is in yuan and the balance in thousandths, so the input is scaled by 1000
        // before they are compared.
        double inputMoneyLong = SafetyUitl.trydouble(inputMoney) * 1000;
        // With payType false the whole input is paid offline. With it true, the balance is taken
        // off first and the rest, never below zero, is paid offline. Input "12.5" with balance
        // "8000" gives 12500 - 8000 = 4500, so "4.50"; balance "20000" gives "0.00".
        if (!payType) {
            offLinePsyMoney = Arith.divString(inputMoneyLong + "", "1000", 2, "%.2f");
        } else {
            //使用余额抵扣
            if (inputMoneyLong - balanceLong <= 0) {
                offLinePsyMoney = "0.00";
            } else {
                offLinePsyMoney = Arith.divString((inputMoneyLong - balanceLong) + "", "1000", 2, "%.2f");
            }
        }


        return offLinePsyMoney;
    }

    @Override
    public void initEvents() {
        bt_certain.setOnClickListener(this);
        // Fetches the card for its type; only the membership card fetch also sends key.
        switch (cardType) {
            case membershipCard:
                CouponRequester.getInstance().fetchMembershipCard(mContext, cardId, key, membershipCard, handler);
                break;
            case couponsFlag:
                CouponRequester.getInstance().fetchCouponInfo(mContext, cardId, couponsFlag, handler);
                break;
            case vouchersFlag:
                CouponRequester.getInstance().fetchVoucherUsers(mContext, cardId, vouchersFlag, handler);
                break;
            default:
                break;
        }
        rl_detail.setOnClickListener(this);
        // Replies reach handler through the main looper after this method returns, so assigning
        // loadDataView after the fetches is in time.
        loadDataView = (LoadDataView) findViewById(R.id.ldv_view);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();
    }


    @Override
    public void initViews() {
        Intent intent = getIntent();
        // In a search from CheckVouchers, CardID is the typed number with its spaces removed.
        cardId = intent.getStringExtra("CardID");
        cardType = intent.getIntExtra("CardType", 0);
        key = intent.getStringExtra("Key");
        cardTypeName = intent.getStringExtra("CardTypeName");
        // CheckVouchers passes its own class name, so a search from it gets the type name with the
        // 详情 suffix as heading.
        if ("QrCodeActivity".equals(intent.getStringExtra("ClassName"))) {//判断是从二维码展示页面跳转过来的
            setHeading(true, "扫描结果");
        } else {
            setHeading(true, cardTypeName + "详情");
        }

        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);

        tv_card_type = (TextView) findViewById(R.id.tv_card_type);
        tv_rule = (TextView) findViewById(R.id.tv_rule);
        tv_rule_detail = (TextView) findViewById(R.id.tv_rule_detail);
        tv_card_name = (TextView) findViewById(R.id.tv_card_name);
        tv_card_id = (TextView) findViewById(R.id.tv_card_id);

        bt_certain = (Button) findViewById(R.id.bt_certain);

        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_certain:
                sendRequest();
                break;
            case R.id.rl_detail:
                // Toggles between the short rule and the full rule. The short one is made
                // INVISIBLE rather than GONE, so it keeps its space, and its visibility is what
                // the next tap checks.
                if (tv_rule.getVisibility() == View.INVISIBLE) {
                    iv_detail.setImageResource(R.drawable.arrow_down);
                    tv_rule.setVisibility(View.VISIBLE);
                    tv_rule_detail.setVisibility(View.GONE);
                } else {
                    iv_detail.setImageResource(R.drawable.down_arrow);
                    tv_rule.setVisibility(View.INVISIBLE);
                    tv_rule_detail.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    /**
     * 设置头部的数据
     */
    public void setHeadViewData(String... data) {
        // data needs at least four entries, as initDetailData always passes. An empty label falls
        // back to the default name for the type. An empty rule, name or number leaves the text the
        // view already had.
        if (!TextUtils.isEmpty(data[0])) {
            tv_card_type.setText(data[0]);
        } else {
            tv_card_type.setText(defaulCardName.get(cardType));
        }
        tv_card_type.setBackgroundResource(colors.get(cardType));
        if (!TextUtils.isEmpty(data[1])) {
            tv_rule.setText(data[1]);
            tv_rule_detail.setText(data[1]);
        }

        if (!TextUtils.isEmpty(data[2])) {
            tv_card_name.setText(data[2]);
        }

        if (!TextUtils.isEmpty(data[3])) {
            tv_card_id.setText("NO." + data[3]);
        }
    }

    /**
     * 设置支付方式
     */
    public void setPayMentMode(String offLinePayMoney, boolean b) {
        // Type 0 when the switch is on and the offline part is at most 0.9999, so "0.50" counts as
        // paid by card. Type 1 when the switch is off, which also sets the card part to "0". Type
        // 2 when the switch is on and at least 1 remains offline, for example "4.50".
        if (SafetyUitl.trydouble(offLinePayMoney) <= 0.9999 && b) {
            membershipCardInfoEntity.setPaymentType(0);
        } else {
            if (!b) {
                membershipCardInfoEntity.setPaymentType(1);
                memberCardPayMoney = "0";
            } else {
                membershipCardInfoEntity.setPaymentType(2);
            }
        }
    }

    /**
     * 展示优惠券信息
     */
    public void showConpousCard() {
        // The inflated layout is added to ll_content before the lookups, so the activity-wide
        // findViewById calls below can reach its views.
        View inflate = LayoutInflater.from(this).inflate(R.layout.checkcard_conpouscard, null);
        ll_content.addView(inflate);
        TextView tv_merchant_type = (TextView) findViewById(R.id.tv_merchant_type);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        LinearLayout ll_vouchers = (LinearLayout) findViewById(R.id.ll_vouchers);
        LinearLayout ll_linkmycard = (LinearLayout) findViewById(R.id.ll_linkmycard);
        LinearLayout ll_membership = (LinearLayout) findViewById(R.id.ll_membership);
        // A coupon shows none of the voucher, linked-card or membership sections of this layout.
        ll_vouchers.setVisibility(View.GONE);
        ll_linkmycard.setVisibility(View.GONE);
        ll_membership.setVisibility(View.GONE);

        // Merchant types "1" and "2" get their own labels, and any other value gets the third.
        if ("1".equals(couponsInfoEntity.getMerchantType())) {
            tv_merchant_type.setText("本店卡券");
        } else if ("2".equals(couponsInfoEntity.getMerchantType())) {
            tv_merchant_type.setText("连锁卡券");
        } else {
            tv_merchant_type.setText("联盟卡券");
        }

        if (!TextUtils.isEmpty(couponsInfoEntity.getMemberNick())) {
            tv_name.setText(couponsInfoEntity.getMemberNick());
        }
    }

    /**
     * Bound only in showMemberShipCard, which reads it for the first split of the amount.
     */
    EditText et_amount;

    /**
     * 展示会员卡信息
     */
    public void showMemberShipCard() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.checkcard_membershipcard, null);
        ll_content.addView(inflate);
        et_amount = (EditText) findViewById(R.id.et_amount);
        et_amount.setFocusable(true);
        // Focuses the amount field and asks the input method to show the keyboard, so the amount
        // can be typed at once.
        et_amount.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

        TextView tv_merchant_type = (TextView) findViewById(R.id.tv_merchant_type);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        TextView tv_scoring = (TextView) findViewById(R.id.tv_scoring);
        TextView tv_upgrade = (TextView) findViewById(R.id.tv_upgrade);
        TextView tv_prompt_two = (TextView) findViewById(R.id.tv_prompt_two);
        TextView tv_card_balance = (TextView) findViewById(R.id.tv_card_balance);
        TextView tv_coupons_balance = (TextView) findViewById(R.id.tv_coupons_balance);
        LinearLayout ll_vouchers = (LinearLayout) findViewById(R.id.ll_vouchers);
        LinearLayout ll_linkmycard = (LinearLayout) findViewById(R.id.ll_linkmycard);
        LinearLayout ll_membership = (LinearLayout) findViewById(R.id.ll_membership_pay);
        final SwitchButton sb_offline_pay = (SwitchButton) findViewById(R.id.sb_offline_pay);
        final View view_below_ezitext = findViewById(R.id.view_below_ezitext);
        view_below_ezitext.setVisibility(View.VISIBLE);
        ll_membership.setVisibility(View.VISIBLE);
        ll_vouchers.setVisibility(View.GONE);
        ll_linkmycard.setVisibility(View.GONE);
        // The offline switch starts on, so the first split takes the balance off first. The
        // payment type is set from that split before the listeners are attached.
        sb_offline_pay.setChecked(true);
        offLinePayMoney = getOffLinePayChangre(membershipCardInfoEntity.getResidueCardAmount(), et_amount.getText().toString().trim(), sb_offline_pay.isChecked());
        setPayMentMode(offLinePayMoney, sb_offline_pay.isChecked());
        sb_offline_pay.setOnCheckedChangeListener(new OffLinePayCheckListener(this, tv_coupons_balance));
        et_amount.addTextChangedListener(new AmountInputWatcher(this, sb_offline_pay, tv_coupons_balance));
        if (!TextUtils.isEmpty(membershipCardInfoEntity.getCardAmount())) {
            et_amount.setHint("请输入金额");
        }

        if (!TextUtils.isEmpty(membershipCardInfoEntity.getIntegralBalance())) {
            tv_scoring.setText(membershipCardInfoEntity.getIntegralBalance() + "分");
        }

        if (!TextUtils.isEmpty(membershipCardInfoEntity.getMemberNick())) {
            tv_name.setText(membershipCardInfoEntity.getMemberNick());
        }

        // Unlike coupons and vouchers, any other merchant type leaves the label as the layout has
        // it.
        if ("1".equals(membershipCardInfoEntity.getMerchantType())) {
            tv_merchant_type.setText("本店卡券");
        } else if ("2".equals(membershipCardInfoEntity.getMerchantType())) {
            tv_merchant_type.setText("连锁卡券");
        }
        memberCardPayMoney = getMemberCardoffLinePayMoney(et_amount.getText().toString().trim());
        // The balance is held in thousandths, so "8000" becomes 8.000 before getAmoutForTwoZero2
        // formats it after the yuan sign.
        tv_card_balance.setText("\u00a5" + Arith.getAmoutForTwoZero2(Arith.divString(membershipCardInfoEntity.getResidueCardAmount(), "1000", 3, "%.3f")));
    }


    /**
     * 展示代金券信息
     */
    public void showVoucherCard() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.checkcard_vouchercard, null);
        ll_content.addView(inflate);
        TextView tv_applicable_money = (TextView) findViewById(R.id.tv_applicable_money);
        TextView tv_merchant_type = (TextView) findViewById(R.id.tv_vouchers_merchant_type);
        TextView tv_name = (TextView) findViewById(R.id.tv_vouchers_name);

        LinearLayout ll_vouchers = (LinearLayout) findViewById(R.id.ll_vouchers);
        LinearLayout ll_linkmycard = (LinearLayout) findViewById(R.id.ll_linkmycard);
        ll_vouchers.setVisibility(View.GONE);
        ll_linkmycard.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(voucherUserEntity.getCashcouponAmount())) {
            // The amount is held in thousandths and shown to two decimals, so "5000" shows as
            // 5.00.
            tv_applicable_money.setText(Arith.divString(voucherUserEntity.getCashcouponAmount(), "1000", 2, "%.2f"));
        }

        if ("1".equals(voucherUserEntity.getMerchantType())) {
            tv_merchant_type.setText("本店卡券");
        } else if ("2".equals(voucherUserEntity.getMerchantType())) {
            tv_merchant_type.setText("连锁卡券");
        } else {
            tv_merchant_type.setText("联盟卡券");
        }

        if (!TextUtils.isEmpty(voucherUserEntity.getMemberNick())) {
            tv_name.setText(voucherUserEntity.getMemberNick());
        }
    }

    /**
     * 初始化数据
     */
    Handler handler = new CheckCardDetailHandler(this);


    /**
     * Receives the replies to the confirm requests from sendRequest, while handler receives the
     * fetch replies started in initEvents.
     */
    Handler handlerRequest = new CheckCardDetailConfirmHandler(this);
}
