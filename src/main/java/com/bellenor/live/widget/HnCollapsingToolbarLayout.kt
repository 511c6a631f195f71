/*
 * Extends CollapsingToolbarLayout to tell one registered listener whenever the scrim switches
 * between shown and hidden, and adds the same id-keyed view cache as the row widgets.
 */
package com.bellenor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout

class HnCollapsingToolbarLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : CollapsingToolbarLayout(context, attrs, defStyleAttr) {


    private var scrimsShown: Boolean = false
    private var scrimsListener: ScrimsListener? = null


    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        // The animate argument is ignored, so the scrim change is always animated. The listener
        // fires only on real changes; repeated calls with the same value stay silent, and a first
        // call with false fires nothing because the field starts false.
        super.setScrimsShown(shown, true)
        if (scrimsShown == shown) {
            return
        }
        scrimsShown = shown
        scrimsListener?.onScrimsStateChanged(this, shown)
    }

    fun setOnScrimsListener(l: ScrimsListener?) {
        scrimsListener = l
    }

    /**
     * 获取收缩状态改变监听
     */
    interface ScrimsListener {
        /**
         * 当折叠布局的状态由折叠变为展开以及由展开变为折叠的时候调用
         * @param isShowing true表示折叠，false表示展开
         */
        fun onScrimsStateChanged(layout: HnCollapsingToolbarLayout?, isShowing: Boolean)
    }
    val viewCache = mutableMapOf<Int, View>()

    fun clearCache() {
        viewCache.clear()
    }

    fun findCachedView(id:Int):View? {
        var view = viewCache[id]
        if (null == view) {
            view = findViewById<View>(id)
            if (null != view) {
                viewCache[id] = view
            }
        }
        return view
    }
}
