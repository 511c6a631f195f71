package app.callable;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's {@code Function1} under the name these files use, so Java and Kotlin code can pass it
 * where a function type is taken.
 */
public interface OneArgFunction<P, R> extends Function1<P, R> {
}
