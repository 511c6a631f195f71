/*
 * Implements InterestSource by passing each scope straight to DispatchHub.flowFor and returning
 * the hub's flow.
 */
package app.hub

import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.Scope
import com.belmelix.im.router.DispatchHub
import kotlinx.coroutines.flow.Flow

class HubInterestSource(
    private val hub: DispatchHub,
) : InterestSource {
    override fun observe(interest: Scope): Flow<ImEnvelope> {
        return hub.flowFor(interest)
    }
}
