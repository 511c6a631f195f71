/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): the rest. The WebSocket
 * address, rankings (worked out from the gifts sent), the platform's public chat and broadcasts,
 * fan clubs, guilds, music, room mini-games, PK, calls, red packets, relations, and the static pages
 * of settings. Features that need other people online (PK, music games, a heartbeat call ordered
 * again) answer that nobody is available; a call rings the user, who answers or declines it on its
 * phone, and its end leaves a voice_call record in the chat of both. An egg broken wins the first
 * gift of the list (shown, logged and put in the backpack); other chance games answer nothing to
 * win. A red packet in a private chat goes to the other user at once; one in a room is shared out
 * among the first ones to open it.
 */
package local.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MiscApi extends Api {

    /** The platform's public chat, the messages pinned to its top, and broadcasts, newest last. */
    private final List<Map<String, Object>> publicChat = new ArrayList<>();
    private final List<Map<String, Object>> topMessages = new ArrayList<>();
    private final List<Map<String, Object>> broadcasts = new ArrayList<>();
    /** "fan>owner" fan club members, and owner id to the club's name. */
    private final Set<String> fans = new HashSet<>();
    private final Map<String, String> clubNames = new LinkedHashMap<>();
    /** "user>day" fan club sign-ins. */
    private final Set<String> clubSignins = new HashSet<>();
    /** User id to the guild id of the guild joined; guild applications "user>guild". */
    private final Map<String, String> guildOf = new LinkedHashMap<>();
    private final Set<String> guildApplications = new HashSet<>();

    MiscApi(Store s) {
        super(s);
        for (Map<String, Object> g : s.maps("guilds")) {
            for (Object member : (List<?>) g.get("members")) {
                guildOf.put((String) member, Store.str(g, "organization_id"));
                s.user((String) member).put("user_organization_id", Store.str(g, "organization_id"));
            }
        }
        on("/user/profile/getWebSocketConnection", r -> {
            r.uid();
            return obj("a", "ws://" + r.host + "/ws?user_id=" + r.uid());
        });
        // rankings
        on("/live/rank/rich", r -> userRank(r, "coin"));
        on("/live/rank/userCoin", r -> userRank(r, "coin"));
        on("/live/rank/getCoin", r -> userRank(r, "dot"));
        on("/room/live/anchorRanking", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> e : ranked(r, "dot")) {
                l.add(with(e, "total_score", e.get("rank_score"), "room_id", s.ownRoom(Store.str(e, "user_id"))));
            }
            return obj("list", l, "rule_url", "");
        });
        on("/user/user/superUserRanking", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> e : ranked(r, "coin")) l.add(with(e, "score", e.get("rank_score")));
            return obj("list", l, "user", obj("rank", "0", "score", "0"), "rule_url", "");
        });
        on("/live/rank/roomHot", this::roomRank);
        on("/live/rank/lastHourRoomHotRank", this::roomRank);
        on("/live/rank/LiveRankingList", this::roomRank);
        on("/live/rank/PartyRankingList", this::roomRank);
        on("/room/live/liveRoomHotRanking", r -> {
            List<Map<String, Object>> l = hotRooms();
            for (Map<String, Object> room : l) {
                room.put("room_user_avatar", room.get("user_avatar"));
                room.put("id", room.get("room_id"));
                room.put("roomNameMaxLength", room.get("room_name"));
            }
            return obj("list", l, "rule", list(), "range", "");
        });
        on("/room/pk/getPkWeekRanking", r -> obj("list", hotRooms()));
        on("/live/rank/guardRankingList", r -> obj("rows", list()));
        on("/live/rank/loveRankingList", r -> obj("rows", list()));
        on("/live/rank/radioGuard", r -> obj("rank", list(), "total", 0));
        on("/live/rank/music", r -> obj("list", list()));
        // public chat and platform broadcasts
        on("/live/publicchat/index", r -> obj("room_id", r.str("room_id"),
                "top_msg", topMessages.isEmpty() ? null : topMessages.get(topMessages.size() - 1), "top_msg_coin", "10"));
        on("/live/publicchat/getTopIndex", r -> obj("top_msg_coin", "10", "expected_rank", "1"));
        on("/live/publicchat/send", r -> {
            String uid = r.uid();
            String content = r.str("content");
            if (content.isEmpty()) throw fail("请输入内容");
            Map<String, Object> from = obj("user_id", uid, "user_nickname", r.user.get("user_nickname"),
                    "user_avatar", r.user.get("user_avatar"), "user_show_new", "N");
            if ("Y".equals(r.str("top_flg"))) {
                if (s.coin(r.user) < 10) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
                s.pay(uid, "coin", -10, "公屏置顶");
                topMessages.add(obj("user_id", uid, "user_avatar", r.user.get("user_avatar"), "user_nickname", r.user.get("user_nickname"),
                        "msg_content", content, "duration", 60, "user_charm_level", r.user.get("user_charm_level"),
                        "user_rich_level", r.user.get("user_rich_level"), "user_avatar_frame", r.user.get("user_avatar_frame"),
                        "user_frame_source", r.user.get("user_frame_source")));
                // the hall is told of its new pinned line (public_top_msg_change), as the app reads it
                for (String u : s.users.keySet()) {
                    LocalBackend.pushToUser(u, obj("type", "public_top_msg_change", "data", topMessages.get(topMessages.size() - 1)));
                }
            }
            long time = System.currentTimeMillis();
            publicChat.add(with(from, "public_chat_content", content, "public_chat_create_time", Store.now(),
                    "public_chat_extra", obj("msgType", "public_chat_word", "content", content, "time", time, "fromUser", from,
                            "room_id", "", "room_name", "")));
            if (publicChat.size() > 100) publicChat.remove(0);
            return obj("user_coin", r.user.get("user_coin"), "time", time, "fromUser", from, "intervalSecond", 0,
                    "top_msg_coin", "10");
        });
        on("/live/publicchat/history", r -> obj("list", publicChat.subList(Math.max(0, publicChat.size() - r.pagesize()), publicChat.size()),
                "user_coin", r.user.get("user_coin"), "top_msg_coin", "10", "intervalSecond", 0));
        on("/live/publicchat/getGiftTopMsgRanking", r -> obj("list", list()));
        on("/live/publicchat/getAllPlatformBroadcastConfig", r -> obj("desc", list(), "unit_price", "100", "current_price", "100",
                "limit", "50", "incr", "0", "user_coin", Store.str(r.user, "user_coin"), "broadcast_coupon", "0", "total_broadcast_coupon", "0"));
        on("/live/publicchat/sendAllPlatformBroadcast", r -> {
            String uid = r.uid();
            String content = r.str("content");
            if (content.isEmpty()) throw fail("请输入内容");
            if (s.coin(r.user) < 100) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
            s.pay(uid, "coin", -100, "全服广播");
            broadcasts.add(obj("id", s.newId(), "room_id", r.str("room_id"), "user_id", uid, "user_avatar", r.user.get("user_avatar"),
                    "user_nickname", r.user.get("user_nickname"), "user_number", r.user.get("user_number"),
                    "user_gender", r.user.get("user_gender"), "coin", "100", "content", content, "send_time", Store.now(),
                    "duration", "30", "remove_time", String.valueOf(Long.parseLong(Store.now()) + 30)));
            return obj();
        });
        on("/live/publicchat/allPlatformBroadcastList", r -> obj("list", reversed(broadcasts)));
        on("/live/publicchat/getCurrentShowBroadcast", r -> {
            Map<String, Object> last = broadcasts.isEmpty() ? null : broadcasts.get(broadcasts.size() - 1);
            boolean showing = last != null && Long.parseLong(Store.str(last, "remove_time")) > Long.parseLong(Store.now());
            return obj("row", showing ? last : null);
        });
        // fan clubs of anchors
        on("/user/welvilio/info", r -> club(r, owner(r)));
        on("/user/welvilio/index", r -> page(r, "list", joinedClubs(owner(r))));
        on("/user/welvilio/rank", r -> {
            String owner = owner(r);
            boolean in = fans.contains(r.uid() + ">" + owner);
            return obj("group_name", clubName(owner), "my_level", in ? "1" : "0", "my_rank", in ? "1" : "0", "fans_group_show", "Y",
                    "my_exists_flg", in ? "Y" : "N", "my_show", "Y", "my_value", "0", "list", slice(r, members(owner)));
        });
        on("/user/welvilio/join", r -> {
            String uid = r.uid();
            String owner = owner(r);
            if (uid.equals(owner)) throw fail("不能加入自己的粉丝团");
            if (s.coin(r.user) < 10) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
            s.pay(uid, "coin", -10, "加入粉丝团");
            fans.add(uid + ">" + owner);
            return obj("fans_number", String.valueOf(members(owner).size()), "gift_duration", 0, "gift_logo", "", "gift_name", "",
                    "gift_number", 0, "user_coin", r.user.get("user_coin"), "user_id", owner);
        });
        on("/user/welvilio/addSignIn", r -> {
            String key = r.uid() + ">" + owner(r) + ">" + (System.currentTimeMillis() / 86400000L);
            if (!fans.contains(r.uid() + ">" + owner(r))) throw fail("请先加入粉丝团");
            if (!clubSignins.add(key)) throw fail("今天已经签到过了");
            return obj("gift_logo", "", "gift_name", "", "need_sign_in", "N", "gift_number", 0, "user_coin", r.user.get("user_coin"));
        });
        on("/user/welvilio/setName", r -> {
            String name = r.str("group_name", r.str("name"));
            if (name.isEmpty()) throw fail("请输入名称");
            clubNames.put(r.uid(), name);
            return obj();
        });
        on("/user/welvilio/setWelviLioHide", r -> obj("flg", r.str("flg", "N")));
        on("/user/welvilio/getUserWelviLioLevel", r -> obj("level", fans.contains(r.uid() + ">" + owner(r)) ? "1" : "0"));
        // guilds
        on("/user/organization/OrganizationRanking", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : s.maps("guilds")) {
                if (!HomeApi.matches(g, r.str("keyword").toLowerCase(), "organization_name", "organization_id")) continue;
                l.add(obj("organization_id", g.get("organization_id"), "organization_cover", g.get("organization_cover"),
                        "organization_name", g.get("organization_name"), "organization_level", "1", "organization_level_icon", "",
                        "subscript", obj("live_image", "", "party_image", "")));
            }
            return obj("list", l);
        });
        on("/user/organization/organizationDetail", r -> guild(r, guildId(r)));
        on("/user/organization/applyForJoinOrganization", r -> {
            String uid = r.uid();
            if (guildOf.containsKey(uid)) throw fail("你已加入公会");
            guild(r, r.str("organization_id"));
            guildApplications.add(uid + ">" + r.str("organization_id"));
            return obj();
        });
        on("/user/organization/applyForJoinLog", r -> {
            String gid = guildId(r);
            List<Object> l = new ArrayList<>();
            for (String a : guildApplications) {
                if (!a.endsWith(">" + gid)) continue;
                String uid = a.substring(0, a.indexOf('>'));
                Map<String, Object> u = s.user(uid);
                l.add(obj("log_id", uid, "user_id", uid, "user_avatar", u.get("user_avatar"), "user_nickname", u.get("user_nickname"),
                        "user_gender", u.get("user_gender"), "user_number", u.get("user_number"), "status", "0"));
            }
            return obj("list", l);
        });
        on("/user/organization/agreeJoinOrganization", r -> {
            String gid = leaderOf(r);
            String uid = r.str("user_id", r.str("log_id"));
            if (!guildApplications.remove(uid + ">" + gid)) throw fail("申请不存在");
            guildOf.put(uid, gid);
            s.user(uid).put("user_organization_id", gid);
            return obj();
        });
        on("/user/organization/disagreeJoinOrganization", r -> {
            guildApplications.remove(r.str("user_id", r.str("log_id")) + ">" + leaderOf(r));
            return obj();
        });
        on("/user/organization/exitOrganization", r -> {
            String uid = r.uid();
            if (guildOf.remove(uid) == null) throw fail("你还没有加入公会");
            r.user.put("user_organization_id", "0");
            return obj();
        });
        on("/user/organization/removeOrganizationUser", r -> {
            String gid = leaderOf(r);
            String uid = r.str("user_id", r.str("to_user_id"));
            if (gid.equals(guildOf.get(uid))) guildOf.remove(uid);
            return obj();
        });
        on("/user/organization/exitOrganizationLog", r -> obj("list", list()));
        on("/user/organization/updateOrganization", r -> {
            Map<String, Object> g = guildMap(leaderOf(r));
            for (String k : new String[]{"name", "manifesto", "cover"}) { // as HnGuildBiz.updateGuild sends them
                if (!r.str(k).isEmpty()) g.put("organization_" + k, r.str(k));
            }
            return obj();
        });
        on("/user/organization/organizationRole", r -> obj());
        on("/user/organization/organizationLevelConfig", r -> obj("list", list()));
        on("/user/organization/organizationRoomStatInfo", r -> obj("room_days_coin_list", list(), "list", list()));
        on("/user/Organization/userRoomList", r -> obj("list", s.roomViews(s.liveRooms())));
        // music
        on("/user/music/index", r -> page(r, "list", list()));
        music();
        on("/user/music/detailList", r -> page(r, "list", list()));
        on("/user/music/recommend", r -> page(r, "list", list()));
        on("/user/music/leaderDetail", r -> page(r, "list", list()));
        on("/user/music/checkMusicFileMD5", r -> obj("list", list()));
        on("/user/music/get", r -> obj("msg", ""));
        ok("/user/music/delMyChallenge", "/user/music/reportMusic", "/user/music/upload",
                "/user/music/uploadMusic");
        // games and features that need someone else online
        Handler nobody = r -> {
            throw fail("暂时没有可匹配的用户，请稍后再试");
        };
        for (String p : new String[]{"/user/Musicgame/match", "/user/Musicgame/createTeamRoom", "/user/Musicgame/enterGameRoom",
                "/user/Musicgame/enterTeamRoom", "/user/musicgame/fastEnterTeam", "/user/musicgame/startGame",
                "/user/musicgame/teamEnterSeat", "/user/Musicgame/InviteUser", "/user/Musicgame/grabSing",
                "/user/heartbeatorder/againOrder", "/room/pk/sendInvite",
                "/room/pk/info", "/room/pk/getInvite"}) {
            on(p, nobody);
        }
        ok("/user/Musicgame/cancelMatch", "/user/Musicgame/exitGameRoom", "/user/Musicgame/exitTeamRoom",
                "/user/Musicgame/ready", "/user/Musicgame/lockSound", "/user/Musicgame/sendChat", "/user/Musicgame/AIIdentify",
                "/user/Musicgame/getGameUserStatus", "/user/Musicgame/heartbeat", "/user/Musicgame/removeTeamUser",
                "/user/musicgame/teamLeaveSeat", "/user/musicgame/teamOnlookers");
        on("/user/Musicgame/GameRoomList", r -> page(r, "list", list()));
        on("/user/Musicgame/teamRoomList", r -> page(r, "list", list()));
        on("/user/Musicgame/onlookersList", r -> page(r, "list", list()));
        on("/user/Musicgame/getInviteUserList", r -> page(r, "list", s.userViews(s.followed(r.uid()), r.uid())));
        on("/user/Musicgame/musicGameRanking", r -> obj("list", list()));
        on("/user/Musicgame/userMusicRoomInfo", r -> obj("room_id", "", "room_type", ""));
        on("/user/Musicgame/gameUserInfo", r -> s.userView(r.str("user_id", r.uid()), r.uid()));
        // one-to-one calls
        calls();
        ok("/user/heartbeatorder/changeTechnician", "/user/heartbeatorder/continueMatch");
        // PK between rooms
        on("/room/pk/randList", r -> obj("list", list(), "rule", "", "rule_image", ""));
        on("/room/pk/search", r -> obj("list", list(), "rule", "", "rule_image", ""));
        on("/room/pk/history", r -> obj("list", list(), "rule", "", "rule_image", ""));
        on("/room/pk/inviteList", r -> obj("list", list(), "rule", ""));
        on("/room/pk/getPkIngRoom", r -> obj("list", list(), "rule_url", ""));
        ok("/room/pk/changePkVoice", "/room/pk/cutShort", "/room/pk/refuseCutShort", "/room/pk/refuseInvite",
                "/room/pk/refuseSkipStep", "/room/pk/skipStep");
        // room mini-games: nothing to win here
        on("/live/egg/info", r -> eggInfo(r));
        on("/live/egg/buyHammer", r -> {
            String uid = r.uid();
            int n = Math.max(1, r.num("number", r.num("hammer_number", 1)));
            if (s.coin(r.user) < 20 * n) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
            s.pay(uid, "coin", -20 * n, "购买锤子");
            r.user.put("hammer_number", String.valueOf(Store.num(r.user, "hammer_number") + n));
            return eggInfo(r);
        });
        on("/live/egg/break", r -> {
            int have = Store.num(r.user, "hammer_number");
            int n = Math.max(1, r.num("number", 1));
            if (have < n) throw fail("锤子不足");
            r.user.put("hammer_number", String.valueOf(have - n));
            // the shape HnEggHammerModel reads: what each break won, and the hammers left (times)
            Map<String, Object> g = s.maps("gifts").get(0);
            eggWon(r, g, n);
            return obj("items", list(obj("nickName", r.user.get("user_nickname"), "avatarUrl", r.user.get("user_avatar"),
                    "giftName", g.get("gift_name"), "giftIcon", g.get("gift_logo"), "count", n)), "times", have - n);
        });
        on("/live/egg/myHistory", this::eggHistory);
        on("/live/egg/rewardLog", r -> obj("egg_gift_log", eggLog));
        on("/live/rank/egg", this::eggRank);
        ok("/live/egg/updateSetting");
        on("/room/randreward/index", r -> obj("rand_reward_id", "", "rand_reward_cover", "", "rand_reward_name", "",
                "rand_reward_title", "", "room_ids", ""));
        on("/room/randreward/getReward", r -> {
            throw fail("奖励已领完");
        });
        redPackets();
        on("/room/live/luckyBagConfig", r -> obj("pool_conf", list(), "exchange_conf", list(), "rule_url", "", "bag_price", "100",
                "jungle_star_num", "0", "total_star_num", "0"));
        on("/room/live/openLuckyBag", r -> {
            throw fail("福袋暂未开放");
        });
        on("/room/live/openLuckyBagLog", r -> obj("list", list(), "total_star_num", "0"));
        on("/room/radio/guardConfig", r -> obj("radio_room_guard_gold_price", "3000", "radio_room_guard_gold_single_day", "30",
                "radio_room_guard_silver_price", "1000", "radio_room_guard_silver_single_day", "30",
                "radio_room_guard_bronze_price", "300", "radio_room_guard_bronze_single_day", "30"));
        on("/room/radio/myGuard", r -> obj("bronze_flg", "N", "silver_flg", "N", "gold_flg", "N", "bronze_show", "N",
                "silver_show", "N", "gold_show", "N", "user_coin", Store.str(r.user, "user_coin")));
        on("/room/radio/buyRadioGuard", r -> {
            throw fail("守护暂未开放");
        });
        on("/user/activity/list", r -> obj("list", list()));
        on("/user/activity/turntable", r -> obj("list", list()));
        // room topics, games and the blind-date and team-battle modes
        on("/live/room/getRoomTopicCategory", r -> obj("list", list()));
        on("/live/room/getRoomTopicList", r -> obj("list", list()));
        on("/live/room/getRoomGame", r -> obj("list", list()));
        on("/live/room/getRoomGameMethod", r -> obj("list", list()));
        on("/live/room/getRoomNamingList", r -> obj("list", list()));
        ok("/live/room/saveRoomGame", "/live/room/saveRoomGameMethod", "/live/room/deleteRoomGame", "/live/room/selectRoomTopic",
                "/live/room/closeRoomTopic", "/live/room/switchNextRoomTopic", "/live/room/sendIWantToPlay",
                "/room/live/sendHangUpNotify", "/live/room/settingNaming", "/live/room/selectLikeUser",
                "/live/room/addOrderDemand", "/live/room/changeorderDemandState");
        for (String p : new String[]{"/live/room/enterFriendSelect", "/live/room/friendChangeToFinish", "/live/room/restartFriendModel",
                "/live/room/restartTeamBattles", "/live/room/startTeamBattlesStat"}) {
            on(p, r -> obj("room_id", r.str("room_id"), "room_step", "0", "room_step_duration", "0"));
        }
        on("/app/basic/friendRoomRule", r -> obj("rule", "", "content", ""));
        on("/app/basic/teamBattlesRoomRule", r -> obj("rule", "", "content", ""));
        // relations and the record player of the user page
        on("/user/user/intimacyCategoryList", r -> obj("list", s.maps("intimacy_categories")));
        on("/user/user/userIntimacyList", this::userIntimacyList);
        on("/user/user/applyForBuildRelation", this::applyForBuildRelation);
        on("/user/user/acceptBuildRelation", r -> answerRelation(r, "1"));
        on("/user/user/refuseBuildRelation", r -> answerRelation(r, "2"));
        on("/user/user/splitRelation", this::splitRelation);
        on("/user/user/agreeSplitRelation", r -> answerSplit(r, "1"));
        on("/user/user/disagreeSplitRelation", r -> answerSplit(r, "2"));
        on("/user/user/updateRelationDeclaration", r -> {
            relationOf(r).put("declaration", r.str("declaration"));
            return obj();
        });
        on("/user/user/updateRelationSort", this::updateRelationSort);
        ok("/user/user/forbidAccount");
        on("/user/user/userPhonograph", r -> obj("list", list()));
        on("/user/user/phonograph", r -> obj("list", list()));
        on("/user/user/updatePhonograph", r -> obj("list", list()));
        on("/user/user/delPhonograph", r -> obj("list", list()));
        // static pages
        on("/app/basic/aboutUs", r -> obj("slogan", "Meet friends by voice", "service_list", list(
                obj("name", "Customer service", "icon_url", "", "value", "service@bellenor.local"))));
        on("/app/basic/collectInfoCategory", r -> obj("list", list()));
        on("/app/basic/collectInfoListing", r -> obj("list", list()));
        on("/app/basic/monthSuperUserConfig", r -> obj("bubble_info", null, "anchor_center_url", "", "h5_url", "", "online_svga", "",
                "opinion_collection_url", "", "ornament_source_prefix", "", "profile_svga", "", "is_last_month_super_user", "N"));
        on("/app/basic/shareInfo", r -> obj("title", "", "content", "", "image", "", "url", "{base}/invite/" + r.uid()));
        on("/user/autoquestion/getDefaultQuestion", r -> obj("list", list(obj("id", "1", "title", "How do I recharge?"),
                obj("id", "2", "title", "How do I withdraw?")), "default_reply", "Thanks, an agent will answer you here soon.",
                "customer_service_url", s.map("config").get("customer_service_url"), "user", obj("user_avatar", r.user.get("user_avatar"))));
    }

    /** Relation applications (from, to, category, declaration), kept until answered; relations made of accepted ones. */
    private final List<Map<String, Object>> relationApplications = new ArrayList<>();
    private final List<Map<String, Object>> relations = new ArrayList<>();

    /**
     * Keeps the application and tells the other user in a private message (intimacy_relation, the
     * card the chat shows with accept and refuse), paid with the kind's price; d.value is the applicant's coin
     * balance, which the app caches.
     */
    private Object applyForBuildRelation(Req r) {
        String to = r.str("to_user_id");
        if (s.user(to) == null || to.equals(r.uid())) throw fail("用户不存在");
        String category = r.str("intimacy_category_id");
        Map<String, Object> kind = s.maps("intimacy_categories").stream().filter(k -> category.equals(k.get("intimacy_category_id")))
                .findFirst().orElseThrow(() -> fail("关系不存在"));
        int price = Store.num(kind, "intimacy_category_price");
        if (s.coin(r.user) < price) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
        s.pay(r.uid(), "coin", -price, "建立关系");
        Map<String, Object> card = obj("intimacy_log_id", s.newId(), "relation_name", kind.get("intimacyName"),
                "relation_gift_url", kind.get("giftLogoUrl"), "declaration", r.str("declaration"),
                "end_time", String.valueOf(Long.parseLong(Store.now()) + 86400), "operate_status", "0");
        relationApplications.add(obj("apply_id", card.get("intimacy_log_id"), "user_id", r.uid(), "to_user_id", to,
                "intimacy_category_id", category, "declaration", r.str("declaration"), "card", card));
        s.addMessage(r.uid(), to, r.str("declaration"), "intimacy_relation").put("intimacy_relation", card);
        return obj("value", String.valueOf(s.coin(r.user)));
    }

    /** The invited user accepts (1) or refuses (2) a pending application; an accepted one becomes a relation of both. */
    private Object answerRelation(Req r, String status) {
        for (Map<String, Object> a : relationApplications) {
            @SuppressWarnings("unchecked") Map<String, Object> card = (Map<String, Object>) a.get("card");
            if (!a.get("apply_id").equals(r.str("intimacy_log_id")) || !r.uid().equals(a.get("to_user_id"))) continue;
            if (!"0".equals(card.get("operate_status"))) throw fail("申请已处理");
            card.put("operate_status", status);
            if ("1".equals(status)) relations.add(with(a, "user_intimacy_id", s.newId(), "create_time", Store.now()));
            return obj();
        }
        throw fail("申请不存在");
    }

    /** What the paid split costs; the split dialog names no price, so the stand-in takes this one. */
    private static final int SPLIT_COIN = 100;
    /** Unpaid split requests (the asked user, the relation, the card), kept until the asked user answers. */
    private final List<Map<String, Object>> splitRequests = new ArrayList<>();

    /** The caller's relation user_intimacy_id. */
    private Map<String, Object> relationOf(Req r) {
        for (Map<String, Object> rel : relations) {
            if (rel.get("user_intimacy_id").equals(r.str("user_intimacy_id"))
                    && (r.uid().equals(rel.get("user_id")) || r.uid().equals(rel.get("to_user_id")))) return rel;
        }
        throw fail("关系不存在");
    }

    /**
     * pay Y ends the relation at once for SPLIT_COIN coins; pay N asks the other user in a private message
     * (split_intimacy_relation, the card the chat shows with agree and refuse).
     */
    private Object splitRelation(Req r) {
        Map<String, Object> rel = relationOf(r);
        if ("Y".equals(r.str("pay"))) {
            if (s.coin(r.user) < SPLIT_COIN) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
            s.pay(r.uid(), "coin", -SPLIT_COIN, "解除关系");
            relations.remove(rel);
            return obj();
        }
        String other = r.uid().equals(rel.get("user_id")) ? Store.str(rel, "to_user_id") : Store.str(rel, "user_id");
        @SuppressWarnings("unchecked") Map<String, Object> relCard = (Map<String, Object>) rel.get("card");
        Map<String, Object> card = obj("intimacy_log_id", s.newId(), "relation_name", relCard.get("relation_name"),
                "relation_gift_url", "", "declaration", rel.get("declaration"),
                "end_time", String.valueOf(Long.parseLong(Store.now()) + 86400), "operate_status", "0");
        splitRequests.add(obj("apply_id", card.get("intimacy_log_id"), "to_user_id", other, "relation", rel, "card", card));
        s.addMessage(r.uid(), other, "", "split_intimacy_relation").put("intimacy_relation", card);
        return obj();
    }

    /** The asked user agrees (1: the relation ends for both) or refuses (2) a pending split request. */
    private Object answerSplit(Req r, String status) {
        for (Map<String, Object> a : splitRequests) {
            @SuppressWarnings("unchecked") Map<String, Object> card = (Map<String, Object>) a.get("card");
            if (!a.get("apply_id").equals(r.str("intimacy_log_id")) || !r.uid().equals(a.get("to_user_id"))) continue;
            if (!"0".equals(card.get("operate_status"))) throw fail("申请已处理");
            card.put("operate_status", status);
            if ("1".equals(status)) relations.remove(a.get("relation"));
            return obj();
        }
        throw fail("申请不存在");
    }

    /** relation_lists: [{relation_id, relation_type}] in the caller's new order, which userIntimacyList keeps. */
    private Object updateRelationSort(Req r) {
        List<Map<String, Object>> order = Store.GSON.fromJson(r.str("relation_lists"),
                new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
        for (int i = 0; i < order.size(); i++) {
            for (Map<String, Object> rel : relations) {
                if (rel.get("user_intimacy_id").equals(Store.str(order.get(i), "relation_id"))
                        && (r.uid().equals(rel.get("user_id")) || r.uid().equals(rel.get("to_user_id")))) rel.put("sort_" + r.uid(), i);
            }
        }
        return obj();
    }

    /** The relations of to_user_id (default the caller), each as the other user of it, in the shape HnRelationShipListModel reads. */
    private Object userIntimacyList(Req r) {
        String of = r.str("to_user_id", r.uid());
        List<Object> l = new ArrayList<>();
        List<Map<String, Object>> sorted = new ArrayList<>(relations);
        sorted.sort(java.util.Comparator.comparingInt(rel -> (Integer) rel.getOrDefault("sort_" + of, Integer.MAX_VALUE)));
        for (Map<String, Object> rel : sorted) {
            String other = of.equals(rel.get("user_id")) ? Store.str(rel, "to_user_id") : of.equals(rel.get("to_user_id")) ? Store.str(rel, "user_id") : null;
            if (other == null) continue;
            Map<String, Object> u = s.user(other);
            @SuppressWarnings("unchecked") Map<String, Object> card = (Map<String, Object>) rel.get("card");
            l.add(obj("user_intimacy_id", rel.get("user_intimacy_id"), "user_id", other, "user_avatar", u.get("user_avatar"),
                    "user_nickname", u.get("user_nickname"), "user_intimacy_category_id", rel.get("intimacy_category_id"),
                    "user_intimacy_category_name", card.get("relation_name"), "user_intimacy_declaration", rel.get("declaration"),
                    "intimacy_value", "0", "next_level_value", "100", "intimacy_level", "1", "intimacy_days", "1",
                    "upgrade_progress", "0", "border", "", "create_time", rel.get("create_time"), "remark", ""));
        }
        return obj("list", l, "play_instructions", "");
    }

    private static List<Map<String, Object>> reversed(List<Map<String, Object>> l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : l) out.add(0, m);
        return out;
    }

    /** Users by what they spent (coin) or received (dot) on gifts, highest first. */
    private List<Map<String, Object>> ranked(Req r, String currency) {
        Map<String, Long> score = new LinkedHashMap<>();
        for (Map<String, Object> e : s.ledger) {
            if (!currency.equals(e.get("currency"))) continue;
            if (!"送礼物".equals(e.get("category_name")) && !"收礼物".equals(e.get("category_name"))) continue;
            score.merge(Store.str(e, "user_id"), Math.abs(Long.parseLong(Store.str(e, "amount").replace("+", ""))), Long::sum);
        }
        List<Map.Entry<String, Long>> entries = new ArrayList<>(score.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            Map<String, Object> u = s.userView(e.getKey(), r.user == null ? "" : Store.str(r.user, "user_id"));
            if (u != null) l.add(with(u, "rank_score", e.getValue()));
        }
        return l;
    }

    private Object userRank(Req r, String currency) {
        List<Map<String, Object>> l = ranked(r, currency);
        String me = r.user == null ? "" : Store.str(r.user, "user_id");
        int mine = 0;
        for (int i = 0; i < l.size(); i++) if (me.equals(l.get(i).get("user_id"))) mine = i + 1;
        return obj("rank", l, "my_index", String.valueOf(mine));
    }

    private List<Map<String, Object>> hotRooms() {
        List<Map<String, Object>> l = s.roomViews(s.liveRooms());
        l.sort((a, b) -> Integer.compare(Store.num(b, "room_hot_value"), Store.num(a, "room_hot_value")));
        for (Map<String, Object> room : l) {
            room.put("room_hot_rank_total_value", room.get("room_hot_value"));
            room.put("live_status", "Y");
            room.put("change_number", 0);
            room.put("party_price", room.get("room_hot_value"));
            room.put("live_price", room.get("room_hot_value"));
            room.put("user_live_flg", "Y");
        }
        return l;
    }

    private Object roomRank(Req r) {
        List<Map<String, Object>> l = hotRooms();
        int index = 0;
        for (int i = 0; i < l.size(); i++) if (r.str("room_id").equals(l.get(i).get("room_id"))) index = i + 1;
        return obj("list", l, "rule_href", "", "rank_time", "", "room_info", obj("rankIndex", String.valueOf(index)));
    }

    private String owner(Req r) {
        String o = r.str("anchor_user_id", r.str("to_user_id", r.str("user_id")));
        if (o.isEmpty()) {
            Map<String, Object> room = s.rooms.get(r.str("room_id"));
            o = room == null ? r.uid() : Store.str(room, "room_user_id");
        }
        if (s.user(o) == null) throw fail("用户不存在");
        return o;
    }

    private String clubName(String owner) {
        return clubNames.getOrDefault(owner, Store.str(s.user(owner), "user_nickname") + "'s fans");
    }

    private List<Object> members(String owner) {
        List<Object> l = new ArrayList<>();
        for (String f : fans) {
            if (!f.endsWith(">" + owner)) continue;
            Map<String, Object> u = s.user(f.substring(0, f.indexOf('>')));
            l.add(obj("user_id", u.get("user_id"), "user_avatar", u.get("user_avatar"), "user_nickname", u.get("user_nickname"),
                    "fans_value", "0", "group_name", clubName(owner), "user_group_level", 1));
        }
        return l;
    }

    /** The clubs the user joined, each as its owner and name (the joined tab of the fan-club screen). */
    private List<Object> joinedClubs(String uid) {
        List<Object> l = new ArrayList<>();
        for (String f : fans) {
            if (!f.startsWith(uid + ">")) continue;
            Map<String, Object> o = s.user(f.substring(f.indexOf('>') + 1));
            l.add(obj("user_id", o.get("user_id"), "user_avatar", o.get("user_avatar"), "user_nickname", o.get("user_nickname"),
                    "group_name", clubName(Store.str(o, "user_id")), "user_group_level", 1));
        }
        return l;
    }

    private Object club(Req r, String owner) {
        Map<String, Object> o = s.user(owner);
        boolean in = fans.contains(r.uid() + ">" + owner);
        boolean signed = clubSignins.contains(r.uid() + ">" + owner + ">" + (System.currentTimeMillis() / 86400000L));
        return obj("group_info", obj("fans_total_number", members(owner).size(), "group_name", clubName(owner), "user_id", owner,
                        "user_avatar", o.get("user_avatar"), "user_nickname", o.get("user_nickname"), "my_exists_flg", in ? "Y" : "N",
                        "fans_group_show", "Y", "join_need_coin", "10", "can_edit_name", r.uid().equals(owner) ? "Y" : "N"),
                "sign_in_info", obj("today_sign_flg", signed ? "Y" : "N", "sign_in_coin", "0", "today_index", "1", "list", list()),
                "user_coin", r.user.get("user_coin"), "fans_group_desc_url", "", "list", members(owner));
    }

    private String guildId(Req r) {
        String id = r.str("organization_id");
        if (id.isEmpty() && r.user != null) id = guildOf.getOrDefault(r.uid(), "");
        return id;
    }

    private Map<String, Object> guildMap(String id) {
        for (Map<String, Object> g : s.maps("guilds")) if (id.equals(g.get("organization_id"))) return g;
        throw fail("公会不存在");
    }

    private String leaderOf(Req r) {
        String gid = guildOf.getOrDefault(r.uid(), "");
        if (gid.isEmpty() || !r.uid().equals(guildMap(gid).get("organization_user_id"))) throw fail("没有权限");
        return gid;
    }

    private Object guild(Req r, String id) {
        Map<String, Object> g = guildMap(id);
        String me = r.user == null ? "" : Store.str(r.user, "user_id");
        List<Object> members = new ArrayList<>();
        List<Object> rooms = new ArrayList<>();
        for (Map.Entry<String, String> e : guildOf.entrySet()) {
            if (!id.equals(e.getValue())) continue;
            Map<String, Object> u = s.user(e.getKey());
            boolean leader = e.getKey().equals(g.get("organization_user_id"));
            members.add(obj("user_id", u.get("user_id"), "user_avatar", u.get("user_avatar"), "user_nickname", u.get("user_nickname"),
                    "user_gender", u.get("user_gender"), "user_number", u.get("user_number"), "is_leader", leader ? "Y" : "N",
                    "isAdmin", leader));
            String room = s.ownRoom(e.getKey());
            if (!room.isEmpty()) {
                Map<String, Object> v = s.roomView(room);
                rooms.add(obj("room_id", room, "room_auth_flg", v.get("room_auth_flg"), "room_cover", v.get("room_cover"),
                        "room_name", v.get("room_name"), "room_number", v.get("room_number")));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>(g);
        d.remove("members");
        d.put("apply_for_status", id.equals(guildOf.get(me)) ? "joined" : guildOf.containsKey(me) ? "joined_other"
                : guildApplications.contains(me + ">" + id) ? "checking" : "no_join");
        d.put("isAdmin", me.equals(g.get("organization_user_id")));
        d.put("organization_user_list", members);
        d.put("organization_room_list", rooms);
        return d;
    }

    /** One-to-one calls by call id: the caller, the callee and the call's state (wait, call, end). */
    private final Map<String, Map<String, Object>> calls = new LinkedHashMap<>();

    /**
     * One-to-one calls: /user/call/index rings a user (a call kept here); the callee's callAnswer tells
     * the caller (call_answer), whose startCall starts it and both screens' timing (start_timing); a
     * hang-up ends it, and of an answered call tells the other one (call_kill).
     */
    private void calls() {
        on("/user/call/index", r -> {
            Map<String, Object> other = s.user(r.str("to_user_id"));
            if (other == null || other == r.user) throw fail("对方暂时无法接听");
            Map<String, Object> c = obj("call_id", s.newId(), "call", "N", "status", "wait", "duration", 0,
                    "remind", "请文明通话，对方接听后开始计时", "sender_match_user", callUser(r.user), "recipient_match_user", callUser(other));
            calls.put(Store.str(c, "call_id"), c);
            return c;
        });
        on("/user/call/monitorCallNormal", r -> call(r, "call_id"));
        on("/user/user/privateCall", r -> obj("is_hang_up", "end".equals(call(r, "match_call_id").get("status")) ? "N" : "Y"));
        on("/user/call/startCall", r -> {
            setCall(r, "call");
            Map<String, Object> c = call(r, "call_id");
            for (String u : new String[]{party(c, "sender_match_user"), party(c, "recipient_match_user")}) {
                LocalBackend.pushPrivate(u, obj("type", "start_timing", "data", c));
            }
            return obj();
        });
        on("/user/call/callAnswer", r -> {
            setCall(r, "call");
            Map<String, Object> c = call(r, "call_id");
            LocalBackend.pushPrivate(party(c, "sender_match_user"), obj("type", "call_answer", "data", c));
            return obj();
        });
        // the end of a call, as the record the chat shows it (an answered call by its duration)
        for (String[] p : new String[][]{{"/user/call/AnswerHangUp", "voice_chat_answer_hang_up"},
                {"/user/call/Automatic", "voice_chat_automatic_hang_up"}, {"/user/call/CallDecline", "voice_chat_refuse"},
                {"/user/call/CallHangUp", "voice_chat_hang_up"}}) {
            on(p[0], r -> endCall(r, p[1]));
        }
        ok("/user/call/pageHeartBeat", "/user/call/pageHeartBeatCall");
    }

    private Map<String, Object> call(Req r, String idParam) {
        Map<String, Object> c = calls.get(r.str(idParam));
        if (c == null) throw fail("通话已结束");
        return c;
    }

    private Object setCall(Req r, String status) {
        Map<String, Object> c = call(r, "call_id");
        if ("end".equals(c.get("status"))) throw fail("通话已结束");
        c.put("status", status);
        c.put("call", "call".equals(status) ? "Y" : "N");
        c.put("since", Long.parseLong(Store.now()));
        return obj();
    }

    @SuppressWarnings("unchecked")
    private static String party(Map<String, Object> c, String side) {
        return Store.str((Map<String, Object>) c.get(side), "user_id");
    }

    /** Ends the call and sends the voice_call record from the caller to the callee, in the history and to both over IM. */
    private Object endCall(Req r, String textType) {
        Map<String, Object> c = call(r, "call_id");
        boolean answered = "call".equals(c.get("status"));
        long duration = answered ? Long.parseLong(Store.now()) - (Long) c.get("since") : 0;
        setCall(r, "end");
        String caller = party(c, "sender_match_user");
        String callee = party(c, "recipient_match_user");
        Map<String, Object> m = s.addMessage(caller, callee, "[语音通话]", "voice_call");
        m.put("im", obj("msgType", "voice_call", "textType", answered ? "voice_chat_answer_hang_up" : textType, "user_chat_duration", duration));
        LocalBackend.pushToUser(caller, MessageApi.extra(s, m));
        LocalBackend.pushToUser(callee, MessageApi.extra(s, m));
        // the caller's ringing screen learns of the callee's decline
        if ("voice_chat_refuse".equals(textType)) LocalBackend.pushToUser(caller, obj("type", "matching_decline", "data", c));
        // the other one's talk screen learns of the hang-up
        if (answered) LocalBackend.pushPrivate(r.uid().equals(caller) ? callee : caller, obj("type", "call_kill", "data", c));
        return obj();
    }

    private static Map<String, Object> callUser(Map<String, Object> u) {
        return obj("user_id", u.get("user_id"), "user_name", u.get("user_nickname"), "user_avatar", u.get("user_avatar"),
                "user_gender", u.get("user_gender"));
    }

    /** Red packets sent in rooms by t_id: sender, room, coins, shares, wish, and who took how much. */
    private final Map<String, Map<String, Object>> redPackets = new LinkedHashMap<>();

    /**
     * Red packets: sendChat gives the coins (and takes the config's private_redpacket_rate in percent
     * on top) to the other user of the private chat, whose chat lists the app's redpacket message as
     * received; sendRedEnvelopeT keeps a room's packet, whose shares (equal, the last one the rest) go
     * to the first users who open it (takeRedEnvelope, answered as the whole body LyOpenModel reads).
     */
    private void redPackets() {
        on("/live/redenvelopet/sendChat", r -> {
            Map<String, Object> to = s.user(r.str("to_user_id"));
            int coin = r.num("money", 0);
            int fee = coin * Store.num(s.map("config"), "private_redpacket_rate") / 100;
            if (to == null || to == r.user) throw fail("用户不存在");
            if (coin <= 0) throw fail("请输入红包金额");
            if (s.coin(r.user) < coin + fee) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
            s.pay(r.uid(), "coin", -coin - fee, "发红包");
            s.pay(Store.str(to, "user_id"), "coin", coin, "收红包");
            return obj("user_coin", r.user.get("user_coin"));
        });
        on("/live/redenvelopet/sendRedEnvelopeT", r -> {
            int coin = r.num("money", 0);
            int shares = r.num("num", 0);
            if (!s.rooms.containsKey(r.str("room_id"))) throw fail("房间不存在");
            if (shares <= 0 || coin < shares) throw fail("红包个数不正确");
            if (s.coin(r.user) < coin) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
            s.pay(r.uid(), "coin", -coin, "发红包");
            String id = s.newId();
            redPackets.put(id, obj("t_id", id, "user_id", r.uid(), "room_id", r.str("room_id"), "coin", coin, "num", shares,
                    "content", r.str("content"), "takes", new ArrayList<Map<String, Object>>()));
            return obj("t_id", id);
        });
        on("/live/redenvelopet/takeRedEnvelope", r -> {
            Map<String, Object> p = redPacket(r);
            List<Map<String, Object>> takes = takes(p);
            int left = (Integer) p.get("coin") - takes.stream().mapToInt(t -> (Integer) t.get("coin")).sum();
            int sharesLeft = (Integer) p.get("num") - takes.size();
            String type = takes.stream().anyMatch(t -> r.uid().equals(t.get("user_id"))) ? "repeatGet" : sharesLeft == 0 ? "over" : "normal";
            int amount = "normal".equals(type) ? (sharesLeft == 1 ? left : (Integer) p.get("coin") / (Integer) p.get("num")) : 0;
            if (amount > 0) {
                s.pay(r.uid(), "coin", amount, "抢红包");
                takes.add(obj("user_id", r.uid(), "user_avatar", r.user.get("user_avatar"), "user_nickname", r.user.get("user_nickname"),
                        "coin", amount, "time", Store.now()));
            }
            return new Bare(obj("code", 0, "message", "", "data", obj("type", type, "amount", amount, "sender", null,
                    "text", "normal".equals(type) ? p.get("content") : "repeatGet".equals(type) ? "你已经抢过了" : "红包已抢完")));
        });
        on("/live/redenvelopet/RedEnvelopeDetail", r -> {
            Map<String, Object> p = redPacket(r);
            List<Map<String, Object>> takes = takes(p);
            int taken = takes.stream().mapToInt(t -> (Integer) t.get("coin")).sum();
            int total = (Integer) p.get("coin");
            return obj("name", Store.str(s.user(Store.str(p, "user_id")), "user_nickname"), "coin", String.valueOf(total),
                    "status", takes.size() == (Integer) p.get("num") ? "over" : "openCan", "totalNum", String.valueOf(p.get("num")),
                    "remainNum", String.valueOf((Integer) p.get("num") - takes.size()), "receivedNum", String.valueOf(takes.size()),
                    "totalAmount", total, "remainAmount", total - taken, "list", takes);
        });
    }

    private Map<String, Object> redPacket(Req r) {
        Map<String, Object> p = redPackets.get(r.str("t_id"));
        if (p == null) throw fail("红包不存在");
        return p;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> takes(Map<String, Object> p) {
        return (List<Map<String, Object>>) p.get("takes");
    }

    /** The eggs broken, newest first: who won which gift and how many. */
    private final List<Map<String, Object>> eggLog = new ArrayList<>();

    private void eggWon(Req r, Map<String, Object> g, int n) {
        s.backpack(r.uid()).merge(Store.str(g, "gift_id"), n, Integer::sum);
        eggLog.add(0, obj("user_id", r.uid(), "user_nickname", r.user.get("user_nickname"), "user_avatar", r.user.get("user_avatar"),
                "gift_id", g.get("gift_id"), "gift_name", g.get("gift_name"), "gift_logo", g.get("gift_logo"),
                "gift_coin", g.get("gift_coin"), "gift_number", String.valueOf(n), "create_time", Store.now()));
    }

    private Object eggHistory(Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> e : eggLog) {
            if (!r.uid().equals(e.get("user_id"))) continue;
            l.add(obj("number", e.get("gift_number"), "create_time", e.get("create_time"), "gift_list", list(obj("gift_id", e.get("gift_id"),
                    "gift_number", Integer.parseInt((String) e.get("gift_number")), "gift_logo", e.get("gift_logo"),
                    "gift_name", e.get("gift_name"), "gift_coin", e.get("gift_coin")))));
        }
        return obj("list", l);
    }

    /** Users by the coins their egg winnings are worth, highest first. */
    private Object eggRank(Req r) {
        Map<String, Integer> won = new LinkedHashMap<>();
        for (Map<String, Object> e : eggLog) {
            won.merge((String) e.get("user_id"), Integer.parseInt(Store.str(e, "gift_coin")) * Integer.parseInt(Store.str(e, "gift_number")), Integer::sum);
        }
        List<Object> rank = new ArrayList<>();
        won.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            Map<String, Object> u = s.users.get(e.getKey());
            rank.add(obj("user_id", e.getKey(), "user_nickname", u.get("user_nickname"), "user_avatar", u.get("user_avatar"),
                    "total_coin_int", e.getValue(), "user_rank_show_flg", "Y"));
        });
        return obj("rank", rank);
    }

    private Object eggInfo(Req r) {
        return obj("hammer_number", Store.num(r.user, "hammer_number"), "eggs_hammer_coin", 20, "user_coin", s.coin(r.user),
                "activity_rule_url", "", "notice_gift_flg", "N");
    }

    /** "user>music_source_id": the songs each user added to its own list from the song library (the seed's "music"). */
    private final Set<String> myMusic = new HashSet<>();

    private void music() {
        on("/user/music/musicList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : s.maps("music")) {
                if (Store.str(m, "music_source_title").toLowerCase().contains(r.str("keyword").toLowerCase())) {
                    l.add(with(m, "added", myMusic.contains(r.uid() + ">" + m.get("music_source_id")) ? "Y" : "N"));
                }
            }
            return page(r, "list", l);
        });
        on("/user/music/userMusicList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : s.maps("music")) {
                if (myMusic.contains(r.uid() + ">" + m.get("music_source_id"))) l.add(with(m, "added", "Y"));
            }
            return page(r, "list", l);
        });
        on("/user/music/addOrDelMusic", r -> {
            String key = r.uid() + ">" + r.str("music_source_id");
            if ("del".equals(r.str("operate"))) myMusic.remove(key); else myMusic.add(key);
            return obj();
        });
    }
}
