/* Stand-in: BaseRecyclerViewAdapterHelper's LoadMoreModule under the obfuscated name the code imports. */
package com.chad.library.adapter.base.module;

/**
 * {@link LoadMoreModule} under the name these adapters use.
 */
public interface e_2 extends LoadMoreModule {
}
