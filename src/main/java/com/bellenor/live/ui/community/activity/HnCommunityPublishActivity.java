/*
 * Runs the screen for writing and publishing a community post made of text, up to 9 images or one
 * 5–60 second video, plus an optional mood and topic chips. Picked media and the mood are kept in
 * fields, and publishType decides how submitPublish sends them. Image paths go through
 * BatchUploader. A video uploads its cover first and then the file through UploadManager, chained
 * in its listener. Every route ends in HnCommunityBiz.publishPost, whose result comes back through
 * the BaseViewCallback methods. Emoji insert and delete events reach the activity through
 * EventBus, which it joins in onCreateNew and leaves in onDestroy.
 */
package com.bellenor.live.ui.community.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.control.PictureSelectorHelper;
import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.AppConstants;
import com.hn.library.control.BatchUploader;
import com.hn.library.control.UploadManager;
import com.hn.library.dialog.CommDialog;
import com.hn.library.emoji.DeleteEvent;
import com.hn.library.emoji.Emoji;
import com.hn.library.emoji.EmojiSelectedEvent;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.EncryptUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnDynamicsMoodModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.community.dialog.CommunityMoodDialog;
import com.bellenor.live.ui.community.dialog.HnCommunityTipDialog;
import com.bellenor.live.ui.other.HnPlayBackQnActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.hn.library.utils.VideoFrameUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import listener.OnPictureSelectListener;

/**
 * Implements BaseViewCallback so that HnCommunityBiz can report the publish request's start,
 * success and failure back to this screen.
 */
