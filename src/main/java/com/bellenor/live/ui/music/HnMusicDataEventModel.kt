package com.bellenor.live.ui.music

import com.seldarel.bean.HnMediaFileInfo

/**
 * Holds the media file list as a mutable ArrayList so receivers get it in that concrete type.
 */
data class HnMusicDataEventModel(
    val list: ArrayList<HnMediaFileInfo>)
