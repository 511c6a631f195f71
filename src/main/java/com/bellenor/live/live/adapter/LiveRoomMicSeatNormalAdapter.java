/*
 * Binds a list of mic seat entries into grid cells, each showing either an empty or closed seat
 * placeholder or the occupant's avatar, name colour, head frame, speaking halo, mic badge and
 * optional countdown. Emoji and magic effects wait in per-seat lists: each playback removes the
 * head entry and, when it ends, starts the next one while the view is still tagged with the same
 * position. Countdown timers are stored on the holder and in a SparseArray keyed by the countdown
 * TextView's hash code, so the Handler and cancelAllTimers can stop them outside a bind. Taps on
 * the head and the heart value go to the listener.
 */
package com.bellenor.live.live.adapter;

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
import com.hn.library.view.roundbutton.RoundButton;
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

public class LiveRoomMicSeatNormalAdapter extends RecyclerView.Adapter<LiveRoomMicSeatNormalAdapter.ViewHolder>{
    public Context mContext;
    public List<HnMicSeatVacancy> mMicData;
    private String roomCategory;
    /**
     * Keyed by the countdown TextView's hashCode(). A recycled holder keeps the same TextView, so
     * rebinding it overwrites its entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> mCountDownMap;
    /**
     * Only the exact value "Y" shows heart values. Any other value, including the default "N",
     * hides them.
     */
    private String mShowHeart = "N";
    /**
     * Each message's what is a countdown TextView hash code, and the timer stored under it is
     * cancelled. The no-argument constructor binds this Handler to the Looper of the thread that
     * built the adapter.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try{
                CountDownTimer timer = mCountDownMap.get(msg.what);
                if(timer != null){
                    timer.cancel();
                }
            }catch (Exception e){
                LogUtil.e("");
            }
        }
    };
    public OnItemClickListener onItemClickListener;

    public LiveRoomMicSeatNormalAdapter(List<HnMicSeatVacancy> mMicData, Context mContext,String roomCategory) {
        this.mMicData = mMicData;
        this.mContext = mContext;
        this.roomCategory = roomCategory;
        mCountDownMap = new SparseArray<>();
    }


    /**
     * Only cells bound after this call reflect the new value, because nothing here triggers a
     * rebind.
     */
    public void setShowHeart(String showHeart){
        mShowHeart = showHeart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder (LayoutInflater.from (mContext).inflate (R.layout.adapter_live_room_mic_seat_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder mHolder, int position) {
        // Skips positions past the end of the list, for example when the list shrank before the
        // view was notified.
        if(position >= mMicData.size()){
            return;
        }
        final HnMicSeatVacancy mVacancy = mMicData.get (position);
        mVacancy.initAnimator(mContext,mHolder.mSVGASpeak);
        //显示心动值
        if("Y".equals(mShowHeart) && mMicData.get (position).getSeat() != null){
            mHolder.mTvHeart.setVisibility(View.VISIBLE);
            // An entry without a seat hides the heart value, like when hearts are off.
            mHolder.mTvHeart.setText(NetworkUtils.formatNumber(""+mMicData.get (position).getSeat().getRoom_seat_heart_value()));
        }else{
            mHolder.mTvHeart.setVisibility(View.GONE);
        }
        // Seat numbers are one-based, so position 0 shows "1".
        mHolder.mTvMicNum.setText (""+(position+1));
        // These tags record which position the effect views belong to. The emoji and magic chains
        // compare them later to stop when the cell has been rebound to another seat.
        mHolder.mIvMicEmoji.setTag (position);
        mHolder.mIvMagical.setTag (R.id.tag_room_magical,position);
        // A seat counts as empty when there is no seat object, the user id is empty, or the user
        // id is "0".
        if (mMicData.get (position).getSeat() == null || TextUtils.isEmpty(mMicData.get (position).getSeat().getUser_id()) || "0".equals(mMicData.get (position).getSeat().getUser_id())) {
            // The open-seat icon needs a seat whose open flag is anything but "N", including null.
            // A missing seat or the flag "N" gets the closed icon.
            if (mMicData.get (position).getSeat() != null && !"N".equals(mMicData.get (position).getSeat().getRoom_seat_open_flg())) {
                FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead,R.drawable.icon_room_mic_user);
            } else {
                FrescoImageUtilsKt.loadResourceSized(mHolder.mIvHead,R.drawable.icon_room_no_open_mic);
            }
            mHolder.mIvShine.setVisibility(View.GONE);
            FrescoImageUtilsKt.clearController(mHolder.mIvShine);
            // Empties the queued emoji ids and magic URLs of a seat with no occupant, so they are
            // not played later for whoever takes it next.
            if(mMicData.get (position).getSeat() != null){
                mMicData.get (position).getSeat().getEmojiEmojiIds().clear();
                mMicData.get (position).getSeat().getMagicalUrls().clear();
            }
            mHolder.mTvMicNum.setVisibility(View.GONE);
            mHolder.mTvMicNum.setSolid(0x33000000);
            // The name slot shows the seat label instead, e.g. position 2 gives "3麦".
            mHolder.mTvMicName.setText ((position + 1)+"麦");
            //文字颜色
            mHolder.mTvMicName.setTextColor (ContextCompat.getColor (mContext, R.color.comm_text_color_white));
            mHolder.mSVGASpeak.setVisibility (View.GONE);
            mHolder.mSVGASpeak.stopAnimation(true);
            mHolder.mSVGASpeak.clearAnimation();
            mHolder.mIvCloseMic.setVisibility(View.GONE);
            mHolder.mIvMicEmoji.setVisibility (View.GONE);
            mHolder.mIvMagical.setVisibility(View.GONE);

            mHolder.mIvHeadWear.setVisibility(View.GONE);
            // Clears the halo, the tagged avatar and the head frame, so a recycled cell keeps no
            // trace of a previous occupant.
            mHolder.mSVGASpeak.clear();
            FrescoImageUtilsKt.clearTaggedImage(mHolder.mIvHead);
            mHolder.mIvHeadWear.release();
        } else {
            FrescoImageUtilsKt.clearController(mHolder.mIvShine);
            mHolder.mIvShine.setVisibility(View.GONE);
            FrescoImageUtilsKt.loadImageIfChanged(mHolder.mIvHead, mMicData.get (position).getSeat().getUser_avatar());
            mHolder.mTvMicName.setText (mMicData.get(position).getSeat().getUser_nickname());
            // Only "Y" in the last-month flag selects the special name colour. Every other value
            // uses white.
            if("Y".equals(mMicData.get(position).getSeat().getIs_last_month_super_user())){
                mHolder.mTvMicName.setTextColor (ContextCompat.getColor (mContext, R.color.super_rich_in_room));
            }else{
                mHolder.mTvMicName.setTextColor (ContextCompat.getColor (mContext, R.color.comm_text_color_white));
            }
            // Only the exact string "male" gets the boy colour. Any other value, including null,
            // gets the girl colour.
            if ("male".equals(mMicData.get(position).getSeat().getUser_gender())) {
                mHolder.mTvMicNum.setSolid (ContextCompat.getColor (mContext, R.color.room_boy_color));
            } else {
                mHolder.mTvMicNum.setSolid (ContextCompat.getColor (mContext, R.color.room_girl_color));
            }
            // The frame is hidden only when both the static frame source and the SVGA frame are
            // empty. Otherwise both go to the container, with the SVGA path turned into an
            // absolute URL.
            if(TextUtils.isEmpty(mMicData.get (position).getSeat().getUser_frame_source()) && TextUtils.isEmpty(mMicData.get (position).getSeat().getUser_avatar_frame_svga())){
                mHolder.mIvHeadWear.setVisibility(View.GONE);
                mHolder.mIvHeadWear.stop();
            }else{
                mHolder.mIvHeadWear.setVisibility(View.VISIBLE);
                mHolder.mIvHeadWear.updateFrame(mMicData.get (position).getSeat().getUser_frame_source(), StringHelper.toAbsoluteUrl(mMicData.get (position).getSeat().getUser_avatar_frame_svga()));
            }
            
            // The halo stays hidden here. setSvgaSpeakHalo only swaps the animation content and
            // never changes visibility.
            mHolder.mSVGASpeak.setVisibility (View.GONE);
            setSvgaSpeakHalo(mHolder.mSVGASpeak, mMicData.get (position).getSeat().getUser_sound_wave_source(),true);
            // For a seat in state "Y", the mic badge shows only when the occupant is the current
            // user and the saved ROOM_SAVE_NOW_MIC_OPEN flag is false. Any other state always
            // shows the badge.
            if("Y".equals(mMicData.get (position).getSeatState())){
                //系统开启的麦位、有用户，判断是不是当前用户
                if(SharedPrefs.getBoolean("ROOM_SAVE_NOW_MIC_OPEN",false) == false && HnUserControl.getInstance().isCurrentUser(mMicData.get (position).getSeat().getUser_id())){
                    mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
                }else{
                    mHolder.mIvCloseMic.setVisibility(View.GONE);
                }
            }else{
                //系统关闭的麦位
                mHolder.mIvCloseMic.setVisibility(View.VISIBLE);
            }
            
            // A new emoji chain starts only when ids are queued and the view is not already
            // visible. A visible view means a chain is still playing for this cell, and a second
            // one would consume the same list twice.
            if (mMicData.get(position).getSeat().getEmojiEmojiIds () != null
                    && mMicData.get(position).getSeat().getEmojiEmojiIds ().size () > 0
                    && mHolder.mIvMicEmoji.getVisibility() != View.VISIBLE) {
                loadMicSeatEmoji(mHolder.mIvMicEmoji,position);
            } else {
                mHolder.mIvMicEmoji.setVisibility (View.GONE);
            }

            // Follows the same rule as the emoji chain: magic playback starts only when URLs are
            // queued and no magic is already showing in this cell.
            if (mMicData.get(position).getSeat().getMagicalUrls () != null && mMicData.get(position).getSeat().getMagicalUrls ().size () > 0 && mHolder.mIvMagical.getVisibility() != View.VISIBLE) {
                showMagicalGif(mHolder.mIvMagical,position);
            } else {
                mHolder.mIvMagical.setVisibility (View.GONE);
            }
        }
        //倒计时
        if(mHolder.mCountDownTimer != null){
            // A recycled holder may still run the timer from its previous bind. Cancelling it
            // stops two timers from writing into one TextView.
            mHolder.mCountDownTimer.cancel();
        }
        // The duration is in seconds, and the timer runs for duration × 1000 ms with 1 s ticks.
        // For example, 30 gives 30000 ms, and the label shows "30s", "29s" and so on as ticks
        // arrive.
        if(mMicData.get(position).getSeat() != null && mMicData.get(position).getSeat().getRoom_seat_count_down_duration() > 0){
            mHolder.mTvTimeCount.setVisibility(View.VISIBLE);
            mHolder.mCountDownTimer = new CountDownTimer(mMicData.get(position).getSeat().getRoom_seat_count_down_duration() * 1000,1000){
                @Override
                public void onTick(long l) {
                    if(mHolder != null && mHolder.mTvTimeCount != null){
                        // Each tick writes the remaining seconds back into the seat, so a later
                        // rebind restarts from what is left. If the stored value was set to 0
                        // somewhere else, the tick cancels the timer through the Handler and hides
                        // the label.
                        if(mVacancy.getSeat().getRoom_seat_count_down_duration() > 0){
                            mVacancy.getSeat().setRoom_seat_count_down_duration((int) (l/1000));
                            mHolder.mTvTimeCount.setText((l/1000)+"s");
                        }else{
                            if(mHandler != null){
                                // The TextView's hash code is the key the timer was stored under,
                                // so the Handler finds and cancels this same timer.
                                mHandler.sendEmptyMessage(mHolder.mTvTimeCount.hashCode());
                            }
                            mVacancy.getSeat().setRoom_seat_count_down_duration(0);
                            if(mHolder != null && mHolder.mTvTimeCount != null){
                                mHolder.mTvTimeCount.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Zeroing the stored duration means the next bind of this seat goes to the
                    // hidden-label branch.
                    mVacancy.getSeat().setRoom_seat_count_down_duration(0);
                    if(mHolder != null && mHolder.mTvTimeCount != null){
                        mHolder.mTvTimeCount.setVisibility(View.GONE);
                    }
                }
            }.start();
            // Registering the timer here lets cancelAllTimers and the Handler reach it without the
            // holder.
            mCountDownMap.put(mHolder.mTvTimeCount.hashCode(),mHolder.mCountDownTimer);
        }else{
            if(mMicData.get(position).getSeat() != null){
                // Resets any negative duration to 0 so later code sees one stopped state.
                mMicData.get(position).getSeat().setRoom_seat_count_down_duration(0);
            }
            mHolder.mTvTimeCount.setVisibility(View.GONE);
        }

        // The listener gets the position captured at bind time together with that entry.
        mHolder.mRlHead.setOnClickListener (v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick (position,mVacancy);
            }
        });
        mHolder.mTvHeart.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemHeartClick (position,mVacancy);
            }
        });
    }


    /**
     * Reads the first queued emoji id, looks up its cached bean in Hawk under "emoji_id_<id>" (id
     * 12 gives "emoji_id_12") and removes that id from the queue. It then shows the GIF from the
     * bean's local file for 3000 ms, stops and recycles the drawable, and calls gifPlayComplete to
     * move to the next id. A missing bean ends the chain without hiding the view.
     */
    private synchronized void loadMicSeatEmoji(GifImageView imageView, int position) {
        if(mMicData.get(position).getSeat() == null){
            return;
        }
        try {
            HnEmojiDownBean bean = Hawk.get("emoji_id_" + mMicData.get(position).getSeat().getEmojiEmojiIds ().get(0));
            if (mMicData.get(position).getSeat().getEmojiEmojiIds ().size () > 0) {
                mMicData.get(position).getSeat().getEmojiEmojiIds ().remove(0);
            }
            // The id has already been consumed, so when the view now belongs to another position,
            // this emoji is dropped rather than shown in the wrong cell.
            if (position != (int) imageView.getTag()) {
                return;
            }
            if(bean == null){
                return;
            }
            imageView.setVisibility (View.VISIBLE);

            // When the cached file is gone, the code moves straight on to the next id and then
            // hides the view.
            if(!new File (bean.getEmojiSourcePath()).exists()){
                gifPlayComplete(imageView,position);
                imageView.setVisibility (View.GONE);
                return;
            }
            GifDrawable gifFromResource = new GifDrawable(bean.getEmojiSourcePath());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageDrawable(gifFromResource);
            // Each emoji shows for a fixed 3000 ms whatever the GIF's own length, and the drawable
            // is released afterwards.
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != gifFromResource) {
                        gifFromResource.stop();
                    }
                    if(null != gifFromResource && !gifFromResource.isRecycled()){
                        gifFromResource.recycle();
                    }
                    gifPlayComplete(imageView,position);
                }
            },3000);
        } catch (Exception e) {
            // Exceptions are logged under "loadGif_mic". An OutOfMemoryError is caught and
            // ignored, which ends the chain.
            LogWriter.logError("loadGifEmoji_mic",e.toString(),null);
        } catch (OutOfMemoryError e){

        }
    }


    //播放完成
    private synchronized void gifPlayComplete(GifImageView view, int position) {
        //防止异常
        if (view == null || mContext == null || (position >= mMicData.size()) || mMicData.get(position).getSeat() == null) {
            // Rechecks the bounds and the seat, because the list may have changed during the 3000
            // ms delay.
            return;
        }
        // Hides the view, then plays the next queued id if there is one. An empty queue ends the
        // chain with the view hidden.
        view.setVisibility (View.GONE);
        if (mMicData.get(position).getSeat().getEmojiEmojiIds () != null
                && mMicData.get(position).getSeat().getEmojiEmojiIds ().size () > 0) {
            loadMicSeatEmoji(view, position);
        }
    }

    /**
     * Takes and removes the first queued magic URL, checks that the view is still tagged with this
     * position, and loads the URL as a GIF. When playback stops, the view is hidden and the next
     * URL is played, so the queue drains one effect at a time.
     */
    private synchronized void showMagicalGif(FrescoImageView mIvMagical, int position) {
        if(position >= mMicData.size()){
            return;
        }
        String magicalUrl = mMicData.get(position).getSeat().getMagicalUrls().get(0);
        if (mMicData.get(position).getSeat().getMagicalUrls ().size () > 0) {
            mMicData.get(position).getSeat().getMagicalUrls ().remove(0);
        }
        // The URL is consumed even when the view was rebound elsewhere, so that effect is skipped
        // instead of replayed.
        if (position != (int) mIvMagical.getTag(R.id.tag_room_magical)) {
            return;
        }
        if(mContext == null){
            return;
        }

        // An empty URL ends the chain here, even if more URLs remain in the queue.
        if(TextUtils.isEmpty(magicalUrl)){
            return;
        }


        ImageLoader.loadGif(mIvMagical, magicalUrl, new GifCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                if (mIvMagical != null) {
                    mIvMagical.setVisibility (View.GONE);
                }
                if(mContext == null){
                    return;
                }
                // Rechecks the bounds and the seat, because the list may have changed while the
                // GIF was playing.
                if(position >= mMicData.size() || mMicData.get(position).getSeat() == null || mMicData.get(position).getSeat().getMagicalUrls () == null){
                    return;
                }
                if(mMicData.get(position).getSeat().getMagicalUrls () != null && mMicData.get(position).getSeat().getMagicalUrls ().size () > 0){
                    showMagicalGif(mIvMagical,position);
                }
            }
        });

    }
    /**
     * 加载svga麦位背景透明图片
     */
    private void setSvgaSpeakHalo(SVGAImageView mSVGASpeak,String url,boolean fromNet){
        // Stops any running halo first so the old animation does not keep playing while the new
        // one loads. A non-empty URL with fromNet loads remotely; anything else falls back to the
        // bundled def_speak_halo.svga. The only caller passes fromNet as true, so an empty URL
        // selects the default.
        try{

            if(mSVGASpeak != null) {
                mSVGASpeak.stopAnimation(true);
                mSVGASpeak.clearAnimation();
            }
            if(!TextUtils.isEmpty(url) && fromNet){
                SvgaPlayerKt.loadSvga(url, item -> {
                    if(mSVGASpeak != null) {
                        mSVGASpeak.setVideoItem(item);
                    }
                    return null;
                }, () -> {
                    return null;
                });
            }else{
                LogWriter.logInfo("个播房缓存","svga文件：麦位默认光波");
                SvgaPlayer.loadSvgaByName("def_speak_halo.svga", item -> {
                    if(mSVGASpeak != null) {
                        mSVGASpeak.setVideoItem(item);
                    }
                    return null;
                }, () -> null);
            }
        }catch(Exception e){
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference passed in by the caller, so changes to that list
        // show only after a notify call.
        return mMicData.size ();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks get the position captured when the cell was last bound and the entry at that
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,HnMicSeatVacancy roomSeatVacancy);
        
        void onItemHeartClick(int position,HnMicSeatVacancy roomSeatVacancy);
    }


    /**
     * 取消所有的倒计时
     */
    public void cancelAllTimers(){
        // Cancels every timer stored in the map. The entries are not removed, and cancelling a
        // timer that has already finished has no effect.
        if(mCountDownMap == null){
            return;
        }
        for(int i=0,length=mCountDownMap.size();i<length;i++){
            CountDownTimer cdt = mCountDownMap.get(mCountDownMap.keyAt(i));
            if(cdt != null){
                cdt.cancel();
            }
        }
    }

    
    /**
     * 停止所有麦位动画
     */
    public void forceStopAllAnimations(){
        // Stops the animator of every entry. Entries whose animator has not been created yet are
        // skipped.
        for(HnMicSeatVacancy micSeatVacancy : mMicData){
            if(micSeatVacancy.getAnimator() != null){
                micSeatVacancy.getAnimator().forceStop();
            }
        }
    }

    /**
     * Holds the cell's views plus its current countdown timer. Keeping the timer here lets the
     * next bind of this holder cancel it first.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FrescoImageView mIvHead;
        public FrescoImageView mIvShine;
        public RelativeLayout mRlHead;
        public SuperTextView mTvMicNum;
        public TextView mTvMicName;
        public ImageView mIvCloseMic;
        public SVGAImageView mSVGASpeak;
        public GifImageView mIvMicEmoji;
        public FrescoImageView mIvMagical;
        public ImageView ivMicCp;
        public LinearLayout mLlName;
        public HnHeadWearContainerView mIvHeadWear;
        public TextView mTvTimeCount;
        public RoundButton mTvHeart;
        public CountDownTimer mCountDownTimer;

        public ViewHolder(View itemView) {
            super (itemView);
            mSVGASpeak = itemView.findViewById (R.id.mSVGASpeak);
            mIvMicEmoji = itemView.findViewById (R.id.mIvMicEmoji);
            mIvShine = itemView.findViewById (R.id.mIvShine);
            mIvHead = itemView.findViewById (R.id.mIvHead);
            mIvCloseMic = itemView.findViewById (R.id.mIvCloseMic);
            mRlHead = itemView.findViewById (R.id.mRlHead);
            mTvMicNum = itemView.findViewById (R.id.mTvMicNum);
            mTvMicName = itemView.findViewById (R.id.mTvMicName);
            mLlName = itemView.findViewById (R.id.mLlName);
            mIvHeadWear = itemView.findViewById(R.id.mIvHeadWear);
            mTvTimeCount = itemView.findViewById(R.id.mTvTimeCount);
            mTvHeart = itemView.findViewById(R.id.mTvHeart);
            mIvMagical = itemView.findViewById (R.id.mIvMagical);
            ivMicCp = itemView.findViewById (R.id.ivMicCp);
        }
    }
}
