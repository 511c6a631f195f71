/*
 * Callback interface with no state of its own: the implementer receives the inflated view once it
 * exists, and a bare signal when close is tapped.
 */
package com.bellenor.live.floatingview;

import android.view.View;

/**
 * 自定义布局小窗（如语音通话小窗）的事件：布局已创建、点了关闭
 */
public interface FloatViewListener {
    void onViewCreated(View view);

    void onCloseClick();
}
