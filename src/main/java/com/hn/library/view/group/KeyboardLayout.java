package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root layout of screens with an input field: in an adjustResize window it shrinks while the soft
 * keyboard is up, which it notes so the screen can ask whether the keyboard is showing.
 */
public class KeyboardLayout extends FrameLayout {
    private boolean keyboardActive;
    private int maxHeight;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maxHeight = Math.max(maxHeight, h);
        // Losing more than a quarter of the full height means the keyboard took it.
        keyboardActive = maxHeight - h > maxHeight / 4;
    }

    public boolean isKeyboardActive() {
        return keyboardActive;
    }
}
