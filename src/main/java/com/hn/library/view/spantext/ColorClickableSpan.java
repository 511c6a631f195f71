package com.hn.library.view.spantext;

/**
 * {@link ClickableTextSpan} used to colour names in notice texts.
 */
public abstract class ColorClickableSpan extends ClickableTextSpan {

    public ColorClickableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor,
                              int pressedBackgroundColor) {
        super(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor);
    }
}
