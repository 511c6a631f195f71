package com.hn.library.refresh;

/**
 * Refresh-only handler: the default pull-down check of {@link PtrRefreshHandler}, no load-more.
 */
public abstract class HnPtrHandle extends PtrRefreshHandler {
}
