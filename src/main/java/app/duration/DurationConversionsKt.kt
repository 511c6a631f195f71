/*
 * Converts between Kotlin and java.time durations by splitting a value into whole seconds plus
 * nanoseconds.
 */
package app.duration

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Duration 兼容转换。
 */
@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
private fun Duration.toJavaDuration(): java.time.Duration =
    toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

/**
 * java nano lies in 0..999,999,999, so 1.5 s becomes 1 s plus 500,000,000 ns.
 */
@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
private fun java.time.Duration.toKotlinDuration(): Duration =
    this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)
