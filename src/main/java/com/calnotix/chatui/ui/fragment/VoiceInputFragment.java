/*
 * Press-and-hold voice recording: touching the record button shows a RecordingPopup and starts
 * AudioRecorder, and dragging away from the button switches the popup to cancel mode. Lifting the
 * finger, or a cancelled gesture, calls stopRecording, which either cancels or stops the recorder
 * depending on the button's tag. The tag is the shared state: "1" means release will send, "2"
 * means release will cancel, and "3" is idle. The recorder's listener drives the microphone level
 * and elapsed time, stops automatically after 30 seconds, and sends recordings of at least 800 ms.
 * Becoming invisible also calls stopRecording, and destruction cancels any recording.
 */
package com.calnotix.chatui.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hn.library.base.BaseFragment;

import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.ui.OnSendVoiceMsgListener;
import com.calnotix.chatui.util.AudioRecorder;
import com.calnotix.chatui.util.DensityUtil;
import com.calnotix.chatui.util.RecordingPopup;

/**
 * @Feature: 语音输入和录制
 */
public class VoiceInputFragment extends BaseFragment {

    private View rootView;

    private HnSkinTextView recordButton;
    /**
     * Built in onViewCreated; the popup widget fields below come from its content layout.
     */
    private RecordingPopup microphonePopup;
    private ImageView recordingIcon;
    private TextView recordingTime;
    private TextView recordingText;
    private ImageView revocationIcon;
    private LinearLayout voiceLayout;

    private OnSendVoiceMsgListener voiceSendListener;

    /**
     * Created once by initAudioRecorder and kept across view recreations.
     */
    private AudioRecorder audioRecorder;


    public static VoiceInputFragment newInstance() {
        return new VoiceInputFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat_voice, container, false);
            recordButton = (HnSkinTextView) rootView.findViewById(R.id.mTvRecord);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling rather than stopping discards an unfinished recording, so it is not sent.
        if (audioRecorder != null)
            audioRecorder.cancelRecord();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Inflated with no parent because it is hosted by the popup, not the fragment layout; each
        // onViewCreated builds a new popup.
        View view_content = View.inflate(mActivity, R.layout.layout_microphone, null);
        microphonePopup = new RecordingPopup(mActivity, view_content);
        recordingIcon = view_content.findViewById(R.id.iv_recording_icon);
        recordingTime = (TextView) view_content.findViewById(R.id.tv_recording_time);
        recordingText = (TextView) view_content.findViewById(R.id.tv_recording_text);
        revocationIcon = (ImageView) view_content.findViewById(R.id.mIvRevocation);
        voiceLayout = (LinearLayout) view_content.findViewById(R.id.mLLVoice);

