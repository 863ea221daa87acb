/*
 * Stand-in merchant server: member card holders, levels, consumption and recharge records,
 * recharge packages.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.no;
import static stubserver.StubServer.of;

final class MemberHandlers {
    private MemberHandlers() { }

    static void register(StubServer s) {
        s.on("memberCardList", r -> {
            String key = r.str("memberNoOrCardNo", ""), level = r.str("memberLevel", "-1");
            List<JSONObject> all = StubServer.newestFirst(s.rows("members", m ->
                    ("-1".equals(level) || level.equals(m.getString("level")))
                            && (m.getString("memberNO").contains(key) || m.getString("NO").contains(key)
                            || m.getString("memberName").contains(key))), "createTime");
            long amount = 0, used = 0, cash = 0, times = 0;
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : all) {
                amount += m.getLongValue("amount");
                used += m.getLongValue("useAmount");
                cash += m.getLongValue("useAmountCash");
                times += m.getLongValue("useTimes");
                JSONObject e = of("levelName", levelName(s, m), "iconUrl", memberCard(s).getString("logoUrl"),
                        "useAmountCount", m.getLongValue("useAmount") + m.getLongValue("useAmountCash"));
                for (String k : new String[]{"amount", "cardId", "memberCardId", "memberId", "memberSex", "useAmount",
                        "useAmountCash", "useTimes", "createTime", "memberNO", "memberName", "NO"}) e.put(k, m.get(k));
                e.put("modifyTime", m.getIntValue("useTimes") == 0 ? "无消费" : m.getString("modifyTime"));
                list.add(e);
            }
            JSONObject out = StubServer.page(list, r, "list");
            out.put("amountSum", amount);
            out.put("useAmountSum", used);
            out.put("useAmountCash", cash);
            out.put("useTimesSum", times);
            return out;
        });
        s.on("memberDetail", r -> {
            JSONObject m = s.must("members", "memberCardId", r.scalar("memberCardId"), "会员卡");
            JSONObject card = memberCard(s), lv = level(s, m);
            JSONObject e = of("cardName", card.getString("name"), "rule", card.getString("rule"),
                    "privilege", card.getString("description"), "merchantType", 1, "levelName", levelName(s, m),
                    "costCut", lv == null ? 10 : lv.getIntValue("costCut"),
                    "multiScoreTimes", lv == null ? 1 : lv.getIntValue("multiScoreTimes"), "amount", m.getString("amount"));
            for (String k : new String[]{"NO", "integralBalance", "memberName", "createTime", "modifyTime", "memberAddress",
                    "memberBirthday", "useTimes", "memberSex", "level", "useAmount", "useAmountCash"}) e.put(k, m.get(k));
            return e;
        });
        s.on("memberStatus", r -> {
            JSONObject m = s.must("members", "memberCardId", r.need("memberCardId"), "会员卡");
            JSONObject lv = s.must("levels", "levelId", r.need("levelId"), "会员等级");
            m.put("level", lv.getIntValue("level"));
            r.msg = "会员等级已调整为" + lv.getString("levelName");
            return null;
        });
        s.on("memberConsumptionRecords", r -> {
            String no = r.need("cardNo");
            List<JSONObject> urs = new ArrayList<>();
            for (JSONObject t : StubServer.newestFirst(s.rows("transactions", x -> "5".equals(x.getString("cardType"))
                    && no.equals(x.getString("cardNo"))), "approvalDate"))
                urs.add(of("amount", t.getString("amount"), "amountCash", t.getString("amountCash"),
                        "createTime", t.getString("approvalDate"), "approvalState", "3", "approvalResult", t.getString("approvalResult")));
            return StubServer.page(urs, r, "urs");
        });
        s.on("memberRechargeRecords", r -> {
            String no = r.need("memberNO");
            return StubServer.page(StubServer.newestFirst(s.rows("rechargeOrders", o -> no.equals(o.getString("memberNo"))),
                    "createTime"), r, "orders");
        });
        s.on("memberList", r -> {   // C6a {currentIndex,pageCount,merchantId} and C6b bare merchantId
            JSONArray levels = new JSONArray();
            JSONObject card = memberCard(s);
            for (JSONObject lv : s.rows("levels", x -> true)) {
                JSONObject e = (JSONObject) lv.clone();
                e.put("cardDesc", card.getString("description"));
                e.put("cardWhere", card.getString("rule"));
                levels.add(e);
            }
            levels.sort((a, b) -> ((JSONObject) a).getIntValue("level") - ((JSONObject) b).getIntValue("level"));
            return of("merchantId", r.account.getIntValue("merchantId"), "merchantType", 1, "levels", levels,
                    "categoryList", new JSONArray());
        });
        s.on("record", r -> {   // replace the level settings with the array sent
            if (!(r.raw instanceof JSONArray) || ((JSONArray) r.raw).isEmpty()) throw no(1001, "缺少参数：等级设置");
            JSONArray levels = new JSONArray();
            for (Object o : (JSONArray) r.raw) {
                JSONObject in = (JSONObject) o;
                if (in.getString("levelName") == null || in.getString("levelName").isEmpty()) throw no(1001, "缺少参数：levelName");
                JSONObject old = s.find("levels", "level", in.getString("level"));
                JSONObject lv = of("levelId", old != null ? old.getLongValue("levelId") : s.nextId("levels", "levelId") + levels.size(),
                        "createTime", old != null ? old.getString("createTime") : StubServer.now(), "modifyTime", StubServer.now());
                for (String k : new String[]{"level", "levelName", "costCut", "multiScoreTimes", "upLevelCost", "upLevelCount", "autoUpLevel"})
                    lv.put(k, in.get(k));
                levels.add(lv);
            }
            s.db.put("levels", levels);
            return null;
        });
        s.on("messageConfig", r -> {   // recharge packages of the member card
            List<JSONObject> all = s.rows("combos", c -> true);
            return of("combos", StubServer.page(all, r, "combos").get("combos"));
        });
        s.on("pair", r -> {   // add a recharge package; refusals go out as 9999 with the reason
            long price = r.num("price"), total = r.num("rechargeAmount");
            if (price <= 0) throw no(9999, "售价必须大于0");
            if (total < price) throw no(9999, "充值金额不能小于售价");
            if (s.find("combos", "price", String.valueOf(price)) != null) throw no(9999, "已存在相同售价的充值套餐");
            long bonus = total - price;
            s.t("combos").add(of("comboId", s.nextId("combos", "comboId"), "cardId", memberCard(s).getString("id"),
                    "comboName", "充" + price / 1000 + "元" + (bonus > 0 ? "送" + bonus / 1000 + "元" : ""),
                    "price", String.valueOf(price), "rechargeAmount", String.valueOf(total)));
            r.msg = "添加成功";
            return null;
        });
        s.on("agent", r -> {   // delete a recharge package (bare comboId)
            JSONObject c = s.must("combos", "comboId", r.scalar("comboId"), "充值套餐");
            s.t("combos").remove(c);
            r.msg = "删除成功";
            return null;
        });
    }

    /** The merchant's live member card (card type 5), or an empty record before there is one. */
    static JSONObject memberCard(StubServer s) {
        JSONObject c = s.find("cards", "cardType", "5");
        return c != null ? c : new JSONObject();
    }

    static JSONObject level(StubServer s, JSONObject member) { return s.find("levels", "level", member.getString("level")); }

    static String levelName(StubServer s, JSONObject member) {
        JSONObject lv = level(s, member);
        return lv == null ? "" : lv.getString("levelName");
    }
}
