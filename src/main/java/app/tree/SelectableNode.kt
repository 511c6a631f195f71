package app.tree

/**
 * New nodes start with enabled set to true.
 */
abstract class SelectableNode : TreeNode() {
    var enabled = true
}
