/*
 * Shows the pop_skill_level layout as a popup anchored to a view, reporting the score needed to
 * reach a skill level.
 */
package com.bellenor.live.ui.level.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.bellenor.live.R

import razerdp.basepopup.BasePopupWindow

/**
 * 技能等级弹窗
 */
class SkillLevelPopup(context: Context) : BasePopupWindow(context) {

    fun showLevel(anchorView: View, level: Float) {
        contentView?.let {
            // The level is truncated toward zero, so 79.8 shows as 79.
            it.findViewById<TextView>(R.id.tvContent).text = "${level.toInt()}" + "分达到此等级"
        }

        showPopupWindow(anchorView)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_skill_level)
    }
}
