/*
 * Binds community posts into a list with four row types: text, images, video and voice. Each row
 * gets a date header, counters, a like state, collapsible text, tag chips, and taps that open the
 * detail, tag or image-viewer screens. convert runs once per bound row and reads two kinds of
 * state that outlive a single bind: lastYear, the year of the previously bound row, which decides
 * whether the year label shows; and the voice-playback fields. onVoicePlayClick drives voice
 * playback, resetVoiceViews clears it when a clip ends, and previewImages stops video and audio
 * before opening the viewer. Multi-image posts go to PostImageGridAdapter, which calls back into
 * previewImages and notifyItemChanged here.
 */
package com.bellenor.live.ui.community.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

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
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.emoji.EmojiHelper;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.glide.NinePatchHelper;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnCommunityListModel;
import com.dalriro.jzvd.Jzvd;
import com.dalriro.jzvd.JzvdStd;
import com.bellenor.live.R;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.activity.HnCommunityLookMaxImageActivity;
import com.bellenor.live.ui.community.activity.HnCommunityTipActivity;
import com.bellenor.live.ui.community.activity.HnCommunityVoiceTipActivity;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each item reports its own view type to the multi-item base class, and convert switches on it: 0
 * is text only, 1 is images, 2 is video and 3 is voice, as registered in the constructor.
 */
