/*
 * Binds a fixed row of four party-room mic seats from a shared list of seat records, with one
 * row's labels chosen by whether it is the upper or lower row. Each bind shows an occupied seat's
 * avatar, name, head frame, speaking halo and mute icon, or an empty seat's default icon and
 * label. Queued emoji and magical-effect GIFs are played one at a time by consuming the head of
 * per-seat lists and rescheduling while items remain. Per-seat countdown timers live on the
 * holder, are mirrored in a map keyed by the time view's hash code, and can be cancelled through
 * the handler or in bulk.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.GifCallback;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.glide.RoundTransformation;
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
 *
 * 派对房麦位。波浪效果只用svga
 *
 *
 */

public class HnRoomMicSeatTeamAdapter extends RecyclerView.Adapter<HnRoomMicSeatTeamAdapter.ViewHolder> {

    public List<HnMicSeatVacancy> mMicData;
    public Context mContext;
    private String mShowHeart = "N";
    private boolean mIsLeft = true;   //true:代表上披   false:代表下排
    private int mMyMicSeat = -1; //当前登录用户的我的麦位
    public HnRoomMicSeatTeamAdapter.OnItemClickListener onItemClickListener;
    /**
     * Countdown timers keyed by the hash code of each holder's time TextView; a rebound holder
     * reuses its key, so a new put replaces the old entry.
     */
    private SparseArray<CountDownTimer> mCountDownMap;
    /**
     * Cancels the countdown whose key arrives as the message's what value; posted from a timer's
     * own tick when its seat duration is already zero.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                CountDownTimer countDownTimer = mCountDownMap.get(msg.what);
                if(countDownTimer != null){
                    countDownTimer.cancel();
                }
            }catch (Exception e){
                LogUtil.e("");
            }
        }
    };
    /**
     * The adapter shares the caller's list rather than copying it, and plays emoji and magical
     * effects by removing items from the seats' queues.
     */
    public HnRoomMicSeatTeamAdapter(List<HnMicSeatVacancy> data, Context content, boolean isLeft){
        mMicData = data;
        mContext = content;
        mIsLeft = isLeft;
        mCountDownMap = new SparseArray<>();
    }

