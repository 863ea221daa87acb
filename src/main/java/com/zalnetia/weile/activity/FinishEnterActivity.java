/*
 * Final screen of merchant sign-up: it reads the registration entity from the starting intent,
 * shows the login name and builds a highlighted line naming the regional agent derived from the
 * licence address. A call button opens the dialer, and every exit goes through finish, which
 * reopens the login screen.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MerchantResiterEntity;

public class FinishEnterActivity extends SwipeActivity implements View.OnClickListener {
    private Button button_call;
    private TextView text_account, tv_address;
    private MerchantResiterEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_enter);
        initViews();
        initEvents();
    }

    public void initViews() {
        setHeading(true, "完成入驻");
        // The starting intent must carry the entity under "data", because its fields are read
        // right away here and in setData.
        entity = (MerchantResiterEntity) getIntent().getSerializableExtra("data");
        button_call = (Button) findViewById(R.id.button_call);
        text_account = (TextView) findViewById(R.id.text_account);
        tv_address = (TextView) findViewById(R.id.tv_address);
        text_account.setText(entity.getLoginName());
        button_call.setOnClickListener(this);
        setData();
    }

    public void initEvents() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        Intent intent = new Intent(FinishEnterActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("flag", false);
        startActivity(intent);
        super.finish();
    }

    public void setData() {
        String address = getAddressName();
        String temp = address + "将在两日内审核完毕";
        SpannableStringBuilder builder = new SpannableStringBuilder(temp);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.main_color));
        // Only the agent-name prefix gets main_color; EXCLUSIVE_INCLUSIVE lets text inserted at
        // the prefix's end take the colour too.
        builder.setSpan(foregroundColorSpan, 0, address.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_address.setText(builder);
    }

    /**
     * 获取公司归属地
     */
    public String getAddressName() {
        String address = entity.getBusinessLicenceAddress();
        StringBuffer buffer = new StringBuffer();
        // Splits on single spaces: "A A B" gives "AB代理商", "A B C" gives "ABC代理商", and a one-part
        // address gives only the suffix; with four or more parts only the first two are used.
        String s[] = address.split(" ");
        int length = s.length;
        if (s.length >= 2) {
            if (s[0].equals(s[1])) {
                buffer.append(s[0]);
            } else {
                buffer.append(s[0] + s[1]);
            }
        }
        if (s.length == 3) {
            buffer.append(s[2]);
        }
        buffer.append("代理商");
        return buffer.toString();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button_call:
                telPhone();
                break;
            default:
                break;
        }
    }

    /**
     * 打电话
     */
    private void telPhone() {
        // ACTION_DIAL only fills the dialer with the number, so the user still has to place the
        // call.
        Uri uri = Uri.parse("tel:4000000000");
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }
}
