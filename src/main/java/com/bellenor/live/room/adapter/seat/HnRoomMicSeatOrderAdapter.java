/*
 * Shows a live room's microphone seats in a RecyclerView with a fixed count of eight cells,
 * binding each cell from the HnMicSeatVacancy list passed to the constructor. onBindViewHolder
 * either draws an empty or closed seat placeholder, or draws the seated user's avatar, name,
 * gender colour, mute icon and speaking halo. For an occupied seat it also starts queued emoji and
 * magic animations, which chain through their own callbacks until their per-seat queues are empty.
 * Per-seat countdowns run as CountDownTimers held both in the view holder and in mCountDownMap, so
 * the owner should call cancelAllTimers and forceStopAllAnimations when the room closes.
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
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.writelog.LogWriter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEmojiDownBean;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnMicSeatVacancy;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 直播间麦位
 */

public class HnRoomMicSeatOrderAdapter extends RecyclerView.Adapter<HnRoomMicSeatOrderAdapter.ViewHolder> {

    /**
     * 麦位数据
     */
    public List<HnMicSeatVacancy> mMicData;
    /**
     * Used for inflation, colours and as a liveness check in the emoji and magic callbacks.
     */
    public Context mContext;
    /**
     * 倒计时定时器，以倒计时文本控件的hashCode为键
     */
    private SparseArray<CountDownTimer> mCountDownMap;

    /**
     * 直播间是否显示心動值
     */
    private String mShowHeart = "N";

    /**
     * 房间类型
     */
    private String roomCategory;

