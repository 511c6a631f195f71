package com.yanzhenjie.permission.task;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The hint dialog's list adapter under its short name: the subclass gives the row layout
 * ({@link #getLayoutID(int)}) and binds a row in {@link #c(b_2, int)}.
 */
public abstract class a_2 extends RecyclerView.Adapter<b_2> {

    public abstract int getLayoutID(int viewType);

    public abstract void c(b_2 holder, int position);

    @NonNull
    @Override
    public b_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b_2(LayoutInflater.from(parent.getContext()).inflate(getLayoutID(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull b_2 holder, int position) {
        c(holder, position);
    }
}
