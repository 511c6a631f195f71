/*
 * Binds one page of the PK ranking carousel: two rooms side by side, each with cover, name and its
 * own tap target. initView looks up the child views, and updateUI fills them from a ListBean and
 * wires each side to open that room through HnRoomEnterActivity using the Activity passed in at
 * construction.
 */
package com.bellenor.live.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnPartyPkRankRoomModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;

/**
 * 正在 PK 的两个房间（榜单轮播的一页），点房间进入该房间
 */
public class PkRankRoomViewHolder extends Holder<HnPartyPkRankRoomModel.DBean.ListBean> {
    /**
     * Kept so the click handlers have an Activity to launch the room screen from.
     */
    private final Activity mActivity;
    private FrescoImageView mIvRoom;
    private FrescoImageView mIvAcceptRoom;
    private TextView mTvRoom;
    private TextView mTvAcceptRoom;
    private View llRoom;
    private View llAcceptRoom;

    public PkRankRoomViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.mActivity = activity;
    }

    @Override
    protected void initView(View itemView) {
        // updateUI dereferences these fields directly, so it depends on initView having run on
        // this item view first.
        mIvRoom = itemView.findViewById(R.id.mIvRoom);
        mIvAcceptRoom = itemView.findViewById(R.id.mIvAcceptRoom);
        mTvRoom = itemView.findViewById(R.id.mTvRoom);
        mTvAcceptRoom = itemView.findViewById(R.id.mTvAcceptRoom);
        llRoom = itemView.findViewById(R.id.llRoom);
        llAcceptRoom = itemView.findViewById(R.id.llAcceptRoom);
    }

    @Override
    public void updateUI(HnPartyPkRankRoomModel.DBean.ListBean data) {
        mIvRoom.setImageURI(data.getRoom_cover());
        mTvRoom.setText(data.getRoom_name());
        mIvAcceptRoom.setImageURI(data.getAccept_room_cover());
        mTvAcceptRoom.setText(data.getAccept_room_name());
        // Listeners are set again on every bind, so a reused page opens the room of the data bound
        // last, not an earlier one.
        llRoom.setOnClickListener(v -> HnRoomEnterActivity.luncher(mActivity, data.getRoom_id(), false, "", null));
        llAcceptRoom.setOnClickListener(v -> HnRoomEnterActivity.luncher(mActivity, data.getAccept_room_id(), false, "", null));
    }
}
