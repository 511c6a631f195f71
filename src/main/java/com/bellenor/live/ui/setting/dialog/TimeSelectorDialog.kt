/*
 * Shows a bottom dialog that lists time strings and hands the tapped one to a callback.
 * newInstance puts the list into the arguments under "time_range" and picks the layout. initView
 * wires the cancel button and the RecyclerView, then copies that list into times and refreshes the
 * adapter. The inner adapter reads times directly, so rows only show once times has been filled.
 */
package com.bellenor.live.ui.setting.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.recycler.HnLinearLayoutManager
import com.bellenor.live.R
import app.dialog.BaseDialog
import app.dialog.DialogBuilder

class TimeSelectorDialog : BaseDialog {

    constructor(builder: DialogBuilder) : super(builder)

    constructor() : super()

    /**
     * Lazy, so the adapter is first built when initView assigns it. The click index `it` indexes
     * times, and the dialog is dismissed whether or not a callback was set.
     */
    private val adapter: TimeListAdapter by lazy {
        TimeListAdapter().apply {
            setOnItemClickListener {
                callback?.invoke(times[it])
                dismissAllowingStateLoss()
            }
        }
    }

    private var callback: ((String) -> Unit)? = null

    private val times: ArrayList<String> = ArrayList()

    companion object {
        fun newInstance(list: ArrayList<String>) : TimeSelectorDialog {
            val bundle = Bundle().apply { putSerializable("time_range", list) }
            val builder = DialogBuilder().apply {
                showBottomEnable = true
                resId = R.layout.dialog_time_selector
                arguments = bundle
            }
            return TimeSelectorDialog(builder)
        }
    }

    /**
     * Returns this so it can be chained after newInstance; the callback lives only in this field,
     * not in the arguments bundle.
     */
    fun setCallback(callback: (String) -> Unit): TimeSelectorDialog {
        this.callback = callback
        return this
    }

    override fun initView(view: View?) {
        super.initView(view)

        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            onCancelClick(it)
        }

        view?.findViewById<RecyclerView>(R.id.rv_list)?.apply {
            layoutManager = HnLinearLayoutManager(activity)
            adapter = this@TimeSelectorDialog.adapter
            setHasFixedSize(true)
        }

        val timeRange = arguments?.getSerializable("time_range") as ArrayList<String>
        // Clearing first keeps a repeated initView from appending the same times twice.
        times.clear()
        times.addAll(timeRange)
        adapter.notifyDataSetChanged()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    inner class TimeListAdapter : BaseRecyclerAdapter() {
        override fun getItemCount(): Int {
            return times.size
        }

        override fun onBindView(holder: BaseViewHolder2?, position: Int) {
            holder?.run {
                setText(R.id.tv_name, times.get(position))

                // Only the last row hides its divider; with 3 items, position 2 equals itemCount -
                // 1, so its line is hidden while rows 0 and 1 keep theirs.
                val isLast = (holder.adapterPosition == itemCount - 1)
                setViewVisible(R.id.view_line, !isLast)
            }
        }

        override fun getLayoutID(position: Int): Int = R.layout.adapter_time_selector_list
    }

}
