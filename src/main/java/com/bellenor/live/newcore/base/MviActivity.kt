/*
 * Activity contract: a view binding plus separate UI setup and observation steps.
 */
package com.bellenor.live.newcore.base

import androidx.viewbinding.ViewBinding

interface MviActivity<VB : ViewBinding> {

    val binding: VB

    /**
     * UI init
     */
    fun initUI()

    fun observe()
}
