/*
 * Screen where the user reads a randomly drawn prompt, optionally picks a topic tag, records a
 * voice clip and publishes it. The activity registers itself as the HnVoiceBiz callback, so
 * request results come back to requestSuccess and requestFail keyed by method name. The content
 * result fills voiceWords, topics and contentBean. onRecordFinish sets recordPath and
 * recordDuration only for clips of at least 6 seconds, and those two fields gate both playback and
 * publishing. Publishing uploads the file through ChatUploader; its success listener calls
 * voiceBiz.publishVoice, and a successful publish closes this screen and opens the success screen.
 */
package com.bellenor.live.ui.community.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.hn.library.view.flowlayout.FlowTagLayout;
import com.hn.library.view.group.HnRelativeLayout;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.ChatUploader;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.util.AudioPlayer;
import com.calnotix.chatui.util.AudioRecorder;
import com.seldarel.model.HnVoiceRecodContentModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnVoiceBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.community.adapter.VoiceTipTopicAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 语音发布页
 */
public class HnVoicePublishActivty extends BaseActivity implements BaseViewCallback {
    /**
     * Created in onCreateNew; both request callbacks ignore results while it is null.
     */
    private HnVoiceBiz voiceBiz;
    /**
     * Pool of prompts not yet shown in the current cycle; showRandomWord removes each one it shows
     * and refills the pool from contentBean once it is empty.
     */
    private List<HnVoiceRecodContentModel.DBean.VoiceWordBean> voiceWords;
    /**
     * Backing list shared with topicAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<HnVoiceRecodContentModel.DBean.TopicBean> topics;
    private VoiceTipTopicAdapter topicAdapter;
    /**
     * Full response payload kept so showRandomWord can refill voiceWords; it is assigned only when
     * the payload carries a prompt list.
     */
    private HnVoiceRecodContentModel.DBean contentBean;

    private String voiceWordId;//语音文案ID
    /**
     * Stays null until a tag is tapped, and is passed to publishVoice as it stands.
     */
    private String topicId;//语音话题ID

