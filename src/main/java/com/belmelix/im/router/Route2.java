/*
 * Describes a route that has an id and an endpoint scope and turns an envelope into an intercept
 * result through connect. RouteDefaults builds a route's label from its endpoint scope.
 */
package com.belmelix.im.router;

import com.belmelix.im.core.ImEnvelope;
import com.belmelix.im.core.InterceptResult;
import com.belmelix.im.core.Scope;
import com.belmelix.im.core.ScopeLabelsKt;

import org.jetbrains.annotations.NotNull;

public interface Route2 {
    @NotNull String getRouteId();
    @NotNull Scope getEndpoint();

    @NotNull
    public abstract InterceptResult connect(@NotNull ImEnvelope envelope);

    public static final class RouteDefaults {
        @NotNull
        public static String getLabel(@NotNull Route2 route) {
            return ScopeLabelsKt.label(route.getEndpoint());
        }
    }
}
