/*
 * A single-method interface that maps a Scope to a Flow of ImEnvelope.
 */
package app.hub

import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.Scope
import kotlinx.coroutines.flow.Flow

fun interface InterestSource {
    fun observe(interest: Scope): Flow<ImEnvelope>
}