public class HnCommunityPublishActivity extends BaseActivity implements BaseViewCallback {
    /**
     * Created in onCreateNew; the async upload and request callbacks check it for null before they
     * use it.
     */
    private HnCommunityBiz communityBiz;

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mIvVideo)
    public TextView mIvVideo;
    @BindView(R.id.mIvImage)
    public TextView mIvImage;
    @BindView(R.id.mIvVideoImage)
    public FrescoImageView mIvVideoImage;
    @BindView(R.id.mEtContent)
    public EditText mEtContent;
    @BindView(R.id.mRecyclerTip)
    public RecyclerView mRecyclerTip;
    @BindView(R.id.mRlVideo)
    public RelativeLayout mRlVideo;
    @BindView(R.id.mTvSure)
    public SuperTextView mTvSure;
    @BindView(R.id.mIvEmoji)
    public TextView mIvEmoji;
    @BindView(R.id.mLlEmoji)
    public LinearLayout mLlEmoji;
    @BindView(R.id.mTvMoodText)
    public TextView mTvMoodText;
    @BindView(R.id.mMoodIcon)
    public android.widget.ImageView mMoodIcon;
    @BindView(R.id.mTvNum)
    public TextView mTvNum;
    @BindView(R.id.mScrollView)
    public ScrollView mScrollView;

    /**
     * Filled from the picker's thumbnail; if it is still empty at submit time,
     * uploadVideoAndPublish puts the path of a frame saved from the video here.
     */
    private String videoCoverPath;
    /**
     * Sandbox path of the picked video; a non-empty value is what switches the screen to video
     * mode, and a tap on the preview does nothing while it is empty.
     */
    private String videoPath;
    /**
     * The three values pick the branch in submitPublish and the post type sent: text ("word"),
     * images ("image") or video ("video").
     */
    public final int TYPE_TEXT = 0;
    public final int TYPE_IMAGE = 1;
    public final int TYPE_VIDEO = 2;

    /**
     * Picked images in display order; the count stays at or below 9 because the picker is asked
     * for only 9 minus the current size and the image button refuses at 9.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private BaseRecyclerAdapter imageAdapter;
    /**
     * Reused by both upload paths: in image mode it holds the local compressed paths given to
     * BatchUploader, and in video mode index 0 holds the uploaded cover URL.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Backs the topic chips and is kept non-empty: when no real topic is chosen it holds only the
     * addTopicTag sentinel.
     */
    private ArrayList<String> topics = new ArrayList<>();
    private BaseRecyclerAdapter tipAdapter;
    /**
     * Null or empty means no mood is chosen; a non-empty mood alone is enough for submitPublish to
     * accept a post with no text.
     */
    private String moodId;
    /**
     * Tracks whether the emoji toggle currently shows the keyboard icon (panel mode);
     * resetInputState sets it back to false.
     */
    private boolean emojiShown = false;
    private int publishType = TYPE_TEXT;
    // Placeholder entry rendered as the "add topic" chip
    private String addTopicTag = "asdkflak";
    /**
     * Index of the last chosen mood, passed to the mood dialog so it opens on that entry; set back
     * to 0 when the mood is cleared.
     */
    private int moodPosition = 0;

    /**
     * Hides the emoji panel and keyboard, then opens the topic dialog on the current topics and
     * writes its result back into the chip list.
     */
    private void showTopicDialog() {
        resetInputState();

        // The sentinel is taken out first so that the dialog receives only real topics.
        for (int i = 0; i < topics.size(); i++) {
            if (addTopicTag.equals(topics.get(i))) {
                topics.remove(i);
                break;
            }
        }

        HnCommunityTipDialog.newInstance(topics)
                .setTagSelectListener(new HnCommunityTipDialog.TagSelectListener() {
                    @Override
                    public void onTagsSelected(java.util.List<String> selectedTags) {
                        // A null result leaves the topics as they are, only putting the sentinel
                        // back if the list was left empty by the removal above.
                        if (selectedTags == null) {
                            if (topics.size() <= 0) topics.add(addTopicTag);
                            tipAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            // A non-null result replaces all topics; an empty selection falls back
                            // to the single "add topic" chip.
                            topics.clear();
                            if (selectedTags.size() > 0) {
                                topics.addAll(selectedTags);
                            } else {
                                topics.add(addTopicTag);
                            }
                            tipAdapter.notifyDataSetChanged();
                        }
                    }
                })
                .show(getSupportFragmentManager(), "communityTip");
    }

    /**
     * Asks for the storage permission group and then opens the picker: one video for "video",
     * otherwise several images added to the current ones.
     */
    private void pickMedia(String type) {
        // The permission and picker results arrive later, so both points check that the activity
        // is not already closing.
        if (isFinishing()) return;

        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (isFinishing()) return;

                if ("video".equals(type)) {
                    PictureSelectorHelper.getInstance().selectAvatar(
                            HnCommunityPublishActivity.this, false,
                            new OnPictureSelectListener() {
                                @Override
                                public void onResult(LocalMedia localMedia) {
                                    // Durations are in milliseconds, and only the range from 5000
                                    // up to but not including 60000 is accepted: 4999 and 60000
                                    // are rejected with a toast, while 59999 passes.
                                    if (localMedia.getDuration() < 5000L) {
                                        ToastUtils.showShort(getString(R.string.community_publish_video_too_short));
                                        return;
                                    }
                                    if (localMedia.getDuration() >= 60000L) {
                                        ToastUtils.showShort(getString(R.string.community_publish_video_too_long));
                                        return;
                                    }
                                    // The sandbox copy's path is the one kept for upload and
                                    // playback, and the picker's thumbnail becomes the cover if it
                                    // has one.
                                    videoPath = localMedia.getSandboxPath();
                                    videoCoverPath = localMedia.getVideoThumbnailPath();
                                    // Nothing changes on screen unless a path came back; after
                                    // that, the image grid is hidden and the video preview is
                                    // shown.
                                    if (!TextUtils.isEmpty(videoPath)) {
                                        publishType = TYPE_VIDEO;
                                        FrescoImageUtilsKt.loadFileImage(
                                                mIvVideoImage,
                                                videoCoverPath
                                        );
                                        if (mRlVideo != null && mRlVideo.getVisibility() != View.VISIBLE)
                                            mRlVideo.setVisibility(View.VISIBLE);
                                        if (mRecycler != null) {
                                            mRecycler.setVisibility(View.GONE);
                                        }
                                        // With a video chosen, images are disabled and the video
                                        // button stays enabled, so a new pick replaces the current
                                        // video.
                                        updateMediaButtonState(false, true);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            }
                    );
                } else {
                    // The limit is what is still free: with 3 images already chosen, at most 6
                    // more can be picked.
                    PictureSelectorHelper.getInstance().selectMultiple(
                            HnCommunityPublishActivity.this,
                            9 - mediaList.size(),
                            false, true, true, true, null,
                            new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> mediaList) {
                                    if (mediaList != null && mediaList.size() > 0) {
                                        // New picks are added after the existing ones, and adding
                                        // any image hides the video preview and disables the video
                                        // button.
                                        publishType = TYPE_IMAGE;
                                        updateMediaButtonState(true, false);
                                        HnCommunityPublishActivity.this.mediaList.addAll(mediaList);
                                        if (mRecycler != null && mRecycler.getVisibility() != View.VISIBLE)
                                            mRecycler.setVisibility(View.VISIBLE);
                                        if (mRlVideo != null) mRlVideo.setVisibility(View.GONE);
                                        if (imageAdapter != null) imageAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            }
                    );
                }
            }

            @Override
            public void onDenied(String permission) {
            }

            @Override
            public void rationale(boolean isGoSetting) {
            }
        }).request(this, Permission.Group.STORAGE);
    }

    /**
     * The BaseActivity entry point: it registers for emoji events, wires the biz callback, builds
     * both lists and their listeners, and starts with both media buttons enabled.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The check avoids EventBus's error on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        communityBiz = new HnCommunityBiz(this);
        communityBiz.setListener(this);

        // Resize mode shrinks the layout when the keyboard opens, so the input and the bottom bar
        // stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setSwipeBackEnable(false);
        setShowTitleBar(false);
        initAdapter();
        initListener();
        updateMediaButtonState(true, true);
    }

    @Override
    public int getContentViewId() {
        return R.layout.bbs_activity_community_publish;
    }

    @Override
    public void getInitData() {
    }

    /**
     * Closes the emoji panel, puts the emoji icon back and hides the keyboard; it runs before
     * dialogs, pickers and on touches so the screen starts from plain input.
     */
    private void resetInputState() {
        emojiShown = false;
        if (mLlEmoji != null)
            mLlEmoji.setVisibility(View.GONE);
        if (mIvEmoji != null)
            mIvEmoji.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bbs_icon_publish_emoji, 0, 0, 0);
        if (mEtContent != null)
            ScreenUtils.hideSoftInput(mEtContent);
    }

    /**
     * Rewrites the whole text so that emoji codes are drawn as images; any exception is printed
     * and swallowed, so the typed text stays as it was.
     */
    private void renderEmojiText() {
        try {
            EmojiUtils.setEmojiText(
                    mEtContent, mEtContent.getText().toString(), this
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the cancel button and the back key: only the right button finishes, the left one
     * just closes the dialog, and a tap outside dismisses it.
     */
    private void showDiscardDialog() {
        CommDialog.create(this)
                .setListener(new CommDialog.DualListener() {
                    @Override
                    public void rightClick() {
                        HnCommunityPublishActivity.this.finish();
                    }

                    @Override
                    public void leftClick() {
                    }
                })
                .setMessage(getString(R.string.community_publish_discard_message))
                .setOutsideCancelable(true)
                .setRightText(getString(R.string.community_publish_discard_confirm))
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; the user must confirm the discard first.
        showDiscardDialog();
    }

    /**
     * Builds the 3-column image grid and the flowing topic chip list, seeding topics from the
     * optional "tagName" intent extra.
     */
    private void initAdapter() {
        imageAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mediaList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 viewHolder, int position) {
                // Guards against a bind request for a row that a delete has already removed.
                if (position >= mediaList.size()) return;
                LocalMedia localMedia = mediaList.get(position);
                // The grid shows the compressed file, which is the same path that submitPublish
                // later uploads.
                FrescoImageUtilsKt.loadFileImage(
                        (FrescoImageView) viewHolder.getView(R.id.mIvImage),
                        localMedia.getCompressPath()
                );
                viewHolder.getView(R.id.mIvImage).setOnClickListener(v -> onAddClick(v));
                // The position is captured at bind time, and each delete calls
                // notifyDataSetChanged, so every row is rebound and its listener gets its new
                // position.
                viewHolder.getView(R.id.mIvDelete).setOnClickListener(v -> onDeleteClick(position, v));
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.bbs_adapter_community_publish;
            }

            private void onAddClick(View v) {
                resetInputState();
            }

            private void onDeleteClick(int position, View v) {
                if (position >= mediaList.size()) return;
                mediaList.remove(position);
                imageAdapter.notifyDataSetChanged();
                // Removing the last image returns the screen to text mode with both media buttons
                // enabled again; otherwise video stays disabled.
                if (mediaList.size() < 1) {
                    mRecycler.setVisibility(View.GONE);
                    updateMediaButtonState(true, true);
                    publishType = TYPE_TEXT;
                } else {
                    updateMediaButtonState(true, false);
                }
            }
        };

        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(imageAdapter);

        // A topic passed in by the caller is preselected; otherwise the list starts with only the
        // sentinel chip.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tagName")))
            topics.add(getIntent().getStringExtra("tagName"));
        if (topics.size() <= 0) topics.add(addTopicTag);

        tipAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return topics.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 viewHolder, int position) {
                if (position >= topics.size()) return;
                TextView tvTip = (TextView) viewHolder.getView(R.id.mTvSelectTip);
                // The sentinel row shows the localized "add topic" label instead of its raw value.
                if (addTopicTag.equals(topics.get(position))) {
                    tvTip.setText(R.string.community_publish_add_topic);
                } else {
                    tvTip.setText(topics.get(position));
                }
                tvTip.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_cummunity_tag, 0, 0, 0
                );
                tvTip.setSelected(true);

                // The sentinel chip has no close button, so it can only be replaced through the
                // dialog.
                if (!addTopicTag.equals(topics.get(position))) {
                    viewHolder.getView(R.id.mIvSelectTipClose).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.mIvSelectTipClose).setVisibility(View.GONE);
                }

                viewHolder.getView(R.id.mIvSelectTipClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by the position bound to this row.
                        topics.remove(position);
                        // The placeholder chip is put back only once no topics remain.
                        if (topics.size() <= 0) topics.add(addTopicTag);
                        tipAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_community_publish_tip;
            }
        };

        // Tapping any chip, real or the sentinel, opens the topic dialog.
        tipAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showTopicDialog();
            }
        });

        // Spacing values are converted from dp to pixels for the current screen density.
        mRecyclerTip.addItemDecoration(new SpaceItemDecoration(
                DensityUtils.dp2px(this, 12f),
                DensityUtils.dp2px(this, 16f)
        ));
        mRecyclerTip.setHasFixedSize(true);
        mRecyclerTip.setLayoutManager(new FlowLayoutManager());
        mRecyclerTip.setAdapter(tipAdapter);
    }

    /**
     * Sets the touch handlers, the backspace-clears-mood handler and the 500-character limit and
     * counter on the text field.
     */
    private void initListener() {
        // Touching the text, the scroll area or the image grid closes the emoji panel; each
        // handler returns false so the touch is still processed normally.
        mEtContent.setOnTouchListener((v, event) -> onEditTouch(v, event));
        mScrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        mRecycler.setOnTouchListener((v, event) -> onRecyclerTouch(v, event));

        mEtContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Backspace on empty content clears the selected mood
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() != KeyEvent.ACTION_UP) {
                    // Only a backspace on empty text clears the mood; with text present, the key
                    // just deletes characters.
                    if (mEtContent.getText().toString().length() == 0) {
                        // With no mood shown there is nothing to clear.
                        if (mMoodIcon.getVisibility() == View.GONE) return false;
                        mTvSure.setAlpha(0.3f);
                        moodId = "";
                        mTvMoodText.setSelected(false);
                        mTvMoodText.setText(R.string.community_publish_mood_default);
                        mMoodIcon.setVisibility(View.GONE);
                        // Clearing the mood brings the 16 dp left padding back in place of the 52
                        // dp used to make room for the mood icon.
                        mEtContent.setPadding(
                                DensityUtils.dp2px(ViewUtils.getAppContext(), 16f),
                                DensityUtils.dp2px(ViewUtils.getAppContext(), 16f),
                                DensityUtils.dp2px(ViewUtils.getAppContext(), 16f),
                                DensityUtils.dp2px(ViewUtils.getAppContext(), 16f)
                        );
                    }
                }
                // Returning false lets the field handle the key in the usual way in every case.
                return false;
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            public CharSequence text;
            public int selStart = 0;
            public int selEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selStart = mEtContent.getSelectionStart();
                selEnd = mEtContent.getSelectionEnd();
                // The counter changes only while the text is within the limit; for example 120
                // characters formats the count string with 120.
                if (text != null && text.length() <= 500) {
                    mTvNum.setText(getString(R.string.community_publish_char_count, text.length()));
                }
                if (text != null && text.length() > 500) {
                    // Over the cap, the excess characters before the cursor are removed (with any
                    // selection), so typing at 500 undoes the last keystroke and a paste that
                    // takes the text well past 500 is cut back to it. setText triggers this
                    // watcher again.
                    // The cursor is read before setText, which moves it, so it can be restored
                    // afterwards.
                    final int tempSelection = selStart - (text.length() - 500);
                    // Example: pasting 3 characters at the end of 500 gives a length of 503 with
                    // the cursor at 503, so tempSelection is 500 and delete(500, 503) brings the
                    // text back to 500 characters.
                    s.delete(tempSelection, selEnd);
                    mEtContent.setText(s);
                    mEtContent.setSelection(tempSelection);
                }
                // The send button looks disabled (alpha 0.3) only when both the text and the mood
                // are empty.
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(moodId)) {
                    mTvSure.setAlpha(0.3f);
                } else {
                    mTvSure.setAlpha(1.0f);
                }
            }
        });
    }

    /**
     * Touch handler for the text field; it only resets input state and does not consume the event.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        resetInputState();
        return false;
    }

    private boolean onScrollTouch(View v, MotionEvent event) {
        resetInputState();
        return false;
    }

    private boolean onRecyclerTouch(View v, MotionEvent event) {
        resetInputState();
        return false;
    }

    /**
     * Hides the emoji panel and opens the keyboard on the text field.
     */
    private void hideEmojiPanelAndKeyboard() {
        if (mLlEmoji != null)
            mLlEmoji.setVisibility(View.GONE);
        ScreenUtils.openSoftInput(
                this, this.mEtContent
        );
    }

    private void showEmojiPanel() {
        if (mLlEmoji != null)
            mLlEmoji.setVisibility(View.VISIBLE);
    }

    /**
     * Used as the callback of the success tip dialog, so it does nothing if the activity is
     * already finishing.
     */
    private void closeIfAlive() {
        if (isFinishing()) return;
        finish();
    }

    /**
     * Checks that there is something to post, then either uploads the media and publishes, or
     * publishes text right away.
     */
    private void submitPublish() {
        // The text must hold a non-whitespace character after trim, or a mood must be chosen: "
        // " with no mood shows the prompt toast, while "   " with a mood publishes with empty
        // text.
        if ((!TextUtils.isEmpty(mEtContent.getText().toString()) && !TextUtils.isEmpty(mEtContent.getText().toString().trim())) || !TextUtils.isEmpty(moodId)) {
            if (publishType == TYPE_VIDEO) {
                uploadVideoAndPublish();
            } else if (publishType == TYPE_IMAGE) {
                // The local compressed paths are collected again on each submit, so images deleted
                // since the last try are not uploaded.
                uploadedUrls.clear();
                for (int i = 0; i < mediaList.size(); i++) {
                    uploadedUrls.add(mediaList.get(i).getCompressPath());
                }
                showDoing(getString(R.string.community_publish_uploading), null);
                BatchUploader.uploadAllDefault(uploadedUrls, new BatchUploader.BatchCallback() {
                    @Override
                    public void onAllSuccess(java.util.List<String> urls) {
                        if (isFinishing() || communityBiz == null) return;
                        // An empty URL list counts as a failure: the progress view is closed and a
                        // retry toast is shown.
                        if (urls == null || urls.size() < 1) {
                            done();
                            ToastUtils.showShort(getString(R.string.community_publish_upload_failed_retry));
                            return;
                        }
                        // The uploaded URLs are joined with commas, for example two images become
                        // "urlA,urlB", and sent as the media of an "image" post.
                        communityBiz.publishPost(
                                moodId,
                                mEtContent.getText().toString().trim(),
                                "image",
                                TextUtils.join(",", urls),
                                null,
                                getString(R.string.community_publish_location_unknown),
                                topics
                        );
                    }

                    @Override
                    public void onError(String message) {
                        if (isFinishing()) return;
                        done();
                        ToastUtils.showShort(getString(R.string.community_publish_upload_failed_with_reason, message));
                    }
                });
            } else {
                // A text-only post has no media and is sent straight to publishPost.
                showDoing(getString(R.string.community_publish_uploading), null);
                communityBiz.publishPost(
                        moodId,
                        mEtContent.getText().toString().trim(),
                        "word",
                        null,
                        null,
                        getString(R.string.community_publish_location_unknown),
                        topics
                );
            }
        } else {
            ToastUtils.showShort(getString(R.string.community_publish_please_share_thought));
        }
    }

    /**
     * Each button's selected and enabled states follow the same flag; the pairs used are (true,
     * true) with no media, (true, false) with images and (false, true) with a video.
     */
    private void updateMediaButtonState(boolean imgEnabled, boolean vidEnabled) {
        if (isFinishing()) return;
        // The views may not be bound yet, in which case nothing is changed.
        if (mIvImage == null || mIvVideo == null) return;
        mIvImage.setSelected(imgEnabled);
        mIvVideo.setSelected(vidEnabled);
        mIvImage.setEnabled(imgEnabled);
        mIvVideo.setEnabled(vidEnabled);
    }

    /**
     * Uploads the cover (type 1) and then the video (type 2) through UploadManager, and publishes
     * once the second upload succeeds.
     */
    private void uploadVideoAndPublish() {
        // Without a cover from the picker, extract a frame from the video and save it as the cover
        if (TextUtils.isEmpty(videoCoverPath)) {
            // The saved frame's file name is the date in yyyyMMdd form, then the MD5 hex of a
            // random string, then ".png".
            String datesss = DateFormatUtils.formatCurrentDate("yyyyMMdd").toUpperCase();
            String coverName = datesss + EncryptUtils.encryptMD5ToString(
                    NetworkUtils.randomString(false, 5)
            ) + ".png";
            File videoFile = VideoFrameUtils.saveToFile(
                    VideoFrameUtils.getVideoFrame(videoPath),
                    coverName
            );
            // If no frame file could be written, the user gets a toast and nothing is uploaded.
            if (videoFile != null && videoFile.exists()) {
                videoCoverPath = videoFile.getAbsolutePath();
            } else {
                ToastUtils.showLong(getString(R.string.community_publish_file_read_failed));
                return;
            }
        }

        // Upload type 1 is the cover, type 2 the video itself
        UploadManager.upload(videoCoverPath, 1);
        // The progress view stays open until an upload error or the publish request's own result
        // closes it.
        showDoing(getString(R.string.community_publish_uploading), null);
        UploadManager.setListener(new UploadManager.UploadListener() {
            @Override
            public void uploadProgress(int type) {
            }

            @Override
            public void uploadError(int type, String message) {
                // On any upload error the manager is released and the progress view closed; no
                // toast is shown here.
                if (isFinishing()) return;
                UploadManager.release();
                done();
            }

            @Override
            public void uploadSuccess(String url, Object object, int type) {
                if (isFinishing()) return;
                if (communityBiz == null) return;
                // The cover's URL is stored before the video upload starts, because the final
                // publish needs both URLs together.
                if (1 == type) {
                    if (url != null) {
                        uploadedUrls.clear();
                        uploadedUrls.add(url);
                    }
                    // Chains the second upload from the first one's success, so the video uploads
                    // only after the cover has finished.
                    UploadManager.upload(videoPath, 2);
                } else {
                    UploadManager.release();
                    if (communityBiz != null) {
                        // The cover URL is sent as the media and the video URL as the next
                        // argument of a "video" post.
                        communityBiz.publishPost(
                                moodId,
                                mEtContent.getText().toString().trim(),
                                "video",
                                uploadedUrls.get(0),
                                url,
                                getString(R.string.community_publish_location_unknown),
                                topics
                        );
                    }
                }
            }
        });
    }

    /**
     * Handles emoji picks on the main thread; the emoji's name is added at the end of the text,
     * and then the whole text is rendered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emojiClick(EmojiSelectedEvent event) {
        Emoji emoji = event.getEmoji();
        if (emoji != null) {
            int index = mEtContent.getSelectionEnd();
            Editable editable = mEtContent.getEditableText();
            editable.append(emoji.getName());
        }
        renderEmojiText();
    }

    /**
     * Handles the emoji panel's delete key: it removes either one whole emoji code or a single
     * character.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emojiDelete(DeleteEvent event) {
        String tmE = mEtContent.getText().toString();
        if (tmE.isEmpty()) return;

        // A trailing "]" ends an emoji code; remove it up to its "["
        if ("]".equals(tmE.substring(tmE.length() - 1, tmE.length()))) {
            // Example: "hi[smile]" ends in "]" and its last "[" is at 2, so delete(2, 9) leaves
            // "hi".
            int start = tmE.lastIndexOf("[");
            int end = tmE.length();
            // A "]" with no "[" before it is not an emoji code, so a plain backspace is sent
            // instead.
            if (start == -1) {
                KeyEvent backspace = new KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL
                );
                mEtContent.onKeyDown(KeyEvent.KEYCODE_DEL, backspace);
                renderEmojiText();
                return;
            }
            mEtContent.getText().delete(start, end);
            renderEmojiText();
            return;
        }
        // Any other last character is removed by sending a backspace key event to the field.
        KeyEvent backspace = new KeyEvent(
                KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DEL
        );
        mEtContent.onKeyDown(KeyEvent.KEYCODE_DEL, backspace);
        renderEmojiText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreateNew, so emoji events no longer reach this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requesting() {
        // Shows a progress view with no message when the biz layer starts a request.
        showDoing("", null);
    }

    @Override
    public void requestSuccess(String url, String message, Object object) {
        // Closes the progress view; on the publish tag it broadcasts the publish-success event,
        // then shows a success tip that closes the screen when it ends.
        if (isFinishing()) return;
        if (communityBiz == null) return;
        done();
        if ("Commnunity_Publish".equals(url)) {
            done();
            EventBus.getDefault().post(
                    new EventBusBean(0, AppConstants.MessageEvent.COMMUNITY_PUNLISH_SUCCESS, null)
            );
            setTipDialog(getString(R.string.community_publish_success), 2, () -> closeIfAlive());
        }
    }

    @Override
    public void requestFail(String url, int code, String error) {
        // On the publish tag, the progress view is closed and the server's error text is shown as
        // a toast.
        if (isFinishing()) return;
        if (communityBiz == null) return;
        done();
        if ("Commnunity_Publish".equals(url)) {
            done();
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Image loading is resumed here and paused in onPause, so Glide does no loading while the
        // screen is in the background.
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @OnClick({R.id.mTvCancel, R.id.mLlMood, R.id.mIvVideo, R.id.mIvImage, R.id.mRlVideo, R.id.mIvVideoDelete, R.id.mTvSure, R.id.mIvEmoji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                showDiscardDialog();
                break;
            case R.id.mTvSure:
                submitPublish();
                break;
            case R.id.mLlMood:
                // The mood dialog opens on the last chosen position; its callback either sets the
                // mood or, for position -1, clears it.
                CommunityMoodDialog.newInstance(moodPosition)
                        .setListener(new CommunityMoodDialog.MoodSelectListener() {
                            @Override
                            public void onMoodSelected(HnDynamicsMoodModel.DBean.ListBean selectedMood, int position) {
                                if (position != -1) {
                                    moodPosition = position;
                                    // Storing the mood id makes the post valid even with empty
                                    // text, which is why the send button is set to full opacity.
                                    moodId = selectedMood.getMood_id();
                                    mTvMoodText.setText(selectedMood.getMood_word());
                                    mTvMoodText.setSelected(true);
                                    mTvSure.setAlpha(1.0f);
                                    FrescoImageUtilsKt.loadUrlWithPlaceholder(
                                            mMoodIcon, selectedMood.getMood_icon()
                                    );
                                    mMoodIcon.setVisibility(View.VISIBLE);
                                    // A left padding of 52 dp instead of 16 dp leaves room for the
                                    // mood icon drawn over the start of the text field.
                                    mEtContent.setPadding(
                                            DensityUtils.dp2px(ViewUtils.getAppContext(), 52f),
                                            DensityUtils.dp2px(ViewUtils.getAppContext(), 16f),
                                            DensityUtils.dp2px(ViewUtils.getAppContext(), 16f),
                                            DensityUtils.dp2px(ViewUtils.getAppContext(), 16f)
                                    );
                                } else {
                                    moodPosition = 0;
                                    moodId = "";
                                    mTvMoodText.setText(R.string.community_publish_mood_default);
                                    mTvMoodText.setSelected(false);
                                    mMoodIcon.setVisibility(View.GONE);
                                    // After clearing the mood, the send button stays active only
                                    // if text is present.
                                    if (!TextUtils.isEmpty(mEtContent.getText().toString())) {
                                        mTvSure.setAlpha(1.0f);
                                    } else {
                                        mTvSure.setAlpha(0.3f);
                                    }
                                    mEtContent.setPadding(
                                            DensityUtils.dp2px(ViewUtils.getAppContext(), 16f),
                                            DensityUtils.dp2px(ViewUtils.getAppContext(), 16f),
                                            DensityUtils.dp2px(ViewUtils.getAppContext(), 16f),
                                            DensityUtils.dp2px(ViewUtils.getAppContext(), 16f)
                                    );
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "communityMood");
                break;
            case R.id.mIvVideo:
                resetInputState();
                pickMedia("video");
                break;
            case R.id.mIvImage:
                resetInputState();
                // At 9 images the picker is not opened and a toast explains the limit.
                if (mediaList.size() < 9) {
                    pickMedia("image");
                } else {
                    ToastUtils.showShort(getString(R.string.community_publish_max_images_toast));
                }
                break;
            case R.id.mRlVideo:
                // The preview only plays when a video path is set.
                if (TextUtils.isEmpty(videoPath)) return;
                resetInputState();
                HnPlayBackQnActivity.luncher(this, videoPath, "");
                break;
            case R.id.mIvVideoDelete:
                // Returns to text mode; the cover path is kept and is replaced by the next video
                // pick.
                videoPath = null;
                publishType = TYPE_TEXT;
                mRlVideo.setVisibility(View.GONE);
                updateMediaButtonState(true, true);
                break;
            case R.id.mIvEmoji:
                // In emoji mode: switch back to the keyboard icon, hide the panel (after the
                // keyboard is opened if it is showing) and show the keyboard.
                if (emojiShown) {
                    emojiShown = false;
                    mIvEmoji.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.bbs_icon_publish_emoji, 0, 0, 0
                    );
                    if (mLlEmoji.getVisibility() == View.VISIBLE) {
                        if (ScreenUtils.isSoftInputShown(this)) {
                            mEtContent.postDelayed(
                                    () -> hideEmojiPanelAndKeyboard(), 0
                            );
                        } else {
                            mLlEmoji.setVisibility(View.GONE);
                        }
                    }
                    ScreenUtils.showSoftInput(this.mEtContent);
                } else {
                    // Not in emoji mode: switch to the keyboard icon, hide the keyboard, and show
                    // the panel 120 ms later.
                    emojiShown = true;
                    mIvEmoji.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.bbs_icon_publish_keyb, 0, 0, 0
                    );
                    ScreenUtils.hideSoftInput(this.mEtContent);
                    mEtContent.postDelayed(
                            () -> showEmojiPanel(), 120
                    );
                    // The keyboard is then kept hidden for as long as the emoji panel is up.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
                break;
        }
    }
}
