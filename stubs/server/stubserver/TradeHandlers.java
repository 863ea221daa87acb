/*
 * Stand-in merchant server: verifying coupons, vouchers and member cards by code/QR, the
 * transactions that makes, and the day's takings.
 * A lookup opens a flow (flowID); confirming it uses the coupon or debits the card and records
 * the transaction under that flowID.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.no;
import static stubserver.StubServer.of;

final class TradeHandlers {
    private TradeHandlers() { }

    static void register(StubServer s) {
        s.on("consumeInfo", r -> {
            String today = StubServer.day(new java.util.Date());
            long card = 0, cardCash = 0, voucher = 0, coupon = 0, n = 0, nCard = 0, nCoupon = 0, nVoucher = 0;
            for (JSONObject t : s.rows("transactions", t -> "1".equals(t.getString("approvalResult"))
                    && t.getString("approvalDate").startsWith(today))) {
                n++;
                switch (t.getString("cardType")) {
                    case "5": nCard++; card += t.getLongValue("amount"); cardCash += t.getLongValue("amountCash"); break;
                    case "2": nVoucher++; voucher += t.getLongValue("cardValue"); break;
                    default: nCoupon++; coupon += t.getLongValue("cardValue");
                }
            }
            JSONObject m = s.obj("merchant");
            return of("count", "" + n, "mcardNum", "" + nCard, "cardAmount", "" + card, "cardCashAmount", "" + cardCash,
                    "couponNum", "" + nCoupon, "vcardAmount", "" + coupon, "vcardNumberNum", "" + nVoucher,
                    "cashCouponAmount", "" + voucher, "isOrder", m.getString("isOrder"), "recommender", m.getString("recommender"));
        });
        s.on("membershipCard", r -> {
            JSONObject c = issued(s, r.need("couponId"), 1);
            return couponInfo(s, c, open(s, c, "1"), null);
        });
        s.on("voucherUsers", r -> {
            JSONObject c = issued(s, r.need("cashcouponId"), 2);
            return voucherInfo(s, c, open(s, c, "2"), null);
        });
        s.on("couponInfo", r -> {
            JSONObject m = s.must("members", "NO", r.need("cardNo"), "会员卡");
            String key = r.str("key");
            if (key != null && !key.isEmpty() && !key.equals(m.getString("key"))) throw no(1003, "二维码已失效，请刷新后重试");
            return memberInfo(s, m, open(s, m, "5"), null);
        });
        s.on("action", r -> {   // use (approvalResult 1) or refuse (0) a 优惠券
            JSONObject flow = flow(s, r.need("id"), "1"), c = s.must("coupons", "id", flow.getString("ref"), "优惠券");
            boolean ok = "1".equals(r.str("approvalResult", "1"));
            if (ok) use(s, c, r.str("no"));
            return trade(s, flow, c, ok, r.str("approvalDesc", ""));
        });
        s.on("search", r -> {   // use (approvalResult 1) or refuse (0) a 代金券
            JSONObject flow = flow(s, r.need("id"), "2"), c = s.must("coupons", "id", flow.getString("ref"), "代金券");
            boolean ok = "1".equals(r.need("approvalResult"));
            if (ok) use(s, c, r.str("no"));
            return trade(s, flow, c, ok, r.str("approvalDesc", ""));
        });
        s.on("createOrder", r -> {   // member card consumption: card part debited, cash part recorded
            JSONObject flow = flow(s, r.need("id"), "5"), m = s.must("members", "memberCardId", flow.getString("ref"), "会员卡");
            if (!m.getString("NO").equals(r.str("NO", m.getString("NO")))) throw no(1003, "会员卡号不符");
            long card = r.d.getIntValue("paymentType") == 1 ? 0 : Math.round(Double.parseDouble(r.str("consumeAmount", "0")));
            long cash = Math.round(Double.parseDouble(r.str("amountCash", "0")));
            if (card < 0 || cash < 0 || card + cash == 0) throw no(1001, "请输入消费金额");
            if (card > m.getLongValue("amount")) throw no(1003, "会员卡余额不足");
            JSONObject lv = MemberHandlers.level(s, m);
            m.put("amount", m.getLongValue("amount") - card);
            m.put("useAmount", m.getLongValue("useAmount") + card);
            m.put("useAmountCash", m.getLongValue("useAmountCash") + cash);
            m.put("useTimes", m.getIntValue("useTimes") + 1);
            m.put("modifyTime", StubServer.now());
            m.put("integralBalance", String.valueOf(m.getLongValue("integralBalance")
                    + (card + cash) / 1000 * (lv == null ? 1 : lv.getIntValue("multiScoreTimes"))));
            JSONObject t = transaction(s, flow, "5", MemberHandlers.memberCard(s), true, "");
            t.putAll(of("cardNo", m.getString("NO"), "memberNick", m.getString("memberName"), "amount", "" + card,
                    "amountCash", "" + cash, "levelName", MemberHandlers.levelName(s, m), "paymentType", r.d.getIntValue("paymentType")));
            r.msg = "交易成功";
            return of("OutTradeNo", "", "APPID", "", "MCHID", "", "NONCESTR", "", "WxSign", "", "WxTimestrmp", "", "Sign", "");
        });
        s.on("userDetail", r -> {
            JSONObject f = pending(s, r.need("id"), "2");
            if (f != null) return voucherInfo(s, s.must("coupons", "id", f.getString("ref"), "代金券"), r.need("id"), null);
            JSONObject t = done(s, r.need("id"), "2");
            return voucherInfo(s, s.must("coupons", "cardNo", t.getString("cardNo"), "代金券"), t.getString("flowId"), t);
        });
        s.on("transaction", r -> {
            String type = r.str("cardType", "0");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject t : StubServer.newestFirst(s.rows("transactions", t -> "0".equals(type)
                    || type.equals(t.getString("cardType"))), "approvalDate")) {
                JSONObject e = new JSONObject(true);
                for (String k : new String[]{"flowId", "cardType", "cardTempId", "amount", "amountCash", "approvalDate",
                        "approvalResult", "cardValue", "iconUrl", "levelName", "memberNick", "preferentialFlage",
                        "preferentialName", "preferentialType", "vcardType"}) e.put(k, t.getString(k) == null ? "" : t.getString(k));
                list.add(e);
            }
            return StubServer.page(list, r, "list");
        });
    }

    /** A coupon transaction, as the lookup showed it. */
    static Object couponFlow(StubServer s, StubServer.Req r) {
        JSONObject f = pending(s, r.need("id"), "1");
        if (f != null) return couponInfo(s, s.must("coupons", "id", f.getString("ref"), "优惠券"), r.need("id"), null);
        JSONObject t = done(s, r.need("id"), "1");
        return couponInfo(s, s.must("coupons", "cardNo", t.getString("cardNo"), "优惠券"), t.getString("flowId"), t);
    }

    /** A member-card transaction (bare flowId or {id}). */
    static Object memberFlow(StubServer s, StubServer.Req r) {
        JSONObject f = pending(s, r.scalar("id"), "5");
        if (f != null) return memberInfo(s, s.must("members", "memberCardId", f.getString("ref"), "会员卡"), r.scalar("id"), null);
        JSONObject t = done(s, r.scalar("id"), "5");
        return memberInfo(s, s.must("members", "NO", t.getString("cardNo"), "会员卡"), t.getString("flowId"), t);
    }

    /**
     * A member presents an issued 优惠券/代金券 at the shop from the member's side: a flow waits for the
     * merchant, who finds it in the message center (turnRule "0|cardType|flowId") and gets a push.
     */
    static String memberUses(StubServer s, String cardNo) {
        JSONObject c = s.must("coupons", "cardNo", cardNo, "卡券");
        int type = c.getIntValue("type");
        String flowId = open(s, issued(s, cardNo, type), "" + type);
        String title = CardHandlers.TYPE_NAMES[type] + "消费待确认";
        String content = "会员" + c.getString("memberName") + "使用" + s.must("cards", "id", c.getString("vcardId"), "卡券").getString("name")
                + "，请确认交易";
        PushHandlers.message(s, title, content, 0, c.getString("memberName"), "0|" + type + "|" + flowId, "2",
                of("title", title, "content", content, "cardId", cardNo, "cardType", "" + type, "flowId", flowId));
        return flowId;
    }

    /** A flow opened and not yet confirmed or refused, or null. */
    private static JSONObject pending(StubServer s, String flowId, String type) {
        JSONObject f = s.find("flows", "flowId", flowId);
        return f != null && type.equals(f.getString("cardType")) ? f : null;
    }

    private static JSONObject issued(StubServer s, String no, int type) {
        JSONObject c = s.find("coupons", "cardNo", no);
        String what = CardHandlers.TYPE_NAMES[type];
        if (c == null || c.getIntValue("type") != type) throw no(1002, what + "不存在");
        if (c.getIntValue("state") != 1) throw no(1003, "该" + what + CardHandlers.STATE_NAMES[c.getIntValue("state")] + "，不能使用");
        return c;
    }

    private static void use(StubServer s, JSONObject c, String no) {
        String what = CardHandlers.TYPE_NAMES[c.getIntValue("type")];
        if (no != null && !no.equals(c.getString("cardNo"))) throw no(1003, what + "券号不符");
        if (c.getIntValue("state") != 1) throw no(1003, "该" + what + CardHandlers.STATE_NAMES[c.getIntValue("state")] + "，不能重复使用");
        c.put("state", 3);
        c.put("useTime", StubServer.now());
        c.put("useMerchantName", s.obj("merchant").getString("merchantName"));
        JSONObject card = s.find("cards", "id", c.getString("vcardId"));
        if (card != null) card.put("useCount", String.valueOf(card.getIntValue("useCount") + 1));
    }

    /** Opens a verification flow for an issued coupon/voucher or a member card; returns its flowID. */
    private static String open(StubServer s, JSONObject ref, String type) {
        JSONObject m = s.obj("merchant");
        String id = "F" + (m.getLongValue("flowSeq") + 1);
        m.put("flowSeq", m.getLongValue("flowSeq") + 1);
        s.t("flows").add(of("flowId", id, "cardType", type, "ref", "5".equals(type) ? ref.getString("memberCardId") : ref.getString("id")));
        return id;
    }

    private static JSONObject flow(StubServer s, String id, String type) {
        JSONObject f = s.find("flows", "flowId", id);
        if (f == null || !type.equals(f.getString("cardType"))) {
            if (s.find("transactions", "flowId", id) != null) throw no(1003, "该交易已审核，不能重复提交");
            throw no(1002, "交易不存在，请重新验证");
        }
        return f;
    }

    private static JSONObject done(StubServer s, String flowId, String type) {
        JSONObject t = s.find("transactions", "flowId", flowId);
        if (t == null || !type.equals(t.getString("cardType"))) throw no(1002, "交易记录不存在");
        return t;
    }

    private static JSONObject trade(StubServer s, JSONObject flow, JSONObject c, boolean ok, String desc) {
        JSONObject card = s.find("cards", "id", c.getString("vcardId"));
        JSONObject t = transaction(s, flow, c.getString("type"), card == null ? new JSONObject() : card, ok, desc);
        t.put("cardNo", c.getString("cardNo"));
        t.put("memberNick", c.getString("memberName"));
        if ("2".equals(c.getString("type"))) t.put("amount", t.getString("cardValue"));   // a 代金券 pays its value
        return null;
    }

    private static JSONObject transaction(StubServer s, JSONObject flow, String type, JSONObject card, boolean ok, String desc) {
        s.t("flows").remove(flow);
        JSONObject t = of("flowId", flow.getString("flowId"), "cardType", type, "cardTempId", card.getString("id"),
                "amount", "0", "amountCash", "0", "approvalDate", StubServer.now(), "approvalResult", ok ? "1" : "0",
                "approvalDesc", desc, "cardValue", card.getString("cardValue"), "iconUrl", card.getString("logoUrl"),
                "levelName", "", "preferentialFlage", card.getString("preferentialFlage"),
                "preferentialName", card.getString("preferentialName"), "preferentialType", card.getString("preferentialType"),
                "vcardType", card.getString("type"));
        s.t("transactions").add(t);
        return t;
    }

    private static JSONObject couponInfo(StubServer s, JSONObject c, String flowId, JSONObject t) {
        JSONObject card = s.must("cards", "id", c.getString("vcardId"), "优惠券");
        return of("couponNo", c.getString("cardNo"), "couponName", card.getString("name"), "flowID", flowId,
                "preferentialName", card.getString("preferentialName"), "rule", card.getString("rule"), "merchantType", "1",
                "memberNick", c.getString("memberName"), "approvalResult", t == null ? "" : t.getString("approvalResult"),
                "approvalDesc", t == null ? "" : t.getString("approvalDesc"), "approvalTime", t == null ? "" : t.getString("approvalDate"),
                "success", true);
    }

    private static JSONObject voucherInfo(StubServer s, JSONObject c, String flowId, JSONObject t) {
        JSONObject card = s.must("cards", "id", c.getString("vcardId"), "代金券");
        return of("cashcouponNo", c.getString("cardNo"), "cashcouponName", card.getString("name"),
                "cashcouponAmount", card.getString("cardValue"), "flowID", flowId,
                "preferentialName", card.getString("preferentialName"), "rule", card.getString("rule"), "merchantType", "1",
                "memberNick", c.getString("memberName"), "approvalResult", t == null ? "" : t.getString("approvalResult"),
                "approvalDesc", t == null ? "" : t.getString("approvalDesc"), "approvalTime", t == null ? "" : t.getString("approvalDate"),
                "success", true);
    }

    private static JSONObject memberInfo(StubServer s, JSONObject m, String flowId, JSONObject t) {
        JSONObject card = MemberHandlers.memberCard(s);
        return of("NO", m.getString("NO"), "cardName", card.getString("name"), "cardDesc", card.getString("description"),
                "levelName", MemberHandlers.levelName(s, m), "flowID", flowId, "memberNick", m.getString("memberName"),
                "merchantType", "1", "integralBalance", m.getString("integralBalance"),
                "residueCardAmount", m.getString("amount"), "cardAmount", m.getString("amount"),
                "consumeAmount", t == null ? "" : t.getString("amount"), "consumeAmountCash", t == null ? "" : t.getString("amountCash"),
                "consumerAmount", t == null ? "" : "" + (t.getLongValue("amount") + t.getLongValue("amountCash")),
                "approvalResult", t == null ? "" : t.getString("approvalResult"),
                "approvalDesc", t == null ? "" : t.getString("approvalDesc"), "approvalTime", t == null ? "" : t.getString("approvalDate"),
                "alipayTradeNo", "", "paymentType", t == null ? 0 : t.getIntValue("paymentType"), "success", true);
    }
}
