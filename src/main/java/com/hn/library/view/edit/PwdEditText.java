package com.hn.library.view.edit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link SplitEditText} for a numeric password: each box shows a dot instead of the digit.
 */
public class PwdEditText extends SplitEditText {

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String displayText(char c) {
        return "\u25CF";
    }
}
