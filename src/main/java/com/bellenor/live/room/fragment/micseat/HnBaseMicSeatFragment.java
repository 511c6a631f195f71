/*
 * Shared base for seat fragments, with a one-second tap guard and arithmetic that maps seats 0~7
 * to two columns. The room page passes in an HnMicSeatController and then drives the subclass
 * through the abstract methods. The other hooks have empty bodies, so a layout overrides only
 * those that match its own state.
 */
package com.bellenor.live.room.fragment.micseat;

import com.hn.library.base.BaseFragment;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.bellenor.live.room.entity.HnMicSeatLocationEntity;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.List;

/**
 * 各种房间麦位页面（普通、点单、电台、相亲、团战、圆桌）的基类：房间页面通过这些方法更新麦位，
 * 麦位上的操作通过 {@link HnMicSeatController} 交回房间页面。
 */
public abstract class HnBaseMicSeatFragment extends BaseFragment {
    /**
     * Null until setMicSeatController runs; subclass code that uses it earlier sees null.
     */
    protected HnMicSeatController mSeatController;

    /**
     * Time of the last accepted tap; 0 means none yet, so the first tap always passes.
     */
    private long mClickTime = 0;

    public void setMicSeatController(HnMicSeatController controller) {
        this.mSeatController = controller;
    }

    //检测点击间隔
    protected boolean showCanClickTouch() {
        // Taps within 1000 ms of the last accepted tap are rejected.
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        }
        // Only an accepted tap resets the clock. With a tap every 600 ms, the taps at 0 and 1200
        // pass and the one at 600 is rejected.
        mClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 左右两列的麦位（相亲、团战）：左列是麦位 0、1、4、5，右列是 2、3、6、7
     */
    protected boolean isLeftMicSeat(int seatPosition) {
        // Seats run in rows of four, split two and two: seat 5 gives 5 % 4 = 1, left, and seat 6
        // gives 2, right. Java's % keeps the sign, so -1 counts as left.
        return seatPosition % 4 < 2;
    }

    /**
     * 麦位在它那一列里的位置，不在 0~7 内为 -1
     */
    protected int leftOrRightMicSeatPos(int seatPosition) {
        if (seatPosition < 0 || seatPosition > 7) {
            return -1;
        }
        // Row times two plus the index within the pair: seat 5 gives 5/4*2 + 5%2 = 3, the fourth
        // of the left column 0, 1, 4, 5, and seat 6 gives 2 + 0 = 2 in the right column.
        return seatPosition / 4 * 2 + seatPosition % 2;
    }

    /**
     * 一列里的位置换回麦位
     */
    protected int getToMicSeat(boolean isLeft, int position) {
        // Inverse of leftOrRightMicSeatPos for positions 0~3: right position 2 gives 2/2*4 + 2 + 0
        // = 6. There is no range check, so position 4 yields seat 8 or 10.
        return position / 2 * 4 + (isLeft ? 0 : 2) + position % 2;
    }

    public abstract void openHeadSvga(boolean isOpen);

    public abstract void roomMicSeatUserMessageChange(HnRoomImMsgEntity entity, int seatPosition, String avatar, String nickname);

    public abstract void startAnimations(int micPosition);

    public abstract void forceStopAllAnimations();

    public abstract void roomMicSeatEmoticon(HnRoomImMsgEntity entity, int seatPosition);

    public abstract void roomMicSeatMagical(String url, int seatPosition);

    public abstract int roomGetMineMicPosition();

    public abstract void roomChangeRoomMessage(TtEnterRoomMessageModel.DBean roomBean);

    public abstract void userChangeMicSeat(int fromSeat, int toSeat);

    public abstract void roomMicSeatLock(int seatPosition, String openFlg);

    public abstract void roomMicSeatVoiceChange(int seatPosition, String voiceFlg, boolean isMine);

    public abstract void roomMicSeatHeartCoin(HnRoomImMsgEntity entity, int seatPosition, String heartValue);

    public abstract void roomMicSeatHeartCoinGift(HnRoomImGiftMsgEntity.DataBean data, int seatPosition, String heartValue);

    public abstract HnMicSeatVacancy roomMicSeatUpOrDown(HnRoomImMsgEntity entity, int seatPosition, boolean isUpSeat);

    public abstract void roomMicSearCountDown(int seatPosition, int second);

    public abstract void setShowHeart(String showHeart);

    public abstract void setWaitNumState(String waitNum, int waitLocation, String waitCategory);

    public abstract void cancelAllTimers();

    public abstract List<HnMicSeatVacancy> getMicSeatUserData();

    public abstract List<HnMicSeatLocationEntity> getMicSeatUserLocationData();

    public abstract HnRecomRoomViewEvent getRoomUserMicId(String userId);

    /**
     * Hooks from here down do nothing by default; layouts without that state can leave them alone.
     */
    public void notifyChangedMicSeat(List<HnMicSeatVacancy> data, int mineSeatNumber) {
    }

    public void seatMicSeatDate(List<HnMicSeatVacancy> data) {
    }

    public void teamBattlesSetStepName() {
    }

    public void setBlindStep(int step) {
    }

    public void setSelectLoveUser(String firstUserId, String secondUserId) {
    }

    public void setMicSeatHeartLevel(TtEnterRoomMessageModel.DBean.RoomFriendHatInfoBean hatInfo) {
    }

    public void setSelectLoveUserFinish(HnRoomImMsgEntity entity) {
    }

    /**
     * There are two overloads, so a team-battle value from a gift message and one from a plain
     * message reach handlers of the same name.
     */
    public void teamBattlesValueChange(HnRoomImGiftMsgEntity.DataBean.RoomTeamBattlesValueBean value) {
    }

    public void teamBattlesValueChange(HnRoomImMsgEntity.DataBean.RoomTeamBattlesValueBean value) {
    }

    public void teamBattlesFinish(HnRoomImMsgEntity entity) {
    }
}
