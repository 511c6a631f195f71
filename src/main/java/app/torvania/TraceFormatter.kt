/*
 * Builds short readable summaries of IM envelopes and route tags for trace logs. formatJson parses
 * the raw JSON and writes bizType, then either the fields of the data object through appendData or
 * a raw description. Raw text is shown only as its length unless isEverEnabled is set, and text
 * fields are cut to fixed lengths.
 */
package app.torvania

import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.ImRouteTags
import org.json.JSONObject

/**
 * IM 链路日志格式化，负责把解析结果和路由结果整理成可读文本。
 */
object TraceFormatter {

    fun format(envelope: ImEnvelope): String {
        return formatJson(envelope.rawJson, envelope.type)
    }

    fun formatJson(rawJson: String, bizType: String): String {
        // Blank input returns "empty" without parsing and without the bizType prefix.
        if (rawJson.isBlank()) {
            return "empty"
        }
        return try {
            val root = JSONObject(rawJson)
            val builder = StringBuilder()
            builder.append("bizType=").append(bizType)
            val data = root.optJSONObject("data")
            if (data != null) {
                appendData(builder, data)
            } else {
                builder.append(describeRaw(rawJson))
            }
            builder.toString()
        } catch (_: Exception) {
            describeRaw(rawJson)
        }
    }

    fun formatTags(tags: ImRouteTags): String {
        // Example output: tags(private=true,global=false,room=false,hotChat=false).
        return "tags(private=${tags.isPrivate}," +
            "global=${tags.isGlobalApp}," +
            "room=${tags.isRoomChannel}," +
            "hotChat=${tags.isHotChatChannel})"
    }

    private fun appendData(builder: StringBuilder, data: JSONObject) {
        // optString yields an empty string for a missing key, so the emptiness checks skip absent
        // fields.
        val dataType = data.optString("type").trim()
        if (dataType.isNotEmpty()) {
            builder.append(" dataType=").append(dataType)
        }
        val title = data.optString("title").trim()
        if (title.isNotEmpty()) {
            builder.append(" title=").append(truncate(title, 24))
        }
        val content = data.optString("content").trim()
        if (content.isNotEmpty()) {
            builder.append(" content=").append(truncate(content, 40))
        }
        val extra = data.optJSONObject("extra")
        if (extra != null && extra.length() > 0) {
            // Each entry is followed by a space, so two entries print as extra={a=1 b=2 }.
            builder.append(" extra={")
            val keys = extra.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = extra.opt(key)
                builder.append(key)
                    .append('=')
                    .append(truncate(value?.toString().orEmpty(), 20))
                    .append(' ')
            }
            builder.append('}')
        }
        // A missing fromUser object gives null and a missing user_id gives an empty string; the
        // blank check covers both.
        val fromUser = data.optJSONObject("fromUser")?.optString("user_id")
        if (!fromUser.isNullOrBlank()) {
            builder.append(" from=").append(fromUser)
        }
        val toUser = data.optJSONObject("toUser")?.optString("user_id")
        if (!toUser.isNullOrBlank()) {
            builder.append(" to=").append(toUser)
        }
    }

    private fun describeRaw(rawJson: String): String {
        return if (ImLogConfig.isEverEnabled) {
            // The limit of 200 is above summarize's floor of 96, so it applies as given.
            ImLogConfig.summarize(rawJson, 200)
        } else {
            "len=${rawJson.length}"
        }
    }

    private fun truncate(value: String, maxLength: Int): String {
        return if (value.length <= maxLength) {
            value
        } else {
            value.take(maxLength) + "…"
        }
    }
}
