/*
 * Bottom sheet for recording a voice signature. It loads prompt words from the server, records
 * through AudioRecorder with a wave animation, lets the user replay or re-record, then uploads the
 * file and saves it to the profile. onCreateDialog binds the views, creates the recorder and
 * animator, attaches debounced click handlers and starts the word request, in that order, because
 * initRecorder and initListener read the views that initView sets. The upload goes through
 * ChatUploader, whose success listener calls HnEditBiz.updateVoiceIntro. The biz result returns to
 * requestSuccess, which shows a tip and, once the tip is dismissed, closes the sheet and calls the
 * RecordSaveListener. The recorder callbacks and click handlers share the recording and playing
 * flags, audioPath and recordDuration.
 */
package com.bellenor.live.ui.userhome.dialog;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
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
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 录制音频对话框，支持录音、播放、重录，并提交到服务器
 */
public class RecordSoundDialog extends DialogFragment implements BaseViewCallback {
    private BaseActivity activity;
    private HnEditBiz editBiz;

    // 回调监听
    private RecordSaveListener callback;

    // 相关UI控件
    private HnLoadingLayout loadingLayout;
    private TextView hintText;
    private TextView timeText;
    private TextView recordHintText;
    private ImageView closeButton;
    private ImageView changeButton;
    private ImageView layer2Image;
    private ImageView layer1Image;
    private ImageView recordButton;
    private TextView againText;
    private HnSkinTextView playButton;
    private TextView submitText;
    private LinearLayout recordSuccessLayout;
    private RelativeLayout playRecordLayout;
    private RelativeLayout textLayout;

    // 录音相关变量
    private AudioRecorder audioRecorder;
    private RecordWaveAnimator recordAnimator;
    /**
     * Set only when a recording longer than six seconds completes. Submit refuses to upload while
     * this is empty.
     */
    private String audioPath;      // 录音文件路径
    /**
     * Milliseconds, as the recorder reports them. The value is divided by 1000 for the server and
     * passed unchanged to the callback.
     */
    private long recordDuration;     // 录音时长
    /**
     * Decides whether the next granted tap on the record button stops a recording or starts one.
     */
    private boolean recording = false;
    private boolean playing = false;
    /**
     * Stays -1 until at least one prompt word has loaded. showNextWord does nothing while it is
     * -1.
     */
    private int wordIndex = -1;
    private List<HnVoiceWordModel.DBean.ListBean> voiceWords = new ArrayList<>();
    private boolean pendingUpload = false;

    public interface RecordSaveListener {
        /**
         * Receives the value reported as contentType by the save request, and the duration in
         * milliseconds as a string.
         */
        void onRecordSaved(String audioPath, String audioDuration);
    }

