/*
 * Lets a shop refuse a customer's refund request with a reason: one of three preset radio options,
 * or free text under the "other" option. Confirming sends the order id, action code 2, the reason
 * and a type flag (0 for preset, 1 for typed) through ShopApi. The reply comes back through the
 * RefreshListCallback methods. A "true" reply closes the screen with result code 2000; any other
 * reply shows a toast and keeps it open.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.callback.RefreshListCallback;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.net.request.ShopApi;
import com.zalnetia.weile.uitl.ToastUitl;

/**
 * 功能描述
 *  拒绝退单选择拒绝退单理由
 */
public class BackOrderReasonActivity extends SwipeActivity implements RadioGroup.OnCheckedChangeListener, RefreshListCallback {
    /**
     * 取消按钮
     */
    private Button btn_cancel;
    /**
     * 确认按钮
     */
    private Button btn_confirmation;

    private ImageButton ib_back_button;

    /**
     * 标题
     */
    private TextView title_id;
    /**
     * 选项组
     */
    private RadioGroup radio_group;

    private RadioButton radioButton;
    /**
     * 输入拒绝退单理由
     */
    private EditText et_reson;
    /**
     * 软键盘
     */
    private InputMethodManager imm;
    /**
     * Read from the launching intent in initEvents and sent with every refusal request.
     */
    private String orderId;

    @Override
    public void RefreshListRequestFailed( Message msg ) {
        // A failed request only shows an error toast; the screen stays open for a retry.
        ErrorHandler.getInstance().showErrorToast( mContext, msg );

    }

    @Override
    public void RefreshListSuccess( Message msg ) {
        // Only the exact string "true" counts as success; any other value, null included, shows
        // the failure toast.
        String result = (String) msg.obj;
        if ( "true".equals( result ) ) {
            Intent intent = new Intent();
            // Result code 2000 together with replayMes="true" tells the caller that the refusal
            // went through.
            intent.putExtra( "replayMes", "true" );
            finish( intent );
        } else {
            ToastUitl.showToast( BackOrderReasonActivity.this, "拒绝退单提交失败" );
        }
    }

    @Override
    public void RefreshListSystemError( Message msg ) {

    }

    /**
     * true makes the text box editable, focuses it and opens the keyboard. false clears the typed
     * text, makes the box unfocusable and hides the keyboard, so switching back to a preset
     * discards the typed reason.
     */
    public void chooseOtherReason( boolean flag ) {
        if ( flag ) {
            et_reson.setFocusable( true );
            et_reson.setFocusableInTouchMode( true );
            et_reson.requestFocus();
            imm.showSoftInput( et_reson, InputMethodManager.SHOW_FORCED );
        } else {
            et_reson.setFocusable( false );
            et_reson.setText( "" );
            imm.hideSoftInputFromWindow( et_reson.getWindowToken(), 0 );
        }
    }

    /**
     * 函数功能描述
     *  确认事件
     */
    public void confirmAction() {
        // If no option is checked, no case matches and nothing is sent.
        switch ( radio_group.getCheckedRadioButtonId() ) {
            case R.id.radioButton1:
            case R.id.radioButton2:
            case R.id.radioButton3: {
                // A preset reason is sent as the checked button's label text, with type 0.
                radioButton = (RadioButton) findViewById( radio_group.getCheckedRadioButtonId() );
                refuseOrder( radioButton.getText().toString(), 0 );
                break;
            }
            case R.id.radioButton_other: {
                // A typed reason is trimmed before it is checked and sent; a blank one is
                // rejected.
                if ( et_reson.getText().toString().trim().isEmpty() ) {
                    ToastUitl.showToast( this, "请输入拒绝退单理由" );
                } else {
                    refuseOrder( et_reson.getText().toString().trim(), 1 );
                }
                break;
            }
        }
    }

    /**
     * A null intent means the user backed out, which gives RESULT_CANCELED instead of 2000.
     */
    public void finish( Intent intent ) {
        if ( intent != null ) {
            setResult( 2000, intent );
        } else {
            setResult( RESULT_CANCELED );
        }
        finish();
    }

    public void initEvents() {
        orderId = getIntent().getStringExtra( "orderId" );
        title_id.setText( "拒绝退单" );
        btn_cancel.setOnClickListener( this );
        btn_confirmation.setOnClickListener( this );
        ib_back_button.setOnClickListener( this );
        et_reson.setOnClickListener( this );
        radio_group.setOnCheckedChangeListener( this );
    }

    public void initViews() {
        radio_group = (RadioGroup) findViewById( R.id.radioGroup );
        et_reson = (EditText) findViewById( R.id.et_reson );
        btn_cancel = (Button) findViewById( R.id.btn_cancel );
        btn_confirmation = (Button) findViewById( R.id.btn_confirmation );
        title_id = (TextView) findViewById( R.id.title_id );
        ib_back_button = (ImageButton) findViewById( R.id.ib_back_button );
        ib_back_button.setVisibility( View.VISIBLE );
        radio_group.setOnCheckedChangeListener( this );
        // imm must be set before any checked change, because chooseOtherReason uses it.
        imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
    }

    @Override
    public void onCheckedChanged( RadioGroup group, int checkedId ) {
        if ( checkedId == R.id.radioButton_other ) {
            chooseOtherReason( true );
        } else {
            chooseOtherReason( false );
        }
    }

    @Override
    public void onClick( View v ) {
        switch ( v.getId() ) {
            case R.id.ib_back_button: {
                finish( null );
                break;
            }
            // Checking the "other" button also fires onCheckedChanged, which calls
            // chooseOtherReason(true) a second time.
            case R.id.et_reson: {
                chooseOtherReason( true );
                ((RadioButton) findViewById( R.id.radioButton_other )).setChecked( true );
                break;
            }
            case R.id.btn_cancel: {
                finish( null );
                break;
            }
            case R.id.btn_confirmation: {
                confirmAction();
                break;
            }
        }
        // The base class receives every click after the local handling above.
        super.onClick( v );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_back_reson );
        initViews();
        initEvents();
    }

    public void refuseOrder( String content, int type ) {
        // Passes action code 2 with the reason and its type; BackOrderReasonHandler is given this
        // activity as its callback target.
        ShopApi.getInstance().requestShopAction( this, orderId, 2, content, type, new BackOrderReasonHandler( this ) );
    }
}
