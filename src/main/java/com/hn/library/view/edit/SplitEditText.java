/*
 * The constructor fixes the box count, replaces the filters, and hides the cursor, background and
 * selection menu. A text watcher redraws the boxes and notifies the listener. onSelectionChanged
 * pins the caret to the end, so typing can only append and delete only removes the last character.
 * onDraw paints every box and character itself and never calls super, so the EditText's normal
 * text is not drawn. Subclasses change what a filled box shows through displayText.
 */
package com.hn.library.view.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as a row of boxes, one character in each. The number of boxes is the field's
 * android:maxLength (6 when none is set). The listener is told once every box is filled.
 */
public class SplitEditText extends AppCompatEditText {

    public interface OnTextInputListener {
        void onInputComplete(String text);
    }

    private static final int DEFAULT_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int length = DEFAULT_LENGTH;
    private OnTextInputListener listener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If several positive LengthFilters are present, the last one wins.
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter && ((InputFilter.LengthFilter) f).getMax() > 0) {
                length = ((InputFilter.LengthFilter) f).getMax();
            }
        }
        // This replaces every filter, including any others from XML, with a single LengthFilter
        // that matches the box count. For example, with no maxLength set, input stops at 6
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Size and colour are copied once here, so later setTextSize or setTextColor calls do not
        // reach the drawn characters.
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        setCursorVisible(false);
        setBackground(null);
        // Together with an action mode that refuses to be created, this keeps any copy or paste
        // menu from opening.
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A redraw is needed because the boxes are painted by onDraw rather than by the
                // normal text layout.
                invalidate();
                // The listener fires on each change that leaves the text exactly full. For
                // example, deleting the last character and typing it again fires it a second time.
                if (s.length() == length && listener != null) {
                    listener.onInputComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.listener = listener;
    }

    /**
     * What a filled box shows for the given character.
     */
    protected String displayText(char c) {
        return String.valueOf(c);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last character.
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        // Any move of the caret away from the end is turned back. setSelection then re-enters this
        // method with end and end, which reach super.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = getResources().getDisplayMetrics().density * 8;
        // The box side is the smaller of the height and an equal share of the width after the
        // gaps. For example, with w = 600, h = 100, density 2 (gap 16) and 6 boxes: (600 − 80) / 6
        // ≈ 86.7.
        float size = Math.min(h, (w - gap * (length - 1)) / length);
        // This centres the whole row; in the example the row is 6 × 86.7 + 80 = 600 wide, so the
        // offset is 0.
        float startX = getPaddingLeft() + (w - (size * length + gap * (length - 1))) / 2f;
        float top = getPaddingTop() + (h - size) / 2f;
        CharSequence text = getText();
        int filled = text == null ? 0 : text.length();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The rectangle is inset by half the stroke width so the stroke stays inside the box.
        float half = boxPaint.getStrokeWidth() / 2f;
        for (int i = 0; i < length; i++) {
            float left = startX + i * (size + gap);
            box.set(left + half, top + half, left + size - half, top + size - half);
            // Only the next box to be typed into is highlighted, and only while the field is
            // focused. When every box is filled, filled equals length and no box is highlighted.
            boxPaint.setColor(i == filled && isFocused() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRoundRect(box, size / 8f, size / 8f, boxPaint);
            if (i < filled) {
                // ascent is negative, so subtracting the average of ascent and descent puts the
                // middle of the glyph on the box centre.
                float baseline = box.centerY() - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(displayText(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }
}
