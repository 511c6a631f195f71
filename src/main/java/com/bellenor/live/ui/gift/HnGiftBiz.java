/*
 * Builds the gift-related HTTP requests (gift list, backpack, scrawl gifts, treasure list and the
 * various send paths) and reports their outcomes to one BaseViewCallback. Every public method
 * fills an HnHashMap and ends in post, which sends a multipart POST tagged with the activity. On
 * success post calls requestSuccess with a tag constant and a msg string; on failure it calls
 * requestFail with the tag and error code. Send methods go through send, which also triggers
 * requesting first and encodes whether to close as msg "Y" or "N". The listener should be set
 * before any request, since a null listener drops results.
 */
package com.bellenor.live.ui.gift;

import android.app.Activity;
import android.text.TextUtils;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnGiftBackpackModel;
import com.seldarel.model.HnGiftListModel;
import com.seldarel.model.HnGiftScrawlModel;
import com.seldarel.model.HnTreasureModel;

/**
 * 礼物：礼物列表、背包、涂鸦礼物、宝箱列表，以及送礼（普通、背包、宝箱、礼物墙、涂鸦、动态打赏）
 */
public class HnGiftBiz {

    /**
     * Tags returned with each result so the listener can tell which request finished; GIFT_DATA is
     * shared by the gift list and the treasure list, and GIFT_SEND by the normal and gift-wall
     * sends.
     */
    public static final String GIFT_DATA = "GiftData";
    public static final String GIFT_BACKPACK = "GiftBackpack";
    public static final String GIFT_SEND = "GiftSend";
    public static final String GIFT_SEND_BACKPACK = "GiftSendBackpack";
    public static final String GIFT_SCRAWL_DATA = "GiftScrawlData";
    public static final String GIFT_SEND_SCRAWL = "GiftSendScrawl";

    /**
     * 动态打赏（送礼对象是动态）
     */
    private static final String SEND_USER_COMMUNITY = "SendUserCommunity";
    /**
     * 宝箱类礼物
     */
    private static final String GIFT_TREASURE = "treasure";

    /**
     * Used as the OkGo request tag, so requests can be cancelled together by this activity.
     */
    private Activity context;
    private BaseViewCallback listener;

    public HnGiftBiz(Activity context) {
        this.context = context;
    }

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * 礼物列表
     *
     * @param inRoom         房间内（否则附带红包入口）
     * @param treasureSwitch 宝箱开关变化后的刷新，回调 msg 为 "Y"
     */
    public void getGiftIndex(boolean inRoom, boolean treasureSwitch) {
        HnHashMap params = new HnHashMap();
        params.put("time", "0");
        params.put("is_all", "N");
        // Room requests send position=room, and other requests send the red-envelope flag instead;
        // a request never carries both.
        if (inRoom) {
            params.put("position", "room");
        } else {
            params.put("red_envelope_chat", "Y");
        }
        params.put("show_fans_group_gift", "Y");
        // msg is "Y" only for the treasure-switch refresh and empty otherwise; list loads do not
        // trigger requesting.
        post("/live/gift/index", params, GIFT_DATA, treasureSwitch ? "Y" : "", HnGiftListModel.class, false);
    }

    /**
     * 背包礼物
     */
    public void getGiftBackpack(boolean inRoom, String roomId, boolean withTreasure) {
        HnHashMap params = new HnHashMap();
        // A real id is sent only when inRoom is true and roomId is non-null; in every other case
        // room_id is empty.
        params.put("room_id", inRoom && roomId != null ? roomId : "");
        params.put("gift_treasure", withTreasure ? "1" : "0");
        post("/user/knapsack/gift", params, GIFT_BACKPACK, "", HnGiftBackpackModel.class, false);
    }

    /**
     * 可涂鸦的礼物
     */
    public void getScrawlGiftIndex() {
        post("/live/gift/DrawFlgYList", new HnHashMap(), GIFT_SCRAWL_DATA, "", HnGiftScrawlModel.class, false);
    }

    /**
     * 宝箱列表
     */
    public void getGiftTreasure() {
        post("/live/gift/treasureList", new HnHashMap(), GIFT_DATA, "", HnTreasureModel.class, false);
    }

    /**
     * 送礼物；宝箱送给自己即为开宝箱。clickContinue 为 true 时回调 msg 为 "Y"（送完关闭弹框）
     *
     * @param roomOrPostId 房间 id，动态打赏时为动态 id
     * @param userIds      收礼人，多人以逗号分隔
     */
    public void sendGift(String roomOrPostId, String giftId, String userIds, long num, String sendType,
                         boolean publicChat, String giftType, boolean clickContinue) {
        HnHashMap params = new HnHashMap();
        String url;
        // Routing order: a community post send wins over any gift type, then treasure gifts, and
        // everything else goes to the normal send endpoint.
        if (SEND_USER_COMMUNITY.equals(sendType)) {
            url = "/user/shortposts/sendGift";
            // Post sends carry only the post id and gift id; userIds is not sent.
            params.put("short_posts_id", roomOrPostId);
            params.put("gift_id", giftId);
        } else if (GIFT_TREASURE.equals(giftType)) {
            // Sending a chest to the current user opens it instead, and no user_ids are sent in
            // that case.
            if (HnUserControl.getInstance().isCurrentUser(userIds)) {
                url = "/live/treasure/open";
            } else {
                url = "/live/treasure/send";
                params.put("user_ids", userIds);
                // The client flags are added only when a chest is sent to someone else inside a
                // room.
                if (!TextUtils.isEmpty(roomOrPostId)) {
                    params.put("client_send_flg_new", "Y");
                    params.put("client_send_flg_user", "Y");
                }
            }
            if (!TextUtils.isEmpty(roomOrPostId)) {
                params.put("room_id", roomOrPostId);
            }
            // For chests the giftId travels as category rather than gift_id.
            params.put("category", giftId);
        } else {
            url = "/live/gift/send";
            putRoom(params, roomOrPostId);
            params.put("gift_id", giftId);
            params.put("user_ids", userIds);
        }
        // Every branch sends the count as text; for example, num 10 becomes "10".
        params.put("gift_number", String.valueOf(num));
        putPublicChat(params, publicChat);
        send(url, params, GIFT_SEND, clickContinue);
    }

