/*
 * Lets a user edit one skill's voice introduction, text introduction and tags, then submit the
 * changes. onCreateNew wires the recorder listener, the 40-character intro watcher and the tag
 * adapter, and getInitData asks HnSkillBiz for the skill detail. The result comes back through
 * requestSuccess or requestFail, keyed by a tag string, and setMessage copies the detail into the
 * shared fields skillTags, voicePath and voiceDuration. Clicks do nothing until skillDetail has
 * loaded, and a status of "C" locks the screen. On save, a local recording is uploaded first and
 * the returned result is sent with changeSkillInfo.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.UploadManager;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.RecordWaveAnimator;
import com.hn.library.view.image.HnImageView;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.AudioRecorder;
import com.seldarel.model.HnMySkillDetailModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * The static accessors at the bottom of the class expose private fields to the anonymous
 * listeners, which reach this activity through HnSkillEditVoiceAndIntroActivity.this.
 */
public class HnSkillEditVoiceAndIntroActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mIvLayer1)
    public ImageView mIvLayer1;
    @BindView(R.id.mIvLayer2)
    public ImageView mIvLayer2;
    @BindView(R.id.mTvLong)
    public TextView mTvLong;
    @BindView(R.id.mTvTimeLone)
    public TextView mTvTimeLone;
    @BindView(R.id.mRlVoiceRecord)
    public RelativeLayout mRlVoiceRecord;
    @BindView(R.id.mTvNoVoice)
    public TextView mTvNoVoice;
    @BindView(R.id.mRlSkillVoice)
    public RelativeLayout mRlSkillVoice;
    @BindView(R.id.mIvVoicePlay)
    public HnImageView mIvVoicePlay;
    @BindView(R.id.mIvVoiceAnim)
    public HnImageView mIvVoiceAnim;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mTvWordIntro)
    public EditText mTvWordIntro;
    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum;
    @BindView(R.id.mTvSave)
    public TextView mTvSave;
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    /**
     * Created in onCreateNew with this activity as its view callback, so every request result
     * lands in requestSuccess or requestFail.
     */
    private HnSkillBiz skillBiz;
    /**
     * Read from the "skillId" extra that luncher puts into the intent; it is sent back with every
     * detail request and change request.
     */
    private String skillId;
    //录音相关
    private String voicePath;  // 音频文件地址
    /**
     * Whole seconds as a string, for example "12"; it starts at "0" and is replaced by the loaded
     * detail or by a recording that passes the length check.
     */
    private String voiceDuration = "0";
    /**
     * The single recorder instance; its listener, set in onCreateNew, writes voicePath and
     * voiceDuration when a recording stops.
     */
    private AudioRecorder audioRecorder;
    /**
     * Drives the two layer images while a recording runs; it is started and stopped from the
     * record toggle and from the recorder listener.
     */
    private RecordWaveAnimator layerAnimator;
    //录音是否正在进行中
    private boolean recording = false;
    /**
     * Shows skillTags in a flow layout; item clicks flip each tag's select flag between "Y" and
     * "N" in place.
     */
    private BaseRecyclerAdapter tagAdapter;
    /**
     * Filled from the loaded detail and edited in place by tag clicks; save reads the "Y" flags
     * from this same list.
     */
    private List<HnMySkillDetailModel.DBean.SkillTagsBean> skillTags = new ArrayList<>();
    /**
     * Null until the detail request succeeds; onViewClicked and the tag click listener ignore
     * input while it is null.
     */
    private HnMySkillDetailModel.DBean skillDetail;
    /**
     * Rebuilt from skillTags on each save attempt and joined with commas for the change request.
     */
    private List<String> selectedTags = new ArrayList<>();


    /**
     * Opens this screen; the "skillId" and "skillName" extras are read back in onCreateNew, the
     * name becoming the title.
     */
    public static void luncher(Activity activity, String id, String name) {
        activity.startActivity(new Intent(activity, HnSkillEditVoiceAndIntroActivity.class)
                .putExtra("skillId", id)
                .putExtra("skillName", name));
    }

    /**
     * Copies the loaded detail into the UI and the editable fields, so it must run only after
     * skillDetail is set, as requestSuccess does.
     */
    private void setMessage() {
        // Cleared first so a repeated load replaces the tags instead of appending duplicates; a
        // null tag list leaves the adapter empty.
        skillTags.clear();
        if (skillDetail.getSkill_tags() != null) {
            skillTags.addAll(skillDetail.getSkill_tags());
        }
        tagAdapter.notifyDataSetChanged();

        voicePath = skillDetail.getTechnician_voice_intro();
        voiceDuration = skillDetail.getTechnician_voice_duration();
        mTvWordIntro.setText(skillDetail.getTechnician_intro());
        mTvLong.setText(voiceDuration + "\u2033");
        // An empty voice URL shows the record panel with the 6-30 s prompt; otherwise the existing
        // voice panel is shown with its length mark.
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
        //待审核
        if ("C".equals(skillDetail.getTechnician_update_status())) {
            mTvSave.setText(R.string.under_review);
            mTvSave.setEnabled(false);
            mTvSave.setBackgroundResource(R.drawable.shape_main_t50_max);
        }
    }

    @Override
    public void getInitData() {
        // The reply arrives in requestSuccess or requestFail with the tag "SkillMineSkillDetail".
        skillBiz.requestSkillDetail(skillId);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String tag, int code, String message) {
        // Skips callbacks that arrive after the activity is finishing; done() then closes any
        // progress shown by showDoing.
        if (isFinishing() || skillBiz == null) return;
        done();
        // A failed detail load switches the loading layout to state 1; any other failed request,
        // such as the change request, only shows the server message.
        if ("SkillMineSkillDetail".equals(tag)) {
            setLoadViewState(1, mLoadingLayout);
        } else {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Same finishing guard as requestFail; done() hides the upload or save progress before the
        // result is handled.
        if (isFinishing() || skillBiz == null) return;
        done();

        if ("SkillMineSkillDetail".equals(tag)) {
            HnMySkillDetailModel model = (HnMySkillDetailModel) data;
            // A reply without a D payload is treated like a failed load and shows loading state 1;
            // otherwise state 0 reveals the content and setMessage fills it.
            if (model.getD() == null) {
                setLoadViewState(1, mLoadingLayout);
            } else {
                skillDetail = model.getD();
                setLoadViewState(0, mLoadingLayout);
                setMessage();
            }
        } else if ("SkillMineSkillChange".equals(tag)) {
            // Marks the status "C" locally so that, while the tip dialog is showing, the click
            // handlers already treat the skill as locked; the screen closes when the dialog is
            // dismissed.
            skillDetail.setTechnician_update_status("C");
            setTipDialog("修改成功,请等待审核", 2, new BaseActivity.OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    if (isFinishing()) return;
                    finish();
                }
            });
        }
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Status bar, toolbar and content background all use the main color.
        setColorStatue(R.color.main_color, true);
        setToolbarColor(R.color.main_color);
        setContentLayoutColor(R.color.main_color);
        setTitle(getIntent().getStringExtra("skillName"));
        skillId = getIntent().getStringExtra("skillId");
        // The biz object must exist before getInitData runs, because getInitData uses skillBiz
        // without a null check.
        skillBiz = new HnSkillBiz(this);
        skillBiz.setViewCallback(this);

        setShowBack(true);

        //初始化音频录制器
        layerAnimator = new RecordWaveAnimator(this, mIvLayer1, mIvLayer2);
        audioRecorder = new AudioRecorder();
        audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordUpdate(double db, long time) {
                if (isFinishing()) return;
                if (mTvTimeLone.getVisibility() != View.VISIBLE) {
                    mTvTimeLone.setVisibility(View.VISIBLE);
                }
                mTvTimeLone.setText(time / 1000 + "\u2033");
                if (layerAnimator != null) {
                    layerAnimator.startAnim();
                }
                // Hard cap: past 30000 ms the recording is stopped here and the result view is
                // shown. The mTvNoVoice text is set after setRecordViewState because that method
                // writes the record prompt.
                if (time > 30000) {
                    getAudioRecorder(HnSkillEditVoiceAndIntroActivity.this).stopRecord();
                    //表示录制成功
                    setRecordViewState(true); //显示录制结果
                    mTvNoVoice.setText("点击可重新录制");
                    mTvTimeLone.setVisibility(View.GONE);

                    if (layerAnimator != null) {
                        layerAnimator.stopAnim();
                    }
                }
            }

            @Override
            public void onRecordStop(long time, String voiceFilePath) {
                if (isFinishing()) return;
                if (layerAnimator != null) {
                    layerAnimator.stopAnim();
                }
                if (time > 6 * 1000) {
                    voicePath = voiceFilePath;
                    voiceDuration = time / 1000 + "";
                    //表示录制成功
                    setRecordViewState(true); //显示录制结果
                    // Clearing recording here keeps the next tap on the record panel a start
                    // rather than a stop.
                    recording = false;
                    mTvTimeLone.setVisibility(View.GONE);
                    // Set after setRecordViewState(true), which writes the 6-30 s prompt, so the
                    // re-record text is the one that remains.
                    mTvNoVoice.setText("点击可重新录制");
                } else {
                    recording = false;
                    setRecordViewState(false);
                    mTvTimeLone.setVisibility(View.GONE);
                    mTvNoVoice.setText("点击录制6-30s");
                    ToastUtils.showToast(ViewUtils.getString(R.string.record_user_hint_time));
                }
            }

        });
        // 初始化个人简介
        mTvWordIntro.addTextChangedListener(introWatcher);
        // Reads skillTags directly, so callers change that list and then call
        // notifyDataSetChanged.
        tagAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return skillTags.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a position past the list end; a tag's view is shown selected only
                // when its flag is exactly "Y".
                if (position >= skillTags.size()) return;
                holder.setText(R.id.mTvSelect, skillTags.get(position).getText());
                holder.getView(R.id.mTvSelect).setSelected("Y".equals(skillTags.get(position).getSelect()));
            }

            @Override
            public int getLayoutID(int i) {
                return R.layout.adapter_skill_edit_tag;
            }
        };
        // Spaces the tags 12 dp apart in both directions, converted to pixels for this screen's
        // density.
        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 12), DensityUtils.dp2px(this, 12)));
        mRecycler.setLayoutManager(new FlowLayoutManager());
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Tag toggling is blocked while the detail is missing or the status is "C",
                // matching the locked save button.
                if (i >= skillTags.size()) return;
                if (skillDetail == null || "C".equals(skillDetail.getTechnician_update_status()))
                    return;
                if ("Y".equals(skillTags.get(i).getSelect())) {
                    skillTags.get(i).setSelect("N");
                } else {
                    skillTags.get(i).setSelect("Y");
                }
                getTagAdapter(HnSkillEditVoiceAndIntroActivity.this).notifyDataSetChanged();
            }
        });
    }

    /**
     * Passed to AudioPlayer.play as its completion callback; the MediaPlayer argument is ignored
     * and both voice images return to their idle frames.
     */
    private void resetVoiceImages(MediaPlayer mp) {
        if (mIvVoiceAnim != null) {
            mIvVoiceAnim.setImageResource(R.drawable.skill_voice_min_00000);
        }
        if (mIvVoicePlay != null) {
            mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_play);
        }
    }

    /**
     * Caps the text intro at 40 characters and keeps the mTvRemarkNum counter as "n/40".
     */
    public TextWatcher introWatcher = new TextWatcher() {
        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Holds the latest text so afterTextChanged can measure the full length after each
            // edit.
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor is read before any trimming, so it marks the end of the newly typed or
            // pasted text.
            selectionStart = mTvWordIntro.getSelectionStart();
            selectionEnd = mTvWordIntro.getSelectionEnd();
            // The counter updates only while the text is at most 40 characters, so an over-limit
            // edit leaves the previous count showing until it is trimmed.
            if (lastText.length() <= 40) {
                mTvRemarkNum.setText(lastText.length() + "/40");
            }
            // When an edit pushes the text past 40 characters, the excess characters before the
            // cursor are removed, up to selectionEnd, so a paste that adds several characters is
            // cut back to 40.
            if (lastText.length() > 40) {
                try {
                    // If the cursor is too near the start, the range starts below 0 and delete
                    // throws. The empty catch below swallows this and the text stays over the
                    // limit.
                    int tempSelection = selectionStart - (lastText.length() - 40);
                    s.delete(tempSelection, selectionEnd);
                    // Setting the trimmed text calls this watcher again, but the length is then
                    // 40, so only the counter branch runs.
                    mTvWordIntro.setText(s);
                    mTvWordIntro.setSelection(tempSelection);
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_edit_voice_and_intro;
    }

    /**
     * 更改录音的相关控件特性
     */
    private void setRecordViewState(boolean success) {
        // true shows the finished voice panel with the current duration and resets the live timer
        // to 0″; false shows the record panel. Callers change mTvNoVoice afterwards when they need
        // different text.
        if (success) {
            mRlVoiceRecord.setVisibility(View.GONE);
            mRlSkillVoice.setVisibility(View.VISIBLE);
            mTvLong.setText(voiceDuration + "\u2033");
            mTvTimeLone.setText("0\u2033");
            mTvNoVoice.setText("点击录制6-30s");
            // The success path also stops the wave animation, so each caller that reports a result
            // ends the recording visuals.
            layerAnimator.stopAnim();
        } else {
            mTvLong.setText(voiceDuration + "\u2033");
            mRlVoiceRecord.setVisibility(View.VISIBLE);
            mRlSkillVoice.setVisibility(View.GONE);
            mTvLong.setText(voiceDuration + "\u2033");
            mTvNoVoice.setText("点击可重新录制");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground; onStop then releases the player.
        AudioPlayer.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log(this.getClass().getSimpleName());
        // Releases the player and cancels any recording in progress, then resets both voice images
        // so the screen shows no playing state when it returns.
        AudioPlayer.release();
        if (audioRecorder != null) {
            audioRecorder.cancelRecord();
        }
        if (mIvVoiceAnim != null) {
            mIvVoiceAnim.setImageResource(R.drawable.skill_voice_min_00000);
        }
        if (mIvVoicePlay != null) {
            mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_play);
        }
    }


    @Override
    public void onDestroy() {
        // Detaches the intro watcher before teardown so it no longer receives text callbacks from
        // mTvWordIntro.
        mTvWordIntro.removeTextChangedListener(introWatcher);
        super.onDestroy();
    }

    @OnClick({R.id.mIvVoicePlay, R.id.mTvNoVoice, R.id.mRlVoiceRecord, R.id.mRlSkillVoice, R.id.mTvSave})
    public void onViewClicked(View view) {
        // Every click is ignored until the detail has loaded, because each branch below reads
        // skillDetail.
        if (skillDetail == null) return;
        switch (view.getId()) {
            case R.id.mIvVoicePlay:
                // Playback starts only when there is a voice path, which can be the loaded URL or
                // a local recording; the frame animation runs until resetVoiceImages sets the idle
                // frame.
                if (!TextUtils.isEmpty(voicePath)) {
                    mIvVoiceAnim.setImageResource(R.drawable.anim_skill_voice_min);
                    AnimationDrawable animationDrawable = (AnimationDrawable) mIvVoiceAnim.getDrawable();
                    animationDrawable.start();

                    mIvVoicePlay.setImageResource(R.drawable.icon_manito_voice_stop);
                    AudioPlayer.play(voicePath, this::resetVoiceImages);
                }
                break;
            case R.id.mRlSkillVoice:
            // Discards the current voice: it returns to the record panel, stops the animation and
            // the player, and clears voicePath, so save asks for a new recording.
            case R.id.mTvNoVoice://录音
                if ("C".equals(skillDetail.getTechnician_update_status())) return;
                //是否在房间内
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    ToastUtils.showToastRes(R.string.exit_room_can_record_voice);
                    break;
                }

                setRecordViewState(false); //录制中时显示录制的状态
                recording = false;
                layerAnimator.stopAnim();
                AudioPlayer.pause();
                //停止语音播放
                LogUtil.log(this.getClass().getSimpleName());
                AudioPlayer.release();
                mTvNoVoice.setText("点击录制6-30s");
                voicePath = null;
                break;
            case R.id.mRlVoiceRecord://录音
                if ("C".equals(skillDetail.getTechnician_update_status())) return;
                //是否在房间内
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    ToastUtils.showToastRes(R.string.exit_room_can_record_voice);
                    break;
                }
                // Microphone and storage groups are requested on every tap, and onGranted runs the
                // toggle; a denial opens the settings dialog with the denied permission text.
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The recording flag makes this one panel a start/stop toggle. The
                        // recorded file path and its duration are stored by the onRecordStop
                        // listener, not here.
                        if (recording) { //表示已经在录音了就停止录音
                            recording = false;
                            getAudioRecorder(HnSkillEditVoiceAndIntroActivity.this).stopRecord();
                            getLayerAnimator(HnSkillEditVoiceAndIntroActivity.this).stopAnim();
                            mTvNoVoice.setText("点击录制6-30s");
                        } else { //开始录音
                            // Clears the old path at start, so a recording that is cut off or too
                            // short leaves no voice to save.
                            voicePath = null;
                            recording = true;
                            getAudioRecorder(HnSkillEditVoiceAndIntroActivity.this).startRecord(HnSkillEditVoiceAndIntroActivity.this);
                            getLayerAnimator(HnSkillEditVoiceAndIntroActivity.this).startAnim();
                            mTvNoVoice.setText("点击结束录制");
                        }
                    }

                    @Override
                    public void onDenied(String s) {
                        PermissionManager.getInstance().showSettingsDialog(HnSkillEditVoiceAndIntroActivity.this, s);

                    }

                    @Override
                    public void rationale(boolean b) {
                    }
                }).requestPermissionGroups(this, Permission.Group.MICROPHONE, Permission.Group.STORAGE);
                break;
            case R.id.mTvSave://保存
                // Checks run in order (voice, non-empty text, at least 10 characters, 3 to 6
                // selected tags), and the first failure shows a toast and stops the save.
                if ("C".equals(skillDetail.getTechnician_update_status())) return;
                if (TextUtils.isEmpty(voicePath)) {
                    ToastUtils.showToast("请录制语音介绍");
                    break;
                }
                if (TextUtils.isEmpty(mTvWordIntro.getText().toString())) {
                    ToastUtils.showToast("请设置文字介绍");
                    break;
                }
                if (mTvWordIntro.getText().length() < 10) {
                    ToastUtils.showToast("最少需要10字的文字介绍哦~");
                    break;
                }
                selectedTags.clear();
                for (HnMySkillDetailModel.DBean.SkillTagsBean tag : skillTags) {
                    if ("Y".equals(tag.getSelect())) {
                        selectedTags.add(tag.getText());
                    }
                }
                // The tag count must be 3 to 6 inclusive; for example, 2 or 7 selected tags are
                // rejected.
                if (selectedTags.size() < 3) {
                    ToastUtils.showToast("最少选择三个标签~");
                    break;
                }
                if (selectedTags.size() > 6) {
                    ToastUtils.showToast("最多选择六个标签~");
                    break;
                }

                //本地录音需先上传声音文件
                if (!TextUtils.isEmpty(voicePath) && !voicePath.startsWith("http")) {
                    showDoing("", null);
                    // The upload type 4 is passed as-is; progress stays visible until uploadError
                    // or uploadSuccess calls done().
                    UploadManager.uploadWithListener(voicePath, 4, new UploadManager.UploadListener() {
                        @Override
                        public void uploadProgress(int progress) {
                        }

                        @Override
                        public void uploadError(int code, String msg) {
                            if (isFinishing()) return;
                            done();
                            ToastUtils.showToast(msg);
                        }

                        @Override
                        public void uploadSuccess(String result, Object tag, int index) {
                            // The change request is sent only after a successful upload, and its
                            // result is handled in requestSuccess under the tag
                            // "SkillMineSkillChange".
                            if (isFinishing()) return;
                            done();
                            getSkillBiz(HnSkillEditVoiceAndIntroActivity.this).changeSkillInfo(
                                    getSkillId(HnSkillEditVoiceAndIntroActivity.this), result, getVoiceDuration(HnSkillEditVoiceAndIntroActivity.this),
                                    mTvWordIntro.getText().toString(), TextUtils.join(",", getSelectedTags(HnSkillEditVoiceAndIntroActivity.this)),
                                    getSkillDetail(HnSkillEditVoiceAndIntroActivity.this).getTechnician_screenshot());
                        }
                    });
                } else {
                    // For a voice that starts with "http", the voice URL and duration are taken
                    // from skillDetail rather than from voicePath and voiceDuration, together with
                    // the current intro text and the joined tags.
                    skillBiz.changeSkillInfo(skillId, skillDetail.getTechnician_voice_intro(),
                            skillDetail.getTechnician_voice_duration(),
                            mTvWordIntro.getText().toString(), TextUtils.join(",", selectedTags), skillDetail.getTechnician_screenshot());
                }
                break;
        }
    }


    /**
     * Returns the instance's wave animator; the permission callback uses it to start and stop the
     * animation.
     */
    public static RecordWaveAnimator getLayerAnimator(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.layerAnimator;
    }

    /**
     * Returns the single recorder that the update and permission callbacks stop or start.
     */
    public static AudioRecorder getAudioRecorder(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.audioRecorder;
    }

    /**
     * Returns the same list that save rebuilds, so the upload callback joins the tags chosen in
     * that save attempt.
     */
    public static List getSelectedTags(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.selectedTags;
    }

    public static HnSkillBiz getSkillBiz(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.skillBiz;
    }

    /**
     * Delegates to setRecordViewState, with the same true/false meaning.
     */
    public static void updateRecordViewState(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity, boolean x) {
        hnSkillEditVoiceAndIntroActivity.setRecordViewState(x);

    }

    /**
     * Writes voicePath on the given instance and returns the value written.
     */
    public static String setVoicePath(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity, String x) {
        hnSkillEditVoiceAndIntroActivity.voicePath = x;
        return x;
    }

    public static String getVoiceDuration(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.voiceDuration;
    }

    /**
     * Writes the duration string on the given instance and returns it, with the same whole-seconds
     * format as voiceDuration.
     */
    public static String setVoiceDuration(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity, String x) {
        hnSkillEditVoiceAndIntroActivity.voiceDuration = x;
        return x;
    }

    public static boolean isRecording(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.recording;
    }

    /**
     * Writes the recording flag that decides whether the next record tap starts or stops a
     * recording, and returns the value written.
     */
    public static boolean setRecording(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity, boolean x) {
        hnSkillEditVoiceAndIntroActivity.recording = x;
        return x;
    }

    public static List getSkillTags(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.skillTags;
    }

    /**
     * Returns the loaded detail, which is null before the detail request succeeds; the upload
     * callback reads its screenshot value from here.
     */
    public static HnMySkillDetailModel.DBean getSkillDetail(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.skillDetail;
    }

    public static BaseRecyclerAdapter getTagAdapter(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.tagAdapter;
    }

    public static String getSkillId(HnSkillEditVoiceAndIntroActivity hnSkillEditVoiceAndIntroActivity) {
        return hnSkillEditVoiceAndIntroActivity.skillId;
    }
}
