/*
 * Turns inbound transport frames into the app's chat JSON and wraps outbound business JSON in a
 * transport event. decode reads the payload as a JSON object with event, senderId, fallbackTimeSec
 * and params. It first tries to recover JSON from params.data as plain text, base64, gzip or raw
 * deflate, and otherwise builds a message from the event and the other params. Both paths end in
 * normalizePayload, which keeps an existing type (turning room messages under group_data into a
 * room chat type) or classifies untyped payloads as private or room messages by their fields, with
 * the event as a last resort. encode only picks c2c_data or group_data from the chat scope and
 * passes the bytes through unchanged.
 */
package com.belmelix.im.agora

import android.util.Base64
import app.torvania.ImLog
import app.torvania.LogStep
import com.belmelix.im.core.ChatScope
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater
import org.json.JSONArray
import org.json.JSONObject
import transport.FrameCodec
import transport.ImEncodeHints
import transport.FrameCodec as ImTransportCodec
import transport.ImTransportFrame
import transport.ImTransportInboundFrame

/**
 * Agora 传输层编解码
 * - 入站：优先解出 params.data 中的 JSON（支持 base64、gzip、raw deflate），否则由 event 与 params 构造消息
 * - 无 type 的消息按字段归为单条 privateMsg 或群聊 send_room_chat；已有 type 时保留（group_data 房间消息改为具体群聊 type）
 * - 出站：按会话类型包装为 c2c_data / group_data 帧
 */
class ChatMessageCodec : FrameCodec {

    companion object {
        const val DATA = "data"

        // 群聊消息 type
        private const val PUBLIC_CHAT = "public_chat"
        private const val PUBLIC_CHAT_ALT = "public_chat"
        private const val SEND_ROOM_CHAT = "send_room_chat"
        private const val SEND_ROOM_CHAT_EXPRESSION = "send_room_chat_expression"

        // 私聊消息 type
        private const val PRIVATE_MSG = "privateMsg"

        // 输出帧 type
        private const val GROUP_DATA = "group_data"

        private const val GROUP_DATA_ALT = "group_data"

        private const val C2C_DATA = "c2c_data"

        private const val C2C_DATA_ALT = "c2c_data"
    }

    /**
     * Matches text made only of CJK characters U+4E00 to U+9FA5 and word characters; with the
     * anchors, containsMatchIn needs the whole string to match, so "smile" matches and "hi there"
     * does not.
     */
    private val WORD_PATTERN = Regex("^[\\u4e00-\\u9fa5\\w]+$")
    /**
     * Matches an opening bracket, optional whitespace, then a minus or digit, as in "[ 3,4]".
     */
    private val JSON_ARRAY_START_PATTERN = Regex("^\\[\\s*[-\\d]")

    /**
     * Returns null when the payload is not a JSON object, or when both the event and params are
     * empty.
     */
    override fun decode(frame: ImTransportInboundFrame): ByteArray? {
        val root = runCatching { JSONObject(String(frame.payload, Charsets.UTF_8)) }.getOrNull()
            ?: return null
        val frequency = root.optString("event").trim()

        val senderId = root.optString("senderId")
        val fallbackTimeSec = root.optLong("fallbackTimeSec")
        val params = root.optJSONObject("params") ?: JSONObject()

        val map = LinkedHashMap<String, String>()
        // Each param is read with optString, so nested objects and numbers arrive as text. The
        // LinkedHashMap keeps param order, which buildJson follows when two keys collide.
        params.keys().forEach { key -> map[key] = params.optString(key) }

        // If data decodes to JSON, it is returned at once. The event is still passed on so
        // normalizePayload can fall back on it. If data does not decode, buildJson skips the data
        // key.
        map[DATA]?.let { dataParam ->
            decodeDataParam(dataParam)?.let { return normalizePayload(it, frequency) }
        }

        // 无可解析的 data 时，用 event 与 params 构造消息
        if (frequency.isEmpty() && map.isEmpty()) return null

        val json = buildJson(
            frequency = frequency,
            params = map,
            senderId = senderId,
            fallbackTimeSec = fallbackTimeSec
        )
        // buildJson sets type to the event, so an empty event with non-empty params yields an
        // empty type, and normalizePayload then classifies the message by its fields.
        return normalizePayload(json.toByteArray(Charsets.UTF_8), frequency)
    }