        /**
         * 初始化录音
         */
        initAudioRecorder();
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Coordinates are relative to the record button the listener is attached to, which
                // is the frame isOutsideButton expects.
                int RaceX = (int) event.getX();
                int RaceY = (int) event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        microphonePopup.showAtLocation(v, Gravity.CENTER, 0, 0);
                        recordButton.setText(com.seldarel.R.string.chat_voice_release_to_finish);
                        recordingText.setText(com.seldarel.R.string.chat_voice_swipe_up_to_cancel);
                        recordingText.setBackgroundResource(R.drawable.shape_tra_4);
                        revocationIcon.setVisibility(View.GONE);
                        voiceLayout.setVisibility(View.VISIBLE);
                        // Tag "1" tells stopRecording to finish and send when the finger lifts.
                        recordButton.setTag("1");
                        recordButton.setTopDrawable(R.drawable.chat_icon_record_black);
                        audioRecorder.startRecord(mActivity);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Re-evaluated on every move, so sliding back inside the button restores
                        // send mode and tag "1".
                        if (isOutsideButton(RaceX, RaceY)) {

                            recordButton.setText(com.seldarel.R.string.chat_voice_release_to_finish);
                            recordingText.setText(com.seldarel.R.string.chat_voice_release_to_cancel);
                            recordingText.setBackgroundResource(R.drawable.shape_red_4);
                            revocationIcon.setVisibility(View.VISIBLE);
                            voiceLayout.setVisibility(View.INVISIBLE);
                            // Tag "2" makes stopRecording call cancelRecord instead of stopRecord.
                            recordButton.setTag("2");
                        } else {
                            recordButton.setText(com.seldarel.R.string.chat_voice_release_to_finish);
                            recordingText.setText(com.seldarel.R.string.chat_voice_swipe_up_to_cancel);
                            recordingText.setBackgroundResource(R.drawable.shape_tra_4);
                            revocationIcon.setVisibility(View.INVISIBLE);
                            voiceLayout.setVisibility(View.VISIBLE);
                            recordButton.setTag("1");
                        }
                        break;
                    // A cancelled gesture is handled like a release, so it sends unless the tag is
                    // "2".
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        stopRecording();
                        break;
                }
                // Consuming every event keeps the button receiving the MOVE and UP events that
                // follow DOWN.
                return true;
            }
        });
    }


    /**
     * The early return keeps one recorder when onViewCreated runs again.
     */
    private void initAudioRecorder() {
        if (audioRecorder != null)
            return;

        audioRecorder = new AudioRecorder();

        audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时话筒图标的上下波动
                int i = (int) (1000 + db * 6000 / 100);
                // The level is 1000 + db × 60, so 0 dB gives 1000, 50 dB gives 4000 and 100 dB
                // gives 7000 on the drawable's level scale.
                recordingIcon.getDrawable().setLevel(i);
                recordingTime.setText(DensityUtil.formatTime(time));

                //录音超过30秒自动停止
                if (time > 30 * 1000) {
                    stopRecording();
                }
            }

            @Override
            public void onStop(long time, String path) {
                //恢复按钮状态
                recordButton.setTopDrawable(R.drawable.chat_icon_record);
                // time is in milliseconds. Anything under 800 shows a toast instead of sending.
                // Integer division sends whole seconds: 2500 becomes 2, and 800–999 becomes 0.
                if (time >= 800) {
                    // The time display is reset only when a recording is sent.
                    recordingTime.setText(DensityUtil.formatTime(0));
                    if (voiceSendListener != null)
                        voiceSendListener.onSendVoiceMsg(time / 1000, path);
                } else {
                    ToastUtils.showToast(ViewUtils.getString(com.seldarel.R.string.chat_voice_too_short));
                }
            }
        });
    }


    /**
     * 停止录音
     */
    private void stopRecording() {
        // Returns early when called before onViewCreated has built the popup and recorder, for
        // example a visibility change that arrives before the views exist.
        if (microphonePopup == null || recordButton == null || audioRecorder == null)
            return;

        microphonePopup.dismiss();
        // Only tag "2" cancels; "1", "3" or a null tag all stop the recorder normally.
        if (recordButton.getTag() != null && recordButton.getTag().equals("2")) {
            //取消录音
            audioRecorder.cancelRecord();
        } else {
            //停止录音
            audioRecorder.stopRecord();
        }
        recordButton.setTopDrawable(R.drawable.chat_icon_record);
        recordButton.setText(com.seldarel.R.string.chat_hold_to_talk);
        // Tag "3" marks the idle state until the next press sets "1".
        recordButton.setTag("3");
    }

    /**
     * 判断手指是否移动到按钮外
     */
    private boolean isOutsideButton(int x, int y) {
        // Horizontally the bounds are exactly the button width. Vertically there is 50 px of slack
        // above and below: with a height of 120, y from -50 to 170 counts as inside, and -51 or
        // 171 counts as outside.
        return x < 0 || x > recordButton.getWidth() || y < -50
                || y > recordButton.getHeight() + 50;
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void setOnSendVoiceMsgListener(OnSendVoiceMsgListener listener) {
        voiceSendListener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Because stopRecording keeps the current tag's meaning, a recording in send mode is sent
        // when the fragment is hidden.
        super.setUserVisibleHint(isVisibleToUser);
        //不可见时结束录音
        if (!isVisibleToUser) {
            stopRecording();
        }
    }
}
