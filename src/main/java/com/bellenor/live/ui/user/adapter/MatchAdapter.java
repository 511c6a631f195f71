/*
 * Binds voice-post cards and plays one clip at a time through the static AudioPlayer. convert
 * fills the profile fields, makes #topic# text tappable, wires the tap handlers and auto-starts
 * the item at index 0 unless it is already the tracked post. Fields shared by all rows hold the
 * playback state: playingPostId and isPlaying decide whether a tap starts or stops, and
 * currentPlayIcon, progressCircle and svgaView point at the playing row's views. A start leads to
 * onStart, which shows the animation and starts a 100 ms progress timer. Completion, a second tap
 * or resetPlayback undo it.
 */
package com.bellenor.live.ui.user.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.OnPlayStartListener;
import com.seldarel.model.HnHomeVoiceRecommendModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomReportActivity;
import com.bellenor.live.ui.community.activity.HnCommunityVoiceTipActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * @description 配对适配器
 */
public class MatchAdapter extends BaseQuickAdapter<HnHomeVoiceRecommendModel.DBean.ListBean, BaseViewHolder> {
    /**
     * The match is non-greedy, so "#a# x #b#" gives two topics rather than one span from the first
     * hash to the last. By default Java's \w covers only ASCII letters, digits and underscore, so
     * any other character ends a match.
     */
    private String topicRegex = "#(\\w+?)#";
    private ImageView currentPlayIcon;// 当前播放图标视图
    private boolean isPlaying = false;// 当前播放状态
    /**
     * One value is shared by every topic span in every row, so a second topic tap anywhere within
     * a second is dropped.
     */
    private long lastClickTime = 0;// 上次点击时间（用于防抖）
    private Pattern topicPattern = Pattern.compile(topicRegex);// 话题正则表达式
    /**
     * Compared with each item's short_posts_id both to choose stop or restart on a tap and to stop
     * a rebind of index 0 from restarting the same clip.
     */
    private String playingPostId;// 正在播放的帖子ID
    /**
     * At most one timer is kept, because startProgressTimer disposes the previous one before
     * replacing it.
     */
    private Disposable progressTimer;// 播放进度计时器
    private SVGAImageView svgaView;// SVGA动画视图
    /**
     * Points at the ring of the row whose clip last started; updateProgress writes only to this
     * view.
     */
    private MagicProgressCircle progressCircle;// 播放进度条

    public MatchAdapter(@Nullable List<HnHomeVoiceRecommendModel.DBean.ListBean> data) {
        super(R.layout.adapter_match, data);
    }

