/*
 * Collects the material for a skill certification application: an optional or required skill
 * screenshot, a 6–30 second voice clip, a text introduction of 10–40 characters and three to six
 * tags. The skill record arrives as a parcelable intent extra, and getInitData uses it to build
 * the tag list, decide whether a screenshot is needed and wire up the recorder, tag grid and hint
 * text. The screenshot is uploaded as soon as it is picked, and only its returned URL is kept. The
 * voice file is uploaded only when Next passes validation, and its upload result then feeds
 * submitSkillAuth. A successful submission opens the status page and closes the earlier activities
 * of the application flow.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.control.UploadManager;
import com.hn.library.ext.StringUtilsKtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.RecordWaveAnimator;
import com.hn.library.view.image.HnImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.AudioRecorder;
import com.seldarel.model.HnProfileSelectModel;
import com.seldarel.model.HnSkillAllCateModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.community.activity.HnCommunityLookMaxImageActivity;
import com.bellenor.live.ui.skill.model.HnAddSkillModel;

import f8.SkillTagItem;

import app.activity.ActivityStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.OnPictureSelectListener;

/**
 * Flags such as recording, voicePath and voiceDuration are shared between the click handlers and
 * the recorder callbacks, so each handler resets them together to keep the record view and
 * playback view consistent.
 */
public class HnSkillAuthMessageActivity extends BaseActivity {
    /**
     * Starts true but is overwritten in getInitData from the skill's image-required flag before
     * any click can be handled.
     */
    private boolean imageRequired = true;

    /**
     * Opens the page for one skill; the bean goes under the "bean" key that onCreateNew reads
     * back.
     */
    public static void start4(Context cont, HnSkillAllCateModel.DBean.ListBean bean){
        Intent intent = new Intent();
        intent.setClass(cont, HnSkillAuthMessageActivity.class);
        intent.putExtra("bean", bean);
        cont.startActivity(intent);
    }

    /**
     * Same as start4 but also stores a tracking string under "trackConst".
     */
    public static void startWithTrack(Context cont, HnSkillAllCateModel.DBean.ListBean bean, String trackConst){
        Intent intent = new Intent();
        intent.setClass(cont, HnSkillAuthMessageActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("trackConst", trackConst);
        cont.startActivity(intent);
    }
    
    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_auth_message;
    }
    @BindView(R.id.mIvSkillImgHint)
    public FrescoImageView mIvSkillImgHint;

    @BindView(R.id.mTvSkillImgHint)
    public TextView mTvSkillImgHint;
    
    @BindView(R.id.mIvSkillImg)
    public FrescoImageView mIvSkillImg;

    @BindView(R.id.mLlSkillImage)
    public LinearLayout mLlSkillImage;

    @BindView(R.id.mRlSkillVoice)
    public RelativeLayout mRlSkillVoice;

    /**
     * Created lazily in getInitData and used only to fetch the voice-intro hint text.
     */
    private HnEditBiz business;

    private AudioRecorder audioRecorder;
    /**
     * Local path of the last accepted recording; it is null while nothing is recorded or after the
     * user discards a clip, and Next refuses to continue while it is empty.
     */
    private String voicePath;
    /**
     * Remote URL returned by the screenshot upload; it stays empty until that upload succeeds, not
     * merely when an image is picked.
     */
    private String screenshotUrl;
    @BindView(R.id.mRlVoiceRecord)
    public RelativeLayout mRlVoiceRecord;
    @BindView(R.id.mIvVoicePlay)
    public HnImageView mIvVoicePlay;
    @BindView(R.id.mIvVoiceAnim)
    public HnImageView mIvVoiceAnim;
    @BindView(R.id.mIvLayer1)
    public ImageView mIvLayer1;
    @BindView(R.id.mIvLayer2)
    public ImageView mIvLayer2;
    @BindView(R.id.mTvLong)
    public TextView mTvLong;
    @BindView(R.id.mTvTimeLone)
    public TextView mTvTimeLone;
    @BindView(R.id.mTvNoVoice)
    public TextView mTvNoVoice;
    @BindView(R.id.tvHintText)
    public TextView tvHintText;
    /**
     * Drives the two wave layers while recording; it is built in getInitData, so the click
     * handlers that call it assume that method has already run.
     */
    private RecordWaveAnimator layerHelper;
    private HnSkillAllCateModel.DBean.ListBean skill;
    /**
     * Whole seconds as a string, taken from the recorder's millisecond duration; it is "0"
     * whenever no clip is kept.
     */
    private String voiceDuration = "0";
    /**
     * Tells the record button whether the next tap starts or stops recording.
     */
    private boolean recording = false;
    /**
     * One entry per comma-separated tag of the skill; the adapter reads selection state straight
     * from these items.
     */
    private List<SkillTagItem> tagItems = new ArrayList<>();
    /**
     * Rebuilt from tagItems on every Next tap, so it only holds the latest selection.
     */
    private List<String> selectedTags = new ArrayList<>();

