/*
 * Shows an invite with the sender's nickname and a message, offering refuse and agree. Both
 * launchers go through start, which stores the type, message, room, user and nickname as extras.
 * On agree, a live-room invite hands off to HnRoomEnterActivity without a password step. Any other
 * type posts the id as team_id to join a team. Each branch closes this dialog.
 */
package com.bellenor.live.room.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.R;

/**
 * 收到进房邀请时弹出的窗口：直播间开播邀请（type 为 "live_room"）同意后进入该直播间；
 * 组队邀请同意后用邀请码加入队伍。
 */
public class HnRoomInviteDialogActivity extends BaseActivity {
    private String mType;
    private String mRoomId;
    private String mUserId;

    /**
     * 组队邀请
     */
    public static void luncher(Context context, String teamRoomId, String nickname) {
        // Team invites use the type "team", an empty user id, and a message built from the
        // nickname.
        start(context, "team", nickname + " 邀请你加入队伍", teamRoomId, "", nickname);
    }

    /**
     * 直播间开播邀请
     */
    public static void luncher(Context context, String type, String msg, String roomId, String userId, String nickname) {
        start(context, type, msg, roomId, userId, nickname);
    }

    private static void start(Context context, String type, String msg, String roomId, String userId, String nickname) {
        Intent intent = new Intent(context, HnRoomInviteDialogActivity.class)
                .putExtra("type", type)
                .putExtra("msg", msg)
                .putExtra("roomId", roomId)
                .putExtra("userId", userId)
                .putExtra("nickname", nickname);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_song_invite_dialog;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mType = getIntent().getStringExtra("type");
        mRoomId = getIntent().getStringExtra("roomId");
        mUserId = getIntent().getStringExtra("userId");
        ((TextView) findViewById(R.id.mTvName)).setText(getIntent().getStringExtra("nickname"));
        ((TextView) findViewById(R.id.mTvTime)).setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.mTvRefuse).setOnClickListener(v -> finish());
        findViewById(R.id.mTvAgree).setOnClickListener(v -> agree());
    }

    @Override
    public void getInitData() {
    }

    private void agree() {
        // Without a room id there is nothing to join, so the dialog just closes.
        if (TextUtils.isEmpty(mRoomId)) {
            finish();
            return;
        }
        if ("live_room".equals(mType)) {
            // needPwd is false, so the password dialog is skipped. mUserId is passed as the room
            // user id, with no invite user id.
            HnRoomEnterActivity.luncher(this, mRoomId, false, mUserId, null);
            finish();
            return;
        }
        OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/user/user/inviteCodeUser"))
                .params("team_id", mRoomId)
                .isMultipart(true)
                .execute(new JsonCallback<HnStringModel>(HnStringModel.class) {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // A failure shows the message and closes; there is no retry from here.
                        ToastUtils.show(msg);
                        finish();
                    }

                    @Override
                    public void onRequestSuccess(HnStringModel model, String msg) {
                        // The server message is shown only when data is present and its category
                        // is neither "game" nor "team". The dialog closes either way.
                        if (model.getD() != null && !"game".equals(model.getD().getCategory())
                                && !"team".equals(model.getD().getCategory())) {
                            ToastUtils.show(model.getD().getMsg());
                        }
                        finish();
                    }
                });
    }
}
