/*
 * Edits the shop description, limited to 500 characters with a live count. The heading's 完成 action
 * is handled by ShopDescriptionSaveListener.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

/**
 * 商户介绍
 *
 */
public class ShopDescriptionActivity extends SwipeActivity implements View.OnClickListener {
    /**
     * Package-private because MaxLengthWatcher reads both fields to update the count.
     */
    EditText et_desc;
    TextView text_number;

    /**
     * 绑定控件资源
     */
    private void findViews() {

        et_desc = (EditText) findViewById(R.id.et_desc);
        text_number = (TextView) findViewById(R.id.text_number);
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initViews() {
        setHeading(true, "商铺介绍", "完成", new ShopDescriptionSaveListener(this));

        findViews();
        //设置监听
        et_desc.addTextChangedListener(new MaxLengthWatcher(this, 500, et_desc));

        String desc = getIntent().getStringExtra("data");
        et_desc.setText(desc);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_esc:
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_shop_desc);
        initViews();
        initEvents();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
