/*
 * Calls the room PK endpoints under /room/pk: fetching, refusing and sending invites, and listing
 * history, invites, randList results and search results. Each method posts a multipart form and
 * reports only to the BaseViewCallback passed to that call, with an empty tag and the server
 * message passed through, so the class keeps no state between calls. Only getPkInvite and
 * refusePkInvite call requesting before posting; the list, search and send calls give no start
 * signal. Several calls share HnRoomPkModel as their reply type, so a listener used for more than
 * one of them cannot tell the replies apart by type alone.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.room.model.HnAcceptPkInviteModel;
import com.bellenor.live.room.model.pk.HnRoomPkModel;
import com.bellenor.live.room.model.pk.HnRoomPkReceiveModel;

public class HnRoomPkBiz {

    /**
     * Category strings. sendPkInvite copies whatever category it is given into the form without
     * checking it against these values.
     */
    public static final String selectCategory = "select";
    public static final String randCategory = "rand";

    /**
     * Loads one invite by room_pk_invite_id for the given room; the reply is parsed as
     * HnAcceptPkInviteModel.
     */
    public void getPkInvite(String roomId, String roomPkInviteId, BaseViewCallback listener) {
        // Signals the start of the request before posting, so a loading state can show; this is
        // skipped when the listener is null.
        if (listener != null)
            listener.requesting();
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/pk/getInvite"))
                .params("room_pk_invite_id", roomPkInviteId)
                .params("room_id", roomId)
                .isMultipart(true))
                .execute(new JsonCallback<HnAcceptPkInviteModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        // With a null listener the request is still sent, but its outcome is never
                        // reported.
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnAcceptPkInviteModel data, String msg) {
                        // The server message is passed along with the parsed data, while the tag
                        // is left empty.
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Fetches the room's PK history, parsed as HnRoomPkModel.
     */
    public void getPkHistory(String roomId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/pk/history"))
                .params("room_id", roomId)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomPkModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomPkModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Fetches inviteList for the room and parses it as HnRoomPkReceiveModel rather than
     * HnRoomPkModel, so its replies are the only list replies here with a distinct type.
     */
    public void getPkInviteList(String roomId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/pk/inviteList"))
                .params("room_id", roomId)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomPkReceiveModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomPkReceiveModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Fetches randList for the room, parsed as HnRoomPkModel.
     */
    public void getPkRandList(String roomId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/pk/randList"))
                .params("room_id", roomId)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomPkModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomPkModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Sends search_key unchanged alongside room_id; no trimming or emptiness check is done here.
     */
    public void searchPk(String roomId, String searchKey, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/pk/search"))
                .params("room_id", roomId)
                .params("search_key", searchKey)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomPkModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomPkModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Refuses an invite using the same two keys as getPkInvite and also signals requesting first;
     * the reply carries no invite data.
     */
    public void refusePkInvite(String roomId, String roomPkInviteId, BaseViewCallback listener) {
        if (listener != null)
            listener.requesting();
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/pk/refuseInvite"))
                .params("room_pk_invite_id", roomPkInviteId)
                .params("room_id", roomId)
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
     * Posts category, room_id and to_room_id, with category passed as given (for example
     * selectCategory), and parses the reply as HnRoomPkModel. No requesting signal is sent, so the
     * caller must show any progress itself.
     */
    public void sendPkInvite(String roomId, String toRoomId, String category, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/pk/sendInvite"))
                .params("category", category)
                .params("room_id", roomId)
                .params("to_room_id", toRoomId)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomPkModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomPkModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

}
