package app.callable;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's {@code Function0} under the name these files use, so Java and Kotlin code can pass it
 * where a function type is taken.
 */
public interface Action2<R> extends Function0<R> {
}
