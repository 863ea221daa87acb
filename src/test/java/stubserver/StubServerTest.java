package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.Before;
import org.junit.Test;

import javax.crypto.Cipher;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each test: a request changes what the next one reads, sent encrypted as the app sends it. */
public class StubServerTest {
    private static final String BASE = "http://127.0.0.1:18080";
    private StubServer server;
    private String session, key;

    @Before
    public void login() throws Exception {
        server = StubServer.start(18080);
        server.reset();
        JSONObject r = post("/api/login", JSON.toJSONString(StubServer.of("data",
                StubServer.of("userName", "shop01", "password", StubServer.md5("123456"), "channel", "1"), "encryptType", 2)));
        assertEquals(r.getString("msg"), 0, r.getIntValue("resultCode"));
        JSONObject info = JSON.parseObject(r.getString("data"));
        session = info.getString("session");
        key = info.getString("key");
    }

    /** Sends data (object, array or bare scalar) as the app does: {session, data: AES(key, text), encryptType: 1}. */
    private JSONObject call(String name, Object data) throws Exception {
        String text = data instanceof String ? (String) data : JSON.toJSONString(data);
        return post("/api/" + name, JSON.toJSONString(StubServer.of("session", session,
                "data", StubServer.aes(Cipher.ENCRYPT_MODE, key, text), "encryptType", 1)));
    }

    private JSONObject ok(String name, Object data) throws Exception {
        JSONObject r = call(name, data);
        assertEquals(name + ": " + r.getString("msg"), 0, r.getIntValue("resultCode"));
        return JSON.parseObject(r.getString("data"));
    }

    private int code(String name, Object data) throws Exception {
        return call(name, data).getIntValue("resultCode");
    }

