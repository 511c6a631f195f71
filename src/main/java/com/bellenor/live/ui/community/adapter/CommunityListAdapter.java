/*
 * Binds community posts into a multi-type RecyclerView list with word, image, video and voice
 * layouts chosen by item type, with load-more support. convert fills the shared header (avatar,
 * frame, levels, counters, time, tag) and then the body for the row's type. Image posts with
 * several pictures nest a CommunityImageAdapter grid, which calls back into openImagePreview and
 * the detail launch. Voice playback state lives in adapter fields shared by all rows, so
 * onVoicePlayClick and convert cooperate to move the playing icons to the row showing the playing
 * post. The profile-mode and selection-time flags are read at bind time, so a change shows only on
 * rows bound afterwards.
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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnUserControl;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchUtils;
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnCommunityListModel;
import com.dalriro.jzvd.Jzvd;
import com.dalriro.jzvd.JzvdStd;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.activity.HnCommunityLookMaxImageActivity;
import com.bellenor.live.ui.community.activity.HnCommunityTipActivity;
import com.bellenor.live.ui.community.activity.HnCommunityVoiceTipActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityListAdapter
        extends BaseMultiItemQuickAdapter<HnCommunityListModel.DBean.ItemsBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Line limit for collapsed post text in profile mode: longer text is cut to this many lines
     * and the more label is shown.
     */
    private final int maxCollapsedLines = 4;

    private final int noneType = -1;
    /**
     * Type codes registered with addItemType; each post's reported item type picks its layout. The
     * word-only type 0 is registered with a literal, and voiceType is also tested as the literal 3
     * in convert.
     */
    private final int imageType = 1;
    private final int videoType = 2;
    private final int voiceType = 3;

    /**
     * Profile mode turns on text collapsing, the report button, the detail-opening taps and the
     * update or selection time. Without it, the follow button can show, text is never collapsed
     * and the creation time is used.
     */
    private boolean isProfileMode = true;
    private boolean hideHeader;
    /**
     * Only consulted in profile mode, where it picks the selection time over the update time for
     * the time label.
     */
    private boolean useSelectionTime = false;

    /**
     * Voice state shared by the whole list: whether a clip is playing, the play and animation
     * icons of the row currently showing it, and the id of the post last started.
     */
    private boolean voicePlaying = false;
    private ImageView voicePlayView;
    private ImageView voiceAnimView;
    private String playingPostId;

    /**
     * Matches a topic as the shortest run of word characters between two hash signs. Java's \w
     * covers only ASCII letters, digits and underscore here, so topics in other scripts are not
     * matched. The pattern is compiled once, in the constructor.
     */
    private String topicRegex = "#(\\w+?)#";
    private Pattern topicPattern;

    public CommunityListAdapter(@Nullable List<HnCommunityListModel.DBean.ItemsBean> data,
                                boolean hideHeader,
                                boolean isProfileMode) {
        // addItemType maps each type code to its layout. The child click ids route like, gift,
        // report, avatar and follow taps to the adapter's item-child click listener.
        super(data);
        addItemType(0, R.layout.bbs_adapter_community_type_word);
        addItemType(imageType, R.layout.bbs_adapter_community_type_image);
        addItemType(videoType, R.layout.bbs_adapter_community_type_video);
        addItemType(voiceType, R.layout.bbs_adapter_community_type_voice);
        topicPattern = Pattern.compile(topicRegex);
        addChildClickViewIds(
                R.id.mTvZanNum,
                R.id.mTvGiftNum,
                R.id.mTvReport,
                R.id.mIvImag,
                R.id.mTvFollow
        );

        this.hideHeader = hideHeader;
    }

    /**
     * Static accessor that lets the image-grid click listener read the private mode flag.
     */
    public static boolean isProfileMode(CommunityListAdapter adapter) {
        return adapter.isProfileMode;
    }

    /**
     * Wraps each topic match in a clickable span that uses the voice tip colour for both of its
     * colour arguments. Tapping a span opens the voice topic page with the matched text, hashes
     * included. Example: "hi #music# now" gets one span over characters 3 to 10 and passes
     * "#music#".
     */
    private SpannableString buildTopicSpans(String word) {
        SpannableString spannableString = new SpannableString(word);
        Matcher matcher = topicPattern.matcher(word);
        while (matcher.find()) {
            String group = matcher.group();

            spannableString.setSpan(new ClickableTextSpan(
                    ContextCompat.getColor(getContext(), R.color.voice_tip_color),
                    ContextCompat.getColor(getContext(), R.color.voice_tip_color),
                    0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    if (getContext() == null) return;
                    // The context is cast to Activity, so the adapter must run inside an Activity
                    // context.
                    HnCommunityVoiceTipActivity.luncher(
                            (Activity) getContext(),
                            group
                    );
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Completion callback of AudioPlayer: resets the icons and clears voicePlaying, leaving
     * playingPostId as it was.
     */
    private void resetVoiceViews(MediaPlayer mediaPlayer) {
        voicePlaying = false;
        if (voiceAnimView != null) {
            voiceAnimView.setImageResource(R.drawable.pinkbf_00000);
        }
        if (voicePlayView != null) {
            voicePlayView.setImageResource(R.drawable.icon_user_home_voice_play);
        }
    }

    /**
     * Toggles voice playback for the tapped post. While the value stored under is_in_call_voice is
     * true, it only shows a toast. Any running video is released first. Tapping the post that is
     * playing stops it. Tapping any other post, or the same post after its clip finished, stops
     * the current clip, resets the old row's icons and starts this one, moving the icon references
     * to this row.
     */
    private void onVoicePlayClick(HnCommunityListModel.DBean.ItemsBean item, BaseViewHolder holder, View v) {
        if (Hawk.contains("is_in_call_voice")) {
            boolean isCall = Hawk.get("is_in_call_voice");
            if (isCall) {
                ToastUtils.show(ViewUtils.getString(R.string.call_in_progress_try_later));
                return;
            }
        }
        JzvdStd.releaseAllVideos();
        if (!TextUtils.isEmpty(playingPostId)
                && playingPostId.equals(item.getShort_posts_id())
                && voicePlaying) {
            // This always becomes false, because the branch requires voicePlaying. playingPostId
            // is kept, so the next tap on this post restarts it through the else branch.
            voicePlaying = !voicePlaying;
            AudioPlayer.stop();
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
            // A post without a voice URL returns before any playback state or icon changes.
            if (TextUtils.isEmpty(item.getShort_posts_voice_url())) return;

            // Sets true whether or not a different post was already playing, so recycled rows
            // keep showing the playing state while the new clip plays.
            voicePlaying = true;
            AudioPlayer.stop();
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
            // The cast requires anim_voice_sound_red to be an animation-list drawable, and start()
            // is needed for its frames to run.
            AnimationDrawable animationDrawable = (AnimationDrawable) voiceAnimView.getDrawable();
            animationDrawable.start();

            // On completion, resetVoiceViews restores whichever icon views are referenced at that
            // moment, which are the ones that moved to another row if a newer clip took over.
            AudioPlayer.play(item.getShort_posts_voice_url(), mp -> resetVoiceViews(mp));
        }

    }

    /**
     * Rows are recycled, so each view's visibility and content is set in both branches, and a row
     * never keeps a previous post's state.
     */
    @Override
    public void convert(BaseViewHolder holder, HnCommunityListModel.DBean.ItemsBean item) {
        if (!hideHeader) {
            // Only the first tag is shown. Tapping it opens that tag's page, with the context cast
            // to BaseActivity.
            if (item.getTag() != null && item.getTag().size() != 0) {
                holder.getView(R.id.mSpTvTag).setVisibility(View.VISIBLE);
                holder.setText(R.id.mSpTvTag, item.getTag().get(0).getShort_posts_tag_text());
                holder.getView(R.id.mSpTvTag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HnCommunityTipActivity.openTip(
                                (BaseActivity) getContext(),
                                item.getTag().get(0).getShort_posts_tag_id(),
                                item.getTag().get(0).getShort_posts_tag_text());
                    }
                });
            } else {
                holder.getView(R.id.mSpTvTag).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.mSpTvTag).setVisibility(View.GONE);
        }
        // The divider line is gone exactly when the header is hidden.
        holder.setGone(R.id.viewLine, hideHeader);


        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(
                holder.getView(R.id.mIvImag),
                item.getUser_avatar());

        HnHeadWearContainerView hawkWearView = holder.getView(R.id.mIvHeadWear);
        hawkWearView.updateFrame(
                item.getUser_frame_source(),
                item.getUser_avatar_frame_svga());

        // Outside profile mode, the report button is hidden and the follow button appears only for
        // other users' posts with a known follow state. In profile mode, follow is hidden and
        // report is shown.
        if (!isProfileMode) {
            holder.setGone(R.id.mTvReport, true);

            if (TextUtils.isEmpty(item.getIs_like_user()) || HnUserControl.getInstance().isSelf(item.getUser_id())) {
                holder.setGone(R.id.mTvFollow, true);
            } else {
                HnUserControl.getInstance().setFollowView(getContext(), holder.getView(R.id.mTvFollow), item.getIs_like_user());
                holder.setGone(R.id.mTvFollow, false);
            }

        } else {
            holder.setGone(R.id.mTvFollow, true);
            holder.setGone(R.id.mTvReport, false);
        }


        LevelIconUtils.setLevelIconsWithBadge(
                holder.getView(R.id.mIvCharmLv),
                item.getUser_charm_level(),
                holder.getView(R.id.mIvRichLv),
                item.getUser_rich_level(),
                holder.getView(R.id.mIvMedal),
                item.getUser_nobility_source()
        );
        // A zero comment or gift count shows the plain label instead of a number; other counts go
        // through formatCount as strings. The like count always shows a number, even zero.
        holder.setText(R.id.mTvCommentNum,
                item.getShort_posts_comment_num() == 0 ?
                        ViewUtils.getString(R.string.community_comment) :
                        NetworkUtils.formatCount("" + item.getShort_posts_comment_num()));

        holder.setText(R.id.mTvGiftNum,
                item.getShort_posts_gift_num() == 0 ?
                        ViewUtils.getString(R.string.community_gift) :
                        NetworkUtils.formatCount("" + item.getShort_posts_gift_num()));

        holder.setText(R.id.mTvZanNum,
                NetworkUtils.formatCount("" + item.getShort_posts_like_num()));

        // An empty or "0" like id counts as not liked and clears the selected state of the like
        // view.
        if (TextUtils.isEmpty(item.getPosts_like_id()) || "0".equals(item.getPosts_like_id())) {
            holder.getView(R.id.mTvZanNum).setSelected(false);
            holder.setTextColor(R.id.mTvZanNum, ContextCompat.getColor(getContext(),
                    R.color.white));
        } else {
            holder.getView(R.id.mTvZanNum).setSelected(true);
            holder.setTextColor(R.id.mTvZanNum, ContextCompat.getColor(getContext(),
                    R.color.white));
        }

        HnSkinTextView skinTextView1 = holder.getView(R.id.mTvName);
        skinTextView1.setText(item.getUser_nickname());

        // Any gender other than "male", including null, gets the girl icon.
        if ("male".equals(item.getUser_gender())) {
            skinTextView1.setRightDrawable(R.drawable.icon_boy_single_community);
        } else {
            skinTextView1.setRightDrawable(R.drawable.icon_gril_single_cummunity);
        }

        // A non-empty room id other than "0" marks the user as in a room. The same test guards the
        // room tap below.
        if (!TextUtils.isEmpty(item.getUser_enter_room_id()) && !"0".equals(item.getUser_enter_room_id())) {
            holder.setGone(R.id.mIvInRoom, false);
            holder.setGone(R.id.mIvInRoomBg, false);
        } else {
            holder.setGone(R.id.mIvInRoom, true);
            holder.setGone(R.id.mIvInRoomBg, true);
        }

        if ("Y".equals(item.getUser_is_superadmin())) {
            holder.setGone(R.id.mTvAdmin, false);
        } else {
            holder.setGone(R.id.mTvAdmin, true);
        }

        // Time label source: creation time outside profile mode, otherwise the selection time when
        // useSelectionTime is set, otherwise the update time.
        if (!isProfileMode) {
            holder.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.getCreate_time()));
        } else if (useSelectionTime) {
            holder.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.getShort_posts_selection_time()));
        } else {
            holder.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.getShort_posts_update_time()));
        }

        if ("Y".equals(item.getShort_posts_is_top())) {
            holder.setGone(R.id.mIvTopType, false);
        } else {
            holder.setGone(R.id.mIvTopType, true);
        }

        final QMUISpanTouchFixTextView contentView = holder.getView(R.id.mTvContent);
        final TextView contentMore = holder.getView(R.id.mTvContentMore);
        // content_state caches the collapse result on the item: -1 not yet measured, 1 fits, 2
        // collapsed with the more label, 3 expanded with the label still shown. Outside profile
        // mode the text is shown in full and the state is forced to 1.
        if (!isProfileMode) {
            contentMore.setVisibility(View.GONE);
            item.setContent_state(1);
        } else if (item.getContent_state() == -1) {
            // The line count is known only after layout, so a one-shot pre-draw listener measures
            // it, removing itself first so it runs once. Example: 6 lines exceed 4, so the text is
            // cut to 4 lines and the state becomes 2; 3 lines give state 1.
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (contentView.getLineCount() > maxCollapsedLines) {
                        contentView.setMaxLines(maxCollapsedLines);
                        contentMore.setVisibility(View.VISIBLE);
                        item.setContent_state(2);
                    } else {
                        contentMore.setVisibility(View.GONE);
                        item.setContent_state(1);
                    }
                    return true;
                }
            });
            // Unlimited lines are set before the first draw, so the measurement sees the full text
            // rather than a limit left by a recycled row.
            contentView.setMaxLines(Integer.MAX_VALUE);
        } else {
            // Already measured: the cached state is reapplied without measuring again.
            switch (item.getContent_state()) {
                case 1:
                    contentMore.setVisibility(View.GONE);
                    break;
                case 2:
                    contentView.setMaxLines(maxCollapsedLines);
                    contentMore.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    contentMore.setVisibility(View.VISIBLE);
                    break;
            }
        }

        FrescoImageView mIvMood = holder.getView(R.id.mIvMood);

        // Voice posts (type 3) show the raw text with clickable topic spans instead of emoji text.
        if (holder.getItemViewType() == 3) {
            contentView.setMovementMethodDefault();
            contentView.setNeedForceEventToParent(true);
            SpannableString spannableString = buildTopicSpans(item.getShort_posts_word());
            contentView.setText(spannableString);
        } else {
            // Other types drop everything up to the first space before display, e.g. "abc def ghi"
            // becomes "def ghi"; text without a space is kept whole. If the mood icon or the emoji
            // text throws, the untrimmed text is shown instead.
            String temps = item.getShort_posts_word();
            String[] split = temps.split(" ", 2);
            if (split.length >= 2) {
                temps = split[1];
            }
            try {
                if (!TextUtils.isEmpty(item.getShort_posts_mood_icon())) {
                    mIvMood.setVisibility(View.VISIBLE);
                    FrescoImageUtilsKt.loadUrlMidSized(mIvMood, item.getShort_posts_mood_icon(), 120.0F);
                } else {
                    mIvMood.setVisibility(View.GONE);
                }
                EmojiUtils.setEmojiText(contentView, temps,
                        getContext(), false
                );
            } catch (Exception e) {
                contentView.setText(item.getShort_posts_word());
            }
        }

        // Opens the detail page in profile mode only. The watch count is raised on the local item,
        // and the row is rebound at the item's current index in the data, so it is found even if
        // positions have shifted since binding.
        contentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isProfileMode) return;
                HnCommunityDetailActivity.startDetail(
                        (Activity) getContext(),
                        item, item.getShort_posts_id(), true);
                item.setShort_posts_watch_num(item.getShort_posts_watch_num() + 1);
                notifyItemChanged(getData().indexOf(item));
            }
        });

        switch (holder.getItemViewType()) {
            case imageType:
                // An empty image string or an empty display list hides both image views. One image
                // uses the single large view and previews the full list from index 0. Two or more
                // build a three-column grid with a new CommunityImageAdapter on each bind.
                HnNoTouchMeaRecyclerView mRecyclerItem = holder.getView(R.id.mRecyclerItem);
                if (TextUtils.isEmpty(item.getShort_posts_images())) {
                    mRecyclerItem.setVisibility(View.GONE);
                    holder.setGone(R.id.mIvImageOne, true);
                } else {
                    List<String> images = item.getShort_posts_images_list_show();
                    if (null == images || images.size() < 1) {
                        mRecyclerItem.setVisibility(View.GONE);
                        holder.setGone(R.id.mIvImageOne, true);
                    } else if (images.size() == 1) {
                        mRecyclerItem.setVisibility(View.GONE);
                        holder.setGone(R.id.mIvImageOne, false);
                        FrescoImageUtilsKt.loadUrlMidSized(
                                holder.getView(R.id.mIvImageOne), images.get(0), 120.0F);
                        holder.getView(R.id.mIvImageOne).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openImagePreview(item.getShort_posts_images_list(), 0);
                            }
                        });
                    } else {
                        mRecyclerItem.setVisibility(View.VISIBLE);
                        holder.setGone(R.id.mIvImageOne, true);
                        mRecyclerItem.setHasFixedSize(true);
                        // Vertical scrolling is disabled, so the grid shows all its rows inside
                        // the outer list instead of scrolling on its own.
                        mRecyclerItem.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        mRecyclerItem.setAdapter(new CommunityImageAdapter(this, images, item));
                    }
                }
                break;
            case videoType:
                JzvdStd mVideoplayer = holder.getView(R.id.mVideoplayer);
                mVideoplayer.setUp(item.getShort_posts_video(), item.getUser_nickname(), 1);
                // The video thumbnail is loaded from the post's image field.
                FrescoImageUtilsKt.loadUrlMidSized(mVideoplayer.thumbImageView, item.getShort_posts_images(), 120.0F);
                break;
            case voiceType:
                holder.setText(R.id.mTvVoiceLong, item.getShort_posts_media_duration() + "″");
                // The item is stored as a tag on the bubble view, so the asynchronous bubble load
                // below can tell whether this row still shows the same post.
                holder.getView(R.id.mRlVoiceClick).setTag(R.id.mRlVoiceClick, item);
                if (null != item.getUser_bubble_info()) {
                    if (!TextUtils.isEmpty(item.getUser_bubble_info().getUser_bubble_9patch())) {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(item.getUser_bubble_info().getUser_bubble_9patch())
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Drops the bitmap if the row was rebound to another post
                                        // while loading, so a bubble never lands on the wrong row.
                                        if (holder.getView(R.id.mRlVoiceClick).getTag(R.id.mRlVoiceClick) != item) return;
                                        // A bitmap that already carries a nine-patch chunk uses
                                        // that chunk. Any other bitmap gets a chunk built by
                                        // NinePatchUtils from its width and height.
                                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                                            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                                            holder.getView(R.id.mRlVoiceClick).setBackground(ninePatchDrawable);
                                        } else {
                                            NinePatchDrawable np = new NinePatchDrawable(resource, NinePatchUtils.createChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                                            holder.getView(R.id.mRlVoiceClick).setBackground(np);
                                        }
                                    }
                                });
                    } else {
                        holder.getView(R.id.mRlVoiceClick).setBackgroundResource(R.drawable.bbs_shape_voice_bg);
                    }
                    DensityUtil.setBubbleGifs(item.getUser_bubble_info().getUser_bubble_gif_list(),
                            holder.getView(R.id.mIvLeftTop),
                            holder.getView(R.id.mIvLeftBottom),
                            holder.getView(R.id.mIvRightTop),
                            holder.getView(R.id.mIvRightBottom),
                            holder.getView(R.id.mIvBigLeftBottom),
                            holder.getView(R.id.mIvBigRightBottom)
                    );
                } else {
                    // Without bubble info, the default voice background is used and null is passed
                    // as the gif list.
                    holder.getView(R.id.mRlVoiceClick).setBackgroundResource(R.drawable.bbs_shape_voice_bg);
                    DensityUtil.setBubbleGifs(null,
                            holder.getView(R.id.mIvLeftTop),
                            holder.getView(R.id.mIvLeftBottom),
                            holder.getView(R.id.mIvRightTop),
                            holder.getView(R.id.mIvRightBottom),
                            holder.getView(R.id.mIvBigLeftBottom),
                            holder.getView(R.id.mIvBigRightBottom)
                    );
                }

                // Rebinding the playing post moves the shared icon references to this row and
                // restarts the animation, first resetting the row that held them. Any other row
                // gets idle icons.
                if (!TextUtils.isEmpty(playingPostId)
                        && playingPostId.equals(item.getShort_posts_id())
                        && voicePlaying) {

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
                    AnimationDrawable animationDrawable = (AnimationDrawable) voiceAnimView.getDrawable();
                    animationDrawable.start();
                } else {
                    holder.setImageResource(R.id.mIvVoicePlay, R.drawable.icon_user_home_voice_play);
                    holder.setImageResource(R.id.mIvVoiceAnim, R.drawable.pinkbf_00000);
                }

                holder.getView(R.id.mIvVoicePlay).setOnClickListener(v -> onVoicePlayClick(item, holder, v));
                break;
            default:
                break;
        }

        // Same detail-opening behaviour as the more label, for a tap on the post body.
        holder.getView(R.id.mLlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isProfileMode) return;

                HnCommunityDetailActivity.startDetail(
                        (Activity) getContext(),
                        item, item.getShort_posts_id(), true);
                item.setShort_posts_watch_num(item.getShort_posts_watch_num() + 1);
                notifyItemChanged(getData().indexOf(item));
            }
        });

        // The listener is set even when the room icon is hidden, so the room id is checked again
        // before entering.
        holder.getView(R.id.mIvInRoom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getUser_enter_room_id())
                        && !"0".equals(item.getUser_enter_room_id())) {
                    HnRoomEnterActivity.luncher(getContext(),
                            item.getUser_enter_room_id(), false, "",
                            item.getUser_id());
                }
            }
        });
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Pauses the head-wear animation when the row leaves the window; any error is swallowed so
     * detaching never crashes the list.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            HnHeadWearContainerView headWearView = holder.getView(R.id.mIvHeadWear);
            if (headWearView != null) {
                headWearView.pauseAnimation();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Rows already bound keep their old mode until they are rebound.
     */
    public void setProfileMode(boolean profileMode) {
        isProfileMode = profileMode;
    }

    /**
     * Video and voice playback are stopped before the checks, so even an empty list stops them. An
     * index past the end falls back to 0; e.g. index 5 on three images opens the first image.
     */
    public void openImagePreview(List<String> images, int index) {
        JzvdStd.releaseAllVideos();
        AudioPlayer.stop();
        AudioPlayer.release();
        if (null == images || images.size() < 1) {
            return;
        }
        if (index >= images.size()) index = 0;
        HnCommunityLookMaxImageActivity.launchFromActivity((Activity) getContext(), images, index);
    }

    /**
     * Rows already bound keep their old time label until they are rebound.
     */
    public void setUseSelectionTime(boolean useSelectionTime) {
        this.useSelectionTime = useSelectionTime;
    }

    /**
     * Counterpart to the detach pause: when the head-wear view carries a non-empty tag, its string
     * is passed to loadSvgaFrame. Any failure is swallowed.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            HnHeadWearContainerView headWearView = holder.getView(R.id.mIvHeadWear);
            if (headWearView.getTag() != null && !TextUtils.isEmpty(headWearView.getTag().toString())) {
                headWearView.loadSvgaFrame(headWearView.getTag().toString());
            }
        } catch (Exception ignored) {
        }
    }

}
