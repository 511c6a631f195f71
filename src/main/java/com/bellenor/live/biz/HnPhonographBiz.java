/*
 * Wraps four server calls for a user's record: reading their own, updating it with text and a
 * voice clip, reading record details, and deleting their own. Each posts to its endpoint through
 * OkGo and reports the outcome to a BaseViewCallback under one of the public key constants. Three
 * methods use the listener field, while getPhonograph reports to the callback passed into it.
 */
package com.bellenor.live.biz;

import android.app.Activity;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnPhonographModel;
import com.seldarel.model.HnUpdatePhonographModel;
import com.seldarel.model.HnUserPhonographModel;

public class HnPhonographBiz {
    /**
     * Keys given as the first argument of requestSuccess and requestFail so a single listener can
     * route the four different replies.
     */
    public static final String
            USER_PHONOGRAPH_KEY = "USER_PHONOGRAPH",
            UPDATE_PHONOGRAPH_KEY = "UPDATE_PHONOGRAPH",
            GET_PHONOGRAPH_DATA_KEY = "GET_PHONOGRAPH_DATA",
            DELETE_PHONOGRAPH_DATA_KEY = "DELETE_PHONOGRAPH_DATA";
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private Activity activity;

    /**
     * Public and possibly null; each callback checks it at reply time, so replies are dropped
     * while it is unset.
     */
    public BaseViewCallback listener;

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public HnPhonographBiz(Activity activity) {
        this.activity = activity;
    }

    public HnPhonographBiz() {
    }

    /**
     * 我的唱片详情，用户自己
     */
    public void getUserPhonograph() {
        // Sends no fields and is not marked multipart, unlike updatePhonograph.
        OkGo.<HnUserPhonographModel>post(NetConstant.setHttpUrl("/user/user/userPhonograph"))
                .execute(new JsonCallback<HnUserPhonographModel>() {

                    @Override
                    public void onRequestFailure(int loadtype, String msg) {
                        if (null != listener)
                            listener.requestFail(USER_PHONOGRAPH_KEY, loadtype, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUserPhonographModel responseModel, String msg) {
                        if (null != listener)
                            listener.requestSuccess(USER_PHONOGRAPH_KEY, "", responseModel);
                    }
                });
    }

    /**
     * 更新我的唱片
     * @param content 唱片内容
     * @param url 语音地址
     * @param duration 语音时长
     */
    public void updatePhonograph(String content, String url, String duration) {
        // All three fields are always put with no empty checks, so the caller supplies the text,
        // URL and duration together.
        HnHashMap stringHnHashMap = new HnHashMap();
        stringHnHashMap.put("text", content);
        stringHnHashMap.put("voice_url", url);
        stringHnHashMap.put("duration", duration);
        OkGo.<HnUpdatePhonographModel>post(NetConstant.setHttpUrl("/user/user/updatePhonograph"))
                .params(stringHnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnUpdatePhonographModel>() {

                    @Override
                    public void onRequestFailure(int loadtype, String msg) {
                        if (null != listener)
                            listener.requestFail(UPDATE_PHONOGRAPH_KEY, loadtype, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUpdatePhonographModel responseModel, String msg) {
                        if (null != listener)
                            listener.requestSuccess(UPDATE_PHONOGRAPH_KEY, "", responseModel);
                    }
                });
    }

    /**
     * 获取唱片详情
     */
    public void getPhonograph(BaseViewCallback baseViewCallback) {
        // Reports to the callback argument instead of the listener field, so a view can fetch
        // details without becoming this object's listener; a null argument drops the reply.
        OkGo.<HnPhonographModel>post(NetConstant.setHttpUrl("/user/user/phonograph"))
                .execute(new JsonCallback<HnPhonographModel>() {

                    @Override
                    public void onRequestFailure(int loadtype, String msg) {
                        if (null != baseViewCallback)
                            baseViewCallback.requestFail(GET_PHONOGRAPH_DATA_KEY, loadtype, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnPhonographModel responseModel, String msg) {
                        if (null != baseViewCallback)
                            baseViewCallback.requestSuccess(GET_PHONOGRAPH_DATA_KEY, "", responseModel);
                    }
                });
    }

    /**
     * 删除我的唱片
     */
    public void deletePhonograph() {
        OkGo.<HnUserPhonographModel>post(NetConstant.setHttpUrl("/user/user/delPhonograph"))
                .execute(new JsonCallback<HnUserPhonographModel>() {

                    @Override
                    public void onRequestFailure(int loadtype, String msg) {
                        if (null != listener)
                            listener.requestFail(DELETE_PHONOGRAPH_DATA_KEY, loadtype, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUserPhonographModel responseModel, String msg) {
                        // The reply is parsed as HnUserPhonographModel but the listener is handed
                        // null instead, so a receiver of DELETE_PHONOGRAPH_DATA_KEY gets no model
                        // to read.
                        if (null != listener)
                            listener.requestSuccess(DELETE_PHONOGRAPH_DATA_KEY, "", null);
                    }
                });
    }
}
