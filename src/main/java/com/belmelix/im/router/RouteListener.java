/*
 * Callbacks a listener receives when a route is opened and when it is closed.
 */
package com.belmelix.im.router;

import org.jetbrains.annotations.NotNull;

public interface RouteListener {
    public void onRouteOpened(@NotNull Route2 route);
    public void onRouteClosed(@NotNull Route2 route);
}
