/*
 * Top-level row of the collect-info tree, holding one CollectInfo and the child list it exposes as
 * childNode.
 */
package app.collectinfo

import app.tree.SelectableNode
import app.tree.TreeNode
import com.seldarel.model.HnCollectInfoListModel

class CollectRootNode(override val childNode: MutableList<TreeNode>?,
                      val collectInfo: HnCollectInfoListModel.CollectInfo) : SelectableNode() {

    companion object RootNodeCompanion {
        const val TYPE_ROOT = 0
    }
}
