/*
 * Stand-in merchant server: balance, withdrawal account, withdrawals, trading password and the
 * SMS codes they need. There is no SMS here: codes are printed and can be
 * read with StubServer.smsCode(purpose).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static stubserver.StubServer.no;
import static stubserver.StubServer.of;

final class WithdrawHandlers {
    private WithdrawHandlers() { }

    /** Smallest withdrawal, thousandths of a yuan (30 yuan). */
    static final long MIN_DRAW = 30000;

    static void register(StubServer s) {
        s.on("account", r -> {
            JSONObject a = s.obj("drawAccount"), m = s.obj("merchant");
            JSONObject out = of("accountBalance", m.getString("balance"), "isLandMerchant", "1");
            for (String k : new String[]{"drawAccountId", "drawAccountName", "drawAccountNo", "drawBankBranch", "drawBankId",
                    "cityName", "provinceName", "msisdn"}) out.put(k, a.getString(k) == null ? "" : a.getString(k));
            return out;
        });
        s.on("drawList", r -> {
            String st = r.str("drawStatus", "");
            List<JSONObject> all = StubServer.newestFirst(s.rows("draws", d -> st.isEmpty() || st.equals(d.getString("drawStatus"))),
                    "drawSubmitTime");
            return StubServer.page(all, r, "advList");
        });
        s.on("drawRecord", r -> {
            JSONObject m = s.obj("merchant"), a = s.obj("drawAccount");
            long money = r.num("drawMoney");
            if (a.getString("drawAccountNo") == null || a.getString("drawAccountNo").isEmpty()) throw no(1003, "请先设置提现账户");
            if (!a.getString("drawAccountId").equals(r.need("drawAccountId"))) throw no(1002, "提现账户不存在");
            String pw = m.getString("tradePassword");
            if (pw == null || pw.isEmpty()) throw no(1003, "请先设置交易密码");
            if (!AccountHandlers.passwordMatches(pw, r.need("password"))) throw no(1003, "交易密码错误");
            if (money < MIN_DRAW) throw no(1003, "提现金额不能少于30元");
            if (money > m.getLongValue("balance")) throw no(1003, "可提现余额不足");
            s.checkCode("draw", r.need("identifyingCode"));
            m.put("balance", String.valueOf(m.getLongValue("balance") - money));
            String no = a.getString("drawAccountNo");
            s.t("draws").add(of("drawFlow", "D" + s.nextId("draws", "drawFlow"), "name", a.getString("drawAccountName"),
                    "drawMoney", String.valueOf(money), "drawSubmitTime", StubServer.now(), "drawStatus", "0",
                    "drawAccountGroup", a.getString("drawAccountGroup"), "drawBankBranch", a.getString("drawBankBranch"),
                    "drawBankId", a.getString("drawBankId"), "homeCityName", a.getString("cityName"),
                    "accountAndName", a.getString("drawBankBranch") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")",
                    "drawAbstract", "提现", "menberNo", r.account.getString("loginName"), "phoneNum", a.getString("msisdn")));
            r.msg = "提现申请已提交";
            return of("userId", r.account.getString("userId"));
        });
        s.on("settlement", r -> code(s, r, "draw"));
        s.on("income", r -> code(s, r, "account"));
        s.on("overview", r -> code(s, r, "tradePassword"));
        s.on("statistics", r -> {
            JSONObject a = (JSONObject) s.obj("drawAccount").clone();
            a.put("accType", r.str("accType", "4"));
            return a;
        });
        s.on("withdraw", r -> {   // save the withdrawal account
            String no = r.need("drawAccountNo").replace(" ", "");
            if (!no.matches("\\d{8,30}")) throw no(1001, "银行卡号格式不正确");
            r.need("drawAccountGroup");
            s.checkCode("account", r.need("identifyingCode"));
            JSONObject a = s.obj("drawAccount");
            for (String k : new String[]{"drawAccountNo", "drawAccountName", "drawBankBranch", "cityName", "idNo",
                    "drawAccountGroup", "accountName", "provinceName"}) if (r.str(k) != null) a.put(k, r.str(k));
            a.put("drawAccountNo", no);
            if (r.str("idNoImage") != null) {
                JSONArray imgs = new JSONArray();
                for (String u : r.str("idNoImage").split(",")) if (!u.trim().isEmpty()) imgs.add(of("image", u.trim()));
                a.put("idNoImage", imgs);
            }
            if (a.getString("drawAccountId") == null) a.put("drawAccountId", "1");
            r.msg = "提现账户已保存";
            return of();
        });
        s.on("merchantDetail", r -> {
            String pw = s.obj("merchant").getString("tradePassword");
            return of("mark", pw == null || pw.isEmpty() ? "true" : "false");
        });
        s.on("statusUpdate", r -> {   // set the trading password
            String pw = r.need("password");
            s.checkCode("tradePassword", r.need("identifyingCode"));
            s.obj("merchant").put("tradePassword", pw.toLowerCase());
            r.msg = "交易密码设置成功";
            return of();
        });
    }

    private static Object code(StubServer s, StubServer.Req r, String purpose) {
        String phone = s.obj("drawAccount").getString("msisdn");
        s.issueCode(purpose);
        r.msg = "验证码已发送至" + (phone == null || phone.length() < 11 ? "您的手机" : phone.substring(0, 3) + "****" + phone.substring(7));
        return of();
    }
}
