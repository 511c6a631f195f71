/*
 * Maybe that carries one value, fixed at construction and never replaced.
 */
package com.hn.library.ext;

public final class ValueHolder<T> extends Maybe<T> {
    private final T value;

    public ValueHolder(T value) {
        super();
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }
}
