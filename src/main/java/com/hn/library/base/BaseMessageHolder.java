package com.hn.library.base;

/**
 * Base fragment of the room, call and live pages, under the name those pages import; it is
 * {@link BaseFragment}.
 */
public abstract class BaseMessageHolder extends BaseFragment {
}
