/*
 * A text view that acts as a spinner. attachDataSource copies the items and shows the first; a tap
 * opens a ListPopupWindow built lazily from the items' string forms and anchored under the view.
 * The popup is cached, so replacing the data clears it to force a rebuild. selectedIndex is shared
 * by the setters, the popup's click handler and the getters, and stays -1 while there are no
 * items.
 */
package com.hn.library.view.nicespinner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner drawn as a text: it shows the selected item (its toString()) and opens a drop-down list
 * of all items below itself when tapped. Picking an item shows it and tells the listener.
 */
public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private ListPopupWindow popup;
    private OnSpinnerItemSelectedListener listener;
    /**
     * -1 means nothing is selected.
     */
    private int selectedIndex = -1;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setSingleLine();
        setClickable(true);
        super.setOnClickListener(v -> showDropDown());
    }

    /**
     * The list is copied, so later changes to data don't show. Null or empty data gives index -1
     * and empty text; otherwise item 0 is selected, e.g. ["A", "B"] shows "A".
     */
    public <T> void attachDataSource(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        selectedIndex = items.isEmpty() ? -1 : 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
        // Dropping the cached popup makes the next tap rebuild it from the new items.
        popup = null;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the item at index as selected and shows the given text for it.
     */
    public void setSelectedItem(int index, String text) {
        // An index outside 0..size-1 leaves the selection unchanged, but the text is still
        // replaced.
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
        setText(text);
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indexes are ignored entirely, text included.
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            setText(String.valueOf(items.get(index)));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Object getSelectedItem() {
        // Null when nothing is selected or the index no longer fits the list.
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    private void showDropDown() {
        // No popup opens for an empty list or a disabled view.
        if (items.isEmpty() || !isEnabled()) {
            return;
        }
        if (popup == null) {
            // Texts are taken once, when the popup is built; a null item shows as "null".
            List<String> texts = new ArrayList<>();
            for (Object o : items) {
                texts.add(String.valueOf(o));
            }
            popup = new ListPopupWindow(getContext());
            popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
            popup.setAnchorView(this);
            // A modal popup takes input focus, so a touch outside dismisses it instead of reaching
            // the views below.
            popup.setModal(true);
            popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedIndex = position;
                    setText(String.valueOf(items.get(position)));
                    popup.dismiss();
                    if (listener != null) {
                        listener.onItemSelected(NiceSpinner.this, view, position, id);
                    }
                }
            });
        }
        // Width is set on every show because the view may have been resized since the popup was
        // built.
        popup.setWidth(getWidth());
        popup.show();
    }
}
