package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.app;
import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.error.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The More screen's jobs, from the home page against the stub server's seeded merchant. */
@RunWith(AppTestRunner.class)
public class MoreTest {

    @Test
    public void theMerchantAndTheAccountInfo() {
        MoreActivity more = openMore();
        await("the merchant", () -> "乐享小馆".equals(text(more, R.id.tv_shop_name)));
        assertEquals("shop01", text(more, R.id.user_name));
        more.findViewById(R.id.area_user_info).performClick();
        AccountInfoActivity info = (AccountInfoActivity) follow();
        assertEquals("shop01", text(info, R.id.text_account));
        assertEquals("浙江省杭州市西湖区", text(info, R.id.text_address_simple));
        assertEquals("文三路100号", text(info, R.id.text_adderss_detial));
    }

    @Test
    public void feedbackGoesToTheServerAndEmptyTextIsRefused() {
        MoreActivity more = openMore();
        more.findViewById(R.id.problem_feedback).performClick();
        ProblemFeedback feedback = (ProblemFeedback) follow();
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("   ");
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入您反馈的问题~", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("核销后没有收到消息提醒");
        feedback.findViewById(R.id.feedback_submit).performClick();
        await("the server's answer", feedback::isFinishing);
        assertEquals("问题反馈成功，感谢您的反馈，谢谢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOfferedUpdateDownloadsAndGoesToTheInstaller() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MoreActivity more = openMore();
        more.findViewById(R.id.check_update).performClick();
        await("the update offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.update) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("1.修复已知问题\n\n2.优化卡券核销体验", dialogText(offer, R.id.update_msg));
        offer.findViewById(R.id.update).performClick();
        await("the installer", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream served = getClass().getResourceAsStream("/files/weile.apk")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        }
    }

    @Test
    public void logOutEndsAtTheLogin() {
        MoreActivity more = openMore();
        more.findViewById(R.id.exit_app).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.last_content).performClick();   // 退出登录
        StartTest.backAtLogin();
        // The next start (the new guide seen) stops on the login screen too: the logout took the stored login.
        PreferenceUtil.putBoolean(app(), "guideIsShow", false);
        AppTestSupport.startFromLauncher();
        StartTest.backAtLogin();
    }

    @Test
    public void exitClosesTheApp() {
        MoreActivity more = openMore();
        more.findViewById(R.id.exit_app).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.frist_cotent).performClick();   // 退出应用
        Activity logo = follow();
        assertTrue(logo instanceof LogoActivity && logo.isFinishing());
        Activity close = follow();
        assertTrue(close instanceof CloseActivity && close.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        // Exit keeps the automatic login: the next start (the new guide seen) logs in by itself.
        PreferenceUtil.putBoolean(app(), "guideIsShow", false);
        AppTestSupport.startFromLauncher();
        AppTestSupport.followTo(HomePage.class);
    }

    private static MoreActivity openMore() {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.home_more).performClick();
        return (MoreActivity) follow();
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
