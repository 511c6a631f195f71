/*
 * Fills one card of item_account_history_card from a HistoryItemUi, each time BaseQuickAdapter
 * binds a row. Text, icon and status color are copied over directly. Then one of three layouts is
 * picked: withdraw, cash or any other entry. The choice sets the title style and shows or hides
 * the balance and method rows. An optional error hint is shown last. Holders are reused across
 * items, so every branch sets each shared view's state itself rather than relying on layout
 * defaults.
 */
package com.bellenor.live.ui.account.history

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellenor.live.R

class AccountHistoryCardAdapter : BaseQuickAdapter<HistoryItemUi, BaseViewHolder>(
    R.layout.item_account_history_card
) {

    /**
     * Runs once per bind, possibly on a holder that last showed another item, so any view whose
     * state is changed in one branch must be set again in the others to avoid leftovers.
     */
    override fun convert(holder: BaseViewHolder, item: HistoryItemUi) {
        holder.setImageResource(R.id.ivStatus, item.iconResId)
        // The title and time ids come from the com.dudubj.gmy resource class, the others from
        // com.bellenor.live.R; both must exist in item_account_history_card.
        holder.setText(com.dudubj.gmy.R.id.tvTitle, item.titleText)
        holder.setText(R.id.tvTypeLabel, item.typeLabelText)
        holder.setText(R.id.tvAmount, item.amountText)
        holder.setText(com.dudubj.gmy.R.id.tvTime, item.timeText)
        holder.setText(R.id.tvStatus, item.statusText)
        // The status color comes from the item's color resource, resolved against the adapter's
        // context at bind time.
        holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, item.textColorRes))

        val titleView = holder.getView<TextView>(com.dudubj.gmy.R.id.tvTitle)
        val balanceRow = holder.getView<View>(R.id.balanceRow)
        val methodRow = holder.getView<View>(R.id.methodRow)

        // isWithdraw is tested before isCash, so an item with both flags set renders as a withdraw
        // card.
        when {
            item.isWithdraw -> {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.white))
                titleView.setTypeface(titleView.typeface, Typeface.BOLD)
                balanceRow.visibility = View.VISIBLE
                methodRow.visibility = View.GONE
                // Only withdraw cards fill tvBalanceNo; in the other branches its row is hidden,
                // so the stale text is never seen.
                holder.setText(R.id.tvBalanceNo, item.balanceAccountNoText)
            }
            item.isCash -> {
                titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.text_main_color)
                )
                titleView.setTypeface(titleView.typeface, Typeface.NORMAL)
                balanceRow.visibility = View.GONE
                methodRow.visibility = View.VISIBLE
                holder.setText(R.id.tvMethodValue, item.subtitleText)
            }
            else -> {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.white))
                titleView.setTypeface(titleView.typeface, Typeface.BOLD)
                balanceRow.visibility = View.GONE
                methodRow.visibility = View.GONE
            }
        }

        val errorHint = holder.getView<View>(R.id.tvErrorHint)
        // Null, empty or whitespace-only hints all hide the view, so a blank string from the item
        // never shows an empty gap.
        if (item.errorHintOrNull.isNullOrBlank()) {
            errorHint.visibility = View.GONE
        } else {
            errorHint.visibility = View.VISIBLE
            holder.setText(R.id.tvErrorHint, item.errorHintOrNull)
        }
    }
}
