/*
 * Wraps every room-screen request in one private post helper that sends a multipart POST to the
 * base URL plus a path and reports back under a string tag. The short overload reads the shared
 * listener when the request is sent; other methods pass their own callback, or a fixed extra and
 * result. Many public methods are aliases that forward unchanged and so share their target's tag.
 * Paged lists mostly ask for 20 items. Requests without a room id argument read it from the
 * hosting activity's intent.
 */
package com.bellenor.live.biz;

import android.app.Activity;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnRoomActivityBannerModel;
import com.seldarel.model.HnRoomCamptionModel;
import com.seldarel.model.HnRoomChatRecordModel;
import com.seldarel.model.HnRoomExitModel;
import com.seldarel.model.HnRoomGiftListModel;
import com.seldarel.model.HnRoomMicTimerModel;
import com.seldarel.model.HnRoomOrderSkillModel;
import com.seldarel.model.HnLiveRoomIncomeModel;
import com.seldarel.model.HnRoomPartyRandomModel;
import com.seldarel.model.HnRoomSetMessageModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.room.entity.HnRoomRecommendDailyBean;
import com.bellenor.live.room.model.HnAcceptPkInviteModel;
import com.bellenor.live.room.model.HnRoomEnterInfoModel;
import com.bellenor.live.room.model.HnRoomMicSeatWaitModel;
import com.bellenor.live.room.model.HnRoomOnlineUserModel;
import com.bellenor.live.room.model.HnSeatOperationModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomMessageInfoModel;
import com.bellenor.live.room.model.TtRoomMicOperateModel;
import com.bellenor.live.room.model.TtRoomOnlineUserModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;

/**
 * 房间内的请求：麦位、排麦、房间用户管理、房间资料、公屏消息、礼物记录和派单。
 * 结果交给 setRequestCallback（或它的其它名字）设置的监听，type 为下面的请求标识；
 * 针对某个用户的操作回传 (标识, 用户 id, 列表位置)。
 */
public class HnRoomBiz {
    /**
     * Not every tag the callback receives is listed here; several methods use literal tags such as
     * RoomChangeMicSeat, RoomGiftList or RoomLeaveRoom.
     */
    public final String ActivityBanner = "ActivityBanner";
    public final String RoomCancelMicSeatWait = "RoomCancelMicSeatWait";
    public final String RoomGotoHostSeat = "RoomGotoHostSeat";
    public final String RoomGotoSeat = "RoomGotoSeat";
    public final String RoomKickOutUser = "RoomKickOutUser";
    public final String RoomLeaveMicSeat = "RoomLeaveMicSeat";
    public final String RoomMicLock = "RoomMicLock";
    public final String RoomMicSeatWaitList = "RoomMicSeatWaitList";
    public final String RoomOnlineUser = "RoomOnlineUser";
    public final String RoomPKInfo = "RoomPKInfo";
    public final String RoomSendRoomMsg = "RoomSendRoomMsg";
    public final String RoomSetUserAdmin = "RoomSetUserAdmin";
    public final String RoomSetUserBlack = "RoomSetUserBlack";
    public final String RoomShutUpUser = "RoomShutUpUser";

    /**
     * Read only by currentRoomId to get the room id extra; when it is null, that id is empty.
     */
    private Activity activity;
    /**
     * Captured when each request is issued, so swapping listeners mid-request leaves that request
     * reporting to the old one.
     */
    private BaseViewCallback listener;

    public HnRoomBiz(Activity activity) {
        this.activity = activity;
    }

