/*
 * Runs a bottom dialog that records a voice clip, plays it back and uploads it on confirm, passing
 * the upload result and the duration to recordCompleteListener. A tap on the record area requests
 * permissions and then calls startRecording. The recorder's callbacks report progress, stop the
 * recording once it runs past 30 seconds, and on stop store the file path and duration or reject
 * clips that are too short. Confirm hands the stored path to ChatUploader, whose listener
 * dismisses the dialog and calls recordCompleteListener. The views are lateinit and bound in
 * initView, so the render methods and recorder callbacks depend on initView having run; voiceUrl,
 * voiceDuration and recording are the state shared by every handler.
 */
package com.bellenor.live.ui.newuser.dialog

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.logWithTag
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.permission.PermissionManager
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.orhanobut.hawk.Hawk
import com.calnotix.chatui.ChatUploader
import com.calnotix.chatui.enity.MessageInfo
import com.calnotix.chatui.util.AudioPlayer
import com.calnotix.chatui.util.AudioRecorder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yanzhenjie.permission.runtime.Permission
import com.bellenor.live.R
import com.bellenor.live.widget.voice.ProgressRecordView
import io.reactivex.disposables.Disposable

class VoiceEditDialog : BaseDialog {

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    /**
     * Created on first access, which is either the first recording or onDismiss calling release().
     * Each callback first returns when mActivity is null or finishing, so it never touches views
     * of a closing screen.
     */
    private val recorder: AudioRecorder by lazy(LazyThreadSafetyMode.NONE) { AudioRecorder().apply {
        setOnAudioStatusUpdateListener(object :AudioRecorder.AudioStatusListener {
            override fun onUpdate(db: Double, time: Long) {
                if (mActivity?.isFinishing != false) return
                "onUpdate:db=${db}，time=$time".logWithTag(TAG)
                // time is in milliseconds and is cut to whole seconds, so 12500 ms shows as "12″".
                durationText.text = "${time / 1000}″"
                progressView.setPressing(true)
                // The progress value grows by 12 per second, so 30 seconds gives 360.
                progressView.setProgress(time / 1000f * 12)
                // Once more than 30000 ms have been recorded, the recorder is stopped from inside
                // its own update callback.
                if (time > 30 * 1000) {
                    stop()
                }
            }
            override fun onStop(time: Long,filePath: String?) {
                if (mActivity?.isFinishing != false) return
                // A null path becomes "", which confirm and playback treat as having no clip.
                voiceUrl = (filePath ?: "")
                // Stored as whole seconds in text form, so 7800 ms gives "7". uploadSuccess later
                // passes this value on.
                voiceDuration = (time / 1000).toString()
                "onStop:filePath=${filePath}，time=$time".logWithTag(TAG)
                recording = false
                renderHaveVoice()
                // Clips of 6 seconds or less are shown and then immediately replaced by the empty
                // state, and voiceUrl is cleared so the confirm button does not upload them.
                if (time <= 6 * 1000) {
                    voiceUrl = ""
                    val voiceDurationText = ViewUtils.getStringById(R.string.record_user_hint_time)
                    if (voiceDurationText != null) {
                        logIfNotEmpty(voiceDurationText)
                    }
                    renderNoVoice()
                }
                // Called with its defaults, which clears the pressed state and sets the progress
                // to 0.
                updateRecordProgress()
            }
            override fun onError() {
                // On a recorder error, the recording flag is cleared and the dialog closes instead
                // of returning to the empty state.
                recording = false
                logIfNotEmpty("出错啦，请稍后再试~")
                dismissAllowingStateLoss()
            }
        })
    } }

    private lateinit var progressView: ProgressRecordView
    private lateinit var noVoiceLayout: LinearLayout
    private lateinit var haveVoiceLayout: LinearLayout
    private lateinit var durationText: TextView
    private lateinit var recordIcon: ImageView
    private lateinit var recordHintText: TextView
    private lateinit var playText: TextView

    /**
     * Set to true in startRecording and back to false in onStop, onError and "record again". It
     * makes the record button switch between start and stop.
     */
    private var recording = false
    private var permissionSubscription: Disposable? = null
    /**
     * Set by newInstance. It receives the string returned by the upload, not the local file path,
     * along with voiceDuration.
     */
    lateinit var recordCompleteListener: (voiceUrl: String, voiceDuration: String) -> Unit

    /**
     * Holds either the saved value from the arguments or the local path from the last accepted
     * recording. An empty value means there is no clip to play or upload.
     */
    private var voiceUrl = ""
    private var voiceDuration = ""

