/*
 * Normalizes web URLs to "host/lastSegment", screens out values that are blank or numerically
 * zero, builds TopCategoryConfig from the config model, and checks link equality and WebView
 * origin. isSameLink combines the zero-value screen with raw and normalized comparisons, and
 * validNumericOrEmpty feeds buildCategoryLinks.
 */
package app.util

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.config.TopCategoryConfig
import com.seldarel.model.HnConfigModel
import java.util.concurrent.FutureTask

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
        // For example, "0.0" and "00" parse to zero and return false, "12" returns true, and "abc"
        // fails to parse and returns true.
        return v.toDoubleOrNull()?.let { it != 0.0 } ?: true
    }

    /**
     * Each field keeps its trimmed value only if isNonZeroNumber accepts it, and a null config
     * yields three empty strings.
     */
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
        // Only b is screened by isNonZeroNumber, so when b is null, blank, "0" or "0.0" the result
        // is false before any comparison.
        if (a.isEmpty() || !isNonZeroNumber(b)) return false
        if (a == b) return true
        if (a.contains(b) || b.contains(a)) return true
        val normA = extractHostPath(a)
        val normB = extractHostPath(b)
        return normA != null && normA == normB
    }

    fun validNumericOrEmpty(value: String?): String {
        val v = value?.trim().orEmpty()
        return if (isNonZeroNumber(v)) v else ""
    }

    /**
     * 判断 WebView 当前页面是否与 base 同源（scheme、host、port 相同）；可在 JS 桥的线程调用，页面地址在主线程读取。
     */
    @JvmStatic
    fun isPageOfOrigin(view: WebView?, base: String?): Boolean {
        if (view == null || base == null) return false
        // view.url is read on the main looper, and task.get() blocks the calling thread until that
        // posted read has run.
        val task = FutureTask<String?> { view.url }
        Handler(Looper.getMainLooper()).post(task)
        return try {
            val page = Uri.parse(task.get() ?: return false)
            val origin = Uri.parse(base)
            page.scheme != null && page.scheme.equals(origin.scheme, ignoreCase = true)
                    && page.host != null && page.host.equals(origin.host, ignoreCase = true)
                    && page.port == origin.port
        } catch (_: Exception) {
            // Parse failures and any interruption or execution error while waiting on the task all
            // return false.
            false
        }
    }
}
