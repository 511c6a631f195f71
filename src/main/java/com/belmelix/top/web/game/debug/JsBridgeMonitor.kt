/*
 * Keeps an in-memory list of JS bridge invocations, capped at 200 entries, and notifies registered
 * listeners on the main thread whenever a record is added or changed. A call with a request id
 * normally starts as PENDING via logPending. It is later rewritten in place by logResult,
 * logCallback or logError, which find it by that id. Calls without an id are appended directly as
 * finished records. New records go through appendRecord, which trims the oldest entries, and each
 * add or change is posted to every listener.
 */
package com.belmelix.top.web.game.debug

import android.os.Handler
import android.os.Looper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * JS Bridge 调用记录（内存环形缓冲 + 监听器）
 */
object JsBridgeMonitor {
    private const val TAG = "JsBridgeMonitor"
    /**
     * Upper bound on stored records; appendRecord drops entries from the front until there is
     * room, so the 201st append evicts the oldest one.
     */
    private const val MAX_RECORDS = 200

    /** 单条调用记录状态 */
    enum class RecordStatus { PENDING, COMPLETED, CALLBACK, ERROR }

    /**
     * An immutable snapshot of one call; updates replace it with a copy instead of mutating it.
     */
    data class InvokeRecord(
        val requestId: String?,
        val module: String,
        val method: String,
        val params: Any?,
        val result: Any?,
        val code: Int,
        val duration: Long,
        val timestamp: Long,
        val timeStr: String,
        val status: RecordStatus
    ) {
        /**
         * A null id and an empty id both display as "(无)".
         */
        val requestIdOrDefault: String get() = if (requestId.isNullOrEmpty()) "(无)" else requestId
        /**
         * A CALLBACK counts as success only with code 0; PENDING and ERROR records never count as
         * success.
         */
        val isSuccess: Boolean get() = status == RecordStatus.COMPLETED || (status == RecordStatus.CALLBACK && code == 0)

        val paramsText: String get() = formatValue(params)
        val resultText: String get() = formatValue(result)

        fun describeStatus(): String = when (status) {
            RecordStatus.PENDING -> "进行中"
            RecordStatus.COMPLETED -> "✓ 成功"
            RecordStatus.CALLBACK -> if (code == 0) "✓ 成功" else "✗ 失败($code)"
            RecordStatus.ERROR -> "✗ 失败($code)"
        }

        /**
         * Null becomes "(无)" and other values use toString. Text over 200 characters is cut to its
         * first 200 plus "...", so a 250-character result shows as 203 characters.
         */
        private fun formatValue(value: Any?): String {
            val text = when (value) {
                null -> "(无)"
                is String -> value
                else -> value.toString()
            }
            return if (text.length > 200) "${text.take(200)}..." else text
        }

        fun getFullName(): String = "$module.$method"
    }

    /**
     * Copy-on-write lists let readers iterate while other threads write, because each write copies
     * the backing array.
     */
    private val records = CopyOnWriteArrayList<InvokeRecord>()
    private val listeners = CopyOnWriteArrayList<(InvokeRecord) -> Unit>()
    /**
     * Listeners are always called through this main-looper Handler, so they run on the main thread
     * whichever thread logged the record.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())

    fun addListener(listener: (InvokeRecord) -> Unit) {
        // The contains check keeps the same listener instance from being registered twice, so it
        // is notified once per record.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: (InvokeRecord) -> Unit) {
        listeners.remove(listener)
    }

    fun clearRecords() {
        records.clear()
    }

    fun getLastRecordStatus(): RecordStatus? = records.lastOrNull()?.status

    /**
     * Returns a copy, so callers can hold or iterate it without seeing later changes.
     */
    fun getRecords(): List<InvokeRecord> = records.toList()

    /** 最后一条调用是否已完成（COMPLETED 或 CALLBACK，即有明确结果） */
    fun isLastRecordFinished(): Boolean? {
        // Null means there are no records; ERROR and PENDING both count as not finished.
        val last = records.lastOrNull() ?: return null
        return last.status == RecordStatus.COMPLETED || last.status == RecordStatus.CALLBACK
    }

    fun logCall(
        requestId: String?,
        module: String,
        method: String,
        code: Int,
        result: Any?,
        duration: Long = 0L
    ) {
        val now = System.currentTimeMillis()
        val timeStr = timeFormat.format(Date(now))
        // With no pending record to update, the status comes from the code alone: 0 gives CALLBACK
        // and anything else gives ERROR.
        val status = if (code == 0) RecordStatus.CALLBACK else RecordStatus.ERROR
        val record = InvokeRecord(
            requestId = requestId,
            module = module,
            method = method,
            params = null,
            result = result,
            code = code,
            duration = duration,
            timestamp = now,
            timeStr = timeStr,
            status = status
        )
        appendRecord(record)
    }