    public RecordSoundDialog setCallback(RecordSaveListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Created per dialog with this fragment as its callback, so both the word list and the
        // voice update report to requestFail and requestSuccess.
        editBiz = new HnEditBiz(activity);
        editBiz.setListener(this);

        View rootView = View.inflate(activity, R.layout.dialog_record_sound, null);
        initView(rootView);
        // The loading layout starts with this message. requestSuccess or requestFail switches its
        // state once the word request returns.
        loadingLayout.showMessage(ViewUtils.getStringById(R.string.now_no_open));
        // Lets long prompt text scroll inside its TextView.
        hintText.setMovementMethod(ScrollingMovementMethod.getInstance());
        initRecorder();
        initListener();

        // The request is asynchronous, so the sheet is returned and shown before the words arrive.
        editBiz.loadVoiceWord();
        return initDialog(rootView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the sheet leaves the foreground. onStop then releases the player
        // and stops any recording in progress.
        AudioPlayer.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.logTag(getClass().getSimpleName());
        AudioPlayer.release();
        if (audioRecorder != null) {
            audioRecorder.stopRecord();
        }
    }

    @Override
    public void requestFail(String action, int code, String msg) {
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        // Clears the progress indicator that showDoing started before the upload.
        activity.done();
        if ("VoiceWord".equals(action)) {
            // 加载语音词评失败
            loadingLayout.showState(1, loadingLayout);
        } else if ("EditVoice".equals(action)) {
            // 录音上传或者更新失败
            activity.setTipDialog(msg, 3);
        }
    }

    @Override
    public void requestSuccess(String action, String contentType, Object value) {
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        activity.done();
        if ("VoiceWord".equals(action)) {
            HnVoiceWordModel voiceWordModel = (HnVoiceWordModel) value;
            loadingLayout.showState(0, loadingLayout);
            // textLayout is null if the inflated layout has no rlText. The loading state has
            // already been updated at this point.
            if (textLayout == null) {
                return;
            }
            // 语音词评加载成功
            if (voiceWordModel.getD() == null || voiceWordModel.getD().getList() == null) {
                // A null list hides the prompt area. An empty list keeps the area visible but
                // leaves wordIndex and the hint text as they were.
                textLayout.setVisibility(View.GONE);
            } else {
                textLayout.setVisibility(View.VISIBLE);
                voiceWords.clear();
                voiceWords.addAll(voiceWordModel.getD().getList());
                if (voiceWords.size() > 0) {
                    wordIndex = 0;
                    hintText.setText(voiceWords.get(wordIndex).getVoice_word_value());
                }
            }
        } else if ("EditVoice".equals(action)) {
            HnUserInfoEditModel infoModel = (HnUserInfoEditModel) value;
            // 显示更新成功弹窗
            activity.setTipDialog(ViewUtils.getStringById(R.string.save_success), 2, new BaseActivity.OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    dismissAllowingStateLoss();
                    RecordSaveListener cb = callback;
                    if (cb != null) {
                        cb.onRecordSaved(contentType, recordDuration + "");
                    }
                }
            });
        }
    }

    @Override
    public void requesting() { }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes any pending instance, then shows under the fixed tag "signDialog", ignoring
            // the tag argument. Exceptions such as committing after state is saved are printed
            // instead of thrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "signDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化录音器和动画
     */
    private void initRecorder() {
        // Returns early when the views are absent, which leaves audioRecorder and recordAnimator
        // null.
        if (activity == null || layer1Image == null) {
            return;
        }
        recordAnimator = new RecordWaveAnimator(activity, layer1Image, layer2Image);
        audioRecorder = new AudioRecorder();
        audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onProgress(double volume, long duration) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (timeText.getVisibility() != View.VISIBLE) {
                    timeText.setVisibility(View.VISIBLE);
                }
                // Shows whole seconds; for example, 7400 ms displays "7″".
                timeText.setText(String.valueOf((duration / 1000L) + "″"));
                if (recordAnimator != null) {
                    recordAnimator.startAnimation();
                }
                // Recording is capped just over 30 s. The first progress tick past 30000 ms stops
                // the recorder and switches to the replay and submit layout.
                if (duration > 30 * 1000L) {
                    audioRecorder.stopRecord();
                    updateLayout(true);
                    recordHintText.setText("点击开始录制声音签名");
                    timeText.setVisibility(View.INVISIBLE);
                    if (recordAnimator != null) {
                        recordAnimator.stopAnimation();
                    }
                }
            }

            @Override
            public void onComplete(long duration, String path) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (recordAnimator != null) {
                    recordAnimator.stopAnimation();
                }
                // Only recordings longer than 6000 ms are kept. A 6000 ms or 4500 ms recording
                // returns to the record layout with a toast and leaves any earlier audioPath
                // unchanged.
                if (duration > 6 * 1000L) {
                    audioPath = path;
                    recordDuration = duration;
                    updateLayout(true);
                    recording = false;
                    timeText.setVisibility(View.INVISIBLE);
                    recordHintText.setText("点击开始录制声音签名");
                } else {
                    recording = false;
                    updateLayout(false);
                    timeText.setVisibility(View.INVISIBLE);
                    recordHintText.setText("点击开始录制声音签名");
                    ToastUtils.showMessage(ViewUtils.getStringById(R.string.record_user_hint_time));
                }
            }

            @Override
            public void onCancel() { }
        });

        // The listener is registered on ChatUploader itself rather than on one upload, so it
        // receives the result of the upload that onSubmitClick starts.
        ChatUploader.setUploadListener(new ChatUploader.UploadListener() {
            @Override
            public void uploadProgress(int progress) { }

            @Override
            public void uploadSuccess(String imageName, MessageInfo messageInfo, int progress) {
                if (editBiz != null) {
                    // Sends the uploaded file name and the duration in whole seconds to the
                    // profile update; for example, 12500 ms becomes "12". The result comes back as
                    // the "EditVoice" action.
                    editBiz.updateVoiceIntro(imageName, "" + recordDuration / 1000L);
                } else {
                    // Without the biz object, only the progress indicator is cleared.
                    if (activity != null) {
                        activity.done();
                    }
                }
            }

            @Override
            public void uploadError(int code, String errorMsg, MessageInfo messageInfo) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Clears the progress from showDoing and shows the uploader's error message.
                activity.done();
                ToastUtils.showError(errorMsg);
            }
        });
    }

    /**
     * 切换下一个语音词评
     */
    private Unit showNextWord(ImageView view) {
        // Cycles through the loaded words and wraps to the first: with 3 words, index 2 advances
        // to 0. The Unit return type fits the Kotlin debounced-click callback, and null is
        // returned as its value.
        if (-1 == wordIndex) return null;
        wordIndex++;
        if (wordIndex >= voiceWords.size()) {
            wordIndex = 0;
        }
        hintText.setText(voiceWords.get(wordIndex).getVoice_word_value());
        return null;
    }

    /**
     * 录音按钮点击处理
     */
    private Unit onRecordClick(ImageView view) {
        // While Hawk storage holds the ROOM_FLOAT_SERVICE_BEAN key, recording is refused with a
        // message before any permission request.
        if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
            ToastUtils.showMessage(ViewUtils.getStringById(R.string.exit_room_can_change_sound_sign));
            return null;
        }
        if (activity == null) {
            return null;
        }
        // The callback is set on the shared PermissionManager just before the microphone and
        // storage groups are requested, so this request's outcome reaches these handlers.
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (activity == null) {
                    return;
                }
                // Each granted tap toggles the state. A running recording is stopped; otherwise a
                // new one starts, and a hidden timer is reset to 0″ and shown.
                if (recording) {
                    recording = false;
                    audioRecorder.stopRecord();
                    recordAnimator.stopAnimation();
                    recordHintText.setText("点击开始录制声音签名");
                } else {
                    recording = true;
                    audioRecorder.startRecord(activity);
                    recordAnimator.startAnimation();
                    recordHintText.setText("点击结束录制声音签名");
                    if (timeText.getVisibility() != View.VISIBLE) {
                        timeText.setText("0″");
                        timeText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onDenied(String permission) {
                if (activity == null) {
                    return;
                }
                // A denied group opens the settings prompt for that permission.
                PermissionManager.getInstance().showSettingsDialog(activity, permission);
            }

            @Override
            public void rationale(boolean isDenied) { }
        }).requestPermissionGroups(activity,
                com.yanzhenjie.permission.runtime.Permission.Group.MICROPHONE,
                com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
        return null;
    }

    /**
     * 播放/暂停按钮点击处理
     */
    private Unit togglePlayback(HnSkinTextView view) {
        // playing flips on every tap and flips again when playback finishes, so the button's icon
        // matches the state. Stopping also releases the player.
        if (playing) {
            playing = !playing;
            playButton.setTopDrawable(R.drawable.icon_recordsound_success_play);
            AudioPlayer.stop();
            LogUtil.logTag(getClass().getSimpleName());
            AudioPlayer.release();
        } else {
            playing = !playing;
            playButton.setTopDrawable(R.drawable.icon_recordsound_success_stop);
            AudioPlayer.play(audioPath, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playing = !playing;
                    playButton.setTopDrawable(R.drawable.icon_recordsound_success_play);
                }
            });
        }
        return null;
    }

    /**
     * 提交录音按钮点击处理
     */
    private Unit onSubmitClick(TextView view) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // With no kept recording, a tip explains the minimum length. After the tip closes, the
        // recorder and animation are stopped and the layout is switched.
        if (TextUtils.isEmpty(audioPath)) {
            activity.setTipDialog(ViewUtils.getStringById(R.string.record_user_hint_time), 3, new BaseActivity.OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    audioRecorder.stopRecord();
                    recordAnimator.stopAnimation();
                    updateLayout(true);
                    recordHintText.setText("点击开始录制声音签名");
                }
            });
            return null;
        }
        if (pendingUpload) {
            return null;
        }
        // Shows progress that requestFail, requestSuccess or the upload listeners later clear with
        // done().
        activity.showDoing("", null);
        ChatUploader.upload(audioPath, 3, null);
        return null;
    }

    public static RecordSoundDialog newInstance() {
        return new RecordSoundDialog();
    }

    /**
     * true shows the replay, re-record and submit area and hides the record controls; false
     * restores the record controls. If playRecordLayout is null, the views were never bound and
     * nothing changes.
     */
    private void updateLayout(boolean isRecordSuccess) {
        if (playRecordLayout == null) {
            return;
        }
        if (isRecordSuccess) {
            playRecordLayout.setVisibility(View.GONE);
            timeText.setVisibility(View.INVISIBLE);
            recordHintText.setVisibility(View.GONE);
            recordSuccessLayout.setVisibility(View.VISIBLE);
            recordAnimator.stopAnimation();
        } else {
            playRecordLayout.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            recordHintText.setVisibility(View.VISIBLE);
            recordSuccessLayout.setVisibility(View.GONE);
        }
    }

    private Dialog initDialog(View rootView) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(rootView);
        // Touches outside do not dismiss the sheet. The width is set to the screen width, and the
        // height is left to the layout and style.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AndroidViewExtKt.getScreenWidth(activity);
        window.setAttributes(params);
        return dialog;
    }

    private void initListener() {
        if (closeButton != null) {
            // Clicks are debounced for 1000 ms on most buttons and 600 ms for changing the prompt
            // word.
            AndroidViewExtKt.setOnDebouncedClickListener(closeButton, 1000, view -> {
                if (activity == null || activity.isDestroyed()) {
                    return null;
                }
                dismissAllowingStateLoss();
                return null;
            });
        }
        if (changeButton != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(changeButton, 600, this::showNextWord);
        }
        if (recordButton != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(recordButton, 1000, this::onRecordClick);
        }
        if (againText != null) {
            // Re-record returns to the record controls, clears the recording and playing flags,
            // and stops and releases any playback.
            AndroidViewExtKt.setOnDebouncedClickListener(againText, 1000, view -> {
                updateLayout(false);
                recording = false;
                recordAnimator.stopAnimation();
                playing = false;
                timeText.setText("0");
                playButton.setTopDrawable(R.drawable.icon_recordsound_success_play);
                AudioPlayer.stop();
                LogUtil.logTag(getClass().getSimpleName());
                AudioPlayer.release();
                return null;
            });
        }
        if (playButton != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(playButton, 1000, this::togglePlayback);
        }
        if (submitText != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(submitText, 1000, this::onSubmitClick);
        }
    }

    private void initView(View rootView) {
        hintText = rootView.findViewById(R.id.mTvHint);
        // The close button and loading layout ids come from the com.dudubj.gmy R class; the others
        // come from this module's R.
        closeButton = rootView.findViewById(com.dudubj.gmy.R.id.ivClose);
        changeButton = rootView.findViewById(R.id.ivChange);
        loadingLayout = rootView.findViewById(com.dudubj.gmy.R.id.mLoadingLayout);
        timeText = rootView.findViewById(R.id.mTvTimeLone);
        layer2Image = rootView.findViewById(R.id.mIvLayer2);
        layer1Image = rootView.findViewById(R.id.mIvLayer1);
        recordButton = rootView.findViewById(R.id.mIvRecord);
        recordHintText = rootView.findViewById(R.id.tvRecordHint);
        recordSuccessLayout = rootView.findViewById(R.id.llRecordSuccess);
        playRecordLayout = rootView.findViewById(R.id.rlPlayRecord);
        textLayout = rootView.findViewById(R.id.rlText);
        againText = rootView.findViewById(R.id.mTvAgain);
        playButton = rootView.findViewById(R.id.mTvPlay);
        submitText = rootView.findViewById(R.id.mTvSumbit);
    }
}
