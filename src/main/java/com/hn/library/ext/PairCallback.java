/*
 * Callback that receives two non-null strings together, first then second.
 */
package com.hn.library.ext;

import org.jetbrains.annotations.NotNull;

public interface PairCallback {
    void accept(@NotNull String first, @NotNull String second);
}
