package com.bellenor.live.newcore.ui.startlive

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.bellenor.live.newcore.ui.module.bottomcontrol.BottomControlTelegram

import java.util.Locale

/**
 * 公会客服账号跳转工具
 *
 * 支持 Telegram 用户名、tg:// 深链和 t.me 链接，其余文本按网页链接打开。
 */
internal object CustomServiceAccountLauncher {
    private val TELEGRAM_PACKAGES = listOf(
        "org.telegram.messenger",
        "org.thunderdog.challegram",
        "org.telegram.plus",
        "org.telegram.messenger.web"
    )

    /**
     * 打开客服账号
     *
     * @param context 页面上下文
     * @param rawAccount 客服账号或跳转文本
     * @return 是否成功打开
     */
    fun open(context: Context, rawAccount: String): Boolean {
        val account = rawAccount.trim()
        if (account.isBlank()) {
            return false
        }

        // Plain names like "@alice" or "alice" are handled here. Text with a scheme, slash or
        // colon yields null, so links fall to the later branches.
        val username = extractUsername(account)
        if (username != null) {
            return if (isTelegramInstalled(context)) {
                openTelegramDeepLink(
                    context = context,
                    uri = Uri.parse("tg://resolve?domain=$username")
                )
            } else {
                openWebUrl(context, "https://t.me/$username")
            }
        }

        if (account.startsWith("tg://", ignoreCase = true)) {
            if (isTelegramInstalled(context)) {
                return openTelegramDeepLink(context, Uri.parse(account))
            }
            val domain = extractUsernameFromTelegramUri(account)
            return domain?.let { openWebUrl(context, "https://t.me/$it") } == true
        }

        if (isTelegramWebUrl(account)) {
            val webUrl = normalizeUrl(account)
            return if (isTelegramInstalled(context)) {
                // If no Telegram package accepts the derived deep link, the same URL is still
                // opened as a web page.
                openTelegramWebUrl(context, webUrl) || openWebUrl(context, webUrl)
            } else {
                openWebUrl(context, webUrl)
            }
        }

        return openWebUrl(context, normalizeUrl(account))
    }

    private fun extractUsername(account: String): String? {
        if (account.startsWith("@")) {
            return account.substringAfter("@").trim().takeIf { it.isNotBlank() }
        }
        if (hasUrlScheme(account)) {
            return null
        }
        // With no @ and no scheme, the whole text counts as a username only if it has no '/' or
        // ':'; e.g. "t.me/x" is rejected here.
        return account
            .takeIf { it.isNotBlank() && !it.contains('/') && !it.contains(':') }
    }

    private fun extractUsernameFromTelegramUri(url: String): String? {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
        if (!uri.scheme.equals("tg", ignoreCase = true)) {
            return null
        }
        if (uri.host?.lowercase().orEmpty() != "resolve") {
            return null
        }
        return uri.getQueryParameter("domain")?.trim()?.takeIf { it.isNotBlank() }
    }

    private fun isTelegramWebUrl(url: String): Boolean {
        val lower = url.lowercase()
        return lower.startsWith("https://t.me/") ||
            lower.startsWith("http://t.me/") ||
            lower.startsWith("t.me/") ||
            lower.startsWith("https://telegram.me/") ||
            lower.startsWith("http://telegram.me/") ||
            lower.startsWith("telegram.me/")
    }

    private fun normalizeUrl(url: String): String {
        return if (hasUrlScheme(url)) {
            url
        } else {
            "https://$url"
        }
    }

    private fun hasUrlScheme(url: String): Boolean {
        return url.startsWith("http://", ignoreCase = true) ||
            url.startsWith("https://", ignoreCase = true) ||
            url.startsWith("tg://", ignoreCase = true)
    }

    private fun isTelegramInstalled(context: Context): Boolean {
        val pm = context.packageManager
        // Probes with a fixed resolve link, asking each listed package in turn whether it has an
        // activity for it; the first match ends the search.
        val probe = Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=telegram"))
        for (pkg in TELEGRAM_PACKAGES) {
            probe.setPackage(pkg)
            if (pm.resolveActivity(probe, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                return true
            }
        }
        return false
    }

    private fun openTelegramDeepLink(context: Context, uri: Uri): Boolean {
        // Tries each package in list order. A package that is missing or rejects the intent is
        // skipped, and the first successful start returns true. NEW_TASK lets a non-activity
        // context start the activity.
        for (pkg in TELEGRAM_PACKAGES) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri)
                        .setPackage(pkg)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return true
            } catch (_: ActivityNotFoundException) {
            } catch (_: IllegalArgumentException) {
            }
        }
        return false
    }

    /**
     * 把网页/分享类链接尽量转成 Telegram 深链
     *
     * @param url 原始 Telegram 网页链接
     * @return 是否成功触发 Telegram 打开
     */
    private fun openTelegramWebUrl(context: Context, url: String): Boolean {
        val dest = buildTelegramDeepLinkFromWebUrl(url) ?: return false
        return openTelegramDeepLink(context, dest)
    }

    private fun buildTelegramDeepLinkFromWebUrl(url: String): Uri? {
        val uri = runCatching { Uri.parse(normalizeUrl(url)) }.getOrNull() ?: return null
        val host = uri.host?.lowercase().orEmpty()
        val segments = uri.pathSegments
        if (host != "t.me" && host != "telegram.me") {
            return null
        }
        if (segments.isEmpty()) {
            return null
        }
        val first = segments.firstOrNull().orEmpty()
        if (first.startsWith("+")) {
            val invite = first.substringAfter("+")
            return invite.takeIf { it.isNotBlank() }?.let {
                Uri.parse("tg://join?invite=$it")
            }
        }
        if (first.equals("joinchat", ignoreCase = true) && segments.size >= 2) {
            val invite = segments[1]
            return invite.takeIf { it.isNotBlank() }?.let {
                Uri.parse("tg://join?invite=$it")
            }
        }
        return first.takeIf { it.isNotBlank() }?.let {
            Uri.parse("tg://resolve?domain=$it")
        }
    }

    private fun openWebUrl(context: Context, url: String): Boolean {
        return BottomControlTelegram.open(context, url)
    }
}