    fun logCallback(
        requestId: String?,
        module: String,
        method: String,
        code: Int,
        result: Any?,
        duration: Long
    ) {
        // With no id there is nothing to match, so the callback is appended as a new record via
        // logCall.
        if (requestId.isNullOrEmpty()) {
            logCall(requestId, module, method, code, result, duration)
            return
        }
        // The new code decides the status, so a record can move from PENDING to CALLBACK or ERROR
        // here.
        updateRecord(requestId) { old ->
            old.copy(
                result = result,
                code = code,
                duration = duration,
                status = if (code == 0) RecordStatus.CALLBACK else RecordStatus.ERROR
            )
        }
    }

    fun logError(requestId: String?, errorMessage: String) {
        // Only null is rejected; an empty id goes on to match the first record whose requestId is
        // empty, such as one appended by logResult.
        if (requestId == null) return
        updateRecord(requestId) { old ->
            old.copy(
                result = errorMessage,
                code = -1,
                status = RecordStatus.ERROR
            )
        }
    }

    fun logPending(requestId: String?, module: String, method: String, params: Any?) {
        if (requestId.isNullOrEmpty()) return
        val now = System.currentTimeMillis()
        val timeStr = timeFormat.format(Date(now))
        // A reused id resets its existing record to PENDING in place, keeping its position in the
        // list, instead of adding a second entry.
        val existingIndex = records.indexOfFirst { it.requestId == requestId }
        if (existingIndex >= 0) {
            val existing = records[existingIndex]
            val updated = existing.copy(
                module = module,
                method = method,
                params = params,
                result = null,
                code = 0,
                duration = 0L,
                timestamp = now,
                timeStr = timeStr,
                status = RecordStatus.PENDING
            )
            records[existingIndex] = updated
            notifyListeners(updated)
            return
        }
        val record = InvokeRecord(
            requestId = requestId,
            module = module,
            method = method,
            params = params,
            result = null,
            code = 0,
            duration = 0L,
            timestamp = now,
            timeStr = timeStr,
            status = RecordStatus.PENDING
        )
        appendRecord(record)
    }

    fun logResult(
        requestId: String?,
        module: String,
        method: String,
        result: Any?,
        duration: Long,
        success: Boolean = true
    ) {
        val now = System.currentTimeMillis()
        val timeStr = timeFormat.format(Date(now))
        // Without an id, the result cannot be matched to a pending record, so it is appended as
        // its own finished record with requestId set to an empty string.
        if (requestId.isNullOrEmpty()) {
            val record = InvokeRecord(
                requestId = "",
                module = module,
                method = method,
                params = null,
                result = result,
                code = if (success) 0 else -1,
                duration = duration,
                timestamp = now,
                timeStr = timeStr,
                status = if (success) RecordStatus.COMPLETED else RecordStatus.ERROR
            )
            appendRecord(record)
            return
        }
        // Success maps to code 0 and COMPLETED, and failure maps to code -1 and ERROR; params keep
        // the value set by logPending.
        updateRecord(requestId) { old ->
            old.copy(
                result = result,
                code = if (success) 0 else -1,
                duration = duration,
                status = if (success) RecordStatus.COMPLETED else RecordStatus.ERROR
            )
        }
    }

    private fun appendRecord(record: InvokeRecord) {
        // Evicts from the front, where the oldest records are, until there is room for one more.
        while (records.size >= MAX_RECORDS) {
            records.removeAt(0)
        }
        records.add(record)
        notifyListeners(record)
    }

    private fun notifyListeners(record: InvokeRecord) {
        // Each listener gets its own posted message, so it runs later on the main thread, after
        // this method has returned.
        listeners.forEach { listener ->
            mainHandler.post { dispatchToListener(listener, record) }
        }
    }

    private fun dispatchToListener(listener: (InvokeRecord) -> Unit, record: InvokeRecord) {
        listener.invoke(record)
    }

    /**
     * Only the first record with a matching id is replaced and posted to listeners; if no record
     * matches, nothing changes and no listener is called.
     */
    private fun updateRecord(requestId: String, transform: (InvokeRecord) -> InvokeRecord) {
        val index = records.indexOfFirst { it.requestId == requestId }
        if (index >= 0) {
            val old = records[index]
            val updated = transform.invoke(old)
            records[index] = updated
            notifyListeners(updated)
        }
    }
}
