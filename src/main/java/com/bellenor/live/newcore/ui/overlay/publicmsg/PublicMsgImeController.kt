/*
 * Drives the soft keyboard for the public message input, switches between it and an emoji panel,
 * and keeps a stored keyboard height. toggleKeyboard and showKeyboard flip emotionPanelMode, tell
 * the listener, and then either hide the keyboard while keeping focus or request focus and post a
 * show request. The caller feeds inset changes into onImeInsetsChanged. It tracks visibility,
 * samples stable heights, and reports a system dismissal only when the field still has focus and
 * the emoji button did not cause the hide. The companion stores heights under the Hawk key
 * "soft_input_height" and bounds them between max(200, 12% of screen) and 45% of screen.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.hn.library.utils.KeyboardUtil
import com.hn.library.utils.ScreenUtils
import com.orhanobut.hawk.Hawk
import com.calnotix.chatui.widget.ChatInputMenu
import kotlin.math.max

/**
 * 系统输入法显隐 + 表情工具栏切换键盘。
 */
class PublicMsgImeController(
    private val activity: FragmentActivity,
    private val editText: EditText,
    private val listener: PublicMsgImeListener,
) {

    /**
     * Becomes true only when the last inset report was visible with a positive height, so a report
     * of visible with height 0 counts as hidden.
     */
    @get:JvmName("isImeInsetsVisible")
    var imeInsetsVisible: Boolean = false
        private set

    /**
     * Only toggleKeyboard sets this; toggleKeyboard, showKeyboard and unbind clear it.
     */
    @get:JvmName("isEmotionPanelMode")
    var emotionPanelMode: Boolean = false
        private set

    /**
     * Marks a hide caused by the emoji button, so the next visible-to-hidden transition is
     * consumed silently instead of being reported as a system dismissal.
     */
    private var hiddenByEmojiButton = false
    /**
     * Set by hideKeyboard and cleared by a fully hidden inset report or by openKeyboard, so
     * heights seen while the keyboard animates away are neither stored nor passed to the listener.
     */
    private var suppressImeHeightSampling = false
    private var keyboardUtil: KeyboardUtil? = null

    private val screenHeightPx: Int
        get() = activity.resources.displayMetrics.heightPixels

    fun bindKeyboardHeightTracker() {
        // A second call does nothing; unbind resets this so binding can happen again.
        if (keyboardUtil != null) return
        keyboardUtil = KeyboardUtil(activity).also { helper ->
            helper.setKeyboardListener(object : KeyboardUtil.KeyboardListener {
                override fun onKeyboardShow(h: Int) {
                    if (h > 0) {
                        // rememberImeHeightPx still drops heights below the stable threshold.
                        rememberImeHeightPx(h, screenHeightPx)
                    }
                }

                // Hiding is handled through onImeInsetsChanged instead.
                override fun onKeyboardHide() {
                }
            })
        }
    }

    fun hideKeyboard(reason: ImeHideReason) {
        hiddenByEmojiButton = reason == ImeHideReason.EmojiButton
        suppressImeHeightSampling = true
        // 表情按钮收起时保留焦点，以便再次切回键盘
        val clearFocus = reason != ImeHideReason.EmojiButton
        if (clearFocus) {
            editText.clearFocus()
        }
        // The focus flags must be set before this call, because onImeInsetsChanged reads hasFocus
        // to decide whether to report a dismissal.
        ScreenUtils.hideSoftInput(editText)
    }

    /** 在表情面板与系统键盘之间切换。 */
    fun toggleKeyboard() {
        if (!emotionPanelMode) {
            emotionPanelMode = true
            hideKeyboard(ImeHideReason.EmojiButton)
            listener.onEmojiToggleModeChanged(true)
            listener.onEmojiKeyboardHidden()
        } else {
            emotionPanelMode = false
            listener.onEmojiToggleModeChanged(false)
            openKeyboard()
        }
    }

    fun showKeyboard() {
        if (emotionPanelMode) {
            emotionPanelMode = false
            listener.onEmojiToggleModeChanged(false)
        }
        openKeyboard()
    }

    /**
     * 键盘显隐变化：记录稳定的键盘高度；系统收起键盘时通知监听方。
     */
    fun onImeInsetsChanged(visible: Boolean, heightPx: Int) {
        val wasVisible = imeInsetsVisible
        imeInsetsVisible = visible && heightPx > 0
        when {
            visible && heightPx > 0 -> {
                // A visible report that arrives after hideKeyboard must not clear the emoji flag,
                // or the coming hide would be reported as a system dismissal.
                if (!suppressImeHeightSampling) {
                    hiddenByEmojiButton = false
                }
                if (!suppressImeHeightSampling &&
                    isStableKeyboardHeight(heightPx, screenHeightPx)
                ) {
                    rememberImeHeightPx(heightPx, screenHeightPx)
                    listener.onImeHeightSampled(heightPx)
                }
            }
            // Reached when visible is false or heightPx is 0.
            !imeInsetsVisible -> {
                // 键盘完全收起：清除高度采样抑制。
                suppressImeHeightSampling = false
            }
        }
        // Only a visible-to-hidden transition reaches the checks below; repeated hidden reports do
        // nothing.
        if (wasVisible && !imeInsetsVisible) {
            if (hiddenByEmojiButton) {
                hiddenByEmojiButton = false
                return
            }
            // Focus gone from the field means this class hid the keyboard itself (send or close),
            // so no dismissal is reported; a system hide (back or swipe) leaves the focus.
            if (!editText.hasFocus()) {
                return
            }
            listener.onSystemKeyboardDismissed()
        }
    }

    fun unbind() {
        keyboardUtil?.setKeyboardListener(null)
        keyboardUtil = null
        imeInsetsVisible = false
        hiddenByEmojiButton = false
        emotionPanelMode = false
        suppressImeHeightSampling = false
    }

    private fun openKeyboard() {
        hiddenByEmojiButton = false
        suppressImeHeightSampling = false
        // requestFocus fails on a view that is not focusable, so focusability is restored first.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        postShowSoftInput()
    }

    private fun postShowSoftInput() {
        // Posting runs the show request after the focus request has been queued on the view.
        editText.post {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                ScreenUtils.showSoftInput(editText)
            }
        }
    }

    companion object {
        fun isStableKeyboardHeight(heightPx: Int, screenHeightPx: Int): Boolean {
            return heightPx >= minStableImeHeightPx(screenHeightPx)
        }

        fun minStableImeHeightPx(screenHeightPx: Int): Int {
            // With a 2400 px screen, 12% is 288, which is the threshold; with a 1280 px screen,
            // 12% is 153, so the 200 floor applies.
            return max(200, (screenHeightPx * 0.12f).toInt())
        }

        fun cachedImeHeightPx(defaultPx: Int = 680, screenHeightPx: Int): Int {
            val minStable = minStableImeHeightPx(screenHeightPx)
            // The fallback never goes below 680, even when defaultPx is smaller.
            val fallback = defaultPx.coerceAtLeast(680)
            val cached = if (Hawk.contains("soft_input_height")) {
                Hawk.get("soft_input_height", fallback)
            } else {
                fallback
            }
            val validated = if (cached < minStable) fallback else cached
            // With a 2400 px screen the range is 288..1080. A cached 150 falls back to 680, and a
            // cached 1500 is clamped to 1080.
            return validated.coerceIn(minStable, (screenHeightPx * 0.45f).toInt())
        }

        fun hasCachedImeHeight(screenHeightPx: Int): Boolean {
            if (!Hawk.contains("soft_input_height")) return false
            val cached = Hawk.get("soft_input_height", 680)
            return isStableKeyboardHeight(cached, screenHeightPx)
        }

        /**
         * 缓存的高度低于稳定阈值时，用校验后的高度覆盖；返回校验后的高度。
         */
        fun repairImeHeightCacheIfCorrupted(defaultPx: Int, screenHeightPx: Int): Int {
            val minStable = minStableImeHeightPx(screenHeightPx)
            val validated = cachedImeHeightPx(defaultPx, screenHeightPx)
            if (!Hawk.contains("soft_input_height")) {
                Hawk.put("soft_input_height", validated)
                return validated
            }
            val stored = Hawk.get("soft_input_height", 680)
            if (stored < minStable) {
                Hawk.put("soft_input_height", validated)
            }
            return validated
        }

        /**
         * 仅记录稳定键盘高度；已缓存的有效高度更大时不覆盖。
         */
        fun rememberImeHeightPx(heightPx: Int, screenHeightPx: Int) {
            if (!isStableKeyboardHeight(heightPx, screenHeightPx)) return
            // Every stable height goes to ChatInputMenu, even when the Hawk value is kept.
            ChatInputMenu.saveSoftInputHeight(heightPx)
            if (!Hawk.contains("soft_input_height")) {
                Hawk.put("soft_input_height", heightPx)
                return
            }
            val cached = Hawk.get("soft_input_height", 680)
            // Heights only grow: with 900 cached, 800 is ignored, but a cached 150 on a 2400 px
            // screen is below 288 and is replaced.
            if (heightPx >= cached || cached < minStableImeHeightPx(screenHeightPx)) {
                if (heightPx != cached) {
                    Hawk.put("soft_input_height", heightPx)
                }
            }
        }
    }
}
