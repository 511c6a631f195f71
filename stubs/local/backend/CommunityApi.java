/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): the community. Posts
 * (publish, lists, detail, like, collect, delete), comments and replies, tags and moods, voice cards
 * and the confession wall.
 */
package local.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class CommunityApi extends Api {

    /** "user>comment" likes. */
    private final Set<String> commentLikes = new HashSet<>();
    /** Comment id to its replies. */
    private final Map<String, List<Map<String, Object>>> replies = new LinkedHashMap<>();
    /** "user>post" voice cards the user passed on. */
    private final Set<String> disliked = new HashSet<>();
    /** Likes and replies of the confession wall: "user>wall id", and wall id to its replies. */
    private final Set<String> wallLikes = new HashSet<>();
    private final Map<String, List<Map<String, Object>>> wallReplies = new LinkedHashMap<>();

    CommunityApi(Store s) {
        super(s);
        on("/user/shortposts/index", this::posts);
        on("/user/shortposts/add", this::publish);
        on("/user/shortposts/checkRule", r -> obj());
        on("/user/shortposts/detail", r -> {
            Map<String, Object> p = post(r);
            Map<String, Object> v = s.postView(p, viewer(r));
            p.put("short_posts_watch_num", String.valueOf(Store.num(p, "short_posts_watch_num") + 1));
            return obj("posts_detail", v, "is_like_user", v.get("is_like_user"), "is_like", v.get("is_like"),
                    "is_collect", v.get("is_collect"));
        });
        on("/user/shortposts/simpleDetail", r -> {
            Map<String, Object> p = post(r);
            return obj("is_follow", s.follows.contains(viewer(r) + ">" + p.get("user_id")) ? "Y" : "N",
                    "is_collect", s.postCollects.contains(viewer(r) + ">" + p.get("short_posts_id")) ? "Y" : "N");
        });
        on("/user/shortposts/like", r -> {
            Map<String, Object> p = post(r);
            if (!"N".equals(r.str("is_like")) && !s.likes.contains(r.uid() + ">" + p.get("short_posts_id")))
                postMessage(r, p, "like", "赞了你的动态", "", Store.str(p, "user_id"));
            return mark(r, s.likes, "is_like");
        });
        on("/user/shortposts/collect", r -> mark(r, s.postCollects, "is_collect"));
        on("/user/shortposts/delete", r -> {
            Map<String, Object> p = post(r);
            if (!r.uid().equals(p.get("user_id"))) throw fail("只能删除自己的动态");
            s.posts.remove(p);
            return obj();
        });
        on("/user/shortposts/report", r -> {
            s.reports.add(obj("reporter", r.uid(), "posts_id", r.str("posts_id"), "content", r.str("report_content"), "time", Store.now()));
            return obj();
        });
        on("/user/shortposts/likeList", r -> {
            String id = Store.str(post(r), "short_posts_id");
            List<String> ids = new ArrayList<>();
            for (String l : s.likes) if (l.endsWith(">" + id)) ids.add(l.substring(0, l.indexOf('>')));
            return page(r, "items", s.userViews(ids, viewer(r)));
        });
        on("/user/shortposts/giftlist_260", r -> obj("list", list(), "total_user_num", "0", "total_coin", "0"));
        on("/user/shortposts/giftList", r -> obj("list", list(), "total_user_num", "0", "total_coin", "0"));
        on("/user/shortposts/sendGift", r -> {
            throw fail("请在礼物面板赠送");
        });
        // comments and replies
        on("/user/shortposts/commentList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : comments(Store.str(post(r), "short_posts_id"))) l.add(0, commentView(c, viewer(r)));
            return page(r, "items", l);
        });
        on("/user/shortposts/addComment", this::addComment);
        on("/user/shortposts/replyList", r -> {
            Map<String, Object> c = comment(r.str("comment_id"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> reply : replies.getOrDefault(Store.str(c, "comment_id"), new ArrayList<>())) {
                l.add(reply(reply));
            }
            return obj("comment", commentView(c, viewer(r)), "reply", page(r, "items", l));
        });
        on("/user/shortposts/likeComment", r -> {
            Map<String, Object> c = comment(r.str("comment_id"));
            String key = r.uid() + ">" + c.get("comment_id");
            if ("N".equals(r.str("is_like"))) commentLikes.remove(key); else commentLikes.add(key);
            return obj();
        });
        on("/user/shortposts/deleteComment", r -> {
            Map<String, Object> c = comment(r.str("comment_id"));
            if (!r.uid().equals(c.get("user_id"))) throw fail("只能删除自己的评论");
            for (List<Map<String, Object>> l : s.comments.values()) l.remove(c);
            return obj();
        });
        on("/user/shortposts/deleteReply", r -> {
            String id = r.str("reply_id");
            for (List<Map<String, Object>> l : replies.values()) {
                l.removeIf(x -> id.equals(x.get("reply_id")) && r.uid().equals(x.get("user_id")));
            }
            return obj();
        });
        on("/user/shortposts/myComment", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : s.posts) {
                for (Map<String, Object> c : comments(Store.str(p, "short_posts_id"))) {
                    if (!r.uid().equals(c.get("user_id"))) continue;
                    Map<String, Object> v = s.postView(p, r.uid());
                    v.put("comment_user_avatar", r.user.get("user_avatar"));
                    v.put("comment_user_nickname", r.user.get("user_nickname"));
                    v.put("comment_user_id", r.uid());
                    v.put("comment_create_time", c.get("create_time"));
                    v.put("comment_content", c.get("comment_content"));
                    v.put("comment_id", c.get("comment_id"));
                    v.put("is_comment", "Y");
                    l.add(0, v);
                }
            }
            return page(r, "items", l);
        });
        on("/user/shortposts/message", r -> page(r, "items", messages.stream().filter(m -> r.uid().equals(m.get("user_id"))).collect(Collectors.toList())));
        // tags and moods
        on("/user/shortposts/gettag", r -> obj("list", tagNames()));
        on("/user/shortposts/addtag", r -> obj("list", tagNames()));
        on("/user/shortposts/deleteTag", r -> obj());
        on("/user/shortposts/getpoststag", r -> obj("list", tags()));
        on("/user/shortposts/getTagV3", r -> obj("list", tags()));
        on("/user/shortposts/gettagdetail", r -> {
            for (Object t : tags()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> tag = (Map<String, Object>) t;
                if (r.str("tag_id").equals(Store.str(tag, "short_posts_tag_id"))) return obj("list", tag);
            }
            throw fail("话题不存在");
        });
        on("/user/shortposts/moodConfig", r -> obj("list", s.maps("moods")));
        on("/user/shortposts/cancelRecommend", r -> obj("list", list()));
        // voice cards
        on("/user/voice/addInfo", r -> obj("voice_word", list(obj("voice_word_id", "1", "voice_word_title", "Say hello",
                "voice_word_value", "Hello, nice to meet you here.")), "topic", list(obj("topic_id", "1", "topic_name", "Self intro"))));
        on("/user/voice/add", r -> {
            String url = r.str("voice_url");
            if (url.isEmpty()) throw fail("请先录音");
            Map<String, Object> p = newPost(r, "voice", r.str("content", "Voice card"));
            p.put("short_posts_voice_url", url);
            p.put("short_posts_media_duration", r.str("voice_duration", "0"));
            r.user.put("user_voice_intro", url);
            r.user.put("user_voice_intro_duration", r.str("voice_duration", "0"));
            return obj();
        });
        on("/user/voice/index", r -> obj("list", voiceCards(r)));
        on("/user/voice/like", r -> {
            String id = r.str("posts_id");
            s.likes.add(r.uid() + ">" + id);
            List<Map<String, Object>> next = voiceCards(r);
            return obj("item", next.isEmpty() ? null : next.get(0), "say_hi_content", Store.str(r.user, "say_hi_content"));
        });
        on("/user/voice/dislike", r -> {
            disliked.add(r.uid() + ">" + r.str("posts_id"));
            return obj();
        });
        // confession wall: entries come from love-wall gifts (RoomApi.loveWall)
        on("/user/valnenix/list", r -> obj("rule_href", "", "list", slice(r, walls(r))));
        on("/user/valnenix/rank", this::wallRank);
        on("/user/valnenix/detail", r -> wallView(wall(r.str("love_wall_id")), r.uid()));
        on("/user/valnenix/like", r -> {
            Map<String, Object> w = wall(r.str("love_wall_id"));
            String key = r.uid() + ">" + w.get("love_wall_id");
            if ("N".equals(r.str("add_flg"))) wallLikes.remove(key);
            else if (wallLikes.add(key)) wallMessage(r, w, "love_wall_like", "", "", Store.str(w, "user_id"), Store.str(w, "get_user_id"));
            return obj("love_wall_like_number", String.valueOf(wallLikes.stream().filter(k -> k.endsWith(">" + r.str("love_wall_id"))).count()));
        });
        // love_wall_reply_id names the comment whose replies are listed ("0": the wall's own comments)
        on("/user/valnenix/replyList", r -> obj("list", slice(r, wallReplies.getOrDefault(r.str("love_wall_id"), new ArrayList<>())
                .stream().filter(x -> r.str("love_wall_reply_id", "0").equals(x.get("parent_id"))).collect(Collectors.toList()))));
        on("/user/valnenix/addReply", r -> {
            String content = r.str("content");
            if (content.isEmpty()) throw fail("请输入内容");
            Map<String, Object> w = wall(r.str("love_wall_id"));
            String parent = r.str("love_wall_reply_id", "0");
            Map<String, Object> reply = obj("love_wall_reply_id", s.newId(), "parent_id", parent, "user_id", r.uid(),
                    "user_nickname", r.user.get("user_nickname"), "user_avatar", r.user.get("user_avatar"),
                    "user_gender", r.user.get("user_gender"), "user_rich_level", r.user.get("user_rich_level"),
                    "user_charm_level", r.user.get("user_charm_level"), "user_nobility_source", r.user.get("user_nobility_source"),
                    "user_frame_source", r.user.get("user_frame_source"), "love_wal_reply_content", content,
                    "at_user_id", r.str("at_user_id"), "at_user_nickname", Store.str(s.user(r.str("at_user_id")), "user_nickname"),
                    "love_wall_reply_create_time", Store.now(), "love_wall_reply_number", "0", "last_user_id", "",
                    "last_user_nickname", "", "love_wall_last_reply_content", "");
            List<Map<String, Object>> l = wallReplies.computeIfAbsent(r.str("love_wall_id"), k -> new ArrayList<>());
            for (Map<String, Object> x : l) {
                if (parent.equals(x.get("love_wall_reply_id"))) {
                    x.put("love_wall_reply_number", String.valueOf(Store.num(x, "love_wall_reply_number") + 1));
                    x.put("last_user_id", r.uid());
                    x.put("last_user_nickname", r.user.get("user_nickname"));
                    x.put("love_wall_last_reply_content", content);
                    wallMessage(r, w, "love_wall_reply", content, parent, Store.str(x, "user_id"), r.str("at_user_id"));
                }
            }
            if ("0".equals(parent)) wallMessage(r, w, "love_wall_comment", content, "", Store.str(w, "user_id"), Store.str(w, "get_user_id"));
            l.add("0".equals(parent) ? 0 : l.size(), reply);
            return reply;
        });
        on("/user/valnenix/replyDetails", r -> {
            for (List<Map<String, Object>> l : wallReplies.values()) {
                for (Map<String, Object> x : l) if (r.str("love_wall_reply_id").equals(x.get("love_wall_reply_id"))) return x;
            }
            throw fail("评论不存在");
        });
        on("/user/valnenix/deleteReply", r -> {
            String id = r.str("love_wall_reply_id");
            for (Map.Entry<String, List<Map<String, Object>>> e : wallReplies.entrySet()) {
                // a comment goes with its replies
                if (e.getValue().removeIf(x -> id.equals(x.get("love_wall_reply_id")) && r.uid().equals(x.get("user_id")))) {
                    e.getValue().removeIf(x -> id.equals(x.get("parent_id")));
                    return obj("love_wall_comment_number", String.valueOf(e.getValue().size()));
                }
            }
            throw fail("评论不存在");
        });
        on("/user/valnenix/report", r -> {
            s.reports.add(obj("reporter", r.uid(), "love_wall_id", wall(r.str("love_wall_id")).get("love_wall_id"),
                    "content", r.str("content"), "time", Store.now()));
            return obj();
        });
    }

    // ── confession wall ─────────────────────────────────────────────────────

    /** Rows of the community message list, newest first, each for the user under user_id. */
    private final List<Map<String, Object>> messages = new ArrayList<>();

    /** A like, comment or reply on a wall entry tells the users given (but not the one who made it) in their community messages. */
    private void wallMessage(Req r, Map<String, Object> w, String type, String content, String commentId, String... to) {
        message(r, w.get("love_wall_id"), w.get("love_wall_create_time"), w.get("love_wall_content"), type, content, commentId, to);
    }

    /** A like, comment or reply on a post (or wall entry: id, time, words) tells the users given, but not the one who made it. */
    private void message(Req r, Object id, Object time, Object words, String type, String content, String commentId, String... to) {
        for (String uid : new LinkedHashSet<>(Arrays.asList(to))) {
            if (uid.isEmpty() || uid.equals(r.uid())) continue;
            messages.add(0, obj("user_id", uid, "short_posts_id", id, "message_type", type,
                    "message_content", content, "create_time", Store.now(), "send_user_id", r.uid(),
                    "send_user_nickname", Store.str(r.user, "user_nickname"), "send_user_gender", Store.str(r.user, "user_gender"),
                    "send_charm_level", Store.str(r.user, "user_charm_level"), "send_rich_level", Store.str(r.user, "user_rich_level"),
                    "send_user_avatar", Store.str(r.user, "user_avatar"), "message_target_extra", obj("extra_time",
                            time, "extra_content", words, "comment_id", commentId)));
        }
    }

    private void postMessage(Req r, Map<String, Object> p, String type, String content, String commentId, String... to) {
        message(r, p.get("short_posts_id"), p.get("create_time"), p.get("short_posts_word"), type, content, commentId, to);
    }

    private Map<String, Object> wall(String id) {
        for (Map<String, Object> w : s.walls) if (id.equals(w.get("love_wall_id"))) return w;
        throw fail("该表白已过期");
    }

    /** A wall entry with the giver and the receiver as the models read them, its counts and the viewer's like. */
    private Map<String, Object> wallView(Map<String, Object> w, String viewer) {
        Map<String, Object> v = new LinkedHashMap<>(w);
        for (String side : new String[]{"", "get_"}) {
            Map<String, Object> u = s.user(Store.str(w, side + "user_id"));
            for (String k : new String[]{"user_number", "user_avatar", "user_nickname", "user_rich_level", "user_charm_level",
                    "user_nobility_source", "user_frame_source"}) v.put(side + k, Store.str(u, k));
        }
        String id = Store.str(w, "love_wall_id");
        v.put("love_wall_comment_number", String.valueOf(wallReplies.getOrDefault(id, new ArrayList<>()).size()));
        v.put("love_wall_like_number", String.valueOf(wallLikes.stream().filter(k -> k.endsWith(">" + id)).count()));
        v.put("my_like_flg", wallLikes.contains(viewer + ">" + id) ? "Y" : "N");
        v.put("love_wall_surplus_time", String.valueOf(Math.max(0, Long.parseLong(Store.str(w, "love_wall_expire_time")) - Long.parseLong(Store.now()))));
        return v;
    }

    /** The entries still on the wall for the list's location: newest, hottest (coins), or the user's sent or received. */
    private List<Map<String, Object>> walls(Req r) {
        String me = r.uid();
        String location = r.str("location");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> w : s.walls) {
            Map<String, Object> v = wallView(w, me);
            if ("0".equals(v.get("love_wall_surplus_time")) && !location.startsWith("my_")) continue;
            if ("my_send".equals(location) && !me.equals(w.get("user_id"))) continue;
            if ("my_get".equals(location) && !me.equals(w.get("get_user_id"))) continue;
            l.add(0, v);
        }
        if ("hot".equals(location)) l.sort((a, b) -> Store.num(b, "love_wall_total_coin") - Store.num(a, "love_wall_total_coin"));
        return l;
    }

    /** Givers by the coins of their love-wall gifts, each with the receiver of their biggest one. */
    private Object wallRank(Req r) {
        Map<String, Map<String, Object>> byUser = new LinkedHashMap<>();
        for (Map<String, Object> w : s.walls) {
            String giver = Store.str(w, "user_id");
            Map<String, Object> row = byUser.computeIfAbsent(giver, k -> obj("user_id", giver, "total_coin", "0", "best", 0));
            int coin = Store.num(w, "love_wall_total_coin");
            row.put("total_coin", String.valueOf(Store.num(row, "total_coin") + coin));
            if (coin > (int) row.get("best")) {
                Map<String, Object> gu = s.user(Store.str(w, "get_user_id"));
                row.put("best", coin);
                row.putAll(obj("gu_user_id", Store.str(gu, "user_id"), "gu_user_nickname", Store.str(gu, "user_nickname"),
                        "gu_user_avatar", Store.str(gu, "user_avatar")));
            }
        }
        List<Map<String, Object>> l = new ArrayList<>(byUser.values());
        l.sort((a, b) -> Store.num(b, "total_coin") - Store.num(a, "total_coin"));
        for (int i = 0; i < l.size(); i++) {
            Map<String, Object> u = s.user(Store.str(l.get(i), "user_id"));
            l.get(i).remove("best");
            l.get(i).putAll(obj("rank", i + 1, "user_nickname", Store.str(u, "user_nickname"), "user_avatar", Store.str(u, "user_avatar")));
        }
        return obj("rule_href", "", "list", l);
    }

    private String viewer(Req r) {
        return r.user == null ? "" : Store.str(r.user, "user_id");
    }

    private Map<String, Object> post(Req r) {
        Map<String, Object> p = s.post(r.str("posts_id", r.str("short_posts_id")));
        if (p == null) throw fail("动态不存在");
        return p;
    }

    private Object posts(Req r) {
        String me = viewer(r);
        String position = r.str("position", "selection");
        String key = r.str("search_key").toLowerCase();
        String tag = r.str("tag_id");
        boolean voice = "Y".equals(r.str("user_voice_flg"));
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = s.posts.size() - 1; i >= 0; i--) {
            Map<String, Object> p = s.posts.get(i);
            String author = Store.str(p, "user_id");
            String id = Store.str(p, "short_posts_id");
            if (position.equals("follow") && !s.follows.contains(me + ">" + author)) continue;
            if (position.equals("collect") && !s.postCollects.contains(me + ">" + id)) continue;
            if (s.users.containsKey(position) && !position.equals(author)) continue;
            if (voice && !"voice".equals(p.get("short_posts_type"))) continue;
            if (!tag.isEmpty() && !("," + Store.str(p, "tags") + ",").contains("," + tag + ",")) continue;
            if (!HomeApi.matches(p, key, "short_posts_word")) continue;
            l.add(s.postView(p, me));
        }
        return page(r, "items", l);
    }

    private Map<String, Object> newPost(Req r, String type, String word) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("short_posts_id", s.newId());
        p.put("user_id", r.uid());
        p.put("short_posts_type", type);
        p.put("short_posts_word", word);
        p.put("short_posts_images", "");
        p.put("short_posts_video", "");
        p.put("short_posts_voice_url", "");
        p.put("short_posts_media_duration", "0");
        p.put("create_time", Store.now());
        p.put("short_posts_is_top", "N");
        p.put("short_posts_collect_num", "0");
        p.put("short_posts_gift_num", "0");
        p.put("short_posts_watch_num", "0");
        p.put("short_posts_position", "");
        p.put("short_posts_mood_icon", "");
        p.put("short_posts_mood_word", "");
        s.posts.add(p);
        return p;
    }

    private Object publish(Req r) {
        String word = r.str("post_content");
        String images = r.str("images");
        String video = r.str("video");
        if (word.isEmpty() && images.isEmpty() && video.isEmpty()) throw fail("请输入内容");
        String type = r.str("post_type", !video.isEmpty() ? "video" : !images.isEmpty() ? "image" : "text");
        Map<String, Object> p = newPost(r, type, word);
        p.put("short_posts_images", images);
        p.put("short_posts_video", video);
        p.put("short_posts_position", r.str("position"));
        p.put("tags", r.str("tags"));
        for (Map<String, Object> m : s.maps("moods")) {
            if (m.get("mood_id").equals(r.str("mood_id"))) {
                p.put("short_posts_mood_word", m.get("mood_word"));
                p.put("short_posts_mood_icon", m.get("mood_icon"));
            }
        }
        return obj("short_posts_id", p.get("short_posts_id"));
    }

    private Object mark(Req r, Set<String> set, String flag) {
        String key = r.uid() + ">" + Store.str(post(r), "short_posts_id");
        if ("N".equals(r.str(flag))) set.remove(key); else set.add(key);
        return obj();
    }

    private List<Map<String, Object>> comments(String postId) {
        return s.comments.computeIfAbsent(postId, k -> new ArrayList<>());
    }

    private Map<String, Object> comment(String id) {
        for (List<Map<String, Object>> l : s.comments.values()) {
            for (Map<String, Object> c : l) if (id.equals(c.get("comment_id"))) return c;
        }
        throw fail("评论不存在");
    }

    private Map<String, Object> author(String uid) {
        Map<String, Object> u = s.user(uid);
        return obj("user_id", uid, "user_nickname", Store.str(u, "user_nickname"), "user_avatar", Store.str(u, "user_avatar"),
                "user_gender", Store.str(u, "user_gender"), "user_rich_level", Store.str(u, "user_rich_level"),
                "user_charm_level", Store.str(u, "user_charm_level"), "user_nobility_source", Store.str(u, "user_nobility_source"),
                "user_is_member", Store.str(u, "user_is_member"));
    }

    private Map<String, Object> commentView(Map<String, Object> c, String viewer) {
        Map<String, Object> v = author(Store.str(c, "user_id"));
        String id = Store.str(c, "comment_id");
        v.putAll(c);
        int likes = 0;
        for (String l : commentLikes) if (l.endsWith(">" + id)) likes++;
        v.put("comment_like_num", likes);
        v.put("comment_like_id", commentLikes.contains(viewer + ">" + id) ? id : "");
        List<Map<String, Object>> rs = replies.getOrDefault(id, new ArrayList<>());
        v.put("reply_num", rs.size());
        Map<String, Object> last = rs.isEmpty() ? null : rs.get(rs.size() - 1);
        v.put("show_reply_user_id", last == null ? "" : last.get("user_id"));
        v.put("show_reply_user_nickname", last == null ? "" : Store.str(s.user(Store.str(last, "user_id")), "user_nickname"));
        v.put("show_reply_content", last == null ? "" : last.get("reply_content"));
        return v;
    }

    private Map<String, Object> reply(Map<String, Object> x) {
        Map<String, Object> v = author(Store.str(x, "user_id"));
        v.putAll(x);
        v.put("at_user_nickname", Store.str(s.user(Store.str(x, "at_user_id")), "user_nickname"));
        return v;
    }

    private Object addComment(Req r) {
        String content = r.str("content");
        if (content.isEmpty()) throw fail("请输入内容");
        String uid = r.uid();
        if (!r.str("comment_id").isEmpty()) {
            Map<String, Object> c = comment(r.str("comment_id"));
            Map<String, Object> x = obj("reply_id", s.newId(), "user_id", uid, "reply_content", content,
                    "at_user_id", r.str("at_user_id"), "create_time", Store.now());
            replies.computeIfAbsent(Store.str(c, "comment_id"), k -> new ArrayList<>()).add(x);
            for (Map.Entry<String, List<Map<String, Object>>> e : s.comments.entrySet()) { // the post the comment is under
                if (e.getValue().contains(c) && s.post(e.getKey()) != null)
                    postMessage(r, s.post(e.getKey()), "reply", content, Store.str(c, "comment_id"), Store.str(c, "user_id"), r.str("at_user_id"));
            }
            return obj("reply", reply(x), "comment", commentView(c, uid));
        }
        Map<String, Object> p = post(r);
        Map<String, Object> c = obj("comment_id", s.newId(), "user_id", uid, "comment_content", content,
                "at_user_id", r.str("at_user_id"), "at_user_nickname", "", "create_time", Store.now());
        comments(Store.str(p, "short_posts_id")).add(c);
        postMessage(r, p, "comment", content, Store.str(c, "comment_id"), Store.str(p, "user_id"));
        return obj("comment", commentView(c, uid), "reply", null);
    }

    private List<Object> tagNames() {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> t : s.maps("post_tags")) l.add(t.get("short_posts_tag_text"));
        return l;
    }

    private List<Object> tags() {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> t : s.maps("post_tags")) {
            int n = 0;
            for (Map<String, Object> p : s.posts) if (("," + Store.str(p, "tags") + ",").contains("," + t.get("short_posts_tag_id") + ",")) n++;
            l.add(with(t, "short_posts_num", String.valueOf(n), "short_posts_tag_bg", "", "short_posts_tag_bg_image", ""));
        }
        return l;
    }

    private List<Map<String, Object>> voiceCards(Req r) {
        String me = r.uid();
        String gender = r.str("search_gender");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : s.posts) {
            String id = Store.str(p, "short_posts_id");
            if (!"voice".equals(p.get("short_posts_type")) || me.equals(p.get("user_id"))) continue;
            if (disliked.contains(me + ">" + id) || s.likes.contains(me + ">" + id)) continue;
            Map<String, Object> v = s.postView(p, me);
            if (!gender.isEmpty() && !"all".equals(gender) && !gender.equals(v.get("user_gender"))) continue;
            l.add(v);
        }
        return l;
    }
}
