/*
 * Sends the room's blind-date and team-battle control requests as multipart POSTs, each carrying
 * only the room id, and reports the outcome to one shared BaseViewCallback. Every request method
 * follows the same order: notify the listener that a request is starting, build the form, post it,
 * then call requestFail or requestSuccess with a tag naming the request that finished. The
 * listener lives in a field set through setListener and is read again when the response arrives,
 * so set it before calling a request method. All five calls parse their reply as
 * HnRoomBlindEnterFriendSelectModel.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.HnRoomBlindEnterFriendSelectModel;

public class HnRoomBlindBiz {

    private BaseActivity activity;
    /**
     * Tags passed back as the first argument of requestFail and requestSuccess, so one listener
     * can tell apart the replies of the five requests it shares; a listener must compare against
     * these exact strings.
     */
    public final String enterFriendSelectTag = "EnterFriendSelect";
    public final String restartFriendModelTag = "RestartFriendModel";
    public final String publishFriendChangeTag = "PublishFriendChange";

    /**
     * Team-battle tags: startTeamBattleTag marks replies to requestStartTeamBattles, and
     * restartTeamBattleTag marks replies to requestRestartTeamBattles.
     */
    public final String startTeamBattleTag = "StartTeamBallate";
    public final String restartTeamBattleTag = "RestartTeamBallate";

    public HnRoomBlindBiz(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Shared receiver for every request in this class; while it is null, requests still go out but
     * their results are dropped without notice.
     */
    private BaseViewCallback listener;

    /**
     * The anonymous callbacks use this static accessor to read the listener when the response
     * arrives rather than when the request was sent. A listener replaced or set to null while a
     * request is in flight therefore decides who, if anyone, gets the result.
     */
    public static BaseViewCallback getListener(HnRoomBlindBiz po) {
        return po.listener;
    }

    /**
     * Posts room_id to /live/room/enterFriendSelect and reports under enterFriendSelectTag.
     */
    public void requestEnterFriendSelect(String roomId) {
        // requesting fires before the post is built, so a loading state can show before any reply;
        // it is skipped when no listener is set.
        if (listener != null)
            listener.requesting();
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("room_id", roomId);
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/enterFriendSelect"))
                .params(hnHashMap)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomBlindEnterFriendSelectModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        // Failure forwards errorCode and msg unchanged, together with this
                        // request's tag.
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestFail(enterFriendSelectTag, errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomBlindEnterFriendSelectModel data, String msg) {
                        // Success passes null as the message and the parsed model as data, so a
                        // listener for this class cannot rely on the server message.
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestSuccess(enterFriendSelectTag, null, data);
                    }
                });
    }

    /**
     * Posts to /live/room/friendChangeToFinish but reports under publishFriendChangeTag; the reply
     * is parsed into the same model that enterFriendSelect uses.
     */
    public void requestPublishFriendChange(String roomId) {
        if (listener != null)
            listener.requesting();
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("room_id", roomId);
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/friendChangeToFinish"))
                .params(hnHashMap)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomBlindEnterFriendSelectModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestFail(publishFriendChangeTag, errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomBlindEnterFriendSelectModel data, String msg) {
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestSuccess(publishFriendChangeTag, null, data);
                    }
                });
    }

    /**
     * Same flow against /live/room/restartFriendModel, tagged restartFriendModelTag.
     */
    public void requestRestartFriendModel(String roomId) {
        if (listener != null)
            listener.requesting();
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("room_id", roomId);
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/restartFriendModel"))
                .params(hnHashMap)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomBlindEnterFriendSelectModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestFail(restartFriendModelTag, errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomBlindEnterFriendSelectModel data, String msg) {
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestSuccess(restartFriendModelTag, null, data);
                    }
                });
    }

    /**
     * Same flow against /live/room/restartTeamBattles, tagged restartTeamBattleTag.
     */
    public void requestRestartTeamBattles(String roomId) {
        if (listener != null)
            listener.requesting();
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("room_id", roomId);
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/restartTeamBattles"))
                .params(hnHashMap)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomBlindEnterFriendSelectModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestFail(restartTeamBattleTag, errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomBlindEnterFriendSelectModel data, String msg) {
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestSuccess(restartTeamBattleTag, null, data);
                    }
                });
    }

    /**
     * Replaces the shared listener for all later callbacks, including callbacks for requests
     * already sent.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * Same flow against /live/room/startTeamBattlesStat, tagged startTeamBattleTag.
     */
    public void requestStartTeamBattles(String roomId) {
        if (listener != null)
            listener.requesting();
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("room_id", roomId);
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/startTeamBattlesStat"))
                .params(hnHashMap)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomBlindEnterFriendSelectModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestFail(startTeamBattleTag, errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomBlindEnterFriendSelectModel data, String msg) {
                        if (getListener(HnRoomBlindBiz.this) != null)
                            getListener(HnRoomBlindBiz.this).requestSuccess(startTeamBattleTag, null, data);
                    }
                });
    }


}
