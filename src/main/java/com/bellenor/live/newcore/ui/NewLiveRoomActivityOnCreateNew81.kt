/*
 * Forwards the given domain event to the activity's onDomainEvent, suspending while it runs.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.domain.DomainEvent

internal suspend fun onCreateNew81(activity: NewLiveRoomActivity, event: DomainEvent) = activity.onDomainEvent(event)
