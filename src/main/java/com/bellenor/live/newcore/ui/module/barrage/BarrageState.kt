/*
 * Barrage state: how many lines were ever received, and the newest display strings.
 */
package com.bellenor.live.newcore.ui.module.barrage

data class BarrageState(
    val totalCount: Int = 0,
    val lines: List<String> = emptyList()
)
