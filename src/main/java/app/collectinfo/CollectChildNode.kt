/*
 * Leaf row of the collect-info tree, holding one CollectInfo; it has no children and copies the
 * constructor flag into the inherited isExpanded.
 */
package app.collectinfo

import app.tree.SelectableNode
import app.tree.TreeNode
import com.seldarel.model.HnCollectInfoListModel

class CollectChildNode(val collectInfo: HnCollectInfoListModel.CollectInfo,
                       isExpanded: Boolean = false) : SelectableNode() {

    init {
        this.isExpanded = isExpanded
    }

    override val childNode: MutableList<TreeNode>?
        get() = null

    companion object ChildNodeCompanion {
        const val TYPE_CHILD = 1
    }
}
