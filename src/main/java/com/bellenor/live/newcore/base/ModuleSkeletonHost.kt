/*
 * Keeps several skeleton placeholders by string key, each tied to a container and a layout. Slots
 * must be registered first, since show ignores unknown keys. Showing hides the slot's content
 * views, makes the container visible and stores the bound SkeletonScreen in screens. Hiding
 * reverses this, so screens always holds exactly the skeletons on display.
 */
package com.bellenor.live.newcore.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * 多骨架并存的协调器：按 key 管理已注册的骨架槽位，控制哪些骨架正在显示。
 */
class ModuleSkeletonHost {

    /**
     * 单个骨架的原始信息：key + 容器 + layoutRes + 显示骨架时隐藏的内容 view 列表，
     * 以及是否在隐藏时一并 GONE 容器。
     *
     * [contentViews]：骨架显示期间隐藏、骨架消失时恢复可见的真实内容。
     * [hideContainerWhenHidden]：骨架消失时是否 GONE 容器。
     */
    data class Slot(
        val key: String,
        val container: ViewGroup,
        @LayoutRes val layoutRes: Int,
        val contentViews: List<View> = emptyList(),
        val hideContainerWhenHidden: Boolean = true,
    ) {
        /**
         * Content views given as varargs; hideContainerWhenHidden keeps its default of true.
         */
        constructor(key: String, container: ViewGroup, @LayoutRes layoutRes: Int, vararg contentViews: View) :
            this(key, container, layoutRes, contentViews.toList())

        constructor(key: String, container: ViewGroup, @LayoutRes layoutRes: Int, hideContainerWhenHidden: Boolean) :
            this(key, container, layoutRes, emptyList(), hideContainerWhenHidden)
    }

    /**
     * Insertion order is kept, so showAll shows slots in the order they were registered.
     */
    private val slots = LinkedHashMap<String, Slot>()

    /**
     * 真正显示中的骨架集合：在 screens 中即当前可见。
     */
    private val screens = mutableMapOf<String, SkeletonScreen>()

    /** 注册骨架槽位，重复 key 后者覆盖。 */
    fun register(vararg slot: Slot) {
        for (d in slot) slots[d.key] = d
    }

    /** 显示指定骨架。幂等：已显示则先清再重建。 */
    fun show(vararg keys: String) {
        for (key in keys) showSingle(key)
    }

    /** 显示所有已注册槽位。 */
    fun showAll() = show(*slots.keys.toTypedArray())

    /** 隐藏指定骨架；未传 key 时隐藏全部。未注册或未在显示的 key 也安全调用。 */
    fun hide(vararg keys: String) {
        if (keys.isEmpty()) {
            hideAll()
            return
        }
        for (key in keys) hideSingle(key)
    }

    /** 隐藏所有当前正在显示的骨架。 */
    fun hideAll() {
        // Keys are copied because hideSingle removes entries from screens while the loop runs.
        for (key in screens.keys.toList()) hideSingle(key)
    }

    /** 是否处于显示中。 */
    fun isShowing(key: String): Boolean = key in screens

    /** 骨架期执行 [block]，结束后隐藏指定骨架。 */
    suspend fun <T> withSkeleton(vararg keys: String, block: suspend () -> T): T {
        show(*keys)
        return try {
            block()
        } finally {
            // Runs even when block throws or is cancelled; with no keys, show does nothing but
            // hide hides every showing skeleton.
            hide(*keys)
        }
    }

    fun clear() {
        // Slots are cleared only after hiding, because hideSingle needs each slot to restore its
        // content views.
        hideAll()
        slots.clear()
    }

    private fun showSingle(key: String) {
        val slot = slots[key] ?: return
        // Drops any existing screen first so a repeated show never stacks two skeletons.
        hideSingle(key)
        // 隐藏该骨架覆盖的真实内容。
        for (v in slot.contentViews) v.visibility = View.INVISIBLE
        slot.container.visibility = View.VISIBLE
        screens[key] = Skeleton.bind(slot.container)
            .load(slot.layoutRes)
            .show()
    }

    private fun hideSingle(key: String) {
        screens.remove(key)?.hide()
        val slot = slots[key] ?: return
        // 按槽位设置决定是否折叠容器。
        if (slot.hideContainerWhenHidden) slot.container.visibility = View.GONE
        // 骨架消失后恢复真实内容可见。
        for (v in slot.contentViews) v.visibility = View.VISIBLE
    }
}
