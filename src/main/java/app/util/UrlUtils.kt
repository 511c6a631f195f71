package app.util

import android.net.Uri
import app.config.TopCategoryConfig
import com.seldarel.model.HnConfigModel

/**
 * URL 解析与链接判定：从 web URL 提取 host+最后一段路径、非零数字判定、构建 TopCategoryConfig、isSameLink 比对。
 */
object UrlUtils {
    /** 取出 host 与最后一段路径拼成 "host/segment"；任一为空白或解析失败时返回 null。 */
    @JvmStatic
    fun extractHostPath(url: String?): String? {
        val u = url?.trim().orEmpty()
        if (u.isEmpty()) return null
        return try {
            val uri = Uri.parse(u)
            val host = uri.host?.takeIf { it.isNotBlank() }
            val path = uri.pathSegments.lastOrNull()?.takeIf { it.isNotBlank() }
            when {
                host != null && path != null -> "$host/$path"
                else -> null
            }
        } catch (_: Exception) {
            null
        }
    }

    /** 判断字符串是否为有效非零数字（非空、非 "0"、非 0.0）；非数字的非空串也视为有效 */
    @JvmStatic
    fun isNonZeroNumber(value: String?): Boolean {
        val v = value?.trim().orEmpty()
        if (v.isEmpty()) return false
        if (v == "0") return false
        // Only numeric strings equal to zero are rejected; "0.00" gives false, "abc" gives true.
        return v.toDoubleOrNull()?.let { it != 0.0 } ?: true
    }

    fun buildCategoryLinks(config: HnConfigModel.DBean?): TopCategoryConfig {
        val top = config?.topCategory
        return TopCategoryConfig(
            yumingHouseUrl = validNumericOrEmpty(top?.friends_game),
            soulSquareUrl = validNumericOrEmpty(top?.wheat_url),
            holdingEarnUrl = validNumericOrEmpty(top?.earn_url)
        )
    }

    /**
     * 判断两个链接是否同一页：支持原始字符串包含/相等或规范化后 host+最后一段路径相同。
     */
    @JvmStatic
    fun isSameLink(rawA: String?, rawB: String?): Boolean {
        val a = rawA?.trim().orEmpty()
        val b = rawB?.trim().orEmpty()
        if (a.isEmpty() || !isNonZeroNumber(b)) return false
        if (a == b) return true
        if (a.contains(b) || b.contains(a)) return true
        val normA = extractHostPath(a)
        val normB = extractHostPath(b)
        return normA != null && normA == normB
    }

    /**
     * Zero-like or blank config values become "", which isSameLink treats as never matching.
     */
    fun validNumericOrEmpty(value: String?): String {
        val v = value?.trim().orEmpty()
        return if (isNonZeroNumber(v)) v else ""
    }
}
