/*
 * Reports to the server that the current user visited another user's homepage, private chat or
 * voice, as a fire-and-forget multipart request whose response is ignored.
 */
package com.hn.library.control;

import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;

public class HnUserVisitBiz {
    /**
     * Values sent as the type parameter of recordVisit.
     */
    public static final String VISIT_HOMEPAGE = "user_visit_homepage";
    public static final String VISIT_PRIVATE_CHAT = "user_visit_private_chat";
    public static final String VISIT_LISTEN_VOICE = "user_visit_listen_voice";

    /**
     * synchronized only serializes building and enqueuing the request; the request itself runs
     * asynchronously and neither outcome is handled.
     */
    public static synchronized void recordVisit(String userId, String type){
        HnHashMap params = new HnHashMap();
        params.put("to_user_id", userId);
        params.put("type", type);
        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/user/user/userVisitStat")).params(params);
        postRequest.isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String errorMsg) {

            }

            @Override
            public void onRequestFailure(int statusCode, String errorMsg) {

            }
        });
    }
}
