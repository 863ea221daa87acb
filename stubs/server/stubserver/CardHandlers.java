/*
 * Stand-in merchant server: the merchant's cards (优惠券 type 1, 代金券 type 2, 会员卡 type 5), drafts
 * under review, and the issued coupons/vouchers.
 * A new card, and an edit of a card that touches what the app says needs approval, waits under review
 * as a draft (temporaryState "1"; "3" refused) until the merchant cancels it; the approval itself is
 * the agent's, outside this app. While an edit waits, the list gives its card approvalState "2" (reviewed: "3").
 * Other edits apply at once; edits of a draft resubmit it for review.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.no;
import static stubserver.StubServer.of;

final class CardHandlers {
    private CardHandlers() { }

    static final String[] TYPE_NAMES = {"", "优惠券", "代金券", "", "", "会员卡"};
    static final String[] STATE_NAMES = {"", "未使用", "确认中", "已使用", "已过期", "", "已退款"};
    private static final String[] ITEM_KEYS = {"approvalState", "cardType", "cardValue", "effectiveDate", "effectiveTime",
            "effectiveType", "id", "isPause", "merchantType", "name", "pauseIsUpdate", "pauseJoinTime", "pauseRemark",
            "pauseUpdateTime", "price", "provideDateBegin", "provideDateEnd", "saleCount", "state", "stockCount", "type", "useCount"};
    private static final String[] VERIFY_KEYS = {"approvalDesc", "cardType", "effectiveDate", "effectiveTime", "effectiveType",
            "isNewCard", "name", "preferentialType", "price", "provideDateEnd", "receiveType", "saleCount", "stockCount",
            "temporaryId", "temporaryState", "type", "useCount"};

    static void register(StubServer s) {
        s.on("init", r -> of("count", s.rows("drafts", d -> "1".equals(d.getString("temporaryState"))).size()));
        s.on("list", r -> {
            String type = r.need("cardType");
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject c : StubServer.newestFirst(s.rows("cards", c -> type.equals(c.getString("cardType"))), "createTime")) {
                JSONObject e = pick(c, ITEM_KEYS);
                if (s.find("drafts", "id", c.getString("id")) != null) e.put("approvalState", "2");   // 内容修改审核中
                e.put("cardTypeName", TYPE_NAMES[c.getIntValue("cardType")]);
                String end = c.getString("provideDateEnd"), now = StubServer.now();
                e.put("isCouponExpired", end != null && end.compareTo(now) < 0 ? "6" : "0");
                String soon = StubServer.day(new java.util.Date(System.currentTimeMillis() + 3 * 86400000L));
                e.put("isOverdueCardCoupon", end != null && end.compareTo(now) >= 0 && end.compareTo(soon) < 0 ? "1" : "0");
                items.add(e);
            }
            JSONObject out = StubServer.page(items, r, "dataList");
            out.put("cardType", Integer.parseInt(type));
            return out;
        });
        s.on("pagedList", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject d : StubServer.newestFirst(s.rows("drafts", x -> true), "createTime")) {
                JSONObject e = pick(d, VERIFY_KEYS);
                e.put("cardTypeName", TYPE_NAMES[d.getIntValue("cardType")]);
                items.add(e);
            }
            return StubServer.page(items, r, "dataList");
        });
        // isHaveType: "2" a member card, "1" one under review, "0" none (the app then opens its add screen)
        s.on("accountList", r -> of("isHaveType", s.find("cards", "cardType", "5") != null ? "2"
                : s.rows("drafts", d -> "5".equals(d.getString("cardType")) && "1".equals(d.getString("temporaryState"))).isEmpty()
                ? "0" : "1"));
        s.on("bankAction", r -> {
            String state = r.need("state");
            if (!"1".equals(state) && !"2".equals(state)) throw no(1001, "参数错误：state");
            card(s, r).put("state", state);
            r.msg = "2".equals(state) ? "上架成功" : "下架成功";
            return of("result", "1");
        });
        s.on("cardOperation", r -> {
            JSONObject c = card(s, r);
            long q = r.num("quantity"), stock = c.getLongValue("stockCount");
            if (q <= 0) throw no(1001, "数量必须大于0");
            if ("0".equals(r.need("type")) && q > stock) throw no(1003, "库存不足，最多可减少" + stock);
            stock += "1".equals(r.str("type")) ? q : -q;
            c.put("stockCount", String.valueOf(stock));
            return of("stockCount", String.valueOf(stock));
        });
        StubServer.Endpoint dates = r -> {
            JSONObject c = s.must("cards", "id", r.need("sourceId"), "卡券");
            String begin = r.str("provideDateBegin", c.getString("provideDateBegin")), end = r.need("provideDateEnd");
            if (end.compareTo(begin) < 0) throw no(1001, "发放结束日期不能早于开始日期");
            c.put("provideDateBegin", begin);
            c.put("provideDateEnd", end);
            if (r.str("effectiveDate") != null && !r.str("effectiveDate").isEmpty()) c.put("effectiveDate", r.str("effectiveDate"));
            c.put("modifyTime", StubServer.now());
            return of("provideDateEnd", end);
        };
        s.on("youhui", dates);
        s.on("daijing", dates);
        s.on("defaultCard", dates);
        s.on("detail", r -> {   // withdraws a draft; the member-card transaction detail shares the URL
            if (r.str("temporaryId") == null) return TradeHandlers.memberFlow(s, r);
            JSONObject d = s.must("drafts", "temporaryId", r.need("temporaryId"), "待审核卡券");
            s.t("drafts").remove(d);
            r.msg = "已撤回";
            return of("result", "1");
        });
        s.on("addChainMerchantCard", r -> add(s, r, "5"));
        s.on("updateChainMerchantCard", r -> update(s, r, "name", "amount", "price", "description", "rule", "imageInfo"));
        s.on("addChainCoupon", r -> add(s, r, "2"));
        s.on("updateChainCoupon", r -> update(s, r, "name", "cardValue", "price", "description", "rule", "imageInfo"));
        s.on("addCardVoucher", r -> add(s, r, "1"));
        s.on("updateCardVoucher", r -> update(s, r, "rule", "imageInfo"));
        s.on("triple", r -> {   // card (requestSource 1) or draft (2) detail for the detail and edit screens
            JSONObject c = source(s, r);
            JSONObject e = new JSONObject(true);
            for (String k : c.keySet()) e.put(k, c.get(k) == null ? "" : c.get(k).toString());
            e.put("merchantId", r.account.getString("merchantId"));
            return of("cardCoupon", e);
        });
        s.on("code", r -> {   // delete a card: {success:"1"|"0", msg}
            JSONObject c = s.find("cards", "id", r.need("cardId"));
            if (c == null) return of("success", "0", "msg", "卡券不存在");
            s.t("cards").remove(c);
            return of("success", "1", "msg", "删除成功");
        });
        s.on("fastDelete", r -> {   // delete from the detail screen: a card (requestSource 1) or a draft (2)
            s.t(isDraft(r) ? "drafts" : "cards").remove(source(s, r));
            r.msg = "删除成功";
            return of("result", "1");
        });
        StubServer.Endpoint holders = r -> {
            JSONObject card = s.must("cards", "id", r.need("vcardId"), "卡券");
            String key = r.str("memberNoOrCardNo", ""), state = r.str("state", "");
            List<JSONObject> mine = s.rows("coupons", c -> card.getString("id").equals(c.getString("vcardId")));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : StubServer.newestFirst(new ArrayList<>(mine), "createTime")) {
                if (!state.isEmpty() && !state.equals(c.getString("state"))) continue;
                if (!c.getString("memberNo").contains(key) && !c.getString("cardNo").contains(key)) continue;
                JSONObject e = (JSONObject) c.clone();
                e.remove("key");
                e.put("cardName", card.getString("name"));
                e.put("iconUrl", card.getString("logoUrl"));
                e.put("stateText", STATE_NAMES[c.getIntValue("state")]);
                e.put("typeText", TYPE_NAMES[c.getIntValue("type")]);
                list.add(e);
            }
            JSONArray counts = new JSONArray();
            for (int st : new int[]{1, 2, 3, 4, 6})
                counts.add(of("cardValue", card.getLongValue("cardValue"), "state", st,
                        "countNum", mine.stream().filter(c -> c.getIntValue("state") == st).count()));
            JSONObject out = StubServer.page(list, r, "coupon");
            out.put("count", of("countList", counts));
            out.put("countData", of("countList", counts));
            return out;
        };
        s.on("useCouponList", holders);
        s.on("otherCouponList", holders);
    }

    private static boolean isDraft(StubServer.Req r) {
        return "2".equals(r.need("requestSource"));
    }

    /** The card (requestSource 1) or the draft (2) whose id the detail screen sends as sourceId. */
    private static JSONObject source(StubServer s, StubServer.Req r) {
        return isDraft(r) ? s.must("drafts", "temporaryId", r.need("sourceId"), "待审核卡券")
                : s.must("cards", "id", r.need("sourceId"), "卡券");
    }

    private static JSONObject card(StubServer s, StubServer.Req r) {
        JSONObject c = s.must("cards", "id", r.need("cardId"), "卡券");
        if (!c.getString("cardType").equals(r.need("cardType"))) throw no(1002, "卡券不存在");
        return c;
    }

    private static JSONObject pick(JSONObject c, String[] keys) {
        JSONObject e = new JSONObject(true);
        for (String k : keys) e.put(k, c.get(k) == null ? null : c.get(k).toString());
        return e;
    }

    /** Copies the sent card fields into the record; imageInfo is kept as an array of urls. */
    private static void fill(JSONObject c, StubServer.Req r) {
        for (String k : r.d.keySet()) {
            if (k.equals("source") || k.equals("sourceId")) continue;
            Object v = r.d.get(k);
            if (k.equals("imageInfo") && v instanceof String) v = ((String) v).isEmpty() ? new JSONArray() : JSON.parse((String) v);
            c.put(k, v);
        }
        c.put("modifyTime", StubServer.now());
    }

    private static Object add(StubServer s, StubServer.Req r, String type) {
        if ("1".equals(type) && r.str("name") == null) r.d.put("name", couponName(r));
        r.need("name");
        if ("5".equals(type) && s.find("cards", "cardType", "5") != null) throw no(1003, "已存在会员卡，不能重复创建");
        JSONObject d = of("temporaryId", String.valueOf(s.nextId("drafts", "temporaryId")), "cardType", type, "isNewCard", "1",
                "temporaryState", "1", "approvalDesc", "", "stockCount", "0", "saleCount", "0", "useCount", "0",
                "createTime", StubServer.now());
        fill(d, r);
        s.t("drafts").add(d);
        r.msg = "已提交审核";
        return of("id", d.getString("temporaryId"));
    }

    /** A 优惠券 is sent without a name: the server names it after its preferential type. */
    private static String couponName(StubServer.Req r) {
        String value = r.str("appCardValue", ""), enough = r.str("preftype1", ""), discount = r.str("preftype30", "");
        switch (r.str("preferentialType", "")) {
            case "0": return "立减" + value + "元券";
            case "1": return "满" + enough + "减" + value + "元券";
            case "2": return "促销券";
            case "3": return discount + "折券";
            case "4": return "满" + value + "享" + discount + "折券";
            default: return null;
        }
    }

    /** reviewed: the fields whose change the app announces as submitted for review. */
    private static Object update(StubServer s, StubServer.Req r, String... reviewed) {
        r.need("name");
        if ("2".equals(r.str("source"))) {
            JSONObject d = s.must("drafts", "temporaryId", r.need("sourceId"), "待审核卡券");
            fill(d, r);
            d.put("temporaryState", "1");
            d.put("approvalDesc", "");
            r.msg = "已重新提交审核";
            return of("id", d.getString("temporaryId"));
        }
        JSONObject c = s.must("cards", "id", r.need("sourceId"), "卡券"), edited = (JSONObject) c.clone();
        fill(edited, r);
        boolean review = false;
        for (String k : reviewed) review |= !String.valueOf(edited.get(k)).equals(String.valueOf(c.get(k)));
        if (!review) {
            c.putAll(edited);
            r.msg = "修改成功";
            return of("id", c.getString("id"));
        }
        JSONObject d = s.find("drafts", "id", c.getString("id"));   // this card's edit already under review
        if (d == null) s.t("drafts").add(d = of("temporaryId", String.valueOf(s.nextId("drafts", "temporaryId")),
                "isNewCard", "0"));
        d.putAll(edited);
        d.putAll(of("temporaryState", "1", "approvalDesc", "", "createTime", StubServer.now()));
        r.msg = "已提交审核";
        return of("id", c.getString("id"));
    }
}
