/*
 * Binds a fixed four-slot row of voice-room mic seats, drawing each seat as either occupied
 * (avatar, name, coloured number badge, frame, speaking halo, mute icon) or empty (placeholder
 * icon and a "N麦" label). For each seat it also runs three timed effects: a queue of cached GIF
 * emojis shown three seconds each, a queue of magic GIF urls played one after another through a
 * load callback, and a countdown timer. Both effect queues live on the seat objects in mMicData
 * and are consumed from the front. The view tag set to the bound position lets a running chain
 * notice that its view now shows another seat. Timers are kept in mCountDownMap so cancelAllTimers
 * can stop them, and forceStopAllAnimations stops each seat's animator created during binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.coorchice.library.SuperTextView;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.GifCallback;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.writelog.LogWriter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEmojiDownBean;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.utils.StringHelper;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 房间麦位
 */
public class HnRoomMicSeatCircleAdapter extends RecyclerView.Adapter<HnRoomMicSeatCircleAdapter.ViewHolder> {

    /**
     * Shared with the caller by reference. The emoji and magic queues on each seat are emptied
     * here as they play, and remaining countdown seconds are written back into the seats while
     * timers tick.
     */
    public List<HnMicSeatVacancy> mMicData;
    public Context mContext;

    /**
     * Only the exact string "Y" turns on the heart counter; the default "N" and any other value
     * hide it.
     */
    private String mShowHeart = "N";

    private String roomCategory;

    /**
     * Running countdown timers keyed by the hash code of a holder's countdown TextView, so each
     * holder maps to a single key and a new bind overwrites it.
     */
    private SparseArray<CountDownTimer> mCountDownMap;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public SVGAImageView mSVGASpeak;
        public SuperTextView mTvIsBoss;
        public GifImageView mIvMicEmoji;
        public FrescoImageView mIvShine;
        public FrescoImageView mIvHead;
        public ImageView mIvCloseMic;
        public RelativeLayout mRlHead;
        public SuperTextView mTvMicNum;
        public TextView mTvMicName;
        public LinearLayout mLlName;
        public HnHeadWearContainerView mIvHeadWear;
        public TextView mTvTimeCount;
        public TextView mTvHeart;
        /**
         * Timer currently writing into mTvTimeCount; onBindViewHolder cancels and replaces it on
         * every bind.
         */
        public CountDownTimer mCountDownTimer;
        public FrescoImageView mIvMagical;

