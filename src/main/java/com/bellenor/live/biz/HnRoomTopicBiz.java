/*
 * Calls the room topic endpoints: reading topic categories and a category's topics, selecting a
 * topic, moving to the next one and closing the topic. Each method posts a multipart form and
 * reports only to the BaseViewCallback given to that call, with an empty tag and the server
 * message passed through. None of them signals requesting, and the class holds no state.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.live.bean.topic.HnRoomTopicCategoryModel;
import com.bellenor.live.live.bean.topic.HnRoomTopicModel;

public class HnRoomTopicBiz {

    /**
     * Closes the room's topic using only room_id; the reply is a plain BaseResponseModel.
     */
    public void closeRoomTopic(String roomId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/closeRoomTopic"))
                .params("room_id", roomId)
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        // If the listener is null, the request still goes out, but neither failure
                        // nor success is reported.
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String msg) {
                        // The server message reaches the listener as the second argument, together
                        // with the parsed model.
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * The only request in this class that sends no form fields, not even room_id; the reply is
     * parsed as HnRoomTopicCategoryModel.
     */
    public void getRoomTopicCategory( BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/getRoomTopicCategory"))
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomTopicCategoryModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomTopicCategoryModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Sends both room_id and category_id and parses the reply as HnRoomTopicModel.
     */
    public void getRoomTopicList(String roomId,String categoryId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/getRoomTopicList"))
                .params("room_id", roomId)
                .params("category_id", categoryId)
                .isMultipart(true))
                .execute(new JsonCallback<HnRoomTopicModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (listener != null)
                            listener.requestFail("", errorCode, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomTopicModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess("", msg, data);
                    }
                });
    }

    /**
     * Selects the topic given by room_topic_id for the room; only a BaseResponseModel comes back,
     * with no topic data.
     */
    public void selectRoomTopic(String roomId,String roomTopicId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/selectRoomTopic"))
                .params("room_id", roomId)
                .params("room_topic_id",roomTopicId)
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
     * Sends only room_id, so the choice of which topic comes next is not made in this code.
     */
    public void switchNextRoomTopic(String roomId, BaseViewCallback listener) {
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/switchNextRoomTopic"))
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

}
