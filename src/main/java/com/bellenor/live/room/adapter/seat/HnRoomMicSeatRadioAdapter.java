/*
 * Binds a fixed set of four voice-room seats from a shared HnMicSeatVacancy list into RecyclerView
 * rows. Each row shows either an occupied seat or an empty one. An occupied seat gets an avatar,
 * name, head frame, speaking halo and mute icon, and the emoji GIFs and magic GIFs queued on it
 * are played one at a time. An empty seat gets a placeholder and a label for its rank. Bind may
 * also start a per-row countdown timer, which is kept in a map keyed by the label view's hashCode.
 * A handler and cancelAllTimers stop these timers, while forceStopAllAnimations stops the per-seat
 * animators that each bind sets up.
 */
package com.bellenor.live.room.adapter.seat;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.hn.library.control.HnUserControl;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.GifCallback;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.image.HnImageView;
import com.hn.library.writelog.LogWriter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEmojiDownBean;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.utils.StringHelper;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 多人互动房麦位
 */

public class HnRoomMicSeatRadioAdapter extends RecyclerView.Adapter<HnRoomMicSeatRadioAdapter.ViewHolder> {

    /**
     * Set again on every bind; a null listener makes taps on the head area do nothing.
     */
    public HnRoomMicSeatRadioAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(HnRoomMicSeatRadioAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position, HnMicSeatVacancy seatBean);
    }

    /**
     * The list is held by reference, not copied, so the owner's later edits show on the next bind;
     * the adapter also edits the seats' emoji and magic queues and countdown values in place.
     */
    public List<HnMicSeatVacancy> mMicData;
    public Context mContext;
    /**
     * Holds one entry per countdown label view, keyed by its hashCode; a recycled holder reuses
     * its label, so its new timer replaces the entry under the same key.
     */
    private SparseArray<CountDownTimer> mCountDownMap;

    /**
     * Any value other than "Y" hides the heart badge; the default "N" keeps it hidden.
     */
    private String mShowHeart = "N";

    /**
     * 是否显示心动值（"Y" 显示）
     *
     * @param showHeart
     */
    public void setShowHeart(String showHeart) {
        mShowHeart = showHeart;
    }

    public HnRoomMicSeatRadioAdapter(List<HnMicSeatVacancy> mMicData, Context context) {
        this.mMicData = mMicData;

        this.mContext = context;
        this.mCountDownMap = new SparseArray<CountDownTimer>();
    }

    /**
     * A no-argument Handler attaches to the looper of the thread that builds the adapter; msg.what
     * carries the label hashCode that keys mCountDownMap.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                CountDownTimer timer = mCountDownMap.get(msg.what);
                if (timer != null) {
                    timer.cancel();
                }
            } catch (Exception e) {
                LogUtil.e("");
            }
        }
    };

    /**
     * 强制释放动画
     */
    public void forceStopAllAnimations() {
        // Each seat's animator is created in onBindViewHolder through initAnimator, so seats that
        // were never bound may have none and are skipped.
        for (HnMicSeatVacancy bean : mMicData) {
            if (bean.getAnimator() != null) {
                bean.getAnimator().forceStop();
            }
        }
    }

    /**
     * 释放所有的倒计时
     */
    public void cancelAllTimers() {
        if (mCountDownMap == null) {
            return;
        }
        // The timers are only cancelled here; their entries stay in the map.
        int size = mCountDownMap.size();
        for (int i = 0; i < size; ++i) {
            CountDownTimer timer = mCountDownMap.get(mCountDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public HnRoomMicSeatRadioAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HnRoomMicSeatRadioAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_room_mic_seat_radio, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(HnRoomMicSeatRadioAdapter.ViewHolder mHolder, int p) {
        // getItemCount always reports 4, so this guards a data list that holds fewer than four
        // seats.
        if (p >= mMicData.size()) {
            return;
        }
        HnMicSeatVacancy mVacancy = mMicData.get(p);

        // Ties this seat's animator to the halo SVGA view of whichever holder is showing it now.
        mVacancy.initAnimator(mContext, mHolder.mSVGASpeak);

        // Only positions 0 and 1 get their own guard head icons; positions 2 and 3 share the
        // default icon. The same split picks the empty-seat label further down.
        switch (p) {
            case 1:
                mHolder.mIvGuardLv.setImageResource(R.drawable.icon_radio_guard_head_2);
                break;
            case 0:
                mHolder.mIvGuardLv.setImageResource(R.drawable.icon_radio_guard_head_3);
                break;
            default:
                mHolder.mIvGuardLv.setImageResource(R.drawable.icon_radio_guard_head_1);
                break;
        }
        // The badge needs both the "Y" flag and a seat object; the heart value is formatted
        // through DeviceUtils.formatNumber, and a "male" gender picks the boy background while any
        // other value picks the girl one.
        if ("Y".equals(mShowHeart) && mVacancy.getSeat() != null) {
            mHolder.mTvHeart.setVisibility(View.VISIBLE);
            mHolder.mTvHeart.setText(DeviceUtils.formatNumber(mVacancy.getSeat().getRoom_seat_heart_value() + ""));
            if ("male".equals(mVacancy.getSeat().getUser_gender())) {
                mHolder.mTvHeart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_blind_boy));
            } else {
                mHolder.mTvHeart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_blind_girl));
            }
        } else {
            mHolder.mTvHeart.setVisibility(View.GONE);
        }
        //房间麦位播放gif动画
        mHolder.mIvMicEmoji.setTag(Integer.valueOf(p));
        // The position tags let loadMicSeatEmoji and showMagicalGif tell whether a reused view
        // still belongs to the seat whose queue they are draining.
        mHolder.mIvMagical.setTag(R.id.tag_room_magical, p);
        // A seat counts as occupied only when its user id is non-empty and is not the literal "0";
        // anything else takes the empty-seat branch.
        if (mVacancy.getSeat() != null && !TextUtils.isEmpty(mVacancy.getSeat().getUser_id()) && !"0".equals(mVacancy.getSeat().getUser_id())) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mHolder.mIvHead, mVacancy.getSeat().getUser_avatar());

            mHolder.mTvMicName.setVisibility(View.VISIBLE);
            mHolder.mTvMicName.setText(mVacancy.getSeat().getUser_nickname());

            if ("Y".equals(mVacancy.getSeat().getIs_last_month_super_user())) {
                mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.super_rich_in_room));
            } else {
                mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            }

            // The frame is hidden and released only when both the frame source and the SVGA frame
            // path are empty; if either is present, updateFrame gets the frame source and the SVGA
            // path made absolute.
            if (TextUtils.isEmpty(mVacancy.getSeat().getUser_frame_source()) && TextUtils.isEmpty(mVacancy.getSeat()
                    .getUser_avatar_frame_svga())) {
                mHolder.mIvHeadWear.setVisibility(View.GONE);
                mHolder.mIvHeadWear.release();
            } else {
                mHolder.mIvHeadWear.setVisibility(View.VISIBLE);
                mHolder.mIvHeadWear
                        .updateFrame(mVacancy.getSeat().getUser_frame_source(), StringHelper.toAbsoluteUrl(mVacancy
                                .getSeat().getUser_avatar_frame_svga()));
            }
            //是否显示头光
            mHolder.mSVGASpeak.setVisibility(View.GONE);

            // Passing true as saveToCache means a non-empty sound-wave path is loaded remotely,
            // while an empty path falls back to the bundled default halo.
            setSvgaSpeakHalo(mHolder.mSVGASpeak, mVacancy.getSeat().getUser_sound_wave_source(), true);

            // When the seat state is "Y", the mute icon appears only for the current user's own
            // seat and only while the saved ROOM_SAVE_NOW_MIC_OPEN preference is false; any other
            // seat state always shows the icon.
            if ("Y".equals(mVacancy.getSeatState())) {
                if (SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false)) {
                    mHolder.mIvCloseMic.setVisibility(View.GONE);
                } else {
                    if (HnUserControl.getInstance().isSelf(mVacancy.getSeat().getUser_id())) {
                        mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.mIvCloseMic.setVisibility(View.GONE);
                    }
                }
            } else {
                mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
            }

            // Playback starts only when the emoji view is not already visible, so a rebind in the
            // middle of a chain leaves the running 3-second cycle to pick up the next queued id.
            if (mVacancy.getSeat().getEmojiEmojiIds() != null && mVacancy.getSeat().getEmojiEmojiIds().size() > 0 && mHolder.mIvMicEmoji.getVisibility() != View.VISIBLE) {
                loadMicSeatEmoji(mHolder.mIvMicEmoji, p);
            } else {
                mHolder.mIvMicEmoji.setVisibility(View.GONE);
            }

            // The same visible check keeps a rebind from starting a second magic GIF chain while
            // one is still playing on this view.
            if (mVacancy.getSeat().getMagicalUrls() != null && mVacancy.getSeat().getMagicalUrls().size() > 0 && mHolder.mIvMagical.getVisibility() != View.VISIBLE) {
                showMagicalGif(mHolder.mIvMagical, p);
            } else {
                mHolder.mIvMagical.setVisibility(View.GONE);
            }
        } else {
            // The labels follow the same split as the icon: 0 and 1 each have their own string,
            // and every other position uses radio_guard_lv_1.
            switch (p) {
                case 1:
                    mHolder.mTvMicName.setText(R.string.radio_guard_lv_2);
                    break;
                case 0:
                    mHolder.mTvMicName.setText(R.string.radio_guard_lv_3);
                    break;
                default:
                    mHolder.mTvMicName.setText(R.string.radio_guard_lv_1);
                    break;
            }
            mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));

            // Any open flag other than "N", null included, shows the open-seat icon; a seat object
            // with "N", or no seat object, shows the closed-seat icon.
            if (mVacancy.getSeat() != null && !"N".equals(mVacancy.getSeat().getRoom_seat_open_flg())) {
                FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_mic_user);
            } else {
                FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_no_open_mic);
            }

            // Emptying both queues means any chain still running for this seat finds nothing to
            // play next and stops after its current item.
            if (mVacancy.getSeat() != null) {
                mVacancy.getSeat().getEmojiEmojiIds().clear();
                mVacancy.getSeat().getMagicalUrls().clear();
            }
            mHolder.mSVGASpeak.setVisibility(View.GONE);
            mHolder.mSVGASpeak.stopAnimation(true);
            mHolder.mSVGASpeak.clearAnimation();
            mHolder.mIvCloseMic.setVisibility(View.GONE);
            mHolder.mIvMagical.setVisibility(View.GONE);
            mHolder.mIvMicEmoji.setVisibility(View.GONE);

            mHolder.mIvHeadWear.setVisibility(View.GONE);
            mHolder.mSVGASpeak.clear();

            FrescoImageUtilsKt.clearTaggedImage(mHolder.mIvHead);
            mHolder.mIvHeadWear.release();
        }

        // A recycled holder may still own a timer from its last position, and it has to be stopped
        // before a new one is made.
        if (mHolder.mCountDownTimer != null) {
            mHolder.mCountDownTimer.cancel();
        }

        // The remaining seconds are written back into the seat on each tick, so a rebind restarts
        // the countdown from what is left rather than from the first duration.
        if (mVacancy.getSeat() != null && mVacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
            mHolder.mTvTimeCount.setVisibility(View.VISIBLE);
            // The duration is in seconds and is turned into milliseconds with a one-second tick;
            // for example, 30 becomes 30000 ms, and a tick with 9500 ms left shows "9s".
            mHolder.mCountDownTimer = new CountDownTimer(mVacancy.getSeat()
                    .getRoom_seat_count_down_duration() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mHolder != null && mHolder.mTvTimeCount != null) {
                        // If something else has set the seat's duration to 0 while the timer runs,
                        // the next tick asks the handler to cancel the timer stored under this
                        // label's key and hides the label.
                        if (mVacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
                            mVacancy.getSeat().setRoom_seat_count_down_duration((int) (millisUntilFinished / 1000));
                            mHolder.mTvTimeCount.setText((millisUntilFinished / 1000) + "s");
                        } else {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(mHolder.mTvTimeCount.hashCode());
                            }
                            mVacancy.getSeat().setRoom_seat_count_down_duration(0);
                            if (mHolder != null && mHolder.mTvTimeCount != null) {
                                mHolder.mTvTimeCount.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Zeroing the duration stops a later rebind from restarting a countdown that
                    // has already finished.
                    mVacancy.getSeat().setRoom_seat_count_down_duration(0);
                    if (mHolder != null && mHolder.mTvTimeCount != null) {
                        mHolder.mTvTimeCount.setVisibility(View.GONE);
                    }
                }
            };
            mHolder.mCountDownTimer.start();
            // The timer is keyed by the label's hashCode, which is the same key onTick sends to
            // mHandler and the key cancelAllTimers walks through.
            mCountDownMap.put(mHolder.mTvTimeCount.hashCode(), mHolder.mCountDownTimer);
        } else {
            // This branch also runs when getSeat() is null, so the seat is checked first.
            if (mVacancy.getSeat() != null) {
                mVacancy.getSeat().setRoom_seat_count_down_duration(0);
            }
            mHolder.mTvTimeCount.setVisibility(View.GONE);
        }

        // The lambda captures the position and seat from this bind, so the click reports the data
        // the row showed when it was last bound.
        mHolder.mRlHead.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(p, mVacancy);
            }
        });
    }

    /**
     * Called after each emoji finishes, or when its file is missing; it hides the view and moves
     * on to the next queued id only while the seat's queue still has entries.
     */
    private synchronized void gifPlayComplete(final GifImageView gifImageView, final int position) {
        //加载下一个gif
        if (mMicData.get(position).getSeat() == null) {
            return;
        }
        if (gifImageView != null) {
            gifImageView.setVisibility(View.GONE);
        }

        if (mMicData.get(position).getSeat().getEmojiEmojiIds() != null && mMicData.get(position)
                .getSeat().getEmojiEmojiIds().size() > 0) {
            loadMicSeatEmoji(gifImageView, position);
        }
    }

    /**
     * 加载麦位魔法表情
     *
     * @param gifImageView
     * @param position
     */
    private synchronized void loadMicSeatEmoji(GifImageView gifImageView, final int position) {
        // The head id is read and removed before the position check, so an id is taken off the
        // queue even when the view has since been rebound to another seat.
        if (mMicData.get(position).getSeat() == null) {
            return;
        }
        try {
            // 麦位支持连续使用多个魔法表情，按队列依次播放
            HnEmojiDownBean bean = Hawk.get("emoji_id_" + mMicData.get(position).getSeat().getEmojiEmojiIds().get(0));
            if (mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
                mMicData.get(position).getSeat().getEmojiEmojiIds().remove(0);
            }

            // The tag is the Integer set in onBindViewHolder; a mismatch means the view now shows
            // another seat, so nothing is shown.
            if (position == (int) gifImageView.getTag()) {
                if (bean == null) {
                    return;
                }
                gifImageView.setVisibility(View.VISIBLE);

                // The emoji bean, stored in Hawk under "emoji_id_" plus the id, points to a local
                // GIF file; if that file is absent, the queue is advanced instead of decoding.
                if (!new File(bean.getEmojiSourcePath()).exists()) {
                    gifPlayComplete(gifImageView, position);
                    gifImageView.setVisibility(View.GONE);
                    return;
                }
                GifDrawable gifFromResource = new GifDrawable(bean
                        .getEmojiSourcePath());
                gifImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                gifImageView.setImageDrawable(gifFromResource);

                // Each emoji plays for a fixed 3000 ms; after that its drawable is stopped and
                // recycled before the next one is requested, so the decoded GIFs do not build up.
                gifImageView.postDelayed(() -> {
                    if (gifFromResource != null) {
                        gifFromResource.stop();
                    }
                    if (gifFromResource != null && !gifFromResource.isRecycled()) {
                        gifFromResource.recycle();
                    }
                    gifPlayComplete(gifImageView, position);
                }, 3000);
            }
        } catch (Exception e) {
            LogWriter.logError("loadGifEmoji_mic", e.toString(), null);
        }
    }

    /**
     * 下一个加载头像周围的特效动画
     *
     * @param mSVGASpeak
     * @param baseResPath
     * @param saveToCache
     */
    private void setSvgaSpeakHalo(SVGAImageView mSVGASpeak, String baseResPath, boolean saveToCache) {
        // Any halo already running on the view is stopped and cleared before the new one loads, so
        // a recycled view does not keep the previous user's animation.
        try {
            if (mSVGASpeak != null) {
                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }
            // Both loaders hand the parsed entity back through a callback that only sets it on the
            // view; neither callback starts playback.
            if (!TextUtils.isEmpty(baseResPath) && saveToCache) {
                //下载svg到本地并加载
                SvgaPlayerKt.loadSvga(baseResPath, new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity videoItem) {
                        if (mSVGASpeak != null) {
                            mSVGASpeak.setVideoItem(videoItem);
                        }
                        return null;
                    }
                }, () -> null);
            } else {
                LogWriter.logInfo("派对房缓存", "svga文件：麦位默认光波");
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga", new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity videoItem) {
                        if (mSVGASpeak != null) {
                            mSVGASpeak.setVideoItem(videoItem);
                        }
                        return null;
                    }
                }, () -> null);
            }
        } catch (Exception e) {
            // OutOfMemoryError is caught and ignored here, so an SVGA too large to load leaves the
            // halo view empty instead of ending the process.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at four seats whatever the list size is; onBindViewHolder returns
        // early for positions the list does not cover.
        return 4;
    }

    /**
     * Finds every child view once at creation and holds the countdown timer now running for the
     * row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SVGAImageView mSVGASpeak;

        public GifImageView mIvMicEmoji;

        public FrescoImageView mIvHead;

        public ImageView mIvCloseMic;

        public RelativeLayout mRlHead;
        public TextView mTvMicName;

        public HnHeadWearContainerView mIvHeadWear;

        public TextView mTvTimeCount;

        public TextView mTvHeart;

        public HnImageView mIvGuardLv;

        public FrescoImageView mIvMagical;

        /**
         * Kept on the holder so the next bind of this row can cancel the timer before starting
         * another one.
         */
        public CountDownTimer mCountDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            mSVGASpeak = itemView.findViewById(R.id.mSVGASpeak);
            mIvMicEmoji = itemView.findViewById(R.id.mIvMicEmoji);
            mIvHead = itemView.findViewById(R.id.mIvHead);
            mIvCloseMic = itemView.findViewById(R.id.mIvCloseMic);
            mRlHead = itemView.findViewById(R.id.mRlHead);
            mTvMicName = itemView.findViewById(R.id.mTvMicName);
            mIvHeadWear = itemView.findViewById(R.id.mIvHeadWear);
            mTvTimeCount = itemView.findViewById(R.id.mTvTimeCount);
            mTvHeart = itemView.findViewById(R.id.mTvHeart);
            mIvGuardLv = itemView.findViewById(R.id.mIvGuardLv);
            mIvMagical = itemView.findViewById(R.id.mIvMagical);
        }
    }

    /**
     * Drains the seat's magic GIF queue one URL at a time: each call takes and removes the head
     * URL, and the load callback's onStop asks for the next one.
     */
    private synchronized void showMagicalGif(final FrescoImageView mIvMagical, final int position) {
        String emojiUrl = mMicData.get(position).getSeat().getMagicalUrls().get(0);
        if (mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
            mMicData.get(position).getSeat().getMagicalUrls().remove(0);
        }
        // The head URL has already been removed at this point, so a view that was rebound to
        // another position drops this URL without showing it.
        if (position != (int) mIvMagical.getTag(R.id.tag_room_magical)) {
            return;
        }

        if (mContext == null || TextUtils.isEmpty(emojiUrl)) {
            return;
        }
        mIvMagical.setVisibility(View.VISIBLE);
        // Visibility is set before loading; an empty URL or a null context returns earlier and
        // leaves the view as it was.
        ImageLoader.loadGif(mIvMagical, emojiUrl, new GifCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // onStop hides the view first, so a queue that is now empty ends with the view
                // gone and lets the next bind start a new chain.
                if (mIvMagical != null) {
                    mIvMagical.setVisibility(View.GONE);
                }
                if (mContext == null) {
                    return;
                }
                if (mMicData.get(position).getSeat() == null) {
                    return;
                }
                // Recursion goes on only while URLs are left, so a queue of three URLs plays three
                // GIFs one after another on the same view.
                if (mMicData.get(position).getSeat().getMagicalUrls() != null && mMicData.get(position)
                        .getSeat().getMagicalUrls().size() > 0) {
                    showMagicalGif(mIvMagical, position);
                }
            }
        });
    }
}
