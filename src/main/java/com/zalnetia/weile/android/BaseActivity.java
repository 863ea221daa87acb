package com.zalnetia.weile.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnetia.weile.R;
import com.zalnetia.weile.widget.MyProgressDialog;

import java.io.Serializable;
import java.util.Map;
import java.util.Timer;

/**
 * Common base of the app's screens: title bar (title_id, ib_back_button, text_btn), toasts, the
 * loading dialog, keyboard helpers and starting screens by class with a map of extras.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    private static final Timer keyboardTimer = new Timer("keyboard", true);

    public Context mContext;
    protected int mScreenWidth, mScreenHeight;
    /** Set from the intent extra of the same name: the screen reloads its data when shown. */
    protected boolean isRefreshData;
    /** Set from the intent extra of the same name: closing the screen returns to HomePage. */
    protected boolean isStartHome;
    protected TextView title_id;
    private MyProgressDialog loadDialog;

    public abstract void initViews();

    public abstract void initEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        isRefreshData = getIntent().getBooleanExtra("isRefreshData", false);
        isStartHome = getIntent().getBooleanExtra("isStartHome", false);
    }

    /** Returns a plain View, as the screens' code expects (casts at the call, overloads on View). */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Fills the title bar of the content view. A layout without title_id shows the title as the
     * window title.
     */
    public void setHeading(boolean showBack, String title) {
        TextView titleView = (TextView) findViewById(R.id.title_id);
        if (titleView != null) {
            title_id = titleView;
            title_id.setText(title);
        } else {
            setTitle(title);
        }
        View back = findViewById(R.id.ib_back_button);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            back.setOnClickListener(this);
        }
    }

    /** As above, plus the right-hand text button (text_btn) with its own listener. */
    public void setHeading(boolean showBack, String title, String rightText, View.OnClickListener rightListener) {
        setHeading(showBack, title);
        View right = findViewById(R.id.text_btn);
        if (right instanceof TextView) {
            ((TextView) right).setText(rightText);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(rightListener);
        }
    }

    /** The title bar's back button closes the screen; subclasses pass other ids up here. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back_button) {
            hiddenKeyboard();
            finish();
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoadDialog(String text) {
        if (loadDialog == null) {
            loadDialog = MyProgressDialog.createLoadingDialog(this, text);
        } else {
            loadDialog.setMessage(text);
        }
        if (!isFinishing()) {
            loadDialog.show();
        }
    }

    public void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public void hiddenKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard when a touch starts; a null event hides it at once. */
    public void HidKeyBoard(MotionEvent event) {
        if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
            hiddenKeyboard();
        }
    }

    public void showKeyBoard(EditText editText) {
        editText.requestFocus();
        keyboardTimer.schedule(new ShowSoftInputTask(this, editText), 300);
    }

    public void showKeyBoard(EditText editText, int delayMillis) {
        editText.requestFocus();
        keyboardTimer.schedule(new ShowSoftInputDelayTask(this, editText), delayMillis);
    }

    public void defaultFinish() {
        finish();
    }

    /** Closes the screen after a push-style transition to the next one. */
    public void defaultPushFinish() {
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.anim_alpha_exit);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Map<String, ?> extras) {
        startActivity(cls, extras, false);
    }

    /** With finishSelf, this screen closes once the next one is started. */
    public void startActivity(Class<?> cls, Map<String, ?> extras, boolean finishSelf) {
        startActivity(buildIntent(cls, extras));
        if (finishSelf) {
            finish();
        }
    }

    public void startActivityForResult(Class<?> cls, Map<String, ?> extras, int requestCode) {
        startActivityForResult(buildIntent(cls, extras), requestCode);
    }

    private Intent buildIntent(Class<?> cls, Map<String, ?> extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            for (Map.Entry<String, ?> e : extras.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) intent.putExtra(e.getKey(), (String) v);
                else if (v instanceof Integer) intent.putExtra(e.getKey(), (Integer) v);
                else if (v instanceof Boolean) intent.putExtra(e.getKey(), (Boolean) v);
                else if (v instanceof Long) intent.putExtra(e.getKey(), (Long) v);
                else if (v instanceof Double) intent.putExtra(e.getKey(), (Double) v);
                else if (v instanceof Parcelable) intent.putExtra(e.getKey(), (Parcelable) v);
                else if (v instanceof Serializable) intent.putExtra(e.getKey(), (Serializable) v);
            }
        }
        return intent;
    }
}
