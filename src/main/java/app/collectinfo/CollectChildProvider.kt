/*
 * Binds the leaf rows of the collect-info list and opens their detail page. Each bind sets the
 * bottom padding from the node's expanded flag, shows the purpose text and builds a new nested
 * list of scenes. A click on the title or content view opens a web page whose address ends in the
 * user id and the collect id.
 */
package app.collectinfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.control.HnUserControl
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.DensityUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ViewUtils
import app.tree.TreeNode
import com.bellenor.live.ui.web.HnWebActivity

private const val TYPE_LEVEL_1 = 1

class CollectChildProvider(private val contentUrl:String) : BaseNodeProvider() {

    init {
        // Only clicks on these two views reach onChildClick.
        addChildClickViewIds(R.id.tv_info_content_title, R.id.tv_info_content)
    }

    override fun convert(helper: BaseViewHolder, item: TreeNode) {
        val entity = item as CollectChildNode
        // Expanded rows get 10dp of bottom space, and other rows are set back to 0, because a
        // recycled view may still carry the earlier padding.
        if (entity.isExpanded) {
            helper.itemView.setPadding(helper.itemView.paddingLeft, helper.itemView.paddingTop, helper.itemView.paddingRight, DensityUtils.dp2px(context,10f))
        } else {
            helper.itemView.setPadding(helper.itemView.paddingLeft, helper.itemView.paddingTop, helper.itemView.paddingRight, 0)
        }

        helper.setText(R.id.tv_purpose, entity.collectInfo.collect_info_purpose)

        helper.getView<RecyclerView>(R.id.rv_scenes).apply {
            setHasFixedSize(true)
            layoutManager = HnLinearLayoutManager(context)
            itemAnimator = null
            // Nested scrolling is off, so scroll gestures are left to the outer list.
            isNestedScrollingEnabled = false
            adapter = CollectSceneAdapter(entity.collectInfo.collect_info_scene)
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: TreeNode, position: Int) {
        super.onChildClick(helper, view, data, position)
      var  entity = data as CollectChildNode
        // For example, contentUrl "base" with user id 7 and collect id 42 gives "base/7/42".
        var url=contentUrl+"/"+HnUserControl.getInstance().userId+"/"+entity.collectInfo.collect_info_id
        LogUtil.print("completeContentUrl:"+url)

        HnWebActivity.luncher(context, ViewUtils.getStringById(R.string.user_info_list_collect), url,"Rule")
    }

    override val itemViewType: Int
        get() = TYPE_LEVEL_1

    override val layoutId: Int
        get() = R.layout.adapter_normal_node_list
}
