/*
 * Edits a user's skill profile, made of a 6–30 second voice introduction, a text introduction with
 * a 40-character counter, and 3 to 6 selectable tags. initView builds the business helper,
 * recorder, tag list and intro view, then asks HnSkillBiz for the skill detail; requestSuccess
 * stores it in skillDetail and setMessage fills the tags, voice state and intro from it. Clicks
 * record or replay the voice and, on save, check the inputs, upload a freshly recorded file if
 * needed and submit the change. While the detail's update status is "C", the recorder, tag
 * toggling, intro editing and saving are all disabled.
 */
package com.bellenor.live.ui.skill.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.UploadManager;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.RecordWaveAnimator;
import com.hn.library.view.image.HnImageView;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.AudioRecorder;
import com.seldarel.model.HnMySkillDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;

import java.util.ArrayList;
import java.util.List;

public class HnSkillDataFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.mRlSkillVoice)
    public RelativeLayout mRlSkillVoice;
    @BindView(R.id.mIvVoicePlay)
    public HnImageView mIvVoicePlay;
    @BindView(R.id.mTvTimeLone)
    public TextView mTvTimeLone;
    @BindView(R.id.mTvSave)
    public TextView mTvSave;
    /**
     * Set by initIntroView from the separately inflated intro layout rather than bound, so it
     * stays null until that view exists.
     */
    public EditText introEdit;
    public TextView wordCountView;
    @BindView(R.id.mRlVoiceRecord)
    public RelativeLayout mRlVoiceRecord;
    @BindView(R.id.mTvNoVoice)
    public TextView mTvNoVoice;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.llRootView)
    public LinearLayout llRootView;
    @BindView(R.id.mIvVoiceAnim)
    public HnImageView mIvVoiceAnim;
    @BindView(R.id.mTvLong)
    public TextView mTvLong;
    @BindView(R.id.mIvLayer1)
    public ImageView mIvLayer1;
    @BindView(R.id.mIvLayer2)
    public ImageView mIvLayer2;
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;

    private BaseRecyclerAdapter tagAdapter;
    /**
     * voicePath holds either the server value from the loaded detail or a local file path from the
     * recorder, and is set to null when a new recording starts; voiceDuration is whole seconds as
     * text, "0" before anything is loaded or recorded.
     */
    private String voicePath, voiceDuration = "0";
    /**
     * True between starting a recording and the next tap or accepted finish; the permission
     * callback uses it to decide whether a tap starts or stops recording.
     */
    private boolean recording = false;

    /**
     * The tag list the adapter shows; it is refilled from skillDetail in setMessage, and taps flip
     * each tag's select flag between "Y" and "N" in place.
     */
    private List<HnMySkillDetailModel.DBean.SkillTagsBean> skillTags = new ArrayList<>();
    /**
     * Rebuilt on every save from the tags marked "Y"; kept as a field so the upload callback can
     * join the same list after the upload finishes.
     */
    private List<String> selectedTags = new ArrayList<>();
    private HnMySkillDetailModel.DBean skillDetail;
    /**
     * Read from the "id" argument, defaulting to an empty string; stays null when the fragment has
     * no arguments.
     */
    private String skillId;
    private View introView;
    private RecordWaveAnimator voiceAnimHelper;
    private HnSkillBiz skillBiz;
    /**
     * Updates the counter next to the intro field as "length/40", for example 12 characters give
     * "12/40"; a null sequence shows "0/40".
     */
    private TextWatcher introTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (wordCountView != null) {
                if (s == null) {
                    wordCountView.setText("0/40");
                } else {
                    wordCountView.setText(s.length() + "/40");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private AudioRecorder audioRecorder;


    public static HnSkillDataFragment newInstance() {
        HnSkillDataFragment fragment = new HnSkillDataFragment();
        return fragment;
    }


    /**
     * Listens to the recorder: onUpdate shows elapsed seconds and stops recording past 30 s, and
     * onFinish keeps the recording only if it is longer than 6 s.
     */
    private void initAudioRecorder() {
        audioRecorder = new AudioRecorder();
        audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Callbacks can arrive after the activity is gone, so UI work is skipped once it
                // is null or finishing.
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (mTvTimeLone.getVisibility() != View.VISIBLE)
                        mTvTimeLone.setVisibility(View.VISIBLE);
                    // Elapsed time is divided by 1000 and shown as whole seconds, for example
                    // 12345 shows "12″".
                    mTvTimeLone.setText((time / 1000) + "″");
                    if (voiceAnimHelper != null) {
                        voiceAnimHelper.startAnim();
                    }
                    // Hard limit: once more than 30000 has elapsed the recorder is stopped and the
                    // finished-voice layout is shown.
                    if (time > 30000) {
                        audioRecorder.stopRecord();
                        switchRecordView(true);
                        mTvNoVoice.setText("点击可重新录制");
                        mTvTimeLone.setVisibility(View.GONE);
                        if (voiceAnimHelper != null) {
                            voiceAnimHelper.stopAnim();
                        }
                    }
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(long time, String filePath) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (voiceAnimHelper != null) {
                        voiceAnimHelper.stopAnim();
                    }
                    // Only recordings longer than 6000 are kept; exactly 6000 falls into the else
                    // branch and the user gets a too-short toast.
                    if (time > 6000) {
                        //最短时长大于6s
                        voicePath = filePath;
                        // Integer division drops the remainder, so 12900 is stored as "12".
                        voiceDuration = "" + time / 1000;
                        switchRecordView(true);
                        recording = false;
                        mTvTimeLone.setVisibility(View.GONE);
                        mTvNoVoice.setText("点击可重新录制");
                    } else {
                        recording = false;
                        switchRecordView(false);
                        mTvTimeLone.setVisibility(View.GONE);
                        mTvNoVoice.setText("点击录制6-30s");
                        ToastUtils.showText(ViewUtils.getString(R.string.record_user_hint_time));
                    }
                }

            }
        });
    }

    /**
     * Restores the still frame and the play icon when playback completes; the player passed in is
     * not used.
     */
    private void resetVoiceAnim(MediaPlayer mp) {
        if (mIvVoiceAnim != null)
            mIvVoiceAnim.setImageResource(R.drawable.skill_voice_min_00000);
        if (mIvVoicePlay != null)
            mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_play);
    }

    /**
     * Copies the saved intro into the field, using an empty string when there is none, and makes
     * the field read-only while the status is "C"; it needs both skillDetail and introEdit, so it
     * is called from both setMessage and initIntroView.
     */
    private void fillIntro() {
        if (skillDetail != null && introEdit != null) {
            if (!TextUtils.isEmpty(skillDetail.getTechnician_intro())) {
                introEdit.setText("" + skillDetail.getTechnician_intro());
            } else {
                introEdit.setText("");
            }
            if ("C".equals(skillDetail.getTechnician_update_status())) {
                introEdit.setEnabled(false);
            } else {
                introEdit.setEnabled(true);
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_skill_data;
    }

    private void getData() {
        skillBiz.requestSkillDetail(skillId);
    }

    /**
     * true shows the saved-voice row with its duration and hides the record button; false shows
     * the record button again. Both paths use voiceAnimHelper without a null check, so it must be
     * created before any recorder callback runs.
     */
    private void switchRecordView(boolean recordFinish) {
        if (recordFinish) {
            mRlVoiceRecord.setVisibility(View.GONE);
            mRlSkillVoice.setVisibility(View.VISIBLE);
            mTvLong.setText("" + voiceDuration + "″");
            mTvTimeLone.setText("0″");
            mTvNoVoice.setText("点击录制6-30s");
            voiceAnimHelper.stopAnim();
        } else {
            mTvLong.setText(voiceDuration + "″");
            mRlVoiceRecord.setVisibility(View.VISIBLE);
            mRlSkillVoice.setVisibility(View.GONE);
            mTvLong.setText("" + voiceDuration + "″");
            mTvNoVoice.setText("点击可重新录制");
        }
    }

    /**
     * Sets up the tag list as a flow layout with 12 dp spacing. Item clicks toggle the tapped
     * tag's "Y"/"N" flag unless the detail is missing or locked, then redraw.
     */
    private void initRv() {
        tagAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return skillTags.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a stale position after skillTags has been cleared and refilled.
                if (position >= skillTags.size())
                    return;
                holder.setText(R.id.mTvSelect, skillTags.get(position).getText());
                // The tag's selected state drives its look; only "Y" counts as selected, so any
                // other value, including null, shows as unselected.
                holder.getView(R.id.mTvSelect).setSelected("Y".equals(skillTags.get(position).getSelect()));
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_skill_edit_tag;
            }
        };
        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(mActivity, 12f), DensityUtils.dp2px(mActivity, 12f)));
        mRecycler.setLayoutManager(new FlowLayoutManager());
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= skillTags.size())
                    return;
                if (skillDetail != null && !"C".equals(skillDetail.getTechnician_update_status())) {
                    if ("Y".equals(skillTags.get(position).getSelect())) {
                        skillTags.get(position).setSelect("N");
                    } else {
                        skillTags.get(position).setSelect("Y");
                    }
                    tagAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Applies a freshly loaded skillDetail to the UI. Tags are replaced rather than appended, so
     * reloading does not duplicate them. The voice area shows the record button when there is no
     * voice path and the saved-voice row otherwise. A "C" status turns the save button into a
     * disabled under-review label.
     */
    private void setMessage() {
        if (skillTags == null || skillDetail == null)
            return;
        // Clears in place because tagAdapter reads this same list object.
        skillTags.clear();
        if (skillDetail.getSkill_tags() != null) {
            skillTags.addAll(skillDetail.getSkill_tags());
        }
        tagAdapter.notifyDataSetChanged();

        voicePath = skillDetail.getTechnician_voice_intro();
        // From here on, voicePath and voiceDuration describe the server copy until the user
        // records again.
        voiceDuration = skillDetail.getTechnician_voice_duration();
        mTvLong.setText("" + voiceDuration + "″");
        if (TextUtils.isEmpty(voicePath)) {
            mRlVoiceRecord.setVisibility(View.VISIBLE);
            mTvLong.setVisibility(View.GONE);
            mRlSkillVoice.setVisibility(View.GONE);
            mTvNoVoice.setText("点击录制6-30s");
            mTvTimeLone.setVisibility(View.VISIBLE);
        } else {
            mRlVoiceRecord.setVisibility(View.GONE);
            mTvLong.setVisibility(View.VISIBLE);
            mRlSkillVoice.setVisibility(View.VISIBLE);
            mTvTimeLone.setVisibility(View.GONE);
            mTvNoVoice.setText("点击可重新录制");
        }
        if ("C".equals(skillDetail.getTechnician_update_status())) {
            mTvSave.setText(R.string.under_review);
            mTvSave.setEnabled(false);
            mTvSave.setBackgroundResource(R.drawable.shape_main_t50_max);
        }
        fillIntro();
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public View getRecyclerView() {
        return mRecycler;
    }

    /**
     * Order matters: skillBiz gets its callback before getData; the animator exists before the
     * recorder callbacks use it; the tag adapter exists before setMessage notifies it; and the
     * intro view exists before the detail arrives, so that fillIntro has a field to fill.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setCallback(this);
        if (getArguments() != null) {
            skillId = getArguments().getString("id", "");
        }
        voiceAnimHelper = new RecordWaveAnimator(mActivity, mIvLayer1, mIvLayer2);
        initAudioRecorder();
        initRv();
        initIntroView();
        getData();
    }

    /**
     * Inflates the text-intro block only once, wires its counter watcher, gives it a 16 dp top
     * margin and inserts it as the third child of llRootView. The introView check makes repeated
     * calls no-ops until removeIntroView clears it.
     */
    public void initIntroView() {
        if (introView == null) {
            introView = getLayoutInflater().inflate(R.layout.layout_text_intro, null);
            introEdit = introView.findViewById(R.id.mTvWordIntro);
            wordCountView = introView.findViewById(R.id.mTvRemarkNum);
            introEdit.addTextChangedListener(introTextWatcher);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.topMargin = NetworkUtils.dpToPx(getResources(), 16f);
            introView.setLayoutParams(param);
            if (llRootView != null)
                llRootView.addView(introView, 2);
            fillIntro();
        }
    }

    public void hideKeyboard() {
        if (introEdit != null && mActivity != null) {
            NetworkUtils.hideSoftInput(introEdit, mActivity);
        }
    }

    /**
     * Removes whatever child sits at index 2, which is the intro block as long as nothing else was
     * inserted before it, and clears introView so initIntroView can add it again.
     */
    public void removeIntroView() {
        if (llRootView != null)
            llRootView.removeViewAt(2);
        introView = null;
    }

    /**
     * Every click is ignored until the skill detail has loaded.
     */
    @OnClick({R.id.mIvVoicePlay, R.id.mTvSave, R.id.mRlVoiceRecord, R.id.mTvNoVoice, R.id.mRlSkillVoice})
    public void onViewClicked(View view) {
        if (skillDetail == null)
            return;
        switch (view.getId()) {
            case R.id.mIvVoicePlay:
                // Plays the voice in voicePath, whether a URL or a local file, starting the frame
                // animation and switching to the stop icon; resetVoiceAnim runs when playback
                // completes.
                if (TextUtils.isEmpty(voicePath)) {
                    //没有试听语音
                } else {
                    mIvVoiceAnim.setImageResource(R.drawable.anim_skill_voice_min);
                    AnimationDrawable animationDrawable = (AnimationDrawable) mIvVoiceAnim.getDrawable();
                    animationDrawable.start();
                    mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_stop);
                    AudioPlayer.play(voicePath, mp -> resetVoiceAnim(mp));
                }
                break;
            case R.id.mRlSkillVoice:
            case R.id.mTvNoVoice:
                // Tapping the saved voice or its prompt discards the current voice so the user can
                // re-record: playback is stopped and released, and voicePath is cleared, which
                // also makes save demand a new recording.
                if ("C".equals(skillDetail.getTechnician_update_status())) {
                    return;
                }

                // Recording is refused while this Hawk key is present, with a toast telling the
                // user to leave the room first.
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    ToastUtils.showRes(R.string.exit_room_can_record_voice);
                    return;
                }
                //录制语音
                switchRecordView(false);
                recording = false;
                voiceAnimHelper.stopAnim();
                AudioPlayer.pause();
                LogUtil.releaseTag(this.getClass().getSimpleName());
                AudioPlayer.release();
                mTvNoVoice.setText("点击录制6-30s");
                voicePath = null;
                break;
            case R.id.mRlVoiceRecord:
                if ("C".equals(skillDetail.getTechnician_update_status())) {
                    return;
                }
                if (mActivity == null)
                    return;
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    ToastUtils.showRes(R.string.exit_room_can_record_voice);
                    return;
                }
                // Recording needs both the microphone and storage groups. A denial opens the
                // settings dialog; a grant toggles between starting a new recording and stopping
                // the current one, based on the recording flag.
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onDenied(String permission) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            PermissionManager.getInstance().showSettingsDialog(mActivity, permission);
                        }
                    }

                    @Override
                    public void rationale(boolean isAlwaysDenied) {

                    }

                    @Override
                    public void onGranted() {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            if (recording) {
                                recording = false;
                                audioRecorder.stopRecord();
                                voiceAnimHelper.stopAnim();
                                mTvNoVoice.setText("点击录制6-30s");
                            } else {
                                // Starting clears voicePath so that a recording the finish
                                // callback rejects as too short leaves no voice to save.
                                voicePath = null;
                                recording = true;
                                audioRecorder.startRecord(mActivity);
                                voiceAnimHelper.startAnim();
                                mTvNoVoice.setText("点击结束录制");
                            }
                        }
                    }
                }).requestPermissionGroups(mActivity, com.yanzhenjie.permission.runtime.Permission.Group.MICROPHONE,
                        com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);

                break;
            case R.id.mTvSave:
                // Save checks in order: not locked, a voice exists, the intro is non-empty with at
                // least 10 characters, and 3 to 6 tags are selected; the first failed check shows
                // a toast and stops.
                if ("C".equals(skillDetail.getTechnician_update_status())) {
                    return;
                }
                if (TextUtils.isEmpty(voicePath)) {
                    ToastUtils.showText("请录制语音介绍");
                    return;
                }
                // When the intro view has not been created, the text checks are skipped.
                if (introEdit != null) {
                    if (TextUtils.isEmpty(introEdit.getText().toString())) {
                        ToastUtils.showText("请设置文字介绍");
                        return;
                    } else if (introEdit.getText().length() < 10) {
                        ToastUtils.showText("最少需要10字的文字介绍哦~");
                        return;
                    }
                }
                selectedTags.clear();
                for (HnMySkillDetailModel.DBean.SkillTagsBean b : skillTags) {
                    if ("Y".equals(b.getSelect())) {
                        selectedTags.add(b.getText());
                    }
                }
                if (selectedTags.size() < 3) {
                    ToastUtils.showText("最少选择三个标签~");
                    return;
                }
                if (selectedTags.size() > 6) {
                    ToastUtils.showText("最多选择六个标签~");
                    return;
                }
                // A voice path starting with "http" is the server copy loaded in setMessage, so
                // the stored URL and duration are sent again without uploading.
                if (!TextUtils.isEmpty(voicePath) && voicePath.startsWith("http")) {
                    // the voice intro is already uploaded
                    skillBiz.submitSkillChange(skillId, skillDetail.getTechnician_voice_intro(), skillDetail.getTechnician_voice_duration(), introEdit.getText().toString(),
                            TextUtils.join(",", selectedTags), skillDetail.getTechnician_screenshot());
                } else {
                    if (mActivity != null) {
                        mActivity.showDoing("", null);

                    }
                    // A local recording is uploaded first under a progress dialog; on success the
                    // returned URL and the recorded duration are submitted, and on error the
                    // dialog is closed and the message shown.
                    UploadManager.uploadWithListener(voicePath, 4, new UploadManager.UploadListener() {
                        @Override
                        public void uploadProgress(int progress) {

                        }

                        @Override
                        public void uploadSuccess(String url, Object paramContent, int index) {
                            if (mActivity != null && !mActivity.isFinishing()) {
                                mActivity.done();
                                skillBiz.submitSkillChange(skillId, url, voiceDuration, introEdit.getText().toString(),
                                        TextUtils.join(",", selectedTags), skillDetail.getTechnician_screenshot());
                            }
                        }

                        @Override
                        public void uploadError(int index, String msg) {
                            if (mActivity != null && !mActivity.isFinishing()) {
                                mActivity.done();
                                ToastUtils.showText(msg);
                            }
                        }
                    });
                }

                break;
        }
    }

    @Override
    public void fetchData() {

    }

    /**
     * Detaches the counter watcher and drops it; after that, onStart's null check keeps it from
     * being re-added.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (introEdit != null) {
            introEdit.removeTextChangedListener(introTextWatcher);
            introTextWatcher = null;
        }
    }

    @Override
    public void onRetry() {
        getData();
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
    }

    /**
     * Removing before adding keeps the watcher registered once even when onStart runs again
     * without a matching onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (introEdit != null && introTextWatcher != null) {
            introEdit.removeTextChangedListener(introTextWatcher);
            introEdit.addTextChangedListener(introTextWatcher);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.pause();
    }

    /**
     * Leaving the screen releases the player, cancels any recording in progress and restores the
     * idle voice icons; the watcher is removed here and put back in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        LogUtil.releaseTag(this.getClass().getSimpleName());
        AudioPlayer.release();
        if (introEdit != null) {
            introEdit.removeTextChangedListener(introTextWatcher);
        }
        if (audioRecorder != null)
            audioRecorder.cancelRecord();
        if (mIvVoiceAnim != null)
            mIvVoiceAnim.setImageResource(R.drawable.skill_voice_min_00000);
        if (mIvVoicePlay != null)
            mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_play);
    }

    /**
     * Closes the progress dialog that requesting opened. A failed detail load switches the loading
     * layout's state so the user can retry through onRetry; other failures only show the message.
     */
    @Override
    public void requestFail(String tag, int errCode, String errMsg) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (skillBiz == null)
                return;
            mActivity.done();
            if ("SkillMineSkillDetail".equals(tag)) {
                setLoadViewState(1, mLoadingLayout);
            } else {
                ToastUtils.showText(errMsg);
            }
        }
    }

    @Override
    public void requestSuccess(String tag, String successMsg, Object modelData) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (skillBiz == null)
                return;
            // The null skillBiz check makes callbacks a no-op when the helper was never created.
            mActivity.done();
            if ("SkillMineSkillDetail".equals(tag)) {
                HnMySkillDetailModel skillDetailModel = (HnMySkillDetailModel) modelData;
                // A response without a body is handled like a failed detail load instead of being
                // applied.
                if (skillDetailModel.getD() == null) {
                    setLoadViewState(1, mLoadingLayout);
                } else {
                    skillDetail = skillDetailModel.getD();
                    setLoadViewState(0, mLoadingLayout);
                    setMessage();
                }
            } else if ("SkillMineSkillChange".equals(tag)) {
                // Marks the detail as locked locally at once, so further taps are ignored while
                // the tip shows; dismissing the tip reloads the detail, and setMessage then shows
                // the under-review state.
                skillDetail.setTechnician_update_status("C");
                mActivity.setTipDialog("修改成功,请等待审核", 2, new BaseActivity.OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        getData();
                    }
                });
            }

        }
    }

    /**
     * Called by the business helper when a request starts; the dialog it shows is closed by done
     * in requestSuccess or requestFail.
     */
    @Override
    public void requesting() {
        if (mActivity != null)
            mActivity.showDoing("", null);
    }
}
