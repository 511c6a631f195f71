/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): app config, the home
 * screen (banners, room lists, categories, recommendations) and search.
 */
package local.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeApi extends Api {

    HomeApi(Store s) {
        super(s);
        open("/app/basic/config", "/app/basic/startAd", "/app/basic/carousel");
        on("/app/basic/config", r -> s.map("config"));
        on("/app/basic/home", r -> obj());
        on("/app/basic/carousel", r -> obj("carousel", s.maps("banners"), "events_list", s.maps("events"), "svga_bg", ""));
        on("/live/room/index", this::roomList);
        on("/live/room/homePagePartyRoom", this::roomList);
        on("/live/room/homePageLiveRoom", r -> obj("list", liveRooms(r)));
        on("/room/live/liveRoomlist", r -> obj("list", liveRooms(r)));
        on("/live/room/partyCategoryList", r -> obj("list", s.maps("party_categories")));
        on("/room/live/getLiveRoomCategory", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.maps("party_categories")) {
                l.add(obj("category_id", c.get("party_category_id"), "category_name", c.get("party_category_name")));
            }
            return obj("list", l);
        });
        on("/live/room/topRecommendList", r -> obj("list", s.roomViews(s.liveRooms())));
        on("/live/room/getPartyRecommendRoom", r -> obj("list", s.roomViews(s.liveRooms())));
        on("/live/room/recommendEnterRoom", this::daily);
        on("/live/room/getRandomPartyRoom", this::hottest);
        on("/live/Room/getMostHotValueRoomId", this::hottest);
        on("/live/room/searchRoom", r -> obj("list", s.roomViews(search(r.str("search_key", r.str("keyword"))))));
        on("/app/basic/activityCenter", r -> obj("list", s.maps("activities")));
        on("/app/basic/activityPopup", r -> obj("list", list()));
        on("/index/recallReward", r -> obj("list", list()));
        on("/app/basic/startAd", r -> s.map("start_ad"));
        on("/app/basic/search", r -> {
            String key = r.str("search_key", r.str("keyword", r.str("content"))).toLowerCase();
            String viewer = r.user == null ? "" : Store.str(r.user, "user_id");
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> u : s.users.values()) {
                if (matches(u, key, "user_nickname", "user_id", "user_number")) ids.add(Store.str(u, "user_id"));
            }
            // posts are found by their topics
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> t : s.maps("post_tags")) {
                if (!matches(t, key, "short_posts_tag_text")) continue;
                int n = 0;
                for (Map<String, Object> p : s.posts) {
                    if (("," + Store.str(p, "tags") + ",").contains("," + t.get("short_posts_tag_id") + ",")) n++;
                }
                topics.add(with(t, "posts_count", String.valueOf(n), "short_posts_word", t.get("short_posts_tag_text")));
            }
            return obj("user", s.userViews(ids, viewer), "room", s.roomViews(search(key)), "technician", list(),
                    "posts", topics);
        });
    }

    private Object roomList(Req r) {
        String category = r.str("party_category_id", r.str("category"));
        String owner = r.str("to_user_id");
        String key = r.str("search_key").toLowerCase();
        List<String> ids = new ArrayList<>();
        List<String> from = s.liveRooms();
        if ("collect".equals(r.str("location"))) {
            // the rooms the user keeps, on or not
            from = new ArrayList<>();
            for (String c : s.collects) if (c.startsWith(r.uid() + ">")) from.add(c.substring(c.indexOf('>') + 1));
        }
        for (String id : from) {
            Map<String, Object> room = s.rooms.get(id);
            if (!category.isEmpty() && !"-1".equals(category) && !"-10".equals(category)
                    && !category.equals(Store.str(room, "room_party_category_id"))) continue;
            if (!owner.isEmpty() && !owner.equals(Store.str(room, "room_user_id"))) continue;
            if (!key.isEmpty() && !matches(room, key, "room_name", "room_number")) continue;
            ids.add(id);
        }
        List<Map<String, Object>> rooms = slice(r, s.roomViews(ids));
        return obj("list", rooms, "recommend_list", list());
    }

    private List<Map<String, Object>> liveRooms(Req r) {
        List<Map<String, Object>> l = slice(r, s.roomViews(s.liveRooms()));
        for (Map<String, Object> room : l) {
            room.put("live_room_title", room.get("room_name"));
            room.put("live_room_category_name", "");
            room.put("live_room_category_bg_image", "");
            room.put("room_cover_gif", "");
            room.put("room_hot_sort", "0");
            room.put("authenticate_user", "N");
        }
        return l;
    }

    /** "user id>day" of each daily recommendation answered. */
    private final java.util.Set<String> recommended = new java.util.HashSet<>();

    /** The day's recommended room: the hottest, once a day for a user (its later asks that day get none). */
    private Object daily(Req r) {
        if (!recommended.add(r.uid() + ">" + System.currentTimeMillis() / 86400000L)) return obj("list", list());
        return obj("list", list(hottest(r)));
    }

    /** The room with the most heat that is on, for the "enter a room for me" buttons. */
    private Object hottest(Req r) {
        Map<String, Object> best = null;
        for (String id : s.liveRooms()) {
            Map<String, Object> room = s.rooms.get(id);
            if (best == null || Store.num(room, "room_hot_value") > Store.num(best, "room_hot_value")) best = room;
        }
        if (best == null) throw fail("暂无房间");
        Map<String, Object> v = s.roomView(Store.str(best, "room_id"));
        v.put("room_ids", v.get("room_id"));
        return v;
    }

    private List<String> search(String key) {
        List<String> ids = new ArrayList<>();
        for (String id : s.liveRooms()) {
            if (matches(s.rooms.get(id), key.toLowerCase(), "room_name", "room_number", "room_id")) ids.add(id);
        }
        return ids;
    }

    static boolean matches(Map<String, Object> m, String key, String... fields) {
        if (key.isEmpty()) return true;
        for (String f : fields) if (Store.str(m, f).toLowerCase().contains(key)) return true;
        return false;
    }
}
