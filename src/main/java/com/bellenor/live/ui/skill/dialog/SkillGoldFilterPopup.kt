/*
 * Shows a top-aligned popup with one vertical list of gold filter items, from which a single entry
 * is picked. The lazy adapter attaches itself to the layout's RecyclerView on first access.
 * setOnItemSelectListener sets the popup options and the click handling. show() loads the items
 * and opens the popup anchored to the given view.
 */
package com.bellenor.live.ui.skill.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import filter.GoldFilterItem
import com.hn.library.recycler.HnLinearLayoutManager
import com.bellenor.live.R
import com.bellenor.live.ui.skill.adapter.SimpleTextFilterAdapter
import razerdp.basepopup.BasePopupWindow

class SkillGoldFilterPopup(context: Context) : BasePopupWindow(context) {

    val adapter by lazy {
        val adapter = SimpleTextFilterAdapter()
        contentView?.findViewById<RecyclerView>(R.id.rvFilter)?.apply {
            layoutManager = HnLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            this.adapter = adapter
        }
        adapter
    }

    var selectedIndex = -1

    fun setOnItemSelectListener(block: (index: Int, item: GoldFilterItem) -> Unit) {
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        setOutSideDismiss(true)
        // A click marks only the clicked item selected and refreshes the list.
        adapter.setOnItemClickListener { _adapter, _, position ->
            if (position >= adapter.data.size) return@setOnItemClickListener
            adapter.data.forEachIndexed { index, goldFilterItem ->
                goldFilterItem.isSelected = (position == index)
            }
            adapter.notifyDataSetChanged()
            // The popup closes before block runs, and block receives the clicked position and its
            // item.
            dismiss()

            block(position, adapter.data[position])
        }
    }

    /**
     * Replaces the list contents and refreshes the whole list.
     */
    fun show(view: View?, index:Int, mData: ArrayList<GoldFilterItem>) {
        selectedIndex = index
        adapter.data.clear()
        adapter.data.addAll(mData)
        adapter.notifyDataSetChanged()
        showPopupWindow(view)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.page_skill_gold_filter)
    }
}
