/*
 * Writes page enter and leave events to the error log. Each entry carries a seconds timestamp, an
 * MD5 signature, the page id, the current user's id and creation time, and a caller-supplied
 * random token. Both report methods share one format and differ only in the action value.
 */
package com.bellenor.live.track

import com.hn.library.control.HnUserControl
import com.hn.library.utils.EncryptUtils
import com.hn.library.utils.LogUtil

object PageTrackReporter {
    private const val ACTION_ENTER = "enter"
    private const val ACTION_LEAVE = "leave"

    private val warmUpOnceApi by lazy {
    }

    private fun warmUp() = warmUpOnceApi

    @Synchronized
    fun getTimestampSuffix(): String {
        // Returns the last 8 digits of the millisecond clock; for example, "1234567890123" gives
        // "67890123". This needs the string to have at least 8 characters.
        val now = System.currentTimeMillis().toString()
        return now.substring(now.length - 8, now.length)
    }

    @Synchronized
    fun reportLeave(pageId: String, random: String) {
        // A blank page id or token produces no log line.
        if (pageId.isBlank() || random.isBlank()) {
            return
        }
        // Timestamp in seconds; for example, 1234567890 means the signature hashes "1234567890_"
        // followed by the sign key.
        val ts = System.currentTimeMillis() / 1000
        // A null or empty user id is logged as an empty string.
        LogUtil.error(
            this::class.java.simpleName,
            "page_id：$pageId，action_category：$ACTION_LEAVE --->\n" +
                    " headers -- > public_app_id：${TrackEvents.appId}" +
                    "，sign_timestamp：$ts" +
                    "，sign_value：${EncryptUtils.md5Encryp(ts.toString() + "_" + TrackEvents.signKey)}" +
                    "\n body   -- > page_id：$pageId" +
                    "，user_id：${if (HnUserControl.getInstance().userId.isNullOrEmpty()) "" else HnUserControl.getInstance().userId}" +
                    "，rand：$random" +
                    "，user_create_time：${HnUserControl.getInstance().userCreateTime}" +
                    "，action_category：$ACTION_LEAVE"
        )
    }

    /**
     * Uses the same guards, signature and fields as reportLeave, with the enter action.
     */
    @Synchronized
    fun reportEnter(pageId: String, random: String) {
        if (pageId.isBlank() || random.isBlank()) {
            return
        }
        val ts = System.currentTimeMillis() / 1000
        LogUtil.error(
            this::class.java.simpleName,
            "page_id：$pageId，action_category：$ACTION_ENTER --->\n" +
                    " headers -- > public_app_id：${TrackEvents.appId}" +
                    "，sign_timestamp：$ts，" +
                    "sign_value：${EncryptUtils.md5Encryp(ts.toString() + "_" + TrackEvents.signKey)}" +
                    "\n body   -- > page_id：$pageId" +
                    "，user_id：${if (HnUserControl.getInstance().userId.isNullOrEmpty()) "" else HnUserControl.getInstance().userId}" +
                    "，rand：$random" +
                    "，user_create_time：${HnUserControl.getInstance().userCreateTime}" +
                    "，action_category：$ACTION_ENTER"
        )
    }
}
