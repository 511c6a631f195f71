/*
 * Shows recharge channel categories as a single-selection list: the host passes a list in, each
 * row draws its name, icon, optional corner badge and optional guide link, and a row tap moves the
 * selection mark. Selection lives only in selectedPosition, which every list replacement resets to
 * the first row. Two callbacks report row taps and guide-link taps back to the host.
 */
package com.bellenor.live.ui.account.recharge

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRechargeChannelBinding
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnRechargeModel
import com.bellenor.live.R

class RechargeCategoryAdapter(
    private val onSelect: (HnRechargeModel.DBean.RechargeCategoryBean) -> Unit,
    private val onGuide: (HnRechargeModel.DBean.RechargeCategoryBean) -> Unit
) : RecyclerView.Adapter<RechargeCategoryAdapter.CategoryViewHolder>() {

    private val categories = mutableListOf<HnRechargeModel.DBean.RechargeCategoryBean>()
    /**
     * Index of the marked row; it is not range-checked, so with an empty list it points at nothing
     * and no row shows as selected.
     */
    private var selectedPosition = 0

    fun setCategories(items: List<HnRechargeModel.DBean.RechargeCategoryBean>) {
        categories.clear()
        categories.addAll(items)
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemRechargeChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position], position == selectedPosition)
        // The guide view has its own click listener, so Android delivers a tap on it to onGuide
        // and not to the row listener, leaving the selection unchanged.
        holder.binding.guide.setOnClickListener {
            onGuide.invoke(categories[position])
        }
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = position
            // Only the old and new rows are rebound so their check icons swap; tapping the already
            // selected row just rebinds it with the same state.
            notifyItemChanged(previous)
            notifyItemChanged(position)
            onSelect.invoke(categories[position])
        }
    }

    override fun getItemCount(): Int = categories.size

    class CategoryViewHolder(val binding: ItemRechargeChannelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HnRechargeModel.DBean.RechargeCategoryBean, selected: Boolean) {
            binding.name.text = item.recharg_name
            val guideUrl = item.guide_url
            val hasGuide = !guideUrl.isNullOrBlank()
            binding.guide.visibility = if (hasGuide) View.VISIBLE else View.GONE
            // The guide text is recolored and underlined on every bind; OR-ing the flag keeps the
            // paint flags already set.
            binding.guide.setTextColor(Color.parseColor("#FFFF00"))
            binding.guide.paintFlags = binding.guide.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            val subscriptUrl = item.subscript_img
            binding.subscript.visibility = if (!subscriptUrl.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.icon.loadUrlMidWithPlaceholder(item.recharg_icon ?: "")
            if (!subscriptUrl.isNullOrBlank()) {
                binding.subscript.loadUrlMidWithPlaceholder(subscriptUrl)
            }
            binding.selected.setImageResource(if (selected) R.drawable.icon_recharge_type_select else R.drawable.icon_recharge_type_unselect)
        }
    }
}
