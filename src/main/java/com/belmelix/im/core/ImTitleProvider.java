/*
 * Supplies the current title; implementations must never return null.
 */
package com.belmelix.im.core;

import org.jetbrains.annotations.NotNull;

public interface ImTitleProvider {
    @NotNull
    String getTitle();
}