    /**
     * `data` 可为 JSON 字符串，或 base64（可含 gzip/raw deflate 压缩）编码的 JSON。
     * 都不是时先按 ISO-8859-1 取字节，仍非 JSON 则返回 null。
     */
    private fun decodeDataParam(dataStr: String): ByteArray? {
        // A whitespace-only value gets past this check, trims to empty, fails the length check in
        // isBase64 and fails the raw JSON check, so it also returns null.
        if (dataStr.isEmpty()) return null
        val trimmed = dataStr.trim()

        if (looksLikeJson(trimmed)) {
            return trimmed.toByteArray(Charsets.UTF_8)
        }

        // Candidates are tried in order: the decoded bytes, gunzipped bytes, raw-inflated bytes,
        // then trimmed UTF-8 text. The first one whose first significant character is { or [ wins,
        // and only that character is checked.
        if (isBase64(trimmed)) {
            try {
                // Android's Base64 throws IllegalArgumentException on malformed input; that is
                // caught below and falls through to the raw check.
                val decoded = Base64.decode(trimmed, Base64.NO_WRAP)
                if (decoded.isNotEmpty()) {
                    if (isJsonBytes(decoded)) return decoded

                    gunzip(decoded)?.let { g ->
                        if (isJsonBytes(g)) return g
                    }
                    inflateRaw(decoded)?.let { z ->
                        if (isJsonBytes(z)) return z
                    }

                    // String.trim also removes multi-byte Unicode whitespace, which the per-byte
                    // scan in isJsonBytes does not skip.
                    val asText = String(decoded, Charsets.UTF_8).trim()
                    if (looksLikeJson(asText)) {
                        return asText.toByteArray(Charsets.UTF_8)
                    }
                }
            } catch (_: IllegalArgumentException) {
                // 非 base64，走下方兜底
            }
        }

        // ISO-8859-1 maps each char below 256 to exactly one byte, so Latin-1 text keeps its
        // length here. Text that is still no JSON gives null, so decode builds the message from
        // event and params.
        val raw = trimmed.toByteArray(Charsets.ISO_8859_1)
        if (isJsonBytes(raw)) return raw
        ImLog.warn(LogStep.CODEC, "decodeDataParam not json len=${trimmed.length}")
        return null
    }

    /**
     * This is only a character-set prefilter, and padding and length are left to Base64.decode. A
     * plain word such as "abcd" passes, so decoding is attempted and then rejected by the JSON
     * checks.
     */
    private fun isBase64(s: String): Boolean {
        if (s.length < 4) return false
        return s.all { it.isLetterOrDigit() || it == '+' || it == '/' || it == '=' || it.isWhitespace() }
    }

    /**
     * Skips a UTF-8 BOM (EF BB BF) and leading whitespace bytes, then checks the next byte. For
     * example, EF BB BF 20 7B gives i = 4, finds '{' and returns true. All-whitespace input
     * returns false.
     */
    private fun isJsonBytes(bytes: ByteArray): Boolean {
        if (bytes.isEmpty()) return false
        var i = 0
        if (bytes.size >= 3 &&
            bytes[0] == 0xEF.toByte() &&
            bytes[1] == 0xBB.toByte() &&
            bytes[2] == 0xBF.toByte()
        ) {
            i = 3
        }
        while (i < bytes.size && bytes[i].toInt().toChar().isWhitespace()) i++
        if (i >= bytes.size) return false
        return bytes[i] == '{'.code.toByte() || bytes[i] == '['.code.toByte()
    }

    private fun looksLikeJson(s: String): Boolean {
        // Only leading BOM characters are stripped before the general trim.
        val t = s.trimStart('\uFEFF').trim()
        return t.startsWith("{") || t.startsWith("[")
    }

    /**
     * Skips empty keys, the data key and empty values, and the first key to claim a JSON key wins.
     * For events starting with public_chat, msg is stored as content, so if params hold both msg
     * and content, whichever comes first is kept.
     */
    private fun buildJson(
        frequency: String,
        params: Map<String, String>,
        senderId: String,
        fallbackTimeSec: Long
    ): String {
        val data = JSONObject()
        for ((key, value) in params) {
            if (key.isEmpty() || key == DATA) continue
            if (value.isEmpty()) continue
            val jsonKey = when {
                frequency.startsWith(PUBLIC_CHAT) && key == "msg" -> "content"
                else -> key
            }
            if (!data.has(jsonKey)) {
                data.put(jsonKey, parseValue(value))
            }
        }

        // public_chat 的 params.msg 可能为 JSON 数组，content 须为字符串
        if (frequency.startsWith(PUBLIC_CHAT) && data.has("content")) {
            // For example, msg ["smile","a b"] becomes content "[smile]a b".
            data.put("content", toContentString(data.opt("content")))
        }

        // Events starting with public_chat get type public_chat, with the full event kept in
        // data.msgType unless one is already set. Every other event, including an empty one,
        // becomes type = event with an empty msg.
        return when {
            frequency.startsWith(PUBLIC_CHAT) -> {
                fillMessageFields(data, senderId, fallbackTimeSec, null)
                JSONObject().apply {
                    put("type", PUBLIC_CHAT)
                    if (!data.has("msgType")) {
                        data.put("msgType", frequency)
                    }
                    put("data", data)
                }
            }
            else -> JSONObject().apply {
                put("type", frequency)
                put("msg", "")
                put("data", data)
            }
        }.toString()
    }

