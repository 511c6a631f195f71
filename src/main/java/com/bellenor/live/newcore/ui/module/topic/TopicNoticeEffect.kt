package com.bellenor.live.newcore.ui.module.topic

/** 预留，目前没有任何效果类型。 */
sealed class TopicNoticeEffect
