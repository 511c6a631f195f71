/*
 * Runs one shared countdown at a time, ticking once per second on the main thread and reporting
 * each tick and the end through callbacks passed to start.
 */
package timer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object CountdownTimer {
    private var subscription: Disposable? = null
    var listener: EarCallListener? = null

    var running = false

    fun stop() {
        subscription?.dispose()
        running = false
        listener = null
        subscription = null
    }

    private fun emitTick(next: (Long) -> Unit, it: Long) {
        next.invoke(it)
    }

    fun start(total: Long, next: (Long) -> Unit, complete: () -> Unit) {
        // Disposing first replaces any countdown already running, so its callbacks stop firing.
        subscription?.dispose()
        // Ticks 1..total, one per second, delivered on the main thread
        subscription = Observable.intervalRange(1L, total, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { emitTick(next, it) }
            .doOnComplete {
                // With total 3, this runs about two seconds after start, right after tick 3.
                emitComplete(complete)
            }
            .subscribe()
    }

    fun setEarCallListener(listener: EarCallListener) {
        this.listener = listener
    }

    private fun emitComplete(complete: () -> Unit) {
        complete.invoke()
    }

}
