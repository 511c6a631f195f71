/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): voice and live rooms.
 * Starting and ending a room, entering and leaving, the room detail, mic seats, public chat, the
 * audience, gifts and the backpack, room settings and the room owner's and admins' actions.
 */
package local.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoomApi extends Api {

    /** Room id to the users who came in since the room went on. */
    private final Map<String, Set<String>> visitors = new LinkedHashMap<>();
    /** User id to when it last told its fans that its room is on (seconds). */
    private final Map<String, Long> notified = new LinkedHashMap<>();
    /** Room id to the users waiting for a seat. */
    private final Map<String, List<String>> waiting = new LinkedHashMap<>();

    RoomApi(Store s) {
        super(s);
        // start and end one's own room
        on("/live/room/setting", this::settings);
        on("/live/room/updateSetting", this::updateSettings);
        on("/room/live/start", this::start);
        on("/room/live/end", this::end);
        on("/room/live/settingRoomBackground", r -> {
            room(r).put("room_background", r.str("room_background", "1"));
            return obj();
        });
        // enter, look, leave
        on("/live/room/detail", this::enter);
        on("/live/room/enter", this::enter);
        on("/live/room/info", r -> detail(room(r), viewer(r)));
        on("/live/room/roomBaseInfo", r -> with(s.roomView(Store.str(room(r), "room_id")),
                "room_agora_chat_id", "room_" + Store.str(room(r), "room_id")));
        on("/live/room/sendJoinPush", r -> {
            String id = Store.str(room(r), "room_id");
            return obj("send_flg", "Y", "msg_push_data", push("join", id, r, obj("user_id", r.uid(),
                    "user_nickname", r.user.get("user_nickname"), "user_gender", r.user.get("user_gender"),
                    "user_rich_level", r.user.get("user_rich_level"), "user_charm_level", r.user.get("user_charm_level"),
                    "room_online_count", s.roomView(id).get("room_online_count"))));
        });
        on("/live/room/heartbeat", this::heartbeat);
        on("/live/room/getHeartGift", this::heartbeat);
        on("/live/room/leave", r -> leave(r, Store.str(room(r), "room_id")));
        on("/user/profile/leaveRoom", r -> leave(r, Store.str(r.user, "user_enter_room_id")));
        on("/live/room/roomUserList", this::audience);
        on("/live/room/roomVipUserList", this::audience);
        on("/live/room/users", this::audience);
        on("/live/room/user", this::userCard);
        on("/live/room/getAgoraToken", r -> obj("token", "", "agora_rtc_token", "", "room_id", Store.str(room(r), "room_id")));
        // public chat
        on("/live/room/sendChat", this::sendChat);
        on("/live/room/getLastRoomChat", r -> obj("list", s.roomChat.get(Store.str(room(r), "room_id"))));
        on("/live/room/getRoomChat", r -> page(r, "list", s.roomChat.get(Store.str(room(r), "room_id"))));
        // seats
        on("/live/room/enterSeat", this::enterSeat);
        on("/live/room/enterHostSeat", r -> {
            Map<String, Object> room = room(r);
            if (!s.sit(Store.str(room, "room_id"), r.uid(), 1)) throw fail("主持位已有人");
            return obj("room_id", room.get("room_id"), "pos", 1);
        });
        on("/live/room/leaveSeat", r -> {
            int pos = s.stand(Store.str(room(r), "room_id"), r.uid());
            return obj("room_id", room(r).get("room_id"), "pos", pos);
        });
        on("/live/room/setLeaveSeat", r -> {
            owner(r);
            int pos = s.stand(Store.str(room(r), "room_id"), r.str("user_id", r.str("to_user_id")));
            return obj("pos", pos);
        });
        on("/live/room/changeSeat", r -> {
            String roomId = Store.str(room(r), "room_id");
            int to = r.num("room_seat_number", r.num("to_room_seat_number", r.num("pos", 0)));
            if (!s.sit(roomId, r.uid(), to)) throw fail("该麦位不可用");
            return obj("pos", to);
        });
        on("/live/room/inviteSeat", r -> {
            owner(r);
            return obj("userId", r.str("user_id", r.str("to_user_id")));
        });
        on("/live/room/sendInviteOnSeat", r -> obj("userId", r.str("user_id", r.str("to_user_id"))));
        on("/live/room/sendRejectUpperSeat", r -> obj());
        on("/live/room/setSeatOpen", r -> {
            owner(r);
            Map<String, Object> seat = seat(r);
            seat.put("room_seat_open_flg", r.str("open_flg", r.str("room_seat_open_flg", "Y")));
            return obj();
        });
        on("/live/room/setVoiceFlg", r -> {
            Map<String, Object> seat = seat(r);
            seat.put("room_seat_voice_flg", r.str("voice_flg", r.str("room_seat_voice_flg", "Y")));
            return obj();
        });
        on("/live/room/seatWaitList", r -> obj("list", s.userViews(waitList(r), viewer(r)),
                "new_wait_count", obj("ordinary", waitList(r).size())));
        on("/live/room/cancelWaitSeat", r -> {
            waitList(r).remove(r.uid());
            return obj();
        });
        on("/live/room/clearSeatWaitList", r -> {
            owner(r);
            waitList(r).clear();
            return obj();
        });
        on("/live/room/seatHeartValueStat", r -> obj("list", s.seats.get(Store.str(room(r), "room_id"))));
        on("/live/room/resetHeartValue", r -> {
            owner(r);
            for (Map<String, Object> seat : s.seats.get(Store.str(room(r), "room_id"))) seat.put("room_seat_heart_value", "0");
            return obj();
        });
        on("/live/room/seatEmoticon", r -> obj("list", s.maps("seat_emoticons")));
        on("/live/room/sendSeatEmoticon", this::sendSeatEmoticon);
        on("/live/room/countDownConfig", r -> obj("count_down_list", list(
                obj("title", "1 min", "duration", "60"), obj("title", "3 min", "duration", "180"),
                obj("title", "5 min", "duration", "300"))));
        on("/live/room/countDown", r -> obj());
        // gifts
        on("/live/gift/index", this::gifts);
        on("/live/room/giftList", this::gifts);
        on("/room/live/liveRoomIncome", this::liveIncome);
        on("/live/gift/send", this::sendGift);
        on("/user/knapsack/gift", r -> {
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, Integer> e : backpack(r.uid()).entrySet()) {
                if (e.getValue() <= 0) continue;
                Map<String, Object> g = with(gift(e.getKey()), "gift_number", String.valueOf(e.getValue()),
                        "knapsack_item_id", e.getKey(), "knapsack_category", "gift", "goods_category", "gift");
                l.add(g);
            }
            return obj("list", l);
        });
        on("/user/knapsack/sendGift", this::sendBackpackGift);
        on("/live/treasure/open", this::openTreasure);
        on("/live/treasure/send", this::sendTreasure);
        // the mall's treasure tab: the boxes on sale, with the balance its label shows
        on("/live/gift/treasureList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : s.maps("treasures")) l.add(with(t, "gift_buy_category", "coin", "goods_category", "treasure", "check", false));
            return obj("gift", l, "user_coin", Store.str(r.user, "user_coin"));
        });
        on("/live/room/getSoundEffect", r -> obj("list", list()));
        on("/live/room/getExpressionCategory", r -> obj("list", list()));
        on("/live/room/getExpression", r -> obj("list", list()));
        // owner and admin actions
        on("/live/room/setNotice", r -> {
            Map<String, Object> room = room(r);
            owner(r);
            room.put("room_notice_word", r.str("room_notice_word", r.str("notice_word", r.str("notice", r.str("content")))));
            if (!r.str("room_notice_title").isEmpty()) room.put("room_notice_title", r.str("room_notice_title"));
            // the room's users are told over the chat cloud, as the app's server does
            Map<String, Object> notice = push("update_notice", Store.str(room, "room_id"), r, obj("room_notice_title",
                    room.get("room_notice_title"), "room_notice_word", room.get("room_notice_word")));
            for (String u : s.roomUsers.get(Store.str(room, "room_id"))) LocalBackend.pushToUser(u, notice);
            return obj();
        });
        on("/live/room/setWelcome", r -> {
            owner(r);
            room(r).put("room_welcome_word", r.str("room_welcome_word", r.str("welcome_word", r.str("content"))));
            return obj();
        });
        on("/live/room/setTelegram", r -> {
            owner(r);
            room(r).put("room_telegram_url", r.str("room_telegram_url", r.str("telegram_url")));
            return obj();
        });
        on("/live/room/setCollect", r -> {
            String key = r.uid() + ">" + Store.str(room(r), "room_id");
            if ("Y".equals(r.str("remove_flg"))) s.collects.remove(key); else s.collects.add(key);
            return obj();
        });
        on("/live/room/setAdmin", r -> toggle(r, s.roomAdmins));
        on("/live/room/setBlack", r -> {
            toggle(r, s.roomBlacks);
            String roomId = Store.str(room(r), "room_id");
            if (s.roomBlacks.contains(roomId + ">" + target(r))) kickOut(roomId, target(r));
            return obj();
        });
        on("/live/room/setChatForbidden", r -> toggle(r, s.roomMuted));
        on("/live/room/setKick", r -> {
            owner(r);
            String roomId = Store.str(room(r), "room_id");
            s.roomKicked.add(roomId + ">" + target(r));
            kickOut(roomId, target(r));
            return obj();
        });
        on("/live/room/setForbidden", r -> {
            owner(r);
            Map<String, Object> seat = seat(r);
            seat.put("room_seat_voice_flg", "Y".equals(seat.get("room_seat_voice_flg")) ? "N" : "Y");
            return obj();
        });
        on("/live/room/addReport", r -> {
            s.reports.add(obj("reporter", r.uid(), "room_id", r.str("room_id"), "title", r.str("report_title"),
                    "content", r.str("report_content"), "images", r.str("report_images"), "time", Store.now())); // as HnRoomReportActivity sends them
            return obj();
        });
        on("/live/room/warnInform", r -> obj());
        on("/room/live/notifyFans", r -> {
            room(r);
            long now = Long.parseLong(Store.now());
            long last = notified.getOrDefault(r.uid(), 0L);
            if (now - last < 300) return obj("msg", "", "seconds", 300 - (now - last));
            notified.put(r.uid(), now);
            return obj("msg", "已通知 " + s.fans(r.uid()).size() + " 位粉丝", "seconds", 300);
        });
        on("/live/room/sendRoomInvite", r -> obj("room_id", room(r).get("room_id"), "invite_count_down", "0"));
        on("/live/room/inviteUserList", r -> {
            List<Map<String, Object>> l = s.userViews(s.followed(r.uid()), r.uid());
            for (Map<String, Object> u : l) u.put("invite_flg", "N");
            return obj("list", l);
        });
        on("/live/room/waterInfo", this::water);
        on("/live/room/waterList", this::water);
        on("/live/room/waterHour", this::water);
        on("/room/live/roomStat", this::water);
    }

    /** A live room's income in the month of time (yyyy-MM-dd, empty: this month): the points its gifts brought. */
    private Object liveIncome(Req r) {
        Map<String, Object> room = room(r);
        String month = r.str("time", "").isEmpty() ? new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date())
                : r.str("time").substring(0, 7);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String today = day.format(new java.util.Date());
        int total = 0, todayDot = 0, monthDot = 0;
        for (Map<String, Object> g : s.giftLog) {
            if (!room.get("room_id").equals(g.get("room_id"))) continue;
            int v = Store.num(gift(Store.str(g, "gift_id")), "gift_coin") * ((Number) g.get("gift_number")).intValue();
            String d = day.format(new java.util.Date(Long.parseLong(Store.str(g, "create_time")) * 1000));
            total += v;
            if (d.equals(today)) todayDot += v;
            if (d.startsWith(month)) monthDot += v;
        }
        return obj("year_month", month, "total_live_dot", String.valueOf(total), "today_live_dot", String.valueOf(todayDot),
                "today_live_duration", "0", "yesterday_live_dot", "0", "yesterday_live_duration", "0",
                "month_total_dot", String.valueOf(monthDot), "online_day_number", "0", "accomplish_day_number", "0", "month_list", list());
    }

    /** What the room took in: the gifts sent in it, newest first. */
    private Object water(Req r) {
        Map<String, Object> room = room(r);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> g : s.giftLog) {
            if (!room.get("room_id").equals(g.get("room_id"))) continue;
            Map<String, Object> gift = gift(Store.str(g, "gift_id"));
            l.add(0, obj("gift_name", gift.get("gift_name"), "create_time", g.get("create_time"),
                    "total_coin", String.valueOf(Store.num(gift, "gift_coin") * ((Number) g.get("gift_number")).intValue())));
        }
        String total = Store.str(room, "room_total_coin");
        return obj("stat_coin", total, "list", l, "stat", obj("room_stat_consume_coin", total));
    }

    private String viewer(Req r) {
        return r.user == null ? "" : Store.str(r.user, "user_id");
    }

    /** The room the request names (room_id), or the caller's own room. */
    private Map<String, Object> room(Req r) {
        String id = r.str("room_id", r.str("roomId"));
        if (id.isEmpty() && r.user != null) id = s.ownRoom(r.uid());
        Map<String, Object> room = s.rooms.get(id);
        if (room == null) throw fail("房间不存在");
        return room;
    }

    /** The user's role in the room, under the names the app reads (TtRoomConstans): owner, super_admin, admin or normal. */
    private String role(Map<String, Object> room, String uid) {
        if (uid.equals(Store.str(room, "room_user_id"))) return "owner";
        if ("Y".equals(Store.str(s.user(uid), "user_is_superadmin"))) return "super_admin";
        return s.roomAdmins.contains(Store.str(room, "room_id") + ">" + uid) ? "admin" : "normal";
    }

    private boolean isAdmin(Map<String, Object> room, String uid) {
        return !"normal".equals(role(room, uid));
    }

    private void owner(Req r) {
        if (!isAdmin(room(r), r.uid())) throw fail("没有权限");
    }

    private String target(Req r) {
        String t = r.str("user_id", r.str("to_user_id"));
        if (t.isEmpty()) throw fail("请选择用户");
        return t;
    }

    /** Adds or removes room>target in the set (remove_flg=Y removes), for the owner or an admin. */
    private Object toggle(Req r, Set<String> set) {
        owner(r);
        String key = Store.str(room(r), "room_id") + ">" + target(r);
        if ("Y".equals(r.str("remove_flg")) || "N".equals(r.str("set_flg"))) set.remove(key); else set.add(key);
        return obj();
    }

    private Map<String, Object> seat(Req r) {
        List<Map<String, Object>> list = s.seats.get(Store.str(room(r), "room_id"));
        int n = r.num("room_seat_number", r.num("pos", r.num("seat_number", 0)));
        if (n < 1 || n > list.size()) throw fail("麦位不存在");
        return list.get(n - 1);
    }

    private List<String> waitList(Req r) {
        return waiting.computeIfAbsent(Store.str(room(r), "room_id"), k -> new ArrayList<>());
    }

    private void kickOut(String roomId, String userId) {
        s.stand(roomId, userId);
        s.roomUsers.get(roomId).remove(userId);
        Map<String, Object> u = s.user(userId);
        if (u != null && roomId.equals(Store.str(u, "user_enter_room_id"))) u.put("user_enter_room_id", "0");
    }

    // ── own room ────────────────────────────────────────────────────────────

    private Map<String, Object> myRoom(Req r) {
        String id = s.ownRoom(r.uid());
        if (!id.isEmpty()) return s.rooms.get(id);
        Map<String, Object> room = new LinkedHashMap<>(s.map("room_template"));
        String rid = s.newId();
        room.put("room_id", rid);
        room.put("room_number", rid);
        room.put("room_user_id", r.uid());
        room.put("room_name", Store.str(r.user, "user_nickname") + "'s room");
        room.put("room_cover", Store.str(r.user, "user_avatar"));
        room.put("on_live_flg", "N");
        room.put("room_create_time", Store.now());
        s.addRoom(room);
        r.user.put("user_own_room_id", rid);
        return room;
    }

    /** The room asked (room_id), else the caller's own one; the room information screen reads it nested with its people. */
    private Object settings(Req r) {
        Map<String, Object> room = s.rooms.containsKey(r.str("room_id")) ? room(r) : myRoom(r);
        String roomId = Store.str(room, "room_id");
        Map<String, Object> d = new LinkedHashMap<>(room);
        d.remove("room_auth_pass");
        List<Object> backgrounds = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            String id = String.valueOf(i);
            backgrounds.add(obj("room_background_id", id, "room_background_name", "Background " + i,
                    "room_background_url", "{base}/img/bg" + i + ".png",
                    "selected", id.equals(Store.str(room, "room_background")) ? "Y" : "N",
                    "room_categorys", list("friend", "music", "normal", "team_battles", "circle", "radio", "order")));
        }
        d.put("room_background_list", backgrounds);
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> c : s.maps("party_categories")) {
            categories.add(obj("category_id", c.get("party_category_id"), "category_name", c.get("party_category_name"),
                    "category_title_list", list("Join my " + c.get("party_category_name") + " room")));
        }
        d.put("live_category", categories);
        d.put("room_cover_check_image", room.get("room_cover"));
        d.put("room_live_check_status", "Y");
        d.put("room_offline_mode_flg", "0");
        d.put("owner_role_flg", role(room, r.uid()));
        int collected = 0;
        for (String c : s.collects) if (c.endsWith(">" + roomId)) collected++;
        d.put("room", with(s.roomView(roomId), "owner_role_flg", role(room, r.uid()), "room_total_collect", String.valueOf(collected),
                "host_flg", r.uid().equals(room.get("room_user_id")) ? "Y" : "N"));
        d.put("owner", s.userView(Store.str(room, "room_user_id"), r.uid()));
        d.put("admin_list", members(s.roomAdmins, roomId, r.uid()));
        d.put("black_list", members(s.roomBlacks, roomId, r.uid()));
        return d;
    }

    /** The users of a room in one of the "room>user" sets. */
    private List<Map<String, Object>> members(Set<String> set, String roomId, String viewer) {
        List<String> ids = new ArrayList<>();
        for (String p : set) if (p.startsWith(roomId + ">")) ids.add(p.substring(roomId.length() + 1));
        return s.userViews(ids, viewer);
    }

    private Object updateSettings(Req r) {
        Map<String, Object> room = myRoom(r);
        for (String k : new String[]{"room_name", "room_cover", "room_background", "room_auth_flg", "room_live_model",
                "room_open_flg", "room_category", "room_heart_stat_open_flg", "room_telegram_url", "room_notice_word"}) {
            if (!r.str(k).isEmpty()) room.put(k, r.str(k));
        }
        if (!r.str("room_auth_pass").isEmpty()) room.put("room_auth_pass", r.str("room_auth_pass"));
        return settings(r);
    }

    private Object start(Req r) {
        Map<String, Object> room = myRoom(r);
        for (String k : new String[]{"room_name", "room_cover", "room_background", "room_notice_word", "room_telegram_url"}) {
            if (!r.str(k).isEmpty()) room.put(k, r.str(k));
        }
        if (!r.str("room_live_category_id").isEmpty()) room.put("room_party_category_id", r.str("room_live_category_id"));
        room.put("on_live_flg", "Y");
        room.put("room_start_time", Store.now());
        String id = Store.str(room, "room_id");
        visitors.put(id, new HashSet<>());
        room.put("fans_at_start", String.valueOf(s.fans(r.uid()).size()));
        s.sit(id, r.uid(), 1);
        r.user.put("user_own_live_room_id", id);
        return with(s.roomView(id), "room_live_check_status", "Y", "agora_rtc_token", "");
    }

    private Object end(Req r) {
        Map<String, Object> room = myRoom(r);
        String id = Store.str(room, "room_id");
        room.put("on_live_flg", "N");
        long started = Long.parseLong(Store.str(room, "room_start_time").isEmpty() ? Store.now() : Store.str(room, "room_start_time"));
        for (String u : new ArrayList<>(s.roomUsers.get(id))) kickOut(id, u);
        s.stand(id, r.uid());
        int newFans = s.fans(r.uid()).size() - Store.num(room, "fans_at_start");
        return obj("room_id", id, "live_duration", String.valueOf(Long.parseLong(Store.now()) - started),
                "live_room_new_fans_number", String.valueOf(Math.max(0, newFans)),
                "live_room_total_coin", Store.str(room, "room_total_coin"),
                "live_room_total_enter_user_number", String.valueOf(visitors.getOrDefault(id, new HashSet<>()).size()));
    }

    // ── enter and leave ─────────────────────────────────────────────────────

    private Object enter(Req r) {
        Map<String, Object> room = room(r);
        String uid = r.uid();
        String id = Store.str(room, "room_id");
        if (s.roomKicked.contains(id + ">" + uid) || s.roomBlacks.contains(id + ">" + uid)) throw fail("你已被移出该房间");
        boolean owner = uid.equals(Store.str(room, "room_user_id"));
        if (!owner && !"Y".equals(Store.str(room, "on_live_flg"))) throw fail("房间未开播");
        if (!owner && "Y".equals(Store.str(room, "room_auth_flg"))
                && !Store.str(room, "room_auth_pass").equals(r.str("room_auth", r.str("room_auth_pass")))) {
            throw fail("房间密码错误");
        }
        String before = Store.str(r.user, "user_enter_room_id");
        if (!before.equals(id) && s.rooms.containsKey(before)) kickOut(before, uid);
        List<String> in = s.roomUsers.get(id);
        if (!in.contains(uid)) in.add(uid);
        if (!owner) visitors.computeIfAbsent(id, k -> new HashSet<>()).add(uid);
        r.user.put("user_enter_room_id", id);
        return detail(room, uid);
    }

    private Map<String, Object> detail(Map<String, Object> room, String viewer) {
        String id = Store.str(room, "room_id");
        String ownerId = Store.str(room, "room_user_id");
        Map<String, Object> d = s.roomView(id);
        d.remove("room_auth_pass");
        Map<String, Object> owner = s.userView(ownerId, viewer);
        d.put("room_owner_info", owner);
        List<Map<String, Object>> seats = new ArrayList<>();
        for (Map<String, Object> seat : s.seats.get(id)) seats.add(new LinkedHashMap<>(seat));
        d.put("room_seat", seats);
        d.put("can_use_seat_count", String.valueOf(seats.size()));
        d.put("user_role_flg", role(room, viewer));
        d.put("collect_flg", s.collects.contains(viewer + ">" + id) ? "Y" : "N");
        d.put("user_follow_flg", s.follows.contains(viewer + ">" + ownerId) ? "Y" : "N");
        d.put("room_chat_forbidden_flg", s.roomMuted.contains(id + ">" + viewer) ? "Y" : "N");
        d.put("room_black_flg", s.roomBlacks.contains(id + ">" + viewer) ? "Y" : "N");
        d.put("host_online_flg", s.roomUsers.get(id).contains(ownerId) ? "Y" : "N");
        d.put("agora_rtc_token", "");
        int rank = s.liveRooms().contains(id) ? 1 : 0; // the room's place in the hot rank (/live/rank/roomHot), 0 when off it
        for (String o : s.liveRooms()) if (rank > 0 && Store.num(s.rooms.get(o), "room_hot_value") > Store.num(room, "room_hot_value")) rank++;
        d.put("room_hot_info", obj("hot_value", d.get("room_hot_value"), "rank_index", String.valueOf(rank)));
        d.put("roomHotInfoValue", rank > 0 ? rank + "  " + d.get("room_hot_value") : ""); // the top bar's 热度 text
        d.put("share", obj("url", "{base}/share/room/" + id, "title", d.get("room_name"),
                "content", d.get("room_notice_word"), "image", d.get("room_cover")));
        d.put("fast_chat", list());
        d.put("red_envelope_flg", "N");
        d.put("egg_open_flg", "N");
        d.put("can_pk_flg", "N");
        d.put("in_room_pk_flg", "N");
        d.put("wait_flg", waiting.getOrDefault(id, new ArrayList<>()).contains(viewer) ? "Y" : "N");
        d.put("rand_reward_id", "");
        return d;
    }

    private Object heartbeat(Req r) {
        Map<String, Object> room = room(r);
        return obj("room_id", room.get("room_id"), "can_use_seat_count", String.valueOf(s.seats.get(Store.str(room, "room_id")).size()),
                "heart_gift_flg", "N", "on_live_flg", room.get("on_live_flg"), "fans_group_gift_flg", "N",
                "live_hot_rank", "0", "pk_step", 0, "heart_gift_duration", "0");
    }

    private Object leave(Req r, String roomId) {
        String uid = r.uid();
        Map<String, Object> room = s.rooms.get(roomId);
        if (room != null) kickOut(roomId, uid);
        r.user.put("user_enter_room_id", "0");
        return obj("room_id", roomId, "is_notify", "N", "room_name", Store.str(room, "room_name"),
                "room_cover", Store.str(room, "room_cover"));
    }

    private Object audience(Req r) {
        String id = Store.str(room(r), "room_id");
        List<Map<String, Object>> l = s.userViews(s.roomUsers.get(id), viewer(r));
        for (Map<String, Object> u : l) {
            String uid = Store.str(u, "user_id");
            u.put("is_admin", s.roomAdmins.contains(id + ">" + uid) ? "Y" : "N");
            u.put("is_black", s.roomBlacks.contains(id + ">" + uid) ? "Y" : "N");
        }
        Map<String, Object> d = page(r, "list", l);
        d.put("room_online_count", s.roomView(id).get("room_online_count"));
        return d;
    }

    private Object userCard(Req r) {
        Map<String, Object> room = room(r);
        String id = Store.str(room, "room_id");
        String uid = r.str("user_id", r.str("to_user_id"));
        Map<String, Object> u = s.userView(uid, viewer(r));
        if (u == null) throw fail("用户不存在");
        String seat = "0";
        for (Map<String, Object> st : s.seats.get(id)) if (uid.equals(Store.str(st, "user_id"))) seat = Store.str(st, "room_seat_number");
        u.put("room_seat_number", seat);
        u.put("room_seat_flg", "0".equals(seat) ? "N" : "Y");
        u.put("room_seat_count_down_duration", 0);
        u.put("user_role_flg", role(room, uid));
        u.put("owner_role_flg", role(room, viewer(r)));
        u.put("owner_host_flg", viewer(r).equals(Store.str(room, "room_user_id")) ? "Y" : "N");
        u.put("room_chat_forbidden_flg", s.roomMuted.contains(id + ">" + uid) ? "Y" : "N");
        u.put("room_black_flg", s.roomBlacks.contains(id + ">" + uid) ? "Y" : "N");
        u.put("room_heart_stat_open_flg", room.get("room_heart_stat_open_flg"));
        u.put("room_seat_voice_flg", "0".equals(seat) ? "Y" : Store.str(s.seats.get(id).get(Integer.parseInt(seat) - 1), "room_seat_voice_flg"));
        u.put("user_stars", 0);
        u.put("is_last_month_super_user", "N");
        u.put("profile_svga", "");
        u.put("organization_name", "");
        u.put("organization_level_icon", "");
        return u;
    }

    private Object enterSeat(Req r) {
        Map<String, Object> room = room(r);
        String id = Store.str(room, "room_id");
        String uid = r.uid();
        int pos = r.num("room_seat_number", r.num("pos", 0));
        if (pos <= 0) pos = s.freeSeat(id);
        if (pos == 0) {
            if (!waitList(r).contains(uid)) waitList(r).add(uid);
            return obj("room_id", id, "pos", 0, "new_wait_count", obj("ordinary", waitList(r).size()));
        }
        if (!s.sit(id, uid, pos)) throw fail("该麦位不可用");
        waitList(r).remove(uid);
        return obj("room_id", id, "pos", pos);
    }

    // ── chat ────────────────────────────────────────────────────────────────

    /** A message of the room as the app passes it on over IM: {type, data: {room_id, ..., fuser}}. */
    private Map<String, Object> push(String type, String roomId, Req r, Map<String, Object> data) {
        Map<String, Object> d = new LinkedHashMap<>(data);
        d.put("room_id", roomId);
        d.put("fuser", s.userView(r.uid(), r.uid()));
        return obj("type", type, "data", d);
    }

    private Object sendChat(Req r) {
        Map<String, Object> room = room(r);
        String id = Store.str(room, "room_id");
        if (s.roomMuted.contains(id + ">" + r.uid())) throw new Fail(10089, "你已被禁言");
        String content = r.str("content");
        if (content.isEmpty()) throw fail("请输入内容");
        String type = "expression".equals(r.str("content_type")) ? "send_room_chat_expression" : "send_room_chat";
        Map<String, Object> msg = push(type, id, r, obj("content", content, "create_time", Store.now()));
        List<Map<String, Object>> chat = s.roomChat.get(id);
        chat.add(msg);
        if (chat.size() > 100) chat.remove(0);
        return obj("msg_push_data", msg);
    }

    /** A seat emoji of a user on its seat: the room's users are told over the chat cloud, as the app's server does, and show it on that seat. */
    private Object sendSeatEmoticon(Req r) {
        String id = Store.str(room(r), "room_id");
        Map<String, Object> emoticon = null;
        for (Map<String, Object> e : s.maps("seat_emoticons")) if (Store.str(e, "seat_emoticon_id").equals(r.str("emoticon_id"))) emoticon = e;
        if (emoticon == null) throw fail("表情不存在");
        String seat = "";
        for (Map<String, Object> st : s.seats.get(id)) if (r.uid().equals(Store.str(st, "user_id"))) seat = Store.str(st, "room_seat_number");
        if (seat.isEmpty()) throw fail("你不在麦上");
        Map<String, Object> msg = push("send_room_seat_emoticon", id, r, obj("emoticon_id", emoticon.get("seat_emoticon_id"),
                "seat_emoticon_gif", emoticon.get("seat_emoticon_gif"), "seat_number", seat, "user_id", r.uid(),
                "user_nickname", r.user.get("user_nickname"), "user_avatar", r.user.get("user_avatar")));
        for (String u : s.roomUsers.get(id)) LocalBackend.pushToUser(u, msg);
        return obj();
    }

    // ── gifts ───────────────────────────────────────────────────────────────

    private Map<String, Object> gift(String id) {
        for (Map<String, Object> g : s.maps("gifts")) {
            if (Store.str(g, "gift_id").equals(id)) {
                return with(g, "gift_buy_category", "coin", "goods_category", "gift", "check", false,
                        "gift_continuous_flg", "Y", "nobility_flg", "N", "gift_draw_flg", "N");
            }
        }
        throw fail("礼物不存在");
    }

    private Object gifts(Req r) {
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> c : s.maps("gift_categories")) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> g : s.maps("gifts")) {
                if (Store.str(g, "category_id").equals(Store.str(c, "category_id"))) items.add(gift(Store.str(g, "gift_id")));
            }
            categories.add(obj("category_id", c.get("category_id"), "category_name", c.get("category_name"), "items", items));
        }
        return obj("gift", categories, "user_coin", Store.str(r.user, "user_coin"),
                "user_score", Store.str(r.user, "user_score"));
    }

    private Map<String, Integer> backpack(String uid) {
        return s.backpack(uid);
    }

    private List<String> receivers(Req r) {
        List<String> to = new ArrayList<>();
        for (String id : r.str("user_ids", r.str("to_user_id")).split(",")) {
            if (!id.trim().isEmpty() && s.users.containsKey(id.trim())) to.add(id.trim());
        }
        if (to.isEmpty()) throw fail("请选择收礼人");
        return to;
    }

    private Object sendGift(Req r) {
        String uid = r.uid();
        Map<String, Object> g = gift(r.str("gift_id"));
        int number = Math.max(1, r.num("gift_number", 1));
        List<String> to = receivers(r);
        int cost = Integer.parseInt(Store.str(g, "gift_coin")) * number * to.size();
        int coin = s.coin(r.user);
        if (coin < cost) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
        s.pay(uid, "coin", -cost, "送礼物");
        return given(r, g, number, to, cost, -1);
    }

    /** The box (category: its id) bought by the coins, number times for each receiver, paid before its prize is handed out. */
    private Map<String, Object> buyTreasure(Req r, int receivers) {
        Map<String, Object> box = null;
        for (Map<String, Object> t : s.maps("treasures")) if (Store.str(t, "gift_id").equals(r.str("category"))) box = t;
        if (box == null) throw fail("宝箱不存在");
        int cost = Integer.parseInt(Store.str(box, "gift_coin")) * Math.max(1, r.num("gift_number", 1)) * receivers;
        if (s.coin(r.user) < cost) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
        s.pay(r.uid(), "coin", -cost, "宝箱");
        return box;
    }

    /** Opened by the buyer: what the box holds goes into the buyer's backpack, and gift_list (the model's reward) tells it. */
    private Object openTreasure(Req r) {
        Map<String, Object> box = buyTreasure(r, 1);
        int number = Math.max(1, r.num("gift_number", 1));
        Map<String, Object> prize = gift(Store.str(box, "prize_gift_id"));
        int won = Integer.parseInt(Store.str(box, "prize_number")) * number;
        backpack(r.uid()).merge(Store.str(prize, "gift_id"), won, Integer::sum);
        return obj("gift_id", box.get("gift_id"), "gift_name", box.get("gift_name"), "gift_logo", box.get("gift_logo"),
                "gift_number", String.valueOf(number), "user_coin", Store.str(r.user, "user_coin"), "user_score", Store.str(r.user, "user_score"),
                "reward_list", list(), "gift_list", list(obj("gift_name", prize.get("gift_name"), "gift_logo", prize.get("gift_logo"),
                        "gift_number", String.valueOf(won))));
    }

    /** Sent to others: each receiver is given what the box holds, as a gift from the sender. */
    private Object sendTreasure(Req r) {
        List<String> to = receivers(r);
        Map<String, Object> box = buyTreasure(r, to.size());
        int won = Integer.parseInt(Store.str(box, "prize_number")) * Math.max(1, r.num("gift_number", 1));
        return given(r, gift(Store.str(box, "prize_gift_id")), won, to, 0, -1);
    }

    private Object sendBackpackGift(Req r) {
        String uid = r.uid();
        String item = r.str("knapsack_item_id");
        Map<String, Integer> bag = backpack(uid);
        int number = Math.max(1, r.num("gift_number", 1));
        List<String> to = receivers(r);
        int have = bag.getOrDefault(item, 0);
        if (have < number * to.size()) throw fail("背包礼物数量不足");
        bag.put(item, have - number * to.size());
        return given(r, gift(item), number, to, 0, bag.get(item));
    }

    /** A love-wall gift puts the giver's confession on the wall, and tells the receiver in a system message. */
    private void loveWall(Req r, Map<String, Object> g, int number, String to) {
        String id = s.newId();
        long days = Math.max(1, Store.num(g, "love_wall_show_time"));
        String content = r.str("love_wall_content");
        s.walls.add(obj("love_wall_id", id, "user_id", r.uid(), "get_user_id", to, "love_wall_gift_name", g.get("gift_name"),
                "love_wall_gift_logo", g.get("gift_logo"), "love_wall_gift_number", String.valueOf(number),
                "love_wall_total_coin", String.valueOf(Store.num(g, "gift_coin") * number), "love_wall_content", content,
                "love_wall_create_time", Store.now(), "love_wall_expire_time", String.valueOf(Long.parseLong(Store.now()) + days * 86400)));
        s.systemMessages.add(obj("user_id", to, "type", "love_wall", "title", "Confession wall", "system_message_id", id,
                "target_id", r.uid(), "target_url", id, "content", Store.str(r.user, "user_nickname") + " confessed to you on the wall: " + content,
                "cover", "", "update_time", Store.now(), "status", "Y", "user_system_message_extra", ""));
    }

    private Object given(Req r, Map<String, Object> g, int number, List<String> to, int cost, int left) {
        int value = Integer.parseInt(Store.str(g, "gift_coin")) * number;
        List<Object> lines = new ArrayList<>(); // the sender's own gift line and animation, one a receiver
        for (String t : to) {
            // the line reads "<receiver>的<send_gift_text><sender>", the gift's name in it
            lines.add(push("send_gift", r.str("room_id"), r, with(g, "gift_number", String.valueOf(number),
                    "user_list", list(s.userView(t, r.uid())), "send_gift_text", g.get("gift_name") + "来自")).get("data"));
            s.pay(t, "dot", value, "收礼物");
            s.addExp(t, "charm", value); // each dot received is a point of charm
            s.giftLog.add(obj("from_user_id", r.uid(), "to_user_id", t, "gift_id", g.get("gift_id"), "gift_number", number,
                    "room_id", r.str("room_id"), "create_time", Store.now()));
            if ("Y".equals(g.get("gift_love_wall_flg"))) loveWall(r, g, number, t);
        }
        Map<String, Object> room = s.rooms.get(r.str("room_id"));
        if (room != null) {
            room.put("room_total_coin", String.valueOf(Store.num(room, "room_total_coin") + value * to.size()));
            room.put("room_hot_value", String.valueOf(Store.num(room, "room_hot_value") + value * to.size()));
        }
        return obj("gift_id", g.get("gift_id"), "gift_name", g.get("gift_name"), "gift_logo", g.get("gift_logo"),
                "gift_source", g.get("gift_source"), "gift_number", String.valueOf(number),
                "rich_exp", String.valueOf(cost), "charm_exp", String.valueOf(value),
                "user_coin", Store.str(r.user, "user_coin"), "user_score", Store.str(r.user, "user_score"),
                "item_number", String.valueOf(Math.max(0, left)), "reward_list", list(), "gift_list", list(), "push_data", lines);
    }
}
