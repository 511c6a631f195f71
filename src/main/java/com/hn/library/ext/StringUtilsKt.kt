package com.hn.library.ext

import com.hn.library.utils.LogUtil
import com.hn.library.utils.ToastUtils

/** 打印带 TAG 前缀的日志 */
fun String.logWithTag(tag: String = "") {
    // The tag goes into the message text, and the log tag stays empty.
    LogUtil.log("", "$tag $this")
}

/** 截去最后一个字符 */
fun String.dropLastChar(): String {
    // An empty string makes substring throw here. For example, "abc" becomes "ab".
    return substring(0, length - 1)
}

fun String.logIfNotEmpty(): Maybe<Unit> {
    // Shows a toast only for non-empty text; an empty string returns Empty.
    return maybeUnless(isEmpty()) { ToastUtils.show(this) }
}

@JvmName("logIfNotEmptyText")
fun logIfNotEmpty(text: String): Maybe<Unit> = text.logIfNotEmpty()