    override fun initView(view: View?){
        arguments?.let {
            // Missing arguments fall back to "", which later selects the empty state.
            voiceUrl = it.getString(VOICE_URL_ARG, "")
            voiceDuration = it.getString(VOICE_DURATION_ARG, "")
        }

        view?.let {
            //关闭
            val ivCancel: View = it.findViewById(R.id.ivCancel)
            ivCancel.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce: a click within 1000 ms of the last accepted click on the same view is
                // ignored, unless the view is Checkable. The same check guards every button below.
                if (currentTimeMillis - getLastClickTime(ivCancel) > 1000L || ivCancel is Checkable) {
                    setLastClickTime(ivCancel, currentTimeMillis)
                    dismissAllowingStateLoss()
                }
            }

            progressView = it.findViewById(R.id.prv)
            noVoiceLayout = it.findViewById(R.id.llRootNoVoice)
            haveVoiceLayout = it.findViewById(R.id.llRootHaveVoice)
            durationText = it.findViewById(R.id.tvDuration)
            recordIcon = it.findViewById(R.id.ivRecord)
            recordHintText = it.findViewById(R.id.tvRecordHint)
            playText = it.findViewById(R.id.tvPlay)

            registerUploadCallback()

            //开始录制
            val rlRecord : View = it.findViewById(R.id.rlRecord)
            rlRecord.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(rlRecord) > 1000L || rlRecord is Checkable) {
                    setLastClickTime(rlRecord, currentTimeMillis)
                    if (mActivity?.isFinishing != false) return@setOnClickListener
                    // While the key ROOM_FLOAT_SERVICE_BEAN is present in Hawk, recording is
                    // blocked and a message is shown instead.
                    if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN") == true) {
                        ToastUtils.showMessage(ViewUtils.getStringById(R.string.exit_room_can_change_sound_sign))
                    } else {
                        // One button both starts and stops. Starting always goes through the
                        // permission request first.
                        if (recording) {
                            recorder.stop()
                        } else {
                            requestRecordPermission()
                        }
                    }
                }
            }

            //再录一次
            val recordAgain : TextView ? = it.findViewById(R.id.tvRecordAgain)
            recordAgain?.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(recordAgain) > 1000L || recordAgain is Checkable) {
                    setLastClickTime(recordAgain, currentTimeMillis)
                    if (mActivity?.isFinishing != false) return@setOnClickListener
                    // Resets the duration to "0" and clears voiceUrl, so playback and confirm no
                    // longer see the previous file.
                    voiceDuration = "0"
                    voiceUrl = ""
                    recording = false
                    updateRecordProgress()
                    renderNoVoice()
                    // Playback stops here without resetting the play icon. renderHaveVoice resets
                    // the icon after the next recording.
                    AudioPlayer.stop()
                    AudioPlayer.release()
                    LogUtil.log(it.javaClass.simpleName)
                }
            }

            //确定
            val sure: View = it.findViewById(com.dudubj.gmy.R.id.tvSure)
            sure.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(sure) > 1000L || sure is Checkable) {
                    setLastClickTime(sure, currentTimeMillis)
                    if (mActivity?.isFinishing != false) return@setOnClickListener
                    // Any playback is stopped before either branch, so audio never keeps playing
                    // during an upload or a reset.
                    resetPlayerState()
                    // With no recording, or while one is in progress, confirming stops any recording
                    // in progress and returns to the empty state instead of uploading.
                    if (voiceUrl.isEmpty() || recording) {
                        // This branch also catches clips that onStop rejected for being 6 seconds
                        // or shorter, since their voiceUrl was cleared.
                        val voiceDurationText = ViewUtils.getStringById(R.string.record_user_hint_time)
                        logIfNotEmpty(voiceDurationText)
                        recorder.stop()
                        renderNoVoice()
                    } else {
                        //交给uploader上传
                        showDoing("", null)
                        // The upload result is delivered to the listener installed by
                        // registerUploadCallback, not returned here.
                        ChatUploader.upload(voiceUrl, 3, null)
                    }
                }
            }

            // A saved clip from the arguments uses showSavedVoice, which leaves the record icon
            // and hint text as laid out.
            if (voiceUrl.isEmpty()) {
                renderNoVoice()
            } else {
                showSavedVoice()
            }
            initListener()

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A pending permission result is dropped first, so startRecording cannot run after the
        // dialog is gone.
        permissionSubscription?.dispose()
        recorder.release()
        stopPlayback()
    }

    /**
     * 无语音
     */
    private fun renderNoVoice() {
        noVoiceLayout.setVisible(true)
        haveVoiceLayout.setVisible(false)
        durationText.text = "0s"
    }

    /**
     * 有语音
     */
    private fun renderHaveVoice() {
        noVoiceLayout.setVisible(false)
        haveVoiceLayout.setVisible(true)
        // Shows whole seconds with an "s" suffix, for example "7s". While recording, onUpdate uses
        // "″" instead.
        durationText.text = "${voiceDuration + "s"}"
        recordHintText.text = "点击录制"
        // Puts the record icon, hint and play icon back into their idle state after recording
        // ends.
        recordIcon.setImageResource(R.drawable.icon_voice_record_dialog_pause)
        playText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_voice_record_dialog_play_play, 0, 0)
    }

    /**
     * Unlike renderHaveVoice, this only switches the layouts and duration text, for a clip passed
     * in through the arguments.
     */
    private fun showSavedVoice() {
        noVoiceLayout.setVisible(false)
        haveVoiceLayout.setVisible(true)
        durationText.text = "${voiceDuration + "s"}"
    }

    private fun registerUploadCallback() {
        ChatUploader.setUploadListener(object :ChatUploader.UploadListener{
            override fun uploadProgress(percent: Int) {
            }

            override fun uploadError(errorCode: Int, s: String?, info: MessageInfo?) {
                if (mActivity?.isFinishing != false) return
                // Ends the busy state first, then shows the uploader's error text. The dialog
                // stays open, so the user can confirm again.
                done()
                if (mActivity == null) return
                ToastUtils.show(s)
            }

            override fun uploadSuccess(s: String?, info: MessageInfo?, code: Int) {
                if (mActivity?.isFinishing != false) return
                try {
                    // On success the dialog is dismissed before the listener runs. When s is null
                    // the listener is not called.
                    done()
                    dismissAllowingStateLoss()
                    s?.let {
                        recordCompleteListener(it, voiceDuration)
                    }
                } catch (e : Exception) {

                }
            }

        })
    }


    private fun startRecording() {
        if (mActivity?.isFinishing != false) return
        val activity = mActivity ?: return
        // Only the have-voice layout is hidden. The recording flag is set before start, so the
        // next tap on the record area stops the recording.
        haveVoiceLayout.setVisible(false)
        recording = true
        recorder.start(activity)
        recordIcon.setImageResource(R.drawable.icon_voice_record_dialog_recording)
        recordHintText.text = "点击结束录制"
    }

    /**
     * Used both on dismiss and when playback finishes, and it always resets the play icon to its
     * idle drawable.
     */
    private fun stopPlayback() {
        AudioPlayer.stop()
        AudioPlayer.release()
        LogUtil.log(VoiceEditDialog::class.java.simpleName)
        playText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_voice_record_dialog_play_play, 0, 0)
    }

    private fun initListener() {
        playText.setOnClickListener { _ ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime(playText) > 1000L || playText is Checkable) {
                setLastClickTime(playText, currentTimeMillis)
                // Playback needs a non-empty voiceUrl. The same button stops audio that is
                // playing, and the completion callback resets the icon.
                if (voiceUrl.isNotEmpty()) {
                    if (AudioPlayer.isPlaying()) {
                        stopPlayback()
                    } else {
                        playText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_voice_record_dialog_play_pause, 0, 0)
                        AudioPlayer.play(voiceUrl) { _ ->
                            stopPlayback()
                        }
                    }
                }
            }
        }
    }

    private fun requestRecordPermission() {
        // Any earlier request still waiting is disposed, so repeated taps do not leave several
        // subscriptions that could each start a recording.
        permissionSubscription?.dispose()
        val activity = mActivity ?: return
        permissionSubscription = RxPermissions(this)
            .request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { granted ->
                if (activity.isFinishing) return@subscribe
                // RxPermissions emits one true only when all three permissions are granted.
                // Otherwise a settings dialog lists the permission names in the rationale text.
                if (granted) {
                    startRecording()
                } else {
                    PermissionManager.getInstance().showSettingsDialog(
                        activity,
                        getString(
                            R.string.message_permission_rationale,
                            TextUtils.join("\n", Permission.transformText(activity, listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                        )
                    )
                }
            }
    }

    /**
     * The defaults give the idle state: not pressed, progress 0.
     */
    private fun updateRecordProgress(pressing: Boolean = false, progress: Float = 0f) {
       progressView.setPressing(pressing)
       progressView.setProgress(progress)
    }

    private fun resetPlayerState() {
        // Does the same work as stopPlayback, but resets the icon before stopping the player.
        playText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_voice_record_dialog_play_play, 0, 0)
        AudioPlayer.stop()
        AudioPlayer.release()
        LogUtil.log(VoiceEditDialog::class.java.simpleName)
    }

    companion object {
        private const val TAG = "HnEditVoiceDialog"

        /**
         * The builder makes a bottom dialog 278 high that does not close on an outside touch. The
         * url and duration go into the arguments for initView to read, while the listener is
         * assigned to the field directly.
         */
        fun newInstance(voice_url: String, duration : String, block: (voiceUrl: String, voiceDuration: String) -> Unit): VoiceEditDialog {
            val builder = DialogBuilder()
                .setShowBottomEnable(true)
                .setHeight(278)
                .setOutCancel(false)
                .setResId(R.layout.dialog_voice_edit)

            return VoiceEditDialog(builder).also {
                it.arguments = Bundle().apply {
                    putString(VOICE_URL_ARG, voice_url)
                    putString(VOICE_DURATION_ARG, duration)
                }
                it.recordCompleteListener = block
            }
        }
        private const val VOICE_URL_ARG = "PARAM_VOICE_URL"
        private const val VOICE_DURATION_ARG = "PARAM_VOICE_DURATION"
    }
}
