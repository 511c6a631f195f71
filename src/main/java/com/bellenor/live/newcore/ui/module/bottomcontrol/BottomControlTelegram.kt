package com.bellenor.live.newcore.ui.module.bottomcontrol

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.util.Locale

/**
 * Telegram 群入口：优先用 `tg://` 打开已安装的客户端；
 * 未安装再回退浏览器。
 */
internal object BottomControlTelegram {

    /**
     * 按顺序尝试的 Telegram 客户端包名。
     */
    private val TELEGRAM_PACKAGES = listOf(
        "org.telegram.messenger",
        "org.thunderdog.challegram",
        "org.telegram.plus",
        "org.telegram.messenger.web",
    )

    /**
     * Browser only, with no client detection; a null or blank URL returns false.
     */
    fun open(context: Context, urlRaw: String?): Boolean = openWeb(context, urlRaw?.trim().orEmpty())

    /**
     * 打开群：`tg://` 在已安装客户端时直接打开，否则转为网页链接；
     * `t.me` / `telegram.me` 链接在已安装客户端时先尝试转 `tg://`，失败再走浏览器；
     * 其它链接走浏览器。
     */
    fun openGroup(context: Context, urlRaw: String?): Boolean {
        val raw = urlRaw?.trim().orEmpty()
        // Null, empty and whitespace-only input all return false before any intent is built.
        if (raw.isBlank()) return false
        if (raw.startsWith("tg://", ignoreCase = true)) {
            // If no candidate package accepts the deep link, this branch returns false without
            // trying the web form, unlike the t.me branch below.
            return if (isTelegramInstalled(context)) {
                openTelegramDeepLink(context, Uri.parse(raw))
            } else {
                // 未安装客户端时转为网页链接在浏览器打开
                buildWebUrlFromTelegramUri(raw)?.let { web -> openWeb(context, web) } ?: false
            }
        }
        if (isTelegramWebUrl(raw)) {
            val u = normalizeUrl(raw)
            return if (isTelegramInstalled(context)) {
                // The browser is used when the link cannot be converted or when no candidate
                // package starts it.
                openTelegramGroupWebUrl(context, u) || openWeb(context, u)
            } else {
                openWeb(context, u)
            }
        }
        return openWeb(context, normalizeUrl(raw))
    }

    private fun isTelegramWebUrl(raw: String): Boolean {
        val lower = raw.lowercase()
        return lower.startsWith("https://t.me/") ||
            lower.startsWith("http://t.me/") ||
            lower.startsWith("t.me/") ||
            lower.startsWith("https://telegram.me/") ||
            lower.startsWith("http://telegram.me/") ||
            lower.startsWith("telegram.me/")
    }

    /**
     * 若为 `t.me`（及 `telegram.me` 别名）链接，返回对应 `tg://` 链接，否则 null。
     * `+xxx` 与 `joinchat/xxx` 转为邀请链接，其它转为 resolve 链接。
     */
    private fun buildGroupDeepLinkFromWebUrl(webUrl: String): Uri? {
        // A parse failure returns null, and the caller then falls back to the browser.
        val uri = runCatching { Uri.parse(normalizeUrl(webUrl)) }.getOrNull() ?: return null
        val host = (uri.host ?: "").lowercase()
        if (host != "t.me" && host != "telegram.me") return null
        val segments = uri.pathSegments
        if (segments.isEmpty()) return null
        val first = segments.firstOrNull().orEmpty()
        return when {
            first.startsWith("+") -> {
                val invite = first.substringAfter("+")
                if (invite.isNotBlank()) Uri.parse("tg://join?invite=$invite") else null
            }
            first.equals("joinchat", ignoreCase = true) && segments.size >= 2 -> {
                val invite = segments[1]
                if (invite.isNotBlank()) Uri.parse("tg://join?invite=$invite") else null
            }
            first.isNotBlank() -> Uri.parse("tg://resolve?domain=$first")
            else -> null
        }
    }

    private fun openTelegramGroupWebUrl(context: Context, webUrl: String): Boolean {
        val deep = buildGroupDeepLinkFromWebUrl(webUrl) ?: return false
        return openTelegramDeepLink(context, deep)
    }

    private fun isTelegramInstalled(context: Context): Boolean {
        val pm = context.packageManager
        // A package counts as installed if it has an activity for this fixed resolve URI;
        // MATCH_DEFAULT_ONLY matches what startActivity can reach.
        val probe = Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=telegram"))
        return TELEGRAM_PACKAGES.any { pkg ->
            probe.setPackage(pkg)
            pm.resolveActivity(probe, PackageManager.MATCH_DEFAULT_ONLY) != null
        }
    }

    private fun buildWebUrlFromTelegramUri(deepLink: String): String? {
        val uri = runCatching { Uri.parse(deepLink) }.getOrNull() ?: return null
        if (!uri.scheme.equals("tg", ignoreCase = true)) return null
        val host = (uri.host ?: "").lowercase()
        return when (host) {
            "join" -> {
                val invite = uri.getQueryParameter("invite")?.trim().orEmpty()
                if (invite.isBlank()) null else "https://t.me/+$invite"
            }
            "resolve" -> {
                val domain = uri.getQueryParameter("domain")?.trim().orEmpty()
                if (domain.isBlank()) null else "https://t.me/$domain"
            }
            else -> null
        }
    }

    /** 仅对候选包名逐个 setPackage 尝试打开 */
    private fun openTelegramDeepLink(context: Context, uri: Uri): Boolean {
        // List order decides which client wins. Only these two exceptions move on to the next
        // package; any other exception reaches the caller.
        for (pkg in TELEGRAM_PACKAGES) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri).setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
                return true
            } catch (_: ActivityNotFoundException) {
            } catch (_: IllegalArgumentException) {
            }
        }
        return false
    }

    /**
     * The scheme check ignores case, and calling it again on its own result changes nothing.
     */
    private fun normalizeUrl(raw: String): String =
        if (raw.startsWith("http://", true) || raw.startsWith("https://", true) || raw.startsWith("tg://", true)) {
            raw
        } else {
            "https://$raw"
        }

    private fun openWeb(context: Context, urlRaw: String): Boolean {
        if (urlRaw.isBlank()) return false
        // The URL is normalized again here, so callers may pass either a raw or an already
        // normalized string.
        val uri = Uri.parse(normalizeUrl(urlRaw))
        // Any exception from startActivity, such as having no app for the URI, becomes false.
        return runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        }.getOrDefault(false)
    }
}
