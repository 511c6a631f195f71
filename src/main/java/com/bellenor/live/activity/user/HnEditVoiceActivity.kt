/*
 * Records, previews, uploads and deletes a voice signature on one screen. onCreateNew copies the
 * URL and duration extras into mutable fields, picks the record or existing-voice layout,
 * registers the upload listener and wires the click handlers. Tapping record gets permissions and
 * starts AudioRecorder, whose onStop callback stores the file path and whole-second duration and
 * switches to preview only past 6 seconds. The finish button either confirms deletion of the saved
 * voice (recordMode) or uploads the local file through ChatUploader. A successful upload calls
 * HnEditBiz.updateVoiceIntro, and requestSuccess/requestFail tell the two server calls apart by
 * biz tags and post VoiceSignUpdateModel on the "UPDATE_VOICE_SIGN" bus.
 */
package com.bellenor.live.activity.user

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bus.LiveDataBus
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.click
import com.hn.library.ext.getValue
import com.hn.library.ext.lazyActivityView
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.logWithTag
import com.hn.library.ext.putExtraPair
import com.hn.library.ext.setInvisible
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
import com.bellenor.live.biz.HnEditBiz
import com.bellenor.live.widget.voice.ProgressRecordView
import io.reactivex.disposables.Disposable

/**
 * 描述：语音签名录制界面
 */
