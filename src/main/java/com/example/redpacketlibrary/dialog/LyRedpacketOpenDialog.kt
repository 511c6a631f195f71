/*
 * Shows one red packet in a centered dialog and lets the user try to grab it. onCreateDialog reads
 * the parceled bean and picks a starting face: a countdown, a ready-to-open button, an emptied
 * packet, or a message with no open button. Tapping open posts the packet id. On success, the
 * packet layout turns edge-on, OpenAnimatorListener swaps in the result face, and a second
 * animator turns it back. The companion keeps one shared instance that newInstance reuses.
 * dialogDismiss and onDestroyView clear that instance, and they and dismiss also dispose the
 * countdown timer.
 */
package com.example.redpacketlibrary.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.coorchice.library.SuperTextView
import com.example.redpacketlibrary.R
import com.example.redpacketlibrary.activity.LyRedpacketDetailActivity
import com.example.redpacketlibrary.bean.LyOpenModel
import com.hn.library.base.BaseActivity
import com.hn.library.config.NetConstant
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.progressbar.progress.MagicProgressCircle
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.formatTime
import com.lzy.okgo.OkGo
import com.seldarel.bean.HnEnterRoomRedpacketBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LyRedpacketOpenDialog : AppCompatDialogFragment() {

    /**
     * Set in onCreate from the host; the network callbacks return early while it is null.
     */
    private var activity: BaseActivity? = null
    private var openImage: ImageView? = null
    private var countDownText: SuperTextView? = null
    private var redpacketLayout: RelativeLayout? = null
    private var progressCircle: MagicProgressCircle? = null
    private var noOpenLayout: FrameLayout? = null
    private var headImage: FrescoImageView? = null
    private var nameText: TextView? = null
    private var contentText: TextView? = null
    private var lookDetailText: TextView? = null
    private var haveCoinLayout: LinearLayout? = null
    private var noCoinLayout: LinearLayout? = null
    private var haveCoinText: TextView? = null
    private var coinNameText: TextView? = null
    private var noPermissionText: TextView? = null
    private var loadingProgress: ProgressBar? = null

    /**
     * Copied from the bean's t_id; sent as the t_id parameter when opening and passed to the
     * detail screen.
     */
    private var redpacketId: String? = null
    private var redpacketBean: HnEnterRoomRedpacketBean.DataBean? = null
    private var listener: RedpacketListener? = null

    companion object {
        // A single shared dialog instance is reused for every red packet
        private var instance: LyRedpacketOpenDialog? = null

        /**
         * Builds a dialog only when no shared instance exists; otherwise the existing one gets a
         * new arguments bundle. A null bean is stored as-is, and onCreateDialog then falls through
         * to its final not-open branch.
         */
        fun newInstance(bean: HnEnterRoomRedpacketBean.DataBean?): LyRedpacketOpenDialog? {
            val bundle = Bundle()
            if (instance == null) {
                this.instance = LyRedpacketOpenDialog()
            }
            bundle.putParcelable("bean", bean)
            instance?.arguments = bundle
            return instance
        }
    }

    private fun onCloseClick(view: View) {
        dialogDismiss()
    }

    private fun onOpenClick(view: View) {
        requestOpen()
    }

    private fun onDetailClick(view: View) {
        // The non-null assertions assume onCreateDialog has already filled the id and bean.
        LyRedpacketDetailActivity.start(activity!!, redpacketId!!, redpacketBean!!.user_avatar, redpacketBean!!.user_nickname, redpacketBean!!.content)
        // The coin layout is made visible only after a successful normal open, so only then does
        // the dialog close behind the detail screen.
        if (haveCoinLayout?.visibility == View.VISIBLE) {
            dialogDismiss()
        }
    }

    private fun requestOpen() {
        // Checks the bound phone locally first, so no request is sent without one.
        if (!HnUserControl.getInstance().hasUserPhone()) {
            showBindPhoneDialog()
            return
        }
        // Disabled with the spinner shown to block repeat taps; failure and empty data re-enable
        // it, and playFlipAnimation re-enables it on success.
        openImage?.isEnabled = false
        loadingProgress?.visibility = View.VISIBLE
        OkGo.post<LyOpenModel>(NetConstant.setHttpUrl("/live/redenvelopet/takeRedEnvelope"))
            .params("t_id", redpacketId)
            .execute(object : JsonCallback<LyOpenModel>() {
                override fun onRequestFailure(errorCode: Int, message: String) {
                    if (activity == null) return
                    openImage?.isEnabled = true
                    loadingProgress?.visibility = View.GONE
                    // 10010: the account has no bound phone number yet
                    if (10010 == errorCode) {
                        showBindPhoneDialog()
                    } else {
                        ToastUtils.showToast(message)
                    }
                }

                override fun onRequestSuccess(model: LyOpenModel?, response: String) {
                    if (activity == null) return
                    loadingProgress?.visibility = View.GONE
                    // Covers both a null model and a model without data; the server message, which
                    // may be null, is toasted.
                    if (model?.data == null) {
                        ToastUtils.showToast(model?.message)
                        openImage?.isEnabled = true
                        return
                    }
                    // The listener hears the result before the animation starts.
                    listener?.newRedpacket(model!!.data!!.sender, model!!.data!!.type, model!!.data!!.text)
                    val redpacketType = model!!.data!!.type
                    // Only the normal type shows an amount; other types show the returned text as
                    // the message in OpenAnimatorListener.
                    if ("normal" == redpacketType) {
                        haveCoinText?.text = model!!.data!!.amount.toString()
                    }
                    playFlipAnimation(redpacketType, model!!.data!!.text)
                }
            })
    }

    private fun showReadyState() {
        openImage?.visibility = View.VISIBLE
        countDownText?.visibility = View.GONE
        progressCircle?.visibility = View.GONE
    }

    private fun onCountdownTick(initialTime: Int, countdown: Long) {
        if (getActivity() == null || activity == null) return
        // The interval emits 0, 1, 2 and so on, starting immediately, so with initialTime 60 tick
        // 0 leaves 60 seconds and tick 60 leaves 0.
        val remainingTime = initialTime.toLong() - countdown
        // At zero the ring is filled, the timer is disposed, and the open button returns.
        if (remainingTime <= 0) {
            progressCircle?.percent = 1f
            closeObservable()
            showReadyState()
            return
        }
        // Swaps the views only once, on the first tick that finds the countdown text hidden.
        if (countDownText?.visibility != View.VISIBLE) {
            openImage?.visibility = View.GONE
            progressCircle?.visibility = View.VISIBLE
            countDownText?.visibility = View.VISIBLE
        }
        // Progress is measured against a full countdown of 180 seconds
        val progress = countdown + (180 - initialTime)
        // With initialTime 60, tick 0 gives 0 + 120 = 120, so the ring starts at about 0.667 of
        // full and reaches 179/180 at tick 59.
        progressCircle?.percent = progress.toFloat() / 180
        countDownText?.text = "${formatTime(remainingTime)}\n可抢"
    }

    /**
     * Uses dismissAllowingStateLoss so closing after the host saved state does not throw. The
     * shared instance is cleared only if it is still this dialog.
     */
    private fun dialogDismiss() {
        closeObservable()
        dismissAllowingStateLoss()
        if (instance === this) {
            instance = null
        }
    }

    /**
     * Only the close button is wired here; onCreateDialog wires the open and detail listeners.
     */
    private fun initView(view: View) {
        openImage = view.findViewById(R.id.mIvClickOpen)
        loadingProgress = view.findViewById(R.id.mProgressLoading)
        redpacketLayout = view.findViewById(R.id.mRlRedpacket)
        countDownText = view.findViewById(R.id.mTvCountDown)
        progressCircle = view.findViewById(R.id.mProgressCircle)
        noOpenLayout = view.findViewById(R.id.mFlNoOpen)
        headImage = view.findViewById(R.id.mIvHead)
        nameText = view.findViewById(R.id.mTvName)
        contentText = view.findViewById(R.id.mTvContent)
        lookDetailText = view.findViewById(R.id.mTvLookDetail)
        haveCoinLayout = view.findViewById(R.id.mLlOpenHaveCoin)
        haveCoinText = view.findViewById(R.id.mTvHaveCoin)
        coinNameText = view.findViewById(R.id.mTvCoinName1)
        noCoinLayout = view.findViewById(R.id.mLlOpenNoCoin)
        noPermissionText = view.findViewById(R.id.mTvNoPermission)

        view.findViewById<ImageView>(R.id.mIvClose).setOnClickListener(this::onCloseClick)
    }

    /**
     * Turns the packet from 0 to 90 degrees over 500 ms, speeding up. At the edge-on point the
     * listener swaps the face and plays -90 to 0, slowing down, so the change is never seen
     * face-on.
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun playFlipAnimation(redpacketType: String?, message: String?) {
        val flipAnimator = ObjectAnimator.ofFloat(redpacketLayout, "rotationY", 0f, 90f)
        val reverseAnimator = ObjectAnimator.ofFloat(redpacketLayout, "rotationY", -90f, 0f)
        flipAnimator.interpolator = AccelerateInterpolator(2f)
        reverseAnimator.interpolator = DecelerateInterpolator(2f)
        flipAnimator.addListener(OpenAnimatorListener(reverseAnimator, redpacketType,this, message))
        flipAnimator.setDuration(500).start()
        // Runs as soon as the first half starts, not after the animation ends.
        openImage?.isEnabled = true
    }

    /**
     * Returns the shared instance rather than this, so it chains after newInstance.
     */
    fun setRedpacketListener(t: RedpacketListener?): LyRedpacketOpenDialog? {
        listener = t
        return instance
    }

    fun showBindPhoneDialog() {
        // A two-button prompt; DialogClickListener's right button opens the phone-binding screen.
        CommDialog.create(activity).setDualButtonsOnly(DialogClickListener()).setHintText("领取红包需要绑定手机号哦").showSafely()
    }

    /**
     * Disposing first keeps a single timer running. Ticks are counted on the io scheduler and
     * delivered on the main thread because they update views. The default of 180 matches the full
     * scale in onCountdownTick.
     */
    fun startCountdown(initialTime: Int = 180) {
        countDownDisposable?.dispose()
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { onCountdownTick(initialTime, it) }
    }

    fun closeObservable() {
        countDownDisposable?.dispose()
    }

    /**
     * Null until the first startCountdown.
     */
    private var countDownDisposable: Disposable? = null

    override fun dismiss() {
        super.dismiss()
        closeObservable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity or absent; any other activity type fails this cast.
        activity = getActivity() as BaseActivity?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read on every dialog creation, so the latest bundle from newInstance takes effect.
        redpacketBean = arguments?.getParcelable("bean") as HnEnterRoomRedpacketBean.DataBean?
        redpacketId = redpacketBean?.t_id
        val view = View.inflate(activity, R.layout.dialog_redpack_open, null)
        initView(view)
        coinNameText?.text = HnAppConfigUtil.getDefCoinName()
        openImage?.setOnClickListener(this::onOpenClick)
        lookDetailText?.setOnClickListener(this::onDetailClick)
        redpacketBean?.let { userBean ->
            userBean.user_avatar?.let { url -> headImage?.let { it.loadUrlMidSized(url) } }
        }
        // Appends a suffix meaning "'s red packet" to the sender name.
        nameText?.text = "${redpacketBean?.userNameMaxLength}的红包"
        contentText?.text = redpacketBean?.content

        // The detail link is shown to the sender and hidden, but still laid out, for everyone
        // else.
        if (HnUserControl.getInstance().isCurrentUser(redpacketBean?.user_id)) {
            lookDetailText?.visibility = View.VISIBLE
        } else {
            lookDetailText?.visibility = View.INVISIBLE
        }

        // The "all" get type is checked before redpacketType. A residueTime of 0 opens at once,
        // and any other value starts a countdown whose text is set before the first tick arrives.
        if ("all" == redpacketBean?.get_type) {
            if (redpacketBean != null && redpacketBean!!.residueTime == 0) {
                showReadyState()
            } else {
                openImage?.visibility = View.GONE
                countDownText?.visibility = View.VISIBLE
                progressCircle?.visibility = View.VISIBLE
                countDownText?.text = "${formatTime(redpacketBean!!.residueTime!!.toLong())}\n可抢"
                startCountdown(redpacketBean!!.residueTime!!)
            }
        } else if ("openCan" == redpacketBean?.redpacketType) {
            showReadyState()
        } else if ("over" == redpacketBean?.redpacketType) {
            redpacketLayout?.setBackgroundResource(R.drawable.icon_redpacket_open)
            noOpenLayout?.visibility = View.GONE
            noCoinLayout?.visibility = View.VISIBLE
            nameText?.setTextColor(ContextCompat.getColor(activity!!, R.color.redpacket_open_text_color))
        } else {
            redpacketLayout?.setBackgroundResource(R.drawable.icon_redpacket_not_open)
            noOpenLayout?.visibility = View.GONE
            contentText?.visibility = View.GONE
            noPermissionText?.visibility = View.VISIBLE
            noPermissionText?.text = redpacketBean?.redpacketMsg
            // "over" was handled above, so in this branch only "repeatGet" keeps the link; the
            // sender check below shows it again anyway.
            if ("repeatGet" != redpacketBean?.redpacketType && "over" != redpacketBean?.redpacketType) {
                lookDetailText?.visibility = View.GONE
            }
            if (HnUserControl.getInstance().isCurrentUser(redpacketBean?.user_id)) {
                lookDetailText?.visibility = View.VISIBLE
            }
        }

        // Outside touches do not cancel the dialog. The window is centered and stretched to the
        // display width in pixels.
        return Dialog(activity!!, R.style.PXCenterDialog).apply {
            setContentView(view)
            setCanceledOnTouchOutside(false)
            window!!.let {
                it.setGravity(Gravity.CENTER)
                val attributes: WindowManager.LayoutParams = it.attributes
                val width = activity?.windowManager?.defaultDisplay?.width
                attributes.width = width!!
                it.setAttributes(attributes)
            }
        }

    }

    /**
     * Ignores the tag argument. It first commits a separate transaction that removes this
     * fragment, then shows it under the fixed tag "redpackOpen". Any exception is printed and
     * swallowed, so the dialog may simply not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
            super.show(manager, "redpackOpen")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Disposes the timer and frees the shared slot so the next newInstance builds a fresh dialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        closeObservable()
        if (instance === this) {
            instance = null
        }
    }

    /**
     * Called once for each successful open, before the flip animation starts.
     */
    interface RedpacketListener {
        fun newRedpacket(info: LyOpenModel.RedpacketData.Sender?, type: String?, content: String? = "")
    }

    /**
     * Holds the second half of the flip and the result of the open call. As a nested class it
     * reads the dialog's private views directly.
     */
    class OpenAnimatorListener(private val reverseAnimator: ObjectAnimator, private val redpacketType: String?,private val dialog: LyRedpacketOpenDialog, private val message: String?) : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
        }

        /**
         * Starts the return half first, then swaps the face while the packet is edge-on. The
         * "over" and final branches mirror the matching branches in onCreateDialog.
         */
        override fun onAnimationEnd(p0: Animator) {
            reverseAnimator.setDuration(500).start()
            if ("over" == redpacketType) {
                dialog.redpacketLayout?.setBackgroundResource(R.drawable.icon_redpacket_open)
                dialog.noOpenLayout?.visibility = View.GONE
                dialog.noCoinLayout?.visibility = View.VISIBLE
                dialog.nameText?.setTextColor(ContextCompat.getColor(dialog.activity!!, R.color.redpacket_open_text_color))
            } else if ("normal" == redpacketType) {
                dialog.redpacketLayout?.setBackgroundResource(R.drawable.icon_redpacket_open)
                dialog.noOpenLayout?.visibility = View.GONE
                dialog.haveCoinLayout?.visibility = View.VISIBLE
                dialog.lookDetailText?.visibility = View.VISIBLE
                dialog.nameText?.setTextColor(ContextCompat.getColor(dialog.activity!!, R.color.redpacket_open_text_color))
            } else {
                dialog.redpacketLayout?.setBackgroundResource(R.drawable.icon_redpacket_not_open)
                dialog.noOpenLayout?.visibility = View.GONE
                dialog.contentText?.visibility = View.GONE
                dialog.noPermissionText?.visibility = View.VISIBLE
                dialog.noPermissionText?.text = message
                if ("repeatGet" != redpacketType && "over" != redpacketType) {
                    dialog.lookDetailText?.visibility = View.GONE
                }
                if (HnUserControl.getInstance().isCurrentUser(dialog.redpacketBean?.user_id)) {
                    dialog.lookDetailText?.visibility = View.VISIBLE
                }
            }
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    }

    /**
     * The left button only closes the prompt. The right button navigates to the binding route in
     * the "app" group.
     */
    class DialogClickListener : CommDialog.DualListener {
        override fun leftClick() {
        }

        override fun rightClick() {
            ARouter.getInstance().build("/main/HnBindPhoneActivity","app").navigation()
        }
    }
}
