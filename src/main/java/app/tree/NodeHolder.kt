/*
 * Exposes a tree node that implementers may leave null.
 */
package app.tree

interface NodeHolder {
    abstract val node: TreeNode?
}
