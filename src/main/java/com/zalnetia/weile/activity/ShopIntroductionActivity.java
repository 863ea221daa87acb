/*
 * Edits a product introduction passed in through the "introduce" extra. initViews finds the views,
 * wires the 完成 button to ShopIntroductionSaveListener, attaches ShopIntroductionTextWatcher and
 * shows the keyboard. initEvents then loads the text, so it must run after initViews.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.widget.OverScrollView;

/**
 * 商品介绍
 *
 */
public class ShopIntroductionActivity extends SwipeActivity {
    private OverScrollView project_content;
    private TextView text_btn;
    EditText edit_shop_introduce;//商品介绍编辑框
    TextView tv_word_number;//显示字数

    @Override
    public void initEvents() {
        String introduce = getIntent().getStringExtra("introduce");
        edit_shop_introduce.setText(introduce);
        // Places the cursor after the last character. The watcher is already attached, so it also
        // sees this loaded text.
        edit_shop_introduce.setSelection(edit_shop_introduce.getText().toString().length());
    }

    @Override
    public void initViews() {
        setHeading(true, "商品介绍");
        project_content = (OverScrollView) findViewById(R.id.project_content);
        project_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Moves focus to the scroll view when it is touched. Returning false lets the
                // scroll view still handle the touch itself.
                project_content.requestFocus();
                return false;
            }
        });

        //保存
        text_btn = (TextView) findViewById(R.id.text_btn);
        text_btn.setVisibility(View.VISIBLE);
        text_btn.setText("完成");
        text_btn.setOnClickListener(new ShopIntroductionSaveListener(this));

        text_btn = (TextView) findViewById(R.id.text_btn);
        tv_word_number = (TextView) findViewById(R.id.tv_word_number);

        edit_shop_introduce = (EditText) findViewById(R.id.edit_shop_introduce);
        edit_shop_introduce.addTextChangedListener(new ShopIntroductionTextWatcher(this));

        showKeyBoard(edit_shop_introduce);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_shop_introduction);
        initViews();
        initEvents();
    }

}