    /**
     * Any one rule is enough. Room checks call this first, so a message that matches both rule
     * sets counts as private. For example, {msgType, fromUser, toUser} with no room_id or fuser is
     * private.
     */
    private fun isPrivateMessage(msg: JSONObject): Boolean {
        when {
            msg.optString("sessionType").equals("p2p", ignoreCase = true) -> return true
            msg.has("direct") && msg.has("fromUser") -> return true
            msg.has("is_stranger") -> return true
            msg.has("msgType") && msg.has("fromUser") && msg.has("toUser") && !msg.has("room_id") && !msg.has("fuser") -> return true
        }
        return false
    }

    /**
     * For example, {content, content_type: "expression"} with no private markers counts as a room
     * message.
     */
    private fun isRoomMessage(msg: JSONObject): Boolean =
        !isPrivateMessage(msg) && (
            msg.has("fuser") ||
                msg.has("room_id") ||
                msg.has("room_online_count") ||
                (msg.has("content") && msg.optString("content_type") == "expression")
            )

    /** JSON string 或 JSONArray 混排 → content 统一为 String */
    private fun toContentString(raw: Any?): String {
        // A null or JSON null gives an empty string. Array items are joined with no separator, and
        // any other type uses toString.
        return when (raw) {
            null, JSONObject.NULL -> ""
            is JSONArray -> buildString {
                for (i in 0 until raw.length()) {
                    append(bracketExpression(raw.optString(i)))
                }
            }
            is String -> raw
            else -> raw.toString()
        }
    }

    /** 数组项为单个词且不以 [ 开头时，包成 "[词]" */
    private fun bracketExpression(raw: String): String {
        // Items already in brackets, such as "[smile]", are kept as they are.
        if (raw.isEmpty()) return ""
        if (raw.startsWith("[")) return raw
        return if (WORD_PATTERN.containsMatchIn(raw)) "[$raw]" else raw
    }

    /**
     * Changes data in place and only fills fields that are missing. buildJson passes null for
     * body, so the body branch does not apply on that path.
     */
    private fun fillMessageFields(
        data: JSONObject,
        senderId: String,
        fallbackTimeSec: Long,
        body: String?
    ) {
        if (!data.has("content") && data.has("msg")) {
            data.put("content", data.opt("msg"))
            data.remove("msg")
        }
        if (!data.has("content") && !body.isNullOrEmpty()) {
            data.put("content", body)
        }
        // optLong gives 0 when fallbackTimeSec is absent, so no time is added in that case.
        if (!data.has("time") && fallbackTimeSec > 0) {
            data.put("time", fallbackTimeSec)
        }
        // A missing recipient becomes a placeholder user with user_id "0" and empty name and
        // avatar.
        if (!data.has("toUser")) {
            data.put("toUser", JSONObject().apply {
                put("user_id", "0")
                put("user_nickname", "")
                put("user_avatar", "")
            })
        }
        // A fromUser that is a string or another non-object value is left unchanged. senderId
        // fills in only a missing or null fromUser, or an object with an empty user_id.
        val fromUser = data.opt("fromUser")
        when {
            fromUser == null || fromUser == JSONObject.NULL -> {
                if (senderId.isNotEmpty()) {
                    data.put("fromUser", JSONObject().apply {
                        put("user_id", senderId)
                        put("user_nickname", "")
                        put("user_avatar", "")
                    })
                }
            }
            fromUser is JSONObject -> {
                if (fromUser.optString("user_id").isEmpty() && senderId.isNotEmpty()) {
                    fromUser.put("user_id", senderId)
                }
            }
        }
    }

    /**
     * If parsing fails, the original untrimmed value is returned, not the trimmed one.
     */
    private fun parseValue(value: String): Any {
        val trimmed = value.trim()
        return when {
            trimmed.startsWith("{") ->
                try {
                    JSONObject(trimmed)
                } catch (_: Exception) {
                    value
                }
            trimmed.startsWith("[") && isJsonArray(trimmed) ->
                JSONArray(trimmed)
            else -> value
        }
    }

