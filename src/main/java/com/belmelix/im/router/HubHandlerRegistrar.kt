package com.belmelix.im.router

/**
 * 适配器：把 [RouteListener] 事件转成 [DispatchHub] 的 handler 增删。
 */
class HubHandlerRegistrar(private val hub: DispatchHub) : RouteListener {
    /**
     * Route open and close map one-to-one onto hub handler add and remove.
     */
    override fun onRouteOpened(handler: Route2) = hub.addHandler(handler)
    override fun onRouteClosed(handler: Route2) = hub.removeHandler(handler)
}
