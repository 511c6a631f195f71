/*
 * Adapts ThreadLocalRandom to kotlin.random.Random: every override fetches
 * ThreadLocalRandom.current() on each call, so the instance holds no state and each calling thread
 * draws from its own generator.
 */
package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * An implementation of [kotlin.random.Random] using [ThreadLocalRandom] in Java standard library.
 */
public class ThreadLocalRandomSource : AbstractPlatformRandom() {

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    /**
     * A getter rather than a stored value, so inherited methods built on impl also use the calling
     * thread's generator.
     */
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()
}
