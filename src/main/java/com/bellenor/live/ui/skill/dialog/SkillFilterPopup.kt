/*
 * Shows a top-aligned filter popup with three single-choice grids, each three columns wide: sex,
 * price sort order, and coin price ranges. Each grid's lazy adapter attaches itself to its
 * RecyclerView in the inflated layout on first access, which comes from show() or
 * applySelection(). A row click moves the check mark and records its position in sexIndex,
 * priceIndex or coinPriceIndex. show() rebuilds the lists and then reapplies the positions last
 * given to applySelection. Reset returns the grids to their defaults and reports that without
 * closing; confirm reads the checked rows, passes ids, range and positions to the callback, then
 * dismisses.
 */
package com.bellenor.live.ui.skill.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.filter.CoinPriceAdapter
import app.ui.filter.PriceAdapter
import app.ui.filter.SexAdapter
import filteritem.PriceItem
import filter.SexItem
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.seldarel.model.HnSkillFilterModel
import com.bellenor.live.R
import razerdp.basepopup.BasePopupWindow

class SkillFilterPopup(context: Context)
    : BasePopupWindow(context) {

    /**
     * Positions of the checked row in each grid, used to uncheck that row before another one is
     * checked.
     */
    private var sexIndex = 0
    private var priceIndex = 0
    private var coinPriceIndex = 0
    /**
     * Last positions passed to applySelection; show() reapplies them. With the defaults 0 and 0,
     * the first sex and price rows stay checked.
     */
    private var selectedSex = 0
    private var selectedPrice = 0


    private val sexAdapter by lazy {
        val adapter = SexAdapter(arrayListOf())
        // Single-choice toggle: uncheck the row at sexIndex, check the clicked row, and refresh
        // only those two rows. Clicking the row that is already checked unchecks it and checks it
        // again, so it stays checked.
        adapter.setOnItemClickListener { _adapter, _, position ->
            try {
                // The cast checks only that data is an ArrayList, because element types are erased
                // at runtime; any other list type lands in the catch and the click is ignored.
                val _data = _adapter.data as ArrayList<SexItem>
                // A stale index past the end, e.g. sexIndex 2 after the list shrank to one row,
                // drops the click instead of throwing.
                if (sexIndex >= adapter.data.size) return@setOnItemClickListener
                if (sexIndex >= _adapter.data.size) return@setOnItemClickListener

                _data[sexIndex].checked = false
                adapter.notifyItemChanged(sexIndex)
                _data[position].checked = true
                adapter.notifyItemChanged(position)

                sexIndex = position

            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }

        // The adapter is attached only if the layout is inflated; with no contentView it still
        // exists but is shown nowhere.
        contentView?.findViewById<RecyclerView>(R.id.rvFilterSex)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            this.adapter = adapter
        }

        adapter
    }

    /**
     * Same single-choice toggle as the sex grid, tracked by priceIndex.
     */
    private val priceAdapter by lazy {
        val adapter = PriceAdapter(arrayListOf())
        adapter.setOnItemClickListener { _adapter, _, position ->
            try {
                val _data = _adapter.data as ArrayList<PriceItem>
                if (priceIndex >= adapter.data.size) return@setOnItemClickListener
                if (priceIndex >= _adapter.data.size) return@setOnItemClickListener
                _data[priceIndex].checked = false
                adapter.notifyItemChanged(priceIndex)
                _data[position].checked = true
                adapter.notifyItemChanged(position)

                priceIndex = position

            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }

        contentView?.findViewById<RecyclerView>(R.id.rvFilterPrice)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            this.adapter = adapter
        }

        adapter
    }

    /**
     * Same toggle for coin ranges, tracked by coinPriceIndex and using the model's isCheck flag.
     */
    private val coinPriceAdapter by lazy {
        val adapter = CoinPriceAdapter(arrayListOf())
        adapter.setOnItemClickListener { _adapter, _, position ->
            try {
                val _data = _adapter.data as ArrayList<HnSkillFilterModel.DBean.PriceBean>
                if (coinPriceIndex >= adapter.data.size) return@setOnItemClickListener
                if (coinPriceIndex >= _adapter.data.size) return@setOnItemClickListener
                _data[coinPriceIndex].isCheck = false
                adapter.notifyItemChanged(coinPriceIndex)
                _data[position].isCheck = true
                adapter.notifyItemChanged(position)

                coinPriceIndex = position

            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }

        contentView?.findViewById<RecyclerView>(R.id.rvFilterCoinPrice)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            this.adapter = adapter
        }

        adapter
    }

    /**
     * Each call rebuilds the sex and price lists with the first entry checked, and reattaches both
     * button listeners. An empty mCoinPriceData empties the coin rows and hides that section.
     */
    fun show(mCoinPriceData: ArrayList<HnSkillFilterModel.DBean.PriceBean>, callback: (String?, String?, Int?, Int?, Int?, Int?, Int?) -> Unit) {
        // Alignment and outside-tap dismissal are set again on each call.
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        setOutSideDismiss(true)

        sexAdapter.data.clear()
        arrayListOf(
                SexItem("all", "不限", true),
                SexItem("male", "只看男生", false),
                SexItem("female", "只看女生", false)
        ).apply {
            sexAdapter.addData(this)
        }
        sexAdapter.notifyDataSetChanged()
        // This matches the first row checked above, so the next click unchecks the right row.
        sexIndex = 0

        priceAdapter.data.clear()
        arrayListOf(
                PriceItem("", "不限", true),
                PriceItem("high_price", "高至低", false),
                PriceItem("low_price", "低至高", false)
        ).apply {
            priceAdapter.addData(this)
        }
        priceAdapter.notifyDataSetChanged()
        priceIndex = 0

        // An empty list empties the coin rows too, so no hidden row stays checked; the visibility
        // below hides the section.
        coinPriceAdapter.data.clear()
        coinPriceAdapter.addData(mCoinPriceData)
        coinPriceAdapter.notifyDataSetChanged()

        contentView?.apply {
            findViewById<View>(R.id.rvFilterCoinPrice).apply {
                // The grid and its title both hide when there are no coin ranges.
                setVisible(mCoinPriceData.size > 0)
            }

            findViewById<View>(R.id.tvCoinPriceTitle).apply {
                setVisible(mCoinPriceData.size > 0)
            }


            // Reset restores the defaults and reports them through the callback, but the popup
            // stays open.
            findViewById<View>(R.id.mTvReset).apply {
                setOnClickListener {
                    // ignore repeated clicks within one second
                    val currentMillis = System.currentTimeMillis()
                    // A Checkable view passes even within the second.
                    if (currentMillis - getLastClickTime() > 1000 || this is Checkable) {
                        setLastClickTime(currentMillis)
                        val tv = this as TextView

                        sexIndex = 0
                        priceIndex = 0
                        coinPriceIndex = 0

                        var sexId = ""
                        // sexId ends as the first row's id, which is "all" in the list that show()
                        // builds.
                        sexAdapter.data.forEachIndexed { index, item ->
                            item.checked = index == 0
                            if (item.checked) sexId = item.id
                        }
                        sexAdapter.notifyDataSetChanged()

                        var priceId = ""
                        priceAdapter.data.forEachIndexed { index, item ->
                            item.checked = index == 0
                            if (item.checked) priceId = item.id
                        }
                        priceAdapter.notifyDataSetChanged()
                        // Every coin row is unchecked, so no range is selected; the -1 values
                        // passed below mean the same.
                        coinPriceAdapter.data.apply {
                            if (size > 0) {
                                forEach { it.isCheck = false }
                                coinPriceAdapter.notifyDataSetChanged()
                            }
                        }

                        // Arguments follow the confirm callback's order: ids, then -1 for min and
                        // max, 0 for the sex and price positions, and -1 for the coin position.
                        // selectedSex and the other stored positions are left unchanged.
                        callback(
                                sexId,
                                priceId,
                                -1,
                                -1,
                                0,
                                0,
                                -1
                        )

                    }

                }
            }

            // Confirm reports the current checks and then closes the popup.
            findViewById<View>(R.id.mTvSure).apply {
                setOnClickListener {
                    val currentMillis = System.currentTimeMillis()
                    if (currentMillis - getLastClickTime() > 1000 || this is Checkable) {
                        setLastClickTime(currentMillis)
                        val tv = this as TextView


                        // Scans for the checked row. If several are checked the last one wins; if
                        // none is, the id stays empty and the position stays 0. This local
                        // sexIndex shadows the field.
                        var sexItemId = ""
                        var sexIndex = 0
                        sexAdapter.data.forEach {
                            if (it.checked) {
                                sexItemId = it.id
                                sexIndex = sexAdapter.data.indexOf(it)
                            }
                        }


                        var priceItemId = ""
                        // coinIndex receives the checked price row's position and is passed as the
                        // sixth argument.
                        var coinIndex = 0
                        priceAdapter.data.forEach {
                            if (it.checked) {
                                priceItemId = it.id
                                coinIndex = priceAdapter.data.indexOf(it)
                            }
                        }


                        // -1 for min, max and position means no coin range is checked, e.g. when
                        // the list is empty.
                        var min = -1
                        var max = -1
                        var priceIndex = -1
                        coinPriceAdapter.data.apply {
                            if (size > 0) {
                                forEach {
                                    if (it.isCheck!!) {
                                        min = it.min
                                        max = it.max
                                        priceIndex = coinPriceAdapter.data.indexOf(it)
                                    }
                                }
                            }
                        }


                        callback(
                                sexItemId,
                                priceItemId,
                                min,
                                max,
                                sexIndex,
                                coinIndex,
                                priceIndex
                        )
                        dismiss()
                    }
                }
            }
        }
        // Reapplies the stored positions over the lists just built. sexIndex and priceIndex are 0
        // here, but coinPriceIndex keeps its earlier value.
        applySelection(selectedSex, selectedPrice, selectedCoinPrice)
    }

    /**
     * Stores the positions for later show() calls, then moves each grid's check to the given
     * position when it is in range. An out-of-range value such as -1 leaves that grid as it is.
     */
    fun applySelection(sex: Int, price: Int, coinPrice: Int) {
        selectedSex = sex
        selectedPrice = price
        selectedCoinPrice = coinPrice

        if (sex in 0..(sexAdapter.data.size - 1)) {
            // If the tracked index is past the end, this returns from the whole method, so the
            // later grids are not updated even though their positions are already stored.
            if (sexIndex >= sexAdapter.data.size) return;
            sexAdapter.data[sexIndex].checked = false
            sexAdapter.notifyItemChanged(sexIndex)
            sexAdapter.data[sex].checked = true
            sexAdapter.notifyItemChanged(sex)
            sexIndex = sex
        }

        if (price in 0..(priceAdapter.data.size - 1)) {
            if (priceIndex >= priceAdapter.data.size) return;
            priceAdapter.data[priceIndex].checked = false
            priceAdapter.notifyItemChanged(priceIndex)
            priceAdapter.data[price].checked = true
            priceAdapter.notifyItemChanged(price)
            priceIndex = price
        }

        if (coinPrice in 0..(coinPriceAdapter.data.size - 1)) {
            if (coinPriceIndex >= coinPriceAdapter.data.size) return;
            coinPriceAdapter.data[coinPriceIndex].isCheck = false
            coinPriceAdapter.notifyItemChanged(coinPriceIndex)
            coinPriceAdapter.data[coinPrice].isCheck = true
            coinPriceAdapter.notifyItemChanged(coinPrice)
            coinPriceIndex = coinPrice
        }


    }

    /**
     * Inflates the layout in which the lazy adapters look up their RecyclerViews.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.page_skill_filter)
    }

    /**
     * Starts at -1, which fails the range check in applySelection, so show() leaves the coin rows'
     * isCheck flags as they were passed in.
     */
    private var selectedCoinPrice = -1
}
