/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): messages. The list of
 * conversations, the history of one, greetings, system notices and read marks. Private messages
 * themselves travel over the IM service; the ones the server knows of (the seed's welcome, the
 * greetings sent through it, and those handed to LocalBackend.recordPrivateMessage) are listed back.
 */
package local.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageApi extends Api {

    /** "user>other": conversations removed from the user's list (to the last message id then), and those pinned to its top. */
    private final Map<String, Long> removed = new LinkedHashMap<>();
    private final Set<String> pinned = new HashSet<>();

    MessageApi(Store s) {
        super(s);
        on("/user/message/index", r -> dialogs(r, false));
        on("/user/message/list", r -> dialogs(r, false));
        on("/user/message/strangerList", r -> dialogs(r, true));
        on("/user/message/chatList", this::history);
        on("/user/message/removeDialog", r -> {
            removed.put(r.uid() + ">" + r.str("to_user_id", r.str("user_id")), (long) s.lastId());
            return obj();
        });
        on("/user/message/setTop", r -> {
            String key = r.uid() + ">" + r.str("to_user_id", r.str("user_id"));
            if ("N".equals(r.str("top_flg", r.str("set_flg", "Y")))) pinned.remove(key); else pinned.add(key);
            return obj();
        });
        on("/user/message/cleanUnreadNum", r -> read(r, r.str("to_user_id", r.str("user_id")), false));
        on("/user/message/cleanAllUnreadNum", r -> read(r, "", false));
        on("/user/message/clearAllUnreadStranger", r -> read(r, "", true));
        on("/user/message/notificationSend", r -> obj());
        on("/user/user/sendSayHi", r -> {
            String to = r.str("to_user_id");
            if (s.user(to) != null) s.addMessage(r.uid(), to, Store.str(r.user, "say_hi_content"), "say_hi");
            return obj();
        });
        on("/user/message/sayHi", r -> {
            String to = r.str("to_user_id");
            if (s.user(to) == null) throw fail("用户不存在");
            s.addMessage(r.uid(), to, r.str("content", Store.str(r.user, "say_hi_content")), "say_hi");
            return obj();
        });
        on("/user/message/sayHiList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : s.messages) {
                if (r.uid().equals(m.get("to_user_id")) && "say_hi".equals(m.get("msg_type"))) {
                    Map<String, Object> u = s.userView(Store.str(m, "from_user_id"), r.uid());
                    if (u != null) l.add(with(u, "content", m.get("content"), "create_time", m.get("create_time")));
                }
            }
            return page(r, "list", l);
        });
        on("/user/message/system", this::system);
        on("/user/message/systemNotification", this::system);
        // the 关注 page: the users who follow the caller (the store keeps no follow time; the app shows its own)
        on("/user/message/notification", r -> {
            List<Object> l = new ArrayList<>();
            for (String fan : s.fans(r.uid())) {
                Map<String, Object> u = s.user(fan);
                l.add(obj("user_id", fan, "user_nickname", u.get("user_nickname"), "user_avatar", u.get("user_avatar"),
                        "update_time", "", "type", "follow"));
            }
            return page(r, "list", l);
        });
        on("/user/message/OrderDemandList", r -> page(r, "list", list()));
        on("/user/message/acceptOrganization", r -> obj());
        on("/user/message/rejectOrganization", r -> obj());
    }

    /** The IM message the app's history reads back from user_chat_extra (and a push to the user carries). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> extra(Store s, Map<String, Object> m) {
        Map<String, Object> from = s.user(Store.str(m, "from_user_id"));
        Map<String, Object> to = s.user(Store.str(m, "to_user_id"));
        Map<String, Object> data = obj("msgType", "say_hi".equals(m.get("msg_type")) || Store.str(m, "msg_type").endsWith("intimacy_relation") ? m.get("msg_type") : "word",
                "content", m.get("content"), "time", m.get("create_time"),
                "fromUser", obj("user_id", Store.str(from, "user_id"), "user_nickname", Store.str(from, "user_nickname"),
                        "user_avatar", Store.str(from, "user_avatar")),
                "toUser", obj("user_id", Store.str(to, "user_id"), "user_nickname", Store.str(to, "user_nickname"),
                        "user_avatar", Store.str(to, "user_avatar")));
        if (m.containsKey("intimacy_relation")) data.put("intimacy_relation", m.get("intimacy_relation"));
        if (m.containsKey("im")) data.putAll((Map<String, Object>) m.get("im")); // picture, voice, video, call record, red packet
        return obj("type", "privateMsg", "data", data);
    }

    private static String other(Map<String, Object> m, String me) {
        return me.equals(m.get("from_user_id")) ? Store.str(m, "to_user_id") : Store.str(m, "from_user_id");
    }

    private static boolean between(Map<String, Object> m, String a, String b) {
        return (a.equals(m.get("from_user_id")) && b.equals(m.get("to_user_id")))
                || (b.equals(m.get("from_user_id")) && a.equals(m.get("to_user_id")));
    }

    private Object dialogs(Req r, boolean strangers) {
        String me = r.uid();
        Map<String, Map<String, Object>> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (Map<String, Object> m : s.messages) {
            if (!me.equals(m.get("from_user_id")) && !me.equals(m.get("to_user_id"))) continue;
            String other = other(m, me);
            last.remove(other);
            last.put(other, m);
            if (me.equals(m.get("to_user_id")) && !Boolean.TRUE.equals(m.get("read"))) unread.merge(other, 1, Integer::sum);
        }
        List<Map<String, Object>> dialogs = new ArrayList<>();
        Map<String, Object> strangerSummary = obj("content", "", "time", "", "unread_num", 0, "user_id", "");
        int strangerUnread = 0;
        for (Map.Entry<String, Map<String, Object>> e : last.entrySet()) {
            String other = e.getKey();
            Map<String, Object> m = e.getValue();
            Long cut = removed.get(me + ">" + other);
            if ((cut != null && Long.parseLong(Store.str(m, "message_id")) <= cut) || s.user(other) == null) continue;
            boolean stranger = !s.follows.contains(me + ">" + other) && !s.follows.contains(other + ">" + me)
                    && !hasSent(me, other);
            if (stranger) {
                strangerUnread += unread.getOrDefault(other, 0);
                strangerSummary.put("content", m.get("content"));
                strangerSummary.put("time", m.get("create_time"));
                strangerSummary.put("user_id", other);
            }
            if (stranger != strangers) continue;
            Map<String, Object> u = s.user(other);
            boolean top = pinned.contains(me + ">" + other);
            // newest first, the pinned ones above the rest
            dialogs.add(top ? 0 : dialogs.size() - countUnpinned(me, dialogs), obj("user_id", other,
                    "user_nickname", u.get("user_nickname"), "user_avatar", u.get("user_avatar"),
                    "content", m.get("content"), "last_forbid", false, "update_time", m.get("create_time"),
                    "unread", unread.getOrDefault(other, 0), "user_agent_category", u.get("user_agent_category"),
                    "is_last_month_super_user", "N", "user_frame_source", u.get("user_frame_source"),
                    "user_group_flg", u.get("user_group_flg"),
                    "user_chat_dialog_top_time", top ? m.get("create_time") : "0"));
        }
        strangerSummary.put("unread_num", strangerUnread);
        return obj("user_dialog", dialogs, "stranger", strangerSummary, "top_message", null);
    }

    private int countUnpinned(String me, List<Map<String, Object>> l) {
        int n = 0;
        for (Map<String, Object> d : l) if (!pinned.contains(me + ">" + d.get("user_id"))) n++;
        return n;
    }

    private boolean hasSent(String me, String other) {
        for (Map<String, Object> m : s.messages) {
            if (me.equals(m.get("from_user_id")) && other.equals(m.get("to_user_id"))) return true;
        }
        return false;
    }

    private Object history(Req r) {
        String me = r.uid();
        String other = r.str("to_user_id");
        String before = r.str("last_chat_id");
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = s.messages.size() - 1; i >= 0 && l.size() < 20; i--) {
            Map<String, Object> m = s.messages.get(i);
            if (!between(m, me, other)) continue;
            if (!before.isEmpty() && !"0".equals(before)
                    && Long.parseLong(Store.str(m, "message_id")) >= Long.parseLong(before)) continue;
            l.add(obj("user_chat_id", m.get("message_id"), "user_chat_user_id", m.get("from_user_id"),
                    "user_chat_extra", Store.GSON.toJson(extra(s, m)), "user_chat_forbid_flg", "N",
                    "user_chat_create_time", m.get("create_time")));
        }
        boolean stranger = !s.follows.contains(me + ">" + other) && !s.follows.contains(other + ">" + me);
        return obj("is_stranger", stranger ? "Y" : "N", "list", l);
    }

    private Object read(Req r, String other, boolean onlyStrangers) {
        String me = r.uid();
        for (Map<String, Object> m : s.messages) {
            if (!me.equals(m.get("to_user_id"))) continue;
            String from = Store.str(m, "from_user_id");
            if (!other.isEmpty() && !other.equals(from)) continue;
            if (onlyStrangers && s.follows.contains(me + ">" + from)) continue;
            m.put("read", true);
        }
        return obj();
    }

    private Object system(Req r) {
        String me = r.uid();
        List<Object> l = list(obj("type", "text", "title", "Welcome",
                "system_message_id", "1", "target_id", "", "target_url", "",
                "content", "Welcome! Find a room on the home page and say hi.", "cover", "",
                "update_time", Store.now(), "status", "Y", "user_system_message_extra", ""));
        // the user's own system messages (a confession on the wall), newest first
        for (Map<String, Object> m : s.systemMessages) if (me.equals(m.get("user_id"))) l.add(0, m);
        anchorApproved(r, l);
        return page(r, "list", l);
    }

    /** A host whose certification was approved (LocalBackend.approveAnchor) is told so on top, the row opening its room set-up ("Y"). */
    private void anchorApproved(Req r, List<Object> l) {
        if (Store.str(r.user, "anchor_approved_time").isEmpty()) return;
        l.add(0, obj("type", "certification_anchor", "title", "Host certification",
                "system_message_id", "2", "target_id", "", "target_url", "Y",
                "content", "Your host certification has been approved. Tap to set up your room.", "cover", "",
                "update_time", Store.str(r.user, "anchor_approved_time"), "status", "Y", "user_system_message_extra", ""));
    }
}
