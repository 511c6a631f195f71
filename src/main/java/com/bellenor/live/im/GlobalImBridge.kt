/*
 * Owns one route for Scope.GlobalApp that sends each envelope to GlobalEnvelopeHandler.route, and
 * opens or closes it on ImManager.router.
 */
package com.bellenor.live.im

import app.torvania.ImLog
import app.torvania.LogStep
import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.InterceptResult
import com.belmelix.im.core.Scope
import com.belmelix.im.router.Route2
import im.ImManager

object GlobalImBridge {

    private val bridge: Route2 = object : Route2 {
        override fun getRouteId(): String = "GlobalEventBridge"
        override fun getEndpoint(): Scope = Scope.GlobalApp

        override fun connect(envelope: ImEnvelope): InterceptResult = GlobalEnvelopeHandler.route(envelope)
    }

    @JvmStatic
    fun register() {
        // Both calls do nothing before ImManager is initialized, so registering too early leaves
        // the route unattached.
        if (!ImManager.isInitialized) return
        ImManager.router.onRouteOpened(bridge)
        ImLog.debug(LogStep.BRIDGE, "ImGlobalEventBridge registered")
    }

    @JvmStatic
    fun unregister() {
        if (!ImManager.isInitialized) return
        ImManager.router.onRouteClosed(bridge)
    }
}
