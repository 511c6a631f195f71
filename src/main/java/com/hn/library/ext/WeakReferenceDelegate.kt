/*
 * A delegate that holds its value only weakly: the initializer runs once at construction, and
 * reads return null once the value is collected.
 */
package com.hn.library.ext

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

// 弱引用托管
class WeakReferenceDelegate<T>(initializer:()->T) {
    var ref:WeakReference<T> = WeakReference(initializer())
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return ref.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        ref = WeakReference(value)
    }
}
