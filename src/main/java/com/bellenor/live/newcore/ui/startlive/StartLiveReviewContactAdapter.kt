/*
 * Shows custom service accounts as a list of tappable rows. submitList replaces the adapter's own
 * list and redraws every row, and onBindViewHolder hands each item and its position to
 * ViewHolder.bind. bind sets the row's spacing and name, and wires the click to onItemClick.
 */
package com.bellenor.live.newcore.ui.startlive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LiveReviewContactItemBinding
import com.hn.library.utils.DensityUtils

class StartLiveReviewContactAdapter(
    private val defaultName: String,
    private val onItemClick: (StartLiveViewModel.CustomServiceAccount) -> Unit,
) : RecyclerView.Adapter<StartLiveReviewContactAdapter.ViewHolder>() {

    private val items = mutableListOf<StartLiveViewModel.CustomServiceAccount>()

    /**
     * Replaces the whole contents, so the rows show only the latest accounts; notifyDataSetChanged
     * rebinds every row without diffing.
     */
    fun submitList(accounts: List<StartLiveViewModel.CustomServiceAccount>) {
        items.clear()
        items.addAll(accounts)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: LiveReviewContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StartLiveViewModel.CustomServiceAccount, position: Int) {
            // The first row gets no top margin and every later row gets 10dp, so spacing appears
            // only between rows. The margin is set on every bind, so a recycled holder does not
            // keep an old margin.
            val topMargin = if (position == 0) 0 else DensityUtils.dp2px(binding.root.context, 10F)
            // Only adjust the spacing when the parent supplies margin params.
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = topMargin
                binding.root.layoutParams = params
            }
            // A blank name such as "  " shows defaultName instead.
            binding.contactNameText.text = item.name.takeIf { it.isNotBlank() } ?: defaultName
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveReviewContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
