package com.hn.library.base;

/**
 * {@link BaseFragment} under the name some list pages import.
 */
public abstract class HnBaseFragment extends BaseFragment {
}