    /**
     * Runs after one emoji GIF ends or its file is missing, and starts the next queued emoji only
     * while the seat's id list is non-empty, so clearing the list stops the chain.
     */
    private synchronized void gifPlayComplete(final GifImageView mIvMicEmoji, final int position){
        if (mMicData.get(position).getSeat() == null) return;
        if (mIvMicEmoji != null)mIvMicEmoji.setVisibility(View.GONE);  //先隐藏 防止闪烁
        //如果麦位还有表情 就继续播放
        if(mMicData.get(position).getSeat().getEmojiEmojiIds() != null && mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0){
            loadMicSeatEmoji(mIvMicEmoji, position);
        }
    }
    /**
     * Pops the first queued emoji id, looks up its downloaded record in Hawk under "emoji_id_"
     * plus that id, and plays the GIF for 3000 ms before chaining to the next one.
     */
    private synchronized void loadMicSeatEmoji(final GifImageView mIvMicEmoji, final int position){
        if (mMicData.get(position).getSeat() == null) return;
        try{
            HnEmojiDownBean downBean = Hawk.get("emoji_id_"+mMicData.get(position).getSeat().getEmojiEmojiIds().get(0));
            if (mMicData.get(position).getSeat().getEmojiEmojiIds().size() > 0) {
                mMicData.get(position).getSeat().getEmojiEmojiIds().remove(0);
            }
            // The view's tag holds the position it was last bound to; a mismatch means the holder
            // now shows another seat, so this emoji is dropped, though its id has already been
            // taken off the queue.
            if(position != (int) mIvMicEmoji.getTag()) return;
            if (downBean == null) return;
            mIvMicEmoji.setVisibility(View.VISIBLE);
            File file = new File(downBean.getEmojiSourcePath());
            // A record whose file is gone is skipped and the chain moves on to the next queued id.
            if(!file.exists()){
                gifPlayComplete(mIvMicEmoji, position);
                mIvMicEmoji.setVisibility(View.GONE);
                return;
            }

            final GifDrawable gifFromResource = new GifDrawable(downBean.getEmojiSourcePath());
            mIvMicEmoji.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mIvMicEmoji.setImageDrawable(gifFromResource);
            // Each emoji is shown for a fixed 3000 ms, whatever the GIF's own length; then the
            // drawable is stopped and recycled to free its frames.
            mIvMicEmoji.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(null != gifFromResource){
                        gifFromResource.stop();
                    }
                    if(null != gifFromResource && !gifFromResource.isRecycled()){
                        gifFromResource.recycle();
                    }
                    gifPlayComplete(mIvMicEmoji, position);
                }
            },3000);
        }catch (Exception e){
            LogWriter.logError("loadGifEmoji_mic",e.toString(),null);
        }
    }
    /**
     * 设置用户是否说话SVGA效果
     *
     * @param mSVGASpeak 说话光波控件
     */
    private void setSvgaSpeakHalo(SVGAImageView mSVGASpeak, String url, boolean isOpenEffect) {
        try {
            if (mSVGASpeak != null) {
                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }
            if (!TextUtils.isEmpty(url) && isOpenEffect) {
                SvgaPlayerKt.loadSvga(url, videoItem -> {
                    if (mSVGASpeak != null) mSVGASpeak.setVideoItem(videoItem);
                    return null;
                }, () -> null);
            } else {
                LogWriter.logInfo("派对房缓存","svga文件：麦位默认光波");
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga", videoItem -> {
                    if (mSVGASpeak != null) mSVGASpeak.setVideoItem(videoItem);
                    return null;
                }, () -> null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e1) {
        }
    }
    /**
     * Same queue pattern as the emoji chain, driven by the seat's magical URL list and the
     * tag_room_magical tag; the next item starts from the loader's onStop callback instead of a
     * fixed delay.
     */
    private synchronized void showMagicalGif(final FrescoImageView mIvMagical, final int position) {
        final String magicalUrl = mMicData.get(position).getSeat().getMagicalUrls().get(0);
        if (mMicData.get(position).getSeat().getMagicalUrls().size() > 0) {
            mMicData.get(position).getSeat().getMagicalUrls().remove(0);
        }
        if (position != (int) mIvMagical.getTag(R.id.tag_room_magical) || mContext == null || TextUtils.isEmpty(magicalUrl)) {
            return;
        }
        mIvMagical.setVisibility(View.VISIBLE);
        ImageLoader.loadGif(mIvMagical, magicalUrl, new GifCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                if (mIvMagical != null) mIvMagical.setVisibility(View.GONE);
                // Continues only while the position's seat still exists and still has queued URLs;
                // an emptied seat clears these lists during bind, which ends the chain.
                if (mContext != null
                        && mMicData.get(position).getSeat() != null
                        && (mMicData.get(position).getSeat().getMagicalUrls() != null && mMicData.get(position).getSeat().getMagicalUrls().size() > 0)) {
                    showMagicalGif(mIvMagical, position);
                }
            }
        });
    }
    /**
     * 取消所有计时器
     */
    public void cancelAllTimers() {
        // Timers are cancelled but left in the map, so a later put for the same key simply
        // overwrites them.
        if (mCountDownMap == null) return;
        int size = mCountDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = mCountDownMap.get(mCountDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
    /**
     * Stops the animator each seat record created in initAnimator during bind; seats never bound
     * have none and are skipped.
     */
    public void forceStopAllAnimations() {
        for (HnMicSeatVacancy micSeatVacancy : mMicData) {
            if (micSeatVacancy.getAnimator() != null) {
                micSeatVacancy.getAnimator().forceStop();
            }
        }
    }
    /**
     * Only stores the seat number; passing refresh as true rebinds all four rows at once.
     */
    public void setMyMicSeatAndStep(int myMicSeat,boolean refresh){
        this.mMyMicSeat = myMicSeat;
        if (refresh) {
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_room_mic_seat_blind, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder mHolder, final int position) {
        //先判断是否越界
        if (position >= mMicData.size()) return;
        final HnMicSeatVacancy vacancy =  mMicData.get(position);
        // Ties the seat's animator to this holder's halo view on every bind, since holders can
        // move between seats.
        vacancy.initAnimator(mContext,mHolder.mSVGASpeak);
        //麦位上的男神榜
        if (vacancy.getSeat() != null) {
            mHolder.mTvHeart.setText(NetworkUtils.formatNumber((""+vacancy.getSeat().getRoom_seat_heart_value())));
        } else {
            mHolder.mTvHeart.setText("");
        }
        // The lower row gets the boy background and the upper row the girl background.
        if(!mIsLeft){
            mHolder.mTvHeart.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_bg_blind_boy));
        }else {
            mHolder.mTvHeart.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_bg_blind_girl));
        }
        mHolder.mTvHeart.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_room_white_battle, 0, 0, 0);

        // Tags record which position the holder was bound to, so queued GIF callbacks can detect
        // that the holder was reused.
        mHolder.mIvMicEmoji.setTag(Integer.valueOf(position));  //麦位表情
        mHolder.mIvMagical.setTag(R.id.tag_room_magical,Integer.valueOf(position)); //魔法表情
        // A seat counts as occupied only when it exists and its user id is neither empty nor "0".
        if (vacancy.getSeat() != null && !TextUtils.isEmpty(vacancy.getSeat().getUser_id()) && !"0".equals(vacancy.getSeat().getUser_id())) {
            Glide.with(mContext).load(NetConstant.setImageUriMid(vacancy.getSeat().getUser_avatar())).placeholder(R.drawable.icon_room_mic_user).error(R.drawable.icon_room_mic_user).transform(new RoundTransformation(mContext)).into(mHolder.mIvHead);
            mHolder.mTvMicName.setVisibility(View.VISIBLE);
            mHolder.mTvMicName.setText(vacancy.getSeat().getUser_nickname());
            if ("Y".equals(vacancy.getSeat().getIs_last_month_super_user())){
                mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.super_rich_in_room));
            } else {
                mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            }
            //设置头像框 需要把svga数据集合作为参数赋值
            if(TextUtils.isEmpty(vacancy.getSeat().getUser_frame_source()) && TextUtils.isEmpty(vacancy.getSeat().getUser_avatar_frame_svga())){
                mHolder.mIvHeadWear.setVisibility(View.GONE);
                mHolder.mIvHeadWear.stop();
            }else{
                mHolder.mIvHeadWear.setVisibility(View.VISIBLE);
                mHolder.mIvHeadWear.updateFrame(vacancy.getSeat().getUser_frame_source(), StringHelper.toAbsoluteUrl(vacancy.getSeat().getUser_avatar_frame_svga()));
            }
            // The halo is hidden here and its animation loaded; showing it while the user talks is
            // left to the seat's animator.
            mHolder.mSVGASpeak.setVisibility(View.GONE);
            setSvgaSpeakHalo(mHolder.mSVGASpeak, vacancy.getSeat().getUser_sound_wave_source(), true);
            // When the seat state is "Y" the mute icon shows only for the current user, and only
            // while the saved preference ROOM_SAVE_NOW_MIC_OPEN is false; any other seat state
            // always shows it.
            if ("Y".equals(vacancy.getSeatState())) {
                if (!SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN", false)) {
                    if (HnUserControl.getInstance().isCurrentUser(vacancy.getSeat().getUser_id())) {
                        mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.mIvCloseMic.setVisibility(View.GONE);
                    }
                } else {
                    mHolder.mIvCloseMic.setVisibility(View.GONE);
                }
            } else {
                mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
            }
            if(vacancy.getSeat().getEmojiEmojiIds() != null && vacancy.getSeat().getEmojiEmojiIds().size() > 0){
                // A chain starts only if the emoji view is hidden; if it is visible at bind time
                // it is hidden instead and no new chain is started here.
                if(mHolder.mIvMicEmoji.getVisibility() != View.VISIBLE){
                    loadMicSeatEmoji(mHolder.mIvMicEmoji, position);
                }else {
                    mHolder.mIvMicEmoji.setVisibility(View.GONE);
                }
            }else {
                mHolder.mIvMicEmoji.setVisibility(View.GONE);
            }
            if(vacancy.getSeat().getMagicalUrls() != null && vacancy.getSeat().getMagicalUrls().size() > 0){
                if(mHolder.mIvMagical.getVisibility() != View.VISIBLE){
                    showMagicalGif(mHolder.mIvMagical, position);
                }else {
                    mHolder.mIvMagical.setVisibility(View.GONE);
                }
            }else {
                mHolder.mIvMagical.setVisibility(View.GONE);
            }
        } else {
            //根据麦位是否开放设置默认头像
            if (vacancy.getSeat() != null && !"N".equals(vacancy.getSeat().getRoom_seat_open_flg())) {
                FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_mic_user);
            } else {
                FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead, R.drawable.icon_room_no_open_mic);
            }
            if(vacancy.getSeat() != null){
                // Emptying both queues makes any running emoji or magical chain stop at its next
                // completion check.
                vacancy.getSeat().getEmojiEmojiIds().clear();//清除麦位上的表情集合
                vacancy.getSeat().getMagicalUrls().clear();
            }
            // Empty seat labels map positions to seat numbers: the upper row shows 1, 2, 5, 6 and
            // the lower row 3, 4, 7, 8; for example, upper position 1 gives 1 + 1 = 2, "2号麦位".
            if(mIsLeft){
                if(position == 2){
                    mHolder.mTvMicName.setText("5号麦位");
                }else if(position == 3){
                    mHolder.mTvMicName.setText("6号麦位");
                }else {
                    mHolder.mTvMicName.setText(position+ 1+"号麦位");
                }
            }else {
                if(position == 0){
                    mHolder.mTvMicName.setText("3号麦位");
                }else if(position == 1){
                    mHolder.mTvMicName.setText("4号麦位");
                }else if(position == 2){
                    mHolder.mTvMicName.setText("7号麦位");
                }else if(position == 3){
                    mHolder.mTvMicName.setText("8号麦位");
                }
            }
            mHolder.mTvMicName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            mHolder.mSVGASpeak.setVisibility(View.GONE);
            mHolder.mSVGASpeak.stopAnimation(true);
            mHolder.mSVGASpeak.clearAnimation();
            mHolder.mIvCloseMic.setVisibility(View.GONE);
            mHolder.mIvMicEmoji.setVisibility(View.GONE);
            mHolder.mIvMagical.setVisibility(View.GONE);
            mHolder.mIvHeadWear.setVisibility(View.GONE);
            // Releases halo, avatar and head frame resources so a reused holder shows nothing from
            // the previous occupant.
            mHolder.mSVGASpeak.clear();
            FrescoImageUtilsKt.clearTaggedImage(mHolder.mIvHead);
            mHolder.mIvHeadWear.release();
        }

        //麦位倒计时
        if (null != mHolder.mCountDownTimer) {
            mHolder.mCountDownTimer.cancel();
        }
        if (vacancy.getSeat() != null && vacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
            mHolder.mTvTimeCount.setVisibility(View.VISIBLE);
            // Duration is in seconds; e.g. 30 gives a 30000 ms timer ticking each 1000 ms.
            mHolder.mCountDownTimer = new CountDownTimer(vacancy.getSeat().getRoom_seat_count_down_duration() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (null != mHolder && null != mHolder.mTvTimeCount) {
                        if (vacancy.getSeat().getRoom_seat_count_down_duration() > 0) {
                            // Writes the remaining seconds back into the seat, so a later rebind
                            // restarts from what is left; a tick at 29000 ms stores 29 and shows
                            // "29s".
                            vacancy.getSeat().setRoom_seat_count_down_duration((int) (millisUntilFinished / 1000));
                            mHolder.mTvTimeCount.setText(millisUntilFinished / 1000 + "s");
                        } else {
                            if(mHandler != null){
                                mHandler.sendEmptyMessage(mHolder.mTvTimeCount.hashCode());
                            }
                            vacancy.getSeat().setRoom_seat_count_down_duration(0);
                            if (mHolder != null && null != mHolder.mTvTimeCount) mHolder.mTvTimeCount.setVisibility(View.GONE);
                        }
                    }
                }
                @Override
                public void onFinish() {
                    vacancy.getSeat().setRoom_seat_count_down_duration(0);
                    if (mHolder != null && null != mHolder.mTvTimeCount) mHolder.mTvTimeCount.setVisibility(View.GONE);
                }
            }.start();
            // Indexing by the time view's hash code lets both the handler and cancelAllTimers find
            // the timer that this holder currently owns.
            mCountDownMap.put(mHolder.mTvTimeCount.hashCode(),mHolder.mCountDownTimer);
        } else {
            // Reached when the seat is null as well as when the duration is zero; a null seat
            // only hides the countdown.
            if (vacancy.getSeat() != null) vacancy.getSeat().setRoom_seat_count_down_duration(0);
            mHolder.mTvTimeCount.setVisibility(View.GONE);
        }
        //麦位点击事件
        mHolder.mRlHead.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, vacancy);
            }
        });

    }

    /**
     * Replaces any listener set earlier; with none set, clicks on the avatar area are ignored.
     */
    public void setOnItemClickListener(HnRoomMicSeatTeamAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShowHeart(String showHeart) {
        mShowHeart = showHeart;
    }

    @Override
    public int getItemCount() {
        // Fixed at four, regardless of how many seat records the list holds.
        return 4;
    }

    /**
     * Holds the views inflated from adapter_room_mic_seat_blind plus the countdown timer currently
     * running for whichever seat the holder is bound to.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SVGAImageView mSVGASpeak;
        public GifImageView mIvMicEmoji;
        public FrescoImageView mIvHead;
        public ImageView mIvCloseMic;
        public RelativeLayout mRlHead;
        public TextView mTvMicName;
        /**
         * Owned by this holder and replaced on each bind with a countdown, after the previous one
         * is cancelled.
         */
        public CountDownTimer mCountDownTimer;
        public TextView mTvTimeCount;
        /**
         * 头像框（麦序）
         */
        public HnHeadWearContainerView mIvHeadWear;
        public TextView mTvHeart;
        public FrescoImageView mIvMagical;
        public ViewHolder(View view) {
            super(view);
            mSVGASpeak = (SVGAImageView) view.findViewById(R.id.mSVGASpeak);
            mIvMicEmoji = (GifImageView) view.findViewById(R.id.mIvMicEmoji);
            mIvHead = (FrescoImageView) view.findViewById(R.id.mIvHead);
            mIvCloseMic = (ImageView) view.findViewById(R.id.mIvCloseMic);
            mRlHead = (RelativeLayout) view.findViewById(R.id.mRlHead);
            mTvMicName = (TextView) view.findViewById(R.id.mTvMicName);
            //头像框适配
            mIvHeadWear = (HnHeadWearContainerView) view.findViewById(R.id.mIvHeadWear);
            mTvTimeCount = (TextView) view.findViewById(R.id.mTvTimeCount);
            mTvHeart = (TextView) view.findViewById(R.id.mTvHeart);
            mIvMagical = (FrescoImageView) view.findViewById(R.id.mIvMagical);
        }
    }


    /**
     * Receives the bound position and seat record when a seat's avatar area is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, HnMicSeatVacancy vacancy);

    }
}
