/*
 * Two-level collect-info list built from full-span root rows and leaf rows; the leaf provider gets
 * the base URL for detail pages.
 */
package app.collectinfo

import app.tree.TreeNode
import com.chad.library.adapter.base.BaseNodeAdapter

class CollectInfoAdapter(contentUrl:String) : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(CollectRootProvider())
        addNodeProvider(CollectChildProvider(contentUrl))
    }

    /**
     * Each returned number must equal a provider's itemViewType (root 0, child 1). Any other node
     * gives -1, which matches neither provider.
     */
    override fun getItemType(data: List<TreeNode>, index: Int): Int {
        val type = data[index]
        return when (type) {
            is CollectRootNode -> CollectRootNode.TYPE_ROOT
            is CollectChildNode -> CollectChildNode.TYPE_CHILD

            else -> -1
        }
    }
}
