/*
 * Wraps one seat record for the mic seat list and copies its seat number into seatIndex at
 * construction. It also holds a visibility flag and a speaking-halo animator. initAnimator
 * replaces the animator whenever the item is bound to a new SVGA view, stopping the previous one
 * first. startAnimation does nothing until initAnimator has run.
 */
package com.bellenor.live.room.entity;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.view.HnSpeakHaloAnimator;

/**
 * 麦位列表的一项：包着房间数据里的麦位 seat，另带麦位下标和说话光圈动画。
 */
public class HnMicSeatVacancy {
    private TtEnterRoomMessageModel.DBean.RoomSeatBean seat;
    private String seatIndex;
    private boolean show;
    private HnSpeakHaloAnimator animator;

    public HnMicSeatVacancy() {
    }

    /**
     * seatIndex is copied once here; a later setSeat does not update it, and a null seat leaves it
     * null.
     */
    public HnMicSeatVacancy(TtEnterRoomMessageModel.DBean.RoomSeatBean seat) {
        this.seat = seat;
        if (seat != null) {
            this.seatIndex = seat.getRoom_seat_number();
        }
    }

    /**
     * 麦克风状态，"Y" 为开麦
     */
    public String getSeatState() {
        // Returns null when no seat is set.
        return seat == null ? null : seat.getRoom_seat_voice_flg();
    }

    /**
     * 绑定到当前显示这个麦位的说话光圈
     */
    public void initAnimator(Context context, SVGAImageView svga) {
        // The old animator is force-stopped before it is replaced, so it does not keep driving a
        // view this item no longer uses.
        if (animator != null) {
            animator.forceStop();
        }
        animator = new HnSpeakHaloAnimator(context, svga);
    }

    public void startAnimation() {
        if (animator != null) {
            animator.startAnimation();
        }
    }

    public HnSpeakHaloAnimator getAnimator() {
        return animator;
    }

    public TtEnterRoomMessageModel.DBean.RoomSeatBean getSeat() {
        return seat;
    }

    public void setSeat(TtEnterRoomMessageModel.DBean.RoomSeatBean seat) {
        this.seat = seat;
    }

    public String getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(String seatIndex) {
        this.seatIndex = seatIndex;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
