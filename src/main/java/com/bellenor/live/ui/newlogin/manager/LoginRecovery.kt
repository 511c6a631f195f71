/*
 * Runs a suspend block only when no other run holds the mutex and the cooldown window has passed.
 * A caller that cannot get the lock or is still inside the window gets null.
 */
package com.bellenor.live.ui.newlogin.manager

import kotlinx.coroutines.sync.Mutex

object LoginRecovery {

    private const val COOLDOWN_MS = 8_000L

    @Volatile
    private var cooldownUntil = 0L

    private val mutex = Mutex()

    fun startCooldown() {
        cooldownUntil = System.currentTimeMillis() + COOLDOWN_MS
    }

    fun clearCooldown() {
        cooldownUntil = 0L
    }

    /**
     * 互斥执行，冷却期内忽略；每次调用后重新进入冷却。
     */
    suspend fun <T> runIfAllowed(block: suspend () -> T): T? {
        if (!mutex.tryLock()) return null
        return try {
            val now = System.currentTimeMillis()
            // This early return still runs finally, so any call that gets the lock restarts the
            // 8-second window, even one that is turned away here.
            if (now < cooldownUntil) return null
            block()
        } finally {
            cooldownUntil = System.currentTimeMillis() + COOLDOWN_MS
            mutex.unlock()
        }
    }
}