    /**
     * Parsing must succeed, and the text must also contain a quote, equal "[]" or start with a
     * number. Text such as [smile] meets none of these, so it stays a string.
     */
    private fun isJsonArray(value: String): Boolean {
        if (!value.startsWith("[")) return false
        return try {
            JSONArray(value)
            value.contains("\"") || value == "[]" ||
                JSON_ARRAY_START_PATTERN.containsMatchIn(value)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Any input that is empty or not a JSON object is returned unchanged.
     */
    private fun normalizePayload(bytes: ByteArray, frequency: String = ""): ByteArray {
        if (bytes.isEmpty()) return bytes
        val text = runCatching { bytes.toString(Charsets.UTF_8) }.getOrNull() ?: return bytes
        if (!looksLikeJson(text)) return bytes

        val root = runCatching { JSONObject(text) }.getOrNull() ?: return bytes
        val type = root.optString("type").trim()
        val data = root.optJSONObject("data")

        if (type.isNotEmpty()) {
            // For example, {type: "group_data", data: {room_id: ...}} becomes {type:
            // "send_room_chat", msg: "", data}. Other typed payloads only get public_chat content
            // normalized and are re-serialized.
            if (type == GROUP_DATA && data != null && isRoomMessage(data)) {
                return wrapMessage(roomChatType(data), data)
            }
            normalizeContent(root)
            return root.toString().toByteArray(Charsets.UTF_8)
        }

        // Checks run in order: data as private, data as room, root as private, root as room. A
        // root like {direct, fromUser} with no data is wrapped whole as privateMsg.
        if (data != null && isPrivateMessage(data)) return wrapPrivateMsg(data)
        if (data != null && isRoomMessage(data)) return wrapMessage(roomChatType(data), data)
        if (isPrivateMessage(root)) return wrapPrivateMsg(root)
        if (isRoomMessage(root)) return wrapMessage(roomChatType(root), root)

        // If no field rule matches, the event decides: c2c_data wraps data as privateMsg and
        // group_data wraps it as send_room_chat. Without a data object, or for other events, the
        // original bytes are returned.
        return when (frequency) {
            C2C_DATA_ALT -> data?.let { wrapPrivateMsg(it) } ?: bytes
            GROUP_DATA -> data?.let { wrapMessage(SEND_ROOM_CHAT, it) } ?: bytes
            else -> bytes
        }
    }

    /** public_chat 内 content 统一转为 String */
    private fun normalizeContent(root: JSONObject) {
        if (root.optString("type") != PUBLIC_CHAT) return
        val data = root.optJSONObject("data") ?: return
        if (!data.has("content")) return
        data.put("content", toContentString(data.opt("content")))
    }

    private fun roomChatType(data: JSONObject): String =
        if (data.optString("content_type") == "expression") {
            SEND_ROOM_CHAT_EXPRESSION
        } else {
            SEND_ROOM_CHAT
        }

    private fun wrapPrivateMsg(data: JSONObject): ByteArray =
        JSONObject().apply {
            put("type", PRIVATE_MSG)
            put("data", data)
        }.toString().toByteArray(Charsets.UTF_8)

    private fun wrapMessage(type: String, data: JSONObject): ByteArray =
        JSONObject().apply {
            put("type", type)
            put("msg", "")
            put("data", data)
        }.toString().toByteArray(Charsets.UTF_8)

    /**
     * The business JSON is neither parsed nor compressed here; only the event name depends on the
     * scope.
     */
    override fun encode(businessJson: ByteArray, hints: ImEncodeHints): ImTransportFrame {
        val type = when (hints.chatType) {
            ChatScope.C2C -> C2C_DATA
            ChatScope.GROUP -> GROUP_DATA
        }
        return ImTransportFrame(event = type, data = businessJson)
    }

    fun decodeUtf8(data: ByteArray): String = String(data, Charsets.UTF_8)

    private fun gunzip(data: ByteArray): ByteArray? {
        // Requires the gzip magic bytes 1f 8b. Output is capped at four times the input or 256
        // bytes, so a 100-byte input may expand to at most 400 bytes, and going over the cap
        // returns null, not truncated data.
        if (data.size < 2 || data[0] != 0x1f.toByte() || data[1] != 0x8b.toByte()) return null
        val limit = (data.size * 4).coerceAtLeast(256)
        return try {
            GZIPInputStream(ByteArrayInputStream(data)).use { input ->
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    if (out.size() + n > limit) return null
                    out.write(buffer, 0, n)
                }
                out.toByteArray()
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun inflateRaw(data: ByteArray): ByteArray? {
        return try {
            // true selects raw deflate with no zlib header or trailer.
            val inflater = Inflater(true)
            inflater.setInput(data)
            // A single inflate call fills at most this buffer, which is four times the input or
            // 256 bytes, whichever is larger. Output that does not fit returns null, as gunzip
            // does, rather than partial data.
            val buffer = ByteArray((data.size * 4).coerceAtLeast(256))
            val size = inflater.inflate(buffer)
            val whole = inflater.finished()
            inflater.end()
            // Returns null when nothing was produced, or when the stream is unfinished because the
            // output filled the buffer or the input was cut short.
            if (size > 0 && whole) buffer.copyOf(size) else null
        } catch (_: Exception) {
            null
        }
    }
}
