package com.hn.library.danmuView;

import com.hn.library.danmuView.control.DanmuController;

/**
 * A view that shows danmu through a {@link DanmuController} (null while it has no surface).
 */
public interface DanmuView {
    DanmuController getController();
}
