/*
 * Records, replays and uploads a voice signature in a full-width bottom sheet. A debounced tap on
 * the record button asks for microphone and storage permission, then toggles an AudioRecorder. The
 * recorder's callbacks drive the elapsed-time label, the wave animation and the switch to the
 * result layout. A take must be longer than 6 seconds, and recording stops after 30. From the
 * result layout the user can replay through the static AudioPlayer, start over, or submit, which
 * uploads the file through ChatUploader. After a successful upload a save tip appears; when it
 * closes, the dialog dismisses itself and passes the URL and whole seconds to VoiceSubmitListener.
 * The recording and playing flags carry state between the click handlers.
 */
package com.bellenor.live.ui.setting.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

import kotlin.Unit;

public class VoiceSignDialog extends DialogFragment implements BaseViewCallback {

    private BaseActivity activity;
    private HnEditBiz editBiz;

    private ImageView closeView;
    private HnLoadingLayout loadingLayout;
    private TextView timeText;
    private ImageView layer2View;
    private ImageView layer1View;
    private ImageView recordView;
    private TextView recordHint;
    private LinearLayout successLayout;
    private RelativeLayout playRecordLayout;
    private TextView againView;
    private HnSkinTextView playView;
    private TextView submitView;

    /**
     * Animates the two layer images while recording; several handlers stop it when the layout
     * changes.
     */
    private RecordWaveAnimator waveView;

    private AudioRecorder recorder;

    /**
     * Set by the record button and by the finish callback; it decides whether the next record tap
     * starts or stops recording.
     */
    private boolean recording = false;
    private boolean playing = false;
    private boolean uploading = false;

    /**
     * Set only when a take over 6 seconds finishes; onSubmitClick refuses to upload while it is
     * empty.
     */
    private String audioPath;
    /**
     * Length of the accepted take in milliseconds, as reported by the recorder.
     */
    private long duration;
    /**
     * Whole seconds sent to the listener, derived from duration when the upload succeeds.
     */
    private long recordSeconds = 0;
    private VoiceSubmitListener listener;

