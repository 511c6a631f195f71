/*
 * Shows the name and cover of the room just left, with a collect button. Tapping it posts the room
 * id to the collect endpoint. The close button, or a successful collect, finishes the screen. The
 * extras set by luncher are the only input.
 */
package com.bellenor.live.room.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.R;

/**
 * 退出房间后提示收藏这个房间（服务端 is_notify 为 "Y" 时打开）
 */
public class HnRoomExitCollectActivity extends BaseActivity {
    /**
     * Sent as room_id when collecting.
     */
    private String mRoomId;

    public static void luncher(Context context, String roomId, String roomName, String roomCover) {
        Intent intent = new Intent(context, HnRoomExitCollectActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("roomName", roomName)
                .putExtra("roomCover", roomCover);
        // From a context that is not an Activity, the new-task flag is needed to start the screen.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_room_exit_collect;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mRoomId = getIntent().getStringExtra("roomId");
        ((TextView) findViewById(R.id.mTvRoomName)).setText(getIntent().getStringExtra("roomName"));
        ((FrescoImageView) findViewById(R.id.mIvImg)).setImageURI(getIntent().getStringExtra("roomCover"));
        findViewById(R.id.mIvClose).setOnClickListener(v -> finish());
        findViewById(R.id.mTvCollect).setOnClickListener(v -> collectRoom());
    }

    /**
     * Nothing to load here; all data arrives as extras.
     */
    @Override
    public void getInitData() {
    }

    private void collectRoom() {
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setCollect"))
                .params("room_id", mRoomId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>(BaseResponseModel.class) {
                    // On failure the server message is shown and the screen stays open, so the
                    // user can tap collect again.
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // Success shows a fixed string rather than the server message, then closes
                        // the screen.
                        ToastUtils.showToast(getString(R.string.collect_success));
                        finish();
                    }
                });
    }
}
