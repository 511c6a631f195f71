/*
 * Formats a count of seconds as a duration text through TimeUtils.formatDuration.
 */
package com.hn.library.utils

fun formatTime(seconds: Long): String = TimeUtils.formatDuration(seconds)
