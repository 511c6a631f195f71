/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): the data it serves.
 * Loaded from seed.json (on the class path beside this class) and kept in memory while the server
 * runs; what the app sends (accounts, rooms, chat, posts, follows, messages, orders) is stored here.
 * Callers hold the Store's lock (LocalBackend serves one request at a time against it).
 */
package local.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    final Map<String, Object> seed;
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> rooms = new LinkedHashMap<>();
    final List<Map<String, Object>> posts = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Phone number to user id, for the phone logins. */
    final Map<String, String> phones = new HashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    /** Verify codes sent, by phone. */
    final Map<String, String> codes = new HashMap<>();
    /** "from>to" pairs. */
    final Set<String> follows = new HashSet<>();
    final Set<String> blacks = new HashSet<>();
    /** "user>room" pairs. */
    final Set<String> collects = new HashSet<>();
    /** "room>user" pairs: a room's admins, blacklist, muted and kicked users. */
    final Set<String> roomAdmins = new HashSet<>();
    final Set<String> roomBlacks = new HashSet<>();
    final Set<String> roomMuted = new HashSet<>();
    final Set<String> roomKicked = new HashSet<>();
    /** Room id to the ids of the users in it, in order of entry. */
    final Map<String, List<String>> roomUsers = new HashMap<>();
    /** Room id to its seats (room_seat_number 1..n) and its public chat. */
    final Map<String, List<Map<String, Object>>> seats = new HashMap<>();
    final Map<String, List<Map<String, Object>>> roomChat = new HashMap<>();
    /** Private messages, in order sent. */
    final List<Map<String, Object>> messages = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> comments = new HashMap<>();
    /** "user>post" likes and collects. */
    final Set<String> likes = new HashSet<>();
    final Set<String> postCollects = new HashSet<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    /** Heartbeat voice calls (HeartbeatApi), in order placed. */
    final List<Map<String, Object>> heartbeatOrders = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    /** Gifts received, with who gave them. */
    final List<Map<String, Object>> giftLog = new ArrayList<>();
    /** Visits of a user's home page: "visitor>user". */
    final Set<String> visits = new HashSet<>();
    /** "user>day" sign-ins. */
    final Set<String> signins = new HashSet<>();
    /** User id to gift id to count, the backpack (a new one holds five of gift 1); rooms send from it, the egg game adds to it. */
    private final Map<String, Map<String, Integer>> backpacks = new LinkedHashMap<>();
    /** Every change of a balance: {log_id, user_id, currency, amount, category_name, create_time}. */
    final List<Map<String, Object>> ledger = new ArrayList<>();
    /** Confession-wall entries (one per love-wall gift), and system messages to one user ("user_id" names whom). */
    final List<Map<String, Object>> walls = new ArrayList<>();
    final List<Map<String, Object>> systemMessages = new ArrayList<>();
    static final Gson GSON = new Gson();
    private int nextId = 30000;

    @SuppressWarnings("unchecked")
    Store() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed.json is not on the class path beside " + Store.class.getName());
        seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        Map<String, Object> userTemplate = (Map<String, Object>) seed.get("user_template");
        for (Map<String, Object> u : maps("users")) {
            Map<String, Object> full = new LinkedHashMap<>(userTemplate);
            full.putAll(u);
            // a seed user's charm and wealth start at the exp its seeded levels need, and it is the noble that wealth makes it
            for (String k : new String[]{"charm", "rich"}) full.put("user_" + k + "_exp", String.valueOf(levelExp(num(full, "user_" + k + "_level"))));
            for (Map<String, Object> n : maps("nobilities")) {
                if (num(n, "level_exp") <= num(full, "user_rich_exp")) full.put("user_nobility_level", n.get("nobility_level"));
            }
            users.put(str(full, "user_id"), full);
            if (!str(full, "user_phone").isEmpty()) phones.put(str(full, "user_phone"), str(full, "user_id"));
        }
        Map<String, Object> roomTemplate = (Map<String, Object>) seed.get("room_template");
        for (Map<String, Object> r : maps("rooms")) {
            Map<String, Object> full = new LinkedHashMap<>(roomTemplate);
            full.putAll(r);
            addRoom(full);
        }
        for (Map<String, Object> p : maps("posts")) posts.add(new LinkedHashMap<>(p));
        for (Object pair : (List<Object>) seed.get("follows")) follows.add((String) pair);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> maps(String key) {
        Object v = seed.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String key) {
        return (Map<String, Object>) seed.get(key);
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    int lastId() {
        return nextId - 1;
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    // ── users ───────────────────────────────────────────────────────────────

    Map<String, Object> userByToken(String token) {
        String id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    Map<String, Object> user(String id) {
        return users.get(id);
    }

    Map<String, Integer> backpack(String uid) {
        return backpacks.computeIfAbsent(uid, k -> {
            Map<String, Integer> b = new LinkedHashMap<>();
            b.put("1", 5);
            return b;
        });
    }

    Map<String, Object> newUser(String nickname) {
        String id = newId();
        Map<String, Object> u = new LinkedHashMap<>(map("user_template"));
        u.put("user_id", id);
        u.put("user_number", id);
        u.put("user_nickname", nickname.isEmpty() ? "Guest" + id : nickname);
        u.put("user_avatar", "{base}/img/avatar_" + id + ".png");
        u.put("user_create_time", now());
        users.put(id, u);
        return u;
    }

    /** A new session token for the user. */
    String signIn(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    void signOut(String token) {
        tokens.remove(token);
    }

    /** The user as others see it, with the viewer's follow flag; pictures in chat are unlocked from multi_media_level on. */
    Map<String, Object> userView(String id, String viewer) {
        Map<String, Object> u = users.get(id);
        if (u == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(u);
        if (!id.equals(viewer)) v.remove("user_phone");
        v.put("user_follow_flg", follows.contains(viewer + ">" + id) ? "Y" : "N");
        v.put("is_follow", follows.contains(viewer + ">" + id) ? "Y" : "N");
        v.put("user_fans_total", String.valueOf(fans(id).size()));
        v.put("user_follow_total", String.valueOf(followed(id).size()));
        v.put("multi_media_flg", num(u, "user_level") >= num(u, "multi_media_level") ? "Y" : "N");
        return v;
    }

    List<Map<String, Object>> userViews(List<String> ids, String viewer) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> v = userView(id, viewer);
            if (v != null) l.add(v);
        }
        return l;
    }

    List<String> fans(String id) {
        List<String> l = new ArrayList<>();
        for (String p : follows) if (p.endsWith(">" + id)) l.add(p.substring(0, p.indexOf('>')));
        return l;
    }

    List<String> followed(String id) {
        List<String> l = new ArrayList<>();
        for (String p : follows) if (p.startsWith(id + ">")) l.add(p.substring(p.indexOf('>') + 1));
        return l;
    }

    /** Seed users other than the given one, the ones lists of people show. */
    List<String> others(String id) {
        List<String> l = new ArrayList<>();
        for (String u : users.keySet()) if (!u.equals(id)) l.add(u);
        return l;
    }

    /** Adds delta to one of the user's balances (coin, dot, score, technician_coin, cash) and logs it. */
    void pay(String userId, String currency, int delta, String what) {
        Map<String, Object> u = users.get(userId);
        String field = "user_" + currency;
        u.put(field, String.valueOf(num(u, field) + delta));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("log_id", newId());
        e.put("user_id", userId);
        e.put("currency", currency);
        e.put("amount", (delta > 0 ? "+" : "") + delta);
        e.put("category_name", what);
        e.put("create_time", now());
        ledger.add(e);
        // coins spent (not those received) add to the user's wealth; the skill-order balance is no part of it
        if (delta < 0 && currency.equals("coin")) UserApi.addWealth(this, userId, -delta);
    }

    /** The exp the seed's levels start the level (1..) at; 0 past the top level, which has no next. */
    int levelExp(int level) {
        List<Map<String, Object>> l = maps("levels");
        return level >= 1 && level <= l.size() ? num(l.get(level - 1), "level_exp") : 0;
    }

    /** Adds exp to the user's charm or rich (wealth) exp, and sets the level that the seed's levels give it. */
    void addExp(String userId, String kind, int exp) {
        Map<String, Object> u = users.get(userId);
        int total = num(u, "user_" + kind + "_exp") + exp;
        u.put("user_" + kind + "_exp", String.valueOf(total));
        for (Map<String, Object> l : maps("levels")) if (num(l, "level_exp") <= total) u.put("user_" + kind + "_level", l.get("level"));
    }

    int coin(Map<String, Object> u) {
        return num(u, "user_coin");
    }

    /** Stores a private message from one user to another ("word" or "say_hi"). */
    Map<String, Object> addMessage(String from, String to, String content, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message_id", newId());
        m.put("from_user_id", from);
        m.put("to_user_id", to);
        m.put("content", content);
        m.put("msg_type", type);
        m.put("create_time", now());
        m.put("read", false);
        messages.add(m);
        return m;
    }

    // ── rooms ───────────────────────────────────────────────────────────────

    void addRoom(Map<String, Object> room) {
        String id = str(room, "room_id");
        rooms.put(id, room);
        roomUsers.put(id, new ArrayList<>());
        roomChat.put(id, new ArrayList<>());
        List<Map<String, Object>> list = new ArrayList<>();
        int n = num(room, "room_seat_count");
        for (int i = 1; i <= n; i++) list.add(emptySeat(i));
        seats.put(id, list);
        String owner = str(room, "room_user_id");
        // the owner of a room that is on is in it, on the first seat
        if (users.containsKey(owner) && str(room, "on_live_flg").equals("Y")) {
            sit(id, owner, 1);
            roomUsers.get(id).add(owner);
            users.get(owner).put("user_enter_room_id", id);
        }
    }

    static Map<String, Object> emptySeat(int number) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("room_seat_number", String.valueOf(number));
        s.put("room_seat_open_flg", "Y");
        s.put("room_seat_voice_flg", "Y");
        s.put("room_seat_heart_value", "0");
        s.put("user_id", "");
        s.put("user_nickname", "");
        s.put("user_avatar", "");
        s.put("user_gender", "");
        s.put("user_frame_source", "");
        s.put("user_avatar_frame", "0");
        s.put("user_avatar_frame_svga", "");
        s.put("user_sound_wave_source", "");
        s.put("room_seat_count_down_duration", "0");
        s.put("is_last_month_super_user", "N");
        return s;
    }

    /** Seats the user at number (leaving any other seat of the room); false if that seat is taken or closed. */
    boolean sit(String roomId, String userId, int number) {
        List<Map<String, Object>> list = seats.get(roomId);
        if (list == null || number < 1 || number > list.size()) return false;
        Map<String, Object> seat = list.get(number - 1);
        if (!str(seat, "user_id").isEmpty() && !str(seat, "user_id").equals(userId)) return false;
        if (!"Y".equals(str(seat, "room_seat_open_flg"))) return false;
        stand(roomId, userId);
        Map<String, Object> u = users.get(userId);
        for (String k : new String[]{"user_id", "user_nickname", "user_avatar", "user_gender", "user_frame_source",
                "user_avatar_frame", "user_avatar_frame_svga", "user_sound_wave_source"}) {
            seat.put(k, str(u, k));
        }
        return true;
    }

    /** The seat number the user left, or 0. */
    int stand(String roomId, String userId) {
        List<Map<String, Object>> list = seats.get(roomId);
        if (list == null) return 0;
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> seat = list.get(i);
            if (str(seat, "user_id").equals(userId)) {
                Map<String, Object> empty = emptySeat(i + 1);
                empty.put("room_seat_open_flg", seat.get("room_seat_open_flg"));
                list.set(i, empty);
                return i + 1;
            }
        }
        return 0;
    }

    int freeSeat(String roomId) {
        List<Map<String, Object>> list = seats.get(roomId);
        if (list == null) return 0;
        for (int i = 1; i < list.size(); i++) {
            Map<String, Object> seat = list.get(i);
            if (str(seat, "user_id").isEmpty() && "Y".equals(str(seat, "room_seat_open_flg"))) return i + 1;
        }
        return 0;
    }

    /** The room as lists show it: its fields, the owner's name, avatars of who sits on its seats. */
    Map<String, Object> roomView(String id) {
        Map<String, Object> r = rooms.get(id);
        if (r == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(r);
        Map<String, Object> owner = users.get(str(r, "room_user_id"));
        v.put("user_id", str(r, "room_user_id"));
        v.put("user_nickname", str(owner, "user_nickname"));
        v.put("user_avatar", str(owner, "user_avatar"));
        v.put("user_gender", str(owner, "user_gender"));
        v.put("user_rich_level", str(owner, "user_rich_level"));
        List<String> onSeat = new ArrayList<>();
        for (Map<String, Object> seat : seats.get(id)) {
            if (!str(seat, "user_avatar").isEmpty()) onSeat.add(str(seat, "user_avatar"));
        }
        v.put("room_seat_list", onSeat);
        int online = roomUsers.get(id).size() + num(r, "room_base_online");
        v.put("room_online_count", String.valueOf(online));
        return v;
    }

    List<Map<String, Object>> roomViews(Iterable<String> ids) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> v = roomView(id);
            if (v != null) l.add(v);
        }
        return l;
    }

    /** Rooms that are on, the hottest first. */
    List<String> liveRooms() {
        List<Map<String, Object>> on = new ArrayList<>();
        for (Map<String, Object> r : rooms.values()) if ("Y".equals(str(r, "on_live_flg"))) on.add(r);
        on.sort((a, b) -> Double.compare(number(b, "room_hot_value"), number(a, "room_hot_value")));
        List<String> l = new ArrayList<>();
        for (Map<String, Object> r : on) l.add(str(r, "room_id"));
        return l;
    }

    static int num(Map<String, Object> m, String key) {
        return (int) number(m, key);
    }

    static double number(Map<String, Object> m, String key) {
        try {
            return Double.parseDouble(str(m, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String ownRoom(String userId) {
        for (Map<String, Object> r : rooms.values()) if (str(r, "room_user_id").equals(userId)) return str(r, "room_id");
        return "";
    }

    // ── posts ───────────────────────────────────────────────────────────────

    Map<String, Object> post(String id) {
        for (Map<String, Object> p : posts) if (str(p, "short_posts_id").equals(id)) return p;
        return null;
    }

    /** The post as lists show it, with its author, the viewer's like and whether the viewer follows the author. */
    Map<String, Object> postView(Map<String, Object> p, String viewer) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        Map<String, Object> author = userView(str(p, "user_id"), viewer);
        if (author != null) {
            for (Map.Entry<String, Object> e : author.entrySet()) {
                if (!v.containsKey(e.getKey())) v.put(e.getKey(), e.getValue());
            }
        }
        String id = str(p, "short_posts_id");
        boolean liked = likes.contains(viewer + ">" + id);
        v.put("is_like_user", follows.contains(viewer + ">" + str(p, "user_id")) ? "Y" : "N");
        v.put("is_like", liked ? "Y" : "N");
        v.put("is_collect", postCollects.contains(viewer + ">" + id) ? "Y" : "N");
        int likeNum = 0;
        for (String l : likes) if (l.endsWith(">" + id)) likeNum++;
        v.put("short_posts_like_num", likeNum);
        v.put("short_posts_comment_num", comments.getOrDefault(id, new ArrayList<>()).size());
        v.put("short_posts_update_time", p.get("create_time"));
        v.put("short_posts_selection_time", p.get("create_time"));
        // for a post other than a voice one the app's list and detail drop the word's leading part (up
        // to its first space): the word leads with an empty one, so that what was typed shows whole
        if (!"voice".equals(p.get("short_posts_type"))) v.put("short_posts_word", " " + str(p, "short_posts_word"));
        return v;
    }
}
