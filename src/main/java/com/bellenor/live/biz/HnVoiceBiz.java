/*
 * Makes the voice-feature network calls: it fetches publish settings, publishes a recording, loads
 * the recommendation list and sends like or dislike votes. Each public method builds an OkGo POST
 * to a path resolved by NetConstant.setHttpUrl. It sends the parsed model or the error to the
 * single BaseViewCallback set through setCallback. Every call first signals requesting(), then
 * reports through requestSuccess or requestFail, tagged with one of the five key fields, so one
 * listener can tell the five operations apart.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnHomeVoiceRecommendModel;
import com.seldarel.model.HnRecomdVoiceLikeModel;
import com.seldarel.model.HnVoiceRecodContentModel;

public class HnVoiceBiz {

    /**
     * These tags are the first argument of every requestSuccess and requestFail call. Listeners
     * route results by comparing against these exact strings, so changing a value breaks any
     * listener that matches on it.
     */
    public final String recodContentKey = "VoiceRecodContent";
    public final String recodPublishKey = "VoiceRecodPublish";

    public final String recommendKey = "VoiceRecommend";
    public final String recommendLikeKey = "VoiceRecommendLike";
    public final String recommendDislikeKey = "VoiceRecommendDisLike";
    /**
     * This listener receives progress, success and failure notices. It may be null, and then
     * requests still run but nobody hears their outcome.
     */
    private BaseViewCallback callback;
    private BaseActivity activity;

    public HnVoiceBiz(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the one listener. The callback field is read when each response arrives, so a
     * request already in flight reports to whichever callback is set at that moment, or to none if
     * it was cleared.
     */
    public void setCallback(BaseViewCallback callback) {
        this.callback = callback;
    }


    /**
     * 获取发布语音配置
     */
    public void getRecodContent() {
        if (callback != null) {
            callback.requesting();
        }
        // Sends no parameters. The success tag is null because there is no per-call context to
        // pass back.
        OkGo.<HnVoiceRecodContentModel>post(NetConstant.setHttpUrl("/user/voice/addInfo"))
                .execute(new JsonCallback<HnVoiceRecodContentModel>() {
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(recodContentKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnVoiceRecodContentModel hnVoiceRecodContentModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(recodContentKey, null, hnVoiceRecodContentModel);
                        }
                    }
                });
    }

    /**
     * 发布语音内容
     */
    public void publishVoice(String wordId, String content, String url, long duration) {
        if (callback != null) {
            callback.requesting();
        }
        // The word id and content are optional: a null or empty value leaves the field out of the
        // form instead of sending an empty string. The content string is sent under topic_id.
        HnHashMap params = new HnHashMap();
        if (!TextUtils.isEmpty(wordId)) {
            params.put("voice_word_id", wordId);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("topic_id", content);
        }
        // voice_url is added without the emptiness check that guards the two fields above.
        params.put("voice_url", url);


        // The duration is sent as decimal text, so 4500 becomes "4500", in whatever unit the
        // caller uses. The request is forced to multipart encoding.
        params.put("voice_duration", duration + "");

        ((PostRequest) ((PostRequest) OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/voice/add"))
                .params(params))
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(recodPublishKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel baseResponseModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(recodPublishKey, null, baseResponseModel);
                        }
                    }
                });
    }

    /**
     * Loads the recommendation list, passing type unchanged as search_gender. Like the other voice
     * requests except getRecodContent, it is sent as multipart.
     */
    public void getRecommendList(String type) {
        if (callback != null) {
            callback.requesting();
        }
        ((PostRequest) ((PostRequest) OkGo.<HnHomeVoiceRecommendModel>post(NetConstant.setHttpUrl("/user/voice/index"))
                .params("search_gender", type))
                .isMultipart(true))
                .execute(new JsonCallback<HnHomeVoiceRecommendModel>() {
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(recommendKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnHomeVoiceRecommendModel homeVoiceRecommendModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(recommendKey, null, homeVoiceRecommendModel);
                        }
                    }
                });
    }

    /**
     * 喜欢
     */
    public void likeVoice(String userId, final HnHomeVoiceRecommendModel.DBean.ListBean item) {
        // userId is sent as posts_id. The item is final so that the response handler can attach it
        // to the reply.
        if (callback != null) {
            callback.requesting();
        }
        HnHashMap params = new HnHashMap();
        params.put("posts_id", userId);
        ((PostRequest) ((PostRequest) OkGo.<HnRecomdVoiceLikeModel>post(NetConstant.setHttpUrl("/user/voice/like"))
                .params(params))
                .isMultipart(true))
                .execute(new JsonCallback<HnRecomdVoiceLikeModel>() {
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(recommendLikeKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnRecomdVoiceLikeModel commDetailsModel, String s) {
                        if (callback != null) {
                            // Attaches the list entry to the object returned by getD(), so the
                            // listener gets the server reply together with the entry it concerns.
                            // This step runs only when a callback is set. The entry's user id
                            // becomes the success tag.
                            commDetailsModel.getD().setItem(item);
                            callback.requestSuccess(recommendLikeKey, item.getUser_id(), commDetailsModel);
                        }
                    }
                });
    }

    /**
     * 不喜欢
     */
    public void dislikeVoice(String userId) {
        // This request has the same shape as likeVoice, but no list entry is carried along, so the
        // success tag is null and the result is a plain BaseResponseModel.
        if (callback != null) {
            callback.requesting();
        }
        HnHashMap params = new HnHashMap();
        params.put("posts_id", userId);
        ((PostRequest) ((PostRequest) OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/voice/dislike"))
                .params(params))
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(recommendDislikeKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel baseResponseModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(recommendDislikeKey, null, baseResponseModel);
                        }
                    }
                });
    }


}
