/*
 * Refreshes strings asynchronously, delivering a String result through the callback.
 */
package com.belmelix.im.core;

import org.jetbrains.annotations.NotNull;

public interface ImStringLoader { void refresh(@NotNull ImCallback<String> callback); }
