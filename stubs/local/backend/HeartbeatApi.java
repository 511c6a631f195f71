/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): heartbeat voice calls.
 * A user (the boss) picks a normal or senior card and is matched: the call's price in the app's coins
 * is taken and the order is offered to every player over IM (match_technician_voice_calls) and in the
 * order centre. A player who accepts it gets the call's settings; the boss is told who took it
 * (technician_accept_voice_calls). Either side may hang up (hang_up_technician_voice_calls to the
 * other); the boss may renew the call for its price again (renewal_technician_order to the player).
 */
package local.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HeartbeatApi extends Api {

    /** The code the app answers with its recharge dialog: not enough coins for the call. */
    static final int NOT_ENOUGH_COIN = 10070;
    /** Normal and senior calls, in the order of the settings' price list. */
    private static final String[] TYPES = {"normal", "senior"};
    private static final String[] PRICES = {"30", "60"};

    HeartbeatApi(Store s) {
        super(s);
        on("/user/heartbeatorder/config", this::config);
        on("/user/heartbeatorder/heartbeatCard", r -> {
            int i = "senior".equals(r.str("type")) ? 1 : 0;
            return obj("card_list", list(obj("heartbeat_card_id", String.valueOf(i + 1), "heartbeat_card_word", "Say hi and see who answers",
                    "heartbeat_card_audio", "", "heartbeat_card_img", "", "heartbeat_card_sound_img", "", "heartbeat_card_sound_tag", "",
                    "heartbeat_card_duration", 0)));
        });
        on("/user/heartbeatorder/matchTechnician", r -> {
            int i = "2".equals(r.str("card_id")) ? 1 : 0;
            int price = Integer.parseInt(PRICES[i]);
            if (s.coin(r.user) < price) throw new Fail(NOT_ENOUGH_COIN, "余额不足，请先充值");
            s.pay(r.uid(), "coin", -price, "心动连线");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("release_order_id", s.newId());
            o.put("boss_user_id", r.uid());
            o.put("technician_user_id", "");
            o.put("order_type", TYPES[i]);
            o.put("order_coin", PRICES[i]);
            o.put("state", "waiting");
            s.heartbeatOrders.add(o);
            Map<String, Object> offer = offer(s, o);
            for (Map<String, Object> u : s.users.values()) {
                if ("Y".equals(u.get("technician_flg")) && !r.uid().equals(u.get("user_id"))) {
                    LocalBackend.pushToUser(Store.str(u, "user_id"), obj("type", "match_technician_voice_calls", "data", offer));
                }
            }
            return obj("user_release_order_id", o.get("release_order_id"));
        });
        on("/user/heartbeatorder/acceptOrder", r -> {
            Map<String, Object> o = order(r);
            if (!"Y".equals(r.user.get("technician_flg"))) throw fail("成为达人后才能接单");
            if (!"waiting".equals(o.get("state"))) throw fail("订单已被接走");
            o.put("technician_user_id", r.uid());
            o.put("state", "calling");
            LocalBackend.pushToUser(Store.str(o, "boss_user_id"), obj("type", "technician_accept_voice_calls",
                    "data", with(person(s, r.uid()), "order_id", o.get("release_order_id"))));
            return config(r);
        });
        on("/user/heartbeatorder/voiceCallHeartbeat", r -> {
            order(r).put("heartbeat_time", Store.now());
            return obj();
        });
        on("/user/heartbeatorder/hangUp", r -> end(r, "calling"));
        on("/user/heartbeatorder/cancelOrder", r -> {
            Map<String, Object> o = order(r);
            if ("waiting".equals(o.get("state"))) {
                s.pay(Store.str(o, "boss_user_id"), "coin", Store.num(o, "order_coin"), "心动连线退款");
                o.put("state", "cancelled");
                return obj();
            }
            return end(r, "calling");
        });
        on("/user/heartbeatorder/renewalVoiceCall", r -> {
            Map<String, Object> o = order(r);
            if (!r.uid().equals(o.get("boss_user_id")) || !"calling".equals(o.get("state"))) throw fail("通话已结束");
            int price = Store.num(o, "order_coin");
            if (s.coin(r.user) < price) throw new Fail(NOT_ENOUGH_COIN, "余额不足，请先充值");
            s.pay(r.uid(), "coin", -price, "心动连线续费");
            LocalBackend.pushToUser(Store.str(o, "technician_user_id"), obj("type", "renewal_technician_order",
                    "data", obj("order_id", o.get("release_order_id"))));
            return obj();
        });
    }

    /** The heartbeat orders still waiting for a player, as the order centre lists them to one. */
    static List<Map<String, Object>> offered(Store s, Map<String, Object> viewer) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (viewer == null || !"Y".equals(viewer.get("technician_flg"))) return l;
        for (int i = s.heartbeatOrders.size() - 1; i >= 0; i--) {
            Map<String, Object> o = s.heartbeatOrders.get(i);
            if ("waiting".equals(o.get("state")) && !viewer.get("user_id").equals(o.get("boss_user_id"))) l.add(offer(s, o));
        }
        return l;
    }

    /** The call's settings (seconds), its prices, and the caller's coins to pay with. */
    private Object config(Req r) {
        List<Object> prices = new ArrayList<>();
        for (String p : PRICES) prices.add(obj("price", p, "discounts_price", p, "discounts_date", "0"));
        return obj("rule_url", "", "group_prefix", "heartbeat_", "call_countdown", 300, "end_remind_countdown", 60,
                "match_countdown1", 30, "match_countdown2", 15, "auto_end_countdown1", 10, "auto_end_countdown2", 10,
                "price", prices, "user_technician_coin", Store.str(r.user, "user_coin"), "money_to_coin", "10");
    }

    /** The order as players see it: who asks for the call, its kind and price. */
    private static Map<String, Object> offer(Store s, Map<String, Object> o) {
        return with(person(s, Store.str(o, "boss_user_id")), "release_order_id", o.get("release_order_id"),
                "order_type", o.get("order_type"), "order_coin", o.get("order_coin"), "order_category", "heartbeat_order",
                "skill_name", "senior".equals(o.get("order_type")) ? "Senior heartbeat call" : "Heartbeat call",
                "status", "", "countdown", 0, "accept_status", "acceptable", "room_id", "", "wish_desc", "",
                "accompany_type", "online", "skill_unit", "");
    }

    private static Map<String, Object> person(Store s, String userId) {
        Map<String, Object> u = s.user(userId);
        return obj("user_id", userId, "user_number", u.get("user_number"), "user_nickname", u.get("user_nickname"),
                "user_avatar", u.get("user_avatar"), "user_gender", u.get("user_gender"));
    }

    /** The heartbeat order the request names, which the caller placed or took (or may take). */
    private Map<String, Object> order(Req r) {
        String id = r.str("order_id");
        for (Map<String, Object> o : s.heartbeatOrders) {
            if (id.equals(o.get("release_order_id"))) {
                boolean mine = r.uid().equals(o.get("boss_user_id")) || r.uid().equals(o.get("technician_user_id"));
                if (!mine && !"waiting".equals(o.get("state"))) throw fail("不是你的订单");
                return o;
            }
        }
        throw fail("订单不存在");
    }

    /** Ends the call and tells the other side. */
    private Object end(Req r, String from) {
        Map<String, Object> o = order(r);
        if (!from.equals(o.get("state"))) throw fail("通话已结束");
        o.put("state", "ended");
        String other = r.uid().equals(o.get("boss_user_id")) ? Store.str(o, "technician_user_id") : Store.str(o, "boss_user_id");
        LocalBackend.pushToUser(other, obj("type", "hang_up_technician_voice_calls", "data", obj("order_id", o.get("release_order_id"))));
        return obj();
    }
}
