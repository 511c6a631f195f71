package com.belmelix.im.core;

import jb.NotNull;

/**
 * The result arrives asynchronously through the callback rather than as a return value.
 */
public interface ImStringLoader { void load(@NotNull ImCallback<String> callback); }