        public ViewHolder(View itemView) {
            super(itemView);
            mSVGASpeak = (SVGAImageView) itemView.findViewById(R.id.mSVGASpeak);
            mTvIsBoss = (SuperTextView) itemView.findViewById(R.id.mTvIsBoss);
            mIvMicEmoji = (GifImageView) itemView.findViewById(R.id.mIvMicEmoji);
            mIvShine = (FrescoImageView) itemView.findViewById(R.id.mIvShine);
            mIvHead = (FrescoImageView) itemView.findViewById(R.id.mIvHead);
            mIvCloseMic = (ImageView) itemView.findViewById(R.id.mIvCloseMic);
            mRlHead = (RelativeLayout) itemView.findViewById(R.id.mRlHead);
            mTvMicNum = (SuperTextView) itemView.findViewById(R.id.mTvMicNum);
            mTvMicName = (TextView) itemView.findViewById(R.id.mTvMicName);
            mLlName = (LinearLayout) itemView.findViewById(R.id.mLlName);
            mIvHeadWear = (HnHeadWearContainerView) itemView.findViewById(R.id.mIvHeadWear);
            mTvTimeCount = (TextView) itemView.findViewById(R.id.mTvTimeCount);
            mTvHeart = (TextView) itemView.findViewById(R.id.mTvHeart);
            mIvMagical = (FrescoImageView) itemView.findViewById(R.id.mIvMagical);
        }

    }


    /**
     * Uses the no-argument constructor, so messages run on the looper of the thread that created
     * the adapter. A message's what is a countdown view hash; handling it cancels that timer and
     * removes it from the map.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                CountDownTimer timer = mCountDownMap.get(msg.what);
                if (timer != null) {
                    timer.cancel();
                    mCountDownMap.delete(msg.what);
                }
            } catch (Exception e) {
                LogUtil.e("");
            }
        }
    };


    public HnRoomMicSeatCircleAdapter(List<HnMicSeatVacancy> mData, Context mContext, String roomCategory) {
        this.mMicData = mData;
        this.mContext = mContext;
        this.roomCategory = roomCategory;
        mCountDownMap = new SparseArray<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_room_mic_seat_normal, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always four items whatever the list size; onBindViewHolder returns early for positions
        // past the end of the list and leaves such a holder as it was.
        return 4;
    }


    /**
     * 表情播放结束，队列里还有表情时继续播放下一个
     */
    private synchronized void gifPlayComplete(GifImageView gifImageView, int position) {
        // Reached after a three-second play or a missing file. Hiding the view first lets
        // onBindViewHolder's visibility check treat the chain as idle once the queue is empty.
        if (gifImageView == null || mContext == null) {
            return;
        }

        if (mMicData.get(position).getSeat() == null) {
            return;
        }

        gifImageView.setVisibility(View.GONE);
        if (mMicData.get(position).getSeat().getEmojiEmojiIds() != null && mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
            loadMicSeatEmoji(gifImageView, position);
        }
    }

    /**
     * 加载麦位上面播放的麦位表情
     */
    private synchronized void loadMicSeatEmoji(GifImageView gifImageView, final int position) {

        // Callers check that the queue is non-empty before calling.
        if (mMicData.get(position).getSeat() == null) {
            return;
        }
        // The front id is looked up in Hawk under "emoji_id_" plus the id, and it is removed
        // before any further check. Each call therefore consumes one entry, even when the view has
        // been rebound to another seat or nothing is cached for that id.
        try {

            // 拿出麦位下面的第一个表情
            final HnEmojiDownBean bean = Hawk.get("emoji_id_" + mMicData.get(position).getSeat().getEmojiEmojiIds().get(0));
            // 移除第一个表情
            if (mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
                mMicData.get(position).getSeat().getEmojiEmojiIds().remove(0);
            }
            // The tag holds the position last bound to this view. A mismatch means the holder now
            // shows another seat, so nothing is displayed and this seat's chain stops until a
            // later bind starts it again.
            int tag = (int) gifImageView.getTag();
            if (position != tag) {
                return;
            }
            if (bean == null) {
                return;
            }

            gifImageView.setVisibility(View.VISIBLE);

            // A cached entry whose file no longer exists is skipped by advancing the queue at
            // once.
            File file = new File(bean.getEmojiSourcePath());
            if (!file.exists()) {
                gifPlayComplete(gifImageView, position);
                gifImageView.setVisibility(View.GONE);
                return;
            }
            // The drawable is decoded straight from the file path and is stopped and recycled in
            // the delayed runnable below, which frees its bitmap memory before the next emoji is
            // loaded.
            final GifDrawable gifFromResource = new GifDrawable(bean.getEmojiSourcePath());

            gifImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            gifImageView.setImageDrawable(gifFromResource);
            // 3 秒后结束本次表情，接着播放下一个
            gifImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs three seconds after posting, on the view's thread. Recycling is skipped
                    // if the drawable is already recycled.
                    if (gifFromResource != null) {
                        gifFromResource.stop();
                    }
                    if (gifFromResource != null && !gifFromResource.isRecycled()) {
                        gifFromResource.recycle();
                    }
                    gifPlayComplete(gifImageView, position);
                }
            }, 3000L);

        } catch (Exception e) {
            // Any exception is logged and ends this chain. An OutOfMemoryError is swallowed
            // without logging.
            LogWriter.logError("loadGifEmoji_mic", e.toString(), null);
        } catch (OutOfMemoryError e) {

        }
    }


    /**
     * Only stores the flag; visible views change at their next bind.
     */
    public void setShowHeart(String showHeart) {
        mShowHeart = showHeart;
    }


    /**
     * 设置头像说话光波
     */
    private void setSvgaSpeakHalo(final SVGAImageView mSVGASpeak, String url, boolean isPlay) {
        // The current halo is stopped and cleared first, so a recycled holder does not keep the
        // previous user's halo. A non-empty url with isPlay true loads that svga; otherwise the
        // bundled def_speak_halo.svga is loaded. Both paths only attach the result with
        // setVideoItem, and their failure callbacks do nothing.
        try {
            if (mSVGASpeak != null) {
                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }
            if (!TextUtils.isEmpty(url) && isPlay) {
                SvgaPlayerKt.loadSvga(url, new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity videoItem) {
                        if (mSVGASpeak != null) {
                            mSVGASpeak.setVideoItem(videoItem);
                        }
                        return null;
                    }
                }, () -> null);
            } else {
                // 没有光波地址时，使用预置的svga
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
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            // 防止内存溢出
        }

    }


    /**
     * 取消所有的倒计时
     */
    public void cancelAllTimers() {

        if (mCountDownMap == null) {
            return;
        }

        // Iterating from the last index down means deleting entry i only shifts entries already
        // visited, so no timer is skipped.
        try {
            // 从后往前遍历
            for (int i = mCountDownMap.size() - 1; i >= 0; i--) {
                CountDownTimer countDownTimer = mCountDownMap.get(mCountDownMap.keyAt(i));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    mCountDownMap.delete(mCountDownMap.keyAt(i));
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder mHolder, final int position) {

        // Needed because getItemCount reports four even when the list is shorter.
        if (position >= mMicData.size()) {
            return;
        }

        // initAnimator attaches the seat's speaking animator to this holder's halo view;
        // forceStopAllAnimations later reaches it through getAnimator.
        final HnMicSeatVacancy mVacancy = mMicData.get(position);

        // SVGA 播放条件
        mVacancy.initAnimator(mContext, mHolder.mSVGASpeak);

        /**
         *  心动值
         */
        if ("Y".equals(mShowHeart) && mVacancy.getSeat() != null) {
            mHolder.mTvHeart.setVisibility(View.VISIBLE);
            // Heart values ("Y") are shown only for seats that have a non-null seat object.
            mHolder.mTvHeart.setText(DeviceUtils.formatNumber(mVacancy.getSeat().getRoom_seat_heart_value()));
        } else {
            mHolder.mTvHeart.setVisibility(View.GONE);
        }

        // 麦位号
        mHolder.mTvMicNum.setText((position + 1) + "");
        // These tags record which position this holder shows. The emoji and magic chains compare
        // them with their own position before they display anything.
        mHolder.mIvMicEmoji.setTag(position);///设置麦位tag用于判等
        mHolder.mIvMagical.setTag(R.id.tag_room_magical, position);///设置麦位tag用于判等

        // 人（占位，intime）//设置麦位
        if (mVacancy.getSeat() != null && !TextUtils.isEmpty(mVacancy.getSeat().getUser_id()) && !"0".equals(mVacancy
                .getSeat().getUser_id())) {

            // A seat counts as occupied when the seat object exists and its user_id is non-empty
            // and not "0"; for example, user_id "0" renders as an empty seat.
            FrescoImageUtilsKt.clearController(mHolder.mIvShine);
            mHolder.mIvShine.setVisibility(View.GONE);

            // 加载图片
            FrescoImageUtilsKt.loadImageIfChanged(mHolder.mIvHead, mVacancy.getSeat().getUser_avatar());
            mHolder.mTvMicName.setText(mVacancy.getSeat().getUser_nickname());
            // Only the exact "Y" gets the special name colour; any other value, including null,
            // gets white.
            if ("Y".equals(mVacancy.getSeat().getIs_last_month_super_user())) {
                mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.super_rich_in_room));
            } else {
                mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            }
            mHolder.mTvMicNum.setVisibility(View.VISIBLE);
            // 性别
            if ("male".equals(mVacancy.getSeat().getUser_gender())) {
                // "male" gets the boy colour on the number badge; every other value, including
                // null, gets the girl colour.
                mHolder.mTvMicNum.setSolid(ContextCompat.getColor(mContext, R.color.room_boy_color));
            } else {
                mHolder.mTvMicNum.setSolid(ContextCompat.getColor(mContext, R.color.room_girl_color));
            }
            // 麦位头像统一挂件
            if (TextUtils.isEmpty(mVacancy.getSeat().getUser_frame_source()) && TextUtils.isEmpty(mVacancy
                    .getSeat().getUser_avatar_frame_svga())) {
                // The frame is hidden and stopped only when both the static frame source and the
                // svga frame are empty. If either is set, both are passed on, with the svga
                // converted to an absolute url.
                mHolder.mIvHeadWear.setVisibility(View.GONE);
                mHolder.mIvHeadWear.stop();
            } else {
                mHolder.mIvHeadWear.setVisibility(View.VISIBLE);
                mHolder.mIvHeadWear.updateFrame(mVacancy.getSeat().getUser_frame_source(), StringHelper
                        .toAbsoluteUrl(mVacancy.getSeat().getUser_avatar_frame_svga()));
            }
            // The halo view is set hidden here even though a halo is loaded into it just after.
            mHolder.mSVGASpeak.setVisibility(View.GONE);
            setSvgaSpeakHalo(mHolder.mSVGASpeak, mVacancy.getSeat().getUser_sound_wave_source(), true);

            // 麦位状态
            if ("Y".equals(mVacancy.getSeatState())) {
                // With seat state "Y", the mute icon shows only when the seated user is the
                // current user and the saved ROOM_SAVE_NOW_MIC_OPEN flag is false (false when
                // unset). Any other seat state shows the icon for everyone.
                if (!SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false) && HnUserControl.getInstance()
                        .isCurrentUser(mVacancy.getSeat().getUser_id())) {
                    mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
                } else {
                    mHolder.mIvCloseMic.setVisibility(View.GONE);
                }
            } else {
                mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
            }

            // 麦位表情
            if (mVacancy.getSeat().getEmojiEmojiIds() != null && mVacancy.getSeat().getEmojiEmojiIds().size() > 0
                    && mHolder.mIvMicEmoji.getVisibility() != View.VISIBLE) {
                // A new chain starts only when the view is not already visible. In every other
                // case the view is hidden, while a step that is already posted still runs.
                loadMicSeatEmoji(mHolder.mIvMicEmoji, position);
            } else {
                mHolder.mIvMicEmoji.setVisibility(View.GONE);
            }

            // 麦位魔法表情
            if (mVacancy.getSeat().getMagicalUrls() != null && mVacancy.getSeat().getMagicalUrls().size() > 0
                    && mHolder.mIvMagical.getVisibility() != View.VISIBLE) {
                // Same rule as the emoji chain, applied to the magic GIF view and its url queue.
                showMagicalGif(mHolder.mIvMagical, position);
            } else {
                mHolder.mIvMagical.setVisibility(View.GONE);
            }
        } else {
            if (mVacancy.getSeat() != null) {
                // Open flag "N" shows the not-opened icon, and any other value, including null,
                // shows the empty-seat icon. A null seat also shows the not-opened icon.
                if (!"N".equals(mVacancy.getSeat().getRoom_seat_open_flg())) {
                    // 加载图片
                    FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_mic_user);
                } else {
                    FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_no_open_mic);
                }
            } else {
                // 加载图片
                FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_no_open_mic);
            }
            /**
             * 空（占位，未intime）
             */
            mHolder.mIvShine.setVisibility(View.GONE);

            FrescoImageUtilsKt.clearController(mHolder.mIvShine);

            if (mVacancy.getSeat() != null) {
                // Clearing both queues keeps an emptied seat from playing leftover effects when
                // someone next sits there.
                mVacancy.getSeat().getEmojiEmojiIds().clear();
                mVacancy.getSeat().getMagicalUrls().clear();
            }
            mHolder.mTvMicNum.setVisibility(View.GONE);
            // Translucent black badge background (alpha 0x33); the badge itself stays hidden on
            // empty seats.
            mHolder.mTvMicNum.setSolid(0x33000000);

            // Empty seats are labelled by number; for example, position 2 shows "3麦".
            mHolder.mTvMicName.setText((position + 1) + "麦");
            mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));


            // 停止光波
            mHolder.mSVGASpeak.setVisibility(View.GONE);
            mHolder.mSVGASpeak.stopAnimation(true);
            mHolder.mSVGASpeak.clearAnimation();


            // 禁麦
            mHolder.mIvCloseMic.setVisibility(View.GONE);
            // 麦位表情
            mHolder.mIvMicEmoji.setVisibility(View.GONE);
            // 麦位魔法表情
            mHolder.mIvMagical.setVisibility(View.GONE);

            mHolder.mIvHeadWear.setVisibility(View.GONE);
            // Releases the halo item, the tagged avatar image and the frame resources held for the
            // previous occupant.
            mHolder.mSVGASpeak.clear();

            FrescoImageUtilsKt.clearTaggedImage(mHolder.mIvHead);
            mHolder.mIvHeadWear.release();
        }

        /**
         * 麦克风倒计时
         */
        if (mHolder.mCountDownTimer != null) {
            // Without this cancel, a recycled holder would keep counting the previous seat's time
            // into the same view.
            mHolder.mCountDownTimer.cancel();
            mHolder.mCountDownTimer = null;
        }
        // Duration is in seconds: 30 gives a 30000 ms timer ticking every 1000 ms. Zero or
        // negative values take the else branch.
        if (mVacancy.getSeat() != null && mVacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
            mHolder.mTvTimeCount.setVisibility(View.VISIBLE);
            mHolder.mCountDownTimer = new CountDownTimer(mVacancy.getSeat().getRoom_seat_count_down_duration() *
                    1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mHolder == null || mHolder.mTvTimeCount == null) {
                        return;
                    }

                    // Writes the remaining whole seconds back into the seat, so a later rebind
                    // restarts from what is left and not from the full duration. For example,
                    // 12400 ms left stores 12 and shows "12s".
                    if (mVacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
                        mVacancy.getSeat().setRoom_seat_count_down_duration((int) (millisUntilFinished / 1000));
                        mHolder.mTvTimeCount.setText((millisUntilFinished / 1000) + "s");
                    } else {
                        // If the stored duration has dropped to 0 mid-count, the handler cancels
                        // this timer through its map key and the label is hidden.
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(mHolder.mTvTimeCount.hashCode());
                        }
                        mVacancy.getSeat().setRoom_seat_count_down_duration(0);
                        if (mHolder != null && mHolder.mTvTimeCount != null) {
                            mHolder.mTvTimeCount.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Zeroes the seat and hides the label. The map entry stays until the holder is
                    // rebound or cancelAllTimers runs.
                    mVacancy.getSeat().setRoom_seat_count_down_duration(0);
                    if (mHolder != null && mHolder.mTvTimeCount != null) {
                        mHolder.mTvTimeCount.setVisibility(View.GONE);
                    }
                }
            }.start();
            // Registered under the text view's hash so the handler and cancelAllTimers can find
            // it; rebinding the same holder replaces the entry.
            mCountDownMap.put(mHolder.mTvTimeCount.hashCode(), mHolder.mCountDownTimer);
        } else {
            if (mVacancy.getSeat() != null) {
                // Normalises a zero or negative duration to 0.
                mVacancy.getSeat().setRoom_seat_count_down_duration(0);
            }
            mHolder.mTvTimeCount.setVisibility(View.GONE);
        }

        /**
         * 点击头像
         */
        mHolder.mRlHead.setOnClickListener(v -> {
            // The position and seat are captured at bind time, so a click reports the seat shown
            // at that bind.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, mVacancy);
            }
        });
    }


    /**
     * 播放麦位魔法表情，播放结束后继续播放队列中的下一个
     */
    private synchronized void showMagicalGif(FrescoImageView mIvMagical, final int position) {

        //获取url
        final String url = mMicData.get(position).getSeat().getMagicalUrls().get(0);
        //移除第一个表情
        if (mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
            // The front url is removed before the tag check, so each call consumes one url even
            // when nothing is shown. Callers check that the queue is non-empty before calling.
            mMicData.get(position).getSeat().getMagicalUrls().remove(0);
        }
        int tag = (int) mIvMagical.getTag(R.id.tag_room_magical);
        // Plays only if the view still belongs to this position, a context exists and the url is
        // non-empty; otherwise this seat's chain ends until a later bind.
        if (position == tag && mContext != null && !TextUtils.isEmpty(url)) {
            // The callback's onStop is what moves the chain on; onStart does nothing.
            ImageLoader.loadGif(mIvMagical, url, new GifCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    if (mIvMagical != null) {
                        mIvMagical.setVisibility(View.GONE);
                    }
                    // Re-enters showMagicalGif through the callback, so urls play one at a time
                    // until the queue is empty or the seat becomes null.
                    if (mContext != null) {
                        if (mMicData.get(position).getSeat() != null && mMicData.get(position).getSeat()
                                .getMagicalUrls() != null && mMicData.get(position).getSeat().getMagicalUrls()
                                .size() > 0) {
                            showMagicalGif(mIvMagical, position);
                        }
                    }
                }
            });

        }
    }

    // 点击回调
    public OnItemClickListener onItemClickListener;

    /**
     * Holds a single listener; setting a new one replaces the previous one, and null turns clicks
     * off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, HnMicSeatVacancy mVacancy);
    }


    /**
     * 停止所有动画
     */
    public void forceStopAllAnimations() {
        // Skips seats whose animator was never created. Any exception ends the loop silently.
        try {
            for (HnMicSeatVacancy mMicSeatVacancy : mMicData) {
                // 强制停止动画
                if (mMicSeatVacancy.getAnimator() != null) {
                    mMicSeatVacancy.getAnimator().forceStop();
                }
            }
        } catch (Exception e) {
        }

    }

}