public class CommunityPostAdapter extends BaseMultiItemQuickAdapter<HnCommunityListModel.DBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Line count beyond which measured post text is cut and the more label shown; a six-line text
     * is collapsed to four.
     */
    private final int collapsedMaxLines = 4;
    /**
     * Content state of an item whose text has not been measured yet. convert measures such items
     * once and stores 1 (fits), 2 (collapsed); it also renders state 3 (full length with the more
     * label).
     */
    private final int unmeasuredContentState = -1;
    /**
     * These constants match the view types registered in the constructor and serve as switch
     * labels in convert; the voice check before the text binding uses the literal 3 instead.
     */
    private final int imageItemType = 1;
    private final int videoItemType = 2;
    private final int voiceItemType = 3;
    /**
     * Year string of the row bound most recently; the year header decision follows bind order,
     * which is scroll order, not only list order.
     */
    private String lastYear = "";

    /**
     * Id of the post whose clip was last started. It stays set after playback ends, so
     * voicePlaying decides whether a row is still shown as playing.
     */
    private String playingPostId;
    /**
     * Icon views of the row currently shown as playing. They are reset to idle images and cleared
     * before being pointed at another row, so at most one row shows the playing state.
     */
    private ImageView playingAnimView;
    private ImageView playingPlayView;
    /**
     * True from the start of a clip until it is stopped by a second tap, finishes, or image
     * preview begins.
     */
    private boolean voicePlaying = false;

    // 话题匹配：#话题名#（仅字母、数字、下划线）。
    private String tagRegex = "#(\\w+?)#";
    /**
     * Compiled once in the constructor and reused by highlightTags for every voice row.
     */
    private Pattern tagPattern;

    /**
     * Registers one layout per view type, plus the like, gift and report views whose clicks go to
     * the adapter's child-click listener.
     */
    public CommunityPostAdapter(@Nullable List<HnCommunityListModel.DBean.ItemsBean> data) {
        super(data);
        addItemType(0, R.layout.bbs_adapter_community_type_userhome_word);
        addItemType(1, R.layout.bbs_adapter_community_type_userhome_image);
        addItemType(2, R.layout.bbs_adapter_community_type_userhome_video);
        addItemType(3, R.layout.bbs_adapter_community_type_userhome_voice);
        tagPattern = Pattern.compile(tagRegex);

        addChildClickViewIds(R.id.mTvZanNum, R.id.mTvGiftNum, R.id.mTvReport);
    }

    /**
     * @descrip 文字转成话题
     */
    private SpannableString highlightTags(String string) {

        // Each #name# match gets a clickable span that includes the hashes, and the tapped text,
        // hashes included, goes to the voice-tip screen. \w is ASCII-only here, so "#abc# hi
        // #x_1#" yields two spans while a tag of Chinese characters gets none. Matching resumes
        // after each closing hash, so "#a#b#" yields only "#a#".
        SpannableString spannableString = new SpannableString(string);

        Matcher matcher = tagPattern.matcher(string);
        while (matcher.find()) {
            String matchedTag = matcher.group();

            spannableString.setSpan(new ClickableTextSpan(ContextCompat.getColor(getContext(), R.color.voice_tip_color), ContextCompat.getColor(getContext(), R.color.voice_tip_color), 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    // The cast below requires the adapter's context to be an Activity.
                    if (CommunityPostAdapter.this.getContext() == null) {
                        return;
                    }

                    HnCommunityVoiceTipActivity.luncher((Activity) CommunityPostAdapter.this.getContext(), matchedTag);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Binds one row in a fixed order: date header, counters, like state, text and its collapse
     * state, type-specific media, tag chips, then the row click. Every visibility and listener is
     * set on each call because the view may be recycled from another post.
     */
    @Override
    public void convert(BaseViewHolder helper, HnCommunityListModel.DBean.ItemsBean item) {

        //判断年份
        if (String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).equals(DateFormatUtils.format(item.getCreate_time(), "yyyy"))) {
            // Posts from the current year never show the year label.
            helper.setGone(R.id.mTvYear, true);
        } else {

            // For another year, the label shows when that year differs from the row bound just
            // before, or when the post is first in the data. Bound top to bottom, two posts from
            // an earlier year Y show the label on the first (lastYear was different or empty) and
            // hide it on the second.
            if (lastYear.equals(DateFormatUtils.format(item.getCreate_time(), "yyyy"))) {
                // indexOf scans the data list by equality, a linear search on each bind of an
                // earlier-year post.
                int indexOf = getData().indexOf(item);
                if (indexOf == 0) {
                    helper.setGone(R.id.mTvYear, false);
                } else {
                    helper.setGone(R.id.mTvYear, true);
                }

            } else {
                helper.setGone(R.id.mTvYear, false);
            }
        }
        // Stored after the decision so the next bound row compares against this one; the label
        // text is set even when the label is hidden.
        lastYear = DateFormatUtils.format(item.getCreate_time(), "yyyy");
        //年
        helper.setText(R.id.mTvYear, lastYear + ViewUtils.getStringById(R.string.date_picker_year));

        //月
        helper.setText(R.id.mTvMouth, DateFormatUtils.format(item.getCreate_time(), "MM") + ViewUtils.getStringById(R.string.date_picker_month));
        //日
        helper.setText(R.id.mTvDay, DateFormatUtils.format(item.getCreate_time(), "dd"));
        //时间
        helper.setText(R.id.mTvTime, DateFormatUtils.format(item.getCreate_time(), "HH:mm"));

        //评论数
        if (item.getShort_posts_comment_num() == 0) {
            // A zero count shows the action word instead of a number; nonzero counts go through
            // formatCount, as does the like count, which shows even at zero.
            helper.setText(R.id.mTvCommentNum, "评论");
        } else {
            helper.setText(R.id.mTvCommentNum, NetworkUtils.formatCount(item.getShort_posts_comment_num() + ""));
        }

        //礼物数
        if (item.getShort_posts_gift_num() == 0) {
            helper.setText(R.id.mTvGiftNum, "送礼");
        } else {
            helper.setText(R.id.mTvGiftNum, NetworkUtils.formatCount(item.getShort_posts_gift_num() + ""));
        }

        //赞
        helper.setText(R.id.mTvZanNum, NetworkUtils.formatCount(item.getShort_posts_like_num() + ""));

        //Selected
        if (TextUtils.isEmpty(item.getPosts_like_id()) || "0".equals(item.getPosts_like_id())) {
            // A like id that is empty or "0" means the viewer has not liked the post; the like
            // counter's selected state and colour follow it.
            helper.getView(R.id.mTvZanNum).setSelected(false);
            helper.setTextColor(R.id.mTvZanNum, ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
        } else {
            helper.getView(R.id.mTvZanNum).setSelected(true);
            helper.setTextColor(R.id.mTvZanNum, ContextCompat.getColor(getContext(), R.color.community_zan_select_color));
        }

        QMUISpanTouchFixTextView contentView = helper.getView(R.id.mTvContent);

        //语音类型单独处理话题
        if (helper.getItemViewType() == 3) {
            // Only voice rows get clickable tag spans from highlightTags, with touch events forced
            // to the parent view to settle conflicts with the row's own handling.
            contentView.setMovementMethodDefault();
            //事件冲突处理
            contentView.setNeedForceEventToParent(true);
            contentView.setText(highlightTags(item.getShort_posts_word()));
        } else {
            try {
                // Non-voice rows go through EmojiHelper; any exception falls back to the raw text
                // so the row still shows its content.
                EmojiHelper.setEmojiText(contentView, item.getShort_posts_word(), getContext(), false);
            } catch (Exception ex) {
                contentView.setText(item.getShort_posts_word());
            }
        }

        // Hidden first so a recycled view does not keep the more label from its previous post;
        // each handled state below sets it again, and a state outside -1, 1, 2 and 3 leaves it
        // hidden.
        helper.setGone(R.id.mTvContentMore, true);
        //收起或展开逻辑处理
        if (item.getContent_state() == unmeasuredContentState) {
            // Unmeasured text is laid out without a line limit first, so getLineCount reports the
            // full count.
            contentView.setMaxLines(Integer.MAX_VALUE);//测量全部文字所占行数
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself on its first call, so measuring happens once and
                    // the result is cached in the item's content state; later binds take the
                    // switch below. Example: six lines are cut to four, the more label shows and
                    // the state becomes 2, while three lines give state 1.
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (contentView.getLineCount() > collapsedMaxLines) {
                        contentView.setMaxLines(collapsedMaxLines);
                        helper.setGone(R.id.mTvContentMore, false);
                        item.setContent_state(2);
                    } else {
                        helper.setGone(R.id.mTvContentMore, true);
                        item.setContent_state(1);
                    }
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        } else {
            // Cases 2 and 3 set maxLines to override whatever the recycled view had. Case 1 leaves
            // it as it is, which does not cut text that measured four lines or fewer.
            switch (item.getContent_state()) {
                case 1:
                    helper.setGone(R.id.mTvContentMore, true);
                    break;
                case 2:
                    contentView.setMaxLines(collapsedMaxLines);
                    helper.setGone(R.id.mTvContentMore, false);
                    break;
                case 3:
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    helper.setGone(R.id.mTvContentMore, false);
                    break;
            }
        }

        // The more label opens the full post rather than expanding in place. It also raises the
        // watch count in memory and rebinds the row so the new count shows, the same as the row
        // click at the end of convert.
        helper.getView(R.id.mTvContentMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnCommunityDetailActivity.startDetail((Activity) getContext(), item, item.getShort_posts_id(), true);
                item.setShort_posts_watch_num(item.getShort_posts_watch_num() + 1);
                notifyItemChanged(getData().indexOf(item));
            }
        });

        switch (helper.getItemViewType()) {
            case imageItemType:
                // An empty image string, or an empty display list, hides both the single image and
                // the grid. One image uses the large single view; two or more use a three-column
                // grid.
                HnNoTouchMeaRecyclerView recyclerView = helper.getView(R.id.mRecyclerItem);
                if (TextUtils.isEmpty(item.getShort_posts_images())) {
                    recyclerView.setVisibility(View.GONE);
                    helper.setGone(R.id.mIvImageOne, true);
                    break;
                }

                // The display list feeds the grid, while taps preview the full list from
                // getShort_posts_images_list, so the two can differ; PostImageGridAdapter maps
                // grid positions to preview indices.
                List<String> mImageList = item.getShort_posts_images_list_show();

                if (mImageList == null || mImageList.size() < 1) {
                    recyclerView.setVisibility(View.GONE);
                    helper.setGone(R.id.mIvImageOne, true);
                    break;
                }

                if (mImageList.size() == 1) {
                    recyclerView.setVisibility(View.GONE);
                    helper.setGone(R.id.mIvImageOne, false);

                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvImageOne), mImageList.get(0));

                    helper.getView(R.id.mIvImageOne).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The single image previews the full list from index 0.
                            previewImages(item.getShort_posts_images_list(), 0);
                        }
                    });
                    break;
                }
                recyclerView.setVisibility(View.VISIBLE);
                helper.setGone(R.id.mIvImageOne, true);
                // A new layout manager and grid adapter are created on each bind, replacing those
                // of the recycled view.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

                PostImageGridAdapter imageGridAdapter = new PostImageGridAdapter(CommunityPostAdapter.this, mImageList, item);
                recyclerView.setAdapter(imageGridAdapter);

                break;
            // Video rows give the player the video URL with the author's nickname as title, and
            // load the cover from the images field into the player's thumbnail.
            case videoItemType:
                //视频
                JzvdStd jzVideo = helper.getView(R.id.mVideoplayer);

                //设置视频地址和作品名字
                jzVideo.setUp(item.getShort_posts_video(), item.getUser_nickname(), 1);

                //设置作品封面
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(jzVideo.thumbImageView, item.getShort_posts_images());
                break;
            case voiceItemType:
                //语音时长
                helper.setText(R.id.mTvVoiceLong, item.getShort_posts_media_duration() + "″");
                // The item is stored as a view tag before the asynchronous bubble load. When the
                // bitmap arrives, it is applied only if the tag still holds this item, so a view
                // rebound to another post in the meantime keeps its own background.
                helper.getView(R.id.mRlVoiceClick).setTag(R.id.mRlVoiceClick, item);
                //加载用户装扮
                if (item.getUser_bubble_info() != null) {
                    if (!TextUtils.isEmpty(item.getUser_bubble_info().getUser_bubble_9patch())) {
                        //用下载的.9图片创建NinePatchDrawable作为背景
                        Glide.with(getContext()).asBitmap().load(item.getUser_bubble_info().getUser_bubble_9patch())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        if (helper.getView(R.id.mRlVoiceClick).getTag(R.id.mRlVoiceClick) != item) return;
                                        // A bitmap with a valid nine-patch chunk stretches by that
                                        // chunk; any other bitmap gets a chunk built by
                                        // NinePatchHelper from its width and height. The empty
                                        // Rect gives zero padding.
                                        if (android.graphics.NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                                            android.graphics.drawable.NinePatchDrawable ninePatchDrawable = new android.graphics.drawable.NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                                            helper.getView(R.id.mRlVoiceClick).setBackground(ninePatchDrawable);
                                        } else {
                                            //图片不是标准的.9格式，按宽高生成chunk
                                            android.graphics.drawable.NinePatchDrawable ninePatchDrawable = new android.graphics.drawable.NinePatchDrawable(resource, NinePatchHelper.createChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                                            helper.getView(R.id.mRlVoiceClick).setBackground(ninePatchDrawable);
                                        }
                                    }
                                });

                    } else {
                        //没有气泡装扮，使用默认背景
                        helper.getView(R.id.mRlVoiceClick).setBackgroundResource(R.drawable.bbs_shape_voice_bg);
                    }
                    //气泡装饰
                    DensityUtil.loadBubbleGifs(item.getUser_bubble_info().getUser_bubble_gif_list(),
                            helper.getView(R.id.mIvLeftTop),
                            helper.getView(R.id.mIvLeftBottom),
                            helper.getView(R.id.mIvRightTop),
                            helper.getView(R.id.mIvRightBottom),
                            helper.getView(R.id.mIvBigLeftBottom),
                            helper.getView(R.id.mIvBigRightBottom));
                } else {
                    //没有气泡装扮，使用默认背景
                    helper.getView(R.id.mRlVoiceClick).setBackgroundResource(R.drawable.bbs_shape_voice_bg);

                    //气泡装饰
                    DensityUtil.loadBubbleGifs(null,
                            helper.getView(R.id.mIvLeftTop),
                            helper.getView(R.id.mIvLeftBottom),
                            helper.getView(R.id.mIvRightTop),
                            helper.getView(R.id.mIvRightBottom),
                            helper.getView(R.id.mIvBigLeftBottom),
                            helper.getView(R.id.mIvBigRightBottom));
                }

                // If this row's post is the clip still playing, the playing state moves to this
                // row. The views held before, from this holder or another, are reset to idle, then
                // this row's views take the stop icon and a restarted sound animation, which keeps
                // the indicator on the right post after scrolling.
                if (!TextUtils.isEmpty(playingPostId)
                        && playingPostId.equals(item.getShort_posts_id()) && voicePlaying) {
                    if (playingAnimView != null) {
                        playingAnimView.setImageResource(R.drawable.pinkbf_00000);
                        playingAnimView = null;
                    }
                    if (playingPlayView != null) {
                        playingPlayView.setImageResource(R.drawable.icon_user_home_voice_play);
                        playingPlayView = null;
                    }
                    playingPlayView = helper.getView(R.id.mIvVoicePlay);
                    playingPlayView.setImageResource(R.drawable.icon_user_home_voice_stop);
                    playingAnimView = helper.getView(R.id.mIvVoiceAnim);
                    playingAnimView.setImageResource(R.drawable.anim_voice_sound_red);
                    AnimationDrawable animationDrawable = (AnimationDrawable) playingAnimView.getDrawable();
                    animationDrawable.start();
                } else {
                    // Every other voice row shows the idle play icon and the still frame.
                    helper.setImageResource(R.id.mIvVoicePlay, R.drawable.icon_user_home_voice_play);
                    helper.setImageResource(R.id.mIvVoiceAnim, R.drawable.pinkbf_00000);
                }

                // The handler captures this bind's item and holder, so a tap acts on the post the
                // view currently shows.
                helper.getView(R.id.mIvVoicePlay).setOnClickListener(v -> onVoicePlayClick(item, helper, v));
                break;
            default:
                break;
        }

        //帖子标签
        HnMeaRecyclerView mRecyclerTip = helper.getView(R.id.mRecyclerTip);

        //判断是否有标签
        if (item.getTag() == null || item.getTag().size() == 0) {
            // Rows without tags hide the chip list; otherwise a flow layout lists each tag as "#"
            // plus its text.
            mRecyclerTip.setVisibility(View.GONE);
        } else {
            // Spacing of 12dp and 16dp is added only when no decoration is present, so rebinding a
            // recycled row does not stack spacing.
            mRecyclerTip.setVisibility(View.VISIBLE);
            //标签间距
            if (mRecyclerTip.getItemDecorationCount() > 0) {
                if (mRecyclerTip.getItemDecorationAt(0) == null) {
                    mRecyclerTip.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 12F), DensityUtils.dp2px(getContext(), 16F)));
                }
            } else {
                mRecyclerTip.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 12F), DensityUtils.dp2px(getContext(), 16F)));
            }

            // A new flow layout manager and chip adapter are created on each bind; the chip
            // adapter reads item.getTag() directly instead of keeping its own list.
            FlowLayoutManager layoutManager = new FlowLayoutManager();
            mRecyclerTip.setLayoutManager(layoutManager);
            mRecyclerTip.setHasFixedSize(true);

            BaseRecyclerAdapter mCalendarAdapter = new BaseRecyclerAdapter() {

                @Override
                public int getItemCount() {
                    return item.getTag().size();
                }

                @Override
                public void onBindView(BaseViewHolder2 holder, int T) {
                    // Positions past the current tag list bind nothing.
                    if (T >= item.getTag().size()) {
                        return;
                    }

                    holder.setText(R.id.mTvSelectTip, "#" + item.getTag().get(T).getShort_posts_tag_text());
                    holder.getView(R.id.mTvSelectTip).setSelected(true);

                    holder.getView(R.id.mTvSelectTip).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A chip tap opens the tag screen with that tag's id and text; the
                            // cast requires the context to be a BaseActivity.
                            HnCommunityTipActivity.openTip((BaseActivity) CommunityPostAdapter.this.getContext(), item.getTag().get(T).getShort_posts_tag_id(), item.getTag().get(T).getShort_posts_tag_text());
                        }
                    });
                }

                @Override
                public int getLayoutID(int position) {
                    return R.layout.adapter_community_publish_tip;
                }
            };
            mRecyclerTip.setAdapter(mCalendarAdapter);
        }

        //点击进入详情
        helper.getView(R.id.mLlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap opens the detail screen, raises the watch count in memory and rebinds
                // this row; the rebind runs convert again, which rechecks the year header against
                // lastYear.
                HnCommunityDetailActivity.startDetail((Activity) getContext(), item, item.getShort_posts_id(), true);
                item.setShort_posts_watch_num(item.getShort_posts_watch_num() + 1);
                notifyItemChanged(getData().indexOf(item));
            }
        });
    }

    //预览图片
    public void previewImages(List<String> list, final int index) {
        // Any video and voice clip are stopped and the playing row's icons reset before anything
        // else, even when the list is empty and nothing opens.
        Jzvd.releaseAllVideos();
        AudioPlayer.stop();
        LogUtil.setTag(this.getClass().getSimpleName());
        AudioPlayer.release();
        resetVoiceViews(null);

        if (list == null || list.size() < 1) {
            return;
        }

        // An index past the end falls back to the first image: index 5 on a three-image list opens
        // image 0.
        int mIndex = index;
        if (index >= list.size()) {
            mIndex = 0;
        }

        HnCommunityLookMaxImageActivity.launchFromActivity((Activity) getContext(), list, mIndex);
    }

    private void onVoicePlayClick(HnCommunityListModel.DBean.ItemsBean item, BaseViewHolder helper,
                                  View view) {
        // Playback is refused while the shared preference flag for an ongoing voice call is set.
        if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
            //通话中无法播放其他语音
            ToastUtils.show("当前正在通话中，结束通话再来吧");
            return;
        }

        // Any playing video is released first, even when the tap only stops the current clip or
        // the post has no voice URL.
        Jzvd.releaseAllVideos();

        // Tapping the row that is playing stops it: voicePlaying was true, so the toggle sets it
        // false, the player is stopped and released, and the views return to idle. playingPostId
        // is left unchanged.
        if (!TextUtils.isEmpty(playingPostId) && playingPostId.equals(item.getShort_posts_id())
                && voicePlaying) {
            voicePlaying = !voicePlaying;
            AudioPlayer.stop();
            LogUtil.setTag(this.getClass().getSimpleName());
            AudioPlayer.release();

            if (playingAnimView != null) {
                playingAnimView.setImageResource(R.drawable.pinkbf_00000);
                playingAnimView = null;
            }
            if (playingPlayView != null) {
                playingPlayView.setImageResource(R.drawable.icon_user_home_voice_play);
                playingPlayView = null;
            }
        } else {
            // A post without a voice URL ignores the tap here and leaves any other clip playing.
            if (TextUtils.isEmpty(item.getShort_posts_voice_url())) {
                return;
            }

            // For a new clip, the old one is stopped and released and the previous row's views are
            // reset; this row then takes the stop icon and sound animation before playback begins.
            voicePlaying = true;
            AudioPlayer.stop();
            LogUtil.setTag(this.getClass().getSimpleName());
            AudioPlayer.release();

            playingPostId = item.getShort_posts_id();

            //重置控件
            if (playingAnimView != null) {
                playingAnimView.setImageResource(R.drawable.pinkbf_00000);
                playingAnimView = null;
            }
            if (playingPlayView != null) {
                playingPlayView.setImageResource(R.drawable.icon_user_home_voice_play);
                playingPlayView = null;
            }

            //播放动画
            playingPlayView = helper.getView(R.id.mIvVoicePlay);
            playingPlayView.setImageResource(R.drawable.icon_user_home_voice_stop);
            playingAnimView = helper.getView(R.id.mIvVoiceAnim);
            playingAnimView.setImageResource(R.drawable.anim_voice_sound_red);
            AnimationDrawable animationDrawable = (AnimationDrawable) playingAnimView.getDrawable();
            animationDrawable.start();
            // The completion callback is the only path in this adapter back to idle when a clip
            // ends on its own.
            AudioPlayer.play(item.getShort_posts_voice_url(), mp -> {
                //重置控件
                resetVoiceViews(mp);
            });
        }
    }

    /**
     * Called when playback completes or is stopped. It resets the images, clears the references
     * and sets voicePlaying to false, so a rebind of that row shows the idle state.
     */
    private void resetVoiceViews(MediaPlayer mp) {
        // The MediaPlayer argument is not read, which lets previewImages call this with null.
        voicePlaying = false;
        if (playingAnimView != null) {
            playingAnimView.setImageResource(R.drawable.pinkbf_00000);
            playingAnimView = null;
        }
        if (playingPlayView != null) {
            playingPlayView.setImageResource(R.drawable.icon_user_home_voice_play);
            playingPlayView = null;
        }
    }
}
