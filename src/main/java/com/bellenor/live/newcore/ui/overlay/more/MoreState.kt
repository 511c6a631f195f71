/*
 * Immutable overlay state: item lists, sound-effect panel status and room texts, held as one data
 * class value.
 */
package com.bellenor.live.newcore.ui.overlay.more

import com.seldarel.bean.HnRoomSetBean
import com.seldarel.model.HnRoomSoundEffectModel

/**
 * Defaults: null config, empty lists and strings, panel hidden, not loading, selectedSoundPos -1
 * (no list index).
 */
data class MoreState(
    val config: MoreOverlayConfig? = null,
    val topItems: List<HnRoomSetBean> = emptyList(),
    val bottomItems: List<HnRoomSetBean> = emptyList(),
    val soundItems: List<HnRoomSoundEffectModel.DBean.ListBean> = emptyList(),
    val soundPanelVisible: Boolean = false,
    val selectedSoundPos: Int = -1,
    val loadingSound: Boolean = false,
    val roomNoticeWord: String = "",
    val roomTelegramUrl: String = ""
)
