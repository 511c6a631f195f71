/*
 * Lists recharge combos as tappable price tiles and reports the tapped index back to the host,
 * which decides the selection and passes it back through setCombos. Each tile shows the fee and
 * coin, a selected or normal background, and a badge for the first extra reward when one exists.
 */
package com.bellenor.live.ui.account.recharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRechargeComboMviBinding
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnRechargeModel
import com.bellenor.live.R

class RechargeComboAdapter(
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<RechargeComboAdapter.ComboViewHolder>() {

    private val combos = mutableListOf<HnRechargeModel.DBean.RechargeComboBean>()
    /**
     * Set only by setCombos; row taps do not change it here, so the highlight moves only when the
     * host supplies a new index.
     */
    private var selectedPosition = 0

    fun setCombos(items: List<HnRechargeModel.DBean.RechargeComboBean>, selected: Int) {
        combos.clear()
        combos.addAll(items)
        selectedPosition = selected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboViewHolder {
        val binding = ItemRechargeComboMviBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComboViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ComboViewHolder, position: Int) {
        holder.bind(combos[position], position == selectedPosition)
        holder.itemView.setOnClickListener {
            // Reports the position captured when this row was bound.
            onClick.invoke(position)
        }
    }

    override fun getItemCount(): Int = combos.size

    class ComboViewHolder(private val binding: ItemRechargeComboMviBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Clipping is turned off on the root and the badge container so the badge can draw
            // outside their bounds.
            binding.root.clipChildren = false
            binding.root.clipToPadding = false
            binding.rewardBadgeLayout.clipChildren = false
            binding.rewardBadgeLayout.clipToPadding = false
            // Taps on the reward badge parts are forwarded to the item root.
            val forwardClick = View.OnClickListener { binding.root.performClick() }
            listOf(
                binding.rewardBadgeLayout,
                binding.rewardImage,
                binding.rewardCountBadge
            ).forEach { view ->
                view.isClickable = true
                view.setOnClickListener(forwardClick)
            }
        }

        fun bind(item: HnRechargeModel.DBean.RechargeComboBean, selected: Boolean) {
            binding.amountText.text = "₹${item.recharge_combo_fee}"
            binding.coinText.text = "${item.recharge_combo_coin}"
            binding.background.setImageResource(
                if (selected) R.drawable.shape_home_tab_selected else R.drawable.shape_home_tab_normal
            )

            // Only the first reward is shown; a null or empty list hides the badge and returns
            // early, leaving the image and count views as an earlier bind set them while they are
            // hidden.
            val reward = item.ext_reward?.firstOrNull()
            if (reward == null) {
                binding.rewardBadgeLayout.visibility = View.GONE
                return
            }
            binding.rewardBadgeLayout.visibility = View.VISIBLE
            val imgUrl = reward.reward_img.orEmpty()
            if (imgUrl.isBlank()) {
                binding.rewardImage.visibility = View.GONE
            } else {
                binding.rewardImage.visibility = View.VISIBLE
                binding.rewardImage.loadUrlMidWithPlaceholder(imgUrl)
            }
            val count = reward.reward_value
            // A value of zero or less hides the count; for example 0 shows only the image, while 3
            // shows "3".
            if (count > 0) {
                binding.rewardCountBadge.visibility = View.VISIBLE
                binding.rewardCountBadge.text = count.toString()
            } else {
                binding.rewardCountBadge.visibility = View.GONE
            }
        }
    }
}
