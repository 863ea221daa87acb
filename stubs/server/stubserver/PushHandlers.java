/*
 * Stand-in for the push service's own server, which can't be had: pushes wait here for a device's
 * client id, in the form the app's receiver reads (GTMessageEntity JSON), until the app-side
 * stand-in (com.igexin.sdk.PushManager) fetches them; its receipts (feedback) are kept.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static stubserver.StubServer.of;

final class PushHandlers {
    private PushHandlers() { }

    static void register(StubServer s) {
        s.onOpen("pushFetch", r -> {   // the device's pushes not yet fetched, oldest first
            String clientId = r.need("clientId");
            List<JSONObject> list = s.rows("pushes", p -> clientId.equals(p.getString("clientId")) && !p.getBooleanValue("fetched"));
            for (JSONObject p : list) p.put("fetched", true);
            return of("list", list);
        });
        s.onOpen("pushFeedback", r -> {
            s.must("pushes", "taskid", r.need("taskid"), "推送").put("feedback", r.need("actionId"));
            return null;
        });
    }

    /**
     * Queues a push for a client id: code "2" tells the device it was logged out, otherwise a
     * message of messageType (0 system, 1 order, 2 card) that goes out only while the merchant has
     * pushes on.
     */
    static void push(StubServer s, JSONObject account, String clientId, String code, String messageType, JSONObject gmd) {
        JSONObject set = s.obj("merchant").getJSONObject("push");
        if (clientId == null || !"2".equals(code) && !"true".equals(set.getString("isOpen"))) return;
        long n = s.nextId("pushes", "taskid");
        JSONObject payload = of("id", account.getString("loginName"), "code", code, "messageType", messageType,
                "isRign", set.getString("isRign"), "isVibrate", set.getString("isVibrate"), "content", JSON.toJSONString(gmd));
        s.t("pushes").add(of("taskid", "T" + n, "messageid", "M" + n, "clientId", clientId,
                "payload", JSON.toJSONString(payload), "fetched", false));
    }

    /** A message for the merchant's message list, pushed to its accounts' devices as well. */
    static void message(StubServer s, String title, String content, int messageType, String initiator, String turnRule,
                        String pushType, JSONObject gmd) {
        s.t("messages").add(of("title", title, "content", content, "receiveDate", StubServer.now(),
                "messageType", messageType, "isRead", "0", "initiator", initiator, "turnRule", turnRule));
        String merchantId = s.obj("merchant").getString("merchantId");
        for (JSONObject a : s.rows("accounts", a -> merchantId.equals(a.getString("merchantId"))))
            push(s, a, a.getString("clientId"), "0", pushType, gmd);
    }
}
