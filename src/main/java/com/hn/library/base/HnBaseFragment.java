package com.hn.library.base;

/**
 * {@link BaseLazyFragment} under the name some list pages import.
 */
public abstract class HnBaseFragment extends BaseLazyFragment {
}
