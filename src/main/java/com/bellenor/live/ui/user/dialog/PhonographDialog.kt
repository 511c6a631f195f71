/*
 * Shows a user's avatar, name and ID over a turntable, animates two music notes, the avatar and a
 * pointer once their views have sizes, and plays a voice clip that leads to a fade-in text. create
 * packs every input into the arguments Bundle, and initView reads them back, binds the views and
 * then calls observeLayout, which waits for layout before startYfAnimations starts the animators.
 * In home mode either the countdown finishing or a click on the travel button dismisses the dialog
 * and then calls mEnterRoom. onDismiss disposes the countdown, cancels all four animators and
 * stops the AudioPlayer, so every way of closing goes through the same cleanup.
 */
package com.bellenor.live.ui.user.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.calnotix.chatui.util.AudioPlayer
import com.bellenor.live.R
import com.bellenor.live.widget.HaveAnimationText
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The dialog keeps its inputs in fragment arguments rather than constructor fields, and the
 * animator and disposable fields exist so that onDismiss can stop what startYfAnimations and
 * initView started.
 */
class PhonographDialog : BaseDialog {
    private var userName: String? = null
    private var userId: String? = null
    private var phonographText: String? = null
    private var voiceUrl: String? = null
    private var leftAnimatorSet: AnimatorSet? = null
    private var rightAnimatorSet: AnimatorSet? = null
    private var hearIconAnimator: ObjectAnimator? = null
    private var pointerAnimator: ObjectAnimator? = null
    private lateinit var yfLeft: ImageView
    private lateinit var yfRight: ImageView
    private lateinit var pointerIv: ImageView
    private lateinit var hearIcon: ImageView
    private lateinit var turntableIv: ImageView
    private lateinit var fadeInTextView: HaveAnimationText
    /**
     * Set only in home mode; it stays null otherwise, and the safe calls on it then do nothing.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Bundle.getString with a default returns "" both when the key is missing and when create
     * stored null.
     */
    private val header by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(PHONOGRAPH_HEADER_ARG, "").orEmpty()
    }
    /**
     * A missing or null entry falls back to "10", and the text is parsed when first read; text
     * that is not a whole number makes toLong throw at that point.
     */
    private val voiceDuration by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(PHONOGRAPH_VOICE_DURATION_ARG, "10")?.toLong() ?: 10L
    }
    /**
     * If it is unset when the countdown completes or the button is clicked, nothing is invoked.
     * create always assigns it and defaults to a no-op. The no-argument constructor leaves it unset.
     */
    lateinit var mEnterRoom: () -> Unit

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    override fun initView(rootView: View?) {
        // Stays false when the dialog has no arguments, which hides the travel button.
        var isInHome = false
        arguments?.run {
            userName = getString(NAME_ARG)
            userId = getString(ID_ARG)
            isInHome = getBoolean(IS_IN_HOME_ARG)
            phonographText = getString(PHONOGRAPH_TEXT_ARG)
            voiceUrl = getString(PHONOGRAPH_VOICE_URL_ARG)
        }

        rootView?.run {
            val mHearIcon = findViewById<FrescoImageView>(R.id.hearIcon)
            mHearIcon.loadUrlMidStaticSized(header, 120f)
            fadeInTextView = findViewById(R.id.fadeInTextView)
            findViewById<TextView>(R.id.userNameTv).text = userName
            findViewById<TextView>(R.id.userIdTv).text = "ID:$userId"
            if (isInHome) {
                findViewById<TextView>(R.id.startTravelBtn).run {
                    visibility = View.VISIBLE
                    // intervalRange emits 1 through voiceDuration, the first at once and then one
                    // per second; with 10 the ticks run from 0s to 9s, the label first reads 8s,
                    // and completion follows the tenth tick.
                    countdownDisposable = Observable.intervalRange(1, voiceDuration, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            text = "开启浪漫之旅（${voiceDuration - it - 1}s）"
                        }
                        .doOnComplete {
                            countdownDisposable?.dispose()
                            // dismissAllowingStateLoss lets the dialog close even after its state
                            // was saved; the callback runs after dismissal.
                            dismissAllowingStateLoss()
                            if (::mEnterRoom.isInitialized) mEnterRoom.invoke()
                        }.subscribe()

                    setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        // A click is accepted only if more than 1000 ms have passed since the
                        // stored last click time, or if the view is Checkable.
                        if (currentTime - getLastClickTime() > 1000 || this is Checkable) {
                            setLastClickTime(currentTime)
                            // Disposing first stops the countdown from dismissing again and
                            // calling mEnterRoom a second time.
                            countdownDisposable?.dispose()
                            dismissAllowingStateLoss()
                            if (::mEnterRoom.isInitialized) mEnterRoom.invoke()
                        }

                    }
                }
            } else {
                // INVISIBLE keeps the button's space in the layout, whereas GONE would shift the
                // views around it.
                findViewById<TextView>(R.id.startTravelBtn).visibility = View.INVISIBLE
            }
            yfLeft = findViewById(R.id.noteLeft)
            yfRight = findViewById(R.id.noteRight)
            pointerIv = findViewById(R.id.pointer_iv)
            hearIcon = findViewById(R.id.hearIcon)
            turntableIv = findViewById(R.id.turntableIv)
            // genderCode 1 picks the boy drawables; any other value, including an unset one, picks
            // the girl drawables.
            if (HnUserControl.getInstance().genderCode == 1) {
                pointerIv.setImageResource(R.drawable.icon_pointer_boy)
                yfLeft.setImageResource(R.drawable.icon_boy_yf_left)
                yfRight.setImageResource(R.drawable.icon_boy_yf_right)
                turntableIv.setImageResource(R.drawable.icon_lyj_nan)
                findViewById<ImageView>(R.id.starsIv).setImageResource(R.drawable.icon_love_boy)
            } else {
                pointerIv.setImageResource(R.drawable.icon_pointer_girl)
                yfLeft.setImageResource(R.drawable.icon_girl_yf_left)
                yfRight.setImageResource(R.drawable.icon_girl_yf_right)
                turntableIv.setImageResource(R.drawable.icon_lyj_nv)
                findViewById<ImageView>(R.id.starsIv).setImageResource(R.drawable.icon_love_girl)
            }
        }
        // Has to come after the lateinit views above are assigned, since its listeners read them.
        observeLayout()
    }

    /**
     * Returns the same animator with a 1500 ms cycle that repeats forever, so calls can be
     * chained.
     */
    private fun ValueAnimator.applyRepeat(duration: Long = 1500): ValueAnimator =
        apply { setDuration(duration).repeatCount = ValueAnimator.INFINITE }

    /**
     * 等View画出来之后获取到它的宽度再play动画
     */
    private fun observeLayout() {
        // Shared by both layout listeners below, so the turntable listener sees the width the hear
        // icon listener stored.
        var hearWidth = 0
        var maxDistance = 0
        hearIcon.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener makes it run only once; without that it would fire on
                // every layout pass.
                hearIcon.viewTreeObserver.removeOnGlobalLayoutListener(this)
                hearWidth = hearIcon.width
            }
        })
        // Reads hearWidth as it stands when this listener runs, which is 0 if the hear icon
        // listener has not run yet.
        turntableIv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                turntableIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val tableWidth = turntableIv.width
                // Integer math, e.g. table 800, hear 240, right note 40 gives (800 - 240) / 4 - 40
                // = 140 - 40 = 100 pixels of travel.
                maxDistance = (tableWidth - hearWidth) / 4 - yfRight.width
                startYfAnimations(maxDistance.toFloat())
            }
        })
    }


    private fun startYfAnimations(maxDistance: Float) {
        // The left note moves up and to the left by maxDistance while fading from opaque to clear,
        // repeating every 1500 ms.
        val leftTranslationX = ObjectAnimator.ofFloat(yfLeft, "translationX", 0f, -maxDistance)
            .applyRepeat()
        val leftTranslationY = ObjectAnimator.ofFloat(yfLeft, "translationY", 0f, -maxDistance)
            .applyRepeat()
        val leftTranslationA = ObjectAnimator.ofFloat(yfLeft, "alpha", 1f, 0f).applyRepeat()
        leftAnimatorSet = AnimatorSet().apply {
            playTogether(leftTranslationX, leftTranslationY, leftTranslationA)
            interpolator = LinearInterpolator()
            startDelay = 1000
        }

        // Each right-note animator adds 500 ms to the set's 1000 ms delay, so the right note
        // starts about half a cycle after the left and drifts up and to the right.
        val rangeX = ObjectAnimator.ofFloat(yfRight, "translationX", 0f, maxDistance).applyRepeat()
            .apply { startDelay = 500 }
        val rangeY = ObjectAnimator.ofFloat(yfRight, "translationY", 0f, -maxDistance).applyRepeat()
            .apply { startDelay = 500 }
        val rangeA = ObjectAnimator.ofFloat(yfRight, "alpha", 1f, 0f).applyRepeat().apply { startDelay = 500 }
        rightAnimatorSet = AnimatorSet().apply {
            playTogether(rangeX, rangeY, rangeA)
            interpolator = LinearInterpolator()
            startDelay = 1000
        }


        // The avatar turns once every 4500 ms without end, starting after 1000 ms like the note
        // sets.
        hearIconAnimator = ObjectAnimator.ofFloat(hearIcon, "rotation", 0f, 360f).apply {
            duration = 4500
            repeatCount = ObjectAnimator.INFINITE
            startDelay = 1000
        }


        // Pivot values are in pixels from the view's top-left corner and do not scale with screen
        // density.
        pointerIv.pivotX = 90f // 设置旋转中心点的X坐标
        pointerIv.pivotY = 90f // 设置旋转中心点的Y坐标
        // Unlike the others this animator does not repeat: it swings the pointer from 0 to 30
        // degrees once over 1000 ms and stays there.
        pointerAnimator = ObjectAnimator.ofFloat(pointerIv, "rotation", 0f, 30f).apply {
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator?) {
                    super.onAnimationEnd(animator)
                }
            })
        }


        leftAnimatorSet?.start()
        rightAnimatorSet?.start()
        hearIconAnimator?.start()
        pointerAnimator?.start()
        // Without a voice URL no audio plays and the lambda that shows the fade-in text is never
        // passed on.
        voiceUrl?.let {
            AudioPlayer.play(it, true) {
                showFadeInText()
            }
        }
    }

    /**
     * Feeds the radio text from the arguments, which may be null, into the animated text view and
     * starts it.
     */
    private fun showFadeInText() = fadeInTextView.setSourceText(phonographText).start()

    /**
     * Both the countdown and the click path call dismissAllowingStateLoss, so cleanup here covers
     * each way the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countdownDisposable?.dispose()
        leftAnimatorSet?.cancel()
        rightAnimatorSet?.cancel()
        hearIconAnimator?.cancel()
        pointerAnimator?.cancel()
        AudioPlayer.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The keys tie create to initView and the lazy properties; changing one on only one side makes
     * that value read as its default.
     */
    companion object PhonographDialogFactory {
        private const val PHONOGRAPH_HEADER_ARG = "ARG_PHONOGRAPH_HEADER"
        private const val NAME_ARG = "ARG_NAME"
        private const val ID_ARG = "ARG_ID"
        private const val IS_IN_HOME_ARG = "ARG_IS_IN_HOME"
        private const val PHONOGRAPH_TEXT_ARG = "ARG_PHONOGRAPH_TEXT"
        private const val PHONOGRAPH_VOICE_URL_ARG = "ARG_PHONOGRAPH_VOICE_URL"
        private const val PHONOGRAPH_VOICE_DURATION_ARG = "ARG_PHONOGRAPH_VOICE_DURATION"

        /**
         * @param phonographText  电台文字
         */
        fun create(
            name: String?,
            id: String?,
            isInHome: Boolean = false,
            phonographText: String?,
            voiceUrl: String?,
            voiceDuration: String?,
            header: String?,
            enterRoom: () -> Unit = {}
        ): PhonographDialog {
            // Fixes the height at 489, turns off the bottom setting and inflates the phonograph
            // layout.
            val builder = DialogBuilder()
                .setHeight(489)
                .setShowBottomEnable(false)
                .setResId(R.layout.dialog_phonograph)
            val dialog = PhonographDialog(builder)
            val arg = Bundle()
            arg.putString(NAME_ARG, name)
            arg.putString(ID_ARG, id)
            arg.putBoolean(IS_IN_HOME_ARG, isInHome)
            arg.putString(PHONOGRAPH_TEXT_ARG, phonographText)
            arg.putString(PHONOGRAPH_VOICE_URL_ARG, voiceUrl)
            arg.putString(PHONOGRAPH_VOICE_DURATION_ARG, voiceDuration)
            arg.putString(PHONOGRAPH_HEADER_ARG, header)
            // Fragment arguments are restored when the dialog is recreated, unlike mEnterRoom,
            // which is set only on this instance.
            dialog.arguments = arg
            dialog.mEnterRoom = enterRoom
            return dialog
        }
    }
}
