/*
 * Applies a name chosen in the dialog: shows it in the fragment's label in another colour, marks
 * the name as locked, and reloads the fan info at the fragment's current page.
 */
package com.bellenor.live.ui.welvilio.fragment

import androidx.core.content.ContextCompat
import com.bellenor.live.R
import com.bellenor.live.ui.welvilio.dialog.WelviLioCreateDialog

class GroupNameDialogCallback(private val fragment: CreateWelviLioFragment) : WelviLioCreateDialog.OnNameSetListener {
    override fun onNameSet(name: String?) {
        fragment.settingNameText.text = name
        fragment.settingNameText.setTextColor(ContextCompat.getColor(fragment.mActivity, R.color.comm_text_color_black_hs))
        fragment.nameLocked = true

        // 刷新列表
        fragment.getData()
    }
}
