/*
 * Looks up item views by id through a per-holder cache and offers setters that each return the
 * holder, so calls can be chained.
 */
package com.hn.library.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of {@link BaseRecyclerAdapter}: finds the item's views by id once and keeps them.
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and kept as long as the holder, which RecyclerView reuses for other
     * positions with the same views.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A miss, including an id not in the layout, calls findViewById; a stored null still
        // counts as a miss, so that id is looked up again next time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public BaseViewHolder2 setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder2 setTextRes(int viewId, int textRes) {
        TextView view = getView(viewId);
        view.setText(textRes);
        return this;
    }

    public BaseViewHolder2 setTextLeftDrawable(int viewId, int drawableRes) {
        TextView view = getView(viewId);
        // Only the left slot gets the drawable; 0 for the other slots clears them.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    public BaseViewHolder2 setImageViewResource(int viewId, int drawableRes) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableRes);
        return this;
    }

    public BaseViewHolder2 setImageResource(int viewId, int drawableRes) {
        return setImageViewResource(viewId, drawableRes);
    }

    /**
     * true shows the view, false hides it (GONE).
     */
    public BaseViewHolder2 setViewVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
