/*
 * A popup that shows a vertical single-choice list of filter options and reports the chosen row.
 * setupItems fills the list for one of three filter kinds and marks one row checked. show sets the
 * popup's alignment and outside-tap dismissal, then registers a click handler. That handler passes
 * the current type, the clicked item and its index to the caller's callback and then dismisses the
 * popup. The adapter is created on first use, and its creation also attaches it to the
 * RecyclerView found in contentView.
 */
package com.bellenor.live.ui.skill.dialog

import adapter.FilterAdapter
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hn.library.recycler.HnLinearLayoutManager
import com.bellenor.live.R
import filter.SexItem
import razerdp.basepopup.BasePopupWindow

class SkillSingleFilterPopup(context: Context) : BasePopupWindow(context) {
    private var selectedPosition = 0
    /**
     * Defaults to the level filter until show or setupItems sets another type.
     */
    private var currentType: String = levelType
    /**
     * Both show and setupItems reach the adapter through this property, so whichever runs first
     * creates it and binds the list. If contentView is null at that moment, the adapter is created
     * but never attached.
     */
    private val adapter: FilterAdapter by lazy {
        val adapter = FilterAdapter(ArrayList())
        contentView?.findViewById<RecyclerView>(com.dudubj.gmy.R.id.mRecycler)?.apply {
            layoutManager = HnLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            this.adapter = adapter
        }
        adapter
    }

    /**
     * Each call replaces the click listener, so only the most recent callback receives selections.
     */
    fun show(type: String, callback: (String, SexItem, Int) -> Unit) {
        currentType = type
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        setOutSideDismiss(true)
        adapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            onItemClick(
                callback,
                baseAdapter,
                view,
                i
            )
        }
    }

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.page_skill_single_filter)
        return view
    }

    private fun onItemClick(
        callback: (String, SexItem, Int) -> Unit,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val c = currentType
        val o: SexItem = adapter.data[i]
        callback.invoke(c, o, i)
        dismiss()
    }

    /**
     * The parameter b1 is the index of the row to check, and -1 means the last row. In each of the
     * three known branches the last row is the "不限" option. Any other type string leaves the list
     * empty.
     */
    fun setupItems(b1: Int, type: String, mLvData: ArrayList<SexItem>) {
        currentType = type
        adapter.setCurrentType(currentType)
        adapter.data.clear()
        if (levelType == type) {
            adapter.setList(mLvData)
            // The "不限" row is appended after the caller's level rows. For example, three levels
            // give four rows, and b1 = -1 resolves to index 3, which is this row.
            adapter.addData(SexItem("0", "不限", false))
        } else if (sexType == type) {
            val list = ArrayList<SexItem>()
            list.add(SexItem("male", "只看男生", false))
            list.add(SexItem("female", "只看女生", false))
            list.add(SexItem("all", "不限", false))
            adapter.setList(list)
        } else if (otherType == type) {
            val list = ArrayList<SexItem>()
            list.add(SexItem("online", "只看在线", false))
            list.add(SexItem("five_response", "5分钟响应", false))
            list.add(SexItem("all", "不限", false))
            adapter.setList(list)
        }
        adapter.notifyDataSetChanged()

        // 选中状态更新
        selectedPosition = b1
        if (-1 == b1) {
            selectedPosition = adapter.data.size - 1
        }

        // An index outside the list leaves every item's checked flag as it was.
        if (selectedPosition >= 0 && selectedPosition < adapter.data.size) {
            for (item in adapter.data) {
                item.checked = selectedPosition == adapter.data.indexOf(item)
            }
            adapter.notifyDataSetChanged()
        }

    }

    companion object {
        /**
         * These values are compared by equality in setupItems to choose which options to build.
         */
        var sexType: String = "select_sex"
        var levelType: String = "select_level"
        var otherType: String = "select_other"
    }
}
