/*
 * Binds a list of six info rows. Each row's label comes from its adapter position, and its content
 * text is the item string itself.
 */
package app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R

/**
 * 内容：用户主页，会员信息
 */
class UserHomeInfoAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_user_home_user_info) {

    fun findTagContentView() {
        val tvTagContent = getViewByPosition(0, R.id.tvTagContent) as TextView
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Labels depend on position, not on the item, so the data list must be ordered to match.
        // Row 1 gets an empty label, and positions past 5 keep whatever label the recycled view
        // already held.
        when (holder.adapterPosition) {
            0 -> {
                holder.setText(R.id.tvTagName, context.getString(R.string.user_home_member_id))
            }
            1 -> {
                holder.setText(R.id.tvTagName, "")
            }
            2 -> {
                holder.setText(R.id.tvTagName, context.getString(R.string.user_home_age_label))
            }
            3 -> {
                holder.setText(R.id.tvTagName, context.getString(R.string.user_job))
            }
            4 -> {
                holder.setText(R.id.tvTagName, context.getString(R.string.city))
            }
            5 -> {
                holder.setText(R.id.tvTagName, context.getString(R.string.user_zodiac))
            }
        }
        // Only row 0 gets the copy-id icon on the right. Other rows set it to 0, which clears an
        // icon left on a recycled view.
        holder.getView<TextView>(R.id.tvTagContent).setCompoundDrawablesWithIntrinsicBounds(0, 0, if( holder.adapterPosition ==0) R.drawable.icon_user_home_copy_id else 0, 0)
        holder.setText(R.id.tvTagContent, item)
    }

}
