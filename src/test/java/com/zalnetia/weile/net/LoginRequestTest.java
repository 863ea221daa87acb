package com.zalnetia.weile.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.net.request.AccountApi;
import com.zalnetia.weile.net.request.HomeApi;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login, then an encrypted follow-up request, through the real net layer to a server and back. */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {
    private static final String KEY = "0123456789abcdef";
    private HttpServer server;
    private final List<Message> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            replies.add(Message.obtain(msg));
        }
    };

    @Before
    public void startServer() throws Exception {
        // A minimal server for this test: the protocol's login and user-info replies.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/api/", exchange -> {
            JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject reply = new JSONObject();
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/api/login")) {
                JSONObject data = body.getJSONObject("data");
                boolean ok = "shop1".equals(data.getString("userName")) && "secret".equals(data.getString("password"));
                reply.put("resultCode", ok ? 0 : 9068);
                reply.put("msg", ok ? "" : "用户名或密码错误");
                reply.put("data", ok ? "{\"key\":\"" + KEY + "\",\"session\":\"s-1\",\"userName\":\"shop1\"}" : "{}");
            } else {
                String plain = decrypt(body.getString("data"));
                boolean ok = "s-1".equals(body.getString("session")) && plain.equals("{}");
                reply.put("resultCode", ok ? 0 : 9074);
                reply.put("msg", ok ? "" : "会话无效");
                reply.put("data", ok ? "{\"session\":\"s-1\",\"merchantName\":\"乐商一号\"}" : "{}");
            }
            byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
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
        AccountApi.getInstance().login(WeiLeMerchantApp.instance, "shop1", "secret", false, handler);
        Message login = awaitReply();
        assertEquals(-1000000, login.what);
        assertEquals(KEY, ((LoginInfo) login.obj).getKey());

        HomeApi.getInstance().loadUserInfo(handler, 10086);
        Message info = awaitReply();
        assertEquals(-1000000, info.what);
        assertEquals("乐商一号", ((UserInfo) info.obj).getMerchantName());
    }

    @Test
    public void wrongPasswordGivesServerMessage() throws Exception {
        AccountApi.getInstance().login(WeiLeMerchantApp.instance, "shop1", "wrong", false, handler);
        Message reply = awaitReply();
        assertEquals(-1000005, reply.what);
        assertNotNull(reply.obj);
        assertEquals("用户名或密码错误", reply.obj);
    }
}
