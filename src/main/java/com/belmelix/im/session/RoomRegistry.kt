/*
 * Tracks join state for session refs in concurrent maps keyed by ref key, plus an index from group
 * id to the latest ref stored for it.
 */
package com.belmelix.im.session

import com.belmelix.im.core.ImSessionRef
import com.belmelix.im.core.JoinState
import java.util.concurrent.ConcurrentHashMap

class RoomRegistry {

    private val states = ConcurrentHashMap<String, JoinState>()
    private val refsByGroupId = ConcurrentHashMap<String, ImSessionRef>()
    private val refs = ConcurrentHashMap<String, ImSessionRef>()

    fun findByGroupId(groupId: String): ImSessionRef? = refsByGroupId[groupId]

    fun findByCacheKey(cacheKey: String): ImSessionRef? = refs[cacheKey]

    fun setState(
        ref: ImSessionRef,
        state: JoinState,
    ) {
        refs[ref.key] = ref
        states[ref.key] = state
        ref.groupId?.let { refsByGroupId[it] = ref }
    }

    /**
     * A ref with no stored state reads as IDLE.
     */
    fun getState(ref: ImSessionRef): JoinState = states[ref.key] ?: JoinState.IDLE

    val joinedRefs: List<ImSessionRef>
        get() =
            refs.values.filter { ref ->
                states[ref.key] == JoinState.JOINED
            }

    val allRefs: Collection<ImSessionRef>
        get() = refs.values

    fun removeRef(ref: ImSessionRef) {
        refs.remove(ref.key)
        states.remove(ref.key)
        ref.groupId?.let { groupId ->
            val mapped = refsByGroupId[groupId]
            // The group entry is removed only if it still points at this ref, so another ref
            // stored later under the same group id keeps its mapping.
            if (mapped?.key == ref.key) {
                refsByGroupId.remove(groupId)
            }
        }
    }
}
