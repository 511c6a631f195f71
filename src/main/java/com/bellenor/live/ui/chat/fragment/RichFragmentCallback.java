/*
 * Declares callbacks for a rich list: loading start and finish, messages, title, and refresh or
 * load-more toggles.
 */
package com.bellenor.live.ui.chat.fragment;

public interface RichFragmentCallback {

    void onLoadStart();

    void hideLoading();

    void onLoadFinish();

    void showMessage(String msg);

    void setTitleState(String title, boolean show);

    void setRefreshEnabled(boolean state);

    void setLoadMoreEnabled(boolean state);

    void refresh();
}
