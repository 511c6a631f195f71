/*
 * A dropdown that lists MarketFilterModel options in a vertical list, drawn from the
 * page_skill_single_filter layout. It is shown below its anchor with the background aligned to the
 * top and closes on outside taps. The list adapter is built lazily on its first use, normally
 * through setItems. Tapping a row passes the model and its position to mOnItemClickListener and
 * then closes the popup.
 */
package com.bellenor.live.ui.skill.dialog.filter

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.filter.MarketFilterModel
import app.ui.filter.SkillFilterAdapter
import com.dudubj.gmy.R
import com.hn.library.recycler.HnLinearLayoutManager
import razerdp.basepopup.BasePopupWindow

class SkillFilterPopup(context: Context) : BasePopupWindow(context){


    fun init() {
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        setOutSideDismiss(true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(com.bellenor.live.R.layout.page_skill_single_filter)
    }

    /**
     * Must be assigned before any row is tapped, because the click handler calls it without
     * checking.
     */
    lateinit var mOnItemClickListener : (MarketFilterModel, Int) -> Unit

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SkillFilterAdapter().apply {
            // The RecyclerView is looked up in the inflated content view; if it is not found, the
            // adapter is still built but is never attached.
            contentView?.findViewById<RecyclerView>(R.id.mRecycler)?.run {
                layoutManager = HnLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@apply
            }
            setOnItemClickListener { _, _, position ->
                if (position < 0 || position > data.size)
                    return@setOnItemClickListener
                mOnItemClickListener(this.data[position], position)
                dismiss()
            }
        }
    }



    fun setItems(list: ArrayList<MarketFilterModel>){
        this.adapter.setList(list)
    }

}