    /**
     * This setter and the seven below all assign the same field; whichever is called last decides
     * where later requests report.
     */
    public void setRequestCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setRequestListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setViewCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setBaseRequestStateListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setOnRequestListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void attachView(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * 发出请求；result 不为空时，成功回调里交出 result（如列表位置）而不是解析后的数据。
     */
    private <T> void post(final String tag, String path, HnHashMap params, Class<T> clazz, final String extra,
                          final Object result, final BaseViewCallback callback) {
        // The whole map is attached as form fields and sent as multipart data.
        OkGo.<T>post(NetConstant.setHttpUrl(path))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<T>(clazz) {
                    @Override
                    public void onRequestFailure(int errCode, String errMsg) {
                        // With a null callback, both outcomes are dropped without notice.
                        if (callback != null) {
                            callback.requestFail(tag, errCode, errMsg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(T data, String msg) {
                        if (callback != null) {
                            // extra and result override independently: a plain list load gives
                            // (tag, server message, parsed model), while the user actions give
                            // (tag, user id, position).
                            callback.requestSuccess(tag, extra == null ? msg : extra, result == null ? data : result);
                        }
                    }
                });
    }

    /**
     * Short form with no extra and no result, reporting to the listener field as it stands at call
     * time.
     */
    private <T> void post(String tag, String path, HnHashMap params, Class<T> clazz) {
        post(tag, path, params, clazz, null, null, listener);
    }

    /**
     * Builds the map from alternating keys and values; a trailing key with no value is skipped,
     * and calling it with no arguments gives an empty map.
     */
    private static HnHashMap params(String... keyValues) {
        HnHashMap map = new HnHashMap();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * 不带房间 id 的请求用所在房间页面的房间 id
     */
    private String currentRoomId() {
        // Returns "" when there is no activity or no intent; a missing roomId extra gives null,
        // which is then put into the map as it is.
        return activity == null || activity.getIntent() == null ? "" : activity.getIntent().getStringExtra("roomId");
    }

    //region 麦位

    /**
     * 上主持麦
     */
    public void upHostSeat(String roomId) {
        // Shares the RoomGotoHostSeat tag and endpoint with moveToHostSeat, which adds the source
        // seat and the voice flag.
        post(RoomGotoHostSeat, "/live/room/enterHostSeat", params("room_id", roomId), HnStringModel.class);
    }

    /**
     * 从普通麦位换到主持麦
     */
    public void moveToHostSeat(String roomId, int fromSeat, boolean keepVoice) {
        // keepVoice is sent as voice_flg "Y" or "N".
        post(RoomGotoHostSeat, "/live/room/enterHostSeat", params("room_id", roomId,
                "from_room_seat_number", String.valueOf(fromSeat), "voice_flg", keepVoice ? "Y" : "N"), HnStringModel.class);
    }

    /**
     * 下麦；extra 为离开的麦位（0 主持麦，9 包厢，-1 不指定），成功时结果为 true
     */
    public void leaveMicSeat(String roomId, int seat) {
        // Because the result is fixed at true, the parsed response is not delivered, and the
        // callback learns only success and the seat number.
        post(RoomLeaveMicSeat, "/live/room/leaveSeat", params("room_id", roomId, "room_seat_number", String.valueOf(seat)),
                BaseResponseModel.class, String.valueOf(seat), true, listener);
    }

    /**
     * Forwards unchanged, so it shares the RoomLeaveMicSeat tag.
     */
    public void downMicSeat(String roomId, int seat) {
        leaveMicSeat(roomId, seat);
    }

    /**
     * 上麦（-1 由服务端选麦位，9 为包厢）
     */
    public void gotoMicSeat(String roomId, String seatNumber) {
        // seatNumber goes both as room_seat_number and as the extra, so the callback sees the
        // requested seat (such as "-1") in place of the server message, with the parsed model as
        // the data.
        post(RoomGotoSeat, "/live/room/enterSeat", params("room_id", roomId, "room_seat_number", seatNumber),
                TtRoomSendMessageModel.class, seatNumber, null, listener);
    }

    /**
     * gotoSeat, applyMicSeat, applyGotoSeat and requestUpMicSeat all forward unchanged, so they
     * share the RoomGotoSeat tag and endpoint.
     */
    public void gotoSeat(String roomId, String seatNumber) {
        gotoMicSeat(roomId, seatNumber);
    }

    public void applyMicSeat(String roomId, String seatNumber) {
        gotoMicSeat(roomId, seatNumber);
    }

    public void applyGotoSeat(String roomId, String seatNumber) {
        gotoMicSeat(roomId, seatNumber);
    }

    /**
     * 接受邀请上麦
     */
    public void requestUpMicSeat(String roomId, String seatNumber) {
        gotoMicSeat(roomId, seatNumber);
    }

    /**
     * 电台房守护麦，level 为守护等级
     */
    public void radioGuardMic(String roomId, String level) {
        // Sends guard_level in place of room_seat_number to the same endpoint under the same tag
        // as gotoMicSeat; the extra is the level, so the tag alone does not separate the two.
        post(RoomGotoSeat, "/live/room/enterSeat", params("room_id", roomId, "guard_level", level),
                TtRoomSendMessageModel.class, level, null, listener);
    }

    /**
     * 换麦位
     */
    public void changeMicSeatNumber(String roomId, int fromSeat, int toSeat) {
        // Literal tag; both seats go as strings, so a move from 2 to 5 sends
        // from_room_seat_number=2 and room_seat_number=5.
        post("RoomChangeMicSeat", "/live/room/changeSeat", params("room_id", roomId,
                "from_room_seat_number", String.valueOf(fromSeat), "room_seat_number", String.valueOf(toSeat)),
                HnSeatOperationModel.class);
    }

    /**
     * 锁麦 / 解锁麦位，openFlg "Y" 为开放
     */
    public void setRoomMicLock(String roomId, String seatNumber, String openFlg) {
        // seatNumber and openFlg are passed through as strings without checks.
        post(RoomMicLock, "/live/room/setSeatOpen", params("room_id", roomId, "room_seat_number", seatNumber,
                "open_flg", openFlg), TtRoomMicOperateModel.class);
    }

    /**
     * 麦位开关声音
     */
    public void setSeatVoice(String roomId, String userId, String seatNumber, String voiceFlg, int position) {
        // The user id is the extra and the position is the result, so the parsed response is not
        // delivered on success.
        post("RoomSetSeatHaveVoice", "/live/room/setVoiceFlg", params("room_id", roomId, "user_id", userId,
                "room_seat_number", seatNumber, "voice_flg", voiceFlg), BaseResponseModel.class, userId, position, listener);
    }

    /**
     * 邀请上麦，extra 为被邀请的用户，结果为列表位置
     */
    public void inviteUserMic(String roomId, String userId, int seatNumber, int position) {
        // The int seat is sent as a string; inviteUserToMic below forwards unchanged.
        post("RoomHostInviteUserMic", "/live/room/inviteSeat", params("room_id", roomId, "user_id", userId,
                "room_seat_number", String.valueOf(seatNumber)), BaseResponseModel.class, userId, position, listener);
    }

    public void inviteUserToMic(String roomId, String userId, int seatNumber, int position) {
        inviteUserMic(roomId, userId, seatNumber, position);
    }

    /**
     * 抱用户下麦
     */
    public void holdUserDownMic(String roomId, String userId, int position) {
        // Only the room and the user are sent, with no seat number; the callback gets the user id
        // and the position.
        post("RoomSetLeaveSeat", "/live/room/setLeaveSeat", params("room_id", roomId, "user_id", userId),
                BaseResponseModel.class, userId, position, listener);
    }

    /**
     * 相亲房选择心动嘉宾
     */
    public void blindSelectUser(String roomId, String seatNumber, String userId) {
        // result is null here, so the parsed model is delivered, with the chosen user id in place
        // of the message.
        post("BlindSelectUser", "/live/room/selectLikeUser", params("room_id", roomId, "room_seat_number", seatNumber,
                "user_id", userId), BaseResponseModel.class, userId, null, listener);
    }

    //endregion

    //region 排麦

    /**
     * 排麦列表，category 为排麦类别（9 为包厢）
     */
    public void getMicSeatWaitList(String roomId, int page, String category) {
        // category is sent even when empty, and the two shortcuts below pass "" for it.
        post(RoomMicSeatWaitList, "/live/room/seatWaitList", params("room_id", roomId, "page", String.valueOf(page),
                "pagesize", "20", "category", category), HnRoomMicSeatWaitModel.class);
    }

    public void requestMicSeatWaitList(String roomId, int page) {
        getMicSeatWaitList(roomId, page, "");
    }

    public void requestWaitList(String roomId, int page) {
        getMicSeatWaitList(roomId, page, "");
    }

    /**
     * 取消排麦
     */
    public void cancelMicSeatWait(String roomId) {
        // Only room_id is sent.
        post(RoomCancelMicSeatWait, "/live/room/cancelWaitSeat", params("room_id", roomId), BaseResponseModel.class);
    }

    /**
     * 清空排麦，category 为 boss / ordinary / all
     */
    public void clearMicSeatWait(String roomId, String category) {
        // category is passed through without checks; clearWaitList forwards unchanged.
        post("RoomClearMicSeatWait", "/live/room/clearSeatWaitList", params("room_id", roomId, "category", category),
                BaseResponseModel.class);
    }

    public void clearWaitList(String roomId, String category) {
        clearMicSeatWait(roomId, category);
    }

    //endregion

    //region 心动值与计时

    /**
     * 清空麦位心动值，seatNumber 为 -1 时清空全部
     */
    public void clearMicHeartValue(String roomId, String seatNumber) {
        // Shares the RoomMicHeartCoinReset tag and endpoint with setMicHeartCoin, which sends
        // user_id in place of room_seat_number.
        post("RoomMicHeartCoinReset", "/live/room/resetHeartValue", params("room_id", roomId, "room_seat_number", seatNumber),
                TtRoomSendMessageModel.class);
    }

    /**
     * clearHeartValue and resetMicHeart both forward unchanged.
     */
    public void clearHeartValue(String roomId, String seatNumber) {
        clearMicHeartValue(roomId, seatNumber);
    }

    public void resetMicHeart(String roomId, String seatNumber) {
        clearMicHeartValue(roomId, seatNumber);
    }

    /**
     * 清空某位用户麦上的心动值
     */
    public void setMicHeartCoin(String roomId, String userId) {
        post("RoomMicHeartCoinReset", "/live/room/resetHeartValue", params("room_id", roomId, "user_id", userId),
                TtRoomSendMessageModel.class);
    }

    /**
     * 麦位计时，openFlg "Y" 开始计时 time 秒
     */
    public void setMicTimer(String roomId, String seatNumber, String time, String openFlg) {
        // time is the number of seconds as a string; setMicTimerState below differs only in
        // sending user_id in place of the seat.
        post("RoomMicTimer", "/live/room/countDown", params("room_id", roomId, "room_seat_number", seatNumber,
                "count_down_second", time, "open_flg", openFlg), HnRoomMicTimerModel.class);
    }

    public void setMicTimerState(String roomId, String userId, String time, String openFlg) {
        post("RoomMicTimer", "/live/room/countDown", params("room_id", roomId, "user_id", userId,
                "count_down_second", time, "open_flg", openFlg), HnRoomMicTimerModel.class);
    }

    //endregion

    //region 房间用户管理（结果为列表位置）

    public void kickOutUser(String roomId, String userId, int position) {
        // The user id is the extra and the position is the result; the admin, black and forbidden
        // calls below follow the same shape with an added flag.
        post(RoomKickOutUser, "/live/room/setKick", params("room_id", roomId, "user_id", userId),
                BaseResponseModel.class, userId, position, listener);
    }

    /**
     * Forwards unchanged under the RoomKickOutUser tag.
     */
    public void kickOutRoomUser(String roomId, String userId, int position) {
        kickOutUser(roomId, userId, position);
    }

    /**
     * 设置 / 取消管理员，flag 交给服务端切换
     */
    public void setRoomAdmin(String roomId, String userId, String flag, int position) {
        // The flag is sent as admin_flg without checks; setRoomUserAdmin and setUserAdmin forward
        // unchanged.
        post(RoomSetUserAdmin, "/live/room/setAdmin", params("room_id", roomId, "user_id", userId, "admin_flg", flag),
                BaseResponseModel.class, userId, position, listener);
    }

    public void setRoomUserAdmin(String roomId, String userId, String flag, int position) {
        setRoomAdmin(roomId, userId, flag, position);
    }

    public void setUserAdmin(String roomId, String userId, String flag, int position) {
        setRoomAdmin(roomId, userId, flag, position);
    }

    /**
     * 拉黑 / 取消拉黑
     */
    public void setRoomBlack(String roomId, String userId, String flag, int position) {
        // The flag goes as black_flg; the two aliases below forward unchanged.
        post(RoomSetUserBlack, "/live/room/setBlack", params("room_id", roomId, "user_id", userId, "black_flg", flag),
                BaseResponseModel.class, userId, position, listener);
    }

    public void setRoomUserBlack(String roomId, String userId, String flag, int position) {
        setRoomBlack(roomId, userId, flag, position);
    }

    public void setUserBlack(String roomId, String userId, String flag, int position) {
        setRoomBlack(roomId, userId, flag, position);
    }

    /**
     * 禁言 / 取消禁言
     */
    public void setChatForbidden(String roomId, String userId, String flag, int position) {
        // The flag goes as forbidden_flg; three aliases below forward unchanged, so all four share
        // the RoomShutUpUser tag.
        post(RoomShutUpUser, "/live/room/setChatForbidden", params("room_id", roomId, "user_id", userId,
                "forbidden_flg", flag), BaseResponseModel.class, userId, position, listener);
    }

    public void setRoomUserShutUp(String roomId, String userId, String flag, int position) {
        setChatForbidden(roomId, userId, flag, position);
    }

    public void setUserChatForbidden(String roomId, String userId, String flag, int position) {
        setChatForbidden(roomId, userId, flag, position);
    }

    public void shutUpUser(String roomId, String userId, String flag, int position) {
        setChatForbidden(roomId, userId, flag, position);
    }

    //endregion

    //region 房间用户与礼物列表

    /**
     * 在线用户（含房主信息）
     */
    public void requestOnlineUsers(String roomId, int page) {
        // Uses the /live/room/users endpoint and TtRoomOnlineUserModel, while loadOnlineUsers uses
        // roomUserList and HnRoomOnlineUserModel. All of them share the RoomOnlineUser tag, so the
        // data type depends on which method was called.
        post(RoomOnlineUser, "/live/room/users", params("room_id", roomId, "page", String.valueOf(page), "pagesize", "20"),
                TtRoomOnlineUserModel.class);
    }

    public void loadOnlineUsers(String roomId, int page) {
        post(RoomOnlineUser, "/live/room/roomUserList", params("room_id", roomId, "page", String.valueOf(page),
                "pagesize", "20"), HnRoomOnlineUserModel.class);
    }

    public void getRoomOnlineUsers(String roomId, int page) {
        loadOnlineUsers(roomId, page);
    }

    /**
     * The VIP list uses the same tag and model type as loadOnlineUsers; getRoomVipUsers forwards
     * unchanged.
     */
    public void loadVipOnlineUsers(String roomId, int page) {
        post(RoomOnlineUser, "/live/room/roomVipUserList", params("room_id", roomId, "page", String.valueOf(page),
                "pagesize", "20"), HnRoomOnlineUserModel.class);
    }

    public void getRoomVipUsers(String roomId, int page) {
        loadVipOnlineUsers(roomId, page);
    }

    /**
     * 房间礼物记录
     */
    public void loadRoomGiftList(String roomId, int page) {
        // The RoomGiftList tag and model type are shared with fetchGiftList, which loads per-seat
        // heart gifts.
        post("RoomGiftList", "/live/room/giftList", params("room_id", roomId, "page", String.valueOf(page),
                "pagesize", "20"), HnRoomGiftListModel.class);
    }

    public void requestRoomGiftList(String roomId, int page) {
        loadRoomGiftList(roomId, page);
    }

    /**
     * 麦位心动礼物记录
     */
    public void fetchGiftList(String roomId, String seatNumber) {
        // Asks for one seat and sends no paging fields.
        post("RoomGiftList", "/live/room/heartGiftList", params("room_id", roomId, "room_seat_number", seatNumber),
                HnRoomGiftListModel.class);
    }

    public void requestRoomHeartGiftList(String roomId, String seatNumber) {
        fetchGiftList(roomId, seatNumber);
    }

    /**
     * 冠名列表
     */
    public void getCamptionList(String roomId, String keyword, int page, int pageSize) {
        // The caller chooses the page size here, unlike the fixed 20 used elsewhere.
        post("PartyRoomCamption", "/live/room/getRoomNamingList", params("room_id", roomId, "keyword", keyword,
                "page", String.valueOf(page), "pagesize", String.valueOf(pageSize)), HnRoomCamptionModel.class);
    }

    /**
     * 设置冠名，extra 为被冠名的用户
     */
    public void setCamption(String userId, String roomId, String flag) {
        // userId comes before roomId in the arguments, unlike the other methods here; the user id
        // becomes the extra.
        post("PartyRoomSetCamption", "/live/room/settingNaming", params("room_id", roomId, "user_id", userId,
                "naming_flg", flag), BaseResponseModel.class, userId, null, listener);
    }

    //endregion

    //region 房间资料

    /**
     * 房间管理页：房间资料、管理员和黑名单
     */
    public void requestRoomMessageInfo(String roomId) {
        // Calls the same /live/room/setting endpoint as requestRoomSetMessage, but parses into a
        // different model under another tag.
        post("RoomMessageInfo", "/live/room/setting", params("room_id", roomId), TtRoomMessageInfoModel.class);
    }

    /**
     * 房间设置页
     */
    public void requestRoomSetMessage(String roomId) {
        post("RoomSetMessage", "/live/room/setting", params("room_id", roomId), HnRoomSetMessageModel.class);
    }

    /**
     * 修改房间公告类别和背景
     */
    public void updateRoomMessage(String roomId, String roomTip, int background) {
        // Sends only the tip and the background, turning the int into a string; it shares its tag
        // and model with the full overload below.
        post("RoomUpdateMessage", "/live/room/updateSetting", params("room_id", roomId, "room_tip", roomTip,
                "room_background", String.valueOf(background)), HnRoomSetMessageModel.class);
    }

    /**
     * 保存房间设置
     */
    public void updateRoomMessage(String roomId, String roomName, String roomCover, String roomBackground,
                                  String roomAuthFlg, String roomAuthPass, String roomLiveModel, String roomOpenFlg,
                                  String roomTip, String roomHeartStatOpenFlg, String roomOfflineModeFlg,
                                  String roomBackgroundImg) {
        // Each argument is put into its matching snake_case field as given, twelve fields
        // including room_id.
        post("RoomUpdateMessage", "/live/room/updateSetting", params("room_id", roomId, "room_name", roomName,
                "room_cover", roomCover, "room_background", roomBackground, "room_auth_flg", roomAuthFlg,
                "room_auth_pass", roomAuthPass, "room_live_model", roomLiveModel, "room_open_flg", roomOpenFlg,
                "room_tip", roomTip, "room_heart_stat_open_flg", roomHeartStatOpenFlg,
                "room_offline_mode_flg", roomOfflineModeFlg, "room_background_img", roomBackgroundImg),
                HnRoomSetMessageModel.class);
    }

    /**
     * 重新读取房间信息
     */
    public void requestRoomInfo(String roomId) {
        post("RoomInfo", "/live/room/info", params("room_id", roomId), TtEnterRoomMessageModel.class);
    }

    /**
     * 进房推送（欢迎语、邀请人）
     */
    public void requestJoinRoom(String roomId, String inviteUserId) {
        // inviteUserId is sent as given, even when empty.
        post("RoomEnterInfo", "/live/room/sendJoinPush", params("room_id", roomId, "invite_user_id", inviteUserId),
                HnRoomEnterInfoModel.class);
    }

    /**
     * 进房后加载的公屏记录和活动轮播
     */
    public void requestRoomExtraInfo() {
        // The room id is read once from the intent and used for both requests, which go out back
        // to back, so their callbacks can arrive in either order.
        String roomId = currentRoomId();
        post("RoomChatRecord", "/live/room/getLastRoomChat", params("room_id", roomId), HnRoomChatRecordModel.class);
        post(ActivityBanner, "/app/basic/activityCenter", params("room_id", roomId), HnRoomActivityBannerModel.class);
    }

    /**
     * 房间当前的 PK
     */
    public void requestRoomPkInfo(String roomId) {
        post(RoomPKInfo, "/room/pk/info", params("room_id", roomId), HnAcceptPkInviteModel.class);
    }

    /**
     * 离开房间
     */
    public void leaveRoom(String roomId) {
        // Reports to the shared listener; exitRoom sends the same request under the same tag to a
        // given callback instead.
        post("RoomLeaveRoom", "/live/room/leave", params("room_id", roomId), HnRoomExitModel.class);
    }

    public void exitRoom(String roomId, BaseViewCallback callback) {
        post("RoomLeaveRoom", "/live/room/leave", params("room_id", roomId), HnRoomExitModel.class, null, null, callback);
    }

    /**
     * 提醒主播不要挂播
     */
    public void remindHost(String userId, BaseViewCallback callback) {
        // The room id comes from the activity intent, not from an argument, and the result goes to
        // the given callback.
        post("RoomSendSuspendNotify", "/room/live/sendHangUpNotify", params("room_id", currentRoomId(), "user_id", userId),
                BaseResponseModel.class, null, null, callback);
    }

    /**
     * 随机派对房
     */
    public void requestPartyRandom() {
        // Sends an empty parameter map, as does fetchRecommendDaily.
        post("RoomPartyRandom", "/live/room/getRandomPartyRoom", params(), HnRoomPartyRandomModel.class);
    }

    /**
     * 每日推荐房间
     */
    public void fetchRecommendDaily() {
        post("RoomRecommendDaily", "/live/room/recommendEnterRoom", params(), HnRoomRecommendDailyBean.class);
    }

    //endregion

    //region 公屏

    /**
     * 发送公屏消息，isBarrage 为弹幕
     */
    public void sendRoomMsg(String roomId, String content, boolean isBarrage, BaseViewCallback callback) {
        // Reports to the callback argument, not the field; isBarrage is sent as barrage_flg "Y" or
        // "N".
        post(RoomSendRoomMsg, "/live/room/sendChat", params("room_id", roomId, "content", content,
                "barrage_flg", isBarrage ? "Y" : "N"), TtRoomSendMessageModel.class, null, null, callback);
    }

    public void sendRoomMessage(String roomId, String content, boolean isBarrage, BaseViewCallback callback) {
        sendRoomMsg(roomId, content, isBarrage, callback);
    }

    //endregion

    //region 派单

    /**
     * 派单时可选的技能（发起和编辑订单都用）
     */
    public void requestOrderDemand() {
        // The room id comes from the intent; editOrder reuses this request, so both report under
        // RoomOrderSkill.
        post("RoomOrderSkill", "/technician/skill/list", params("room_id", currentRoomId()), HnRoomOrderSkillModel.class);
    }

    public void editOrder() {
        requestOrderDemand();
    }

    /**
     * 取消 / 完成订单
     */
    public void handleOrder(String roomId, String orderId, String state) {
        // state is passed through without checks; orderId goes as the field id.
        post("RoomOrderChangeState", "/live/room/changeorderDemandState", params("room_id", roomId, "id", orderId,
                "state", state), BaseResponseModel.class);
    }

    //endregion

    //region 直播间收益

    /**
     * 直播间收益（按月）；time 为 "yyyy-MM"，为空时由服务端取当月
     */
    public void requestLiveRoomIncome(String roomId, String time) {
        // A null time becomes "", so the field is always sent.
        post("LiveRoomIncome", "/room/live/liveRoomIncome", params("room_id", roomId, "time", time == null ? "" : time),
                HnLiveRoomIncomeModel.class);
    }

    //endregion
}
