/*
 * Shows room-wide notice banners one at a time inside a caller-supplied FrameLayout and queues any
 * that arrive while one is on screen. addRoomNotify either renders a notice at once through
 * setEnterAnim or appends it to mEnterData, using the frame's visibility as the busy flag.
 * setEnterAnim inflates a layout chosen by the notice type, fills it and starts showAnima. When
 * showAnima ends, a post waits 1100 ms and then starts hideAnima, whose end calls nextAnim to
 * empty the frame and render the head of the queue. clearAllData sets onDestory so pending
 * callbacks stop, and only the two-argument constructor sets up the frame, context and animations.
 */
package com.bellenor.live.room.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.orhanobut.hawk.Hawk;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnRoomNotifyBean;

import java.util.ArrayList;
import java.util.List;

public class TtRoomNotifyManager {
    /**
     * Holds the single inflated banner; when it is VISIBLE, addRoomNotify queues new notices
     * instead of showing them.
     */
    private FrameLayout mFrameNotify;

    private Context mContext;
    /**
     * showAnima slides the banner in from the right and hideAnima slides it out to the left; both
     * are built in the constructor and set to null by clearAllData.
     */
    private Animation showAnima, hideAnima;
    /**
     * FIFO queue of notices waiting for the current banner to finish; it is created lazily in
     * addRoomNotify and nextAnim consumes it from index 0.
     */
    private List<HnRoomNotifyBean> mEnterData;

    /**
     * Replaces %notify_title% in egg messages and is highlighted as the first span candidate in
     * the six-argument generateEggSp.
     */
    private String noticeTitle = "官方公告：";
    /**
     * Set only by clearAllData and reset only by the two-argument constructor; while true, the
     * delayed hide and nextAnim return early, which stops the queue chain.
     */
    private boolean onDestory = false;

    /**
     * Leaves the frame, context, animations and queue null.
     */
    public TtRoomNotifyManager() {

    }