class HnEditVoiceActivity : BaseActivity(),
    BaseViewCallback {
    /**
     * Each view is bound through the lazyActivityView delegate from this activity and a layout id.
     */
    private val durationView: TextView by lazyActivityView(this, R.id.tvDuration)
    private val voiceHintView: TextView by lazyActivityView(this, R.id.tvVoiceHint)
    private val btnHintView: TextView by lazyActivityView(this, R.id.tvBtnHint)
    private val rerecordView: ImageView by lazyActivityView(this, R.id.ivRerecord)
    private val playView: ImageView by lazyActivityView(this, R.id.ivPlay)
    private val finishView: ImageView by lazyActivityView(this, R.id.ivFinish)
    private val backView: ImageView by lazyActivityView(this, com.dudubj.gmy.R.id.ivBack)
    private val recordView: ImageView by lazyActivityView(this, R.id.ivRecord)
    private val bottomBtnGroup: LinearLayout by lazyActivityView(this, R.id.llBottomBtnGroup)
    private val micPhoneView: ImageView by lazyActivityView(this, R.id.ivMicPhone)
    private val progressView: ProgressRecordView by lazyActivityView(this, R.id.prv)

    /**
     * Lazy without synchronization and read once in onCreateNew; a missing or non-String PARAM_URL
     * extra becomes "".
     */
    private val voiceUrlArg: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get(PARAM_URL_KEY) as? String ?: ""
    }
    /**
     * Same fallback as voiceUrlArg: a missing or non-String PARAM_DURATION extra becomes "".
     */
    private val durationArg: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get(PARAM_DURATION_KEY) as? String ?: ""
    }

    /**
     * Starts as the URL extra and is replaced by the local file path in the recorder's onStop;
     * play and upload both read it.
     */
    private var voiceUrl: String? = null
    /**
     * Set only by uploadSuccess, then posted on the bus after the save dialog closes; while null
     * nothing is posted.
     */
    private var uploadedUrl: String? = null
    /**
     * Seconds as text; shown with an "s" suffix, used as the playback animation length (toLong() *
     * 1000) and sent with updateVoiceIntro.
     */
    private var duration: String = ""
    /**
     * True only while the screen shows a voice passed in by extras; in that state the finish
     * button asks to delete instead of uploading.
     */
    private var recordMode: Boolean = false
    /**
     * True between startRecording and the recorder's onStop or onError; the record button reads it
     * to choose between stop and start.
     */
    private var recording: Boolean = false
    /**
     * Holds the latest permission request; disposed before a new request and in onPause when the
     * activity is finishing.
     */
    private var permissionDisposable: Disposable? = null

    /**
     * Created on first access, including the access in onStop, with one listener that drives the
     * recording UI.
     */
    private val recorder: AudioRecorder by lazy(LazyThreadSafetyMode.NONE) {
        AudioRecorder().apply {
            setOnAudioStatusUpdateListener(object : AudioRecorder.AudioStatusListener {
                override fun onUpdate(db: Double, time: Long) {
                    if (isFinishing) return
                    "onUpdate:db=${db}，time=${time}".logWithTag("HnEditVoiceActivity")
                    // Maps loudness onto drawable levels starting at 3000, e.g. db 50 gives 3000 +
                    // 6000 * 50 / 100 = 6000, db 100 gives 9000.
                    micPhoneView?.drawable?.setLevel((3000 + 6000 * db / 100).toInt()) //设置麦克风音量动画
                    // Milliseconds shown as whole seconds, e.g. time 12500 gives "12″".
                    this@HnEditVoiceActivity.durationView.text = "${time / 1000}″"
                    //计算进度条
                    this@HnEditVoiceActivity.progressView.setPressing(true)
                    // Progress rises 12 per second, so the 30 s limit lands on 360, the same scale
                    // the playback animator uses; e.g. 15000 ms gives 180.
                    this@HnEditVoiceActivity.progressView.setProgress(time.toFloat() / 1000 * 12)
                    //超过30s停止录音
                    if (time > 30 * 1000) {
                        // Inside the apply block this resolves to the recorder's own
                        // stopRecording.
                        stopRecording()
                    }
                }

                // The duration is truncated to whole seconds, e.g. 6999 ms is stored as "6";
                // clearing recordMode makes the finish button upload rather than delete.
                override fun onStop(time: Long, filePath: String?) {
                    if (isFinishing) return
                    this@HnEditVoiceActivity.voiceUrl = filePath
                    duration = (time / 1000).toString()
                    "onStop:filePath=${filePath}，time=${time}".logWithTag("HnEditVoiceActivity")
                    recording = false
                    this@HnEditVoiceActivity.recordMode = false
                    //大于6s才可以上传
                    if (time > 6 * 1000) {
                        showPreviewState()
                    } else {
                        ViewUtils.getStringById(R.string.record_user_hint_time)?.logIfNotEmpty()
                        showRecordUiState()
                    }
                }

                // A recorder failure clears the recording flag and closes the screen.
                override fun onError() {
                    this@HnEditVoiceActivity.recording = false
                    getString(R.string.edit_voice_record_error).logIfNotEmpty()
                    finish()
                }
            })
        }
    }

    /**
     * The activity is the listener, so the results of updateVoiceIntro and deleteVoiceSign come
     * back to requestSuccess and requestFail.
     */
    private val biz: HnEditBiz by lazy(LazyThreadSafetyMode.NONE) {
        HnEditBiz(this).apply {
            listener = this@HnEditVoiceActivity
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_hn_edit_voice

    override fun onCreateNew(savedInstanceState: Bundle?) {
        // The extras are copied before any layout is chosen, because both layout methods print
        // duration.
        voiceUrl = voiceUrlArg
        duration = durationArg
        setMainColorTitleBar() // 设置状态栏用主题颜色
        setImmersionStatue() // 设置沉浸
        setShowTitleBar(false)
        val hasVoice = !voiceUrl.isNullOrEmpty()
        if (!hasVoice) {
            showRecordUiState()
        } else {
            showExistingVoiceUi()
        }
        // Set after the layout choice: true only when a voice URL was passed in.
        recordMode = hasVoice
        // With the defaults this clears the progress ring to 0 and not pressed.
        updateProgress()
        setupUploadCallback()
        initListener()
    }

    /**
     * 录音界面状态初始化
     */
    private fun showRecordUiState() {
        // Level 0 resets the microphone volume drawable left by recording or playback.
        micPhoneView.drawable?.setLevel(0)
        this.bottomBtnGroup.setVisible(false)//设置底部3个控件不被占位
        recordView.setVisible(true)
        recordView.setImageResource(R.drawable.icon_record_voice_pause)
        btnHintView.text = getString(R.string.edit_voice_tap_to_record)
        voiceHintView.setInvisible(true)
        // After a rerecord or delete duration is "0", so this shows "0s".
        durationView.text = "${duration}s"
    }

    /**
     * 存在本地语音
     */
    private fun showExistingVoiceUi() {
        bottomBtnGroup.setVisible(true)
        recordView.setVisible(false)//设置中间位置不被占位
        finishView.setVisible(true)
        // The delete icon matches the recordMode branch of the finish button.
        finishView.setImageResource(R.drawable.icon_record_voice_delete)
        btnHintView.text = getString(R.string.edit_voice_tap_to_preview)
        voiceHintView.setInvisible(false)
        durationView.text = "${duration}s"
        // Rerecord is shown here; the delete result hides it again.
        rerecordView.setInvisible(false)
    }

    /**
     * 语音文件上传监听
     */
    private fun setupUploadCallback() {
        // Upload results arrive here rather than at the upload call; success hands the URL to biz,
        // whose answer comes back in requestSuccess under voiceTag.
        ChatUploader.setUploadListener(object : ChatUploader.UploadListener {
            override fun uploadError(code: Int, message: String?, info: MessageInfo?) {
                if (isFinishing) return
                // done() ends the progress shown by showDoing before the upload started.
                done()
                ToastUtils.showToast(message)
            }

            override fun uploadSuccess(url: String?, info: MessageInfo?, code: Int) {
                if (isFinishing) return
                try {
                    uploadedUrl = url
                    // Saves the uploaded URL with the current duration; the stored uploadedUrl is
                    // what the bus later receives.
                    biz.updateVoiceIntro(url, duration)
                } catch (e: Exception) {
                }
            }

            override fun uploadProgress(progress: Int) {

            }
        })
    }

    /**
     * 开始录音
     */
    private fun startRecording() {
        if (isFinishing) return
        // Set before the recorder starts, so the next record tap goes to recorder.stopRecording
        // instead of asking for permissions again.
        recording = true
        recorder.start(this@HnEditVoiceActivity)
        //设置底部3个控件不被占位
        bottomBtnGroup.setVisible(false)
        recordView.setVisible(true)
        recordView.setImageResource(R.drawable.icon_record_voice_pause)
        btnHintView.text = getString(R.string.edit_voice_tap_to_stop)
        durationView.setInvisible(true)
        voiceHintView.setInvisible(true)
    }

    /**
     * 展示预览状态
     */
    private fun showPreviewState() {
        bottomBtnGroup.setVisible(true)
        recordView.setVisible(false)
        btnHintView.text = getString(R.string.edit_voice_tap_to_preview)
        durationView.setInvisible(true)
        voiceHintView.setInvisible(true)
        finishView.setVisible(true)
        finishView.setImageResource(R.drawable.icon_record_voice_finish)
    }

    private fun requestPermissions() {
        // Only one permission subscription is kept; a second tap drops the earlier one.
        permissionDisposable?.dispose()
        // RxPermissions emits a single Boolean that is true only when all three permissions are
        // granted.
        permissionDisposable = RxPermissions(this)
            .request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { granted ->
                handlePermissionResult(granted)
            }
    }

    private fun handlePermissionResult(granted: Boolean) {
        if (isFinishing) return
        if (granted) {
            startRecording()
        } else {
            // All three permissions are listed, whichever were actually refused; transformText
            // turns them into readable names joined one per line in the rationale.
            val deniedPermissions = Permission.transformText(
                this@HnEditVoiceActivity,
                arrayListOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )

            PermissionManager.getInstance().showSettingsDialog(
                this@HnEditVoiceActivity,
                getString(
                    R.string.message_permission_rationale,
                    TextUtils.join("\n", deniedPermissions)
                )
            )
        }
    }

    override fun getInitData() {

    }

    private fun initListener() {
        backView.click {
            finish()
        }

        // Toggles playback: while playing it stops, otherwise it cancels any animator kept in
        // playView.tag, shows the pause icon and plays voiceUrl.
        playView.click {
            try {
                if (AudioPlayer.isPlaying()) {
                    stopPlayback()
                } else {
                    (playView.tag as? ValueAnimator)?.cancel() //停止前一个进度条动画
                    playView.setImageResource(R.drawable.icon_voice_record_pause)
                    if (!voiceUrl.isNullOrEmpty()) {
                        AudioPlayer.play(voiceUrl, {
                            //播放完成
                            playView.setImageResource(R.drawable.icon_record_voice_play)
                            // Runs when playback completes: restores the play icon and clears the
                            // progress ring.
                            updateProgress(false)
                            playView.tag = null
                        }, {
                            //开始播放
                            if (duration.isNotEmpty()) {
                                // Sweeps 0 to 360 over the saved length, e.g. duration "10" gives
                                // 10000 ms, about 36 units per second, matching the recording
                                // scale.
                                ObjectAnimator.ofInt(0, 360)
                                    .apply {
                                        repeatCount = 0
                                        this.duration = this@HnEditVoiceActivity.duration.toLong() * 1000
                                        interpolator = LinearInterpolator()
                                        addUpdateListener { animation ->
                                            animation.animatedValue.toString().logWithTag(
                                                HnEditVoiceActivity::class.java.simpleName
                                            )
                                            //计算进度条
                                            progressView.setPressing(true)
                                            progressView.setProgress((animation.animatedValue as Int).toFloat())
                                        }
                                        addListener(object : AnimatorListenerAdapter() {
                                            // Android also calls onAnimationEnd after cancel, so
                                            // stopping playback clears the ring and the tag as
                                            // well.
                                            override fun onAnimationEnd(animation: Animator) {
                                                //播放完成
                                                updateProgress(false)
                                                playView.tag = null
                                            }
                                        })
                                    }
                                    .apply {
                                        start()
                                        // Kept in the tag so stopPlayback and the next play tap
                                        // can cancel it.
                                        playView.tag = this
                                    }
                            }
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        recordView.click {
            if (isFinishing) return@click
            // While this Hawk key is present the voice signature cannot be changed; only a tip is
            // shown.
            if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                ToastUtils.showTip(ViewUtils.getStringById(R.string.exit_room_can_change_sound_sign))
            } else {
                // While recording, a tap stops the recorder and the result arrives in onStop;
                // otherwise permissions are requested first.
                if (recording) recorder.stopRecording()
                else requestPermissions()
            }
        }

        rerecordView.click {
            // Taps are ignored unless the button is visible.
            if (isFinishing || it.visibility != View.VISIBLE) return@click
            // Resets the length to "0" and stops and releases the player before showing the record
            // layout.
            duration = "0"
            recording = false
            updateProgress()
            showRecordUiState()
            AudioPlayer.stop()
            AudioPlayer.release()
            LogUtil.removeTag(HnEditVoiceActivity::class.java.simpleName)
        }

        finishView.click {
            if (isFinishing) return@click
            // Playback stops first so the player and animator are stopped before deleting or
            // uploading.
            stopPlayback()
            if (recordMode) {
                // In recordMode the right button deletes the saved voice; its result comes back
                // under deleteVoiceSignTag. The left button only closes the dialog.
                CommDialog.create(this@HnEditVoiceActivity)
                    .setTitleVisible(false)
                    .setHintText(getString(R.string.edit_voice_confirm_delete_record))
                    .setDualButtonsOnly(object : CommDialog.DualListener {
                        override fun leftClick() {
                        }

                        override fun rightClick() {
                            biz.deleteVoiceSign()
                        }
                    })
                    .showSafely()
                return@click
            }

            // With no path, a tip is shown and, after it closes, the recorder is stopped and the
            // record layout restored.
            if (voiceUrl.isNullOrEmpty()) {
                setTipDialog(ViewUtils.getStringById(R.string.record_user_hint_time), 3, object :
                    BaseActivity.OnTipDismissListener {
                    override fun onTipDisMiss() {
                        recorder.stopRecording()
                        showRecordUiState()
                    }
                })
            } else {
                // The progress from showDoing is closed by done() in the upload error path or in
                // requestSuccess/requestFail.
                showDoing("", null)
                ChatUploader.upload(
                    voiceUrl,
                    3,
                    null
                )
            }
        }
    }

    /**
     * 停止播放语音
     */
    private fun stopPlayback() {
        // Resets the microphone level and play icon; cancelling the animator also clears the
        // progress ring through onAnimationEnd.
        micPhoneView.drawable?.setLevel(0)
        playView.setImageResource(R.drawable.icon_record_voice_play)
        (playView.tag as? ValueAnimator)?.cancel() //停止进度条动画
        AudioPlayer.stop()
        AudioPlayer.release()
        LogUtil.removeTag(HnEditVoiceActivity::class.java.simpleName)
    }

    /**
     * 更新进度条
     */
    private fun updateProgress(pressing: Boolean = false, progress: Float = 0f) {
        // Defaults give a cleared ring: not pressed and progress 0.
        progressView.setPressing(pressing)
        progressView.setProgress(progress)
    }

    override fun onPause() {
        super.onPause()
        // The player stops on every pause; the permission request is dropped only when the
        // activity is finishing.
        AudioPlayer.stop()
        if (isFinishing) {
            if (permissionDisposable != null && !permissionDisposable!!.isDisposed) {
                permissionDisposable!!.dispose()
            }
        }

    }

    /**
     * The player is released and the recorder stopped whenever the screen is hidden, not only when
     * it closes.
     */
    override fun onStop() {
        super.onStop()
        LogUtil.removeTag(HnEditVoiceActivity::class.java.simpleName)
        AudioPlayer.release()
        recorder.stopRecording()
    }

    override fun requestSuccess(tag: String?, data: String?, isCache: Any?) {
        if (isFinishing) return
        // done() closes the progress dialog for both the save and delete results.
        done()
        if (biz.voiceTag == tag) {
            // After a save, the tip closes, then the uploaded URL and duration are posted and the
            // screen finishes.
            setTipDialog(
                ViewUtils.getStringById(R.string.save_success),
                2,
                object : BaseActivity.OnTipDismissListener {
                    override fun onTipDisMiss() {
                        if (isFinishing) return
                        uploadedUrl?.let {
                            LiveDataBus.with<VoiceSignUpdateModel>("UPDATE_VOICE_SIGN").post(
                                VoiceSignUpdateModel(it, duration)
                            )
                        }
                        finish()
                    }
                })
        } else if (biz.deleteVoiceSignTag == tag) {
            // After a delete, the screen returns to an empty record layout with rerecord hidden,
            // and an empty URL with "0" is posted so observers clear their copy.
            recordMode = false
            duration = "0"
            showRecordUiState()
            rerecordView.setInvisible(true)
            LiveDataBus.with<VoiceSignUpdateModel>("UPDATE_VOICE_SIGN").post(VoiceSignUpdateModel("", "0"))
        }
    }

    override fun requesting() {

    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (isFinishing) return
        done()
        // Only a failed save is reported with a tip; a failed delete just closes the progress
        // dialog.
        if (biz.voiceTag == tag) {
            setTipDialog(message, 3)
        }
    }

    companion object {
        private const val PARAM_URL_KEY = "PARAM_URL"
        private const val PARAM_DURATION_KEY = "PARAM_DURATION"

        /**
         * Both values go in as String extras, which is the type voiceUrlArg and durationArg read
         * back with as? String.
         */
        fun start(activity: Activity, voice_url: String, duration: String) {
            val params = arrayOf(
                PARAM_URL_KEY to voice_url,
                PARAM_DURATION_KEY to duration
            )
            val intent = Intent(activity, HnEditVoiceActivity::class.java)
            for (param in params) {
                intent.putExtraPair(param)
            }
            activity.startActivity(intent)
        }
    }

}
