/*
 * Binds the seat picker used when sending a gift to microphone seats, showing each seat's label
 * and avatar and a rotating ring on selected seats. A row counts as selected when the adapter-wide
 * select-all flag is on or when the seat bean's own check flag is set. Changing the flag through
 * selectAllMic redraws every row.
 */
package com.bellenor.live.room.adapter;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.bellenor.live.R;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.List;

public class HnRoomMicGiftAdapter extends BaseQuickAdapter<TtEnterRoomMessageModel.DBean.RoomSeatBean, BaseViewHolder> {

    /**
     * When true, every row is drawn as selected and the per-item isCheck value is ignored.
     */
    private boolean mSelectAllMic = false;
    public HnRoomMicGiftAdapter(@Nullable List<TtEnterRoomMessageModel.DBean.RoomSeatBean> data) {
        super(R.layout.adapter_room_mic_gift, data);
    }

    /**
     * 全选择麦序
     */
    public void selectAllMic(boolean select){
        // notifyDataSetChanged forces rows already on screen to rebind; without it they would keep
        // their old selection look until scrolled.
        this.mSelectAllMic = select;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, TtEnterRoomMessageModel.DBean.RoomSeatBean item) {
        holder.setText(R.id.mTvMicNum,(getData().indexOf(item)+1)+"");
        // Seat "0" is labelled "主"; any other seat shows its raw seat number, which replaces the
        // index-based text set just above.
        if("0".equals(item.getRoom_seat_number())){
            holder.setText(R.id.mTvMicNum,"主");
        }else {
            holder.setText(R.id.mTvMicNum,item.getRoom_seat_number()+"");
        }
        FrescoImageUtilsKt.loadUrlMidStatic(holder.getView(R.id.mIvImg),item.getUser_avatar());
        // Both selected branches load anim_rotate_from_self, make it linear, set it to 4000 ms,
        // repeat it forever on the ring view and mark the number view selected.
        if(mSelectAllMic){
            holder.setVisible(R.id.mViewSelect,true);
            Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_from_self);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnim.setInterpolator(lin);
            rotateAnim.setDuration(4000);
            rotateAnim.setRepeatCount(Animation.INFINITE);// Repeat forever
            holder.getView(R.id.mViewSelect).startAnimation(rotateAnim);
            holder.getView(R.id.mTvMicNum).setSelected(true);
        }else if(item.isCheck()){
            holder.setVisible(R.id.mViewSelect,true);
            Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_from_self);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnim.setInterpolator(lin);
            rotateAnim.setDuration(4000);
            rotateAnim.setRepeatCount(Animation.INFINITE);// Repeat forever
            holder.getView(R.id.mViewSelect).startAnimation(rotateAnim);
            holder.getView(R.id.mTvMicNum).setSelected(true);
        }else {
            // Recycled rows can still carry a running rotation, so the unselected branch hides the
            // ring, clears its animation and unselects the number.
            holder.setVisible(R.id.mViewSelect,false);
            holder.getView(R.id.mTvMicNum).setSelected(false);
            holder.getView(R.id.mViewSelect).clearAnimation();
        }
    }
}