    private SpannableString buildTopicSpan(String text) {
        // text must be non-null, since both SpannableString and Pattern.matcher reject null. Text
        // with no match comes back unstyled.
        SpannableString spanString = new SpannableString(text);
        Matcher matcher = topicPattern.matcher(text);
        while (matcher.find()) {
            // The whole match, hashes included, is captured for each span. For "hi #music# now"
            // the span covers indices 3 to 10 and passes "#music#".
            String topic = matcher.group();
            spanString.setSpan(new ClickableTextSpan(
                    ContextCompat.getColor(getContext(), R.color.voice_tip_color),
                    ContextCompat.getColor(getContext(), R.color.voice_tip_color),
                    0, 0) {
                @Override
                public void onSpanClick(View view) {
                    if (getContext() == null) {
                        return;
                    }
                    long currentTime = System.currentTimeMillis();
                    // Only accepted taps update lastClickTime. Taps at 0, 600 and 1200 ms launch
                    // at 0 and 1200, because 600 - 0 < 1000 and 1200 - 0 >= 1000.
                    if (currentTime - lastClickTime < 1000) {
                        return;
                    }
                    lastClickTime = currentTime;
                    // The cast requires the RecyclerView's context to be an Activity.
                    HnCommunityVoiceTipActivity.luncher((Activity) getContext(), topic);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * A tap starts this item's clip when no post is tracked, another post is tracked or the
     * tracked one is stopped. When the same post is playing, the tap stops it.
     */
    private void onPlayClick(HnHomeVoiceRecommendModel.DBean.ListBean item, BaseViewHolder helper, View v) {
        // An item with no voice URL ignores taps entirely and leaves any current playback running.
        if (TextUtils.isEmpty(item.getShort_posts_voice_url())) return;
        if (TextUtils.isEmpty(playingPostId) || !playingPostId.equals(item.getShort_posts_id()) || !isPlaying) {
            if (TextUtils.isEmpty(item.getShort_posts_voice_url())) return;
            isPlaying = true;
            // Stop and reset come before play, so a clip started from another row ends before this
            // one begins.
            AudioPlayer.stop();
            LogUtil.log(this.getClass().getSimpleName());
            AudioPlayer.reset();
            // The id is set before play, so a second tap on this row while the clip loads takes
            // the stop branch.
            playingPostId = item.getShort_posts_id();
            // Restores the play image on the previously playing row before this row's icon becomes
            // the tracked one.
            if (currentPlayIcon != null) {
                currentPlayIcon.setImageResource(R.drawable.icon_match_play);
                currentPlayIcon = null;
            }
            currentPlayIcon = helper.getView(R.id.mIvPlay);
            currentPlayIcon.setImageResource(R.drawable.icon_match_stop);
            AudioPlayer.play(item.getShort_posts_voice_url(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion keeps playingPostId, so a later rebind of index 0 with this post
                    // will not auto-play it. A tap still restarts it, because isPlaying is now
                    // false.
                    isPlaying = false;
                    if (currentPlayIcon != null) {
                        currentPlayIcon.setImageResource(R.drawable.icon_match_play);
                    }
                    setSvgaAnimation(helper.getView(R.id.mSVGAImage), false);
                    stopPlayback();
                }
            }, new OnPlayStartListener() {
                @Override
                public void onStart() {
                    // The animation and progress ring start only when playback actually begins,
                    // not when play is requested.
                    setSvgaAnimation(helper.getView(R.id.mSVGAImage), true);
                    if (progressCircle != null) {
                        progressCircle.setPercent(0);
                        progressCircle = null;
                    }
                    // The old ring is zeroed first, so updateProgress drives only this row's ring.
                    progressCircle = helper.getView(R.id.mProgressCircle);
                    startProgressTimer();
                }
            });
        } else {
            // Same post while it is playing: the visuals are cleared but playingPostId is kept, so
            // the next tap on this row takes the start branch again.
            isPlaying = false;
            AudioPlayer.stop();
            LogUtil.log(this.getClass().getSimpleName());
            AudioPlayer.reset();
            if (currentPlayIcon != null) {
                currentPlayIcon.setImageResource(R.drawable.icon_match_play);
                currentPlayIcon = null;
            }
            setSvgaAnimation(helper.getView(R.id.mSVGAImage), false);
            stopPlayback();
        }
    }

    private void onReportClick(HnHomeVoiceRecommendModel.DBean.ListBean item, View v) {
        // Reports the post's author by user id and nickname; getContext() must be an Activity for
        // the cast.
        HnRoomReportActivity.luncher((Activity) getContext(), item.getUser_id(), item.getUser_nickname(), false);
    }

    private void onAvatarClick(HnHomeVoiceRecommendModel.DBean.ListBean item, View v) {
        HnUserHomeActivity.launch((Activity) getContext(), item.getUser_id());
    }

    /**
     * 计算播放进度百分比
     * 根据当前播放时间和总时长计算百分比
     * 
     * @param aLong 计时器周期值
     */
    private void updateProgress(Long aLong) throws Exception {
        // The null check skips ticks that arrive after stopPlayback has released the ring.
        if (progressCircle != null) {
            if (AudioPlayer.getDuration() >= 0 && AudioPlayer.getCurrentPosition() >= 0) {
                // The ring receives a fraction, not a percentage; a position of 4500 with a
                // duration of 18000 gives 0.25.
                float percent = (float) AudioPlayer.getCurrentPosition()
                        / (float) AudioPlayer.getDuration();
                progressCircle.setPercent(percent);
            } else {
                // A negative value for either position or duration zeroes the ring.
                progressCircle.setPercent(0);
            }
        }
    }

    /**
     * 设置SVGA动画效果
     * 
     * @param view  SVGA图片视图
     * @param start true表示播放动画，false表示停止并隐藏
     */
    private void setSvgaAnimation(SVGAImageView view, boolean start) {
        // A null view leaves svgaView and any running animation unchanged.
        if (view == null) return;
        if (svgaView != null) {// 如果已经有SVGA动画在播放
            svgaView = null;// 释放引用
        }
        // Keeps the latest view passed in, for both start and stop, so resetPlayback can hide it.
        svgaView = view;
        if (start) {
            try {
                SVGAImageView finalView = view;
                view.setVisibility(View.VISIBLE);
                // 播放SVGA动画
                SvgaPlayer.loadSvgaByName("match_music_anim.svga", new Function1<SVGAVideoEntity, Unit>() {

                    @Override
                    public Unit invoke(SVGAVideoEntity videoItem) {
                        // The load finishes asynchronously, so the entity is applied to the exact
                        // view captured when the load was requested.
                        if (finalView != null) {// 设置视频项
                            finalView.setVideoItem(videoItem);
                            finalView.stepToFrame(0, true);// 开始播放
                        }
                        return null;
                    }
                }, () -> {
                    // The second callback does nothing.
                    return null;
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {// 关闭动画
            // A view that is visible but idle is not hidden by this path.
            if (view.isAnimating()) {
                view.stopAnimation();
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 启动播放进度计时器
     * 使用RxJava定时器，每100ms更新一次进度
     */
    private void startProgressTimer() {
        if (progressTimer != null) {// 取消旧计时器
            // Disposing first keeps one timer writing to the ring when a new clip starts before
            // the old one has finished.
            progressTimer.dispose();
        }
        // 使用RxJava Interval定时器
        // 每100ms触发一次，持续执行
        progressTimer = Observable.interval(1, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateProgress(aLong));
    }

    /**
     * 停止进度计时器并重置进度条
     * 释放计时器和进度条视图
     */
    public void stopPlayback() {
        // Public so the host can end progress updates. It leaves audio, icons and the animation
        // alone; resetPlayback also handles icons, the tracked post and the animation.
        if (progressTimer != null) {// 停止计时器
            progressTimer.dispose();
        }
        if (progressCircle != null) {
            progressCircle.setPercent(0);
            progressCircle = null;
        }
    }

    /**
     * 数据绑定方法
     * 设置头像、在房间状态、话题、昵称、在线状态、城市信息等
     * 
     * @param helper 适配器辅助类，用于控制item内子控件
     * @param item 语音推荐item数据
     */
    @Override
    public void convert(BaseViewHolder helper, HnHomeVoiceRecommendModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlSmall(helper.getView(R.id.mIvImg),item.getUser_avatar());// 绑定用户头像
        // An empty or "0" room id hides the in-room tag, and the tag's click handler below repeats
        // the same test.
        if(TextUtils.isEmpty(item.getUser_enter_room_id()) || "0".equals(item.getUser_enter_room_id())){
            helper.setGone(R.id.mTvInRoom, true);
        } else {
            helper.setGone(R.id.mTvInRoom, false);
        }
        QMUISpanTouchFixTextView mTvTopic = helper.getView(R.id.mTvTitleAndTopic);
        // Touch handling is configured before the spans are set, so that the topic spans can
        // respond to taps.
        mTvTopic.setMovementMethodDefault();
        mTvTopic.setNeedForceEventToParent(false);
        mTvTopic.setText(buildTopicSpan(item.getShort_posts_word()));// 绑定话题
        helper.setText(R.id.mTvName,item.getUser_nickname());
        // The online indicator shows only for the flag "Y"; null or any other value hides it.
        helper.setGone(R.id.mIvOnline,!"Y".equals(item.getUser_online_flg()));
        RelativeLayout mRlHead = helper.getView(R.id.mRlHead);
        // Any gender other than "male", null included, gets the second gradient.
        if ("male".equals(item.getUser_gender())){
            mRlHead.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_boyblue_gradient_round));
        }else {
            mRlHead.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_girlred_gradient_round));
        }
        // An empty city shows the placeholder. Any non-empty value, the placeholder itself
        // included, is shown as it is.
        if (TextUtils.isEmpty(item.getUser_city())&&!"保密".equals(item.getUser_city())){
            helper.setText(R.id.mTvCity,"保密");
        }else {
            helper.setText(R.id.mTvCity,item.getUser_city());
        }
        if (TextUtils.isEmpty(item.getUser_birth())){
            helper.setText(R.id.mTvAge,"保密");
        }else {
            helper.setText(R.id.mTvAge, DateUtils.getAge(item.getUser_birth()+"")+"岁");
        }
        // The constellation field comes first, then a value derived from the birth date, then the
        // placeholder when both are empty.
        if (TextUtils.isEmpty(item.getUser_constellation())){
            if (TextUtils.isEmpty(item.getUser_birth())){
                helper.setText(R.id.mTvStar,"保密");
            }else {
                helper.setText(R.id.mTvStar,DateUtils.getConstellation(item.getUser_birth()));
            }
        }else {
            helper.setText(R.id.mTvStar,item.getUser_constellation());
        }
        // 设置播放按钮为暂停状态
        helper.setImageResource(R.id.mIvPlay, R.drawable.icon_match_play);
        // 只有第一个项默认播放. Binding the post that is already playing, or was played, again
        // does not restart it; a new post at the top still starts.
        if (getData().indexOf(item) == 0 && !TextUtils.equals(playingPostId, item.getShort_posts_id())) {
            // Mirrors the start branch of onPlayClick; keep both in step when changing how
            // playback starts.
            isPlaying = true;
            AudioPlayer.stop();
            LogUtil.log(this.getClass().getSimpleName());
            AudioPlayer.reset();
            playingPostId = item.getShort_posts_id();
            if (currentPlayIcon != null) {
                currentPlayIcon.setImageResource(R.drawable.icon_match_play);
                currentPlayIcon = null;
            }
            currentPlayIcon = helper.getView(R.id.mIvPlay);
            currentPlayIcon.setImageResource(R.drawable.icon_match_stop);
            AudioPlayer.play(item.getShort_posts_voice_url(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                    if (currentPlayIcon != null) {
                        currentPlayIcon.setImageResource(R.drawable.icon_match_play);
                    }
                    setSvgaAnimation(helper.getView(R.id.mSVGAImage), false);
                    stopPlayback();
                }
            }, new OnPlayStartListener() {
                @Override
                public void onStart() {
                    setSvgaAnimation(helper.getView(R.id.mSVGAImage), true);
                    if (progressCircle != null) {
                        progressCircle.setPercent(0);
                        progressCircle = null;
                    }
                    progressCircle = helper.getView(R.id.mProgressCircle);
                    startProgressTimer();
                }
            });
        }
        // Listeners are reassigned on every bind so they capture this item and holder rather than
        // a reused row's earlier ones.
        helper.getView(R.id.mIvPlay).setOnClickListener(v -> onPlayClick(item, helper, v));// 点击播放按钮,控制音频播放状态
        helper.getView(R.id.mIvReport).setOnClickListener(v -> onReportClick(item, v));// 点击举报按钮
        helper.getView(R.id.mIvImg).setOnClickListener(v -> onAvatarClick(item, v));// 点击头像，进入个人主页
        // 点击在房间标签，进入房间
        helper.getView(R.id.mTvInRoom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same empty/"0" test as the visibility check; getContext() must be a BaseActivity
                // for the cast.
                if (!TextUtils.isEmpty(item.getUser_enter_room_id()) && !"0".equals(item.getUser_enter_room_id())){
                    HnRoomEnterActivity.luncher((BaseActivity) getContext(), item.getUser_enter_room_id(), false,"",item.getUser_id());
                }

            }
        });
    }

    /**
     * 重置播放状态
     * 停止所有音频和动画
     */
    public void resetPlayback() {
        // Clearing playingPostId lets the next bind of index 0 auto-play again, even for the same
        // post, unless that post's id is null.
        isPlaying = false;
        playingPostId = null;
        if (currentPlayIcon != null) {
            currentPlayIcon.setImageResource(R.drawable.icon_match_play);
            currentPlayIcon = null;
        }
        // The player itself is not stopped here; only state, icon, timer, ring and animation are
        // reset.
        stopPlayback();
        SVGAImageView svgaImage = this.svgaView;
        if (svgaImage != null) {
            // Hidden on every call, whereas the stop path in setSvgaAnimation hides the view only
            // while it is animating.
            svgaImage.setVisibility(View.GONE);
            if (svgaImage.isAnimating()) {
                svgaImage.stopAnimation();// 停止SVGA动画
            }
        }
    }
}
