/*
 * Supplies the current identity string; implementations must never return null.
 */
package com.belmelix.im.core;

import org.jetbrains.annotations.NotNull;

public interface ImIdentityProvider {
    @NotNull
    String getIdentity();
}
