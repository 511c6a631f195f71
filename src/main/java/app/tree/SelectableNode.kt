package app.tree

import com.chad.library.adapter.base.entity.node.BaseExpandNode

/**
 * New nodes start with enabled set to true. enabled is the node adapter's expanded state, so
 * expand / collapse on the adapter switch it.
 */
abstract class SelectableNode : BaseExpandNode() {
    var enabled: Boolean
        get() = isExpanded
        set(value) {
            isExpanded = value
        }
}
