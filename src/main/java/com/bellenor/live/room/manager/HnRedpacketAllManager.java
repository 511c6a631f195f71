/*
 * Shows red-packet messages one at a time as a banner inside a horizontal scroll view and queues
 * any message that arrives while a banner is showing. Each banner runs three chained animations,
 * enter, second enter and exit, and the end of the exit animation calls next(). next hides the
 * banner and starts the oldest queued message. The visibility of the scroll view serves as the
 * busy flag. addData reads that view, which only the two-argument constructor sets. clearAllData
 * sets a destroy flag that stops the chain and empties the queue.
 */
package com.bellenor.live.room.manager;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局红包消息
 */

public class HnRedpacketAllManager {
    private Context mContext;
    private HorizontalScrollView mHScrollRedpacket;
    private LinearLayout mLlRedpacket;
    /**
     * The listeners set in the constructor play these in the order enter, enter2, exit.
     */
    private Animation highLevelEntenerAnima, highLevelEntenerAnima2, highLevelExitAnima;

    /**
     * Set by clearAllData; next and the first two listeners check it so that no further animation
     * starts after teardown.
     */
    private boolean onDestory = false;

    public HnRedpacketAllManager() {
    }

    private void next() {
        if (onDestory) {
            return;
        }

        if (mContext == null) {
            return;
        }
        if (mLlRedpacket == null) {
            return;
        }
        // Hiding both views first makes the visibility check below pass, so the next queued
        // message starts at once.
        mLlRedpacket.setVisibility(View.GONE);
        mHScrollRedpacket.setVisibility(View.GONE);


        if(mHScrollRedpacket.getVisibility() != View.VISIBLE){
            if (mEnterData != null && mEnterData.size() > 0) {
                HnRoomImMsgEntity.DataBean enterBean = mEnterData.get(0);
                // Messages are taken from the head, so they are shown in the order addData queued
                // them.
                mEnterData.remove(0);
                setAnim(enterBean);
            }
        }
    }

    private void setAnim(HnRoomImMsgEntity.DataBean enterBean) {
        if (mLlRedpacket == null || mContext == null) {
            return;
        }

        // If building the text throws, the views keep their current visibility, but the enter
        // animation below still starts.
        try {
            //设置文字颜色
            mSpannableString = new SpannableString((enterBean.getFuser().getUser_nicknameLength()) + " " + "在【" + enterBean.getRoomNameLength() + "】发了一个红包");
            // The text begins with the nickname, so the yellow span runs from 0 to the nickname's
            // length; for a nickname of "Ann" it covers [0, 3).
            mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF00")), 0, enterBean.getFuser().getUser_nicknameLength().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) mLlRedpacket.findViewById(R.id.mTvAllRedpacketName)).setText((mSpannableString));
            mHScrollRedpacket.setVisibility(View.VISIBLE);
            mLlRedpacket.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
        // Starts the chain; the listener of each animation launches the next one.
        mLlRedpacket.startAnimation(highLevelEntenerAnima);
    }

    private SpannableString mSpannableString;

    /**
     * FIFO queue of messages waiting for the banner; addData creates it on first use.
     */
    private List<HnRoomImMsgEntity.DataBean> mEnterData;

    /**
     * A message is shown at once when the scroll view is not visible and queued otherwise; setAnim
     * makes the view visible and next hides it again.
     */
    public synchronized void addData(HnRoomImMsgEntity.DataBean mData) {
        if (mEnterData == null)
            mEnterData = new ArrayList<>();
        if(mHScrollRedpacket.getVisibility() != View.VISIBLE){
            setAnim(mData);
        }else{
            mEnterData.add(mData);
        }

    }

    //  处理资源释放
    public void clearAllData() {
        // The flag is set before the animations are cancelled, so any end callbacks that fire
        // during cancellation return without starting another animation.
        onDestory = true;
        if (highLevelEntenerAnima != null) {
            highLevelEntenerAnima.cancel();
        }
        if (highLevelEntenerAnima2 != null) {
            highLevelEntenerAnima2.cancel();
        }
        if (highLevelExitAnima != null) {
            highLevelExitAnima.cancel();
        }
           // Only the constructor loads the animations and clears the flag, so this instance
           // cannot be reused after teardown.
           highLevelEntenerAnima = null;
           highLevelEntenerAnima2 = null;
           highLevelExitAnima = null;

            if (mLlRedpacket != null) {
                mLlRedpacket.clearAnimation();
            }

            // Queued messages are dropped and never shown.
            if (mEnterData != null) {
                mEnterData.clear();
            }
    }

    /**
     * The scroll view must contain mLlRedpacketComing, which becomes the banner that is animated.
     */
    public HnRedpacketAllManager(final HorizontalScrollView mHScrollRedpacket, final Context mContext) {
        this.mContext = mContext;
        this.mHScrollRedpacket = mHScrollRedpacket;
        mLlRedpacket = (LinearLayout) mHScrollRedpacket.findViewById(R.id.mLlRedpacketComing);
        onDestory = false;
        highLevelEntenerAnima = AnimationUtils.loadAnimation(mContext, R.anim.enter_to_right);
        // setFillAfter keeps the end state of each animation, so the banner stays where one
        // animation leaves it until the next animation begins.
        highLevelEntenerAnima.setFillAfter(true);
        highLevelEntenerAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mContext == null) {
                    return;
                }
                if (onDestory) {
                    return;
                }
                if (mLlRedpacket != null) {
                    mLlRedpacket.startAnimation(highLevelEntenerAnima2);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        highLevelEntenerAnima2 = AnimationUtils.loadAnimation(mContext, R.anim.enter_to_right2);
        highLevelEntenerAnima2.setFillAfter(true);
        highLevelEntenerAnima2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mContext == null) {
                    return;
                }
                if (onDestory) {
                    return;
                }

                if (mLlRedpacket != null) {
                    mLlRedpacket.startAnimation(highLevelExitAnima);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        highLevelExitAnima = AnimationUtils.loadAnimation(mContext, R.anim.hide_to_left);
        highLevelExitAnima.setFillAfter(true);
        highLevelExitAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The exit animation closes the cycle: next hides the banner and pulls the next
                // queued message, if there is one.
                next();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
