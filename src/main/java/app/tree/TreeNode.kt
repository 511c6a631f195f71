package app.tree

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A node of the tree lists: the node adapter's [BaseNode]. A null children list
 * ([BaseNode.childNode]) is allowed, so callers must check for null before walking it.
 */
typealias TreeNode = BaseNode
