/*
 * Binds community voice posts to list rows and plays one post's voice clip at a time inside the
 * list. Each row shows the avatar, frame, like state, nickname, clip length, post time, and text
 * in which every #topic# becomes a link to a topic screen. The speech-bubble background is loaded
 * through Glide as a nine-patch. Playback state is shared across rows through playing,
 * playingPostId and the two ImageView fields, which point at the icons of whichever row currently
 * shows the playing state. onVoicePlayClick starts or stops a clip, convert re-attaches the icons
 * when the playing post is rebound, and the completion callback or stopVoice returns the icons to
 * idle.
 */
package com.bellenor.live.ui.community.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.glide.NinePatchUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnCommunityListModel;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.R;
import com.bellenor.live.ui.community.activity.HnCommunityVoiceTipActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityVoiceAdapter extends BaseQuickAdapter<HnCommunityListModel.DBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * True from the moment a clip starts until it is toggled off, finishes, or stopVoice runs; it
     * is always read together with playingPostId to decide whether a row is the active one.
     */
    private boolean playing = false;
    /**
     * The two view fields point at the row that currently shows the playing state, or are null;
     * they are reset and cleared before being reassigned, so only one row animates at a time.
     */
    private ImageView animView;
    private ImageView playIconView;
    /**
     * Not cleared when a clip ends, so every check pairs it with playing.
     */
    private String playingPostId;
    /**
     * The reluctant quantifier splits "#a# and #b#" into "#a#" and "#b#" instead of one match
     * spanning both; without a Unicode flag, \w covers only ASCII letters, digits and underscore,
     * so spaces and other characters end a topic.
     */
    private String topicRegex = "#(\\w+?)#";
    private Pattern topicPattern = Pattern.compile(topicRegex);

    public CommunityVoiceAdapter(@Nullable List<HnCommunityListModel.DBean.ItemsBean> data) {
        super(R.layout.adapter_community_voice, data);
        // Registers these ids so BaseQuickAdapter reports taps on the like count and the report
        // button to its child-click listener.
        addChildClickViewIds(R.id.mTvZanNum, R.id.mTvReport);
    }

    /**
     * Wraps each topic match in a coloured clickable span; the topic passed to the tip screen
     * still includes both hash marks.
     */
    private SpannableString highlightTopics(String text) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = topicPattern.matcher(text);
        while (matcher.find()) {
            String topic = matcher.group();
            ClickableTextSpan textSpan = new ClickableTextSpan(
                    ContextCompat.getColor(getContext(), R.color.voice_tip_color),
                    ContextCompat.getColor(getContext(),R.color.voice_tip_color),
                    0, 0) {
                @Override
                public void onSpanClick(View view) {
                    // The cast below requires the adapter's context to be an Activity.
                    if (getContext() == null) {
                        return;
                    }
                    HnCommunityVoiceTipActivity.luncher((Activity) getContext(), topic);
                }
            };
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the match join the span,
            // while text inserted at its end does not.
            spannable.setSpan(textSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Runs when AudioPlayer finishes; the view references and playingPostId are kept, but with
     * playing false the next tap on the same post starts it again instead of stopping it.
     */
    private void resetPlayIcons(MediaPlayer mmr) {
        // 播放结束后恢复图标
        playing = false;
        if (animView != null) {
            animView.setImageResource(R.drawable.pinkbf_00000);
        }
        if (playIconView != null) {
            playIconView.setImageResource(R.drawable.icon_user_home_voice_play);
        }
    }

    private void onVoicePlayClick(HnCommunityListModel.DBean.ItemsBean items, BaseViewHolder holder, View v) {
        // While a voice call is in progress, playback is refused with a toast.
        if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.call_in_progress_try_later));
            return;
        }
        // Releases any video player first so that video and voice do not play together.
        Jzvd.releaseAllVideos();
        // A tap on the post that is already playing acts as a stop toggle: audio is released, the
        // icons go idle, and the method returns without starting again.
        if (!TextUtils.isEmpty(playingPostId) && playingPostId.equals(items.getShort_posts_id()) && playing) {
            playing = !playing;
            AudioPlayer.stop();
            LogUtil.log(getClass().getSimpleName());
            AudioPlayer.release();
            // 停止上一个语音的播放图标
            if (animView != null) {
                animView.setImageResource(R.drawable.pinkbf_00000);
                animView = null;
            }
            if (playIconView != null) {
                playIconView.setImageResource(R.drawable.icon_user_home_voice_play);
                playIconView = null;
            }
            return;
        }
        // 播放新的语音
        if (TextUtils.isEmpty(items.getShort_posts_voice_url())) {
            return;
        }
        playing = true;

        // The previous clip is stopped and released before the new one starts, so only one clip
        // ever plays.
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        playingPostId = items.getShort_posts_id();

        // 停止上一个语音的播放图标
        if (animView != null) {
            animView.setImageResource(R.drawable.pinkbf_00000);
            animView = null;
        }
        if (playIconView != null) {
            playIconView.setImageResource(R.drawable.icon_user_home_voice_play);
            playIconView = null;
        }

        // 开始播放新的语音
        playIconView = holder.getView(R.id.mIvVoicePlay);
        playIconView.setImageResource(R.drawable.icon_user_home_voice_stop);
        animView = holder.getView(R.id.mIvVoiceAnim);
        animView.setImageResource(R.drawable.anim_voice_sound_red);
        // The cast relies on anim_voice_sound_red being an animation-list drawable.
        AnimationDrawable anim = (AnimationDrawable) animView.getDrawable();
        anim.start();
        AudioPlayer.play(items.getShort_posts_voice_url(), mmr -> resetPlayIcons(mmr));
    }

    @Override
    public void convert(BaseViewHolder holder, HnCommunityListModel.DBean.ItemsBean items) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(holder.getView(R.id.mIvImag), items.getUser_avatar());

        // 装扮
        if (!TextUtils.isEmpty(items.getUser_frame_source())) {
            holder.setVisible(R.id.mIvHeadWear, true);
            FrescoImageUtilsKt.loadUrlIfChanged(holder.getView(R.id.mIvHeadWear), items.getUser_frame_source());
        } else {
            holder.setVisible(R.id.mIvHeadWear, false);
        }

        // 点赞
        if (TextUtils.isEmpty(items.getPosts_like_id()) || "0".equals(items.getPosts_like_id())) {
            holder.getView(R.id.mTvZanNum).setSelected(false);
            holder.setTextColor(R.id.mTvZanNum, ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
        } else {
            holder.getView(R.id.mTvZanNum).setSelected(true);
            holder.setTextColor(R.id.mTvZanNum, ContextCompat.getColor(getContext(), R.color.community_zan_select_color));
        }

        holder.setText(R.id.mTvName, items.getUser_nickname());

        holder.setText(R.id.mTvZanNum, NetworkUtils.formatLikeCount("" + items.getShort_posts_like_num()));
        holder.setText(R.id.mTvVoiceLong, items.getShort_posts_media_duration() + "″");
        // Tags the voice area with the bound item so the asynchronous bubble load can tell whether
        // this row still shows that item.
        holder.getView(R.id.mRlVoiceClick).setTag(R.id.mRlVoiceClick, items);

        //平台管理员称号
        if ("Y".equals(items.getUser_is_superadmin())) {
            // setGone(id, false) makes the view visible; admins get the admin title and their VIP
            // icon is hidden, while the other branch leaves mIvVip unchanged.
            holder.setGone(R.id.mTvAdmin, false);
            holder.setGone(R.id.mIvVip, true);
        } else {
            holder.setGone(R.id.mTvAdmin, true);
        }
        if (!TextUtils.isEmpty(items.getCreate_time())) {
            holder.setText(R.id.mTvTime, TimeUtils.formatTimestamp(items.getCreate_time()));
        } else {
            // A missing create time falls back to the current time in seconds, the unit the
            // formatter is given elsewhere.
            holder.setText(R.id.mTvTime, TimeUtils.formatTimestamp("" + (System.currentTimeMillis() / 1000)));
        }
        QMUISpanTouchFixTextView mTvContent = holder.getView(R.id.mTvContent);
        mTvContent.setMovementMethodDefault();
        // Forces touch events through to the parent, so taps outside a topic span still reach the
        // row.
        mTvContent.setNeedForceEventToParent(true);
        mTvContent.setText(highlightTopics(items.getShort_posts_word()));

        //气泡
        if (items.getUser_bubble_info() != null) {
            if (!TextUtils.isEmpty(items.getUser_bubble_info().getUser_bubble_9patch())) {
                Glide.with(getContext()).asBitmap().load(items.getUser_bubble_info().getUser_bubble_9patch())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // Glide can deliver after the holder has been recycled for another
                                // post; comparing identity with the tag drops bitmaps meant for a
                                // different item.
                                if (holder.getView(R.id.mRlVoiceClick).getTag(R.id.mRlVoiceClick) != items) return;
                                // Uses the chunk embedded in the bitmap when it has one; otherwise
                                // it builds a chunk from the bitmap's width and height.
                                if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                                    NinePatchDrawable npb = new NinePatchDrawable(bitmap, bitmap.getNinePatchChunk(), new Rect(), null);
                                    holder.getView(R.id.mRlVoiceClick).setBackground(npb);
                                } else {
                                    NinePatchDrawable npb = new NinePatchDrawable(bitmap, NinePatchUtils.buildChunk(bitmap.getWidth(), bitmap.getHeight()), new Rect(), null);
                                    holder.getView(R.id.mRlVoiceClick).setBackground(npb);
                                }
                            }
                        });
            } else {
                // Without a nine-patch URL, the default voice background is used.
                holder.getView(R.id.mRlVoiceClick).setBackgroundResource(R.drawable.bbs_shape_voice_bg);
            }

            DensityUtil.loadBubbleGifs(items.getUser_bubble_info().getUser_bubble_gif_list(), holder.getView(R.id.mIvLeftTop), holder.getView(R.id.mIvLeftBottom), holder.getView(R.id.mIvRightTop), holder.getView(R.id.mIvRightBottom), holder.getView(R.id.mIvBigLeftBottom), holder.getView(R.id.mIvBigRightBottom));
        } else {
            holder.getView(R.id.mRlVoiceClick).setBackgroundResource(R.drawable.bbs_shape_voice_bg);
            // Rows without bubble info pass a null list for the same six corner views.
            DensityUtil.loadBubbleGifs(null, holder.getView(R.id.mIvLeftTop), holder.getView(R.id.mIvLeftBottom), holder.getView(R.id.mIvRightTop), holder.getView(R.id.mIvRightBottom), holder.getView(R.id.mIvBigLeftBottom), holder.getView(R.id.mIvBigRightBottom));
        }

        //是否正在播放
        if (!TextUtils.isEmpty(playingPostId) && playingPostId.equals(items.getShort_posts_id()) && playing) {
            // 停止上一个语音的播放图标
            if (animView != null) {
                animView.setImageResource(R.drawable.pinkbf_00000);
                animView = null;
            }
            if (playIconView != null) {
                playIconView.setImageResource(R.drawable.icon_user_home_voice_play);
                playIconView = null;
            }

            // 开始播放新的语音
            playIconView = holder.getView(R.id.mIvVoicePlay);
            playIconView.setImageResource(R.drawable.icon_user_home_voice_stop);
            animView = holder.getView(R.id.mIvVoiceAnim);
            animView.setImageResource(R.drawable.anim_voice_sound_red);
            AnimationDrawable anim = (AnimationDrawable) animView.getDrawable();
            anim.start();
        } else {
            // Every other row is forced to idle icons, which also clears a recycled holder that
            // last showed the playing post.
            holder.setImageResource(R.id.mIvVoicePlay, R.drawable.icon_user_home_voice_play);
            holder.setImageResource(R.id.mIvVoiceAnim, R.drawable.pinkbf_00000);
        }
        // The listener is replaced on every bind so that it captures the item and holder currently
        // shown.
        holder.getView(R.id.mIvVoicePlay).setOnClickListener(v -> onVoicePlayClick(items, holder, v));
    }

    /**
     * Clears the flag and resets the icons only; no AudioPlayer call is made here.
     */
    public void stopVoice() {
        playing = false;
        // 停止上一个语音的播放图标
        if (animView != null) {
            animView.setImageResource(R.drawable.pinkbf_00000);
            animView = null;
        }
        if (playIconView != null) {
            playIconView.setImageResource(R.drawable.icon_user_home_voice_play);
            playIconView = null;
        }
    }
}
