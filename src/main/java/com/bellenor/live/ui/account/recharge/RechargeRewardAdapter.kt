/*
 * Shows a list of extra recharge rewards, one row per item with an optional image and an "x"
 * count. submitRewards replaces the whole list, turning null into an empty list, and the holder
 * fills each row from its item in bind.
 */
package com.bellenor.live.ui.account.recharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RechargeExtRewardSummaryBinding

import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnRechargeModel.DBean.RechargeComboBean.ExtRewardBean

class RechargeRewardAdapter : RecyclerView.Adapter<RechargeRewardAdapter.RewardViewHolder>() {

    private var items: List<ExtRewardBean> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding = RechargeExtRewardSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list clears the adapter. Every call rebinds all rows, because no per-item change is
     * reported.
     */
    fun submitRewards(rewards: List<ExtRewardBean>?) {
        items = rewards ?: emptyList()
        notifyDataSetChanged()
    }

    class RewardViewHolder(
        private val binding: RechargeExtRewardSummaryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExtRewardBean) {
            bindImage(item)
            // The count is the raw reward_value with an "x" prefix, so a value of 3 shows as "x3".
            binding.tvCount.text = "x${item.reward_value}"
        }

        private fun bindImage(item: ExtRewardBean) {
            val url = item.reward_img.orEmpty()
            // A null or blank URL hides the image. The other branch sets VISIBLE again because
            // holders are recycled, and an earlier bind may have hidden the view.
            if (url.isBlank()) {
                binding.ivReward.visibility = View.GONE
            } else {
                binding.ivReward.visibility = View.VISIBLE
                binding.ivReward.loadUrlMidWithPlaceholder(url)
            }
        }
    }
}
