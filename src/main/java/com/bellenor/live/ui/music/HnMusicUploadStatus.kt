/*
 * Pairs one fixed media file record with its mutable upload status, progress and URL.
 */
package com.bellenor.live.ui.music

import com.seldarel.bean.HnMediaFileInfo

data class MusicUploadStatus(
    val model: HnMediaFileInfo,
    var uploadStatus: UploadStatus,
    var uploadProcess: Int,
    var url: String
)
