/*
 * Entry point used before opening a live room. The static launchers all funnel into start, which
 * drops calls without a usable room id and packs the arguments as extras. onCreateNew reads them
 * back. getInitData then either asks for a password or goes straight to enterRoom, which posts the
 * room id with an optional password and inviter. A successful reply is stamped with the inviter
 * and join flag and handed to NewLiveRoomActivity. Each handled outcome, including a cancelled
 * password dialog or an empty reply, finishes this activity.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnLoginModel;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.dialog.HnEditChatPwdDialog;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

/**
 * 进入房间的入口：加锁房间先要密码（房主本人不用），再向服务端进房（/live/room/enter），
 * 拿到房间数据后打开房间页面，自己随即关闭。
 */
public class HnRoomEnterActivity extends BaseActivity {
    private String mRoomId;
    private boolean mNeedPwd;
    private String mRoomUserId;
    private String mInviteUserId;
    private String mTrackConst;
    /**
     * Passed on as the first-join flag; defaults to true when the extra is missing.
     */
    private boolean mJoin;

    public static void luncher(Context context, String roomId, boolean needPwd, String roomUserId, String inviteUserId) {
        // This overload defaults join to true.
        luncher(context, roomId, needPwd, roomUserId, inviteUserId, true);
    }

    public static void luncher(Context context, String roomId, boolean needPwd, String roomUserId, String inviteUserId,
                               boolean join) {
        start(context, "", roomId, needPwd, roomUserId, inviteUserId, join);
    }

    /**
     * 进入自己的房间
     */
    public static void luncher(Context context, String roomId, boolean needPwd, HnLoginModel.DBean owner,
                               String inviteUserId) {
        // A null owner becomes an empty room user id.
        luncher(context, roomId, needPwd, owner == null ? "" : owner.getUser_id(), inviteUserId);
    }

    /**
     * trackConst 为进房来源（埋点）
     */
    public static void actionStart(Activity activity, String trackConst, String roomId, boolean needPwd,
                                   String roomUserId, String inviteUserId) {
        actionStart(activity, trackConst, roomId, needPwd, roomUserId, inviteUserId, true);
    }

    public static void actionStart(Activity activity, String trackConst, String roomId, boolean needPwd,
                                   String roomUserId, String inviteUserId, boolean join) {
        start(activity, trackConst, roomId, needPwd, roomUserId, inviteUserId, join);
    }

    private static void start(Context context, String trackConst, String roomId, boolean needPwd, String roomUserId,
                              String inviteUserId, boolean join) {
        // No context, an empty room id, or the id "0" starts nothing.
        if (context == null || TextUtils.isEmpty(roomId) || "0".equals(roomId)) {
            return;
        }
        Intent intent = new Intent(context, HnRoomEnterActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("needPwd", needPwd)
                .putExtra("roomUserId", roomUserId)
                .putExtra("inviteUserId", inviteUserId)
                .putExtra("trackConst", trackConst)
                .putExtra("join", join);
        // Starting an activity from a context that is not an Activity needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        // No layout; the screen shows only the password dialog and the progress indicator.
        return 0;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mRoomId = getIntent().getStringExtra("roomId");
        mNeedPwd = getIntent().getBooleanExtra("needPwd", false);
        mRoomUserId = getIntent().getStringExtra("roomUserId");
        mInviteUserId = getIntent().getStringExtra("inviteUserId");
        mTrackConst = getIntent().getStringExtra("trackConst");
        mJoin = getIntent().getBooleanExtra("join", true);
    }

    @Override
    public void getInitData() {
        // 房主进自己的房间不用输密码
        if (mNeedPwd && !HnUserControl.getInstance().isCurrentUser(mRoomUserId)) {
            // Confirming sends the entered password; cancelling closes this screen, so nothing is
            // left open behind the dialog.
            HnEditChatPwdDialog.newInstance().setOnSureListener(new HnEditChatPwdDialog.OnSureListener() {
                @Override
                public void onSure(String pwd) {
                    enterRoom(pwd);
                }

                @Override
                public void onCancle() {
                    finish();
                }
            }).show(getSupportFragmentManager(), "roomPwd");
        } else {
            enterRoom("");
        }
    }

    private void enterRoom(final String roomAuth) {
        // The progress indicator stays up until done() runs in either callback.
        showDoing("", null);
        HnHashMap params = new HnHashMap();
        params.put("room_id", mRoomId);
        // room_auth and invite_user_id are sent only when they are non-empty.
        if (!TextUtils.isEmpty(roomAuth)) {
            params.put("room_auth", roomAuth);
        }
        if (!TextUtils.isEmpty(mInviteUserId)) {
            params.put("invite_user_id", mInviteUserId);
        }
        OkGo.<TtEnterRoomMessageModel>post(NetConstant.setHttpUrl("/live/room/enter"))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<TtEnterRoomMessageModel>(TtEnterRoomMessageModel.class) {
                    @Override
                    public void onRequestSuccess(TtEnterRoomMessageModel model, String msg) {
                        // A reply that arrives after the activity has begun finishing is dropped.
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        if (model == null || model.getD() == null) {
                            finish();
                            return;
                        }
                        TtEnterRoomMessageModel.DBean bean = model.getD();
                        // The reply bean carries the inviter and the join flag into the room page,
                        // alongside the password that was used.
                        bean.setInviteUserId(mInviteUserId);
                        bean.setFirstJoin(mJoin);
                        NewLiveRoomActivity.startFromEnter(HnRoomEnterActivity.this, bean, roomAuth, mTrackConst, mJoin);
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        // Shows the server message and closes the screen, so a retry means
                        // launching again.
                        ToastUtils.showToast(msg);
                        finish();
                    }
                });
    }
}