    private Random randomGenerator;
    /**
     * Toggled by the record button's permission callback and reset in onRecordFinish; decides
     * whether the next tap starts or stops recording.
     */
    private boolean isRecording;
    /**
     * Flipped on each play or stop tap and again by the playback completion listener; chooses
     * between starting and stopping playback.
     */
    private boolean isPlaying;
    private RecordWaveAnimator recordWaveAnim;
    private AudioRecorder audioRecorder;
    /**
     * Null or empty means there is no usable clip; it is set only by onRecordFinish for clips of 6
     * seconds or more, and cleared on reset.
     */
    private String recordPath;//音频文件导出的地址
    /**
     * Milliseconds as reported by the recorder; publishing sends it divided by 1000.
     */
    private long recordDuration;//语音时长
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvContent)
    public TextView mTvContent;
    @BindView(R.id.mFlowTag)
    public FlowTagLayout mFlowTag;
    @BindView(R.id.mTvReset)
    public TextView mTvReset;
    @BindView(R.id.mTvPublish)
    public TextView mTvPublish;
    @BindView(R.id.mIvLayer2)
    public ImageView mIvLayer2;
    @BindView(R.id.mIvLayer1)
    public ImageView mIvLayer1;
    @BindView(R.id.mIvRecord)
    public ImageView mIvRecord;
    @BindView(R.id.mIvPlay)
    public ImageView mIvPlay;
    @BindView(R.id.mTvCenter)
    public TextView mTvCenter;
    @BindView(R.id.mTvTimeLone)
    public TextView mTvTimeLone;

    /**
     * Resolved through a different package's R class than the other bound views.
     */
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mRlContent)
    public HnRelativeLayout mRlContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_voice_publish;
    }

    @Override
    public void getInitData() {
        // Starts the content request; the prompt and topic lists are applied in requestSuccess.
        voiceBiz.getRecodContent();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Both lists must exist before initAdapter hands topics to the adapter and before any
        // response can fill them.
        voiceWords = new ArrayList<>();
        topics = new ArrayList<>();

        randomGenerator = new Random();
        isRecording = false;
        isPlaying = false;
        setTitle(R.string.mood);
        setShowBack(true);
        voiceBiz = new HnVoiceBiz(this);
        voiceBiz.setCallback(this);

        mLoadingLayout.setEmptyTip(ViewUtils.getStringById(R.string.now_no_open));
        // Status 4 is set before content arrives; any response, success or failure, switches it to
        // status 0.
        mLoadingLayout.setStatus(4, mLoadingLayout);
        // Drives mIvLayer1 and mIvLayer2; it is started and stopped around recording.
        recordWaveAnim = new RecordWaveAnimator(this, mIvLayer1, mIvLayer2);
        audioRecorder = new AudioRecorder();

        initAdapter();
        // Registers the recorder and upload listeners, so it must run after audioRecorder is
        // created.
        initListener();

        // Starts in the record state: record button shown, play hidden, publish and reset
        // invisible.
        updateRecordViews(true);//重置录音界面
        mTvCenter.setText("点击录制");
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String method, int errCode, String msg) {
        // Callbacks that arrive after the screen has begun finishing are ignored.
        if (isFinishing() || voiceBiz == null) {
            return;
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setStatus(0, mLoadingLayout);
        }
        // Ends any progress indicator that showDoing started before publishing.
        done();
        // Both known request names only show the server message; any other name gets just the
        // status reset.
        if ("VoiceRecodContent".equals(method)) {
            ToastUtils.showToast(msg);
        } else if ("VoiceRecodPublish".equals(method)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String method, String msg, Object object) {
        if (isFinishing() || voiceBiz == null) {
            return;
        }
        done();
        if (mLoadingLayout != null) {
            mLoadingLayout.setStatus(0, mLoadingLayout);
        }
        if ("VoiceRecodContent".equals(method)) {
            HnVoiceRecodContentModel m = (HnVoiceRecodContentModel) object;

            // Topics and prompts are applied independently; a missing list leaves the previous one
            // on screen.
            if (m.getD() != null && m.getD().getTopic() != null) {
                topics.clear();
                topics.addAll(m.getD().getTopic());
                topicAdapter.notifyDataSetChanged();
            }
            if (m.getD() != null && m.getD().getVoice_word() != null) {
                // Kept so showRandomWord can refill the pool later; addAll copies the elements, so
                // removals from voiceWords leave this list intact.
                contentBean = m.getD();
                voiceWords.clear();
                voiceWords.addAll(m.getD().getVoice_word());
                // An empty prompt list hides the prompt area instead of drawing one.
                if (voiceWords.size() == 0) {
                    if (mRlContent != null) {
                        mRlContent.setVisibility(View.GONE);
                    }
                } else {
                    if (mRlContent != null) {
                        mRlContent.setVisibility(View.VISIBLE);
                    }
                    showRandomWord();
                }
            }
        } else if ("VoiceRecodPublish".equals(method)) {
            // Publishing succeeded, so this screen closes and the success screen opens.
            finish();
            //跳转至 语音发布成功 界面
            openActivity(HnVoicePublishSuccessActivity.class);
        }

    }

    /**
     * 显示随机语音文案，取完后从完整列表重新填充
     */
    private void showRandomWord() {
        // When the pool is exhausted, it is refilled from the full list, or the prompt area is
        // hidden if there is nothing to refill from.
        if (voiceWords.size() == 0) {
            if (contentBean == null || contentBean.getVoice_word() == null || contentBean.getVoice_word().size() == 0) {
                if (mRlContent != null) {
                    mRlContent.setVisibility(View.GONE);
                }
                return;
            }
            voiceWords.clear();
            voiceWords.addAll(contentBean.getVoice_word());
        }
        if (mRlContent != null) {
            mRlContent.setVisibility(View.VISIBLE);
        }
        // Draws uniformly among the remaining prompts; for example, with 3 left, nextInt(3) gives
        // 0, 1 or 2. Removing the shown prompt means every prompt appears once before the pool
        // refills.
        int i = randomGenerator.nextInt(voiceWords.size());
        voiceWordId = voiceWords.get(i).getVoice_word_id();
        mTvTitle.setText(voiceWords.get(i).getVoice_word_title());
        mTvContent.setText(voiceWords.get(i).getVoice_word_value());

        voiceWords.remove(i);
    }

    /**
     * 更改录制布局
     */
    private void updateRecordViews(boolean isInitView) {
        // true resets to the record state; false shows the playback state after an accepted
        // recording.
        if (isInitView) {
            mIvRecord.setVisibility(View.VISIBLE);
            mIvPlay.setVisibility(View.GONE);
            mTvPublish.setVisibility(View.INVISIBLE);
            mTvReset.setVisibility(View.INVISIBLE);
        } else {
            if (recordWaveAnim != null) {
                recordWaveAnim.stopAnim();//录音状态背景动画
            }
            mIvPlay.setVisibility(View.VISIBLE);
            mIvRecord.setVisibility(View.GONE);
            mTvPublish.setVisibility(View.VISIBLE);
            mTvTimeLone.setVisibility(View.INVISIBLE);
            mTvTimeLone.setText("");//提示时长
            mTvReset.setVisibility(View.VISIBLE);
            mIvPlay.setImageResource(R.drawable.icon_voice_play);//播放文件按钮
        }
    }

    /**
     * 初始化 标签adapter
     */
    private void initAdapter() {
        topicAdapter = new VoiceTipTopicAdapter(this, topics);

        mFlowTag.setAdapter(topicAdapter);

        // The tap handler only records and highlights the topic; nothing is sent until publish.
        mFlowTag.setOnTagClickListener((parent, view, position) -> {
            onTopicSelected(parent, view, position);
        });
    }

    /**
     * 标签选中点击事件
     */
    private void onTopicSelected(FlowTagLayout parent, View view, int position) {
        // Ignores positions past the end of topics.
        if (position >= topics.size()) {
            return;
        }
        // Each new tap overwrites topicId, so at most one topic id is sent.
        topicId = topics.get(position).getTopic_id();
        topicAdapter.setSelectedPosition(position);
    }

    @OnClick({R.id.mTvRefresh, R.id.mTvReset, R.id.mIvRecord, R.id.mTvPublish, R.id.mIvPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvRefresh:
                showRandomWord();
                break;
            // Discards the accepted clip so that play and publish treat it as missing, then
            // returns to the record state.
            case R.id.mTvReset://重新录制
                updateRecordViews(true);
                recordPath = null;
                recordDuration = 0;

                updateRecordViews(true);
                mTvCenter.setText("点击录制");//录制文本
                break;
            case R.id.mIvRecord:
                // Recording is refused with a toast while Hawk holds the ROOM_FLOAT_SERVICE_BEAN
                // key.
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.exit_room_can_record_voice));
                    return;
                }
                //录音操作
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void rationale(boolean required) {

                    }

                    @Override
                    public void onGranted() {
                        if (isFinishing()) {
                            return;
                        }
                        // The second tap stops the recorder; the clip is kept or rejected later in
                        // onRecordFinish, not here.
                        if (isRecording) {
                            isRecording = false;
                            audioRecorder.stopRecord();
                            recordWaveAnim.stopAnim();
                        } else {
                            isRecording = true;
                            audioRecorder.startRecord(HnVoicePublishActivty.this);
                            recordWaveAnim.startAnim();

                            // Resets the controls before a fresh take, then shows the timer.
                            updateRecordViews(true);

                            //update views
                            mTvTimeLone.setVisibility(View.VISIBLE);
                            mTvCenter.setText("点击结束录制");
                        }
                    }

                    @Override
                    public void onDenied(String deniedPermission) {

                        // On denial, the settings dialog opens instead of recording.
                        PermissionManager.getInstance().showSettingsDialog(HnVoicePublishActivty.this, deniedPermission);
                    }
                }).requestPermissionGroups(this, com.yanzhenjie.permission.runtime.Permission.Group.MICROPHONE,
                        com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);



                break;
            case R.id.mIvPlay:
                //判断是否有录音文件
                if (TextUtils.isEmpty(recordPath)) {
                    if (isFinishing()) {
                        return;
                    }
                    //update views
                    audioRecorder.stopRecord();
                    recordWaveAnim.stopAnim();
                    recordPath = null;
                    recordDuration = 0;

                    mTvTimeLone.setText("");
                    updateRecordViews(true);
                    mTvCenter.setText("点击录制");
                    ToastUtils.showToast("您还没有录制声音");
                    return;
                }
                // Starting playback swaps in the stop icon; when the clip ends, the completion
                // listener flips isPlaying back and restores the play icon.
                if (!isPlaying) {
                    isPlaying = !isPlaying;
                    mIvPlay.setImageResource(R.drawable.icon_voice_stop);

                    AudioPlayer.play(recordPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            isPlaying = !isPlaying;
                            mIvPlay.setImageResource(R.drawable.icon_voice_play);
                        }
                    });
                } else {
                    // A manual stop flips the flag, restores the play icon, then stops and
                    // releases the player.
                    isPlaying = !isPlaying;
                    mIvPlay.setImageResource(R.drawable.icon_voice_play);

                    AudioPlayer.stop();
                    LogUtil.logTag(getClass().getSimpleName());
                    AudioPlayer.release();
                }
                break;
            case R.id.mTvPublish:
                //语音发布
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void rationale(boolean required) {

                    }

                    @Override
                    public void onGranted() {
                        if (isFinishing()) {
                            return;
                        }
                        // With no accepted clip, a tip dialog shows the duration hint, and once it
                        // is dismissed the recorder and record controls are reset.
                        if (TextUtils.isEmpty(recordPath)) {
                            setTipDialog(ViewUtils.getStringById(R.string.record_user_voice_hint_time), 3, new OnTipDismissListener() {
                                @Override
                                public void onTipDisMiss() {
                                    //update views
                                    if (isFinishing()) {
                                        return;
                                    }
                                    audioRecorder.stopRecord();
                                    recordWaveAnim.stopAnim();
                                    recordPath = null;
                                    recordDuration = 0;

                                    mTvTimeLone.setText("");
                                    updateRecordViews(true);
                                    mTvCenter.setText("点击录制");
                                }
                            });
                            return;
                        }
                        // The progress stays up until done() runs in uploadError, in the null-biz
                        // branch of uploadSuccess, or in the request callbacks after publishVoice.
                        showDoing("", null);

                        // The upload result arrives in the upload listener set in initListener.
                        ChatUploader.upload(recordPath, 3, null);
                    }

                    @Override
                    public void onDenied(String deniedPermission) {
                        PermissionManager.getInstance().showSettingsDialog(HnVoicePublishActivty.this, deniedPermission);
                    }
                }).requestPermissions(this, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
                break;
        }
    }

    /**
     * 初始化回调接口
     */
    private void initListener() {
        audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onUpdate(double db, long time) {//db 是分贝值，time 是当前语音录制时长
                if (isFinishing()) {
                    return;
                }
                // The timer is made visible on any update that finds it hidden.
                if (mTvTimeLone.getVisibility() != View.VISIBLE) {
                    mTvTimeLone.setVisibility(View.VISIBLE);
                }
                // Shows whole seconds; for example, a time of 12345 ms shows 12″.
                mTvTimeLone.setText((time / 1000) + "″");
                if (recordWaveAnim != null) {
                    recordWaveAnim.startAnim();
                }
                // Hard cap: past 60000 ms (60 s), the recorder is stopped from here without a tap.
                if (time > 60 * 1000) {
                    audioRecorder.stopRecord();
                    if (recordWaveAnim != null) {
                        recordWaveAnim.stopAnim();
                    }
                }
            }

            @Override
            public void onRecordFinish(long time, String filePath) {//录音完成
                if (isFinishing()) {
                    return;
                }
                // A recording that finishes while the screen is not resumed is not kept, so
                // recordPath stays as it was.
                if (!mActivityOnResume) {
                    return;
                }
                if (recordWaveAnim != null) {
                    recordWaveAnim.stopAnim();
                }
                isRecording = false;
                // Minimum length is 6000 ms: for example, 7800 ms is kept and later published as 7
                // seconds, while 5400 ms is discarded with the duration hint.
                if (time >= 6 * 1000) {
                    recordPath = filePath;
                    recordDuration = time;

                    //发布语音，让用户确认
                    updateRecordViews(false);
                    mTvCenter.setText("试听");
                } else {
                    //update views
                    recordPath = null;
                    recordDuration = 0;
                    updateRecordViews(true);

                    mTvTimeLone.setText("");
                    mTvCenter.setText("点击录制");


                    ToastUtils.showToast(ViewUtils.getStringById(R.string.record_user_voice_hint_time));
                }
            }

            @Override
            public void onStopped() {

            }
        });

        ChatUploader.setUploadListener(new ChatUploader.UploadListener() {
            @Override
            public void uploadError(int code, String desc, MessageInfo info) {
                if (isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showError(desc);
            }

            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void uploadSuccess(String path, MessageInfo info, int type) {
                // Sends the uploaded path and whole seconds (recordDuration 7800 sends 7); the
                // result returns under the name VoiceRecodPublish.
                if (voiceBiz != null) {
                    voiceBiz.publishVoice(voiceWordId, topicId, path, recordDuration / 1000);
                } else {
                    done();
                }
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        AudioPlayer.stop();
        // The leave event reuses the suffix generated in the matching onResume, so the two reports
        // pair up.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getLookFriendAlsoSend(), random);
    }

    /**
     * Suffix shared between the enter and leave page reports; it is regenerated on every resume.
     */
    private String random;
    @Override
    public void onResume() {
        super.onResume();
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getLookFriendAlsoSend(), random);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.logTag(getClass().getSimpleName());
        // Releases the player and stops any recording once the screen is no longer visible.
        AudioPlayer.release();
        if (audioRecorder != null) {
            audioRecorder.stopRecord();
        }
    }
}
