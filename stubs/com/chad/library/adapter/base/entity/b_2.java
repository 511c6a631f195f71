/* Stand-in: BaseRecyclerViewAdapterHelper's MultiItemEntity under the obfuscated name the code imports. */
package com.chad.library.adapter.base.entity;

/**
 * {@link MultiItemEntity} under the name these models use.
 */
public interface b_2 extends MultiItemEntity {
}