    /**
     * Unlike the other greeting dialogs, each call returns a new object with no shared static
     * instance.
     */
    public static VoiceSignDialog newInstance() {
        return new VoiceSignDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editBiz = new HnEditBiz(activity);
        editBiz.setListener(this);
        @SuppressLint("InflateParams") View view = View.inflate(activity, R.layout.dialog_edit_say_hello_sound, null);
        // initView must run first because loadingLayout, initRecorder and initListener all read
        // the fields it fills.
        initView(view);
        loadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_open));
        initRecorder();
        initListener();
        return initDialog(view);
    }

    private void initRecorder() {
        // Without an activity or the first wave layer, no recorder, wave animator or upload
        // listener is set up.
        if (activity == null || layer1View == null) {
            return;
        }
        waveView = new RecordWaveAnimator(activity, layer1View, layer2View);
        recorder = new AudioRecorder();
        recorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onRecording(double db, long time) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (timeText.getVisibility() != View.VISIBLE) {
                    timeText.setVisibility(View.VISIBLE);
                }
                // Time arrives in milliseconds and is shown in whole seconds, for example 12500
                // gives "12″".
                timeText.setText((time / 1000) + "″");
                if (waveView != null) {
                    waveView.start();
                }
                // Recording is capped at 30 seconds
                if (time > 30 * 1000) {
                    // Past 30000 ms the recorder is stopped and the result layout is shown
                    // straight away.
                    recorder.stopRecord();
                    updateRecordLayout(true);
                    recordHint.setText("\u70b9\u51fb\u5f00\u59cb\u5f55\u5236\u58f0\u97f3\u7b7e\u540d");
                    timeText.setVisibility(View.INVISIBLE);
                    if (waveView != null) {
                        waveView.stop();
                    }
                }
            }

            @Override
            public void onRecordFinished(long recordTime, String filePath) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (waveView != null) {
                    waveView.stop();
                }
                // Recordings of 6 seconds or less are rejected
                if (recordTime > 6 * 1000) {
                    // For example, 6000 ms falls to the rejection branch and 6001 ms is kept,
                    // storing the file path and length.
                    audioPath = filePath;
                    duration = recordTime;
                    updateRecordLayout(true);
                    recording = false;
                    timeText.setVisibility(View.INVISIBLE);
                    recordHint.setText("\u70b9\u51fb\u5f00\u59cb\u5f55\u5236\u58f0\u97f3\u7b7e\u540d");
                } else {
                    recording = false;
                    // A rejected take goes back to the record layout and leaves audioPath as it
                    // was.
                    updateRecordLayout(false);
                    timeText.setVisibility(View.INVISIBLE);
                    recordHint.setText("\u70b9\u51fb\u5f00\u59cb\u5f55\u5236\u58f0\u97f3\u7b7e\u540d");
                    ToastUtils.showHint(ViewUtils.getStringById(R.string.record_user_hint_time));
                }
            }

            @Override
            public void onRecordStart() {

            }
        });
        // Upload results for this dialog come through this listener, which is registered with
        // ChatUploader once the recorder is built.
        ChatUploader.setUploadListener(new ChatUploader.UploadListener() {
            @Override
            public void uploadError(int code, String msg, MessageInfo info) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Ends the busy state that onSubmitClick started with showDoing, then shows the
                // error message.
                activity.done();
                ToastUtils.showMessage(msg);
            }

            @Override
            public void uploadSuccess(String url, MessageInfo info, int resizeWidth) {
                if (editBiz != null) {
                    // Integer division truncates, so 7800 ms becomes 7 seconds.
                    recordSeconds = duration / 1000;
                    activity.setTipDialog(ViewUtils.getStringById(R.string.save_success), 2, new BaseActivity.OnTipDismissListener() {
                        @Override
                        public void onTipDisMiss() {
                            if (activity == null || activity.isDestroyed()) {
                                return;
                            }
                            // The dialog closes and the listener is called only after the save tip
                            // closes, and only if the activity is still alive.
                            dismissAllowingStateLoss();
                            if (listener != null) {
                                listener.onSubmit(url, recordSeconds);
                            }
                        }
                    });
                } else {
                    if (activity != null) {
                        // With no HnEditBiz, the busy state is ended without a tip or a callback.
                        activity.done();
                    }
                }
            }

            @Override
            public void uploadProgress(int progress) {

            }
        });
    }

    private Unit onRecordClick(ImageView recordView) {
        // While the "ROOM_FLOAT_SERVICE_BEAN" key is stored in Hawk, recording is blocked and only
        // a hint is shown.
        if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
            ToastUtils.showHint(ViewUtils.getStringById(R.string.exit_room_can_change_sound_sign));
            return null;
        }
        if (activity == null) {
            return null;
        }
        // The callback is set on the shared PermissionManager before requesting, so recording
        // starts or stops only after both the microphone and storage groups are granted.
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (activity == null) {
                    return;
                }
                // A tap while recording stops the recorder and the wave; a tap while idle starts
                // both and switches the hint.
                if (recording) {
                    recording = false;
                    recorder.stopRecord();
                    waveView.stop();
                    recordHint.setText("\u70b9\u51fb\u5f00\u59cb\u5f55\u5236\u58f0\u97f3\u7b7e\u540d");
                } else {
                    recording = true;
                    recorder.startRecord(activity);
                    waveView.start();
                    recordHint.setText("\u70b9\u51fb\u7ed3\u675f\u5f55\u5236\u58f0\u97f3\u7b7e\u540d");
                    // The label is reset to "0″" only when it is hidden, so it does not flicker if
                    // it is already showing.
                    if (timeText.getVisibility() != View.VISIBLE) {
                        timeText.setText("0″");
                        timeText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onDenied(@NonNull String permissionGroup) {
                if (activity == null) {
                    return;
                }
                // On denial, the manager's settings dialog for the denied group is shown instead
                // of recording.
                PermissionManager.getInstance().showSettingsDialog(activity, permissionGroup);
            }

            @Override
            public void rationale(boolean denied) {

            }
        }).requestPermissionGroups(activity, com.yanzhenjie.permission.runtime.Permission.Group.MICROPHONE, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
        return null;
    }

    private Unit onAgainClick(TextView againView) {
        // Start over: return to the record layout, clear the recording and playing flags, reset
        // the label and play icon, and stop and release the player.
        updateRecordLayout(false);
        recording = false;
        waveView.stop();
        playing = false;
        timeText.setText("0");
        playView.setTopDrawable(R.drawable.icon_recordsound_success_play);
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        return null;
    }

    private Unit onPlayClick(HnSkinTextView playView) {
        // Toggles playback: a first tap plays audioPath and shows the stop icon, a second tap
        // stops and releases the player.
        if (playing) {
            playing = !playing;
            this.playView.setTopDrawable(R.drawable.icon_recordsound_success_play);
            AudioPlayer.stop();
            LogUtil.log(getClass().getSimpleName());
            AudioPlayer.release();
        } else {
            playing = !playing;
            this.playView.setTopDrawable(R.drawable.icon_recordsound_success_stop);
            AudioPlayer.play(audioPath, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Natural completion flips playing back to false and restores the play icon,
                    // so the next tap plays again.
                    playing = !playing;
                    VoiceSignDialog.this.playView.setTopDrawable(R.drawable.icon_recordsound_success_play);
                }
            });
        }
        return null;
    }

    private Unit onSubmitClick(TextView submitView) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // With no accepted take, a tip is shown; when it closes, the recorder and wave are stopped
        // and the result layout is shown.
        if (TextUtils.isEmpty(audioPath)) {
            activity.setTipDialog(ViewUtils.getStringById(R.string.record_user_hint_time), 3, new BaseActivity.OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    recorder.stopRecord();
                    waveView.stop();
                    updateRecordLayout(true);
                    recordHint.setText("\u70b9\u51fb\u5f00\u59cb\u5f55\u5236\u58f0\u97f3\u7b7e\u540d");
                }
            });
            return null;
        }
        // Returns early while uploading is true, so no second upload starts.
        if (uploading) {
            return null;
        }
        activity.showDoing("", null);
        // The result arrives through the upload listener registered in initRecorder, which ends
        // the busy state either way.
        ChatUploader.upload(audioPath, 3, null);
        return null;
    }

    private void initListener() {
        if (closeView != null) {
            // Every button here is debounced to 1000 ms; closing is skipped if the activity is
            // already destroyed.
            AndroidViewExtKt.setOnDebouncedClickListener(closeView, 1000, view -> {
                if (activity != null && !activity.isDestroyed()) {
                    dismissAllowingStateLoss();
                }
                return null;
            });
        }
        if (recordView != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(recordView, 1000, view -> onRecordClick(recordView));
        }
        if (this.againView != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(this.againView, 1000, view -> onAgainClick(againView));
        }
        if (playView != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(playView, 1000, view -> onPlayClick(playView));
        }
        if (this.submitView != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(this.submitView, 1000, view -> onSubmitClick(submitView));
        }
    }

    /**
     * true shows the result layout and hides the record controls and time label; false shows the
     * record controls again; without the record layout it does nothing.
     */
    private void updateRecordLayout(boolean success) {
        if (playRecordLayout == null) {
            return;
        }
        if (success) {
            playRecordLayout.setVisibility(View.GONE);
            timeText.setVisibility(View.INVISIBLE);
            recordHint.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);
            waveView.stop();
        } else {
            playRecordLayout.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            recordHint.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
        }
    }

    private Dialog initDialog(View view) {

        Dialog mDialog = new Dialog(activity, R.style.PXBottomDialog);
        mDialog.setContentView(view);
        // Unlike the text dialog, a tap outside does not close this sheet, so a stray touch cannot
        // end a recording.
        mDialog.setCanceledOnTouchOutside(false);
        Window dlgWin = mDialog.getWindow();
        dlgWin.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = dlgWin.getAttributes();
        attributes.width = AndroidViewExtKt.getScreenWidth(activity);//保证全屏，
        dlgWin.setAttributes(attributes);
        return mDialog;
    }


    private void initView(View view) {

        closeView = view.findViewById(com.dudubj.gmy.R.id.ivClose);
        loadingLayout = view.findViewById(com.dudubj.gmy.R.id.mLoadingLayout);
        timeText = view.findViewById(R.id.mTvTimeLone);
        layer2View = view.findViewById(R.id.mIvLayer2);
        layer1View = view.findViewById(R.id.mIvLayer1);
        recordView = view.findViewById(R.id.mIvRecord);
        recordHint = view.findViewById(R.id.tvRecordHint);
        successLayout = view.findViewById(R.id.llRecordSuccess);
        playRecordLayout = view.findViewById(R.id.rlPlayRecord);
        againView = view.findViewById(R.id.mTvAgain);
        playView = view.findViewById(R.id.mTvPlay);
        submitView = view.findViewById(R.id.mTvSumbit);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String type, int state, String message) {

        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        activity.done();
        // A "VoiceWord" failure sets loadingLayout to status 1, and an "EditVoice" failure shows
        // the server message as a tip; every failure first ends the busy state.
        if ("VoiceWord".equals(type)) {
            loadingLayout.setStatus(1, loadingLayout);
        } else if ("EditVoice".equals(type)) {
            activity.setTipDialog(message, 3);
        }
    }

    @Override
    public void requestSuccess(String type, String hint, Object value) {
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        // Ends the busy state for every successful request type.
        activity.done();
        if ("EditVoice".equals(type)) {
            HnUserInfoEditModel model = (HnUserInfoEditModel) value;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the dialog pauses, so audio does not continue in the background.
        AudioPlayer.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log(getClass().getSimpleName());
        // On stop the player is released and any recording is stopped, so reopening starts from an
        // idle recorder.
        AudioPlayer.release();
        if (recorder != null) {
            recorder.stopRecord();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Remove a previously added instance before showing again
        try {
            manager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
            // The given tag is ignored, and the fragment is always added under "signDialog".
            super.show(manager, "signDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so it can be chained after newInstance; the listener receives the upload URL
     * and whole seconds.
     */
    public VoiceSignDialog setListener(VoiceSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    public interface VoiceSubmitListener {
        void onSubmit(String url, long duration);
    }

}
