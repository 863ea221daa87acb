package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;

import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.error.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalnetia.weile.AppTestRunner;
import org.robolectric.shadows.ShadowToast;



@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = AppTestSupport.launchToLogin();
        ((android.widget.EditText) login.findViewById(R.id.editText_username)).setText(AppTestSupport.USER);
        ((android.widget.EditText) login.findViewById(R.id.editText_password)).setText("wrong");
        login.findViewById(R.id.button_login).performClick();
        await("the server's answer", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
    }

    @Test
    public void newGuideImagesShowTheGuideOnTheNextStart() {
        LoginActivity login = AppTestSupport.launchToLogin();
        await("the guide images' download", () -> shadowOf(AppTestSupport.app()).getNextStartedService() != null);
        AppTestSupport.startFromLauncher();
        assertEquals(2, AppTestSupport.followTo(GuideActivity.class).urlList.size());
    }

    @Test
    public void restartReturnsToLoginWithoutAutomaticLogin() {
        HomePage home = AppTestSupport.loginToHome();
        CloseActivity.closeActivity(home, LogoActivity.RESTART_APPTION, false);
        assertTrue(backAtLogin() instanceof LoginActivity);
    }

    @Test
    public void expiredSessionGoesBackToLogin() {
        HomePage home = AppTestSupport.loginToHome();
        // The server no longer knows the stored session.
        LoginInfo info = PreferenceUtil.getInstance().getLoginInfo();
        info.setSession("expired");
        PreferenceUtil.put(home, "Login_Info", JSON.toJSONString(info));
        AppTestSupport.controller(home).pause().stop().restart().start().resume();
        LoginActivity login = backAtLogin();
        assertEquals("", text(login, R.id.editText_username));
    }

    @Test
    public void aPullStartingOnTheTakingsReloadsThem() {
        HomePage home = AppTestSupport.loginToHome();
        await("the takings", () -> "今日交易 2 笔".equals(text(home, R.id.today_count)));
        // Meanwhile a seeded coupon is settled.
        home.findViewById(R.id.button1).performClick();
        CheckVouchers check = (CheckVouchers) follow();
        ((EditText) check.findViewById(R.id.commplaints_phone)).setText("100200300401");
        check.findViewById(R.id.iv_search).performClick();
        CheckCardDetail detail = (CheckCardDetail) follow();
        await("the coupon", () -> text(detail, R.id.tv_card_id).endsWith("100200300401"));
        detail.findViewById(R.id.bt_certain).performClick();
        follow();
        // A finger put on the takings and drawn down.
        View takings = home.findViewById(R.id.today_total_money);
        int[] at = new int[2];
        takings.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int dy = 0; dy <= 300; dy += 20) {
            int action = dy == 0 ? MotionEvent.ACTION_DOWN : dy == 300 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            takings.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + 5, at[1] + 5 + dy, 0));
        }
        await("the takings reloaded", () -> "今日交易 3 笔".equals(text(home, R.id.today_count)));
    }

    /** LogoActivity (closing) -> CloseActivity "restart" -> LogoActivity -> the login, which stays. */
    static LoginActivity backAtLogin() {
        LoginActivity a = AppTestSupport.followTo(LoginActivity.class);
        // Long enough for an automatic login's replies to arrive.
        long end = System.currentTimeMillis() + 3000;
        await("a while", () -> System.currentTimeMillis() > end || shadowOf(AppTestSupport.app()).peekNextStartedActivity() != null);
        assertNull("logged in by itself", shadowOf(AppTestSupport.app()).peekNextStartedActivity());
        return a;
    }
}