    private static JSONObject post(String path, String body) throws IOException {
        return JSON.parseObject(new String(http(path, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
    }

    private static byte[] http(String path, String type, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream o = c.getOutputStream()) { o.write(body); }
        }
        try (InputStream in = c.getInputStream()) { return in.readAllBytes(); }
    }

    private static JSONObject o(Object... kv) { return StubServer.of(kv); }

    @Test
    public void accountLoginRegistrationSettingsMessages() throws Exception {
        assertEquals(9068, post("/api/login", "{\"data\":{\"userName\":\"shop01\",\"password\":\"x\"},\"encryptType\":2}").getIntValue("resultCode"));
        assertEquals(9074, post("/api/login", "{\"data\":{\"userName\":\"member01\",\"password\":\"123456\"},\"encryptType\":2}").getIntValue("resultCode"));
        assertEquals(session, ok("userInfo", o()).getString("session"));

        String reg = JSON.toJSONString(o("loginName", "newshop", "password", StubServer.md5("abc123"), "merchantName", "新店",
                "linkPersonName", "周", "linkPersonMobile", "13700000000", "address", "某路1号"));
        assertEquals("", ok("merchantUserId", o("loginName", "newshop")).getString("userId"));
        assertEquals(0, post("/api/merchantRegister", JSON.toJSONString(o("data", reg, "encryptType", 1))).getIntValue("resultCode"));
        assertTrue(!ok("merchantUserId", o("loginName", "newshop")).getString("userId").isEmpty());
        assertEquals(1003, post("/api/merchantRegister", JSON.toJSONString(o("data", reg, "encryptType", 1))).getIntValue("resultCode"));
        assertEquals(9053, post("/api/login", "{\"data\":{\"userName\":\"newshop\",\"password\":\"abc123\"},\"encryptType\":2}").getIntValue("resultCode"));

        ok("loadWithFlags", o("isOpen", false, "isRign", true, "isVibrate", false));
        assertEquals("false", ok("accountInfo", o("clientId", "cid1", "type", "1", "isRign", true, "isVibrate", true)).getString("isOpen"));

        JSONObject page2 = ok("page", o("currentIndex", 2, "pageCount", 20));
        assertEquals(21, page2.getIntValue("count"));
        assertEquals(1, page2.getJSONArray("list").size());
        ok("loadByCode", o("content", "希望增加打印功能"));
        assertEquals("希望增加打印功能", server.t("feedback").getJSONObject(0).getString("content"));

        post("/api/registerClient", JSON.toJSONString(o("session", session, "data", "{\"clientId\":\"cid1\"}", "encryptType", 0)));
        assertEquals(9074, code("userInfo", o()));
    }

    @Test
    public void membersLevelsAndRechargePackages() throws Exception {
        JSONObject list = ok("memberCardList", o("currentIndex", 1, "pageCount", 20, "memberNoOrCardNo", "李", "memberLevel", "-1"));
        assertEquals(1, list.getIntValue("count"));
        String id = list.getJSONArray("list").getJSONObject(0).getString("memberCardId");
        ok("memberStatus", o("levelId", 3, "memberCardId", id));
        assertEquals("金卡会员", ok("memberDetail", id).getString("levelName"));
        assertEquals(2, ok("memberCardList", o("currentIndex", 1, "pageCount", 20, "memberLevel", "3")).getIntValue("count"));

        ok("pair", o("price", "200000", "rechargeAmount", "240000"));
        assertEquals(9999, code("pair", o("price", "200000", "rechargeAmount", "250000")));
        JSONArray combos = ok("messageConfig", o("cardId", "11", "currentIndex", 1, "pageCount", 20)).getJSONArray("combos");
        assertEquals("充200元送40元", combos.getJSONObject(2).getString("comboName"));
        ok("agent", combos.getJSONObject(2).getString("comboId"));
        assertEquals(2, ok("messageConfig", o("cardId", "11")).getJSONArray("combos").size());

        ok("record", JSON.toJSONString(new JSONArray(java.util.List.of(o("level", 1, "levelName", "青铜", "costCut", "10",
                "multiScoreTimes", "1", "upLevelCost", "-1", "upLevelCount", "-1", "autoUpLevel", "0")))));
        JSONArray levels = ok("memberList", "1001").getJSONArray("levels");
        assertEquals(1, levels.size());
        assertEquals("青铜", levels.getJSONObject(0).getString("levelName"));
    }

    @Test
    public void cardsCreateListEditStockAndDrafts() throws Exception {
        JSONObject made = ok("addCardVoucher", o("name", "午市9折券", "type", 1, "preferentialType", 1, "preftype1", "9",
                "provideDateBegin", "2024-05-01 00:00:00", "provideDateEnd", "2030-05-31 23:59:59", "imageInfo", "[\"u1\"]"));
        assertEquals(2, ok("init", o()).getIntValue("count"));   // a new card waits under review
        assertEquals("午市9折券", ok("pagedList", o("currentIndex", 1, "pageCount", 20)).getJSONArray("dataList")
                .getJSONObject(0).getString("name"));
        assertEquals("[\"u1\"]", ok("triple", o("sourceId", made.getString("id"), "requestSource", "2", "cardType", "1"))
                .getJSONObject("cardCoupon").getString("imageInfo"));

        String id = "12";
        ok("updateCardVoucher", o("name", "午市8折券", "source", 1, "sourceId", 12));
        ok("updateCardVoucher", o("name", "午市8折券", "rule", "限午市", "source", 1, "sourceId", 12));   // waits under review
        ok("bankAction", o("cardType", "1", "cardId", id, "state", "1"));
        JSONObject card = ok("list", o("currentIndex", 1, "pageCount", 20, "cardType", 1)).getJSONArray("dataList").getJSONObject(0);
        assertEquals("午市8折券", card.getString("name"));
        assertEquals("1", card.getString("state"));
        assertEquals("每单限用一张", ok("triple", o("sourceId", id, "requestSource", "1", "cardType", "1"))
                .getJSONObject("cardCoupon").getString("rule"));
        assertEquals(3, ok("init", o()).getIntValue("count"));
        assertEquals("205", ok("cardOperation", o("cardType", "1", "cardId", id, "type", "1", "quantity", "5")).getString("stockCount"));
        assertEquals(1003, code("cardOperation", o("cardType", "1", "cardId", id, "type", "0", "quantity", "206")));

        assertEquals("1", ok("detail", o("temporaryId", "31")).getString("result"));
        assertEquals(2, ok("init", o()).getIntValue("count"));
        assertEquals("1", ok("code", o("cardType", "1", "cardId", id)).getString("success"));
        assertEquals(1, ok("list", o("currentIndex", 1, "pageCount", 20, "cardType", 1)).getIntValue("count"));

        assertEquals("2", ok("accountList", o()).getString("isHaveType"));
        ok("fastDelete", o("sourceId", "11", "requestSource", "1", "cardType", "5"));
        assertEquals("0", ok("accountList", o()).getString("isHaveType"));
        ok("addChainMerchantCard", o("name", "新会员卡", "receiveType", 1));
        assertEquals("1", ok("accountList", o()).getString("isHaveType"));
    }

    @Test
    public void verifyingCouponOnceMovesTakings() throws Exception {
        JSONObject before = ok("consumeInfo", o());
        JSONObject coupon = ok("membershipCard", o("couponId", "100200300401"));
        ok("action", o("idType", "1", "no", "100200300401", "id", coupon.getString("flowID"), "approvalResult", "1", "approvalDesc", ""));
        assertEquals(1003, code("action", o("idType", "1", "no", "100200300401", "id", coupon.getString("flowID"), "approvalResult", "1")));
        assertEquals(1003, code("membershipCard", o("couponId", "100200300401")));

        JSONObject after = ok("consumeInfo", o());
        assertEquals(before.getIntValue("couponNum") + 1, after.getIntValue("couponNum"));
        assertEquals(before.getLongValue("vcardAmount") + 20000, after.getLongValue("vcardAmount"));
        assertEquals("1", ok("status", o("id", coupon.getString("flowID"))).getString("approvalResult"));
        assertTrue(ok("transaction", o("currentIndex", 1, "pageCount", 20, "cardType", 1)).getJSONArray("list")
                .toString().contains("\"" + coupon.getString("flowID") + "\""));
        assertEquals(2, ok("useCouponList", o("currentIndex", 1, "pageCount", 20, "vcardId", "12", "state", "3")).getJSONArray("coupon").size());
    }

    @Test
    public void memberCardConsumptionDebitsBalance() throws Exception {
        assertEquals(1003, code("couponInfo", o("cardNo", "8800002", "key", "wrong")));
        JSONObject card = ok("couponInfo", o("cardNo", "8800002", "key", "QK8800002B"));
        assertEquals("80000", card.getString("residueCardAmount"));
        assertEquals(1003, code("createOrder", o("idType", "1", "NO", "8800002", "id", card.getString("flowID"),
                "consumeAmount", "90000", "amountCash", "0.0", "paymentType", 0)));
        ok("createOrder", o("idType", "1", "NO", "8800002", "id", card.getString("flowID"), "consumeAmount", "30000",
                "amountCash", "12500.0", "paymentType", 2, "approvalResult", "1"));
        assertEquals("50000", ok("couponInfo", o("cardNo", "8800002")).getString("residueCardAmount"));
        assertEquals("30000", ok("detail", card.getString("flowID")).getString("consumeAmount"));
        JSONObject urs = ok("memberConsumptionRecords", o("currentIndex", 1, "pageCount", 20, "cardNo", "8800002", "memberNo", "13800000002"));
        assertEquals(2, urs.getIntValue("count"));
        assertEquals("12500", urs.getJSONArray("urs").getJSONObject(0).getString("amountCash"));
    }

    @Test
    public void goodsAndOrders() throws Exception {
        String id = ok("updateMenuGoods", o("name", "水煮鱼", "price", 58000.0, "categoryId", 1, "unit", "份", "QRCode", "")).getString("id");
        JSONArray found = ok("menuGoodsFiltered", o("currentIndex", 1, "pageCount", 20, "goodsName", "水煮")).getJSONArray("goodsList");
        assertEquals(id, found.getJSONObject(0).getString("id"));
        ok("saveMenuGoods", o("id", id, "name", "水煮鱼片", "price", 60000.0, "categoryId", 1));
        JSONObject detail = ok("goodsDetail", o("id", id));
        assertEquals("水煮鱼片", detail.getString("name"));
        assertEquals("热菜", detail.getString("categoryName"));
        assertEquals("红牛维生素功能饮料", ok("memberTypeList", o("QRCode", "6920202888883")).getString("name"));
        assertEquals(1002, code("memberTypeList", o("QRCode", "000")));

        assertEquals("1", ok("shopSummary", o()).getString("DDQR"));
        ok("shopData", o("id", "9001", "status", 3));
        assertEquals(1003, code("shopData", o("id", "9001", "status", 3)));
        assertEquals("0", ok("shopSummary", o()).getString("DDQR"));
        assertEquals(2, ok("queryMenuOrders", o("currentIndex", 1, "pageCount", 20, "status", "0,11")).getIntValue("count"));
        assertEquals("true", ok("shopAction", o("orderId", "9004", "applyResult", 1)).getString("success"));
        assertEquals("9004", ok("queryMenuOrders", o("currentIndex", 1, "pageCount", 1, "status", "5"))
                .getJSONArray("orderList").getJSONObject(0).getString("id"));
    }

    @Test
    public void withdrawalLowersBalance() throws Exception {
        JSONObject draw = o("drawAccountId", "1", "drawMoney", "100000", "password", StubServer.md5("000000"), "identifyingCode", "");
        ok("settlement", o());
        draw.put("identifyingCode", server.smsCode("draw"));
        assertEquals(1003, code("drawRecord", draw));
        draw.put("password", StubServer.md5("654321"));
        ok("drawRecord", draw);
        assertEquals("1400000", ok("account", o()).getString("accountBalance"));
        JSONObject list = ok("drawList", o("currentIndex", 1, "drawStatus", "0", "pageCount", 20));
        assertEquals("100000", list.getJSONArray("advList").getJSONObject(0).getString("drawMoney"));
        assertEquals(1003, code("drawRecord", draw));   // the code is used up

        ok("overview", o());
        ok("statusUpdate", o("password", StubServer.md5("111111"), "identifyingCode", server.smsCode("tradePassword")));
        ok("settlement", o());
        draw.put("identifyingCode", server.smsCode("draw"));
        assertEquals(1003, code("drawRecord", draw));
    }

    @Test
    public void uploadStoresFileServedByGet() throws Exception {
        byte[] png = http("/files/goods_32X32.png", null, null);
        String b = "XyZ123";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"request\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n"
                + JSON.toJSONString(o("session", session, "data", "{}", "encryptType", 0)) + "\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"file[]\"; filename=\"/sdcard/a.png\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        body.write(png);
        body.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        JSONObject r = JSON.parseObject(new String(http("/upload/dynamic", "multipart/form-data;boundary=" + b, body.toByteArray()), StandardCharsets.UTF_8));
        String url = JSON.parseObject(r.getString("data")).getString("filePath");
        assertTrue(url, url.startsWith(BASE + "/files/") && url.endsWith("_32X32.png"));
        assertArrayEquals(png, http(url.substring(BASE.length()), null, null));
    }
}
