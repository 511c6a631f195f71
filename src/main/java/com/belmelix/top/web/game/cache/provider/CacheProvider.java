/*
 * Describes a cache source with an id and a priority. It reports whether it can handle a request
 * and creates a cache resource for that request.
 */
package com.belmelix.top.web.game.cache.provider;

import app.cache.model.CacheRequest;
import app.cache.model.CacheResource;

import org.jetbrains.annotations.NotNull;

public interface CacheProvider {
    @NotNull
    public abstract String getId();
    public abstract int getPriority();
    public abstract boolean canHandle(@NotNull CacheRequest request);
    @NotNull
    public abstract CacheResource createCache(@NotNull CacheRequest request);
}
