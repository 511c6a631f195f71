/*
 * Records a short voice clip, lets the user replay it, and saves it in one of two ways: it hands
 * the local file back to the caller, or it uploads the file and stores the remote address on the
 * user profile. In onCreateNew an AudioRecorder is wired up, and its callbacks drive the timer,
 * the wave animation and the switch between the record and result panels. getInitData asks
 * HnEditBiz for prompt words, which requestSuccess shows in the hint row. The recording and
 * playing flags, audioPath and recordDuration are shared by the click handler and the callbacks. A
 * save runs in this order: ChatUploader upload, uploadSuccess, updateVoiceIntro, requestSuccess,
 * then the result is set and the screen finishes.
 */
package com.bellenor.live.ui.user.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.RecordWaveAnimator;
import com.hn.library.view.edit.HnSkinTextView;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.ChatUploader;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.AudioRecorder;
import com.seldarel.model.HnUserInfoEditModel;
import com.seldarel.model.HnVoiceWordModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * 录制声音
 */
public class HnRecordSoundActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mTvHint)
    public
    TextView mTvHint;
    @BindView(R.id.mTvTimeLone)
    public
    TextView mTvTimeLone;
    @BindView(R.id.mTvPlay)
    public HnSkinTextView mTvPlay;
    @BindView(R.id.mIvLayer2)
    public ImageView mIvLayer2;
    @BindView(R.id.mIvLayer1)
    public ImageView mIvLayer1;
    @BindView(R.id.mRlRecord)
    public RelativeLayout mRlRecord;
    @BindView(R.id.mRlRecordSuccess)
    public RelativeLayout mRlRecordSuccess;
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mLlHint)
    public LinearLayout mLlHint;
    @BindView(R.id.mTvBottom)
    public TextView mTvBottom;
    private AudioRecorder audioRecorder;
    /**
     * These toggles decide whether the next click on the record or play button starts its action
     * or stops it.
     */
    private boolean recording = false, playing = false;
    /**
     * Position in voiceWords of the prompt shown; it stays -1 until a non-empty word list arrives,
     * and while it is -1 the change button does nothing.
     */
    private int selectedWordIndex = -1;


    private List<HnVoiceWordModel.DBean.ListBean> voiceWords = new ArrayList<>();
    private HnEditBiz editBiz;


    /**
     * Local file and length in milliseconds of the last accepted clip; only onRecordFinished sets
     * them, and only for clips longer than six seconds.
     */
    private String audioPath;
    private long recordDuration;
    /**
     * Read from the "isSkill" extra; when true, submit returns the local file instead of uploading
     * it.
     */
    private boolean fromSkill = false;

    private RecordWaveAnimator waveAnimator;

    /**
     * Result code for the skill path; the upload path passes the literal 273, which has the same
     * value.
     */
    public static final int REQUEST_CODE = 0x111;


    @Override
    public int getContentViewId() {
        return R.layout.activity_record_sound;
    }

    @Override
    public void getInitData() {
        // editBiz is created in onCreateNew, so this relies on getInitData running after it; the
        // reply comes back through requestSuccess or requestFail tagged voiceWordTag.
        editBiz.loadVoiceWord();
    }

    /**
     * True shows the result panel and stops the wave animation; false shows the record panel and
     * leaves the animation as it is.
     */
    private void updateRecordView(boolean status) {
        if (status) {
            mRlRecord.setVisibility(View.GONE);
            mRlRecordSuccess.setVisibility(View.VISIBLE);
            waveAnimator.stop();
        } else {
            mRlRecord.setVisibility(View.VISIBLE);
            mRlRecordSuccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.record_sound);
        fromSkill = getIntent().getBooleanExtra("isSkill", false);
        editBiz = new HnEditBiz(this);
        editBiz.setListener(this);
        mLoadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_open));
        waveAnimator = new RecordWaveAnimator(this, mIvLayer1, mIvLayer2);

        audioRecorder = new AudioRecorder();
        audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onStatusUpdate(double db, long time) {
                // Callbacks can arrive after the activity has started finishing, when updating
                // views is pointless, so they return early.
                if (isFinishing()) {
                    return;
                }
                if (mTvTimeLone.getVisibility() != View.VISIBLE) {
                    mTvTimeLone.setVisibility(View.VISIBLE);
                }
                // Time arrives in milliseconds and is shown in whole seconds, so 12,800 ms reads
                // as 12″.
                mTvTimeLone.setText((time / 1000) + "″");
                if (null != waveAnimator) {
                    waveAnimator.start();
                }

                // Caps a clip at thirty seconds: an update with time 30,001 ms stops the recorder,
                // resets the bottom text and shows the result panel.
                if (time > 1000 * 30) {
                    audioRecorder.stopRecording();
                    updateRecordView(true);
                    mTvBottom.setText("点击开始录制声音签名");
                    mTvTimeLone.setVisibility(View.GONE);
                    if (null != waveAnimator) {
                        waveAnimator.stop();
                    }
                }
            }

            @Override
            public void onRecordFinished(long time, String filePath) {
                if (isFinishing()) {
                    return;
                }

                if (null != waveAnimator) {
                    waveAnimator.stop();
                }
                // Only clips longer than six seconds are kept. A 6,000 ms clip is rejected with a
                // toast and the record panel stays, while a 6,001 ms clip stores its path and
                // length and shows the result panel.
                if (time > 1000 * 6) {
                    audioPath = filePath;
                    recordDuration = time;
                    updateRecordView(true);
                    recording = false;
                    mTvTimeLone.setVisibility(View.GONE);
                    mTvBottom.setText("点击开始录制声音签名");
                } else {
                    recording = false;
                    updateRecordView(false);
                    mTvTimeLone.setVisibility(View.GONE);
                    mTvBottom.setText("点击开始录制声音签名");
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.record_user_hint_time));
                }
            }

            @Override
            public void onRecordStart() {

            }
        });

        // The upload listener is registered through a static call on ChatUploader and fires once
        // the submit click starts an upload.
        ChatUploader.setUploadListener(new ChatUploader.UploadListener() {
            @Override
            public void uploadProgress(int percent) {

            }

            @Override
            public void uploadError(int errorCode, String errorMessage, MessageInfo info) {
                if (isFinishing()) {
                    return;
                }
                // done() dismisses the progress that showDoing put up in the submit branch.
                done();
                ToastUtils.showMessage(errorMessage);

            }

            @Override
            public void uploadSuccess(String remoteUrl, MessageInfo info, int type) {
                if (null != editBiz) {
                    // Sends the clip length in whole seconds as text, so 12,345 ms becomes "12";
                    // the progress stays up until requestSuccess or requestFail calls done().
                    editBiz.updateVoiceIntro(remoteUrl, recordDuration / 1000 + "");
                } else {
                    done();
                }
            }
        });
    }

    @Override
    public void requestFail(String requestCode, int code, String message) {
        // Replies are told apart by request tag: voiceWordTag marks the prompt list and voiceTag
        // marks the profile save.
        if (isFinishing() || null == editBiz) {
            return;
        }
        done();
        if (editBiz.voiceWordTag.equals(requestCode)) {
            // A failed word load puts the loading layout into state 1, while a failed save shows
            // the server message in a type 3 tip dialog.
            mLoadingLayout.setLoadViewState(1, mLoadingLayout);
        } else if (editBiz.voiceTag.equals(requestCode)) {
            setTipDialog(message, 3);
        }

    }

    @Override
    public void requestSuccess(String requestCode, String message, Object entityModel) {
        if (isFinishing() || null == editBiz) {
            return;
        }
        done();
        if (editBiz.voiceWordTag.equals(requestCode)) {
            HnVoiceWordModel model = (HnVoiceWordModel) entityModel;
            mLoadingLayout.setLoadViewState(0, mLoadingLayout);
            // A reply with no data or no list hides the hint row and leaves voiceWords and
            // selectedWordIndex as they were.
            if (null == model.getD() || null == model.getD().getList()) {
                mLlHint.setVisibility(View.GONE);
                return;
            }
            mLlHint.setVisibility(View.VISIBLE);
            voiceWords.clear();
            voiceWords.addAll(model.getD().getList());

            // An empty list still shows the hint row but keeps selectedWordIndex as it was, which
            // is -1 on first load, so the change button does nothing.
            if (voiceWords.size() > 0) {
                selectedWordIndex = 0;
                mTvHint.setText(voiceWords.get(0).getVoice_word_value());
            }
        } else if (editBiz.voiceTag.equals(requestCode)) {
            HnUserInfoEditModel userInfoEditModel = (HnUserInfoEditModel) entityModel;


            // After the success dialog, returns the server's stored voice address and duration
            // with result code 273, then closes the screen.
            setTipDialog(ViewUtils.getStringById(R.string.save_success), 2, () -> {
                setResult(273, new Intent()
                        .putExtra("path", userInfoEditModel.getD().getUser_voice_intro())
                        .putExtra("time", userInfoEditModel.getD().getUser_voice_intro_duration()));
                finish();
            });
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground; onStop then releases the player
        // and stops any running recording.
        AudioPlayer.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        if (null != audioRecorder) {
            audioRecorder.stopRecording();
        }
    }

    @OnClick({R.id.mTvPlay, R.id.mTvAgain, R.id.mIvRecord, R.id.mTvSumbit, R.id.mTvChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvChange:
                // -1 means no prompt list was loaded, so there is nothing to cycle through.
                if (-1 == selectedWordIndex) {
                    return;
                }
                // Steps to the next prompt and wraps around: with three words, index 2 moves to 3
                // and is reset to 0.
                selectedWordIndex++;
                if (selectedWordIndex >= voiceWords.size()) {
                    selectedWordIndex = 0;
                }
                mTvHint.setText(voiceWords.get(selectedWordIndex).getVoice_word_value());
                break;
            case R.id.mTvPlay:
                // The flag flips before the player call; the completion listener flips it back and
                // restores the play icon when the clip ends by itself.
                if (playing) {
                    playing = !playing;
                    mTvPlay.setTopDrawable(R.drawable.icon_recordsound_success_play);
                    AudioPlayer.stop();
                    LogUtil.log(getClass().getSimpleName());
                    AudioPlayer.release();
                } else {
                    playing = !playing;
                    mTvPlay.setTopDrawable(R.drawable.icon_recordsound_success_stop);
                    AudioPlayer.play(audioPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playing = !playing;
                            mTvPlay.setTopDrawable(R.drawable.icon_recordsound_success_play);
                        }
                    });
                }
                break;
            case R.id.mTvAgain:
                // Returns to the record panel and stops playback but keeps audioPath and
                // recordDuration, so submit still uses the previous clip until a new one is
                // accepted.
                updateRecordView(false);
                recording = false;
                waveAnimator.stop();
                playing = false;
                mTvPlay.setTopDrawable(R.drawable.icon_recordsound_success_play);
                AudioPlayer.stop();
                LogUtil.log(getClass().getSimpleName());
                AudioPlayer.release();
                break;
            case R.id.mIvRecord:
                // While the Hawk store holds the ROOM_FLOAT_SERVICE_BEAN entry, recording is
                // refused with a toast.
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.exit_room_can_change_sound_sign));
                    return;
                }

                // Recording starts or stops only in onGranted, after the microphone and storage
                // permission groups are granted; a permanent denial opens the settings dialog
                // instead.
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (recording) {
                            recording = false;
                            audioRecorder.stopRecording();
                            waveAnimator.stop();
                            mTvBottom.setText("点击开始录制声音签名");
                        } else {
                            recording = true;
                            audioRecorder.startRecording(HnRecordSoundActivity.this);
                            waveAnimator.start();
                            mTvBottom.setText("点击结束录制声音签名");
                        }
                    }

                    @Override
                    public void onDenied(String permanentlyDeniedPermission) {
                        PermissionManager.getInstance().showSettingsDialog(HnRecordSoundActivity.this, permanentlyDeniedPermission);
                    }

                    @Override
                    public void rationale(boolean alwaysDeny) {

                    }


                }).requestPermissionGroups(HnRecordSoundActivity.this, Permission.Group.MICROPHONE, Permission.Group.STORAGE);
                break;
            case R.id.mTvSumbit:
                // Without an accepted clip, a tip dialog is shown; when it is dismissed, the
                // recorder and animation are stopped and the result panel is shown.
                if (TextUtils.isEmpty(audioPath)) {
                    setTipDialog(ViewUtils.getStringById(R.string.record_user_hint_time), 3, new OnTipDismissListener() {
                        @Override
                        public void onTipDisMiss() {
                            audioRecorder.stopRecording();
                            waveAnimator.stop();
                            updateRecordView(true);
                            mTvBottom.setText("点击开始录制声音签名");
                        }
                    });
                } else {
                    // The skill path returns the local path and the length in whole seconds
                    // without uploading or touching the profile.
                    if (fromSkill) {
                        setResult(REQUEST_CODE, new Intent()
                                .putExtra("path", audioPath)
                                .putExtra("time", recordDuration / 1000 + ""));
                        finish();
                        return;
                    }
                    showDoing("", null);
                    // Uploads with type 3 and no message info; the outcome comes back through the
                    // upload listener set in onCreateNew.
                    ChatUploader.upload(audioPath, 3, null);
                }
                break;
        }
    }


}