    /**
     * The list is held by reference, not copied, and getItemCount never consults it, so callers
     * should keep it at eight entries or accept unbound cells.
     */
    public HnRoomMicSeatOrderAdapter(List<HnMicSeatVacancy> mBeanList, Context context, String roomCategory) {
        this.mMicData = mBeanList;
        mContext = context;
        this.roomCategory = roomCategory;
        mCountDownMap = new SparseArray<>();
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the adapter. msg.what carries the hashCode of a holder's countdown TextView, the same key
     * used in mCountDownMap.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Cancelling here instead of inside onTick moves the cancel and map removal out of
                // the timer's own callback.
                CountDownTimer countDownTimer = mCountDownMap.get(msg.what);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    mCountDownMap.delete(msg.what);
                }
            } catch (Exception e) {
                LogUtil.e("");
            }
        }
    };

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_room_mic_seat_order, parent, false));
    }

    /**
     * Runs after an emoji GIF has played or been skipped: it hides the view and, if the seat still
     * has queued emoji ids, starts the next one, so one emoji plays after another.
     */
    private synchronized void gifPlayComplete(GifImageView imageView, int position) {
        if (imageView == null || mContext == null || mMicData.get(position).getSeat() == null) {
            return;
        }
        imageView.setVisibility(View.GONE);
        if (mMicData.get(position).getSeat().getEmojiEmojiIds() != null && mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
            loadMicSeatEmoji(imageView, position);
        }
    }

    /**
     * Takes the first queued emoji id, looks up its downloaded bean in Hawk under "emoji_id_" plus
     * the id, and removes that id from the queue before any check, so even a skipped emoji is used
     * up. The GIF plays for a fixed 3000 ms, then is stopped and recycled, and gifPlayComplete
     * moves the chain on.
     */
    private synchronized void loadMicSeatEmoji(GifImageView imageView, int position) {
        if (mMicData.get(position).getSeat() == null) {
            return;
        }
        try {
            final HnEmojiDownBean bean = (HnEmojiDownBean) Hawk.get("emoji_id_" + mMicData.get(position).getSeat().getEmojiEmojiIds().get(0));
            if (mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
                mMicData.get(position).getSeat().getEmojiEmojiIds().remove(0);
            }
            // The view's tag is set to its seat position in onBindViewHolder; if a recycled view
            // now belongs to another seat, nothing is drawn on it.
            if (position != (int) imageView.getTag()) {
                return;
            }
            if (bean == null) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            // A missing file skips straight to the next queued id through gifPlayComplete, which
            // may make the view visible again for that id. The GONE that follows then hides it.
            if (!new File(bean.getEmojiSourcePath()).exists()) {
                gifPlayComplete(imageView, position);
                imageView.setVisibility(View.GONE);
                return;
            }
            final GifDrawable gifFromResource = new GifDrawable(bean.getEmojiSourcePath());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageDrawable(gifFromResource);
            // imageView and position are captured, so the follow-up always continues the same
            // seat's queue, and it runs only while the view is still attached to post the
            // runnable.
            imageView.postDelayed(new Runnable() {
                public void run() {
                    if (gifFromResource != null) {
                        gifFromResource.stop();
                    }
                    if (gifFromResource != null && !gifFromResource.isRecycled()) {
                        gifFromResource.recycle();
                    }
                    gifPlayComplete(imageView, position);
                }
            }, 3000);
        } catch (Exception e) {
            LogWriter.logError("loadGifEmoji_mic", e.toString(), null);
        } catch (OutOfMemoryError e) {
        }
    }


    /**
     * Stops and clears any running halo first, then loads either the bundled default halo or the
     * one at url; a blank url or isSetVisual=false both select the default. The callbacks only set
     * the video item and do not start playback or change visibility.
     */
    private void setSvgaSpeakHalo(SVGAImageView mSVGASpeak, String url, boolean isSetVisual) {
        try {
            if (mSVGASpeak != null) {

                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }
            if (TextUtils.isEmpty(url) || !isSetVisual) {
                LogWriter.logInfo("派对房缓存", "svga文件：麦位默认光波");
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga", new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity sVGAVideoEntity) {
                        if (mSVGASpeak != null){
                            mSVGASpeak.setVideoItem(sVGAVideoEntity);
                        }
                        return null;
                    }
                }, () -> null);
            } else {//有光波地址
                SvgaPlayerKt.loadSvga(url, new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity sVGAVideoEntity) {
                        if (mSVGASpeak != null){
                            mSVGASpeak.setVideoItem(sVGAVideoEntity);
                        }
                        return null;
                    }
                }, () -> null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
    }

    /**
     * 心動值CountDownTimer定时器 停止
     */
    public void cancelAllTimers() {
        // Walks the map from the end because each delete moves the later entries down; going
        // forward would skip an entry after each removal.
        if (mCountDownMap == null) {
            return;
        }
        try {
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

    /**
     * 最后关闭停止动画
     */
    public void forceStopAllAnimations() {
        // Calls forceStop on each seat's animator, which onBindViewHolder created through
        // initAnimator with the holder's SVGA view.
        try {
            for (HnMicSeatVacancy bean : mMicData) {
                if (bean.getAnimator() != null) {
                    bean.getAnimator().forceStop();
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Only the exact string "Y" shows the heart value in later binds; the caller must refresh the
     * list for cells already on screen to change.
     */
    public void setShowHeart(String mShowHeart) {
        this.mShowHeart = mShowHeart;
    }


    @Override
    public int getItemCount() {
        // The grid always has eight cells regardless of the list size; cell index 7 gets its own
        // placeholder art in rooms whose category is not "order".
        return 8;
    }

    @Override
    public void onBindViewHolder(ViewHolder mHolder, int position) {

        // Guards against a list shorter than eight: those cells are left with whatever the view
        // last showed.
        if (position >= mMicData.size()) {
            return;
        }
        final HnMicSeatVacancy mVacancy = mMicData.get(position);
        mVacancy.initAnimator(mContext, mHolder.mSVGASpeak);
        if ("Y".equals(mShowHeart) && mVacancy.getSeat() != null) {
            mHolder.mTvHeart.setVisibility(View.VISIBLE);
            mHolder.mTvHeart.setVisibility(View.VISIBLE);
            mHolder.mTvHeart.setText(NetworkUtils.formatNumber(mVacancy.getSeat().getRoom_seat_heart_value()));
        } else {
            mHolder.mTvHeart.setVisibility(View.GONE);
            mHolder.mTvHeart.setVisibility(View.GONE);
        }
        //序号
        mHolder.mTvMicNum.setText((position + 1) + "");
        //表情控件记录麦位
        mHolder.mIvMicEmoji.setTag(position);
        //麦位魔法
        mHolder.mIvMagical.setTag(R.id.tag_room_magical, position);
        // A seat counts as empty when it has no seat object, a blank user id, or the user id "0".
        if (mVacancy.getSeat() == null || TextUtils.isEmpty(mVacancy.getSeat().getUser_id()) || "0".equals(mVacancy.getSeat().getUser_id())) {


            // Example: in a non-"order" room, position 7 with open flag "N" gets
            // icon_room_no_open_mic_end, while position 3 in the same state gets
            // icon_room_no_open_mic. A null seat is treated like a closed seat.
            if (position == 7 && !"order".equals(roomCategory)) {
                if (mVacancy.getSeat() == null || "N".equals(mVacancy.getSeat().getRoom_seat_open_flg())) {
                    FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_no_open_mic_end);
                } else {
                    FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_boss_end);
                }
            } else {
                if (mVacancy.getSeat() == null || "N".equals(mVacancy.getSeat().getRoom_seat_open_flg())) {
                    FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_no_open_mic);
                } else {
                    FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_mic_user);
                }
            }

            // The emoji and magic queues are emptied so items left from the last occupant do not
            // play when someone new takes the seat.
            if(mVacancy.getSeat() != null){
                mVacancy.getSeat().getEmojiEmojiIds().clear();
                mVacancy.getSeat().getMagicalUrls().clear();
            }
            mHolder.mTvMicNum.setVisibility(View.VISIBLE);
            mHolder.mTvMicNum.setSolid(ContextCompat.getColor(mContext, R.color.room_mic_color));
            //没人用户名
            mHolder.mTvMicName.setText((position + 1) + "麦");
            //用户名的颜色
            mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));

            //清除光波动画
            mHolder.mSVGASpeak.setVisibility(View.GONE);
            // The halo is both hidden and stopped so an empty seat shows no leftover speaking
            // animation.
            mHolder.mSVGASpeak.stopAnimation(true);
            mHolder.mSVGASpeak.clearAnimation();

            mHolder.mIvCloseMic.setVisibility(View.GONE);

            //清除麦位上的emoji
            mHolder.mIvMicEmoji.setVisibility(View.GONE);

            //清除麦位上的魔法
            mHolder.mIvMagical.setVisibility(View.GONE);
            mHolder.mSVGASpeak.clear();
            // Clears the tag set by loadImageIfChanged, so the next occupant's avatar loads even
            // if its URL equals the one shown before.
            FrescoImageUtilsKt.clearTaggedImage(mHolder.mIvHead);//清除tag
        } else {

            //加载头像
            FrescoImageUtilsKt.loadImageIfChanged(mHolder.mIvHead, mVacancy.getSeat().getUser_avatar());
            //加载昵称
            mHolder.mTvMicName.setText(mVacancy.getSeat().getUser_nickname());
            //上月富豪榜
            if ("Y".equals(mVacancy.getSeat().getIs_last_month_super_user())) {
                // Only the exact flag "Y" gives the special name colour; every other value,
                // including null, uses white.
                mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.super_rich_in_room));
            } else {
                mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            }
            //性别
            mHolder.mTvMicNum.setVisibility(View.VISIBLE);
            // Any gender other than exactly "male", including null, gets the girl colour.
            if ("male".equals(mVacancy.getSeat().getUser_gender())) {
                mHolder.mTvMicNum.setSolid(ContextCompat.getColor(mContext, R.color.room_boy_color));
            } else {
                mHolder.mTvMicNum.setSolid(ContextCompat.getColor(mContext, R.color.room_girl_color));
            }


            //是否自己
            if ("Y".equals(mVacancy.getSeatState()) && !SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false)) {
                //设置麦位能不能说话
                if (HnUserControl.getInstance().isCurrentUser(mVacancy.getSeat().getUser_id())) {
                    mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
                } else {
                    mHolder.mIvCloseMic.setVisibility(View.GONE);
                }
            } else {
                if ("Y".equals(mVacancy.getSeatState())) {
                    mHolder.mIvCloseMic.setVisibility(View.GONE);
                } else {
                    mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
                }
            }

            // The halo is hidden and its animation loaded here; nothing in this method makes it
            // visible again.
            mHolder.mSVGASpeak.setVisibility(View.GONE);

            //设置光波样式
            setSvgaSpeakHalo(mHolder.mSVGASpeak, mVacancy.getSeat().getUser_sound_wave_source(), true);


            // The visibility check stops a rebind from starting a second chain while an emoji is
            // already showing; the chain that is playing will take the rest of the queue.
            if (mVacancy.getSeat().getEmojiEmojiIds() != null && mVacancy.getSeat().getEmojiEmojiIds().size() > 0 && mHolder.mIvMicEmoji.getVisibility() != View.VISIBLE)
                loadMicSeatEmoji(mHolder.mIvMicEmoji, position);//显示表情
            else {
                //清除麦位上的emoji
                mHolder.mIvMicEmoji.setVisibility(View.GONE);
            }

            // Same rule as the emoji queue: a magic effect already on screen keeps playing, and
            // its onStop callback picks up the next URL.
            if (mVacancy.getSeat().getMagicalUrls() != null && mVacancy.getSeat().getMagicalUrls().size() > 0 && mHolder.mIvMagical.getVisibility() != View.VISIBLE)
                showMagicalGif(mHolder.mIvMagical, position);//显示魔法
            else {
                //清除麦位上的魔法
                mHolder.mIvMagical.setVisibility(View.GONE);
            }
        }
        // A recycled holder may still carry the previous seat's timer; cancelling it first stops
        // an old countdown from writing into this cell.
        if (mHolder.mCountDownTimer != null) {
            mHolder.mCountDownTimer.cancel();
            mHolder.mCountDownTimer = null;
        }
        if (mVacancy.getSeat() != null && mVacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
            mHolder.mTvTimeCount.setVisibility(View.VISIBLE);
            // The duration is in seconds. Example: 10 becomes a 10000 ms timer with one-second
            // ticks, and a tick with 4500 ms left shows "4s" through integer division. Each tick
            // writes the remaining seconds back to the seat, so a later rebind resumes from there
            // instead of restarting.
            mHolder.mCountDownTimer = new CountDownTimer(mVacancy.getSeat().getRoom_seat_count_down_duration() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mHolder != null && mHolder.mTvTimeCount != null) {
                        // If something outside has set the seat's duration to 0, the next tick
                        // asks the handler to cancel this timer and hides the label.
                        if (mVacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
                            mVacancy.getSeat().setRoom_seat_count_down_duration((int) (millisUntilFinished / 1000));
                            mHolder.mTvTimeCount.setText((millisUntilFinished / 1000) + "s");
                        } else {//倒计时已被置0：停止定时器并隐藏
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
                    mVacancy.getSeat().setRoom_seat_count_down_duration(0);
                    if (mHolder != null && mHolder.mTvTimeCount != null) {
                        mHolder.mTvTimeCount.setVisibility(View.GONE);
                    }
                }
            };
            mHolder.mCountDownTimer.start();
            // The map is keyed by the label's hashCode, so a rebound holder replaces its earlier
            // entry instead of adding a second one.
            mCountDownMap.put(mHolder.mTvTimeCount.hashCode(), mHolder.mCountDownTimer);

        } else {
            if (mVacancy.getSeat() != null) {
                // Zero or negative durations are stored as 0, which the tick check above also
                // reads as stopped.
                mVacancy.getSeat().setRoom_seat_count_down_duration(0);
            }
            mHolder.mTvTimeCount.setVisibility(View.GONE);
        }
        // position and mVacancy are fixed when the cell is bound, so a click reports the seat as
        // it was at the last bind.
        mHolder.mRlHead.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, mVacancy);
            }
        });

    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped cell's index and its seat entry from the head layout's click listener.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, HnMicSeatVacancy bean);
    }

    /**
     * Holds the cell's views and the countdown timer currently running for it; onBindViewHolder
     * replaces that timer on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public GifImageView mIvMicEmoji;

        public FrescoImageView mIvHead;
        public ImageView mIvCloseMic;
        public RelativeLayout mRlHead;

        public SuperTextView mTvMicNum;
        public TextView mTvMicName;
        public LinearLayout mLlName;
        public TextView mTvTimeCount;
        public CountDownTimer mCountDownTimer;
        public TextView mTvHeart;
        /**
         * Plays the speaking halo; each seat's animator is also initialised with this view during
         * binding.
         */
        public SVGAImageView mSVGASpeak;
        //麦位上的魔法
        public FrescoImageView mIvMagical;

        public ViewHolder(View itemView) {
            super(itemView);
            mSVGASpeak = itemView.findViewById(R.id.mSVGASpeak);
            mIvMicEmoji = itemView.findViewById(R.id.mIvMicEmoji);
            mIvHead = itemView.findViewById(R.id.mIvHead);
            mIvCloseMic = itemView.findViewById(R.id.mIvCloseMic);
            mRlHead = itemView.findViewById(R.id.mRlHead);
            mTvMicNum = itemView.findViewById(R.id.mTvMicNum);
            mTvMicName = itemView.findViewById(R.id.mTvMicName);
            mLlName = itemView.findViewById(R.id.mLlName);
            mTvTimeCount = itemView.findViewById(R.id.mTvTimeCount);
            mTvHeart = itemView.findViewById(R.id.mTvHeart);
            mIvMagical = itemView.findViewById(R.id.mIvMagical);
        }
    }

    /**
     * 展示魔法
     * @param mIvMagical 展示的view
     * @param position   麦位
     */
    private synchronized void showMagicalGif(FrescoImageView mIvMagical, int position) {
        // Reads and then removes the first queued magic URL, so it is used up even if the tag
        // check below stops it from playing.
        String url = mMicData.get(position).getSeat().getMagicalUrls().get(0);
        if (mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
            mMicData.get(position).getSeat().getMagicalUrls().remove(0);
        }
        // The tag under tag_room_magical holds the seat position this view was last bound to,
        // which stops a recycled view from showing another seat's effect.
        if (position != (int) mIvMagical.getTag(R.id.tag_room_magical) || mContext == null || TextUtils.isEmpty(url)) {
            return;
        }

        // When the GIF stops, the view is hidden and, if more URLs are queued for this position,
        // the next one plays on the same view, so effects play one after another.
        ImageLoader.loadGif(mIvMagical, url, new GifCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                if (mIvMagical != null)
                    mIvMagical.setVisibility(View.GONE);
                //播放完毕
                if (mContext != null && mMicData.get(position).getSeat() != null && mMicData.get(position).getSeat().getMagicalUrls() != null && mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
                    showMagicalGif(mIvMagical, position);
                }
            }
        });
    }

}
