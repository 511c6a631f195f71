/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): people. User pages and
 * cards, follows, fans and blacklists, lists of people to meet, one's own profile and album, levels,
 * visits, remarks, reports, invites and the account settings.
 */
package local.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Serves the people-related request paths of a local in-memory backend: the constructor registers
 * one handler per path on a shared Store. Each handler reads request parameters through Req, reads
 * or changes the Store's user maps and its "a>b" keyed sets, and returns maps built with obj or
 * page. Some handlers also push notices to users through LocalBackend.pushToUser. Albums, remarks,
 * teenager-mode passwords, certification applications and quick-match state live only in this
 * object's maps. In a quick match, a lone asker waits in matching; the next asker is paired with
 * it, or after two seconds a timer holding the Store's lock pairs the waiting asker with a
 * shuffled seed user, and quickMatch records the pair both ways under one match id for
 * confirmQuickMatch to look up.
 */
final class UserApi extends Api {

    /** Options of the profile fields that are picked from a list. */
    private static final Map<String, String> OPTIONS = new LinkedHashMap<>();

    static {
        OPTIONS.put("user_profession", "Student,Engineer,Designer,Teacher,Musician,Other");
        OPTIONS.put("user_sound_type", "Sweet,Clear,Gentle,Deep,Magnetic");
        OPTIONS.put("user_constellation", "Aries,Taurus,Gemini,Cancer,Leo,Virgo,Libra,Scorpio,Sagittarius,Capricorn,Aquarius,Pisces");
    }

    /** Fields of the account that /user/profile/update doesn't change. */
    private static final Set<String> FIXED = new HashSet<>(Arrays.asList("user_id", "user_number", "user_phone", "user_coin",
            "user_dot", "user_score", "user_cash", "user_technician_coin", "user_level", "user_rich_level", "user_charm_level",
            "user_organization_id", "user_enter_room_id", "user_own_room_id"));

    /** User id to the pictures of the album. */
    private final Map<String, List<Map<String, Object>>> albums = new LinkedHashMap<>();
    /** "user>other" to the remark the user gave the other. */
    private final Map<String, String> remarks = new LinkedHashMap<>();
    /** User id to the password that teenager mode was opened with. */
    private final Map<String, String> teenagerPasswords = new LinkedHashMap<>();
    /** Users matching now (to the id of their ask), and whom each was matched with by "match id>user". */
    private final Map<String, String> matching = new LinkedHashMap<>();
    private final Map<String, String> quickMatches = new HashMap<>();

