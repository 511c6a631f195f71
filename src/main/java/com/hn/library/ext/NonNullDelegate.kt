/*
 * A property delegate that stores a non-null value once written and throws IllegalStateException,
 * naming the property, if it is read before any write.
 */
package com.hn.library.ext

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NonNullDelegate<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    /**
     * 读
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // 当get是，value为空抛出异常
        return value ?: throw IllegalStateException("不能为空： ${property.name} get之前应该初始化")
    }

    /**
     * 写
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
