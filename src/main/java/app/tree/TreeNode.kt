package app.tree

/**
 * A null children list is allowed, so callers must check for null before walking it.
 */
abstract class TreeNode {
    abstract val children: List<TreeNode>?
}
