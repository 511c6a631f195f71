/*
 * Sends the say-hi requests to list, add and delete entries as multipart OkGo POSTs and reports
 * each outcome to one optional BaseViewCallback. Every callback carries one of the three public
 * tag strings, so a single listener can tell which request finished. The listener field is read
 * only when a response arrives, so results are dropped if setListener has not been called by then.
 * Add and delete share one endpoint, and the action_category parameter picks the operation.
 */
package com.bellenor.live.biz;

import android.app.Activity;
import android.text.TextUtils;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnSkillSayHiModel;

/**
 * 描述:跟打招呼相关的网络请求
 **/

public class HnSayHiBiz {
    /**
     * Read inside every response callback; when it is null, the success and failure results are
     * dropped without notice.
     */
    private BaseViewCallback listener;
    private Activity activity;

    /**
     * Passed as the first argument of requestFail and requestSuccess so the listener can branch on
     * which request finished.
     */
    public final String listTag = "SkillSayHiList";
    public final String addTag = "SkillSayHiAdd";
    public final String deleteTag = "SkillSayHiDelete";

    public HnSayHiBiz(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载打招呼列表
     */
    public void loadSayHiList() {
        OkGo.<HnSkillSayHiModel>post(NetConstant.setHttpUrl("/technician/user/sayHiList")).isMultipart(true)
                .execute(new JsonCallback<HnSkillSayHiModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(listTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnSkillSayHiModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(listTag, null, model);
                    }
                });
    }

    /**
     * 添加打招呼
     */
    public void addSayHi(final String content, boolean isTypeWord, boolean isSexBoy, String duration) {
        // Final so the success callback can hand this same map back to the listener.
        final HnHashMap map = new HnHashMap();
        map.put("action_category", "add");
        map.put("content", content);
        // For example, isTypeWord=false and isSexBoy=true send category=voice and gender=male.
        map.put("category", isTypeWord ? "word" : "voice");
        map.put("gender", isSexBoy ? "male" : "female");
        // Duration is left out when it is null or empty, as with a word entry that has no
        // recording length.
        if (!TextUtils.isEmpty(duration))
            map.put("duration", duration);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/technician/user/sayHiOperate"))
                .params(map).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (listener != null)
                    listener.requestFail(addTag, errCode, message);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel model, String message) {
                // Passes the request map rather than the server model, so the listener gets the
                // content, category and gender it just sent.
                if (listener != null)
                listener.requestSuccess(addTag, null, map);
            }
        });
    }

    /**
     * 删除打招呼
     */
    public void deleteSayHi(int pos, boolean isBoy, String say_hi_id) {
        // Same endpoint as addSayHi, with action_category=delete. Only say_hi_id goes to the
        // server, and pos and isBoy stay local.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/technician/user/sayHiOperate"))
                .params("action_category", "delete")
                .params("say_hi_id", say_hi_id).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (listener != null)
                    listener.requestFail(deleteTag, errCode, message);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel model, String message) {
                // Returns pos as a string (3 becomes "3") and isBoy as the payload, so the
                // listener can find and remove the matching local item.
                if (listener != null)
                    listener.requestSuccess(deleteTag, pos + "", isBoy);
            }
        });
    }

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }
}
