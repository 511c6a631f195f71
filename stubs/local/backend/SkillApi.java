/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): the skills marketplace.
 * Skill categories, players for hire and their pages, becoming a player, and orders through their
 * states: 0 unpaid, 1 paid and waiting, 2 accepted, 3 in service, 4 finish asked, 5 to review,
 * 6 reviewed, 7 cancelled, 8 refused, 9 refund asked, 10 refunded, 11 refund refused, 14 appealed.
 * Orders are paid with the balance the order dialogs show (user_technician_coin), at once when it is enough.
 */
package local.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SkillApi extends Api {

    SkillApi(Store s) {
        super(s);
        // skills and players
        for (String p : new String[]{"/technician/skill/all", "/technician/skill/allChildList", "/technician/skill/index",
                "/technician/skill/list", "/technician/skill/home", "/technician/skill/homeV3"}) {
            on(p, r -> obj("list", skills(), "recommend_room_id", "", "fast_order_room_id", "", "technician_show_avatar", list()));
        }
        on("/technician/skill/homeV2", r -> obj("list_1", skills(), "list_2", players(r, "")));
        for (String p : new String[]{"/technician/user/list", "/technician/user/listV2", "/technician/user/listV3",
                "/technician/user/users", "/technician/user/index", "/technician/user/online",
                "/technician/user/homePageTechnician", "/technician/user/newMarketUserList"}) {
            on(p, r -> {
                Map<String, Object> d = page(r, "list", players(r, r.str("skill_id")));
                d.put("next_page", d.get("next"));
                d.put("type", "skill");
                d.put("skill_info", skillInfo(r.str("skill_id")));
                return d;
            });
        }
        on("/technician/user/search", r -> {
            String key = r.str("search_key", r.str("keyword")).toLowerCase();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : players(r, "")) if (HomeApi.matches(p, key, "user_nickname", "skill_name", "user_number")) l.add(p);
            return page(r, "list", l);
        });
        on("/technician/user/detail", r -> {
            Map<String, Object> t = technician(r.str("technician_id"), r.str("user_id", r.str("to_user_id")));
            Map<String, Object> v = player(t, viewer(r));
            v.put("evaluate_list", list());
            v.put("evaluate_count", "0");
            v.put("evaluate_title_list", list());
            v.put("praise", "100");
            v.put("technician_screenshot", Store.str(t, "technician_screenshot"));
            v.put("skill_tags", skillTags(t));
            v.put("say_hi_stay_duration", 10);
            v.put("skill_price_list", list(obj("skill_price", t.get("technician_price"))));
            return v;
        });
        on("/technician/user/evaluate", r -> page(r, "list", list()));
        on("/technician/user/chatInfo", r -> {
            // the other user's skills, for the chat's skill strip
            String other = r.str("to_user_id", r.str("user_id"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : s.maps("technicians")) if (other.equals(t.get("user_id"))) l.add(skill(Store.str(t, "skill_id")));
            return obj("skill_list", l);
        });
        on("/technician/user/filterCondition", r -> obj("price", list(obj("min", "0", "max", 50), obj("min", "50", "max", 200))));
        on("/technician/user/getSkillPriceConfig", r -> {
            // a price for each player level; a new player (level 1) may only pick its own
            List<Object> l = new ArrayList<>();
            for (int lv = 1; lv <= 3; lv++) {
                l.add(obj("technician_level_level", String.valueOf(lv), "can_use", lv == 1 ? "Y" : "N", "is_selected", lv == 1 ? "Y" : "N",
                        "price_list", list(obj("accompany_type", "online", "skill_price", levelPrice(lv), "skill_unit_name", "round"))));
            }
            return obj("list", l);
        });
        on("/technician/user/getAccompanyTypeConfig", r -> obj("list", list(obj("id", "1", "accompany_type", "online", "selected", "Y",
                "min_price", "10", "accompany_duration", list(obj("skill_unit_name", "round", "skill_price", "10", "selected", "Y"))))));
        on("/technician/user/getTechnicianLevel", r -> levels(r));
        // a level's privileges (value: a percentage, or "" for none), the task that leads to the next level (the orders
        // placed with the player) and its rules
        on("/technician/user/getLevelPrivilege", r -> {
            int taken = 0;
            for (Map<String, Object> o : s.orders) if (r.uid().equals(o.get("technician_user_id"))) taken++;
            return obj("list", list(obj("icon", "", "title", "Priority listing", "value", "")),
                    "upgrade_task_list", list(obj("name", "Orders taken", "desc", "", "my_score", String.valueOf(taken), "level_score", "10")),
                    "rule", list(obj("title", "How to level up", "text", "Finish the tasks of your level.")));
        });
        on("/technician/user/getTechnicianTask", r -> obj("list", list()));
        on("/technician/user/receiveTaskReward", r -> {
            throw fail("任务未完成");
        });
        on("/technician/user/myInfo", r -> obj("rule_href", "", "technician_user_level", obj("technician_user_level",
                "Y".equals(Store.str(r.user, "technician_flg")) ? "1" : "0")));
        on("/technician/user/myTechnician", this::mySkills);
        on("/technician/user/myTechnicianList", this::mySkills);
        on("/technician/user/addTechnician", r -> {
            String uid = r.uid();
            // no reviewer on this machine: an application is accepted at once
            r.user.put("technician_flg", "Y");
            r.user.put("technician_check_flg", "Y");
            r.user.put("technician_user_status", "Y");
            String skill = r.str("skill_id", "1");
            Map<String, Object> t = obj("user_id", uid, "skill_id", skill, "technician_id", s.newId(),
                    "technician_price", r.str("technician_price", Store.str(skill(skill), "skill_price")),
                    "technician_intro", r.str("technician_intro", r.str("intro")), "order_count", "0", "score", "5.0");
            // as the application (HnSkillAuthMessageActivity) sends its uploaded voice and screenshot
            t.put("technician_voice_intro", r.str("voice"));
            t.put("technician_voice_duration", r.str("voice_duration"));
            t.put("technician_screenshot", r.str("screenshot"));
            s.maps("technicians").add(t);
            return obj("technician_id", t.get("technician_id"), "check_flg", "Y", "skillId", skill,
                    "skillName", Store.str(skill(skill), "skill_name"));
        });
        on("/technician/user/updateTechnician", r -> {
            Map<String, Object> t = technician(r.str("technician_id"), r.uid());
            for (String k : new String[]{"technician_intro", "technician_price", "technician_voice_intro", "technician_voice_duration",
                    "technician_tags", "technician_screenshot"}) {
                if (!r.str(k).isEmpty()) t.put(k, r.str(k));
            }
            return obj();
        });
        on("/technician/user/priceTechnician", r -> {
            technician(r.str("technician_id"), r.uid()).put("technician_price", levelPrice(r.num("technician_level", 1)));
            return obj();
        });
        for (String p : new String[]{"/technician/user/changeOpenTechnician", "/technician/user/changeHomePageShow",
                "/technician/user/changeAccompanyType", "/technician/user/setTop", "/technician/user/updateNewMarketInfo"}) {
            on(p, r -> {
                r.uid();
                return obj();
            });
        }
        on("/technician/user/changeFiveResponse", r -> {
            String v = "Y".equals(Store.str(r.user, "technician_user_five_response")) ? "N" : "Y";
            r.user.put("technician_user_five_response", v);
            return obj("five_response_flg", v);
        });
        on("/technician/user/newMarketInfo", r -> obj("list", skills()));
        on("/technician/user/sayHi", r -> obj());
        on("/technician/user/sayHiList", r -> obj("list", list()));
        on("/technician/user/sayHiOperate", r -> obj());
        on("/technician/user/dotWater", r -> page(r, "list", list()));
        on("/technician/user/consumerTop", r -> obj("my_consumer_avatar", list(), "active_consumer_avatar", list(),
                "new_consumer_avatar", list(), "active_consumer_access_level_name", ""));
        on("/technician/user/myBossRanking", r -> obj("list", list(), "total_coin", "0", "total_user_number", "0"));
        on("/technician/user/technicianDotRanking", r -> obj("list", list(), "total_coin", "0", "total_user_number", "0"));
        on("/technician/user/monthGetRank", r -> obj("list", list()));
        // orders
        on("/technician/order/prepare", r -> {
            Map<String, Object> t = technician(r.str("technician_id"), r.str("user_id"));
            Map<String, Object> v = player(t, viewer(r));
            v.put("skill_unit", Store.str(skill(Store.str(t, "skill_id")), "skill_unit"));
            v.put("accompany_type", list(obj("id", "1", "name", "Online", "select", true,
                    "skill_unit", list(obj("skill_unit_id", "1", "skill_unit_name", v.get("skill_unit"), "select", true)))));
            v.put("skill_price", list(obj("accompany_type", "1", "skill_unit_id", "1", "skill_price", t.get("technician_price"),
                    "skill_price_id", "1")));
            v.put("accept_minute", "10");
            v.put("duration_desc", "");
            return v;
        });
        on("/technician/order/getOrderPrice", r -> {
            Map<String, Object> t = technician(r.str("technician_id"), r.str("user_id"));
            return obj("skill_price_id", "1", "skill_price", t.get("technician_price"));
        });
        on("/technician/order/add", this::addOrder);
        on("/technician/order/commitOrder", this::addOrder);
        on("/technician/order/payOrder", r -> {
            Map<String, Object> o = order(r);
            if (!r.uid().equals(o.get("user_id"))) throw fail("不是你的订单");
            if (!"0".equals(o.get("order_status"))) throw fail("订单状态已变化");
            if (!pay(r, o)) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
            return obj("user_release_order_id", o.get("order_id"), "wait_confirm_duration", 600, "wait_accept_duration", "600",
                    "order_id", o.get("order_id"), "order_status", "1", "user_coin", r.user.get("user_coin"));
        });
        on("/technician/order/payList", r -> obj("list", list(obj("pay_id", "coin", "pay_name", "Diamonds"))));
        on("/technician/order/cancelWaitPayOrder", r -> step(r, "0", "7", false));
        on("/technician/order/cancel", r -> {
            Map<String, Object> o = order(r);
            if (!"0".equals(o.get("order_status")) && !"1".equals(o.get("order_status"))) throw fail("订单无法取消");
            refund(o);
            o.put("order_status", "7");
            return obj();
        });
        on("/technician/order/accept", r -> step(r, "1", "2", true));
        on("/technician/order/refuse", r -> {
            Map<String, Object> o = step(r, "1", "8", true);
            refund(o);
            return obj();
        });
        on("/technician/order/sendStart", r -> step(r, "2", "3", true));
        on("/technician/order/acceptStart", r -> step(r, "2", "3", false));
        on("/technician/order/refuseStart", r -> step(r, "2", "2", false));
        on("/technician/order/finish", r -> step(r, "3", "4", true));
        on("/technician/order/confirmFinish", r -> {
            Map<String, Object> o = order(r);
            String status = Store.str(o, "order_status");
            if (!"3".equals(status) && !"4".equals(status)) throw fail("订单状态已变化");
            o.put("order_status", "5");
            s.pay(Store.str(o, "technician_user_id"), "technician_coin", Store.num(o, "order_coin"), "技能订单收入");
            return obj();
        });
        on("/technician/order/accounting", r -> step(r, "3", "4", true));
        on("/technician/order/rejectAccounting", r -> step(r, "4", "3", false));
        on("/technician/order/refund", r -> {
            Map<String, Object> o = order(r);
            o.put("refund_status", "wait"); // the refund page's states: wait, pass, deny, appeal
            o.put("refund_reason", r.str("refund_result"));
            o.put("refund_remark", r.str("refund_remark"));
            o.put("refund_coin", r.str("refund_coin", Store.str(o, "order_coin")));
            o.put("refund_category", Store.num(o, "refund_coin") >= Store.num(o, "order_coin") ? "all" : "part");
            o.put("refund_update_time", Store.now());
            o.put("order_status_before_refund", o.get("order_status"));
            o.put("order_status", "9");
            return obj();
        });
        on("/technician/order/acceptRefund", r -> {
            Map<String, Object> o = step(r, "9", "10", true);
            refund(o);
            o.put("refund_status", "pass");
            return obj();
        });
        on("/technician/order/refuseRefund", r -> {
            Map<String, Object> o = step(r, "9", "11", true);
            o.put("refund_status", "deny");
            o.put("refund_refuse_reason", r.str("refuse_reason", r.str("reason")));
            o.put("refund_refuse_remark", r.str("refuse_remark"));
            return obj();
        });
        on("/technician/order/cancelRefund", r -> {
            Map<String, Object> o = order(r);
            if (!"9".equals(o.get("order_status"))) throw fail("订单状态已变化");
            o.put("order_status", o.get("order_status_before_refund"));
            o.put("refund_status", "0");
            return obj();
        });
        on("/technician/order/appeal", r -> {
            Map<String, Object> o = order(r);
            o.put("order_status", "14");
            if (!"0".equals(o.get("refund_status"))) o.put("refund_status", "appeal");
            o.put("appeal_reason", r.str("appeal_reason"));
            o.put("appeal_remark", r.str("appeal_remark"));
            o.put("appeal_images", r.str("appeal_images"));
            return obj();
        });
        on("/technician/order/evaluateTitle", r -> obj("title", list(obj("name", "Friendly", "check", false),
                obj("name", "Skilled", "check", false), obj("name", "On time", "check", false))));
        on("/technician/order/addComment", r -> {
            Map<String, Object> o = order(r);
            if (!"5".equals(o.get("order_status"))) throw fail("订单暂不能评价");
            o.put("technician_evaluate_score", r.str("star", "5"));
            o.put("technician_evaluate_title", r.str("titles"));
            o.put("technician_evaluate_content", r.str("content"));
            o.put("order_status", "6");
            return obj();
        });
        on("/technician/order/viewOrderComment", r -> {
            Map<String, Object> o = order(r);
            return obj("technician_evaluate_content", Store.str(o, "technician_evaluate_content"),
                    "technician_evaluate_score", Store.str(o, "technician_evaluate_score"),
                    "technician_evaluate_title", Store.str(o, "technician_evaluate_title"));
        });
        // the reasons to pick from (refund, refusal, appeal, cancel), one comma-separated string as the app reads it
        on("/technician/order/configReason", r -> obj("reason", "Not as described,No show,Other"));
        on("/technician/order/detail", r -> orderView(order(r), viewer(r)));
        on("/technician/order/getList", r -> {
            String me = r.uid();
            // type receive: orders placed with me; otherwise the ones I placed
            boolean receiving = "receive".equals(r.str("type")) || "2".equals(r.str("type")) || "Y".equals(r.str("is_receive"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Map<String, Object> o = s.orders.get(i);
                if (!me.equals(receiving ? o.get("technician_user_id") : o.get("user_id"))) continue;
                // a tab's status ("-1" or none: all); the ended tab (5) holds the reviewed ones too
                String status = r.str("status", "-1");
                String at = Store.str(o, "order_status");
                if (status.equals("-1") || status.equals(at) || (status.equals("5") && at.equals("6"))) l.add(orderView(o, me));
            }
            return page(r, "list", l);
        });
        // orders released to every player, not taken up by this server's players
        on("/technician/order/readyReleaseOrder", r -> obj("skill", skills(), "gender", list("male", "female"), "level", list(),
                "wish_tag", list()));
        // the heartbeat calls waiting for a player
        on("/technician/order/releaseOrderCenter", r -> page(r, "list", HeartbeatApi.offered(s, r.user)));
        Handler noRelease = r -> {
            throw fail("暂无可接的派单");
        };
        for (String p : new String[]{"/technician/order/payReleaseOrder", "/technician/order/acceptReleaseOrder",
                "/technician/order/cancelReleaseOrder", "/technician/order/confirmAcceptOrderUser"}) {
            on(p, noRelease);
        }
    }

    private String viewer(Req r) {
        return r.user == null ? "" : Store.str(r.user, "user_id");
    }

    private Map<String, Object> skill(String id) {
        for (Map<String, Object> k : s.maps("skills")) if (Store.str(k, "skill_id").equals(id)) return k;
        return s.maps("skills").get(0);
    }

    private List<Object> skills() {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> k : s.maps("skills")) {
            l.add(with(k, "skill_icon_v2", k.get("skill_icon"), "skill_icon_v3", k.get("skill_icon"), "skill_slogan", "",
                    "skill_text_color", "1", "certification_flg", "N", "skill_diagram", "", "skill_image_required_flg", "N",
                    "skill_tags", "", "skill_intro", "", "skill_detail_img", "", "skill_market_coin", k.get("skill_price"),
                    "skill_market_unit", k.get("skill_unit"), "selected", "N", "icon_v2", k.get("skill_icon"),
                    "icon_v3", k.get("skill_icon"), "title_name", k.get("skill_name"), "slogan", "", "type", 1,
                    "target_type", "skill", "target_id", k.get("skill_id"), "page_id", k.get("skill_id"),
                    "skill_detail_bg_color", "#FFFFFF", "text_color", "1"));
        }
        return l;
    }

    /** A skill's colours as the app reads them: a white background, and text colour "1" (dark text; any other value is white text). */
    private Map<String, Object> skillInfo(String id) {
        Map<String, Object> k = skill(id);
        return obj("skill_name", k.get("skill_name"), "skill_text_detail", "", "skill_detail_bg_color", "#FFFFFF",
                "skill_detail_img", "", "skill_text_color", "1");
    }

    private Map<String, Object> technician(String technicianId, String userId) {
        for (Map<String, Object> t : s.maps("technicians")) {
            if (technicianId.equals(t.get("technician_id")) || (technicianId.isEmpty() && userId.equals(t.get("user_id")))) return t;
        }
        throw fail("陪玩不存在");
    }

    /** The tags a player picks from on the skill data page (HnSkillDataFragment), marked "Y" as kept in technician_tags. */
    private List<Object> skillTags(Map<String, Object> t) {
        List<String> kept = java.util.Arrays.asList(Store.str(t, "technician_tags").split(","));
        List<Object> l = new ArrayList<>();
        for (String tag : new String[]{"Gentle", "Funny", "Good listener", "Night owl", "Pro player", "Sweet voice", "Patient"}) {
            l.add(obj("text", tag, "select", kept.contains(tag) ? "Y" : "N"));
        }
        return l;
    }

    private Map<String, Object> player(Map<String, Object> t, String viewer) {
        Map<String, Object> v = s.userView(Store.str(t, "user_id"), viewer);
        Map<String, Object> k = skill(Store.str(t, "skill_id"));
        v.put("technician_id", t.get("technician_id"));
        v.put("skill_id", k.get("skill_id"));
        v.put("skill_name", k.get("skill_name"));
        v.put("skill_icon", k.get("skill_icon"));
        v.put("skill_single_unit", k.get("skill_unit"));
        v.put("technician_coin", t.get("technician_price"));
        v.put("min_price", t.get("technician_price"));
        v.put("skill_coin", t.get("technician_price"));
        v.put("skill_unit", k.get("skill_unit"));
        v.put("technician_intro", t.get("technician_intro"));
        v.put("technician_title", k.get("skill_name"));
        v.put("technician_cover", v.get("user_avatar"));
        v.put("technician_level", "1");
        v.put("technician_score", t.get("score"));
        v.put("technician_order_number", t.get("order_count"));
        v.put("technician_five_response", v.get("technician_user_five_response"));
        v.put("technician_voice_intro", Store.str(t, "technician_voice_intro"));
        v.put("technician_voice_duration", Store.str(t, "technician_voice_duration").isEmpty() ? "0" : t.get("technician_voice_duration"));
        v.put("market_user_desc", t.get("technician_intro"));
        v.put("market_user_voice_url", "");
        v.put("market_user_duration", "0");
        v.put("skill_list", list(obj("technician_id", t.get("technician_id"), "skill_name", k.get("skill_name"),
                "skill_icon_v2", k.get("skill_icon"), "skill_market_coin", t.get("technician_price"),
                "skill_market_unit", k.get("skill_unit"), "skill_market_accompany", "online")));
        return v;
    }

    private List<Map<String, Object>> players(Req r, String skillId) {
        List<Map<String, Object>> l = new ArrayList<>();
        String gender = r.str("gender");
        for (Map<String, Object> t : s.maps("technicians")) {
            if (!skillId.isEmpty() && !skillId.equals(t.get("skill_id"))) continue;
            Map<String, Object> p = player(t, viewer(r));
            if ((gender.equals("male") || gender.equals("female")) && !gender.equals(p.get("user_gender"))) continue;
            l.add(p);
        }
        return l;
    }

    private Object levels(Req r) {
        return obj("list", list(obj("technician_level_level", "1", "technician_level_name", "Bronze"),
                obj("technician_level_level", "2", "technician_level_name", "Silver"),
                obj("technician_level_level", "3", "technician_level_name", "Gold")),
                "user_level", obj("technician_user_level", "Y".equals(Store.str(r.user, "technician_flg")) ? "1" : "0"));
    }

    private Object mySkills(Req r) {
        String uid = r.uid();
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> t : s.maps("technicians")) {
            if (!uid.equals(t.get("user_id"))) continue;
            Map<String, Object> k = skill(Store.str(t, "skill_id"));
            l.add(obj("technician_id", t.get("technician_id"), "technician_open_flg", "Y", "technician_receive_flg", "Y",
                    "skill_name", k.get("skill_name"), "skill_slogan", "", "skill_text_color", "1", "skill_icon_v3", k.get("skill_icon")));
        }
        return obj("list", l, "user_receive_order_demand_notice_flg", Store.str(r.user, "receive_order_demand_notice_flg"));
    }

    private Object addOrder(Req r) {
        String uid = r.uid();
        Map<String, Object> t = technician(r.str("technician_id"), r.str("to_user_id"));
        if (uid.equals(t.get("user_id"))) throw fail("不能给自己下单");
        int count = Math.max(1, r.num("order_count", r.num("count", 1)));
        int single = Store.num(t, "technician_price");
        Map<String, Object> k = skill(Store.str(t, "skill_id"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("order_id", s.newId());
        o.put("order_number", o.get("order_id"));
        o.put("user_id", uid);
        o.put("technician_user_id", t.get("user_id"));
        o.put("order_technician_id", t.get("technician_id"));
        o.put("order_skill_id", k.get("skill_id"));
        o.put("skill_name", k.get("skill_name"));
        o.put("skill_single_unit", k.get("skill_unit"));
        o.put("order_skill_unit", k.get("skill_unit"));
        o.put("order_accompany_type", "online");
        o.put("order_count", String.valueOf(count));
        o.put("order_single_coin", String.valueOf(single));
        o.put("order_coin", String.valueOf(single * count));
        o.put("order_remark", r.str("remark"));
        o.put("order_status", "0");
        o.put("refund_status", "0");
        o.put("order_create_time", Store.now());
        s.orders.add(o);
        pay(r, o);
        // the recharge rate of the recharge tiles (coins for one yuan), and the yuan that buy the coins missing
        Map<String, Object> combo = s.maps("recharge_combo").get(0);
        int coinsPerYuan = Store.num(combo, "recharge_combo_coin") / Store.num(combo, "recharge_combo_fee");
        int diff = Math.max(0, single * count - Store.num(r.user, "user_technician_coin"));
        return obj("order_id", o.get("order_id"), "pay_order_id", o.get("order_id"), "order_status", o.get("order_status"),
                "money", String.valueOf((diff + coinsPerYuan - 1) / coinsPerYuan), "money_to_coin", String.valueOf(coinsPerYuan),
                "diff_coin", String.valueOf(diff));
    }

    /** Pays the unpaid order from the buyer's balance if it is enough (the order is then paid, "1"). */
    private boolean pay(Req r, Map<String, Object> o) {
        int cost = Store.num(o, "order_coin");
        if (Store.num(r.user, "user_technician_coin") < cost) return false;
        s.pay(r.uid(), "technician_coin", -cost, "技能订单");
        o.put("order_status", "1");
        return true;
    }

    /** The price of a player level in the price list (getSkillPriceConfig). */
    private static String levelPrice(int level) {
        return String.valueOf(10 * level);
    }

    /** The order the request names, which the caller placed or takes. */
    private Map<String, Object> order(Req r) {
        String uid = r.uid();
        String id = r.str("order_id");
        for (Map<String, Object> o : s.orders) {
            if (id.equals(o.get("order_id"))) {
                if (!uid.equals(o.get("user_id")) && !uid.equals(o.get("technician_user_id"))) throw fail("不是你的订单");
                return o;
            }
        }
        throw fail("订单不存在");
    }

    /** Moves the order from one state to the next; byPlayer says whether the player (or the buyer) does it. */
    private Map<String, Object> step(Req r, String from, String to, boolean byPlayer) {
        Map<String, Object> o = order(r);
        String who = byPlayer ? Store.str(o, "technician_user_id") : Store.str(o, "user_id");
        if (!r.uid().equals(who)) throw fail("没有权限");
        if (!from.equals(o.get("order_status"))) throw fail("订单状态已变化");
        o.put("order_status", to);
        if ("3".equals(to)) o.put("order_start_time", Store.now());
        if ("4".equals(to)) o.put("order_finish_time", Store.now());
        return o;
    }

    /** Gives a paid order's coins back to the buyer. */
    private void refund(Map<String, Object> o) {
        if ("0".equals(o.get("order_status"))) return;
        s.pay(Store.str(o, "user_id"), "technician_coin", Store.num(o, "order_coin"), "技能订单退款");
    }

    private Map<String, Object> orderView(Map<String, Object> o, String viewer) {
        boolean buyer = viewer.equals(o.get("user_id"));
        Map<String, Object> other = s.user(Store.str(o, buyer ? "technician_user_id" : "user_id"));
        Map<String, Object> v = new LinkedHashMap<>(o);
        v.put("user_id", other.get("user_id"));
        v.put("user_nickname", other.get("user_nickname"));
        v.put("user_avatar", other.get("user_avatar"));
        v.put("user_gender", other.get("user_gender"));
        v.put("order_count_down_duration", 0);
        return v;
    }
}
