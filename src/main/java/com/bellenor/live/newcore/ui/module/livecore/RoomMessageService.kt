/*
 * Joins and leaves a room's IM group through ImManager.session. The enterRoom callback becomes a
 * suspend call that returns a Result.
 */
package com.bellenor.live.newcore.ui.module.livecore

import com.belmelix.im.core.ImCallback
import com.belmelix.im.core.createCallback
import im.ImManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** IM 群连接服务。 */
class RoomMessageService {
    suspend fun ensureJoined(roomId: String, reconnect: Boolean): Result<Unit> {
        if (roomId.isBlank()) return Result.failure(IllegalArgumentException("roomId is empty"))
        // Both checks fail fast without touching the session.
        if (!ImManager.isInitialized) return Result.failure(IllegalStateException("Im SDK not installed"))
        // Resumes once, from whichever callback fires: onSuccess gives success(Unit), and onError
        // gives a failure with the code and message.
        return suspendCancellableCoroutine { cont ->
            ImManager.session.enterRoom(
                roomId,
                object : ImCallback<Unit> {
                    override fun onSuccess(data: Unit) {
                        cont.resume(Result.success(Unit))
                    }

                    override fun onError(code: Int, message: String) {
                        cont.resume(Result.failure(IllegalStateException("join room message group failed code=$code msg=$message")))
                    }
                },
            )
        }
    }

    fun leave(roomId: String) {
        // Does nothing for a blank id or before the SDK is initialized. The caller gets no result
        // back.
        if (roomId.isBlank() || !ImManager.isInitialized) return
        ImManager.session.leaveRoom(roomId, createCallback())
    }
}