    UserApi(Store s) {
        super(s);
        // pages of people
        on("/user/user/index", this::userPage);
        on("/app/basic/userIndexHead", r -> obj("list", list()));
        on("/user/profile/indexTarget", r -> obj("target_type", "", "target_info", null));
        on("/user/user/userVisitStat", r -> {
            s.visits.add(r.uid() + ">" + r.str("to_user_id"));
            return obj();
        });
        on("/user/user/userGetGiftLog", r -> {
            String to = r.str("to_user_id", r.str("user_id", r.uid()));
            Map<String, Map<String, Object>> wall = new LinkedHashMap<>();
            for (Map<String, Object> g : s.giftLog) {
                if (!to.equals(Store.str(g, "to_user_id"))) continue;
                String id = Store.str(g, "gift_id");
                Map<String, Object> item = wall.get(id);
                if (item == null) {
                    for (Map<String, Object> seedGift : s.maps("gifts")) {
                        if (id.equals(Store.str(seedGift, "gift_id"))) item = new LinkedHashMap<>(seedGift);
                    }
                    if (item == null) continue;
                    item.put("gift_number", 0);
                    wall.put(id, item);
                }
                item.put("gift_number", (Integer) item.get("gift_number") + ((Number) g.get("gift_number")).intValue());
            }
            return obj("list", new ArrayList<>(wall.values()));
        });
        // follows, fans, blacklists
        on("/user/user/setFollow", r -> {
            String uid = r.uid();
            String to = r.str("to_user_id");
            if (to.equals(uid)) throw fail("不能关注自己");
            if (s.user(to) == null) throw fail("用户不存在");
            if ("Y".equals(r.str("remove_flg"))) {
                s.follows.remove(uid + ">" + to);
            } else if (s.follows.add(uid + ">" + to)) {
                // the followed user's 关注 page lists the new follower at once, with a notice
                LocalBackend.pushToUser(to, obj("type", "notification_msg", "data", obj("type", "follow", "user_id", uid,
                        "user_nickname", r.user.get("user_nickname"), "user_avatar", r.user.get("user_avatar"), "create_time", Store.now())));
            }
            return obj("room_id", s.ownRoom(to), "room_collect_flg", "N");
        });
        on("/user/user/setBlack", r -> {
            String key = r.uid() + ">" + r.str("to_user_id");
            if ("Y".equals(r.str("remove_flg"))) s.blacks.remove(key); else s.blacks.add(key);
            return obj();
        });
        on("/user/user/setFollowRoomAllUser", r -> {
            String uid = r.uid();
            Map<String, Object> room = s.rooms.get(r.str("room_id"));
            if (room == null) throw fail("房间不存在");
            for (String u : s.roomUsers.get(Store.str(room, "room_id"))) if (!u.equals(uid)) s.follows.add(uid + ">" + u);
            return obj();
        });
        on("/user/user/list", this::people);
        on("/user/user/follow", r -> {
            String uid = r.uid();
            List<String> followedRooms = new ArrayList<>();
            for (String u : s.followed(uid)) {
                String room = s.ownRoom(u);
                if (!room.isEmpty() && "Y".equals(Store.str(s.rooms.get(room), "on_live_flg"))) followedRooms.add(room);
            }
            List<String> guess = new ArrayList<>(s.liveRooms());
            guess.removeAll(followedRooms);
            return obj("userHaveFollow", !s.followed(uid).isEmpty(), "follow_room", s.roomViews(followedRooms),
                    "guess_you_like", s.roomViews(guess));
        });
        on("/user/user/getMyFollowOnlineUser", r -> {
            List<String> on = new ArrayList<>();
            for (String u : s.followed(r.uid())) if ("Y".equals(Store.str(s.user(u), "user_online_flg"))) on.add(u);
            return obj("list", s.userViews(on, r.uid()));
        });
        // people to meet
        on("/user/user/online", this::meet);
        on("/user/user/atPlay", this::meet);
        on("/user/user/atPlayList", this::meet);
        on("/user/user/hotChatUser", this::meet);
        on("/user/user/indexV290", this::meet);
        on("/user/user/searchUser", r -> {
            String key = r.str("search_key", r.str("keyword")).toLowerCase();
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> u : s.users.values()) {
                if (HomeApi.matches(u, key, "user_nickname", "user_id", "user_number")) ids.add(Store.str(u, "user_id"));
            }
            return page(r, "list", s.userViews(ids, r.user == null ? "" : Store.str(r.user, "user_id")));
        });
        on("/user/user/inviteCodeUser", r -> {
            Map<String, Object> u = s.user(r.str("invite_code", r.str("user_id")));
            if (u == null) throw fail("邀请码不存在");
            return obj("userId", u.get("user_id"), "msg", u.get("user_nickname"));
        });
        // a quick match pairs the asker with one who is matching; who waits the least time alone is matched
        // with one of the seed's users; each is told (quick_match_success) and confirms the match by its id
        on("/user/user/quickMatch", r -> {
            String uid = r.uid();
            matching.remove(uid);
            if (matching.isEmpty()) {
                String asked = s.newId();
                matching.put(uid, asked);
                CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS).execute(() -> {
                    synchronized (s) {
                        if (!matching.remove(uid, asked)) return;
                        List<String> seedUsers = new ArrayList<>();
                        for (Map<String, Object> u : s.maps("users")) if (!uid.equals(u.get("user_id"))) seedUsers.add(Store.str(u, "user_id"));
                        Collections.shuffle(seedUsers);
                        quickMatch(uid, seedUsers.get(0));
                    }
                });
            } else {
                String other = matching.keySet().iterator().next();
                matching.remove(other);
                quickMatch(uid, other);
            }
            return obj("min_wait_seconds", 2, "max_wait_seconds", 5);
        });
        on("/user/user/confirmQuickMatch", r -> {
            String other = quickMatches.get(r.str("match_id") + ">" + r.uid());
            if (other == null) throw fail("匹配已失效");
            return s.userView(other, r.uid());
        });
        on("/user/user/setUserRemark", r -> {
            remarks.put(r.uid() + ">" + r.str("to_user_id"), r.str("remark"));
            return obj();
        });
        on("/user/user/addReport", this::report);
        on("/user/user/updateUserLocation", r -> {
            if (!r.str("city").isEmpty()) r.user.put("user_city", r.str("city"));
            return obj();
        });
        // one's own profile
        on("/user/profile/editInfo", r -> editInfo(r.uid()));
        on("/user/profile/update", r -> {
            String uid = r.uid();
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                String k = e.getKey();
                if (FIXED.contains(k)) continue;
                if (k.startsWith("user_") || k.startsWith("receive_") || k.startsWith("say_hi")) r.user.put(k, e.getValue());
            }
            return editInfo(uid);
        });
        on("/user/profile/rmVoiceIntro", r -> {
            r.user.put("user_voice_intro", "");
            r.user.put("user_voice_intro_duration", "0");
            return editInfo(r.uid());
        });
        on("/user/profile/select", r -> obj("select", OPTIONS.getOrDefault(r.str("type"), "")));
        on("/user/profile/images", r -> {
            String uid = r.str("to_user_id", r.uid());
            Map<String, Object> u = s.user(uid);
            return obj("list", album(uid), "user_intro", Store.str(u, "user_intro"),
                    "user_voice_intro", Store.str(u, "user_voice_intro"),
                    "user_voice_intro_duration", Store.str(u, "user_voice_intro_duration"));
        });
        on("/user/profile/addImage", r -> {
            String url = r.str("user_image_url", r.str("image_url", r.str("url")));
            if (url.isEmpty()) throw fail("请选择图片");
            Map<String, Object> img = obj("user_image_id", s.newId(), "user_image_url", url, "user_image_check_flg", "Y", "select", false);
            album(r.uid()).add(img);
            return img;
        });
        on("/user/profile/deleteImage", r -> {
            String ids = "," + r.str("user_image_id", r.str("image_id")) + ",";
            album(r.uid()).removeIf(i -> ids.contains("," + Store.str(i, "user_image_id") + ","));
            return obj();
        });
        on("/user/profile/voiceWord", r -> obj("list", list(obj("voice_word_value", "Hello, nice to meet you here."),
                obj("voice_word_value", "What song should I sing for you tonight?"))));
        on("/user/profile/avatarCertification", r -> obj("check_flg", "Y", "certification_url", ""));
        on("/user/profile/charmLevel", r -> level(r, "charm"));
        on("/user/profile/richLevel", r -> level(r, "rich"));
        on("/user/profile/nobility", r -> obj("list", s.maps("nobilities"), "user_rich_exp", r.user.get("user_rich_exp"),
                "user_avatar", r.user.get("user_avatar"), "user_nickname", r.user.get("user_nickname"), "rule_href", "",
                "current_level_exp", "0", "current_nobility_level", r.user.get("user_nobility_level"), "current_nobility_name", ""));
        on("/user/profile/pageHeartBeat", r -> obj("room_id", Store.str(r.user, "user_enter_room_id"),
                "can_use_seat_count", "0", "heart_gift_flg", "N", "on_live_flg", "N", "fans_group_gift_flg", "N",
                "live_hot_rank", "0", "pk_step", 0, "heart_gift_duration", 0));
        on("/user/profile/inviteInfo", r -> obj("share", obj("url", "{base}/invite?a=" + r.uid() + "&invite_code=" + r.uid(), "title", "Join me",
                "content", "", "image", ""), "user_invite_total", String.valueOf(invitees(r).size()), "user_invite_affect_total", "0", "invite_coin", "0"));
        on("/user/profile/inviteDetail", r -> obj("list", invitees(r), "user_invite_total", String.valueOf(invitees(r).size()),
                "user_invite_affect_total", "0"));
        on("/user/profile/shareSuccess", r -> obj());
        on("/user/profile/savePushToken", r -> obj());
        on("/user/profile/updateTeenagersFlg", r -> {
            // opening sets the mode's password; only that password lifts it
            String flg = r.str("user_teenagers_flg", r.str("flg", "N"));
            String pwd = r.str("password");
            if (pwd.length() < 4) throw fail("请输入密码");
            if ("Y".equals(flg)) teenagerPasswords.put(r.uid(), pwd);
            else if (!pwd.equals(teenagerPasswords.get(r.uid()))) throw fail("密码错误");
            r.user.put("user_teenagers_flg", flg);
            return obj();
        });
        on("/user/profile/changeDemandSet", r -> {
            r.user.put("receive_order_demand_notice_flg", r.str("receive_order_demand_notice_flg", "Y"));
            return obj();
        });
        open("/app/basic/uploadUserLog");
        on("/app/basic/uploadUserLog", r -> obj());
        on("/app/basic/feedback", this::report);
        on("/app/basic/customerService", r -> obj("customer_service_url", s.map("config").get("customer_service_url")));
        // a manual real-name application (by user id, kept off the user that others see) waits for the operator's review ("C")
        Map<String, Map<String, String>> certifications = new LinkedHashMap<>();
        on("/user/profile/certification", r -> {
            Map<String, String> a = certifications.getOrDefault(r.uid(), new LinkedHashMap<>());
            return obj("user_certification_flg", Store.str(r.user, "user_certification_flg"), "real_name", a.getOrDefault("realname", ""),
                    "id_number", a.getOrDefault("number", ""), "remark", "", "front_img", a.getOrDefault("front_img", ""),
                    "back_img", a.getOrDefault("back_img", ""), "user_img", a.getOrDefault("user_img", ""));
        });
        on("/user/profile/addCertification", r -> {
            Map<String, String> a = new LinkedHashMap<>();
            for (String k : new String[]{"realname", "number", "front_img", "back_img", "user_img"}) a.put(k, r.str(k));
            certifications.put(r.uid(), a);
            r.user.put("user_certification_flg", "C");
            return obj();
        });
        // the face check needs the Aliyun/Tencent face services, which aren't on this machine
        Handler noFaceCheck = r -> {
            throw fail("实名认证服务暂不可用");
        };
        for (String p : new String[]{"/user/profile/aliUserCertificationInit",
                "/user/profile/aliUserCertificationResult", "/user/profile/aliCloudUserCertificationInit",
                "/user/profile/aliCloudUserCertificationResult", "/user/profile/txUserCertification",
                "/user/profile/txUserCertificationResult", "/user/profile/financialRiskCertificationInit",
                "/user/profile/financialRiskCertificationResult"}) {
            on(p, noFaceCheck);
        }
    }

    private void quickMatch(String a, String b) {
        String id = s.newId();
        for (String[] p : new String[][]{{a, b}, {b, a}}) {
            quickMatches.put(id + ">" + p[0], p[1]);
            Map<String, Object> u = s.user(p[1]);
            LocalBackend.pushToUser(p[0], obj("type", "quick_match_success", "data", obj("success_user_id", p[1],
                    "success_user_nickname", u.get("user_nickname"), "success_user_avatar", u.get("user_avatar"), "quick_match_id", id)));
        }
    }

    private String viewer(Req r) {
        return r.user == null ? "" : Store.str(r.user, "user_id");
    }

    private Object userPage(Req r) {
        String viewer = r.uid();
        String id = r.str("to_user_id", r.str("user_id", viewer));
        Map<String, Object> u = s.userView(id, viewer);
        if (u == null) throw fail("用户不存在");
        String roomId = Store.str(u, "user_enter_room_id");
        Map<String, Object> room = s.rooms.get(roomId);
        u.put("user_enter_room", room == null ? null : obj("room_id", roomId, "room_open_flg", room.get("room_open_flg"),
                "room_cover", room.get("room_cover"), "room_name", room.get("room_name"), "room_user_id", room.get("room_user_id")));
        u.put("user_black_flg", s.blacks.contains(viewer + ">" + id) ? "Y" : "N");
        u.put("user_remark", remarks.getOrDefault(viewer + ">" + id, ""));
        u.put("room_id", s.ownRoom(id));
        u.put("room_type", "party");
        u.put("user_login_forbid_flg", "N");
        long posts = s.posts.stream().filter(p -> id.equals(Store.str(p, "user_id"))).count();
        u.put("user_posts_total", String.valueOf(posts));
        u.put("user_posts_voice_total", "0");
        List<Object> skills = new ArrayList<>();
        for (Map<String, Object> t : s.maps("technicians")) {
            if (!id.equals(t.get("user_id"))) continue;
            Map<String, Object> skill = s.maps("skills").stream().filter(k -> Store.str(k, "skill_id").equals(Store.str(t, "skill_id")))
                    .findFirst().orElse(new HashMap<>());
            skills.add(obj("technician_id", t.get("technician_id"), "skill_id", t.get("skill_id"), "user_id", id,
                    "skill_name", skill.get("skill_name"), "skill_icon", skill.get("skill_icon"),
                    "technician_coin", t.get("technician_price"), "technician_intro", t.get("technician_intro")));
        }
        if (!skills.isEmpty()) u.put("technician_list", skills);
        u.put("images", album(id));
        u.put("user_visit_total", String.valueOf(s.visits.stream().filter(v -> v.endsWith(">" + id)).count()));
        return u;
    }

    private Object people(Req r) {
        String location = r.str("location");
        String who = r.str("to_user_id", r.user == null ? "" : r.uid());
        List<String> ids = new ArrayList<>();
        switch (location) {
            case "fans":
                ids = s.fans(who);
                break;
            case "follow":
                ids = s.followed(who);
                break;
            case "black":
                for (String b : s.blacks) if (b.startsWith(who + ">")) ids.add(b.substring(b.indexOf('>') + 1));
                break;
            case "room_admin_and_room_black":
                String room = r.str("room_id");
                for (String a : s.roomAdmins) if (a.startsWith(room + ">")) ids.add(a.substring(a.indexOf('>') + 1));
                for (String b : s.roomBlacks) if (b.startsWith(room + ">")) ids.add(b.substring(b.indexOf('>') + 1));
                break;
            default:
                ids = s.others(who);
        }
        String key = r.str("search_key").toLowerCase();
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> u : s.userViews(ids, viewer(r))) {
            if (!HomeApi.matches(u, key, "user_nickname", "user_number")) continue;
            String uid = Store.str(u, "user_id");
            u.put("is_admin", s.roomAdmins.contains(r.str("room_id") + ">" + uid) ? "Y" : "N");
            u.put("is_black", s.roomBlacks.contains(r.str("room_id") + ">" + uid) || s.blacks.contains(who + ">" + uid) ? "Y" : "N");
            l.add(u);
        }
        return page(r, "list", l);
    }

    /** People the lists to meet show: everyone else, those of the asked gender. */
    private Object meet(Req r) {
        String me = viewer(r);
        String gender = r.str("gender");
        List<String> ids = new ArrayList<>();
        // the "at play" lists have only the people who are in a room
        boolean inRoom = r.path.startsWith("/user/user/atPlay");
        for (String id : s.others(me)) {
            if (inRoom && "0".equals(Store.str(s.user(id), "user_enter_room_id"))) continue;
            if (gender.equals("male") || gender.equals("female")) {
                if (!gender.equals(Store.str(s.user(id), "user_gender"))) continue;
            }
            ids.add(id);
        }
        List<Map<String, Object>> l = s.userViews(ids, me);
        for (Map<String, Object> u : l) {
            u.put("show_flg", "N");
            u.put("show_title", "");
            u.put("light_show_name", "");
            Map<String, Object> room = s.rooms.get(Store.str(u, "user_enter_room_id"));
            u.put("room_id", Store.str(u, "user_enter_room_id"));
            u.put("room_name", Store.str(room, "room_name"));
            u.put("room_cover", Store.str(room, "room_cover"));
            u.put("room_notice_word", Store.str(room, "room_notice_word"));
            u.put("room_category", Store.str(room, "room_category"));
            u.put("verified_anchor", Store.str(u, "anchor_status"));
        }
        Map<String, Object> d = page(r, "list", l);
        d.put("count", l.size());
        return d;
    }

    private Object report(Req r) {
        // feedback sends content and images, a user report report_title, report_content and report_images
        s.reports.add(obj("reporter", r.uid(), "to_user_id", r.str("to_user_id"), "title", r.str("report_title"),
                "content", r.str("content").isEmpty() ? r.str("report_content") : r.str("content"),
                "images", r.str("images").isEmpty() ? r.str("report_images") : r.str("images"), "time", Store.now()));
        return obj();
    }

    /** The users who bound the caller's invite code, when they signed up. */
    private List<Object> invitees(Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> u : s.users.values()) {
            if (r.uid().equals(u.get("invite_user_id"))) l.add(obj("user_id", u.get("user_id"), "user_avatar", u.get("user_avatar"),
                    "user_nickname", u.get("user_nickname"), "create_time", u.get("user_create_time")));
        }
        return l;
    }

    private List<Map<String, Object>> album(String uid) {
        return albums.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Object editInfo(String uid) {
        Map<String, Object> u = s.user(uid);
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> i : album(uid)) images.add(obj("user_image_url", i.get("user_image_url")));
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"user_intro", "user_profession", "user_voice_intro", "user_voice_intro_duration",
                "user_avatar", "user_birth", "user_city", "user_nickname", "user_gender", "user_avatar_frame",
                "user_sound_type", "user_constellation"}) {
            d.put(k, Store.str(u, k));
        }
        d.put("images", images);
        return d;
    }

    /**
     * Coins spent add to the user's wealth; reaching a nobility's wealth makes the user that noble, and
     * the server tells the user (my_nobility_level_up with the nobility, as the noble centre lists it).
     */
    static void addWealth(Store s, String userId, int coins) {
        Map<String, Object> u = s.user(userId);
        s.addExp(userId, "rich", coins);
        int wealth = Store.num(u, "user_rich_exp");
        Map<String, Object> reached = null;
        for (Map<String, Object> n : s.maps("nobilities")) {
            if (Store.num(n, "level_exp") <= wealth && Store.num(n, "nobility_level") > Store.num(u, "user_nobility_level")) reached = n;
        }
        if (reached == null) return;
        u.put("user_nobility_level", reached.get("nobility_level"));
        LocalBackend.pushToUser(userId, obj("type", "my_nobility_level_up", "data", reached));
    }

    /** The user's charm or rich (wealth) level and exp, with the exp of the next level (0 at the top level). */
    private Object level(Req r, String kind) {
        int level = Store.num(r.user, "user_" + kind + "_level");
        return obj("user_level", String.valueOf(level), "user_exp", Store.num(r.user, "user_" + kind + "_exp"),
                "next_level_exp", s.levelExp(level + 1), "icon_rule", list());
    }
}
