/*
 * Draws and toggles the top-level rows of the collect-info list. The inherited enabled flag drives
 * both jobs: at bind time it picks the arrow icon, and on a click it decides whether the owning
 * adapter collapses or expands the row.
 */
package app.collectinfo

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import app.tree.TreeNode

private const val TYPE_LEVEL_0 = 0

class CollectRootProvider : BaseNodeProvider() {


    override fun convert(helper: BaseViewHolder, item: TreeNode) {
        val entity = item as CollectRootNode
        // Enabled rows show the down arrow and other rows show the next arrow, so the icon matches
        // the branch that onClick takes.
        val drawableRes = if (entity.enabled) {
            R.drawable.icon_mine_down
        } else {
            R.drawable.icon_mine_next
        }
        val tv = helper.getView<TextView>(R.id.tv_name)
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
        helper.setText(R.id.tv_name, entity.collectInfo.collect_info_title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: TreeNode, position: Int) {
        if (data is CollectRootNode) {
            if (data.enabled) {
                // If the provider has no adapter, getAdapter gives null and the click does
                // nothing.
                val adapter = getAdapter()
                adapter?.collapse(position);
            } else {
                val adapter = getAdapter()
                adapter?.expand(position)
            }
        }
    }

    override val itemViewType: Int
        get() = TYPE_LEVEL_0

    override val layoutId: Int
        get() = R.layout.adapter_root_node_list
}
