/*
 * Loads the current user's invite summary and a paged list of invited people from two profile
 * endpoints, both sent as POST. Each parsed model is handed to a shared BaseViewCallback, tagged
 * with inviteInfoKey or invitePeopleKey. Neither method calls requesting() first, and on success
 * the message argument passed to the listener is null.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnInviteInfoModel;
import com.seldarel.model.HnInvitePeopleModel;

public class HnInviteBiz {
    private BaseActivity activity;
    /**
     * Read when each response arrives, so results are dropped while it is null.
     */
    private BaseViewCallback requestListener;

    /**
     * Passed as the first argument of requestSuccess and requestFail so one listener can tell the
     * two loads apart.
     */
    public final String inviteInfoKey="InviteInfo";
    public final String invitePeopleKey="InvitePeople";


    public void setRequestListener(BaseViewCallback requestListener) {
        this.requestListener = requestListener;
    }

    public BaseViewCallback getRequestListener() {
        return requestListener;
    }

    public HnInviteBiz(BaseActivity activity){
        this.activity=activity;
    }

    //获取邀请信息
    public void loadInviteInfo(){
        // A POST with no parameters.
        OkGo.<HnInviteInfoModel>post(NetConstant.setHttpUrl("/user/profile/inviteInfo"))
                .execute(new JsonCallback<HnInviteInfoModel>() {
                    @Override
                    public void onRequestSuccess(HnInviteInfoModel response, String msg) {
                        if (getRequestListener()!=null) {
                            // Unlike the heartbeat calls, null rather than an empty string is
                            // passed as the message.
                            getRequestListener().requestSuccess(inviteInfoKey, null, response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null) {
                            getRequestListener().requestFail(inviteInfoKey, status, msg);
                        }
                    }
                });
    }

    //获取受邀明细
    public void loadInvitePeople(int page){
        // The page number is sent as text: page 3 becomes page="3".
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("page", page + "");
        // The page size is fixed at 20, so each call asks for at most 20 invitees.
        hnHashMap.put("pagesize", "20");

        OkGo.<HnInvitePeopleModel>post(NetConstant.setHttpUrl("/user/profile/inviteDetail"))
                .params(hnHashMap)
                .execute(new JsonCallback<HnInvitePeopleModel>() {
                    @Override
                    public void onRequestSuccess(HnInvitePeopleModel response, String msg) {
                        if (getRequestListener()!=null) {
                            getRequestListener().requestSuccess(invitePeopleKey, null, response);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null) {
                            getRequestListener().requestFail(invitePeopleKey, status, msg);
                        }
                    }
                });

    }
}
