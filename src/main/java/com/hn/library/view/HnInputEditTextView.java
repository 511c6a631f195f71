/*
 * Extends the AppCompat edit text so that a single listener hears every text change. onTextChanged
 * hands the full new text to whatever listener setOnTextInputListener last stored. With none
 * stored, changes only reach the base class.
 */
package com.hn.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class HnInputEditTextView extends AppCompatEditText {

    private TextInputListener listener;

    public HnInputEditTextView(final Context context) {
        super(context);
    }

    public HnInputEditTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HnInputEditTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null) {
            // Receives the whole current text, not only the changed range given by start and the
            // two lengths.
            listener.onInput(text);
        }
    }

    public void setOnTextInputListener(TextInputListener listener) {
        this.listener = listener;
    }

    public interface TextInputListener {
        void onInput(CharSequence text);
    }
}
