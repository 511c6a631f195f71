/*
 * Joins and leaves IM groups for three routes (live room, hot chat and broadcast), turning each
 * request into a group id and a transport call, and records progress in a shared RoomRegistry.
 * Room entry first ensures a connection and then resolves the group id on a coroutine, while hot
 * chat and broadcast derive their ids synchronously; all three then go through joinGroup.
 * joinGroup moves a ref to JOINING and then to JOINED or IDLE, and leaveGroup marks it LEAVING and
 * then drops it. Results reach the optional callback, with -1 for blank input and -2 for
 * resolution failure.
 */
package com.belmelix.im.session

import app.torvania.LogTag
import app.torvania.TraceDispatcher
import com.belmelix.im.connection.ImConnection
import com.belmelix.im.core.ImCallback
import com.belmelix.im.core.ImSessionProvider
import com.belmelix.im.core.ImSessionRef
import com.belmelix.im.core.JoinState
import com.belmelix.im.core.MessageRoute
import com.belmelix.im.core.createCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import transport.Transport

internal class DefaultImSession(
    private val transport: Transport,
    private val connection: ImConnection,
    private val groupIdResolver: ImSessionProvider,
    private val registry: RoomRegistry,
    private val trace: TraceDispatcher,
    ioDispatcher: CoroutineDispatcher,
) : SessionManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines; nothing
     * in this class cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    override fun getRoute(): RoomRegistry = registry

    override fun enterRoom(liveRoomId: String, callback: ImCallback<Unit>?) {
        if (liveRoomId.isBlank()) {
            callback?.onError(-1, "liveRoomId empty")
            return
        }
        scope.launch {
            connection.ensureConnected(
                createCallback(
                    onSuccess = {
                        scope.launch {
                            val ref = ImSessionRef(MessageRoute.ROOM, liveRoomId)
                            // RESOLVING is stored before the lookup so the registry shows an entry
                            // in progress; on failure it is reset to IDLE so the ref does not stay
                            // in RESOLVING.
                            registry.setState(ref, JoinState.RESOLVING)
                            val groupId = try {
                                // A null group id is turned into an exception, so null results and
                                // thrown errors both take the same -2 path.
                                groupIdResolver.resolveRoomGroupId(liveRoomId)
                                    ?: throw IllegalStateException("room group id empty")
                            } catch (e: Throwable) {
                                registry.setState(ref, JoinState.IDLE)
                                callback?.onError(-2, e.message ?: "resolve group failed")
                                return@launch
                            }
                            // The group id is filled in only here, so the RESOLVING entry above
                            // was stored without one and was not indexed by group.
                            val resolvedRef = ref.copy(groupId = groupId)
                            joinGroup(resolvedRef, groupId, callback)
                        }
                    },
                    onError = { code, message -> callback?.onError(code, message) },
                ),
            )
        }
    }

    override fun joinHotChat(hotChatRoomId: String, callback: ImCallback<Unit>?) {
        if (hotChatRoomId.isBlank()) {
            callback?.onError(-1, "hotChatRoomId empty")
            return
        }
        // No connection check comes before this; joinGroup connects when needed, and a blank
        // result fails there with -1.
        val groupId = groupIdResolver.resolveName(hotChatRoomId)
        val ref = ImSessionRef(MessageRoute.HOT_CHAT, hotChatRoomId, groupId)
        joinGroup(ref, groupId, callback)
    }

    override fun joinBroadcast(callback: ImCallback<Unit>?) {
        // A null userId becomes an empty string and fails with -1; the user id serves as both the
        // ref id and the group id.
        val groupId = groupIdResolver.userId?.trim().orEmpty()
        if (groupId.isBlank()) {
            callback?.onError(-1, "broadcast groupId empty")
            return
        }
        val ref = ImSessionRef(MessageRoute.BROADCAST, groupId, groupId)
        joinGroup(ref, groupId, callback)
    }

    override fun leaveRoom(liveRoomId: String, callback: ImCallback<Unit>?) {
        // The stored ref carries its resolved group id; the fallback has none, so a room that was
        // never resolved is just removed and reported as success.
        val ref = registry.findByCacheKey("${MessageRoute.ROOM.name}:$liveRoomId")
            ?: ImSessionRef(MessageRoute.ROOM, liveRoomId)
        val groupId = ref.groupId
        if (groupId.isNullOrBlank()) {
            registry.removeRef(ref)
            callback?.onSuccess(Unit)
            return
        }
        leaveGroup(ref, groupId, callback)
    }

    override fun leaveHotChat(hotChatRoomId: String, callback: ImCallback<Unit>?) {
        if (hotChatRoomId.isBlank()) return
        val groupId = groupIdResolver.resolveName(hotChatRoomId)
        val ref = ImSessionRef(MessageRoute.HOT_CHAT, hotChatRoomId, groupId)
        leaveGroup(ref, groupId, callback)
    }

    private fun joinGroup(ref: ImSessionRef, groupId: String, callback: ImCallback<Unit>?) {
        if (groupId.isBlank()) {
            callback?.onError(-1, "groupId empty")
            return
        }
        // A ref already JOINED succeeds at once without calling the transport.
        if (registry.getState(ref) == JoinState.JOINED) {
            callback?.onSuccess(Unit)
            return
        }
        val join = {
            registry.setState(ref.copy(groupId = groupId), JoinState.JOINING)
            trace.emit(LogTag.JOIN, "join start groupId=$groupId", ref)
            transport.join(
                groupId,
                object : ImCallback<Unit> {
                    override fun onSuccess(data: Unit) {
                        registry.setState(ref.copy(groupId = groupId), JoinState.JOINED)
                        trace.emit(LogTag.JOIN, "join ok", ref.copy(groupId = groupId))
                        callback?.onSuccess(Unit)
                    }

                    override fun onError(code: Int, message: String) {
                        // Error code 10013 (ALREADY_JOINED_CODE) is handled as success: the ref
                        // becomes JOINED and the caller gets onSuccess, not an error.
                        if (code == ALREADY_JOINED_CODE) {
                            registry.setState(ref.copy(groupId = groupId), JoinState.JOINED)
                            callback?.onSuccess(Unit)
                            return
                        }
                        registry.setState(ref.copy(groupId = groupId), JoinState.IDLE)
                        trace.emit(LogTag.JOIN, message, ref, code = code)
                        callback?.onError(code, message)
                    }
                },
            )
        }
        // When disconnected, the join waits for ensureConnected; a connect failure goes straight
        // to the callback and leaves the registry state unchanged.
        if (connection.isConnected()) join()
        else connection.ensureConnected(
            object : ImCallback<Unit> {
                override fun onSuccess(data: Unit) = join()
                override fun onError(code: Int, message: String) {
                    callback?.onError(code, message)
                }
            },
        )
    }

    private fun leaveGroup(ref: ImSessionRef, groupId: String, callback: ImCallback<Unit>?) {
        registry.setState(ref, JoinState.LEAVING)
        trace.emit(LogTag.LEAVE, "leave start groupId=$groupId", ref)
        transport.leave(
            groupId,
            object : ImCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    registry.removeRef(ref)
                    trace.emit(LogTag.LEAVE, "leave ok", ref)
                    callback?.onSuccess(Unit)
                }

                override fun onError(code: Int, message: String) {
                    // The ref is removed on error too, so after a failed leave the registry
                    // forgets it and getState reports IDLE.
                    registry.removeRef(ref)
                    trace.emit(LogTag.LEAVE, message, ref, code = code)
                    callback?.onError(code, message)
                }
            },
        )
    }

    companion object {
        private const val ALREADY_JOINED_CODE = 10013
    }
}
