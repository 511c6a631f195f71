/*
 * Binds one recharge log entry into the history card layout that the withdraw adapter also uses.
 * The status is parsed once, and that one value drives the icon, the label and the text color.
 * Holders are reused, so every bind sets the title typeface and the visibility of each optional
 * row.
 */
package com.bellenor.live.ui.account.history

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.RechargeLogApiModel
import com.bellenor.live.R

class RechargeLogAdapter :
    BaseQuickAdapter<RechargeLogApiModel.ItemBean, BaseViewHolder>(R.layout.item_account_history_card) {
    override fun convert(holder: BaseViewHolder, item: RechargeLogApiModel.ItemBean) {
        val status = parseStatusText(item.user_recharge_order_status)
        // Falls back to the order id only when the order number is null. A blank number is kept
        // and leaves the title empty below.
        val logId = item.user_recharge_order_numbe ?: item.user_recharge_order_id
        // A null or blank channel is shown as "Online Payment".
        val channel = item.user_recharge_order_type?.takeIf { it.isNotBlank() } ?: "Online Payment"
        holder.setImageResource(R.id.ivStatus, statusIconRes(status))
        holder.setText(R.id.tvTypeLabel, "Cash")
        holder.setText(R.id.tvAmount, formatAmount(item.user_recharge_order_fee.orEmpty()))
        // Shows the first non-null of the three creation times, with no separate date passed as
        // the second argument.
        holder.setText(
            com.dudubj.gmy.R.id.tvTime,
            formatTimestamp(item.order_create_time ?: item.user_recharge_order_create_time ?: item.user_create_time, null),
        )
        holder.setText(R.id.tvStatus, statusLabel(status))
        holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, statusColorRes(status)))

        val tvTitle = holder.getView<TextView>(com.dudubj.gmy.R.id.tvTitle)
        val balanceRow = holder.getView<View>(R.id.balanceRow)
        val methodRow = holder.getView<View>(R.id.methodRow)
        val errorHint = holder.getView<View>(R.id.tvErrorHint)

        // A blank id clears the title text.
        if (logId.isNotBlank()) {
            tvTitle.text = buildOrderIdText(context, logId)
        } else {
            tvTitle.text = ""
        }
        tvTitle.setTypeface(tvTitle.typeface, Typeface.NORMAL)
        // Recharge cards show the method row and hide the balance row and error hint. A holder
        // last bound in another state is reset here.
        balanceRow.visibility = View.GONE
        methodRow.visibility = View.VISIBLE
        errorHint.visibility = View.GONE
        holder.setText(R.id.tvMethodValue, channel)
    }
}
