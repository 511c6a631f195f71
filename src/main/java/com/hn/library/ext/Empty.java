/*
 * Shared value-less Maybe; the private constructor keeps INSTANCE the only instance.
 */
package com.hn.library.ext;

import org.jetbrains.annotations.NotNull;

public final class Empty extends Maybe {
    @NotNull
    public static final Empty INSTANCE = new Empty();

    private Empty() {
        super();
    }
}
