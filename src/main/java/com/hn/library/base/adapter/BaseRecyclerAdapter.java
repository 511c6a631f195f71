/*
 * Inflates each view type's layout into a BaseViewHolder2 and, on every bind, sets fresh click and
 * long-press handlers before handing the holder to onBindView.
 */
package com.hn.library.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple adapter: the subclass gives the item count, the layout of a view type and the binding.
 * Clicks and long presses on an item go to the listeners set here.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    private ItemClickListener mItemClickListener;
    private ItemChildClickListener mItemLongClickListener;

    /**
     * 条目布局
     */
    public abstract int getLayoutID(int viewType);

    /**
     * 绑定条目
     */
    public abstract void onBindView(BaseViewHolder2 holder, int position);

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutID(viewType), parent, false);
        return new BaseViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder2 holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not taken from the bind, because items moved or
            // removed since then change it; NO_POSITION means the item is gone and the click is
            // dropped.
            int pos = holder.getAdapterPosition();
            if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mItemLongClickListener != null && pos != RecyclerView.NO_POSITION) {
                mItemLongClickListener.onItemChildClick(pos, v);
                // The long press is consumed only when a listener handled it; otherwise the
                // handler returns false and the view carries on.
                return true;
            }
            return false;
        });
        // Runs after the handlers are set, so a subclass may replace them for its own item.
        onBindView(holder, position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemChildClickListener listener) {
        this.mItemLongClickListener = listener;
    }
}
