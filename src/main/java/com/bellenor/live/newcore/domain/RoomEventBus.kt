/*
 * Holds room-wide state for collectors: a hot stream of one-off domain events and the current room
 * session, which is null until set and after clearing.
 */
package com.bellenor.live.newcore.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class RoomEventBus {

    /**
     * With replay at 0, an event published while nobody collects is not kept. The extra buffer
     * lets tryEmit pass events to slow collectors without suspending.
     */
    private val _events = MutableSharedFlow<DomainEvent>(replay = 0, extraBufferCapacity = 128)
    val events: SharedFlow<DomainEvent> = _events.asSharedFlow()

    private val _roomSession = MutableStateFlow<RoomSession?>(null)
    val roomSession: StateFlow<RoomSession?> = _roomSession.asStateFlow()

    fun publish(event: DomainEvent) {
        _events.tryEmit(event)
    }

    fun setRoomSession(session: RoomSession) {
        _roomSession.value = session
    }

    fun patchRoomSession(transform: (RoomSession) -> RoomSession) {
        _roomSession.value?.let { current ->
            _roomSession.value = transform(current)
        }
    }

    fun clearRoomSession() {
        _roomSession.value = null
    }
}
