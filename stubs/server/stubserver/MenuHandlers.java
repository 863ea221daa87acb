/*
 * Stand-in merchant server: menu goods and categories, barcode lookup, delivery orders and
 * refund requests.
 * Order status: 1 new, 2/3 delivering, 4 delivered, 5 done, 6 cancelled by the shop, 7 by the user;
 * applyBack "1" = refund requested.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.StubServer.no;
import static stubserver.StubServer.of;

final class MenuHandlers {
    private MenuHandlers() { }

    private static final String[] GOODS_KEYS = {"image", "categoryId", "index", "status", "id", "name", "price",
            "retailers", "brand", "spec", "mamu"};

    static void register(StubServer s) {
        s.on("shopSummary", r -> of("DDQR", "" + orders(s, "9").size(), "PSZ", "" + orders(s, "0,11").size(),
                "TDZ", "" + orders(s, "2").size()));
        s.on("menuGoods", r -> of("categoryList", categories(s), "goodsList", new ArrayList<>()));
        s.on("menuGoodsFiltered", r -> {
            String cat = r.str("categoryId", "-1"), name = r.str("goodsName", ""), status = r.str("status", "");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : s.rows("goods", g -> ("-1".equals(cat) || cat.equals(g.getString("categoryId")))
                    && g.getString("name").contains(name) && (status.isEmpty() || status.equals(g.getString("status"))))) {
                JSONObject e = new JSONObject(true);
                for (String k : GOODS_KEYS) e.put(k, g.getString(k));
                e.put("QRcode", g.getString("QRCode"));
                e.put("categoryName", categoryName(s, g));
                list.add(e);
            }
            list.sort((a, b) -> a.getIntValue("index") - b.getIntValue("index"));
            JSONObject out = StubServer.page(list, r, "goodsList");
            out.put("categoryList", categories(s));
            return out;
        });
        s.on("goodsDetail", r -> detail(s, s.must("goods", "id", r.need("id"), "商品")));
        s.on("memberTypeList", r -> {   // barcode lookup: own goods first, then the product library
            String code = r.need("QRCode");
            JSONObject g = s.find("goods", "QRCode", code), e;
            if (g != null) e = detail(s, g);
            else {
                JSONObject p = s.find("productLibrary", "QRCode", code);
                if (p == null) throw no(1002, "未找到该条码的商品信息");
                e = (JSONObject) p.clone();
                e.put("id", "");
            }
            e.put("price", e.getLongValue("price") / 1000.0);   // the scan path shows and saves yuan
            e.put("mamu", e.getString("manu"));                 // and reads the maker from mamu
            return e;
        });
        s.on("saveMenuGoods", r -> saveGoods(s, r));
        s.on("updateMenuGoods", r -> saveGoods(s, r));
        s.on("menuGoodsSearch", r -> {   // add a goods category
            String name = r.need("name");
            if (s.find("categories", "name", name) != null) throw no(1003, "该分类已存在");
            long id = s.nextId("categories", "id");
            s.t("categories").add(of("id", id, "name", name, "status", r.str("status", "1"),
                    "index", s.t("categories").size() + 1));
            return of("id", "" + id);
        });
        s.on("memberTypes", r -> {   // a goods-data correction from the shop
            s.t("corrections").add(of("providerId", r.str("providerId"), "gtin", r.need("gtin"),
                    "backType", r.need("backType"), "createTime", StubServer.now()));
            r.msg = "感谢您的纠错";
            return null;
        });
        s.on("queryMenuOrders", r -> StubServer.page(StubServer.newestFirst(orders(s, r.str("status", "all")), "createTime"),
                r, "orderList"));
        s.on("shopData", r -> {   // 3 accept, 4 delivered, 6 cancelled by the shop
            JSONObject o = s.must("orders", "id", r.need("id"), "订单");
            String to = r.need("status"), now = o.getString("status");
            List<String> from = "3".equals(to) ? Arrays.asList("1") : "4".equals(to) ? Arrays.asList("2", "3")
                    : "6".equals(to) ? Arrays.asList("1", "2", "3") : null;
            if (from == null) throw no(1001, "参数错误：status");
            if (!from.contains(now)) throw no(1003, "订单状态已变更，请刷新后重试");
            o.put("status", to);
            if ("6".equals(to)) {
                o.put("cancelType", r.str("resultType"));
                o.put("cancelReason", r.str("describe"));
            }
            return of("result", "1");
        });
        s.on("shopAction", r -> {   // answer a refund request: 1 agree (order cancelled), 2 refuse
            JSONObject o = s.must("orders", "id", r.need("orderId"), "订单");
            if (!"1".equals(o.getString("applyBack"))) throw no(1003, "该订单没有待处理的退单申请");
            boolean agree = "1".equals(r.need("applyResult"));
            o.put("applyBack", agree ? "2" : "3");
            if (agree) o.put("status", "6");
            else o.put("refuseReason", r.str("describe", ""));
            return of("success", "true");
        });
    }

    /** The orders of one tab: "9" new, "0,11" delivering, "3" delivered/done, "2" refunds, "5" cancelled. */
    static List<JSONObject> orders(StubServer s, String tab) {
        List<String> st = "9".equals(tab) ? Arrays.asList("1") : "0,11".equals(tab) ? Arrays.asList("2", "3")
                : "3".equals(tab) ? Arrays.asList("4", "5") : "5".equals(tab) ? Arrays.asList("6", "7") : null;
        if ("2".equals(tab)) return s.rows("orders", o -> "1".equals(o.getString("applyBack")));
        return s.rows("orders", o -> st == null || st.contains(o.getString("status")));
    }

    private static List<JSONObject> categories(StubServer s) {
        List<JSONObject> l = s.rows("categories", c -> true);
        l.sort((a, b) -> a.getIntValue("index") - b.getIntValue("index"));
        return l;
    }

    private static String categoryName(StubServer s, JSONObject g) {
        JSONObject c = s.find("categories", "id", g.getString("categoryId"));
        return c == null ? "" : c.getString("name");
    }

    private static JSONObject detail(StubServer s, JSONObject g) {
        JSONObject e = (JSONObject) g.clone();
        e.put("categoryName", categoryName(s, g));
        return e;
    }

    /** Create (no or unknown id) or update goods; replies {id:"<string>"}. */
    private static Object saveGoods(StubServer s, StubServer.Req r) {
        r.need("name");
        if (r.num("price") <= 0) throw no(1001, "请输入商品价格");
        String cat = r.str("categoryId", "0");
        if (!"0".equals(cat)) s.must("categories", "id", cat, "商品分类");
        JSONObject g = r.str("id") == null ? null : s.find("goods", "id", r.str("id"));
        String code = r.str("QRCode", "");
        JSONObject same = code.isEmpty() ? null : s.find("goods", "QRCode", code);
        if (same != null && same != g) throw no(1003, "该条码的商品已存在");
        if (g == null) {
            g = of("id", "" + s.nextId("goods", "id"), "status", 1, "index", s.t("goods").size() + 1, "isChainGoods", false);
            s.t("goods").add(g);
        }
        for (String k : r.d.keySet()) if (!k.equals("id") && !k.equals("categoryName") && r.d.get(k) != null) g.put(k, r.d.get(k));
        g.put("price", r.num("price"));
        r.msg = "保存成功";
        return of("id", g.getString("id"));
    }
}
