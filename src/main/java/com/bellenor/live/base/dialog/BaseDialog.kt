/*
 * Builds a dialog whose look comes from a DialogBuilder. In init it sizes and places the window,
 * sets whether outside touches cancel, registers itself as its own key listener, and inflates the
 * layout once as the content view. Callers then reach that view through withContentView. They show
 * or hide the dialog through the safe methods, which do nothing when it is already in the wanted
 * state.
 */
package com.bellenor.live.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import app.dialog.DialogBuilder
import com.hn.library.ext.dpToPx
import com.hn.library.ext.getScreenWidth

open class BaseDialog(activity: Activity, private val dialogBuilder: DialogBuilder, themeResId: Int = 0) :
    Dialog(activity, themeResId), DialogInterface.OnKeyListener {

    private val contentView: View

    init {
        // A non-positive width means screen width less the dp margin on both sides: a 1080 px
        // screen with a margin of 48 px gives 1080 - 48*2 = 984 px. A non-positive height means
        // wrap content.
        window?.also { window ->
            window.attributes = window.attributes?.also { attr ->
                attr.width =
                    if (dialogBuilder.width <= 0) activity.getScreenWidth() - activity.dpToPx(dialogBuilder.margin).toInt() * 2
                    else activity.dpToPx(dialogBuilder.width).toInt()
                if (dialogBuilder.height <= 0) attr.height = WindowManager.LayoutParams.WRAP_CONTENT
                else attr.height = activity.dpToPx(dialogBuilder.height).toInt()
                attr.gravity = if (dialogBuilder.showBottomEnable) Gravity.BOTTOM else Gravity.CENTER
                attr.dimAmount = dialogBuilder.dimAmount
            }
        }
        setCanceledOnTouchOutside(dialogBuilder.outCancel)
        setOnKeyListener(this)

        contentView = View.inflate(context, dialogBuilder.resId, null)
        setContentView(contentView)
    }

    fun dismissSafely() {
        if (this.isShowing) {
            dismiss()
        }
    }

    fun withContentView(callBack: View.() -> Unit) {
        contentView.callBack()
    }

    fun showSafely() {
        if (!this.isShowing) {
            try {
                // Shows only when the context is a ContextWrapper with a base context. A failed
                // cast or an exception from show is swallowed, so the call can end without showing
                // anything.
                if ((this.context as ContextWrapper).baseContext != null) {
                    show()
                }
            } catch (e: Exception) {
                //ignore exception
            }
        }
    }

    /**
     * Consumes the back key only when outCancel is false, so back cancels exactly when outside
     * touches do; other keys pass through.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && !dialogBuilder.outCancel
    }
}
