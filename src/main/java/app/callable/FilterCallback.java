package app.callable;

import kotlin.jvm.functions.Function7;

/**
 * Kotlin's {@code Function7} under the name these files use, so Java and Kotlin code can pass it
 * where a function type is taken.
 */
public interface FilterCallback<P1, P2, P3, P4, P5, P6, P7, R> extends Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
