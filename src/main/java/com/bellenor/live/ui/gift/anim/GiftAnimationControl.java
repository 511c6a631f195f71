/*
 * Plays incoming gift banners in two GiftFrameLayout slots and queues the rest. loadGift first
 * lets a slot already showing a combinable gift absorb the new count. Otherwise it starts the gift
 * in whichever slot is not showing, and if both are busy it queues it. When a slot's animator set
 * ends, the listener receives the finished model, the slot is cleared and hidden, and the head of
 * the queue plays in that same slot. Every method touching the queue or the slots is synchronized
 * on this instance.
 */
package com.bellenor.live.ui.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.hn.library.control.HnUserControl;

import java.util.concurrent.CopyOnWriteArrayList;

public class GiftAnimationControl {

    private GiftFrameLayout giftFrameLayout1;
    private GiftFrameLayout giftFrameLayout2;
    /**
     * Pending gifts, oldest at index 0, except that the current user's gifts are put at the front.
     * It is null after the no-argument constructor until the first gift is queued.
     */
    private CopyOnWriteArrayList<GiftModel> mGiftQueue;
    private GiftAnimationEndListener mListener;

    public GiftAnimationControl() {
    }

    /**
     * A new gift merges with a queued gift that has the same gift id, sender, other id and base
     * number, when both are animated and neither is a box. The last such entry gets the counts
     * summed: queued 2 plus new 3 leaves one entry of 5.
     */
    private synchronized void addGiftQueue(GiftModel model) {
        if (mGiftQueue != null) {
            if (mGiftQueue.size() == 0) {
                mGiftQueue.add(model);
            } else {
                int index = -1;
                for (GiftModel giftModel : mGiftQueue) {
                    if (giftModel.getGiftId().equals(model.getGiftId())
                            && giftModel.getSendUserId().equals(model.getSendUserId())
                            && giftModel.getOtherId().equals(model.getOtherId())
                            && giftModel.getGiftBaseNum() == model.getGiftBaseNum()
                            && giftModel.isHaveAnim() && model.isHaveAnim()
                            && !giftModel.isBox() && !model.isBox()
                    ) {
                        index = mGiftQueue.indexOf(giftModel);
                    }
                }
                if (index != -1) {
                    mGiftQueue.get(index).setGiftCuont(mGiftQueue.get(index).getGiftCuont() + model.getGiftCuont());
                } else {
                    // An unmerged gift from the current user is placed ahead of all waiting gifts.
                    if (HnUserControl.getInstance().isCurrentUser(model.getSendUserId())) {
                        mGiftQueue.add(0, model);
                    } else {
                        mGiftQueue.add(model);
                    }
                }
            }
        } else {
            mGiftQueue = new CopyOnWriteArrayList<>();
            mGiftQueue.add(model);
        }
    }


    /**
     * 动画结束时调用下一个动画
     */
    private synchronized void next(GiftFrameLayout view, AnimatorSet animatorSet) {
        // Hides the finished slot, then plays the queue head in it and removes that entry. An
        // empty queue leaves the slot hidden.
        if (view == null)
            return;
        view.setVisibility(View.GONE);
        synchronized (mGiftQueue) {
            if (mGiftQueue.size() > 0) {
                sendGiftAnimation(view, mGiftQueue.get(0));
                mGiftQueue.remove(0);
            }
        }
    }

    private synchronized void sendGiftAnimation(GiftFrameLayout view, GiftModel model) {
        // The slot is marked as showing before it starts, so loadGift routes later gifts to the
        // other slot or to the queue while this one runs.
        view.setShowing();
        view.setModel(model);
        view.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = view.startAnimation2();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mListener != null) {
                    mListener.endAnimation(view.getModel());
                }
                animatorSet.addListener(null);
                // Cleanup failures are swallowed so next still runs and the queue keeps draining.
                try {
                    view.clear();
                    view.clearAnimation();
                } catch (Exception ignore) {
                }
                next(view, animatorSet);
            }
        });
    }

    public GiftAnimationControl(GiftFrameLayout giftFrameLayout1, GiftFrameLayout giftFrameLayout2) {
        this.giftFrameLayout1 = giftFrameLayout1;
        this.giftFrameLayout2 = giftFrameLayout2;
        mGiftQueue = new CopyOnWriteArrayList<>();
    }

    /**
     * Drops every queued gift and resets both slots to cleared, unanimated and hidden.
     */
    public synchronized void clearData() {
        if (mGiftQueue != null) {
            mGiftQueue.clear();
        }
        if (giftFrameLayout1 != null) {
            giftFrameLayout1.clear();
            giftFrameLayout1.clearAnimation();
            giftFrameLayout1.setVisibility(View.GONE);
        }
        if (giftFrameLayout2 != null) {
            giftFrameLayout2.clear();
            giftFrameLayout2.clearAnimation();
            giftFrameLayout2.setVisibility(View.GONE);
        }
    }


    /**
     * 加载礼物 如果满足条件就飞,满足飞的条件是,
     * 至少有一个gif的view是!showing,
     * 都在showing时,就放到队列中播放
     */
    public synchronized void loadGift(GiftModel model) {
        // A gift that a slot reports as addable only raises that slot's repeat count by the
        // model's count; it is neither played again nor queued.
        if (giftFrameLayout1 != null && giftFrameLayout1.isThisAddGift(model)) {
            giftFrameLayout1.setNumRepeatCount(model.getGiftCuont());
            return;
        }
        if (giftFrameLayout2 != null && giftFrameLayout2.isThisAddGift(model)) {
            giftFrameLayout2.setNumRepeatCount(model.getGiftCuont());
            return;
        }
        if (giftFrameLayout1 != null && !giftFrameLayout1.isShowing()) {
            sendGiftAnimation(giftFrameLayout1, model);
            return;
        }

        if (giftFrameLayout2 != null && !giftFrameLayout2.isShowing()) {
            sendGiftAnimation(giftFrameLayout2, model);
            return;
        }
        addGiftQueue(model);
    }

    public void setGiftAnimationEndListener(GiftAnimationEndListener listener) {
        this.mListener = listener;
    }

}
