/*
 * Shows a popup with two text options, with its background aligned to the top of the anchor view,
 * and reports which option the user picked. show displays the popup, marks the option given by
 * isNow as selected, and wires both options to dismiss the popup and pass true for mTvNow or false
 * for mTvUp to the callback.
 */
package com.bellenor.live.live.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.bellenor.live.R
import razerdp.basepopup.BasePopupWindow

/**
 * 直播间热度弹窗
 */
class HnLiveRoomHotFloatPop(activity: Activity?) : BasePopupWindow(activity) {

    /**
     * Not called from show, so callers must invoke it to get the transparent, top-aligned
     * background and outside-tap dismissal.
     */
    fun init() {
        setBackgroundColor(Color.TRANSPARENT)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        setOutSideDismiss(true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_live_room_hot_float)
    }

    fun show(
        view: View,
        isNow: Boolean = true,
        itemClick: (Boolean) -> Unit
    ) {
        showPopupWindow(view)
        contentView?.apply {
            // Exactly one option is selected, so the chosen state never shows both or neither.
            if (isNow) {
                findViewById<TextView>(R.id.mTvNow).isSelected = true
                findViewById<TextView>(R.id.mTvUp).isSelected = false
            } else {
                findViewById<TextView>(R.id.mTvNow).isSelected = false
                findViewById<TextView>(R.id.mTvUp).isSelected = true
            }
            findViewById<View>(R.id.mTvNow).setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignores taps within 1000 ms of the last one on this view, unless the view is
                // Checkable. For example, a last click at 5000 and a new one at 5800 differ by
                // 800, so the tap is dropped.
                if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(currentTimeMillis)
                    (it as TextView)
                    dismiss()
                    // The callback runs only after the popup has been dismissed.
                    itemClick.invoke(true)
                }
            }
            findViewById<View>(R.id.mTvUp).setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Same throttle as the first option.
                if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(currentTimeMillis)
                    (it as TextView)
                    dismiss()
                    itemClick.invoke(false)
                }
            }
        }
    }
}
