/*
 * Lets the user pick the coupon or voucher type, type its number and open CheckCardDetail for it.
 * The static linkedList holds the two type flags with the selected one first, and hashMap gives
 * each flag its label. The popup under ll_select reorders the list, and a search sends the list
 * head as the card type. When the opened screen returns result code 2000 this screen closes as
 * well.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.ToastUitl;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 验乐商券
 */
public class CheckVouchers extends SwipeActivity implements View.OnClickListener {
    private LinearLayout ll_select;
    private TextView tv_searchType;
    private ImageView iv_search;
    private LinearLayout check_ll;
    ImageView delete_ico;
    private PopupWindow type_popWindow;
    EditText commplaints_phone;
    /**
     * Static, so the chosen order lasts across instances of this screen within the process; index
     * 0 is the selected type.
     */
    private static LinkedList<Integer> linkedList = new LinkedList<Integer>() {
        {
            add(1);
            add(2);
        }
    };
    /**
     * Labels for flags 1 and 2, the CardType values CheckCardDetail treats as coupon and voucher.
     */
    private static HashMap<Integer, String> hashMap = new HashMap<Integer, String>() {
        {
            put(1, "优惠券");
            put(2, "代金券");
        }
    };
    private LinkedList<Charset> number = new LinkedList<Charset>();
    private TextView tv_text1;
    private TextView tv_text2;

    boolean inputFlag = false;

    /**
     * Set only when a search opens CheckCardDetail.
     */
    private boolean clearOnFocus = false;


    /**
     * 固定当前的搜索内容
     */
    private void creatSearchTypePopWindow() {
        View vPopWindow = getLayoutInflater().inflate(R.layout.checkvouchers_popup, null);
        type_popWindow = new PopupWindow(vPopWindow, ScreenUtils.dpToPx(mContext, 71.5f), LayoutParams.WRAP_CONTENT);
        type_popWindow.setBackgroundDrawable(new BitmapDrawable());
        type_popWindow.setOutsideTouchable(true);
        type_popWindow.setFocusable(true);
        tv_text1 = (TextView) vPopWindow.findViewById(R.id.tv_text1);
        tv_text2 = (TextView) vPopWindow.findViewById(R.id.tv_text2);

        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);
        type_popWindow.update();
        int[] location = new int[2];
        ll_select.getLocationOnScreen(location);
        // Places the popup at ll_select's left edge, raised from its top by getHeight() plus 1 dp.
        type_popWindow.showAtLocation(ll_select, Gravity.NO_GRAVITY, location[0], location[1] - type_popWindow.getHeight() - ScreenUtils.dpToPx(mContext, 1f));
        // Labels follow the list order, so tv_text1 always shows the selected type.
        setViewText();
    }

    /**
     * 设置title 地值
     */
    private void setViewText() {
        tv_text1.setText(hashMap.get(linkedList.get(0)));
        tv_text2.setText(hashMap.get(linkedList.get(1)));
    }

    @Override
    public void initEvents() {
        ll_select.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        delete_ico.setOnClickListener(this);
        commplaints_phone.addTextChangedListener(new PhoneNumberSpacingWatcher(this));
        check_ll.setOnTouchListener(new CheckVouchersTouchListener(this));
    }

    @Override
    public void initViews() {
        setHeading(true, "验乐商券");
        ll_select = (LinearLayout) findViewById(R.id.ll_select);
        tv_searchType = (TextView) findViewById(R.id.tv_searchType);
        delete_ico = (ImageView) findViewById(R.id.delete_ico);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        commplaints_phone = (EditText) findViewById(R.id.commplaints_phone);
        check_ll = (LinearLayout) findViewById(R.id.check_ll);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2000 closes this screen; any other result keeps it open.
        if (resultCode == 2000) {
            defaultFinish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_vouchers);
        initViews();
        initEvents();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain and loss, for example on return from CheckCardDetail. After a
        // search it clears the typed number once focus returns, and it resets the label to the list head.
        if (hasFocus && clearOnFocus) {
            clearOnFocus = false;
            commplaints_phone.setText("");
        }
        tv_searchType.setText(hashMap.get(linkedList.get(0)));
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_select:
                // The first tap creates the popup, and creating it also shows it, so the block
                // below runs only on later taps after it has been dismissed.
                if (type_popWindow == null) {
                    creatSearchTypePopWindow();
                }
                if (!type_popWindow.isShowing()) {
                    int[] location = new int[2];
                    ll_select.getLocationOnScreen(location);
                    type_popWindow.showAtLocation(ll_select, Gravity.NO_GRAVITY, location[0], location[1] - type_popWindow.getHeight() - ScreenUtils.dpToPx(mContext, 1f));
                    type_popWindow.showAsDropDown(ll_select);
                    setViewText();
                }
                break;
            case R.id.delete_ico:
                commplaints_phone.setText("");
                break;
            case R.id.tv_text1:
                // The first entry is already the selected type, so only the label is refreshed.
                tv_searchType.setText(hashMap.get(linkedList.get(0)));
                type_popWindow.dismiss();
                break;
            case R.id.tv_text2:
                // Moves the second flag to the front, which swaps the two, so it becomes the
                // selected type for this search and later ones.
                int lastFlag = linkedList.get(1);
                linkedList.remove(1);
                linkedList.addFirst(lastFlag);
                tv_searchType.setText(hashMap.get(linkedList.get(0)));
                type_popWindow.dismiss();
                break;
            case R.id.iv_search:
                HidKeyBoard(null);
                // Spaces are removed before the empty check, so input made only of spaces counts
                // as empty.
                String inputDtata= commplaints_phone.getText().toString().trim().replaceAll(" ", "");
                if(TextUtils.isEmpty(inputDtata))
                {
                    ToastUitl.showToast(mContext, "请输入" + tv_searchType.getText().toString() + "号");
                }else{
                    // The keys match the extras CheckCardDetail reads. CardType is the selected
                    // flag, and 2000 is used both as the request code and as the result code that
                    // onActivityResult acts on.
                    HashMap map=new HashMap<>();
                    map.put("CardType",linkedList.get(0));
                    map.put("CardTypeName",tv_searchType.getText().toString());
                    map.put("CardID",inputDtata);
                    map.put("ClassName",mContext.getClass().getSimpleName());
                    clearOnFocus = true;
                    startActivityForResult(CheckCardDetail.class,map,2000 );
                }
                break;
            default:
                break;
        }
    }

}
