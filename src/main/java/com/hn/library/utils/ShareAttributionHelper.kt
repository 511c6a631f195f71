/*
 * Reads a share attribution from the first clipboard item and parses its t parameter as the
 * channel and its a parameter as the invite code. getAttribution keeps the first result from an
 * Activity in a process-wide volatile cache, even when both values are null. Parsing tries Uri
 * query parsing first and falls back to a regex over the raw text.
 */
package com.hn.library.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri

object ShareAttributionHelper {
    private const val TAG = "NewLogin-Share"
    @Volatile
    private var cachedAttribution: ShareAttribution? = null

    @JvmStatic
    fun getAttribution(context: Context): ShareAttribution {
        // Once cached, the clipboard is never read again, even if its content changes.
        cachedAttribution?.let {
            return it
        }
        // A non-Activity context gets an empty result that is not cached, so a later call with an
        // Activity still reads the clipboard.
        if (context !is Activity) {
            return ShareAttribution(null, null)
        }
        val attribution = resolveAttribution(context)
        cachedAttribution = attribution
        return attribution
    }

    private fun resolveAttribution(context: Context): ShareAttribution {
        val raw = readClipboardText(context) ?: return ShareAttribution(null, null)
        return parseAttribution(raw)
    }

    private fun readClipboardText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        return try {
            if (!clipboard.hasPrimaryClip()) return null
            val clip = clipboard.primaryClip ?: return null
            if (clip.itemCount <= 0) return null
            val item = clip.getItemAt(0)
            // Plain text is used first; coerceToText is the fallback for items that carry no text,
            // and a blank result becomes null.
            val text = item.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) return text
            runCatching { item.coerceToText(context).toString().trim() }.getOrNull().orEmpty().ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }

    private fun parseAttribution(raw: String): ShareAttribution {
        val trimmed = raw.trim()
        if (trimmed.isEmpty()) {
            return ShareAttribution(null, null)
        }
        val channel = extractParam(trimmed, "t")
        val invite = extractParam(trimmed, "a")
        return ShareAttribution(channel, invite)
    }

    private fun extractParam(raw: String, key: String): String? {
        parseUriParam(raw, key)?.let { return it }
        // 兜底：原串里写的是 ?t=xxx&a=xxx
        val regex = Regex("""(?:^|[?&])${Regex.escape(key)}=([^&#]*)""")
        val match = regex.find(raw) ?: return null
        return match.groupValues.getOrNull(1)?.trim().orEmpty().ifEmpty { null }
    }

    private fun parseUriParam(raw: String, key: String): String? {
        return try {
            val uri = when {
                raw.contains("://") -> Uri.parse(raw)
                raw.startsWith("?") -> Uri.parse("http://local$raw")
                raw.contains("=") -> Uri.parse("http://local?$raw")
                else -> return null
            }
            // A blank value is turned into null so the regex fallback in extractParam still gets a
            // try.
            uri.getQueryParameter(key)?.trim()?.takeIf { it.isNotEmpty() }
        } catch (_: Exception) {
            null
        }
    }
}
