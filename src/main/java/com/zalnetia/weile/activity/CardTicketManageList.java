/*
 * Manages card tickets on three CardTicketFragment pages in a ViewPager, switched by a RadioGroup,
 * plus a verify button with a count badge. onCreate reads the "verify" flag, builds the views and
 * pages, then asks RequestManager for the verify count through VerifyCountHandler. onResume shows
 * the count that RequestManager holds at that moment. Results from child screens either reload the
 * count or refresh the page that matches the returned entity type.
 */
package com.zalnetia.weile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.manager.RequestManager;
import com.zalnetia.weile.entity.CardCouponInfoEntity;
import com.zalnetia.weile.entity.CardVipInfoEntity;
import com.zalnetia.weile.entity.CardVoucherInfoEntity;
import com.zalnetia.weile.fragment.CardTicketFragment;

import java.io.Serializable;
import java.util.ArrayList;

public class CardTicketManageList extends SwipeActivity implements
        RadioGroup.OnCheckedChangeListener {
    private RadioGroup rg_group;
    RadioButton rb_vouchers;
    RadioButton rb_membership;
    RadioButton rb_coupons;
    ViewPager viewpager;
    private Button mVerifyButton;
    private TextView tv_verify_count;
    ArrayList<CardTicketFragment> list_fragment;

    private boolean verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_ticket_list_layout);
        // Read before initViews, because each fragment is constructed with this flag.
        verify = getIntent().getBooleanExtra("verify", false);
        initViews();
        initEvents();
        loadData();
    }

    private void loadData() {
        loadVerifyCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate, so tv_verify_count is already bound here.
        initVerifyCount();
    }

    @Override
    public void onClick(View v) {
        // The base class handles other clicks first. Only the verify button is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_verify:
                gotoVerifyListPage();
                break;
        }
    }

    private void gotoVerifyListPage() {
        Intent intent = new Intent(this, VerifyCardTicketList.class);
        startActivity(intent);
    }

    final void initVerifyCount() {
        // A count of zero or less hides the badge. A positive count shows it as text.
        int count = RequestManager.getInstance().getCount();
        if (count > 0) {
            tv_verify_count.setVisibility(View.VISIBLE);
            tv_verify_count.setText(String.valueOf(count));
        } else {
            tv_verify_count.setVisibility(View.GONE);
        }
    }

    public void initEvents() {
        // Selects the coupons button before the listener is attached, so this first check does not
        // move the pager.
        changeButtonTextColor(R.id.rb_coupons);
        rg_group.setOnCheckedChangeListener(this);
    }

    @SuppressLint("WrongViewCast")
    public void initViews() {
        setHeading(true, "卡券管理");
        mVerifyButton = (Button) findViewById(R.id.btn_verify);
        mVerifyButton.setOnClickListener(this);
        tv_verify_count = (TextView) findViewById(R.id.tv_verify_count);
        viewpager = (ViewPager) findViewById(R.id.viewpager_out);
        list_fragment = new ArrayList<>();
        // Page order is index 0, 1, 2, built with type arguments 1, 2 and 5. onCheckedChanged maps
        // coupons to 0, vouchers to 1 and membership to 2.
        list_fragment.add(new CardTicketFragment(this, 1, verify));
        list_fragment.add(new CardTicketFragment(this, 2, verify));
        list_fragment.add(new CardTicketFragment(this, 5, verify));
        rb_vouchers = (RadioButton) findViewById(R.id.rb_vouchers);
        rb_membership = (RadioButton) findViewById(R.id.rb_membership);
        rb_coupons = (RadioButton) findViewById(R.id.rb_coupons);
        rg_group = (RadioGroup) findViewById(R.id.rg_group);
        // A limit of 3 is more than the two neighbours needed here, so all three fragments stay
        // alive. This lets refreshTab find any of them by tag.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new CardTicketPagerAdapter(this,
                getSupportFragmentManager()));
        viewpager.setOnPageChangeListener(new CardTicketPageChangeListener(
                this));
    }


    /**
     * 初始化验证页面数量并且加载数据
     */
    private void loadVerifyCount() {
        RequestManager.getInstance().sendRequest(this, handler);
    }

    /**
     * This is a field initializer, so it runs before onCreate and is ready for loadVerifyCount.
     */
    Handler handler = new VerifyCountHandler(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reloads the verify count. Request code 2 refreshes the tab that matches
        // the returned entity.
        if (resultCode == RESULT_OK && requestCode == 1) {
            loadVerifyCount();
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            if (data != null) {
                Serializable serializable = data
                        .getSerializableExtra("REQUEST_RESULT_DATA_KEY");
                if (null != serializable) {
                    // Voucher maps to index 0, coupon to 1 and VIP to 2. Any other type keeps -1,
                    // which gives a tag that matches no fragment, so nothing refreshes.
                    int cardType = -1;
                    if (serializable instanceof CardVoucherInfoEntity) {
                        cardType = 0;
                    } else if (serializable instanceof CardCouponInfoEntity) {
                        cardType = 1;
                    } else if (serializable instanceof CardVipInfoEntity) {
                        cardType = 2;
                    }
                    refreshTab(cardType);
                }
            }
        }
    }

    private void refreshTab(int index) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewpager.getAdapter();
        final long itemId = adapter.getItemId(index);
        // This is the tag format that FragmentPagerAdapter gives its fragments. For example, a
        // pager with id 7 and item id 1 gives "android:switcher:7:1".
        String name = "android:switcher:" + viewpager.getId() + ":" + itemId;
        FragmentManager fm = getSupportFragmentManager();
        CardTicketFragment page = (CardTicketFragment) fm.findFragmentByTag(name);
        // The lookup is null if that page's fragment has not been created yet.
        if (null != page) {
            page.onRefresh();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_coupons:
                viewpager.setCurrentItem(0);
                break;
            case R.id.rb_vouchers:
                viewpager.setCurrentItem(1);
                break;
            case R.id.rb_membership:
                viewpager.setCurrentItem(2);
                break;
        }
        // Text colour and checked state are updated after the page switch.
        changeButtonTextColor(checkedId);
    }

    /**
     * Colours the button with the matching id and checks it, and uncolours and unchecks every
     * other child. Every child of the group must be a RadioButton, because each one is cast.
     */
    public void changeButtonTextColor(int id) {
        for (int i = 0; i < rg_group.getChildCount(); i++) {
            if (id == rg_group.getChildAt(i).getId()) {
                ((RadioButton) rg_group.getChildAt(i)).setTextColor(getResources()
                        .getColor(R.color.code));
                ((RadioButton) rg_group.getChildAt(i)).setChecked(true);
            } else {
                ((RadioButton) rg_group.getChildAt(i)).setTextColor(getResources()
                        .getColor(R.color.title_black));
                ((RadioButton) rg_group.getChildAt(i)).setChecked(false);
            }
        }
    }


}
