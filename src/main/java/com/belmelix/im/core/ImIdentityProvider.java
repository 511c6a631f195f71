package com.belmelix.im.core;

import jb.NotNull;

/**
 * Supplies the current identity string, which is never null.
 */
public interface ImIdentityProvider {
    @NotNull
    String getIdentity();
}
