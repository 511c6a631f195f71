package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.room.model.HnRoomAddGameListModel;
import com.bellenor.live.room.model.HnRoomGameMethodModel;

public class HnRoomGameBiz {

    /**
     * Removes one game from a room by room_id and game_id; the reply is only a BaseResponseModel
     * with no game data.
     */
    public void deleteRoomGame(String roomId, String gameId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/deleteRoomGame"))
                .params("room_id", roomId)
                .params("game_id", gameId)
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        // With a null listener the request is still sent, but its result is
                        // ignored.
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String msg) {
                        // Success hands back msg along with the parsed model, while the tag stays
                        // empty.
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Posts room_id and game_id to sendIWantToPlay; both are added without the emptiness checks
     * that saveRoomGame applies.
     */
    public void sendIWantToPlay(String roomId, String gameId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/sendIWantToPlay"))
                .params("room_id", roomId)
                .params("game_id", gameId)
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Fetches the room's game list, parsed as HnRoomAddGameListModel.
     */
    public void getRoomGame(String roomId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/getRoomGame"))
                .params("room_id", roomId)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomAddGameListModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomAddGameListModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Fetches the room's play methods, parsed as HnRoomGameMethodModel.
     */
    public void getRoomGameMethod(String roomId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/getRoomGameMethod"))
                .params("room_id", roomId)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomGameMethodModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomGameMethodModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Saves a game for a room. room_id is always sent, and the four other fields are sent only
     * when non-empty, so a field passed as null or "" is left out of the form instead of being
     * sent blank.
     */
    public void saveRoomGame(String roomId, String gameId, String gameConfigId, String gameTitle, String gameRule, BaseViewCallback listener) {
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("room_id", roomId);
        // TextUtils.isEmpty is true for both null and "". For example, saveRoomGame("12", null,
        // "", "Quiz", null, l) sends only room_id=12 and game_title=Quiz.
        if (!TextUtils.isEmpty(gameId))
            hnHashMap.put("game_id", gameId);
        if (!TextUtils.isEmpty(gameConfigId))
            hnHashMap.put("game_config_id", gameConfigId);
        if (!TextUtils.isEmpty(gameTitle))
            hnHashMap.put("game_title", gameTitle);
        if (!TextUtils.isEmpty(gameRule))
            hnHashMap.put("game_rule", gameRule);
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/saveRoomGame"))
                .params(hnHashMap)
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Saves the chosen play method under the same rule: room_id is always sent, and
     * room_game_config_id and room_game_id only when non-empty. These keys differ from the game_id
     * and game_config_id keys used by saveRoomGame.
     */
    public void saveRoomGameMethod(String roomId, String roomGameConfigId, String roomGameId, BaseViewCallback listener) {
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("room_id", roomId);
        if (!TextUtils.isEmpty(roomGameConfigId))
            hnHashMap.put("room_game_config_id", roomGameConfigId);
        if (!TextUtils.isEmpty(roomGameId))
            hnHashMap.put("room_game_id", roomGameId);
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/saveRoomGameMethod"))
                .params(hnHashMap)
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }
}
