/*
 * Topic strip title, notice text and panel visibility. The panel starts hidden.
 */
package com.bellenor.live.newcore.ui.module.topic

import com.hn.library.utils.ViewUtils
import com.bellenor.live.R

data class TopicNoticeState(
    val title: String = ViewUtils.getStringById(R.string.topic),
    val word: String = "",
    val visible: Boolean = false,
)
