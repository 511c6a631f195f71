/*
 * Pairs one subscription scope with the envelope to be delivered to it.
 */
package com.belmelix.im.router

import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.Scope

data class DispatchTarget(
    val interest: Scope,
    val envelope: ImEnvelope,
) {
    override fun toString(): String = "ImDispatchTarget(interest=$interest, envelope=$envelope)"
}
