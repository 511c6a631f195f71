/*
 * A RecyclerView adapter that draws eight mic seats of a live room from a shared list of seat
 * entries. onBindViewHolder shows either an empty seat, open or closed, or an occupied seat with
 * avatar, name, gender colour, head frame, speaking halo and mute icon. Occupied seats also play
 * queued emoji GIFs and magical GIFs one at a time, and each one is removed from the seat's lists
 * as it is taken. Per-seat countdown timers are kept in a SparseArray keyed by the timer view's
 * hashCode. They are cancelled on rebind, by a Handler message, or all together through
 * cancelAllTimers.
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

import com.coorchice.library.SuperTextView;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.GifCallback;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.writelog.LogWriter;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEmojiDownBean;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.utils.StringHelper;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 直播间麦位适配器
 */
public class HnRoomMicSeatNormalAdapter extends RecyclerView.Adapter<HnRoomMicSeatNormalAdapter.ViewHolder> {

    /**
     * Indexed by adapter position. The adapter changes the seat objects in place: it removes and
     * clears their emoji and magical queues and writes the remaining countdown back.
     */
    public List<HnMicSeatVacancy> mMicData;
    public Context mContext;
    /**
     * When this is "order", position 7 is not treated as the focus seat.
     */
    private String roomCategory; // 房间类型
    /**
     * Only "Y" shows the heart value label; any other value hides it at the next bind.
     */
    private String mShowHeart = "N";
    /**
     * Keyed by the hashCode of a holder's mTvTimeCount view. Holders are reused, so a key always
     * points to the last timer started for that view.
     */
    private SparseArray<CountDownTimer> mCountDownMap;

    public HnRoomMicSeatNormalAdapter(List<HnMicSeatVacancy> mMicData, Context context, String roomCategory) {
        this.mMicData = mMicData;
        this.mContext = context;
        this.roomCategory = roomCategory;
        mCountDownMap = new SparseArray<>();
    }

    /**
     * 播放完毕
     *
     * @param gifImageView gifView
     * @param position     位置
     */
    private synchronized void gifPlayComplete(GifImageView gifImageView, int position) {
        // Second half of the emoji loop: it hides the view and, while IDs remain in the seat's
        // queue, loads the next one. loadMicSeatEmoji calls back here 3 seconds after each emoji
        // starts.
        if (gifImageView == null || mContext == null || mMicData.get(position).getSeat() == null) {
            return;
        }
        gifImageView.setVisibility(View.GONE);
        if (mMicData.get(position).getSeat().getEmojiEmojiIds() != null && mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
            //删除已经使用的表情
            loadMicSeatEmoji(gifImageView, position);
        }
    }

