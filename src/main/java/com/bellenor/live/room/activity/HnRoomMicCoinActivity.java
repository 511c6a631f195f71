/*
 * Lists each mic seat's heart value for a room. onCreateNew sets up the recycler with an empty
 * adapter. getInitData posts the room id to the seat-stat endpoint and replaces the adapter's list
 * with the returned rows. A failure shows the server message and leaves the list as it was.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRoomMicCoinModel;
import com.bellenor.live.R;
import com.bellenor.live.room.adapter.HnRoomMicCoinAdapter;

import java.util.ArrayList;

/**
 * 房间各麦位的心动值统计
 */
public class HnRoomMicCoinActivity extends BaseActivity {
    private String mRoomId;
    private HnRoomMicCoinAdapter mAdapter;

    /**
     * The room id travels as the "roomId" extra and is read back in onCreateNew.
     */
    public static void luncher(Activity activity, String roomId) {
        activity.startActivity(new Intent(activity, HnRoomMicCoinActivity.class).putExtra("roomId", roomId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_room_mic_coin;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle("麦位心动值");
        setShowBack(true);
        mRoomId = getIntent().getStringExtra("roomId");
        RecyclerView recycler = findViewById(R.id.mRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list can render before the reply arrives.
        mAdapter = new HnRoomMicCoinAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void getInitData() {
        OkGo.<HnRoomMicCoinModel>post(NetConstant.setHttpUrl("/live/room/seatHeartValueStat"))
                .params("room_id", mRoomId)
                .isMultipart(true)
                .execute(new JsonCallback<HnRoomMicCoinModel>(HnRoomMicCoinModel.class) {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomMicCoinModel model, String msg) {
                        // A reply that arrives after finishing, or one missing its data or list,
                        // leaves the adapter untouched.
                        if (isFinishing() || model == null || model.getD() == null || model.getD().getList() == null) {
                            return;
                        }
                        mAdapter.setList(model.getD().getList());
                    }
                });
    }
}
