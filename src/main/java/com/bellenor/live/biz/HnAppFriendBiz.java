/*
 * Fetches pages of users who can be invited into a live room and sends room invitations, one user
 * or everyone at once. Each call is an OkGo multipart POST whose reply goes to the
 * BaseViewCallback set through setListener, tagged friendListTag or friendInviteTag. The listener
 * is read when the reply arrives, and if none is set then the reply is dropped.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRoomFriendModel;
import com.seldarel.model.HnStringModel;

public class HnAppFriendBiz {
    private BaseActivity activity;
    private BaseViewCallback listener;
    public final String friendListTag = "FriendList";
    public final String friendInviteTag = "FriendInvite";

    public HnAppFriendBiz(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载好友列表
     */
    public void loadFriendList(int page) {
        // Pages hold 60 entries, and the page number is sent as text, so page 1 goes as "1".
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("page", page + "");
        hnHashMap.put("pagesize", "60");
        OkGo.<HnRoomFriendModel>post(NetConstant.setHttpUrl("/live/room/inviteUserList"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnRoomFriendModel>() {
                    @Override
                    public void onRequestSuccess(HnRoomFriendModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(friendListTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(friendListTag, code, msg);
                        }
                    }
                });
    }

    /**
    *  发送邀请
    * is_all	是是否邀请全部 Y:是 将屏蔽 to_user_id  N:否
    * to_user_id	否 被邀请人ID 当is_all为N时，该参数必传
    * */
    public void sendRoomInvite(final boolean all, String to_user_id, final int position){
        // Progress is signalled before the request is built so the view can show it while the
        // invite is pending.
        if(listener!=null){
            listener.requesting();
        }
        HnHashMap hnHashMap = new HnHashMap();
        // With all true, is_all is "Y" and to_user_id is left out, so the given id is ignored.
        // With all false, is_all is "N" and to_user_id is posted.
        hnHashMap.put("is_all",all?"Y":"N");
        if(!all){
            hnHashMap.put("to_user_id",to_user_id);
        }
        OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/live/room/sendRoomInvite"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnStringModel>() {
                    @Override
                    public void onRequestSuccess(HnStringModel d, String msg) {
                        if (listener != null) {
                            // all and position are final so the anonymous callback can capture
                            // them. The all flag is written onto the reply's data before it is
                            // passed on. The position comes back as text so the receiver can
                            // update the matching row; for example, position 2 arrives as "2".
                            d.getD().setAll(all);
                            listener.requestSuccess(friendInviteTag, position+"", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(friendInviteTag, position, msg);
                        }
                    }
                });
    }

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }
}
