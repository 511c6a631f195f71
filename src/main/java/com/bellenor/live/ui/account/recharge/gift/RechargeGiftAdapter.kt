/*
 * Turns reward models into display rows and shows each row as an image with optional text in a
 * RecyclerView. The companion's buildItems drops the first reward, maps the rest to
 * GiftDisplayItem and sorts them. The caller passes the result to updateItems, which swaps in the
 * whole list. GiftViewHolder then shows or hides the image and text views for each row.
 * GiftSpacingDecoration adds a left offset before every row except the first.
 */
package com.bellenor.live.ui.account.recharge.gift

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RechargeGiftRewardBinding2
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.bellenor.live.model.RecallRewardModel

class RechargeGiftAdapter : RecyclerView.Adapter<RechargeGiftAdapter.GiftViewHolder>() {

    private var items: List<GiftDisplayItem> = emptyList()

    /**
     * Replaces the whole list and redraws every row, with no diffing, so even a one-item change
     * rebinds everything.
     */
    fun updateItems(list: List<GiftDisplayItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = RechargeGiftRewardBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    data class GiftDisplayItem(
        val img: String,
        val desc: String,
        val showDesc: Boolean
    )

    companion object GiftItemFactory {
        /**
         * A null list or one with only one reward gives an empty result. Example: [A, B("+1"),
         * C("x2")] drops A, B gets showDesc=false, C gets true, and the sorted result is [B, C].
         */
        fun buildItems(list: List<RecallRewardModel.RewardItem>?): List<GiftDisplayItem> {
            // The first reward is skipped
            val safeList = list.orEmpty().drop(1)
            return safeList
                .map { item ->
                    val desc = item.reward_desc.orEmpty()
                    val img = item.reward_img.orEmpty()
                    GiftDisplayItem(
                        img = img,
                        desc = desc,
                        showDesc = !isPlusOne(desc)
                    )
                }
                .sortedWith(ShowDescComparator())
        }

        /**
         * Only an exact "+1" or "1" after trimming matches, so " +1 " hides the text but "+2" or
         * "x1" still shows it.
         */
        private fun isPlusOne(desc: String): Boolean {
            val trimmed = desc.trim()
            return trimmed == "+1" || trimmed == "1"
        }

        private class ShowDescComparator : Comparator<GiftDisplayItem> {
            override fun compare(o1: GiftDisplayItem, o2: GiftDisplayItem): Int {
                return compareValues(o1.showDesc, o2.showDesc)
            }
        }
    }

    class GiftViewHolder(
        private val binding: RechargeGiftRewardBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GiftDisplayItem) {
            val imgUrl = item.img
            // Both branches set visibility because holders are recycled, and a GONE left by a
            // blank row would otherwise stick. An empty URL, as produced by orEmpty in buildItems,
            // counts as blank.
            if (imgUrl.isBlank()) {
                binding.rewardImage.visibility = View.GONE
            } else {
                binding.rewardImage.visibility = View.VISIBLE
                binding.rewardImage.loadUrlMidWithPlaceholder(imgUrl)
            }

            // Both branches set visibility for the same recycling reason as the image. The old
            // text is left in place when hidden.
            if (item.showDesc) {
                binding.rewardText.visibility = View.VISIBLE
                binding.rewardText.text = item.desc
            } else {
                binding.rewardText.visibility = View.GONE
            }
        }
    }

    class GiftSpacingDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Returns NO_POSITION (-1) for a view that is being removed, so such a view gets no
            // offset, just like position 0.
            val position = parent.getChildAdapterPosition(view)
            if (position > 0) {
                outRect.left = spacingPx
            }
        }
    }
}
