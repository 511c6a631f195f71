/*
 * A RecyclerView adapter for one side of a blind-selection room. It binds four mic seats from a
 * shared list of HnMicSeatVacancy items. Each seat shows the avatar, name, head wear, speaking
 * halo and mute icon. Queued seat emojis and magical-gift animations play one at a time through
 * self-chaining calls. A per-seat countdown runs on a CountDownTimer kept both in its holder and
 * in a SparseArray keyed by the countdown view's hash code, so the Handler or cancelAllTimers can
 * stop it later. The caller supplies the selection step and the viewer's own seat through
 * setMyMicSeatAndStep, and these decide what the name line shows.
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

import com.hn.library.control.HnUserControl;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.GifCallback;
import com.hn.library.fresco.GifLoader;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.writelog.LogWriter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEmojiDownBean;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.utils.StringHelper;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 盲选房间麦位 适配器
 * 包含：麦位列表 麦位表情 麦位光波 魔法礼物相关内容
 */
public class HnRoomMicSeatBlindAdapter extends RecyclerView.Adapter<HnRoomMicSeatBlindAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to resolve colours and drawables; showMagicalGif also checks it is
     * non-null before playing the next queued gift.
     */
    public Context mContext;
    //表示是否显示心跳
    private String mShowHeart = "N";
    /**
     * Maps the hash code of a holder's countdown TextView to the timer last started for it, so a
     * rebind of the same holder replaces its entry.
     */
    private SparseArray<CountDownTimer> mCountDownMap;
    /**
     * Selects the heart badge background, the side passed to the hat helper and the seat-number
     * labels shown for empty seats.
     */
    private boolean mIsLeft = true;

    /**
     * The list is stored as given, not copied, so changes the caller makes to it appear on the
     * next bind.
     */
    public HnRoomMicSeatBlindAdapter(List<HnMicSeatVacancy> list, Context context, boolean isLeft, int step) {
        mMicData = list;
        mContext = context;
        this.mIsLeft = isLeft;
        this.mStep = step;
        mCountDownMap = new SparseArray<>();
    }


    /**
     * Cancels every timer still held in the map but leaves the map entries and the holders' timer
     * fields in place. Returns at once if the map is null.
     */
    public void cancelAllTimers() {
        if (mCountDownMap == null) {
            return;
        }
        for (int i = 0, length = mCountDownMap.size(); i < length; i++) {
            CountDownTimer cdt = mCountDownMap.get(mCountDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Stops the animator that initAnimator attached to each seat during binding; seats whose
     * animator is null are skipped.
     */
    public void forceStopAllAnimations() {
        for (HnMicSeatVacancy vacancy : mMicData) {
            if (vacancy.getAnimator() != null) {
                vacancy.getAnimator().forceStop();
            }
        }
    }

    /**
     * Caches the row's views; mCountDownTimer keeps the timer started on the last bind so the next
     * bind can cancel it first.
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
        public CountDownTimer mCountDownTimer;
        public FrescoImageView mIvMagical;

        public ViewHolder(View view) {
            super(view);
            mSVGASpeak = view.findViewById(R.id.mSVGASpeak);
            mIvMicEmoji = view.findViewById(R.id.mIvMicEmoji);
            mIvHead = view.findViewById(R.id.mIvHead);
            mIvCloseMic = view.findViewById(R.id.mIvCloseMic);
            mRlHead = view.findViewById(R.id.mRlHead);
            mTvMicName = view.findViewById(R.id.mTvMicName);
            mIvHeadWear = view.findViewById(R.id.mIvHeadWear);
            mTvTimeCount = view.findViewById(R.id.mTvTimeCount);
            mTvHeart = view.findViewById(R.id.mTvHeart);
            mIvMagical = view.findViewById(R.id.mIvMagical);

        }
    }


    /**
     * The seat and step are always stored, but rows are redrawn only when the flag is true;
     * otherwise the new values take effect on the next bind.
     */
    public void setMyMicSeatAndStep(int micSeat, int step, boolean statusOneNotify) {
        mMyMicSeat = micSeat;
        this.mStep = step;
        if (statusOneNotify) {
            notifyDataSetChanged();
        }
    }

    public List<HnMicSeatVacancy> mMicData;

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, HnMicSeatVacancy bean);
    }

    public void setShowHeart(String showHeart) {
        this.mShowHeart = showHeart;
    }

    /**
     * In step 1 the value 0 means the viewer is not on a mic; any other value, including this
     * initial -1, takes the on-mic branch.
     */
    private int mMyMicSeat = -1;
    /**
     * 1 means selection is in progress and 2 means it has ended; any other value resets a seat's
     * like count when that seat is bound.
     */
    private int mStep = 0;

    /**
     * Receives messages whose what is a countdown view's hash code and cancels the matching timer;
     * the no-argument Handler uses the looper of the thread that creates the adapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Any error during lookup or cancellation is swallowed and only logged.
                CountDownTimer cdt = mCountDownMap.get(msg.what);
                if (cdt != null) {
                    cdt.cancel();
                }
            } catch (Exception e) {
                LogUtil.e("");
            }
        }
    };


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_room_mic_seat_blind, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemCount is fixed at four, so when the list is shorter the extra rows return here
        // and keep whatever they last displayed.
        if (position >= mMicData.size()) {
            return;
        }
        final HnMicSeatVacancy vacancy = mMicData.get(position);
        // Runs on every bind with the current holder's halo view, because recycled holders may
        // have been bound to a different seat before.
        vacancy.initAnimator(mContext, holder.mSVGASpeak);
        // An empty seat object shows "0"; otherwise the heart value is passed to the number
        // formatter as a string.
        holder.mTvHeart.setText(vacancy.getSeat() == null ? "0" : NetworkUtils.formatNumber(vacancy.getSeat().getRoom_seat_heart_value() + ""));
        if (!mIsLeft) {
            holder.mTvHeart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_blind_boy));
        } else {
            holder.mTvHeart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_blind_girl));
        }
        // The bound position is stored on both animation views so that the asynchronous emoji and
        // gift chains can tell when a view has been rebound to another seat.
        holder.mIvMicEmoji.setTag(position);
        holder.mIvMagical.setTag(R.id.tag_room_magical, position);


        // A seat counts as occupied only when its user id is non-empty and not "0".
        if (vacancy.getSeat() != null &&
                !TextUtils.isEmpty(vacancy.getSeat().getUser_id()) && !"0".equals(vacancy.getSeat().getUser_id())) {
            ImageLoader.loadImageIfChanged(holder.mIvHead, vacancy.getSeat().getUser_avatar());
            holder.mTvMicName.setVisibility(View.VISIBLE);
            holder.mTvMicName.setText(vacancy.getSeat().getUser_nickname());
            if ("Y".equals(vacancy.getSeat().getIs_last_month_super_user())) {
                holder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.super_rich_in_room));
            } else {
                holder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            }

            //头饰相关
            if ("1".equals(vacancy.getSeat().getUser_hat_flg()) || "2".equals(vacancy.getSeat().getUser_hat_flg()) || "3".equals(vacancy.getSeat().getUser_hat_flg())) {
                TtRoomConstans.setHeadHat(holder.mIvHeadWear, vacancy.getSeat().getUser_hat_flg(), mIsLeft);
            } else {
                if (TextUtils.isEmpty(vacancy.getSeat().getUser_frame_source()) && TextUtils.isEmpty(vacancy.getSeat().getUser_avatar_frame_svga())) {
                    holder.mIvHeadWear.setVisibility(View.GONE);
                    holder.mIvHeadWear.stop();
                } else {
                    holder.mIvHeadWear.setVisibility(View.VISIBLE);
                    holder.mIvHeadWear.updateFrame(vacancy.getSeat().getUser_frame_source(), StringHelper.toAbsoluteUrl(vacancy.getSeat().getUser_avatar_frame_svga()));
                }
            }

            //麦位光波相关
            holder.mSVGASpeak.setVisibility(View.GONE);
            // isDef is true, so the user's own sound-wave SVGA is used whenever it is non-empty,
            // and the default halo otherwise; the view stays hidden until other code shows it.
            setSvgaSpeakHalo(holder.mSVGASpeak, vacancy.getSeat().getUser_sound_wave_source(), true);

            // In state "Y" the mute icon appears only on the viewer's own seat, and only when the
            // saved open-mic flag is false; in any other state it appears on every occupied seat.
            if ("Y".equals(vacancy.getSeatState())) {
                // 没有打开麦是否显示打开的boolean
                boolean isDisplayOpenMic = SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false);
                if (!isDisplayOpenMic && HnUserControl.getInstance().isCurrentUser(vacancy.getSeat().getUser_id())) {
                    holder.mIvCloseMic.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvCloseMic.setVisibility(View.GONE);
                }
            } else {
                holder.mIvCloseMic.setVisibility(View.VISIBLE);
            }

            //麦位表情相关
            if (vacancy.getSeat().getEmojiEmojiIds() != null && vacancy.getSeat().getEmojiEmojiIds().size() > 0 && holder.mIvMicEmoji.getVisibility() != View.VISIBLE) {
                loadMicSeatEmoji(holder.mIvMicEmoji, position);
            } else {
                holder.mIvMicEmoji.setVisibility(View.GONE);
            }

            // Gift animations follow the same pattern as emojis, taking URLs from the seat's
            // magical queue.
            if (vacancy.getSeat().getMagicalUrls() != null && vacancy.getSeat().getMagicalUrls().size() > 0 && holder.mIvMagical.getVisibility() != View.VISIBLE) {
                showMagicalGif(holder.mIvMagical, position);
            } else {
                holder.mIvMagical.setVisibility(View.GONE);
            }

            //盲选 step 1进行中
            if (mStep == 1) {
                // An empty like count and "0" are both treated as no likes.
                if (mMyMicSeat == 0) {
                    //盲选状态 我没有在麦上，显示已经选他的数量
                    if (!TextUtils.isEmpty(vacancy.getSeat().getRoom_seat_like_number()) && !"0".equals(vacancy.getSeat().getRoom_seat_like_number())) {
                        String likes = String.format(
                                ViewUtils.getStringById(R.string.have_select_user_number),
                                vacancy.getSeat().getRoom_seat_like_number());
                        holder.mTvMicName.setText(likes);
                    } else {
                        holder.mTvMicName.setText(R.string.blind_selecting_user);
                    }
                } else {
                    //盲选状态 我在麦上，当前麦位是我自己时显示已经选他的数量
                    if (HnUserControl.getInstance().isCurrentUser(vacancy.getSeat().getUser_id())) {
                        if (!TextUtils.isEmpty(vacancy.getSeat().getRoom_seat_like_number()) && !"0".equals(vacancy.getSeat().getRoom_seat_like_number())) {
                            String likes = String.format(ViewUtils.getStringById(R.string.have_select_user_number),
                                    vacancy.getSeat().getRoom_seat_like_number());
                            holder.mTvMicName.setText(likes);
                        } else {
                            holder.mTvMicName.setText(R.string.blind_selecting_user);
                        }
                    } else {
                        // Other users' seats show only that they have been chosen, not how many
                        // times.
                        if (!TextUtils.isEmpty(vacancy.getSeat().getRoom_seat_like_number()) && !"0".equals(vacancy.getSeat().getRoom_seat_like_number())) {
                            holder.mTvMicName.setText(R.string.blind_selected);
                        } else {
                            holder.mTvMicName.setText(R.string.blind_selecting_user);
                        }
                    }
                }
            } else if (mStep == 2) {
                //盲选 step 2结束
                if (!TextUtils.isEmpty(vacancy.getSeat().getRoom_seat_like_number()) && !"0".equals(vacancy.getSeat().getRoom_seat_like_number())) {
                    // Once selection ends every seat shows its count, for example a like number of
                    // "3" is put into the have_select_user_number format string.
                    String likes = String.format(ViewUtils.getStringById(R.string.have_select_user_number),
                            vacancy.getSeat().getRoom_seat_like_number());
                    holder.mTvMicName.setText(likes);
                } else {
                    holder.mTvMicName.setText(R.string.blind_not_select);
                }
            } else {
                //盲选 其他阶段（如 step 0准备中）
                //空间点赞数清空
                vacancy.getSeat().setRoom_seat_like_number("0");
            }

        } else {
            // An empty seat shows the closed icon when the seat object is null or its open flag is
            // "N", and the open-seat icon otherwise.
            if (vacancy.getSeat() == null || "N".equals(vacancy.getSeat().getRoom_seat_open_flg())) {
                ImageLoader.loadResourceSized(holder.mIvHead, R.drawable.icon_room_no_open_mic);
            } else {
                ImageLoader.loadResourceSized(holder.mIvHead, R.drawable.icon_room_mic_user);
            }
            if (vacancy.getSeat() != null) {
                // Pending emojis and gifts are dropped so they do not play when someone later
                // takes the seat.
                vacancy.getSeat().getEmojiEmojiIds().clear();
                vacancy.getSeat().getMagicalUrls().clear();
            }
            holder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));

            // Labels map adapter positions to room seat numbers: the left side shows 1, 2, 5 and 6
            // for positions 0 to 3, and the right side shows 3, 4, 7 and 8. For example, left
            // position 1 gives "2号麦位".
            if (mIsLeft) {
                if (position == 2) {
                    holder.mTvMicName.setText("5号麦位");
                } else if (position == 3) {
                    holder.mTvMicName.setText("6号麦位");
                } else {
                    holder.mTvMicName.setText((position + 1) + "号麦位");
                }
            } else {
                if (position == 0) {
                    holder.mTvMicName.setText("3号麦位");
                } else if (position == 1) {
                    holder.mTvMicName.setText("4号麦位");
                } else if (position == 2) {
                    holder.mTvMicName.setText("7号麦位");
                } else if (position == 3) {
                    holder.mTvMicName.setText("8号麦位");
                }
            }


            // A recycled holder may still carry an occupant's views, so every overlay is hidden
            // and the halo, avatar tag and head wear are released.
            holder.mIvCloseMic.setVisibility(View.GONE);
            holder.mIvMicEmoji.setVisibility(View.GONE);
            holder.mIvMagical.setVisibility(View.GONE);
            holder.mIvHeadWear.setVisibility(View.GONE);
            holder.mSVGASpeak.setVisibility(View.GONE);
            holder.mSVGASpeak.stopAnimation(true);
            holder.mSVGASpeak.clearAnimation();
            holder.mSVGASpeak.clear();
            ImageLoader.clearTaggedImage(holder.mIvHead);
            holder.mIvHeadWear.release();
        }

        // The holder's previous timer is cancelled first so one row never drives two countdowns at
        // once.
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
        }
        if (vacancy.getSeat() != null && vacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
            holder.mTvTimeCount.setVisibility(View.VISIBLE);
            // The duration is in seconds and is converted to milliseconds with one tick per
            // second. For example, 10 becomes 10000 ms, and each tick writes the remaining seconds
            // back into the seat so a later rebind resumes from there.
            holder.mCountDownTimer = new CountDownTimer(vacancy.getSeat().getRoom_seat_count_down_duration() * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    if (holder == null || holder.mTvTimeCount == null) {
                        return;
                    }

                    // If other code has already set the stored duration to 0, the next tick asks
                    // the handler to cancel this timer and hides the countdown.
                    if (vacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
                        vacancy.getSeat().setRoom_seat_count_down_duration((int) (l / 1000));
                        holder.mTvTimeCount.setText((l / 1000) + "s");
                    } else {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(holder.mTvTimeCount.hashCode());
                        }
                        vacancy.getSeat().setRoom_seat_count_down_duration(0);
                        if (holder != null && holder.mTvTimeCount != null) {
                            holder.mTvTimeCount.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Resetting the stored duration prevents the next bind from restarting a
                    // finished countdown.
                    vacancy.getSeat().setRoom_seat_count_down_duration(0);
                    if (holder != null && holder.mTvTimeCount != null) {
                        holder.mTvTimeCount.setVisibility(View.GONE);
                    }
                }
            };
            holder.mCountDownTimer.start();
            // The key is the view's hash code, which is the same value the tick sends to the
            // handler.
            mCountDownMap.put(holder.mTvTimeCount.hashCode(), holder.mCountDownTimer);
        } else {
            if (vacancy.getSeat() != null) {
                vacancy.getSeat().setRoom_seat_count_down_duration(0);
            }
            holder.mTvTimeCount.setVisibility(View.GONE);
        }

        // The listener receives the position and seat captured at bind time.
        holder.mRlHead.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, vacancy);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always four rows per side, regardless of the list size.
        return 4;
    }

    /**
     * 加载麦位表情
     */
    private synchronized void loadMicSeatEmoji(GifImageView taggedImageView, final int position) {
        if (mMicData.get(position).getSeat() == null) {
            return;
        }
        try {

            final HnEmojiDownBean downBean = Hawk.get("emoji_id_" + mMicData.get(position).getSeat().getEmojiEmojiIds().get(0));
            if (mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
                mMicData.get(position).getSeat().getEmojiEmojiIds().remove(0);
            }
            // The id is removed before this check, so a view rebound to another seat ends the
            // chain after discarding one queued emoji.
            if (position != (Integer) taggedImageView.getTag()) {
                return;
            }
            if (null == downBean) {
                return;
            }
            taggedImageView.setVisibility(View.VISIBLE);
            File file = new File(downBean.getEmojiSourcePath());
            // When the local file is missing, the chain moves straight on to the next queued
            // emoji.
            if (file.exists()) {
                final GifImageView mesGifView = taggedImageView;
                final GifDrawable gifFromResource = new GifDrawable(downBean.getEmojiSourcePath());
                mesGifView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                mesGifView.setImageDrawable(gifFromResource);
                mesGifView.postDelayed(() -> {
                    if (gifFromResource != null) {
                        gifFromResource.stop();
                    }
                    if (gifFromResource != null) {
                        if (!gifFromResource.isRecycled()) {
                            gifFromResource.recycle();
                        }
                    }
                    gifPlayComplete(taggedImageView, position);
                }, 3000);
            } else {
                gifPlayComplete(taggedImageView, position);
                taggedImageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogWriter.logError("loadGifEmoji_mic", e.toString(), null);
        }
    }


    /**
     * Hides the emoji view and, while ids remain, calls loadMicSeatEmoji again, so a queue of
     * three ids plays three gifs one after another. Both methods lock on the adapter.
     */
    private synchronized void gifPlayComplete(GifImageView taggedImageView, int position) {

        if (mMicData.get(position).getSeat() == null) {
            return;
        }

        if (taggedImageView != null) {
            taggedImageView.setVisibility(View.GONE);
        }
        if (mMicData.get(position).getSeat().getEmojiEmojiIds() != null && mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
            loadMicSeatEmoji(taggedImageView, position);
        }
    }

    /**
     * 麦位光波
     *
     * @param mSVGASpeak
     * @param soundWaveSource
     * @param isDef           是否使用自定义光波 true 使用
     */
    private void setSvgaSpeakHalo(final SVGAImageView mSVGASpeak, final String soundWaveSource, boolean isDef) {
        try {
            if (mSVGASpeak != null) {
                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }

            if (!TextUtils.isEmpty(soundWaveSource) && isDef) {
                //自定义svga
                SvgaPlayerKt.loadSvga(soundWaveSource, (SVGAVideoEntity it) -> {
                    if (mSVGASpeak != null) {
                        mSVGASpeak.setVideoItem(it);
                    }
                    return null;
                }, () -> null);
            } else {
                LogWriter.logInfo("派对房缓存", "svga文件：麦位默认光波");
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga", (SVGAVideoEntity it) -> {
                    if (mSVGASpeak != null) {
                        mSVGASpeak.setVideoItem(it);
                    }
                    return null;
                }, () -> null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError o) {
        }
    }


    /**
     * 魔法礼物相关
     *
     * @param taggedImageView
     * @param position
     */
    private synchronized void showMagicalGif(final FrescoImageView taggedImageView, final int position) {
        String url = mMicData.get(position).getSeat().getMagicalUrls().get(0);
        if (mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
            mMicData.get(position).getSeat().getMagicalUrls().remove(0);
        }
        // The URL is consumed before this check, so a rebound view ends the chain after discarding
        // one gift.
        if (position != (Integer) taggedImageView.getTag(R.id.tag_room_magical)) {
            return;
        }
        // An empty URL ends the chain even if more URLs remain in the queue.
        if (null == mContext || TextUtils.isEmpty(url)) {
            return;
        }
        taggedImageView.setVisibility(View.VISIBLE);
        GifLoader.loadGif(taggedImageView, url, new GifCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                if (taggedImageView != null) {
                    taggedImageView.setVisibility(View.GONE);
                }
                if (mContext != null && mMicData.get(position).getSeat() != null && mMicData.get(position).getSeat().getMagicalUrls() != null && mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
                    showMagicalGif(taggedImageView, position);
                }
            }
        });
    }
}
