/*
 * Shows withdraw combos as amount tiles and draws one tile with the selected background. The
 * caller supplies both the items and the highlighted index through setItems. A tap reports only
 * its position back, and the highlight moves only when the caller calls setItems again.
 */
package com.bellenor.live.ui.account.withdraw

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WithdrawAmountMviBinding
import com.seldarel.model.HnWithdrawIndexModel
import com.bellenor.live.R

/**
 * Adapter for withdraw combo selection.
 */
class WithdrawComboAdapter(
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<WithdrawComboAdapter.ComboViewHolder>() {

    /**
     * The adapter keeps its own copy, and setItems replaces the contents instead of keeping the
     * caller's list.
     */
    private val combos = mutableListOf<HnWithdrawIndexModel.WithdrawComboBean>()
    /**
     * Each bound position is compared with this value, so an index outside the list highlights no
     * tile.
     */
    private var selectedPosition = 0

    fun setItems(list: List<HnWithdrawIndexModel.WithdrawComboBean>, initialSelectedPosition: Int) {
        combos.clear()
        combos.addAll(list)
        selectedPosition = initialSelectedPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = combos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboViewHolder {
        val binding = WithdrawAmountMviBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ComboViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ComboViewHolder, position: Int) {
        holder.bind(combos[position], position == selectedPosition)
        // The position is captured at bind time, which holds because every data change goes
        // through notifyDataSetChanged and rebinds all rows.
        holder.itemView.setOnClickListener { onItemClicked(position, it) }
    }

    private fun onItemClicked(position: Int, view: View) {
        onClick(position)
    }

    class ComboViewHolder(
        private val binding: WithdrawAmountMviBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: HnWithdrawIndexModel.WithdrawComboBean, selected: Boolean) {
            // Consume is used when it is non-blank after trimming, otherwise coin; if both are
            // null or blank, the tile shows only the symbol.
            val amount = item.consume?.trim().orEmpty().ifEmpty { item.coin?.trim().orEmpty() }
            binding.amount.text = "₹$amount"
            binding.ivBg.setImageResource(
                if (selected) R.drawable.shape_home_tab_selected
                else R.drawable.shape_home_tab_normal
            )
        }
    }
}