    /**
     * 麦位gif表情
     */
    private synchronized void loadMicSeatEmoji(GifImageView gifImageView, final int position) {
        // 出错预防
        if (mMicData.get(position).getSeat() == null) {
            return;
        }
        // The head ID is read and removed before the tag check, so a queued emoji is used up even
        // when it ends up not shown. Example: queue [12, 15] reads key "emoji_id_12" and leaves
        // [15]; 3 s later gifPlayComplete loads 15; after 3 s more the queue is empty and the view
        // stays hidden.
        try {
            //获取这位用户的本次表情
            HnEmojiDownBean hnEmojiDownBean = Hawk.get("emoji_id_" + mMicData.get(position).getSeat().getEmojiEmojiIds().get(0));
            //用完之后删除这个表情
            if (mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
                mMicData.get(position).getSeat().getEmojiEmojiIds().remove(0);
            }
            // 判断显示的时候是否为同一个用户，不是则不显示表情
            if (position != (int) gifImageView.getTag()) {
                // The tag holds the position last bound to this view. If the holder now shows
                // another seat, stop so the emoji does not appear over the wrong user.
                return;
            }
            if (hnEmojiDownBean == null) {
                return;
            }
            gifImageView.setVisibility(View.VISIBLE);
            // A missing local file goes through gifPlayComplete, which hides the view and moves on
            // to the next queued ID, so one absent file skips ahead instead of stalling the queue.
            if (!new File(hnEmojiDownBean.getEmojiSourcePath()).exists()) {
                gifPlayComplete(gifImageView, position);
                gifImageView.setVisibility(View.GONE);
                return;
            }
            // The drawable is decoded from the file path. The delayed runnable below stops and
            // recycles it to free its native frame memory.
            final GifDrawable gifFromResource = new GifDrawable(hnEmojiDownBean.getEmojiSourcePath());
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            gifImageView.setImageDrawable(gifFromResource);
            //延迟3秒去掉表情动画，给显示时间
            gifImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 3000 ms after display: the drawable is released first, then
                    // gifPlayComplete decides whether another emoji follows.
                    if (null != gifFromResource) {
                        gifFromResource.stop();
                    }
                    if (null != gifFromResource && !gifFromResource.isRecycled()) {
                        gifFromResource.recycle();
                    }
                    //一次播放完成，再次判断是否还有表情在用户身上
                    gifPlayComplete(gifImageView, position);
                }
            }, 3000);
        } catch (Exception e) {
            // Errors are logged and OutOfMemoryError is swallowed. Either way the chain stops
            // here, and onBindViewHolder restarts it only if the queue is non-empty and the emoji
            // view is not visible.
            LogWriter.logError("loadGifEmoji_mic", e.toString(), null);
        } catch (OutOfMemoryError oomError) {
        }
    }

    /**
     * 设置说话光波
     */
    private void setSvgaSpeakHalo(SVGAImageView mSVGASpeak, String roomSeatSoundWaveSource, boolean hasPk) {
        // The current animation is stopped and cleared before loading, so a rebound holder never
        // keeps the previous user's halo. The custom URL is used only when it is non-empty and
        // hasPk is true; otherwise the bundled default file is loaded. Loading is asynchronous,
        // and the callback only sets the video item on the view.
        try {
            // 先暂停
            if (mSVGASpeak != null) {
                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }
            if (!TextUtils.isEmpty(roomSeatSoundWaveSource) && hasPk) {
                // 根据URL下载绘制
                SvgaPlayerKt.loadSvga(roomSeatSoundWaveSource,
                        videoItem -> {
                            if (mSVGASpeak != null) mSVGASpeak.setVideoItem(videoItem);
                            return null;
                        }, () -> null);
            } else {
                LogWriter.logInfo("派对房缓存", "svga文件：麦位默认光波");
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga",
                        videoItem -> {
                            if (mSVGASpeak != null) mSVGASpeak.setVideoItem(videoItem);
                            return null;
                        }, () -> null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
        }
    }

    /**
     * 显示魔法技能
     */
    private synchronized void showMagicalGif(final FrescoImageView ivMagical, final int position) {
        // Mirrors the emoji loop: the head URL is taken and removed, then the tag check decides
        // whether to play it. Example: queue [a, b] plays a; onStop hides the view and plays b;
        // after b's onStop the queue is empty and the chain ends.
        String magicalUrl = mMicData.get(position).getSeat().getMagicalUrls().get(0);
        if (mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
            mMicData.get(position).getSeat().getMagicalUrls().remove(0);
        }
        // 判断是否仍为同一麦位
        if (position != (int) ivMagical.getTag(R.id.tag_room_magical) || null == mContext || TextUtils.isEmpty(magicalUrl)) {
            return;
        }
        // onStop of each GIF drives the next step of the chain.
        ImageLoader.loadGif(
                ivMagical,
                magicalUrl,
                new GifCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                        // 一次动画播放完成
                        if (null != ivMagical) {
                            ivMagical.setVisibility(View.GONE);
                        }
                        // The seat is looked up again when the callback runs. If a bind cleared
                        // the queue in the meantime (an empty seat does this), the chain stops.
                        if (mContext != null && mMicData.get(position).getSeat() != null && mMicData.get(position).getSeat().getMagicalUrls() != null && mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
                            // 继续下一个动画播放
                            showMagicalGif(ivMagical, position);
                        }
                    }
                }
        );
    }

    /**
     * Walks the map from the end because delete removes an entry and shifts the later indices;
     * going backwards keeps every index not yet visited valid. Exceptions are swallowed.
     */
    public void cancelAllTimers() {
        if (mCountDownMap == null) {
            return;
        }
        try {
            for (int i = mCountDownMap.size() - 1; i >= 0; i--) {
                CountDownTimer cdt = mCountDownMap.get(mCountDownMap.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                    mCountDownMap.delete(mCountDownMap.keyAt(i));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 停止所有动画
     */
    public void forceStopAllAnimations() {
        // Calls forceStop on the animator of each seat entry that has one, that is, entries bound
        // at least once through initAnimator. Exceptions are swallowed.
        try {
            for (HnMicSeatVacancy micSeatVacancy : mMicData) {
                if (micSeatVacancy.getAnimator() != null) {
                    micSeatVacancy.getAnimator().forceStop();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * handler处理倒计时的取消
     */
    private Handler mHandler = new Handler() {
        // Created with no Looper argument, so it uses the Looper of the thread that builds the
        // adapter. msg.what is a timer view's hashCode, the same key used in mCountDownMap; the
        // timer is cancelled and its entry removed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                CountDownTimer cdt = mCountDownMap.get(msg.what);
                if (cdt != null) {
                    cdt.cancel();
                    mCountDownMap.delete(msg.what);
                }
            } catch (Exception e) {
                LogUtil.e("");
            }
        }
    };

    // 点击回调操作
    public interface OnItemClickListener {
        /**
         * Fired when the head layout is tapped, with the position and entry captured at bind time.
         */
        void onItemClick(int position, HnMicSeatVacancy hnMicSeatVacancy);

        /**
         * Fired when the heart value label is tapped.
         */
        void onItemHeartClick(int position, HnMicSeatVacancy hnMicSeatVacancy);
    }

    /**
     * May be null, in which case taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes effect only at the next bind; nothing is refreshed here.
     */
    public void setShowHeart(String mShowHeart) {
        this.mShowHeart = mShowHeart;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // getItemCount always reports 8, so a list with fewer entries leaves the trailing
        // positions unbound instead of throwing.
        if (i >= mMicData.size()) { // 防止越界
            return;
        }

        final HnMicSeatVacancy hnMicSeatVacancy = mMicData.get(i);
        hnMicSeatVacancy.initAnimator(mContext, viewHolder.mSVGASpeak);
        // 设置心动值
        if ("Y".equals(mShowHeart) && hnMicSeatVacancy.getSeat() != null) {
            viewHolder.mTvHeart.setVisibility(View.VISIBLE);
            // The heart value is shown only for entries that carry a seat object.
            viewHolder.mTvHeart.setText(NetworkUtils.formatNumber(hnMicSeatVacancy.getSeat().getRoom_seat_heart_value()));
        } else {
            viewHolder.mTvHeart.setVisibility(View.GONE);
        }

        // Seat numbers are one-based: position 7 shows "8".
        viewHolder.mTvMicNum.setText((i + 1) + "");

        // Read back by loadMicSeatEmoji and showMagicalGif. Animations that finish after the
        // holder is reused compare this tag and stop instead of drawing on another seat.
        viewHolder.mIvMicEmoji.setTag(i); // 为麦位表情添加tag值，用于判断显示用户是否是被点击用户
        viewHolder.mIvMagical.setTag(R.id.tag_room_magical, i); // 为麦位魔法添加tag值，用于判断显示用户是否是被点击用户

        // 焦点麦
        if (i == 7 && !"order".equals(roomCategory)) {
            // The eighth seat (index 7) is the focus seat unless the room category is "order".
            viewHolder.mTvIsBoss.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvIsBoss.setVisibility(View.GONE);
        }

        // 麦上是否有用户
        if (hnMicSeatVacancy.getSeat() == null || TextUtils.isEmpty(hnMicSeatVacancy.getSeat().getUser_id()) || "0".equals(hnMicSeatVacancy.getSeat().getUser_id())) {
            // 麦上没有用户

            // 焦点麦
            if (i == 7 && !"order".equals(roomCategory)) {
                // Any open flag other than "N", including null, counts as open. A missing seat
                // object counts as closed.
                if (hnMicSeatVacancy.getSeat() != null && !"N".equals(hnMicSeatVacancy.getSeat().getRoom_seat_open_flg())) {
                    // 麦位未关闭
                    FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvHead, R.drawable.icon_room_boss_end);
                    FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvShine, R.drawable.icon_room_seat_boos);
                    viewHolder.mIvShine.setVisibility(View.VISIBLE);
                } else {
                    // 麦位已关闭
                    FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvHead, R.drawable.icon_room_no_open_mic_end);
                    viewHolder.mIvShine.setVisibility(View.GONE);
                    FrescoImageUtilsKt.clearController(viewHolder.mIvShine);
                }
            } else {
                if (hnMicSeatVacancy.getSeat() != null && !"N".equals(hnMicSeatVacancy.getSeat().getRoom_seat_open_flg())) {
                    // 麦位未关闭
                    FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvHead, R.drawable.icon_room_mic_user);
                } else {
                    // 麦位已关闭
                    FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvHead, R.drawable.icon_room_no_open_mic);
                }
                viewHolder.mIvShine.setVisibility(View.GONE);
                FrescoImageUtilsKt.clearController(viewHolder.mIvShine);
            }
            // Queues are emptied when nobody sits here, so effects left from a previous occupant
            // do not play for the next one. Running chains also stop at their next size check.
            if (hnMicSeatVacancy.getSeat() != null) {
                hnMicSeatVacancy.getSeat().getEmojiEmojiIds().clear();
                hnMicSeatVacancy.getSeat().getMagicalUrls().clear();
            }
            viewHolder.mTvMicNum.setVisibility(View.GONE);
            viewHolder.mTvMicNum.setSolid(0x33000000);
            viewHolder.mTvMicName.setText((i + 1) + "麦");
            viewHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            // Every per-user visual is reset, so a recycled holder does not keep the previous
            // occupant's halo, mute icon, effects or frame.
            viewHolder.mSVGASpeak.setVisibility(View.GONE);
            viewHolder.mSVGASpeak.stopAnimation(true);
            viewHolder.mSVGASpeak.clearAnimation();
            viewHolder.mIvCloseMic.setVisibility(View.GONE);
            viewHolder.mIvMicEmoji.setVisibility(View.GONE);
            viewHolder.mIvMagical.setVisibility(View.GONE);
            viewHolder.mIvHeadWear.setVisibility(View.GONE);
            viewHolder.mSVGASpeak.clear();

            // 清空麦位上没有用户时，所对应的麦位光波、麦位麦克风、麦位表情、麦位魔法技能、麦位头饰
            FrescoImageUtilsKt.clearTaggedImage(viewHolder.mIvHead); // 清空图片、释放内存
            viewHolder.mIvHeadWear.release();
        } else {
            // 麦上有用户

            if (i == 7) {
                // 焦点麦
                viewHolder.mTvIsBoss.setVisibility(View.GONE);
            }

            // The shine image belongs only to an empty, open focus seat, and the focus label is
            // hidden for any occupied index 7.
            FrescoImageUtilsKt.clearController(viewHolder.mIvShine);
            viewHolder.mIvShine.setVisibility(View.GONE);

            FrescoImageUtilsKt.loadImageIfChanged(viewHolder.mIvHead, hnMicSeatVacancy.getSeat().getUser_avatar());
            viewHolder.mTvMicName.setText(hnMicSeatVacancy.getSeat().getUser_nickname());
            // 上月大神
            if ("Y".equals(hnMicSeatVacancy.getSeat().getIs_last_month_super_user()))
                viewHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.super_rich_in_room));
            else viewHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            viewHolder.mTvMicNum.setVisibility(View.VISIBLE);

            // 根据性别设置麦位号颜色
            if ("male".equals(hnMicSeatVacancy.getSeat().getUser_gender())) { // 男
                // Only the exact value "male" gets the boy colour; any other value, including
                // null, gets the girl colour.
                viewHolder.mTvMicNum.setSolid(ContextCompat.getColor(mContext, R.color.room_boy_color));
            } else {
                viewHolder.mTvMicNum.setSolid(ContextCompat.getColor(mContext, R.color.room_girl_color));
            }

            // 头饰
            if (TextUtils.isEmpty(hnMicSeatVacancy.getSeat().getUser_frame_source()) && TextUtils.isEmpty(hnMicSeatVacancy.getSeat().getUser_avatar_frame_svga())) {
                // The frame shows when either the static frame source or the SVGA frame is
                // non-empty. The SVGA path is turned into an absolute URL first.
                viewHolder.mIvHeadWear.setVisibility(View.GONE);
                viewHolder.mIvHeadWear.stop();
            } else {
                viewHolder.mIvHeadWear.setVisibility(View.VISIBLE);
                viewHolder.mIvHeadWear.updateFrame(hnMicSeatVacancy.getSeat().getUser_frame_source(), StringHelper.toAbsoluteUrl(hnMicSeatVacancy.getSeat().getUser_avatar_frame_svga()));
            }
            viewHolder.mSVGASpeak.setVisibility(View.GONE);
            // The halo view is hidden here and hasPk is always true, so a non-empty sound-wave
            // source is used and an empty one falls back to the default.
            setSvgaSpeakHalo(viewHolder.mSVGASpeak, hnMicSeatVacancy.getSeat().getUser_sound_wave_source(), true);
            // 显示麦是否关闭
            if ("Y".equals(hnMicSeatVacancy.getSeatState())) {
                // With seat state "Y", the mute icon shows only on the current user's own seat
                // while the saved preference says their mic is not open. Example: another user's
                // seat is hidden; the own seat with the pref false is shown. Any other seat state
                // always shows the icon.
                if (!SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false) && HnUserControl.getInstance().isCurrentUser(hnMicSeatVacancy.getSeat().getUser_id())) {
                    viewHolder.mIvCloseMic.setVisibility(View.VISIBLE);
                } else viewHolder.mIvCloseMic.setVisibility(View.GONE);
            } else {
                viewHolder.mIvCloseMic.setVisibility(View.VISIBLE);
            }
            if (hnMicSeatVacancy.getSeat().getEmojiEmojiIds() != null && hnMicSeatVacancy.getSeat().getEmojiEmojiIds().size() > 0 && viewHolder.mIvMicEmoji.getVisibility() != View.VISIBLE) {
                // The visibility check stops a second emoji chain from starting on a view that is
                // already playing one, since each chain takes items from the same queue.
                loadMicSeatEmoji(viewHolder.mIvMicEmoji, i);
            } else {
                viewHolder.mIvMicEmoji.setVisibility(View.GONE);
            }

            if (hnMicSeatVacancy.getSeat().getMagicalUrls() != null && hnMicSeatVacancy.getSeat().getMagicalUrls().size() > 0 && viewHolder.mIvMagical.getVisibility() != View.VISIBLE) {
                // The same guard applies to magical GIFs; the loop is driven by the onStop
                // callback in showMagicalGif.
                showMagicalGif(viewHolder.mIvMagical, i);
            } else {
                viewHolder.mIvMagical.setVisibility(View.GONE);
            }
        }

        // 防止复用，把之前的删除掉
        if (viewHolder.mCountDownTimer != null) {
            // The holder's previous timer is cancelled before a new one may start. The map keeps
            // the cancelled timer under this view's key until put replaces it or the handler
            // removes it.
            viewHolder.mCountDownTimer.cancel();
            viewHolder.mCountDownTimer = null;
        }
        // 麦位存在并且倒计时剩余值大于0时执行
        if (hnMicSeatVacancy.getSeat() != null && hnMicSeatVacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
            viewHolder.mTvTimeCount.setVisibility(View.VISIBLE);
            // Seconds become milliseconds with one-second ticks: a duration of 30 runs for 30000
            // ms and the label counts down about once per second.
            long s = hnMicSeatVacancy.getSeat().getRoom_seat_count_down_duration() * 1000;
            // 如果倒计时的界面显示，倒计时就一直走
            viewHolder.mCountDownTimer = new CountDownTimer(s, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (viewHolder == null || viewHolder.mTvTimeCount == null) {
                        return;
                    }
                    // Each tick writes the remaining seconds back into the seat, so a rebind
                    // resumes from the remaining time and not the first value. If the stored value
                    // has already dropped to 0 or below, the Handler is asked to cancel this timer
                    // by its view key and the label is hidden.
                    if (hnMicSeatVacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
                        hnMicSeatVacancy.getSeat().setRoom_seat_count_down_duration((int) (millisUntilFinished / 1000));
                        viewHolder.mTvTimeCount.setText((millisUntilFinished / 1000) + "s");
                    } else {
                        if (HnRoomMicSeatNormalAdapter.this.mHandler != null) {
                            HnRoomMicSeatNormalAdapter.this.mHandler.sendEmptyMessage(viewHolder.mTvTimeCount.hashCode());
                        }
                        hnMicSeatVacancy.getSeat().setRoom_seat_count_down_duration(0);
                        if (viewHolder != null && viewHolder.mTvTimeCount != null)
                            viewHolder.mTvTimeCount.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    // The duration is zeroed so a later bind does not restart a timer that has
                    // already finished.
                    hnMicSeatVacancy.getSeat().setRoom_seat_count_down_duration(0);
                    if (viewHolder != null && viewHolder.mTvTimeCount != null)
                        viewHolder.mTvTimeCount.setVisibility(View.GONE);
                }
            }.start();
            // The same key that onTick sends to mHandler, so the handler finds this timer.
            mCountDownMap.put(viewHolder.mTvTimeCount.hashCode(), viewHolder.mCountDownTimer);
        } else {
            // With no countdown the stored duration is set to 0.
            if (hnMicSeatVacancy.getSeat() != null) {
                hnMicSeatVacancy.getSeat().setRoom_seat_count_down_duration(0);
            }
            viewHolder.mTvTimeCount.setVisibility(View.GONE);
        }

        // The listeners capture this bind's position and entry; each bind replaces them.
        viewHolder.mRlHead.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(i, hnMicSeatVacancy);
        });
        viewHolder.mTvHeart.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemHeartClick(i, hnMicSeatVacancy);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated view is not attached to the parent, because RecyclerView adds item views
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_room_mic_seat_normal, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // The seat count is fixed at eight, whatever the size of mMicData.
        return 8;
    }

    // 复用Holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public SVGAImageView mSVGASpeak; // 光波
        public SuperTextView mTvIsBoss; // 焦点麦
        public GifImageView mIvMicEmoji; // 麦位表情
        public FrescoImageView mIvMagical; // 麦位魔法技能
        public FrescoImageView mIvShine; // 焦点麦光波(关闭焦点麦时)
        public FrescoImageView mIvHead; // 头像
        public HnHeadWearContainerView mIvHeadWear; // 头犄角饰
        public ImageView mIvCloseMic; // 禁麦
        public RelativeLayout mRlHead; // 头像布局
        public SuperTextView mTvMicNum; // 麦位号
        public TextView mTvMicName, mTvTimeCount, mTvHeart; // 用户昵称，时间剩余值,心动值
        public LinearLayout mLlName; // 文字背景
        /**
         * The timer started for this holder at its last bind; it is cancelled and replaced on each
         * bind.
         */
        public CountDownTimer mCountDownTimer;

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
            mLlName = itemView.findViewById(R.id.mLlName);
            mIvHeadWear = itemView.findViewById(R.id.mIvHeadWear);
            mTvTimeCount = (TextView) itemView.findViewById(R.id.mTvTimeCount);
            mTvHeart = (TextView) itemView.findViewById(R.id.mTvHeart);
            mIvMagical = (FrescoImageView) itemView.findViewById(R.id.mIvMagical);
        }
    }
}
