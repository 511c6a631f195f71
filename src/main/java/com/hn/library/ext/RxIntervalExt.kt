/*
 * Starts timers that emit count consecutive numbers, the first at once and then one per unit. Each
 * value and the completion are delivered on the main thread. The caller disposes the returned
 * Disposable to stop early.
 */
package com.hn.library.ext

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 倒计时
 */
fun startIntervalObservable(
    start: Long = 0,
    count: Long,
    next: (Long) -> Unit,
    complete: () -> Unit,
    unit: TimeUnit = TimeUnit.SECONDS
): Disposable {
    // With start 5 and count 3, this emits 5, 6 and 7 at 0, 1 and 2 units, then completes.
    return Observable.intervalRange(
        start,
        count,
        0,
        1,
        unit
    ).observeOn(AndroidSchedulers.mainThread())
        .doOnNext { next(it) }
        .doOnComplete { complete() }
        .subscribe()
}

fun startIntervalFlowable(
    count: Long,
    next: (Long) -> Unit,
    complete: () -> Unit,
    unit: TimeUnit = TimeUnit.SECONDS
): Disposable {
    // Works as a Flowable, always starting at 0.
    return Flowable.intervalRange(
        0,
        count,
        0,
        1,
        unit
    ).observeOn(AndroidSchedulers.mainThread())
        .doOnNext { next(it) }
        .doOnComplete { complete() }
        .subscribe()
}