    /**
     * 礼物墙礼物，附带表白内容
     */
    public void sendGift(String roomOrPostId, String giftId, String userIds, long num, String sendType,
                         String wallContent, boolean publicChat) {
        HnHashMap params = new HnHashMap();
        putRoom(params, roomOrPostId);
        params.put("gift_id", giftId);
        params.put("user_ids", userIds);
        params.put("gift_number", String.valueOf(num));
        params.put("love_wall_content", wallContent);
        putPublicChat(params, publicChat);
        // close is always true here, so the listener receives msg "Y".
        send("/live/gift/send", params, GIFT_SEND, true);
    }

    /**
     * 涂鸦礼物，sendData 为画板上各礼物坐标的 json
     */
    public void sendGift(String roomId, String userIds, String sendData, String sendType) {
        HnHashMap params = new HnHashMap();
        putRoom(params, roomId);
        params.put("user_ids", userIds);
        params.put("special_gift_json", sendData);
        // Scrawl sends report under GIFT_SEND_SCRAWL and always ask to close.
        send("/live/gift/sendSpecial", params, GIFT_SEND_SCRAWL, true);
    }

    /**
     * 送背包礼物；背包里的宝箱按 category 送出或打开
     */
    public void sendGiftBackpack(String roomOrPostId, String backpackId, String userIds, long num, String sendType,
                                 boolean publicChat, boolean clickContinue, String giftType, String giftId,
                                 String knapsackCategory) {
        HnHashMap params = new HnHashMap();
        String url;
        if (GIFT_TREASURE.equals(giftType)) {
            if (HnUserControl.getInstance().isCurrentUser(userIds)) {
                url = "/live/treasure/open";
            } else {
                url = "/live/treasure/send";
                params.put("user_ids", userIds);
                if (!TextUtils.isEmpty(roomOrPostId)) {
                    params.put("client_send_flg_new", "Y");
                    params.put("client_send_flg_user", "Y");
                }
            }
            if (!TextUtils.isEmpty(roomOrPostId)) {
                params.put("room_id", roomOrPostId);
            }
            params.put("category", giftId);
            // A null knapsackCategory is sent as an empty string.
            params.put("knapsack_category", knapsackCategory == null ? "" : knapsackCategory);
        } else {
            url = "/user/knapsack/sendGift";
            putRoom(params, roomOrPostId);
            // Non-chest backpack items are sent by knapsack item id, not gift id.
            params.put("is_last_gift", "1");
            params.put("knapsack_item_id", backpackId);
            params.put("user_ids", userIds);
        }
        params.put("gift_number", String.valueOf(num));
        putPublicChat(params, publicChat);
        send(url, params, GIFT_SEND_BACKPACK, clickContinue);
    }

    /**
     * room_id and client_send_flg are added together and only for a non-empty id; a null or "" id
     * adds neither.
     */
    private void putRoom(HnHashMap params, String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            params.put("room_id", roomId);
            params.put("client_send_flg", "Y");
        }
    }

    private void putPublicChat(HnHashMap params, boolean publicChat) {
        // false adds nothing, so public_chat is simply absent.
        if (publicChat) {
            params.put("public_chat", "Y");
        }
    }

    private void send(String path, HnHashMap params, String tag, boolean close) {
        // All sends parse into HnSendGiftModel and trigger requesting.
        post(path, params, tag, close ? "Y" : "N", HnSendGiftModel.class, true);
    }

    private <T extends BaseResponseModel> void post(String path, HnHashMap params, final String tag, final String msg,
                                                    Class<T> type, boolean notifyRequesting) {
        // Only send paths pass true here; list loads skip the requesting callback.
        if (notifyRequesting && listener != null) {
            listener.requesting();
        }
        OkGo.<T>post(NetConstant.setHttpUrl(path))
                .tag(context)
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<T>(type) {
                    @Override
                    public void onRequestSuccess(T model, String m) {
                        // The listener is read when the response arrives, so setting or clearing
                        // it after the request still decides whether the result is delivered.
                        if (listener != null) {
                            listener.requestSuccess(tag, msg, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String m) {
                        if (listener != null) {
                            listener.requestFail(tag, code, m);
                        }
                    }
                });
    }
}