    @BindView(R.id.mTvWordIntro)
    public EditText mTvWordIntro;
    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum;

    /**
     * Caps the introduction at 40 characters and keeps the counter label up to date.
     */
    public TextWatcher introWatcher = new TextWatcher() {
        private CharSequence str;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            str = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor is read after the edit, so for a single typed character selectionStart -
            // 1 is the position of that new character.
            selectionStart = mTvWordIntro.getSelectionStart();
            selectionEnd = mTvWordIntro.getSelectionEnd();
            if (str.length() <= 40) {
                mTvRemarkNum.setText(str.length() + "/40");
            }
            // Example: with 40 characters and the cursor at 40, typing one more leaves the cursor
            // at 41, so delete(40, 41) removes it. setText re-enters this watcher, so the check
            // runs again on the shortened text and the counter shows 40/40.
            if (str.length() > 40) {
                // Index errors, such as a cursor at 0 or a restored cursor past the new end, are
                // swallowed, which leaves the text as it is.
                try {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    mTvWordIntro.setText(s);
                    mTvWordIntro.setSelection(tempSelection);
                } catch (Exception ex) {
                }
            }
        }
    };
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    private BaseRecyclerAdapter tagAdapter;
    private List<String>  diagramList;

    /**
     * All taps on the page go through here; the handlers for record and pick-image first request
     * runtime permissions and do the real work in the grant callback.
     */
    @OnClick({R.id.mRlSkillImg, R.id.mRlVoiceRecord, R.id.mIvVoicePlay, R.id.mRlSkillVoice, R.id.mTvNoVoice
            , R.id.mIvSkillImgHint, R.id.mTvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order and stop at the first failure with a toast: screenshot
            // (only when required), voice, non-empty intro, at least 10 characters, then 3 to 6
            // selected tags.
            case R.id.mTvNext:
                if (TextUtils.isEmpty(screenshotUrl) && imageRequired) {
                    ToastUtils.showMessage("请上传技能截图");
                    return;
                }
                if (TextUtils.isEmpty(voicePath)) {
                    ToastUtils.showMessage("请录制语音介绍");
                    return;
                }
                if (TextUtils.isEmpty(mTvWordIntro.getText().toString())) {
                    ToastUtils.showMessage("请设置文字介绍~");
                    return;
                }
                if (mTvWordIntro.getText().length() < 10) {
                    ToastUtils.showMessage("最少需要10字的文字介绍哦~");
                    return;
                }
                // Tag selection is not limited on tap, so the count is only enforced here; for
                // example five selected tags pass and seven are rejected.
                selectedTags.clear();
                for (SkillTagItem item : tagItems) {
                    if (item.isSelected()) {
                        selectedTags.add(item.getText());
                    }
                }
                if (selectedTags.size() < 3) {
                    ToastUtils.showMessage("至少选择三个标签~");
                    return;
                }
                if (selectedTags.size() > 6) {
                    ToastUtils.showMessage("至多选择六个标签~");
                    return;
                }
                // The progress dialog stays up for the whole voice upload; both upload callbacks
                // dismiss it with done().
                showDoing("", null);

                PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getApplySubmitInformation(),
                        PageTrackReporter.INSTANCE.getTimestampSuffix());

                // Type 4 uploads the voice file; the returned string is what gets sent as the
                // voice parameter, while the screenshot URL was obtained earlier.
                UploadManager.uploadWithListener(voicePath, 4, new UploadManager.UploadListener() {
                    @Override
                    public void uploadProgress(int progress) {

                    }

                    @Override
                    public void uploadError(int stateCode, String desc) {
                        // Upload callbacks can arrive after the page is closed, so they return
                        // early instead of touching views.
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        ToastUtils.showToast(desc);
                    }

                    @Override
                    public void uploadSuccess(String result, Object mTag, int returnCode) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        // submitSkillAuth shows its own progress dialog, which is why done() is
                        // called just before it.
                        submitSkillAuth(screenshotUrl, result, voiceDuration, mTvWordIntro.getText().toString(), "", TextUtils.join(",", selectedTags));

                    }
                });

                break;
            // Shows the skill's example image full screen; the list is reused and cleared so it
            // always holds exactly that single image.
            case R.id.mIvSkillImgHint:
                if(skill!=null&&!TextUtils.isEmpty(skill.getSkill_diagram())){
                    if(diagramList==null){
                        diagramList = new ArrayList<>();
                    }
                    diagramList.clear();
                    diagramList.add(skill.getSkill_diagram());
                    HnCommunityLookMaxImageActivity.launchFromActivity(this, diagramList,0);
                }
                break;
            // Playback starts only when a kept recording exists; the animation and stop icon are
            // undone by resetVoiceIcons when the player reports completion.
            case R.id.mIvVoicePlay:
                if (TextUtils.isEmpty(voicePath)) {
                    return;
                }
                mIvVoiceAnim.setImageResource(R.drawable.anim_skill_voice_min);
                AnimationDrawable drawable = (AnimationDrawable) mIvVoiceAnim.getDrawable();
                drawable.start();
                mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_stop);
                AudioPlayer.play(voicePath, this::resetVoiceIcons);
                break;
            // Discards the current clip: it switches back to the record view, stops the wave and
            // any playback, and clears the path and duration so Next will ask for a new recording.
            case R.id.mRlSkillVoice:
            case R.id.mTvNoVoice:
                updateVoiceView(false);
                recording = false;
                layerHelper.stop();
                AudioPlayer.stop();
                LogUtil.logDestroy(getClass().getSimpleName());
                AudioPlayer.getInstance();
                mTvNoVoice.setText("点击录制6-30s");
                voicePath = null;
                voiceDuration = "0";
                break;
            // Each tap toggles recording once microphone and storage access are granted. Stopping
            // here does not store the clip itself; onRecordFinished decides whether it is kept.
            case R.id.mRlVoiceRecord:
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (recording) {
                            recording = false;
                            audioRecorder.stopRecording();
                            layerHelper.stop();
                        } else {
                            // Starting a new take clears the previous clip first, so a failed or
                            // too-short take leaves no voice.
                            voicePath = null;
                            recording = true;
                            audioRecorder.startRecording(HnSkillAuthMessageActivity.this);
                            layerHelper.start();
                            mTvNoVoice.setText("点击结束录制");
                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                        PermissionManager.getInstance().showSettingsDialog(HnSkillAuthMessageActivity.this, permission);
                    }

                    @Override
                    public void rationale(boolean result) {
                    }
                }).requestPermissionGroups(this, Permission.Group.MICROPHONE, Permission.Group.STORAGE);
                break;
            // Lets the user pick one image cropped to 1875 by 1000, shows the local file as a
            // preview at once and then uploads it.
            case R.id.mRlSkillImg:
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (isFinishing()) {
                            return;
                        }
                        PictureSelectorHelper.getInstance().selectSingleCropSized(HnSkillAuthMessageActivity.this, true, 1875,
                                1000, true, true, false, new OnPictureSelectListener() {
                                    @Override
                                    public void onResult(LocalMedia result) {
                                        // A result without a compressed path is ignored, so
                                        // nothing is shown or uploaded.
                                        if (!TextUtils.isEmpty(result.getCompressPath())) {
                                            if (mIvSkillImg != null) {
                                                mIvSkillImg.setVisibility(View.VISIBLE);
                                            }
                                            FrescoImageUtilsKt.loadFileImage(mIvSkillImg, result.getCompressPath());
                                            showDoing("", null);
                                            uploadScreenshot(result.getCompressPath());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(String permission) {
                        PermissionManager.getInstance().showSettingsDialog(HnSkillAuthMessageActivity.this, permission);
                    }

                    @Override
                    public void rationale(boolean result) {
                    }
                }).requestPermissions(this, Permission.Group.STORAGE);
                break;
        }
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The skill bean is only read here; a missing or wrongly typed extra leaves skill null,
        // and getInitData handles that.
        setColorStatue(R.color.main_color, true);
        setToolbarColor(R.color.main_color);
        setContentLayoutColor(R.color.main_color);
        skill = (HnSkillAllCateModel.DBean.ListBean) getIntent().getParcelableExtra("bean");
        setShowBack(true);
    }

    @Override
    public void getInitData() {
        // Without a skill nothing can be built or submitted, so the page shows an error and
        // closes.
        if (skill == null) {
            ToastUtils.showToast("系统出错啦，请稍后再来");
            finish();
            return;
        }
        // Tags must be built before the adapter below is attached, since getItemCount reads
        // tagItems directly.
        buildTagItems();
        setTitle(skill.getSkill_name());

        // Assigns and tests in one step: only the flag value "Y" makes the screenshot mandatory
        // and shows the image section with the example picture; any other value or null hides it
        // and lets Next skip the screenshot check.
        if(imageRequired = "Y".equals(skill.getSkill_image_required_flg())){
            mLlSkillImage.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvSkillImgHint, skill.getSkill_diagram());
        }else {
            mLlSkillImage.setVisibility(View.GONE);
        }

        layerHelper = new RecordWaveAnimator(this, mIvLayer1, mIvLayer2);
        audioRecorder = new AudioRecorder();
        audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onProgress(double db, long time) {
                if (isFinishing()) {
                    return;
                }
                if (mTvTimeLone.getVisibility() != View.VISIBLE) {
                    mTvTimeLone.setVisibility(View.VISIBLE);
                }
                mTvTimeLone.setText((time / 1000) + "″");
                if (layerHelper != null) {
                    layerHelper.start();
                }
                // recordings are capped at 30 seconds
                if (time > 30000) {
                    audioRecorder.stopRecording();
                    updateVoiceView(true);
                    mTvNoVoice.setText("点击可重新录制");
                    mTvTimeLone.setVisibility(View.GONE);
                    if (layerHelper != null) {
                        layerHelper.stop();
                    }
                }
            }

            @Override
            public void onRecordFinished(long duration, String destFilePath) {
                if (isFinishing()) {
                    return;
                }
                if (layerHelper != null) {
                    layerHelper.stop();
                }
                if (duration > 6000) {
                    voicePath = destFilePath;
                    voiceDuration = duration / 1000 + "";
                    updateVoiceView(true);
                    recording = false;
                    mTvTimeLone.setVisibility(View.GONE);
                    mTvNoVoice.setText("点击可重新录制");
                } else {
                    recording = false;
                    updateVoiceView(false);
                    mTvTimeLone.setVisibility(View.GONE);
                    mTvNoVoice.setText("点击录制6-30s");
                    ToastUtils.showMessage(ViewUtils.getStringById(R.string.record_user_hint_time));
                }
            }

            @Override
            public void onRecordStart() {

            }
        });

        mTvWordIntro.addTextChangedListener(introWatcher);
        tagAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return tagItems.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 baseViewHolder, int i) {
                // Guards against a bind position past the end of the tag list.
                if (i >= tagItems.size()) {
                    return;
                }
                baseViewHolder.setText(R.id.mTvSelect, tagItems.get(i).getText());
                baseViewHolder.getView(R.id.mTvSelect).setSelected(tagItems.get(i).isSelected());
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_edit_tag;
            }
        };
        tagAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a tag flips its selection and redraws the whole list; there is no limit
                // here, since Next enforces it.
                if (position < 0 || position >= tagItems.size() || tagAdapter == null) {
                    return;
                }
                tagItems.get(position).setSelected(!tagItems.get(position).isSelected());
                tagAdapter.notifyDataSetChanged();
            }
        });

        // Adds 12 dp gaps between tags, and the flow layout wraps them across lines.
        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(this, 12.0F), DensityUtils.dpToPx(this, 12.0F)));
        mRecycler.setLayoutManager(new FlowLayoutManager());
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(tagAdapter);

        if (business == null) {
            business = new HnEditBiz(this);
        }
        // Fetches the server-side hint text for the voice intro; when it is absent or the request
        // fails, the layout's default hint text stays.
        business.selectProfileWithListener("sound_intro", new BaseViewCallback() {
            @Override
            public void requestSuccess(String url, String result, Object object) {
                if (isFinishing()) {
                    return;
                }
                HnProfileSelectModel model = (HnProfileSelectModel) object;
                if (model != null && model.getD() != null && !TextUtils.isEmpty(model.getD().getSelect())) {
                    if (tvHintText != null) {
                        tvHintText.setText("" + model.getD().getSelect());
                    }
                }
            }

            @Override
            public void requestFail(String url, int t_nSetTextSize, String message) {
                if (isFinishing()) {
                    return;
                }

                if (!TextUtils.isEmpty(message)) {
                    StringUtilsKtKt.logIfNotEmpty(message);
                }
            }

            @Override
            public void requesting() {

            }
        });
    }

    /**
     * true shows the playback row with the stored duration and stops the wave; false shows the
     * record button again. Callers update voiceDuration first, because the label is set from it on
     * both paths.
     */
    private void updateVoiceView(boolean voiceView) {
        if (voiceView) {
            mRlVoiceRecord.setVisibility(View.GONE);
            mRlSkillVoice.setVisibility(View.VISIBLE);
            mTvLong.setText(voiceDuration + "″");
            layerHelper.stop();
        } else {
            mTvLong.setText(voiceDuration + "″");
            mRlVoiceRecord.setVisibility(View.VISIBLE);
            mRlSkillVoice.setVisibility(View.GONE);
        }

    }


    /**
     * Splits the skill's tag string on commas into unselected items; for example "a,b,c" gives
     * three tags, and a null string gives none.
     */
    private void buildTagItems() {
        List<String> splits;
        if (skill.getSkill_tags() == null) {
            splits = new ArrayList<>();
        } else {
            splits = Arrays.asList(skill.getSkill_tags().split(","));
        }
        if (splits.size() <= 0) {
            splits = new ArrayList<>();
        }
        for (int index = 0; index < splits.size(); index += 1) {
            tagItems.add(new SkillTagItem(false, splits.get(index)));
        }
    }

    /**
     * Releases the recorder and puts the play icons back to their idle images once the activity is
     * torn down.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        LogUtil.logDestroy(getClass().getSimpleName());
        AudioPlayer.getInstance();
        if (audioRecorder != null) {
            audioRecorder.release();
        }
        if (mIvVoiceAnim != null) {
            mIvVoiceAnim.setImageResource(R.drawable.skill_voice_min_00000);
        }
        if (mIvVoicePlay != null) {
            mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_play);
        }
    }

    /**
     * Playback is stopped whenever the page leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.stop();

    }

    /**
     * Completion callback for AudioPlayer.play; the null checks cover a callback that arrives
     * after the views are gone.
     */
    private void resetVoiceIcons(MediaPlayer mediaPlayer) {
        if (mIvVoiceAnim != null) {
            mIvVoiceAnim.setImageResource(R.drawable.skill_voice_min_00000);
        }
        if (mIvVoicePlay != null) {
            mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_play);
        }
    }

    /**
     * Uploads the cropped screenshot as type 1. screenshotUrl is set only on success, so a failed
     * upload leaves Next blocked while the screenshot is required.
     */
    private void uploadScreenshot(String path) {
        if (isFinishing()) {
            return;
        }
        UploadManager.uploadWithListener(path, 1, new UploadManager.UploadListener() {
            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void uploadError(int stateCode, String desc) {
                if (isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showMessage(desc);
            }

            @Override
            public void uploadSuccess(String result, Object mTag, int returnCode) {
                if (isFinishing()) {
                    return;
                }
                done();
                screenshotUrl = result;
            }
        });
    }

    /**
     * Posts the application as multipart form fields. The screenshot becomes an empty string when
     * it was not required, and the skill id comes from the bean passed in the intent.
     */
    private void submitSkillAuth(String screenshot, String voice, String voiceDuration, String intro, String tagsId, String tags) {
        showDoing("", null);

        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/technician/user/addTechnician"))
                .params("screenshot", TextUtils.isEmpty(screenshot) ? "" : screenshot, new boolean[0])
                .params("voice", voice, new boolean[0])
                .params("voice_duration", voiceDuration, new boolean[0])
                .params("intro", intro, new boolean[0])
                .params("skill_id", skill.getSkill_id(), new boolean[0])
                .params("tags", tags, new boolean[0])
                .params("wx_number", HnUserControl.getInstance().getAppSessionId(), new boolean[0])
                .params("apply_desc", HnUserControl.getInstance().getAppSessionKey(), new boolean[0]))
                .isMultipart(true)
                .execute(new JsonCallback<HnAddSkillModel>() {
                    @Override
                    public void onRequestSuccess(HnAddSkillModel model, String response) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        // A response without a model or its data only closes the dialog and keeps
                        // the user on this page without a message.
                        if (model != null && model.getD() != null) {
                            openActivity(HnSkillAuthStateActivity.class);
                            // The skill-choice page is closed only for users who are not yet
                            // technicians; the question, intro and input pages are always closed,
                            // and then this page closes, so back navigation skips the finished
                            // flow.
                            if (!HnUserControl.getInstance().isTechnician()) {
                                ActivityStack.getInstance().finishActivityByClass(HnSkillAuthChooseSkillActivity.class);
                            }
                            ActivityStack.getInstance().finishActivityByClass(HnWebQuestionActivity.class);
                            ActivityStack.getInstance().finishActivityByClass(HnSkillAuthSkillIntroActivity.class);
                            ActivityStack.getInstance().finishActivityByClass(HnSkillAuthInputMessageActivity.class);
                            HnSkillAuthMessageActivity.this.finish();
                        }
                    }

                    @Override
                    public void onRequestFailure(int stateCode, String desc) {

                        if (isFinishing()) {
                            return;
                        }
                        done();
                        ToastUtils.showMessage(desc);
                    }

                });


    }
}
