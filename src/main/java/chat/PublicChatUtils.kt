/*
 * Builds a chat message JSON object in a fixed order: fields from customExts, then top-level
 * message fields, then defaults and sender details taken from the public chat record. Each step
 * fills only keys that are still missing, so earlier sources win. Content is flattened to a string
 * at the end, and a message still lacking a sender user_id comes back as null. A separate helper
 * wraps payloads in a typed envelope.
 */
package chat

import org.json.JSONArray
import org.json.JSONObject

object PublicChatUtils {
    const val PUBLIC_CHAT_TYPE = "public_chat"

    private val NAME_PATTERN = Regex("^[\\u4e00-\\u9fa5\\w]+$")

    @JvmStatic
    fun normalizeMessage(msg: JSONObject?, publicChatData: JSONObject?): JSONObject? {
        if (msg == null) {
            return null
        }
        val normalized = JSONObject()

        // customExts is copied first, so its keys override top-level keys with the same name; for
        // example, customExts content "a" with msg content "b" leaves content "a".
        val customExts = msg.optJSONObject("customExts")
        if (customExts != null) {
            copyExtraFields(customExts, normalized, emptySet())
            if (!normalized.has("content") && customExts.has("msg")) {
                normalized.put("content", customExts.opt("msg"))
            }
        }

        copyExtraFields(msg, normalized, setOf("customEvent", "customExts"))

        val fromUserExt = customExts?.optJSONObject("fromUser")
        if (fromUserExt != null && fromUserExt.optString("user_id").isNotEmpty()) {
            normalized.put("fromUser", fromUserExt)
        }

        if (!normalized.has("content") && msg.has("content")) {
            normalized.put("content", msg.opt("content"))
        }

        // msgType prefers the top-level msgType over customEvent; customEvent was excluded from
        // the copy above, so it can only arrive here under the msgType key.
        if (!normalized.has("msgType")) {
            when {
                msg.has("msgType") -> normalized.put("msgType", msg.opt("msgType"))
                msg.has("customEvent") -> normalized.put("msgType", msg.opt("customEvent"))
            }
        }

        // Empty or missing strings become null here, and a missing or non-numeric create time
        // becomes 0, which fillDefaults treats as absent.
        val publicContent = publicChatData?.optString("public_chat_content").orEmpty().ifEmpty { null }
        val publicTime = publicChatData?.optString("public_chat_create_time")?.toLongOrNull() ?: 0L
        val publicUserId = publicChatData?.optString("user_id").orEmpty().ifEmpty { null }

        fillDefaults(normalized, publicUserId.orEmpty(), publicTime, publicContent)

        // Nickname, avatar and user_show_new come from the public chat record only where the
        // sender object lacks them, and they are written into that fromUser object in place.
        if (publicChatData != null) {
            normalized.optJSONObject("fromUser")?.let { user ->
                if (!user.has("user_show_new")) {
                    val showNew = publicChatData.optString("user_show_new")
                    if (showNew.isNotEmpty()) {
                        user.put("user_show_new", showNew)
                    }
                }
                val name = user.optString("user_nickname")
                if (name.isEmpty()) {
                    val publicName = publicChatData.optString("user_nickname")
                    if (publicName.isNotEmpty()) {
                        user.put("user_nickname", publicName)
                    }
                }
                val avatar = user.optString("user_avatar")
                if (avatar.isEmpty()) {
                    val publicAvatar = publicChatData.optString("user_avatar")
                    if (publicAvatar.isNotEmpty()) {
                        user.put("user_avatar", publicAvatar)
                    }
                }
            }
        }

        if (normalized.has("content")) {
            normalized.put("content", stringifyContent(normalized.opt("content")))
        }

        // If every fallback still leaves no sender id, the message is dropped by returning null.
        val hasFromUserId = normalized.optJSONObject("fromUser")?.optString("user_id").orEmpty().isNotEmpty()
        return if (!hasFromUserId) null else normalized
    }

    private fun copyExtraFields(source: JSONObject, target: JSONObject, exclude: Set<String>) {
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Existing target keys are never overwritten, so the source copied first wins.
            if (key !in exclude && !target.has(key)) {
                target.put(key, source.opt(key))
            }
        }
    }

    private fun fillDefaults(
        msg: JSONObject,
        currentUserId: String,
        publicTime: Long,
        publicContent: String?
    ) {
        // A leftover msg key is renamed to content before the public chat text is tried as
        // content.
        if (!msg.has("content")) {
            if (msg.has("msg")) {
                msg.put("content", msg.opt("msg"))
                msg.remove("msg")
            } else if (!publicContent.isNullOrEmpty()) {
                msg.put("content", publicContent)
            }
        }

        if (!msg.has("time") && publicTime > 0) {
            msg.put("time", publicTime)
        }

        // Adds a placeholder recipient with user_id "0" and an empty name and avatar when no
        // toUser exists.
        if (!msg.has("toUser")) {
            msg.put("toUser", JSONObject().apply {
                put("user_id", "0")
                put("user_nickname", "")
                put("user_avatar", "")
            })
        }

        // A missing or JSON-null sender is replaced with a stub for currentUserId, and an existing
        // sender object only gets an empty user_id filled in; when currentUserId is empty, nothing
        // changes.
        val fromUserValue = msg.opt("fromUser")
        if (fromUserValue == null || fromUserValue == JSONObject.NULL) {
            if (currentUserId.isNotEmpty()) {
                msg.put("fromUser", JSONObject().apply {
                    put("user_id", currentUserId)
                    put("user_nickname", "")
                    put("user_avatar", "")
                })
            }
        } else if (fromUserValue is JSONObject) {
            val id = fromUserValue.optString("user_id")
            if (id.isEmpty() && currentUserId.isNotEmpty()) {
                fromUserValue.put("user_id", currentUserId)
            }
        }
    }

    @JvmStatic
    fun stringifyContent(value: Any?): String {
        // Array items are joined with no separator after plain items are bracketed, so ["ok!",
        // "smile"] becomes "ok![smile]"; other non-string values use toString.
        return when (value) {
            null, JSONObject.NULL -> ""
            is String -> value
            is JSONArray -> {
                val builder = StringBuilder()
                for (index in 0 until value.length()) {
                    val item = value.optString(index)
                    builder.append(wrapIfNeeded(item))
                }
                builder.toString()
            }
            else -> value.toString()
        }
    }

    private fun wrapIfNeeded(item: String): String {
        if (item.isEmpty()) {
            return ""
        }
        // An item containing "[" is returned unchanged even when it would otherwise match the
        // pattern.
        if (item.contains("[")) {
            return item
        }
        if (NAME_PATTERN.matches(item)) {
            return "[$item]"
        }
        return item
    }

    @JvmStatic
    fun wrapPublicChatData(inner: JSONObject): String {
        // Produces a serialized envelope of the form {"type":"public_chat","data":inner}.
        return JSONObject().apply {
            put("type", PUBLIC_CHAT_TYPE)
            put("data", inner)
        }.toString()
    }
}
