/*
 * Turns an index into a wheel item view showing getItemText, inflating a layout resource or, for
 * TEXT_VIEW_ITEM_RESOURCE, making a TextView in code. getItem reuses a passed convertView, finds
 * its text view through getTextView, sets the text and a size that depends on whether the index is
 * currentIndex, and records each distinct text view in testViews. An optional second text view is
 * filled from getItemOther, with its item view kept in otherViews. getEmptyItem builds the blank
 * places from emptyItemResourceId.
 */
package com.hn.library.picker.wheel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Wheel adapter whose items show a text. An item view is inflated from itemResource (a plain
 * TextView when 0), its text view is the one with id itemTextResource (the root when 0). The item
 * at currentIndex gets the larger text size maxsize, the others minsize. Every text view handed
 * out is kept in {@link #getTestViews()}, so a picker can restyle the shown items when the
 * selection moves.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    /**
     * Marks an item made in code as a TextView instead of inflated; NO_RESOURCE (0) makes getView
     * return null, and makes getTextView use the root only if it is a TextView.
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    protected static final int NO_RESOURCE = 0;
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    public static final int DEFAULT_TEXT_SIZE = 18;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    protected int emptyItemResourceId;
    protected int itemTextOtherResourceId;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int currentIndex;
    private int maxsize;
    private int minsize;
    /**
     * Filled by getItem and not cleared in this class, so they grow to hold every distinct text
     * view or item view handed out, recycled ones included.
     */
    private final ArrayList<View> testViews = new ArrayList<>();
    private final ArrayList<View> otherViews = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        // A currentIndex of -1 matches no valid index, so every item gets minsize; both sizes
        // start at DEFAULT_TEXT_SIZE, giving 18sp items.
        this(context, itemResource, itemTextResource, -1, DEFAULT_TEXT_SIZE, DEFAULT_TEXT_SIZE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex,
                                       int maxsize, int minsize) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxsize = maxsize;
        this.minsize = minsize;
        inflater = LayoutInflater.from(context);
    }

    public ArrayList<View> getTestViews() {
        return testViews;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Text size (sp) of every item when no current index was given.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        // Overwrites both maxsize and minsize, so after this call the current item is no longer
        // drawn larger than the rest.
        this.maxsize = textSize;
        this.minsize = textSize;
    }

    public int getItemResource() {
        return itemResourceId;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public int getItemTextResource() {
        return itemTextResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * Id of the text view in the item layout that shows {@link #getItemOther}.
     */
    public void setItemTextOtherResource(int itemTextOtherResourceId) {
        this.itemTextOtherResourceId = itemTextOtherResourceId;
    }

    /**
     * Item views handed out that show a second text.
     */
    public ArrayList<View> getOtherViews() {
        return otherViews;
    }

    public void setEmptyItemResource(int emptyItemResourceId) {
        this.emptyItemResourceId = emptyItemResourceId;
    }

    /**
     * Text of the item at index.
     */
    public abstract CharSequence getItemText(int index);

    /**
     * A second text of the item, for item layouts that show one; none by default.
     */
    public CharSequence getItemOther(int index) {
        return null;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indices, including every index when getItemsCount is 0, yield null instead
        // of a view.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // A recycled convertView is reused as it is; only its text, size and second text are
            // set again below.
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // Colour, centring, single line and padding are applied only to TextViews made in
            // code; inflated layouts keep their own styling.
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
            // With currentIndex 2, maxsize 20 and minsize 14, index 2 is drawn at 20sp and indices
            // 1 and 3 at 14sp.
            textView.setTextSize(index == currentIndex ? maxsize : minsize);
            // The contains check keeps a recycled text view from being listed twice when it is
            // bound to another index.
            if (!testViews.contains(textView)) {
                testViews.add(textView);
            }
        }
        if (itemTextOtherResourceId != NO_RESOURCE) {
            TextView other = convertView.findViewById(itemTextOtherResourceId);
            if (other != null) {
                CharSequence text = getItemOther(index);
                other.setText(text == null ? "" : text);
            }
            // The whole item view, not the second text view, is what goes into otherViews.
            if (!otherViews.contains(convertView)) {
                otherViews.add(convertView);
            }
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setLines(1);
        // Padding is 8dp above and below, converted to pixels; at density 2 that is 16px on each
        // side.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
    }

    private TextView getTextView(View view, int textResource) {
        // With no text id the root itself is the text view if it is one; with an id the view is
        // searched for it; otherwise there is no text view and getItem skips the text step.
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != NO_RESOURCE) {
            return view.findViewById(textResource);
        }
        return null;
    }

    private View getView(int resource, ViewGroup parent) {
        // NO_RESOURCE yields no view; TEXT_VIEW_ITEM_RESOURCE makes a black TextView whose colour
        // configureTextView later replaces; any other value is inflated with the parent's layout
        // params but not attached.
        switch (resource) {
            case NO_RESOURCE:
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                TextView tv = new TextView(context);
                tv.setTextColor(Color.BLACK);
                return tv;
            default:
                return inflater.inflate(resource, parent, false);
        }
    }
}