    /**
     * Returns silently without a frame or context; otherwise any exception while building the
     * banner skips this notice and moves on to the next queued one.
     */
    @SuppressLint("SetTextI18n")
    private void setEnterAnim(HnRoomNotifyBean bean) {
        if (mFrameNotify == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        try {
            // Clears the previous banner first so the frame never holds more than one child.
            if (mFrameNotify.getChildCount() != 0) {
                mFrameNotify.removeAllViews();
            }
            // Moves the banner 20dp from the top for whole-room gifts and 30dp for every other
            // type, but only when the parent gave margin-capable layout params.
            if (mFrameNotify.getLayoutParams() != null) {
                ViewGroup.LayoutParams lp = mFrameNotify.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) lp;
                    if ("giftAllRoom".equals(bean.getNotifyType())) {
                        margin.topMargin = NetworkUtils.dp2px(mFrameNotify.getContext(), 20f);
                    } else {
                        margin.topMargin = NetworkUtils.dp2px(mFrameNotify.getContext(), 30f);
                    }
                    mFrameNotify.setLayoutParams(margin);
                }
            }
            // Maps the type string to a layout case; unknown strings become -1, so nothing is
            // inflated, the frame's visibility is left unchanged and no animation runs. A null
            // type makes the string switch throw, and the catch below handles it.
            int type;
            switch (bean.getNotifyType()) {
                case "TreasureChest":
                    type = 4;
                    break;
                case "Notify_Alchemical":
                    type = 5;
                    break;
                case "boxGiftRoom":
                    type = 0;
                    break;
                case "giftAllRoom":
                    type = 1;
                    break;
                case "eggAllRoom":
                    type = 2;
                    break;
                case "eggSingleRoom":
                    type = 3;
                    break;
                default:
                    type = -1;
                    break;
            }

            // Each branch sets the frame VISIBLE before starting showAnima, because addRoomNotify
            // reads that visibility to decide whether to queue.
            switch (type) {
                case 0://礼物宝箱
                    // Gift-box notice: sender avatar, gift icon, and box icon loaded at size 50f,
                    // with the sender and receiver names highlighted in "X送给Y".
                    View mViewBox = LayoutInflater.from(mContext).inflate(R.layout.room_anim_box_open_gift, null);
                    mFrameNotify.addView(mViewBox);
                    FrescoImageUtilsKt.loadUrlMidStatic(mViewBox.findViewById(R.id.mIvUserHead), bean.getUserAvatar());
                    FrescoImageUtilsKt.loadBigImage(mViewBox.findViewById(R.id.mIvSendGiftLogo), bean.getGiftIcon());
                    FrescoImageUtilsKt.loadUrlSizedMid(mViewBox.findViewById(R.id.mIvBoxLogo), bean.getBoxIcon(), 50f);
                    ((TextView) mViewBox.findViewById(R.id.mTvSendGiftNum)).setText("x" + bean.getGiftNumber());
                    ((TextView) mViewBox.findViewById(R.id.mTvBoxNumber)).setText("x" + bean.getBoxNumber());
                    ((QMUISpanTouchFixTextView) mViewBox.findViewById(R.id.qtvSendInfo)).setText(generateEggSp(bean.getUserName() + "送给" + bean.getOtherUserName(), bean.getUserName(), bean.getOtherUserName()));
                    mFrameNotify.setVisibility(View.VISIBLE);
                    mFrameNotify.startAnimation(showAnima);
                    break;
                case 1://全房礼物
                    View mView = LayoutInflater.from(mContext).inflate(R.layout.room_anim_gift_all_room, null);
                    mFrameNotify.addView(mView);
                    // Selecting the text view is what lets a marquee-ellipsized TextView scroll,
                    // if the layout uses that mode.
                    FrescoImageUtilsKt.loadBigImage(mView.findViewById(R.id.mIvSendGiftLogo),bean.getGiftIcon());
                    ((QMUISpanTouchFixTextView) mView.findViewById(R.id.qtvSendInfo)).setSelected(true);
                    ((QMUISpanTouchFixTextView) mView.findViewById(R.id.qtvSendInfo)).setText("       " + bean.getUserName() + "对" + bean.getOtherUserName() + bean.getSend_gift_text() + "，壕刷" + bean.getGiftName() + "x" + bean.getGiftNumber());
                    // Renders the count in a bundled DIN font loaded from assets every time this
                    // case runs.
                    TextView mTvNumber = mView.findViewById(R.id.mTvSendGiftNum);
                    mTvNumber.setText("x" + bean.getGiftNumber());
                    mTvNumber.setTypeface(Typeface.createFromAsset(mView.getContext().getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
                    mFrameNotify.setVisibility(View.VISIBLE);
                    mFrameNotify.startAnimation(showAnima);
                    break;
                case 2://全区砸蛋
                case 3://区域砸蛋
                    // Both egg types share one layout and differ only in the message text the bean
                    // carries.
                    View mViewEgg = LayoutInflater.from(mContext).inflate(R.layout.room_anim_egg, null);
                    mFrameNotify.addView(mViewEgg);
                    mViewEgg.findViewById(R.id.qtvSendInfo).setSelected(true);
                    // An empty message leaves the text view with the layout's default text, but
                    // the icon and count below are still filled.
                    if (!TextUtils.isEmpty(bean.getMsg())) {

                        // Each placeholder is replaced in turn and written back into the bean, so
                        // the bean keeps the expanded text. For example, "%nickname% got
                        // %coin_value%" with userName "Amy" and giftCoin "500" becomes "Amy got
                        // 500", and generateEggSp then highlights "Amy" and "500".
                        if (bean.getMsg().contains("%notify_title%")) {
                            bean.setMsg(bean.getMsg().replace("%notify_title%", noticeTitle));
                        }
                        if (bean.getMsg().contains("%nickname%")) {
                            bean.setMsg(bean.getMsg().replace("%nickname%", bean.getUserName()));
                        }
                        if (bean.getMsg().contains("%coin_value%")) {
                            bean.setMsg(bean.getMsg().replace("%coin_value%", bean.getGiftCoin()));
                        }
                        if (bean.getMsg().contains("%coin_name%")) {
                            bean.setMsg(bean.getMsg().replace("%coin_name%", HnAppConfigUtil.getDefCoinName()));
                        }
                        if (bean.getMsg().contains("%gift_name%")) {
                            bean.setMsg(bean.getMsg().replace("%gift_name%", bean.getGiftName()));
                        }
                        ((QMUISpanTouchFixTextView) mViewEgg.findViewById(R.id.qtvSendInfo)).setText(generateEggSp(bean.getMsg(), noticeTitle, bean.getUserName(), bean.getGiftCoin(), HnAppConfigUtil.getDefCoinName(), bean.getGiftName()));
                    }

                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mViewEgg.findViewById(R.id.mIvEggGiftLogo), bean.getGiftIcon());
                    ((TextView) mViewEgg.findViewById(R.id.mTvEggGiftNum)).setText("x" + bean.getGiftNumber());
                    mFrameNotify.setVisibility(View.VISIBLE);
                    mFrameNotify.startAnimation(showAnima);
                    break;
                // Treasure-chest notice: the names are wrapped in curly quotes both in the text
                // and in the highlight keys, so the quotes are coloured along with the names.
                case 4://宝箱公告
                    View mView3 = LayoutInflater.from(mContext).inflate(R.layout.room_anim_treasure_chest, null);
                    mFrameNotify.addView(mView3);
                    mView3.findViewById(R.id.qtvSendInfo).setSelected(true);

                    ((QMUISpanTouchFixTextView) mView3.findViewById(R.id.qtvSendInfo)).setText(generateEggSp("“" + bean.getUserName() + "”送给“" + bean.getOtherUserName() + "”[" + bean.getTreasureName() + "x" + bean.getTreasureNum() + "]，许愿成功 获得[" + bean.getGiftName() + "X" + bean.getGiftNumber() + "]", "“" + bean.getUserName() + "”", "“" + bean.getOtherUserName() + "”"));

                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mView3.findViewById(R.id.mIvEggGiftLogo), bean.getGiftIcon());
                    ((TextView) mView3.findViewById(R.id.mTvEggGiftNum)).setText("x" + bean.getGiftNumber());
                    mFrameNotify.setVisibility(View.VISIBLE);
                    mFrameNotify.startAnimation(showAnima);
                    break;
                // Alchemical notice: the message is used as it stands, with no placeholder
                // substitution and no empty check, and the same five values are looked up for
                // highlighting.
                case 5://炼化公告
                    View mView5 = LayoutInflater.from(mContext).inflate(R.layout.room_anim_alchemical, null);
                    mFrameNotify.addView(mView5);
                    mView5.findViewById(R.id.qtvSendInfo).setSelected(true);

                    ((QMUISpanTouchFixTextView) mView5.findViewById(R.id.qtvSendInfo)).setText(generateEggSp(bean.getMsg(), noticeTitle, bean.getUserName(), bean.getGiftCoin(), HnAppConfigUtil.getDefCoinName(), bean.getGiftName()));

                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mView5.findViewById(R.id.mIvEggGiftLogo), bean.getGiftIcon());
                    ((TextView) mView5.findViewById(R.id.mTvEggGiftNum)).setText("x" + bean.getGiftNumber());
                    mFrameNotify.setVisibility(View.VISIBLE);
                    mFrameNotify.startAnimation(showAnima);
                    break;
            }

        } catch (Exception e) {
            // Skips the failed notice and pulls the next one, so one malformed bean does not stall
            // the queue.
            nextAnim();
        }
    }

    /**
     * Colours only the first occurrence of each of the five values with color_send_gift_fly,
     * through spans whose click handler is empty. A value that is absent is skipped, but a null
     * value throws from contains. Because matching is by plain substring, a short value such as a
     * coin count "5" can match inside an earlier name like "Tom5".
     */
    private SpannableString generateEggSp(String str, String userName, String name, String coin, String coinName, String gift) {
        SpannableString sp = new SpannableString(str);
        int userColor = ContextCompat.getColor(mContext, R.color.color_send_gift_fly);
        if (str.contains(userName)) {
            sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                }
            }, str.indexOf(userName), str.indexOf(userName) + userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (str.contains(name)) {
            sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                }
            }, str.indexOf(name), str.indexOf(name) + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (str.contains(coin)) {
            sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                }
            }, str.indexOf(coin), str.indexOf(coin) + coin.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (str.contains(coinName)) {
            sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                }
            }, str.indexOf(coinName), str.indexOf(coinName) + coinName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (str.contains(gift)) {
            sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                }
            }, str.indexOf(gift), str.indexOf(gift) + gift.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }

    /**
     * Unlike the six-argument version, this does not check for presence: callers build str from
     * both names, and a missing name would make indexOf return -1, so setSpan throws and
     * setEnterAnim's catch skips the notice.
     */
    private SpannableString generateEggSp(String str, String name1, String name2) {
        SpannableString sp = new SpannableString(str);
        int userColor = ContextCompat.getColor(mContext, R.color.color_send_gift_fly);
        sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
            }
        }, str.indexOf(name1), str.indexOf(name1) + name1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
            }
        }, str.indexOf(name2), str.indexOf(name2) + name2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Same logic as the three-argument generateEggSp: it colours the first occurrence of two
     * names.
     */
    private SpannableString generateAllRoomSp(String str, String name1, String name2) {
        SpannableString sp = new SpannableString(str);
        int userColor = ContextCompat.getColor(mContext, R.color.color_send_gift_fly);
        sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
            }
        }, str.indexOf(name1), str.indexOf(name1) + name1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
            }
        }, str.indexOf(name2), str.indexOf(name2) + name2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Single-name form; it needs name to occur in str or setSpan throws.
     */
    private SpannableString generateNuggetSp(String str, String name) {
        SpannableString sp = new SpannableString(str);
        int userColor = ContextCompat.getColor(mContext, R.color.color_send_gift_fly);
        sp.setSpan(new ClickableTextSpan(userColor, userColor, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
            }
        }, str.indexOf(name), str.indexOf(name) + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Builds the show/hold/hide chain once per instance, and each banner reuses the same two
     * animation objects.
     */
    public TtRoomNotifyManager(final FrameLayout notify, final Context context) {
        mContext = context;
        mFrameNotify = notify;
        onDestory = false;
        // Starts three screen widths to the right; on a 1080 px wide screen it moves from x=3240
        // to 0 in 200 ms, and fill-after keeps it at 0.
        showAnima = new TranslateAnimation(ScreenUtils.getScreenWidth(context) * 3, 0, 0, 0);
        showAnima.setDuration(200);
        showAnima.setFillAfter(true);
        showAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Also bails out when clearAllData ran during the slide-in, so a torn-down room
                // never schedules a hide.
                if (context == null) {
                    return;
                }
                if (onDestory) {
                    return;
                }
                View view = notify;
                if (view != null) {
                    // keep the notice on screen briefly before sliding it out
                    view.postDelayed(() -> {
                        // Checked again after the delay, because clearAllData can run during the
                        // 1100 ms wait.
                        if (context == null) {
                            return;
                        }
                        if (onDestory) {
                            return;
                        }
                        if (notify != null) {
                            notify.startAnimation(hideAnima);
                        }
                    }, 1100);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Slides five screen widths left in 200 ms, far enough to leave the screen on any width.
        hideAnima = new TranslateAnimation(0, -ScreenUtils.getScreenWidth(context) * 5, 0, 0);
        hideAnima.setDuration(200);
        hideAnima.setFillAfter(true);
        hideAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the hide is the only normal path that advances the queue.
                nextAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Resets the frame and shows the next queued notice; with an empty queue the frame stays
     * hidden and empty, so the next addRoomNotify renders directly.
     */
    private void nextAnim() {
        if (onDestory) {
            return;
        }
        if (mContext == null) {
            return;
        }
        if (mFrameNotify == null) {
            return;
        }
        // Clearing the animation drops the fill-after offset from hideAnima, so the next banner
        // starts from the frame's real position.
        mFrameNotify.clearAnimation();
        mFrameNotify.setVisibility(View.INVISIBLE);
        mFrameNotify.removeAllViews();
        // Visibility was just set to INVISIBLE, so the queue head is taken here, and setEnterAnim
        // makes the frame VISIBLE again.
        if (mFrameNotify.getVisibility() != View.VISIBLE) {
            if (mEnterData != null) {
                if (mEnterData.size() > 0) {
                    HnRoomNotifyBean bean = mEnterData.get(0);
                    mEnterData.remove(0);
                    setEnterAnim(bean);
                }
            }
        }

    }

    /**
     * Drops the notice when the Hawk flag app_in_background is true or the ROOM_ANIM_OPEN
     * preference is false; that preference defaults to true. The lock covers only this method, not
     * nextAnim's reads of the queue.
     */
    public synchronized void addRoomNotify(HnRoomNotifyBean data) {
        if (Hawk.get("app_in_background", false)) {
            return;
        }
        if (!SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) {
            return;
        }

        if (mEnterData == null) {
            mEnterData = new ArrayList<>();
        }

        // A notice that arrives while a banner is shown waits in the queue until hideAnima ends.
        if (mFrameNotify.getVisibility() != View.VISIBLE) {
            setEnterAnim(data);
        } else {
            mEnterData.add(data);
        }
    }

    /**
     * Cancels both animations, empties the queue and hides the frame. Because onDestory stays
     * true, the delayed hide and nextAnim do nothing for the rest of this instance's life.
     */
    public void clearAllData() {
        onDestory = true;
        if (showAnima != null) {
            showAnima.cancel();
        }
        if (hideAnima != null) {
            hideAnima.cancel();
        }
        showAnima = null;
        hideAnima = null;
        if (mEnterData != null) {
            mEnterData.clear();
        }
        if (mFrameNotify != null) {
            mFrameNotify.clearAnimation();
            mFrameNotify.removeAllViews();
            mFrameNotify.setVisibility(View.INVISIBLE);
        }
    }
}
