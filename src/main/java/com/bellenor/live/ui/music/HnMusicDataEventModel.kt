/*
 * Wraps a mutable list of media file records in one value.
 */
package com.bellenor.live.ui.music

import com.seldarel.bean.HnMediaFileInfo

data class MusicDataEventModel(
    val mediaFiles: ArrayList<HnMediaFileInfo>)
