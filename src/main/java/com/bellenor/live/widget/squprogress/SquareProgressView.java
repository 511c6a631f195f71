/*
 * Plain View with no drawing or state of its own; it only passes context and attributes to View.
 */
package com.bellenor.live.widget.squprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 方形进度条（progressbarview 布局里的占位视图，没有调用方设置进度）
 */
public class SquareProgressView extends View {

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
