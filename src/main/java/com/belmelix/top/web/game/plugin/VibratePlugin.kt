/*
 * Handles the page's vibrate call by running a single vibration of a requested length and
 * returning a synchronous result. The method first picks the vibrator service that fits the API
 * level, then uses the one-shot effect API where it exists. Missing hardware, a blocked permission
 * and other failures each return an error result instead of throwing.
 */
package com.belmelix.top.web.game.plugin

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.belmelix.top.web.game.debug.GWebLog

class VibratePlugin(pm: PluginManager) : BasePlugin(pm) {
    override fun getActionName() = "vibrate"

    private fun obtainVibrator(): Vibrator? {
        // From Android 12 the vibrator comes from VibratorManager, and earlier versions use the
        // older service directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = pluginManager.activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vm?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            pluginManager.activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
    }

    private fun vibrate(params: Map<String, Any?>?): PluginResult {
        // The duration is clamped to 1–5000 ms, so 0 becomes 1 and 9000 becomes 5000. A missing or
        // non-numeric value gives 500.
        val duration = (params?.get("duration") as? Number)?.toLong()?.coerceIn(1L, 5000L) ?: 500L
        return try {
            val vibrator = obtainVibrator()
            if (vibrator == null || !vibrator.hasVibrator()) {
                GWebLog.logWithCause("Vib", "vibrate: no vibrator")
                return PluginResult.error("设备不支持震动")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(duration)
            }
            PluginResult.text("ok")
        } catch (e: SecurityException) {
            GWebLog.logWithError("Vib", "vibrate denied", e)
            PluginResult.error("震动失败：权限被系统拦截")
        } catch (e: Exception) {
            GWebLog.logWithError("Vib", "vibrate error", e)
            PluginResult.error("震动失败: ${e.message}")
        }
    }

    /**
     * Unknown methods get an empty text result, not an error.
     */
    override fun execute(method: String, params: Map<String, Any?>?): PluginResult = when (method) {
        "vibrate" -> vibrate(params)
        else -> PluginResult.text()
    }
}
