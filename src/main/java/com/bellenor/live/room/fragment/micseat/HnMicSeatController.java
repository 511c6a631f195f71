/*
 * Declares the calls a mic-seat screen makes back into its host. They cover reads of the current
 * seat users, their on-screen locations and the caller's own seat, plus a set of seat and dialog
 * actions that the implementer carries out.
 */
package com.bellenor.live.room.fragment.micseat;

import com.bellenor.live.room.entity.HnMicSeatLocationEntity;
import com.bellenor.live.room.entity.HnMicSeatVacancy;

import java.util.List;

/**
 * 麦位页面交给房间页面处理的操作（实现者为 HnRoomFragment）
 */
public interface HnMicSeatController {
    /**
     * 点击排麦
     */
    void clickToWaitMicSeat(boolean isOpenBackDefaultFooter);

    List<HnMicSeatVacancy> getMicSeatUserData();

    List<HnMicSeatLocationEntity> getMicSeatUserLocationData();

    /**
     * 自己所在的麦位，-1 为不在麦上
     */
    int getMineMicSeatPosition();

    void onChangeMicSeatNumber(int seat, int change);

    void onGotoMicSeat(String micSeat);

    /**
     * The seat is an int position here but a String in onGotoMicSeat and onSetRoomMicLock, so
     * callers convert between the two forms.
     */
    void onLeveaMicSeat(int position);

    void onSetMicHeartCoin(String userId, boolean isMute);

    void onSetMicTimerState(String userId, String time, String status);

    void onSetRoomMicLock(String seatNumber, String place);

    void onShowHeartGiftListDialog(String userId);

    void onShowUserMessageDialig(String userId, boolean joinOnMic);

    void onChangeTvGoMicAndNumBackground(int background);
}
