/*
 * Binds one withdraw log entry into the shared history card, styled with a bold white title. The
 * balance row shows the draw number and the method row is hidden. The parsed status sets the icon,
 * the short label and the color. It also decides whether the error hint appears.
 */
package com.bellenor.live.ui.account.history

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.HnWithDrawLogModel
import com.bellenor.live.R

class WithdrawLogAdapter :
    BaseQuickAdapter<HnWithDrawLogModel.DBean.ListBean, BaseViewHolder>(R.layout.item_account_history_card) {
    override fun convert(holder: BaseViewHolder, item: HnWithDrawLogModel.DBean.ListBean) {
        val status = parseStatusCode(item.status)
        // A null or blank detail falls back to "Withdraw" as the title.
        val title = item.detail?.takeIf { it.isNotBlank() } ?: "Withdraw"
        val subject = item.draw_number.orEmpty()
        // Money is used unless it is null or blank, and then consume is used. For example, money
        // "" and consume "12.50" show "12.50", and if both are null the amount is empty.
        val amount = item.money?.takeIf { it.isNotBlank() } ?: item.consume.orEmpty()
        holder.setImageResource(R.id.ivStatus, statusIconRes(status))
        holder.setText(com.dudubj.gmy.R.id.tvTitle, title)
        holder.setText(R.id.tvTypeLabel, "Withdraw")
        holder.setText(R.id.tvAmount, formatAmount(amount))
        // Both the create time and the create date are passed, so the formatter can work from
        // whichever one is present.
        holder.setText(com.dudubj.gmy.R.id.tvTime, formatTimestamp(item.create_time, item.create_date))
        holder.setText(R.id.tvStatus, statusShortLabel(status))
        holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, statusColorRes(status)))

        val tvTitle = holder.getView<TextView>(com.dudubj.gmy.R.id.tvTitle)
        val balanceRow = holder.getView<View>(R.id.balanceRow)
        val methodRow = holder.getView<View>(R.id.methodRow)
        val errorHint = holder.getView<View>(R.id.tvErrorHint)

        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
        balanceRow.visibility = View.VISIBLE
        methodRow.visibility = View.GONE
        holder.setText(R.id.tvBalanceNo, subject)

        // Only a rejected withdraw shows the hint, using the remark or a default prompt. Every
        // other status hides the hint, so a reused holder does not keep an old message.
        if (status == WithdrawStatus.REJECTED) {
            val hint = item.remark?.takeIf { it.isNotBlank() } ?: "Please check your information and submit again."
            errorHint.visibility = View.VISIBLE
            holder.setText(R.id.tvErrorHint, hint)
        } else {
            errorHint.visibility = View.GONE
        }
    }
}
