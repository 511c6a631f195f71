/*
 * Helpers that read an Activity's intent extras lazily, build and start intents from key-value
 * pairs, and vibrate the device. Every pair-based builder passes each pair to putExtraPair.
 * putExtraPair chooses the putExtra overload from the value's runtime type and throws
 * IllegalArgumentException for types it does not handle. The lazy delegates use
 * LazyThreadSafetyMode.NONE, so they should only be read from one thread. The intent is read on
 * first access, and later reads return that cached value even if the intent changes.
 */
package com.hn.library.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import java.io.Serializable

/**
 * Same as [Activity.intent] extras
 */
fun <T> Activity.extraLazy(key: String) = lazy(LazyThreadSafetyMode.NONE) {
    // Gives back the raw extra as Any?, which is null when there is no intent, no extras or no
    // such key.
    intent?.extras?.get(key)
}

/**
 * Reified version of [extraLazy]
 */
inline fun <reified T> Activity.extraOrDefault(key: String, crossinline defaultValue: () -> T) = lazy(LazyThreadSafetyMode.NONE) {
    // The reified as? T sends any mismatch to the default. For example, an extra stored as a Long
    // but read with T = Int makes the cast yield null, so defaultValue() is used. A stored null
    // does the same.
    intent?.extras?.get(key) as? T ?: defaultValue()
}

/**
 * Kotlin-style intent allocation
 *
 * ```
 * startActivity(buildIntent(this, NewsActivity::class.java) {
 *     arrayOf("news" to news)
 * })
 * ```
 *
 * @param context Context
 * @param params Kotlin's pair
 */
fun buildIntent(context: Context, targetClass: Class<*>, params: () -> Array<out Pair<String, Any?>>) = Intent(context, targetClass).also { intent ->
    params().forEach {
        // Pairs are put in array order, so a later pair with the same key replaces the earlier
        // value.
        intent.putExtraPair(it)
    }
}

/**
 * Build empty intent for some usages
 *
 * @param params
 */
fun buildIntentNoContext(params: () -> Array<out Pair<String, Any?>>) = Intent().also { intent ->
    params().forEach {
        // The intent has no component set. Only the extras are filled in, in the same order as
        // buildIntent.
        intent.putExtraPair(it)
    }
}

// Puts the pair's value into the extras with the overload matching its runtime type
fun Intent.putExtraPair(it: Pair<String, Any?>) {
    // Branch order decides the overload. A Bundle matches its own branch before Parcelable. An
    // object that is both Serializable and Parcelable goes in as Serializable. A null value
    // reaches the else branch, where value!! throws a NullPointerException.
    when (val value = it.second) {
        is Int -> putExtra(it.first, value)
        is Long -> putExtra(it.first, value)
        is CharSequence -> putExtra(it.first, value)
        is String -> putExtra(it.first, value)
        is Float -> putExtra(it.first, value)
        is Double -> putExtra(it.first, value)
        is Char -> putExtra(it.first, value)
        is Short -> putExtra(it.first, value)
        is Boolean -> putExtra(it.first, value)
        is Serializable -> putExtra(it.first, value)
        is Bundle -> putExtra(it.first, value)
        is Parcelable -> putExtra(it.first, value)
        is Array<*> -> {
            // isArrayOf checks the array's element type at runtime. Array<String> matches the
            // CharSequence test first, because String is a CharSequence.
            when {
                value.isArrayOf<CharSequence>() -> putExtra(it.first, value)
                value.isArrayOf<String>() -> putExtra(it.first, value)
                value.isArrayOf<Parcelable>() -> putExtra(it.first, value)
                else -> throw IllegalArgumentException("Intent extra ${it.first} has wrong type ${value::class.java.name}")
            }
        }
        is IntArray -> putExtra(it.first, value)
        is LongArray -> putExtra(it.first, value)
        is FloatArray -> putExtra(it.first, value)
        is DoubleArray -> putExtra(it.first, value)
        is CharArray -> putExtra(it.first, value)
        is ShortArray -> putExtra(it.first, value)
        is BooleanArray -> putExtra(it.first, value)
        else -> throw IllegalArgumentException("Intent extra ${it.first} has wrong type ${value!!::class.java.name}")
    }
}


/**
 * Reified start [Activity]
 */
inline fun <reified T : Activity> Context.startActivityOf() = startActivity(Intent(this, T::class.java))

/**
 * Reified start [Activity] with extras
 */
inline fun <reified T> Context.startActivityWith(noinline params: () -> Array<out Pair<String, Any?>>) = startActivity(buildIntent(this, T::class.java, params))

/**
 * Reified start [Activity] with extras
 *
 * Same as [startActivityWith] but different implementations.
 */
inline fun <reified T : Activity> Context.startActivityWithExtras(vararg params: Pair<String, Any?>) = startActivity(Intent(this, T::class.java).apply {
    // Each vararg pair is added in order, and duplicate keys keep the last value.
    params.forEach {
        putExtraPair(it)
    }
})

/**
 * Activity震动
 */
fun Activity.vibrate(duration: Long, amplitude: Int = 125) {
    // The service lookup may return null, so the cast is nullable and nothing happens without a
    // vibrator.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    vibrator?.let {
        // On API 26 and later, createOneShot takes an amplitude from 1 to 255, or
        // DEFAULT_AMPLITUDE. The default of 125 is about half strength.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            it.vibrate(VibrationEffect.createOneShot(duration, amplitude))
        } else {
            // Older releases have no amplitude control, so the device vibrates at its fixed
            // strength for duration milliseconds.
            @Suppress("DEPRECATION")
            it.vibrate(duration)
        }
    }
}
