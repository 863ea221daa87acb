/*
 * Stand-in merchant server: login, user info, logout, push settings, registration, splash images,
 * messages, feedback and the version record.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import static stubserver.StubServer.no;
import static stubserver.StubServer.of;

final class AccountHandlers {
    private AccountHandlers() { }

    static void register(StubServer s) {
        s.onOpen("login", r -> {
            String user = r.need("userName"), pw = r.need("password");
            JSONObject a = s.find("accounts", "loginName", user);
            if (a == null || !passwordMatches(a.getString("password"), pw)) throw no(9068, "用户名或密码错误");
            if (!"merchant".equals(a.getString("type")))
                throw no(9074, "暂只支持乐商及乐商操作员登录操作");
            if (!"1".equals(a.getString("state"))) throw no(9053, "您的账号正在审核中，请耐心等待");
            return of("key", StubServer.keyOf(a), "session", s.login(a), "merchantId", a.getString("merchantId"),
                    "loginName", a.getString("loginName"), "userName", a.getString("userName"));
        });
        s.on("userInfo", r -> {
            JSONObject a = r.account, m = s.obj("merchant");
            return of("session", r.session, "merchantId", a.getString("merchantId"), "loginName", a.getString("loginName"),
                    "userName", a.getString("userName"), "merchantName", m.getString("merchantName"),
                    "areaName", m.getString("areaName"), "address", m.getString("address"),
                    "isOrder", m.getString("isOrder"), "recommender", m.getString("recommender"));
        });
        s.on("settings", r -> of("userId", r.account.getString("userId"), "merchantId", r.account.getString("merchantId"),
                "role", r.account.getString("role")));
        s.onOpen("registerClient", r -> {   // logout: unbind the push client id, drop the session
            if (r.account != null) r.account.remove("clientId");
            s.logout(r.session);
            r.msg = "退出成功";
            return null;
        });
        s.on("accountInfo", r -> {
            String old = r.account.getString("clientId");
            if (old != null && !old.equals(r.str("clientId")))   // logged in on another device: the old one is logged out
                PushHandlers.push(s, r.account, old, "2", "0", of("title", "下线通知", "content", "您的账号已在其他设备登录"));
            r.account.put("clientId", r.str("clientId"));
            return pushConfig(s, r);
        });
        s.on("loadWithFlags", r -> {
            JSONObject p = s.obj("merchant").getJSONObject("push");
            for (String k : new String[]{"isOpen", "isRign", "isVibrate"}) p.put(k, String.valueOf(r.d.getBooleanValue(k)));
            return of("success", "true");
        });
        s.onOpen("merchantUserId", r -> {
            JSONObject a = s.find("accounts", "loginName", r.need("loginName"));
            return of("userId", a == null ? "" : a.getString("userId"));
        });
        s.onOpen("merchantCategories", r -> of("merchantClass", s.t("merchantClass")));
        s.onOpen("merchantRegister", r -> {
            String login = r.need("loginName");
            for (String k : new String[]{"password", "merchantName", "linkPersonName", "linkPersonMobile", "address"}) r.need(k);
            if (s.find("accounts", "loginName", login) != null) throw no(1003, "该用户名已被注册");
            JSONObject a = of("userId", String.valueOf(s.nextId("accounts", "userId")), "loginName", login,
                    "password", r.str("password"), "userName", r.str("merchantName"), "type", "merchant",
                    "state", "0", "merchantId", "", "role", "1", "registerTime", StubServer.now());
            for (String k : r.d.keySet())
                if (!a.containsKey(k)) a.put(k, k.endsWith("ImgStr") ? images(r.d.get(k)) : r.d.get(k));
            s.t("accounts").add(a);
            r.msg = "注册成功，请等待审核";
            return null;
        });
        s.onOpen("records", r -> {   // welcome, login and guide images for the app version 2.3.1
            return of("welcomeJpg", JSON.toJSONString(of("2.3.1", s.obj("welcome"))));
        });
        s.on("page", r -> {
            List<JSONObject> all = StubServer.newestFirst(s.rows("messages", m -> true), "receiveDate");
            return StubServer.page(all, r, "list");
        });
        s.on("loadByCode", r -> {
            s.t("feedback").add(of("content", r.need("content"), "loginName", r.account.getString("loginName"),
                    "createTime", StubServer.now()));
            r.msg = "感谢您的反馈";
            return null;
        });
        s.onOpen("status", r -> {
            if (r.d.containsKey("id")) {   // the coupon transaction detail shares the URL
                if (r.account == null) throw no(9074, "登录已失效，请重新登录");
                return TradeHandlers.couponFlow(s, r);
            }
            return s.obj("version");
        });
    }

    private static JSONObject pushConfig(StubServer s, StubServer.Req r) {
        JSONObject o = new JSONObject(true);
        o.putAll(s.obj("merchant").getJSONObject("push"));
        o.put("lShopLoginName", r.account.getString("loginName"));
        o.put("success", "true");
        return o;
    }

    /** Plain, or the MD5 of the plain password, either way round (case-insensitive). */
    static boolean passwordMatches(String stored, String given) {
        return stored.equals(given) || stored.equalsIgnoreCase(StubServer.md5(given)) || given.equalsIgnoreCase(StubServer.md5(stored));
    }

    /** The app sends N copies of {"image":[urls]}, the list as its text "[url, url]"; keep each url once. */
    private static JSONArray images(Object v) {
        LinkedHashSet<String> urls = new LinkedHashSet<>();
        Object parsed = v instanceof String ? JSON.parse((String) v) : v;
        if (parsed instanceof JSONArray)
            for (Object o : (JSONArray) parsed) {
                Object img = o instanceof JSONObject ? ((JSONObject) o).get("image") : o;
                if (img instanceof JSONArray) for (Object u : (JSONArray) img) urls.add(u.toString());
                else if (img != null) urls.addAll(Arrays.asList(img.toString().replaceAll("^\\[|]$", "").split(", ")));
            }
        return new JSONArray(new java.util.ArrayList<>(urls));
    }
}
