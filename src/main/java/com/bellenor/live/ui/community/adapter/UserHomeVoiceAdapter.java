/*
 * Binds voice posts on a user's home page into list rows: a date column with an optional year
 * header, the like count and like state, the voice duration, text with clickable #topic# links,
 * and a bubble background loaded from a nine-patch image or a default shape. Playback state is
 * shared across all rows through the playing flag, playingPostId and the two held image views.
 * convert re-marks a rebound row from that state, and the play button's click handler starts or
 * stops AudioPlayer and moves the held views. stopPlayback clears the flag and the icons when
 * called from outside. lastYear carries the previously bound row's year into the next convert
 * call, so whether a header shows depends on the order in which rows are bound.
 */
package com.bellenor.live.ui.community.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.glide.NinePatchUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnCommunityListModel;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.R;
import com.bellenor.live.ui.community.activity.HnCommunityVoiceTipActivity;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserHomeVoiceAdapter extends BaseQuickAdapter<HnCommunityListModel.DBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Year of the most recently bound post, in the "yyyy" format. It starts empty, so the first
     * bound post from a past year shows its header.
     */
    private String lastYear;
    /**
     * Animation image of the row currently shown as playing, or null. It is reset to the still
     * frame and cleared before another row takes it.
     */
    private ImageView voiceAnimView;

    /**
     * Play/stop button of that same row, held so it can be switched back to the play icon when
     * playback moves to another row or ends.
     */
    private ImageView voicePlayView;
    /**
     * Set true by a tap that starts playback. It goes false on completion, on a second tap on the
     * same post, or through stopPlayback.
     */
    private boolean playing;
    /**
     * Id of the last post whose playback was started. It is never cleared, so every check also
     * tests playing.
     */
    private String playingPostId;

    /**
     * Lazy match between two # signs, so "#a# and #b#" gives two matches, "#a#" and "#b#", rather
     * than one span covering both.
     */
    private String topicRegex = "#(\\w+?)#";
    private Pattern topicPattern = Pattern.compile(topicRegex);

    // Makes every #topic# in the text a clickable link to the topic page.
    private SpannableString buildTopicSpans(String plainText) {
        SpannableString spannableString = new SpannableString(plainText);
        Matcher matcher = topicPattern.matcher(plainText);
        while (matcher.find()) {
            // group() is the whole match, # signs included, so for "#music#" the topic page
            // receives "#music#".
            String topic = matcher.group();
            ClickableTextSpan clickableTextSpan = new ClickableTextSpan(ContextCompat.getColor(getContext(), R.color.voice_tip_color), ContextCompat.getColor(getContext(), R.color.voice_tip_color), 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    // With no context there is nothing to launch from, so the tap is ignored.
                    if (UserHomeVoiceAdapter.this.getContext() == null) {
                        return;
                    }
                    HnCommunityVoiceTipActivity.luncher((Activity) UserHomeVoiceAdapter.this.getContext(), topic);
                }
            };
            // With INCLUSIVE_EXCLUSIVE, text inserted at the match start would join the span and
            // text inserted at its end would not.
            spannableString.setSpan(
                    clickableTextSpan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        return spannableString;
    }

    public UserHomeVoiceAdapter(@Nullable List<HnCommunityListModel.DBean.ItemsBean> data) {
        // The like count and report views are registered as child click targets, so their taps go
        // to the adapter's child click listener instead of being handled in convert.
        super(R.layout.adapter_community_user_home_voice, data);
        lastYear = "";
        this.playing = false;
        addChildClickViewIds(R.id.mTvZanNum, R.id.mTvReport);
    }

    @Override
    public void convert(BaseViewHolder holder, HnCommunityListModel.DBean.ItemsBean item) {
        // A post dated in the current year never shows a year header. Other years show the header
        // when the year differs from the previously bound row, or when the row is first in the
        // data.
        if (String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).equals(DateFormatUtils.formatDate(item.getCreate_time(), "yyyy"))) {
            holder.setGone(R.id.mTvYear, true);
        } else {
            // Example: the current year is later than every post, and rows dated 2023, 2023 and
            // 2022 are bound in order. The first 2023 row shows its header, the second hides it,
            // and the 2022 row shows it. When the first data item is bound again while lastYear
            // already holds its year, for instance after scrolling back to the top, it still shows
            // the header.
            if (lastYear.equals(DateFormatUtils.formatDate(item.getCreate_time(), "yyyy"))) {
                if (getData().indexOf(item) == 0) {
                    holder.setGone(R.id.mTvYear, false);
                } else {
                    holder.setGone(R.id.mTvYear, true);
                }
            } else {
                holder.setGone(R.id.mTvYear, false);
            }
        }
        // lastYear is updated after the header decision so the next bound row compares against
        // this one. The header text is set even when the header is hidden.
        lastYear = DateFormatUtils.formatDate(item.getCreate_time(), "yyyy");
        holder.setText(R.id.mTvYear, lastYear + ViewUtils.getStringById(R.string.date_picker_year));
        holder.setText(R.id.mTvMouth, DateFormatUtils.formatDate(item.getCreate_time(), "MM") + ViewUtils.getStringById(R.string.date_picker_month));
        holder.setText(R.id.mTvDay, DateFormatUtils.formatDate(item.getCreate_time(), "dd"));
        // A post counts as liked when its like id is non-empty and not "0". The selected state and
        // the color are set on every bind, so a recycled row never keeps the previous post's
        // state.
        if (TextUtils.isEmpty(item.getPosts_like_id()) || "0".equals(item.getPosts_like_id())) {
            holder.getView(R.id.mTvZanNum).setSelected(false);
            holder.setTextColor(R.id.mTvZanNum, ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
        } else {
            holder.getView(R.id.mTvZanNum).setSelected(true);
            holder.setTextColor(R.id.mTvZanNum, ContextCompat.getColor(getContext(), R.color.community_zan_select_color));
        }
        holder.setText(R.id.mTvZanNum, NetworkUtils.formatCount(item.getShort_posts_like_num() + ""));
        // The duration is shown with a seconds mark appended.
        holder.setText(R.id.mTvVoiceLong, item.getShort_posts_media_duration() + "″");
        // The item is stored as a tag on the bubble view. The Glide callback compares the tag with
        // its own item and drops a bitmap that arrives after the row was rebound to another post.
        holder.getView(R.id.mRlVoiceClick).setTag(R.id.mRlVoiceClick, item);
        holder.setText(R.id.mTvTime, DateFormatUtils.formatDate(item.getCreate_time(), "HH:mm"));

        QMUISpanTouchFixTextView mTvContent = holder.getView(R.id.mTvContent);
        mTvContent.setMovementMethodDefault();
        mTvContent.setNeedForceEventToParent(true);
        mTvContent.setText(buildTopicSpans(item.getShort_posts_word()));

        if (item.getUser_bubble_info() != null) {
            if (!TextUtils.isEmpty(item.getUser_bubble_info().getUser_bubble_9patch())) {
                Glide.with(getContext()).asBitmap().load(item.getUser_bubble_info().getUser_bubble_9patch())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (holder.getView(R.id.mRlVoiceClick).getTag(R.id.mRlVoiceClick) != item) return;
                        // A bitmap with a real nine-patch chunk uses that chunk. Otherwise
                        // NinePatchUtils builds a chunk from the bitmap's width and height. The
                        // empty Rect gives zero padding.
                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                            NinePatchDrawable drawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                            holder.getView(R.id.mRlVoiceClick).setBackground(drawable);
                        } else {
                            NinePatchDrawable drawable = new NinePatchDrawable(resource, NinePatchUtils.createChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                            holder.getView(R.id.mRlVoiceClick).setBackground(drawable);
                        }
                    }
                });
            } else {
                // Without a nine-patch URL the default voice shape is set, which also replaces any
                // bubble left over from a recycled row.
                holder.getView(R.id.mRlVoiceClick).setBackgroundResource(R.drawable.bbs_shape_voice_bg);
            }
            DensityUtil.setBubbleGifs(item.getUser_bubble_info().getUser_bubble_gif_list(), holder.getView(R.id.mIvLeftTop),
                    holder.getView(R.id.mIvLeftBottom), holder.getView(R.id.mIvRightTop), holder.getView(R.id.mIvRightBottom),
                    holder.getView(R.id.mIvBigLeftBottom), holder.getView(R.id.mIvBigRightBottom));
        } else {
            holder.getView(R.id.mRlVoiceClick).setBackgroundResource(R.drawable.bbs_shape_voice_bg);
            // A null gif list is passed for posts without bubble info, so the corner views are
            // still updated on this bind.
            DensityUtil.setBubbleGifs(null, holder.getView(R.id.mIvLeftTop),
                    holder.getView(R.id.mIvLeftBottom), holder.getView(R.id.mIvRightTop), holder.getView(R.id.mIvRightBottom),
                    holder.getView(R.id.mIvBigLeftBottom), holder.getView(R.id.mIvBigRightBottom));
        }
        // This re-marks a recycled row as playing when it is bound again. Any views still held
        // from an earlier row are reset first, so only one row ever shows the stop icon and the
        // running animation. A row bound to any other post is shown as not playing.
        if (!TextUtils.isEmpty(playingPostId) && playingPostId.equals(item.getShort_posts_id()) && playing) {
            if (voiceAnimView != null) {
                voiceAnimView.setImageResource(R.drawable.pinkbf_00000);
                voiceAnimView = null;
            }
            if (voicePlayView != null) {
                voicePlayView.setImageResource(R.drawable.icon_user_home_voice_play);
                voicePlayView = null;
            }
            voicePlayView = holder.getView(R.id.mIvVoicePlay);
            voicePlayView.setImageResource(R.drawable.icon_user_home_voice_stop);
            voiceAnimView = holder.getView(R.id.mIvVoiceAnim);
            voiceAnimView.setImageResource(R.drawable.anim_voice_sound_red);
            Drawable drawable = voiceAnimView.getDrawable();
            // The cast holds only while anim_voice_sound_red is an animation-list drawable.
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        } else {
            holder.setImageResource(R.id.mIvVoicePlay, R.drawable.icon_user_home_voice_play);
            holder.setImageResource(R.id.mIvVoiceAnim, R.drawable.pinkbf_00000);
        }
        // The listener is replaced on every bind and captures this holder and item, so a tap acts
        // on the post currently shown in the row.
        holder.getView(R.id.mIvVoicePlay).setOnClickListener(view -> {
            // While the shared preferences flag an ongoing voice call, the tap only shows a toast
            // and plays nothing.
            if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                ToastUtils.showToast("当前正在通话中，结束通话再来吧");
                return;
            }
            // Any Jzvd video is released first, so a video does not keep playing under the voice
            // post.
            Jzvd.releaseAllVideos();
            // A tap on the post that is currently playing stops it. The flag goes false, the
            // player is stopped and released, and the held views are reset and dropped.
            if (!TextUtils.isEmpty(playingPostId) && playingPostId.equals(item.getShort_posts_id()) && playing) {
                playing = !playing;
                AudioPlayer.stop();
                LogUtil.log(getClass().getSimpleName());
                AudioPlayer.release();
                if (voiceAnimView != null) {
                    voiceAnimView.setImageResource(R.drawable.pinkbf_00000);
                    voiceAnimView = null;
                }
                if (voicePlayView != null) {
                    voicePlayView.setImageResource(R.drawable.icon_user_home_voice_play);
                    voicePlayView = null;
                }
            } else {
                // A post without a voice URL ignores the tap and leaves any current playback and
                // icons as they are.
                if (TextUtils.isEmpty(item.getShort_posts_voice_url())) {
                    return;
                }
                // playing is set to true here, whether or not a different post was playing
                // before, so the row shows as playing after a rebind.
                playing = true;
                // The player is stopped and released before the new URL is played. Together with
                // the view reset below, this moves the playing state from the old row to this one.
                AudioPlayer.stop();
                LogUtil.log(getClass().getSimpleName());
                AudioPlayer.release();
                playingPostId = item.getShort_posts_id();
                if (voiceAnimView != null) {
                    voiceAnimView.setImageResource(R.drawable.pinkbf_00000);
                    voiceAnimView = null;
                }
                if (voicePlayView != null) {
                    voicePlayView.setImageResource(R.drawable.icon_user_home_voice_play);
                    voicePlayView = null;
                }
                voicePlayView = holder.getView(R.id.mIvVoicePlay);
                voicePlayView.setImageResource(R.drawable.icon_user_home_voice_stop);
                voiceAnimView = holder.getView(R.id.mIvVoiceAnim);
                voiceAnimView.setImageResource(R.drawable.anim_voice_sound_red);
                Drawable drawable = voiceAnimView.getDrawable();
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.start();
                // On completion the icons are reset and playing is cleared, so the next tap on the
                // same row plays the post again.
                AudioPlayer.play(item.getShort_posts_voice_url(), mediaPlayer -> {
                    // The callback resets the icons but keeps both view references. The next
                    // start, stop or stopPlayback resets them again and clears them.
                    playing = false;
                    if (voiceAnimView != null) {
                        voiceAnimView.setImageResource(R.drawable.pinkbf_00000);
                    }
                    if (voicePlayView != null) {
                        voicePlayView.setImageResource(R.drawable.icon_user_home_voice_play);
                    }
                });
            }
        });
    }

    /**
     * Clears the playing state and resets the held icons without calling AudioPlayer.
     * playingPostId is left as it is, but because playing is now false, every row is shown as not
     * playing when it is rebound.
     */
    public void stopPlayback() {
        this.playing = false;
        if (voiceAnimView != null) {
            voiceAnimView.setImageResource(R.drawable.pinkbf_00000);
            voiceAnimView = null;
        }
        if (voicePlayView != null) {
            voicePlayView.setImageResource(R.drawable.icon_user_home_voice_play);
            voicePlayView = null;
        }
    }
}
