/*
 * Plays batches of small gift animations on a RoomGiftLayout, one batch at a time. addGiftMsg
 * starts a batch at once when nothing is running and queues it otherwise. The layout's end
 * listener clears the running flag and starts the head of the queue. While a batch is running,
 * batches sent by the current user jump to the front. clearAllData also marks the manager
 * destroyed, so setAnim rejects every later batch.
 */
package com.bellenor.live.room.manager;

import android.content.Context;
import android.widget.RelativeLayout;

import com.hn.library.control.HnUserControl;
import com.orhanobut.hawk.Hawk;
import com.bellenor.live.room.entity.TtSmallRoomGiftBean;
import com.bellenor.live.room.view.RoomGiftLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TtRoomGiftManager {
    private Context mContext;
    private RoomGiftLayout mRoomGiftLayout;
    /**
     * Busy flag: set when a non-empty batch starts, and cleared by the animation-end callback or
     * when setAnim rejects a batch.
     */
    private boolean IS_RUNIMG = false;

    /**
     * Waiting batches in play order; index 0 plays next. Writes copy the backing array, so
     * iteration sees a snapshot.
     */
    private CopyOnWriteArrayList<List<TtSmallRoomGiftBean>> mGiftData = new CopyOnWriteArrayList<>();

    private boolean onDestory = false;
    private boolean isAddHeight = true;//是否添加高度

    /**
     * 礼物动画
     */
    private synchronized void setAnim(List<TtSmallRoomGiftBean> bean) {
        if (mRoomGiftLayout == null || mContext == null) {
            IS_RUNIMG = false;
            return;
        }

        if (onDestory) {
            IS_RUNIMG = false;
            return;
        }

        if (bean.size() == 0) {
            IS_RUNIMG = false;
            return;
        }
        IS_RUNIMG = true;
        for (TtSmallRoomGiftBean roomGiftBean : bean) {
            // A positive send X selects the addHeart overload that also takes a start point;
            // otherwise the shorter overload is used.
            if (roomGiftBean.getSendX() > 0) {
                mRoomGiftLayout.addHeart(roomGiftBean.getUrl(), roomGiftBean.getToX(), roomGiftBean.getToY(), roomGiftBean.getSendX(), roomGiftBean.getSendY(), isAddHeight);
            } else {
                mRoomGiftLayout.addHeart(roomGiftBean.getUrl(), roomGiftBean.getToX(), roomGiftBean.getToY(), isAddHeight);
            }
        }
        // Empties the caller's list, so the list passed in is empty when this returns.
        bean.clear();
    }


    /**
     * 添加消息
     */
    public synchronized void addGiftMsg(List<TtSmallRoomGiftBean> bean, String giftUserId) {
        if (Hawk.get("app_in_background", false)) {
            return;
        }
        if (!IS_RUNIMG) {  //未动画运行
            setAnim(bean);
        } else {
            if (HnUserControl.getInstance().isCurrentUser(giftUserId)) {
                // Example: with queue [A, B], a batch C from the current user gives [C, A, B] and
                // plays next, while a batch from another user gives [A, B, C].
                mGiftData.add(0, bean);
            } else {
                mGiftData.add(bean);
            }
        }
    }

    public void clear() {
        if (mGiftData != null) {
            mGiftData.clear();
        }
        if (mRoomGiftLayout != null) {
            mRoomGiftLayout.clearAnimation();
        }
    }

    public void clearAllData() {
        onDestory = true;
        if (mGiftData != null) {
            mGiftData.clear();
        }
        if (mRoomGiftLayout != null) {
            mRoomGiftLayout.clearAnimation();
        }
    }


    public TtRoomGiftManager() {
    }

    public TtRoomGiftManager(RoomGiftLayout mRoomGiftLayout, Context context, boolean isAddWidth, boolean isLiveRoom) {
        super();
        this.mContext = context;
        // The isAddWidth argument becomes the last parameter that setAnim passes to addHeart.
        this.isAddHeight = isAddWidth;
        onDestory = false;
        this.mRoomGiftLayout = mRoomGiftLayout;
        this.mRoomGiftLayout.setLiveRoom(isLiveRoom);
        this.mRoomGiftLayout.setOnAnimationListener(new RoomGiftLayout.OnAnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                IS_RUNIMG = false;
                if (mGiftData.size() > 0) {
                    // Reads the head batch before removing it by index; setAnim has already
                    // emptied that list.
                    setAnim(mGiftData.get(0));
                    mGiftData.remove(0);
                }
            }
        });
    }
}
