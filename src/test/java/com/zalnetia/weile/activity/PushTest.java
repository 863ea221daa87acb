package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.loginToHome;
import static com.zalnetia.weile.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.entity.GMDMessage;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.request.AccountApi;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

/** A push from the server reaches the receiver: its screen opens, or code "2" logs the merchant out. */
@RunWith(AppTestRunner.class)
public class PushTest {

    @Test
    public void aCardPushOpensTheMessageCenterAndItsNotificationTheDeal() {
        HomePage home = loggedInOnTop();
        String flowId = server().memberUses("200300400501");

        MessageCenter center = (MessageCenter) follow();
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertTrue("a tap clears it", (n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ConsumptionDetails.class.getName(), tap.getComponent().getClassName());
        assertEquals(flowId, ((GMDMessage) tap.getSerializableExtra("GET_MSG_DATA")).getFlowId());
        await("the message", () -> center.msgAdapter.getCount() > 0);
    }

    @Test
    public void code2FromTheServerLogsOut() {
        HomePage home = loggedInOnTop();
        // The same account binds another device: the server tells this one it is logged out.
        AccountApi.getInstance().loadAccountInfo("another-device", "", true, true, new Handler(Looper.getMainLooper()), 1);

        AppTestSupport.followTo(LoginActivity.class);
        assertEquals("", PreferenceUtil.getInstance().getLoginInfo().getSession());
    }

    /** Logged in, the device's client id known to the server, and the home page on top of the task. */
    private static HomePage loggedInOnTop() {
        HomePage home = loginToHome();
        await("the client id sent", () -> PreferenceUtil.getInstance().getMessageConfig() != null);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(home, HomePage.class);
        ActivityManager am = (ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
        return home;
    }
}
