package app.callable;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's {@code Function3} under the name these files use, so Java and Kotlin code can pass it
 * where a function type is taken.
 */
public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
