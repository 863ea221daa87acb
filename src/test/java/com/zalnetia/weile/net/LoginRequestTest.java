package com.zalnetia.weile.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.net.request.AccountApi;
import com.zalnetia.weile.net.request.HomeApi;

import java.util.ArrayList;
import java.util.List;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalnetia.weile.AppTestRunner;

import stubserver.StubServer;

/** Login, then an encrypted follow-up request, through the real net layer to the stub server and back. */
@RunWith(AppTestRunner.class)
public class LoginRequestTest {
    private final List<Message> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            replies.add(Message.obtain(msg));
        }
    };

    @Before
    public void startServer() {
        StubServer.start(18080).reset();
    }

    private Message awaitReply() throws InterruptedException {
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, replies.size());
        return replies.remove(0);
    }

    @Test
    public void loginThenEncryptedRequest() throws Exception {
        AccountApi.getInstance().login(WeiLeMerchantApp.instance, "shop01", "123456", false, handler);
        Message login = awaitReply();
        assertEquals(-1000000, login.what);
        assertEquals(16, ((LoginInfo) login.obj).getKey().length());

        HomeApi.getInstance().loadUserInfo(handler, 10086);
        Message info = awaitReply();
        assertEquals(-1000000, info.what);
        assertEquals("乐享小馆", ((UserInfo) info.obj).getMerchantName());
    }

    @Test
    public void wrongPasswordGivesServerMessage() throws Exception {
        AccountApi.getInstance().login(WeiLeMerchantApp.instance, "shop01", "wrong", false, handler);
        Message reply = awaitReply();
        assertEquals(-1000005, reply.what);
        assertNotNull(reply.obj);
        assertEquals("用户名或密码错误", reply.obj);
    }
}
