package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSON;

import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.error.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalnetia.weile.AppTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;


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
        assertTrue("guide images not downloaded", shadowOf(AppTestSupport.app()).getNextStartedService() != null);
        CloseActivity.closeActivity(login, LogoActivity.CLOSE_APPTION, false);
        follow();
        assertTrue(follow().isFinishing());
        AppTestSupport.start(AppTestSupport.app().getPackageManager().getLaunchIntentForPackage("com.zalnetia.weile"));
        follow();
        GuideActivity guide = (GuideActivity) follow();
        assertEquals(2, guide.urlList.size());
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
        LoginActivity login = (LoginActivity) backAtLogin();
        assertEquals(AppTestSupport.USER, text(login, R.id.editText_username));
    }

    /** LogoActivity (closing) -> CloseActivity "restart" -> LogoActivity -> the login, which stays. */
    private static Activity backAtLogin() {
        Activity a;
        do {
            a = follow();
        } while (!(a instanceof LoginActivity));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull("logged in by itself", shadowOf(AppTestSupport.app()).peekNextStartedActivity());
        return a;
    }
}
