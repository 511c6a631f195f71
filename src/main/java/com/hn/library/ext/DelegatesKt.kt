/*
 * These operators let ViewFinder and ViewFinderDelegate back properties with by. Getters return
 * the looked-up view. Setters that take an Int forward to each type's own setValue or
 * bindProperty. For ViewFinder's getter, its member getValue takes precedence.
 */
package com.hn.library.ext

import kotlin.reflect.KProperty

/**
 * 通过findViewById 绑定控件
 */
operator fun <T> ViewFinder<T>.getValue(thisRef: Any, property: KProperty<*>): T {
    return findView()
}

operator fun <T> ViewFinderDelegate<T>.getValue(thisRef: Any, property: KProperty<*>): T {
    return view
}

operator fun<T> ViewFinder<T>.setValue(thisRef: Any, property: KProperty<*>, value: Int) {
    setValue(thisRef, value)
}

operator fun<T> ViewFinderDelegate<T>.setValue(thisRef: Any, property: KProperty<*>, value: Int) {
    bindProperty(thisRef, value)
}
