package app.collectinfo

import app.tree.SelectableNode
import app.tree.TreeNode
import com.seldarel.model.HnCollectInfoListModel

class CollectChildNode(val collectInfo: HnCollectInfoListModel.CollectInfo,
                       val isExpanded: Boolean = false) : SelectableNode() {

    /**
     * Always null, so child nodes never expand further.
     */
    override val children: List<TreeNode>?
        get() = null

    companion object ChildNodeCompanion {
        /**
         * Must match what CollectInfoAdapter.getItemType returns for this node.
         */
        const val TYPE_CHILD = 1
    }
}
