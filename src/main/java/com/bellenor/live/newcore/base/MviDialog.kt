/*
 * Dialog counterpart of the activity contract: a view binding, UI setup and data observation.
 */
package com.bellenor.live.newcore.base

import androidx.viewbinding.ViewBinding

interface MviDialog<VB : ViewBinding> {

    val binding: VB

    /**
     * UI 初始化
     */
    fun initUI()

    fun observeData()
}
