/*
 * Builds the load-more footer for BaseQuickAdapter in code instead of from XML. getRootView stacks
 * four full-size children in a FrameLayout, all starting GONE. The four getters give the base
 * class the child for each state by its index, and the base class switches visibility among them.
 * The order of the add calls must match the LOADING, COMPLETE, END and FAIL constants.
 */
package com.hn.library.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Footer of the paged lists: a spinner with "加载中..." while the next page loads, a tappable
 * retry line after a failure, and a closing line once there is nothing more to load.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {
    /**
     * Child indexes in the order getRootView adds them. Reordering the add calls without updating
     * these sends each state to the wrong child.
     */
    private static final int LOADING = 0;
    private static final int COMPLETE = 1;
    private static final int END = 2;
    private static final int FAIL = 3;

    private final String endText;

    public CustomLoadMoreView() {
        // The default closing line shown once paging has ended.
        this("— 没有更多了 —");
    }

    /**
     * Lets a subclass supply its own closing line. Only the END child uses it.
     */
    protected CustomLoadMoreView(String endText) {
        this.endText = endText;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        // Fixed 44dp height for the whole footer.
        int height = dp(parent, 44);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(parent.getContext());
        // An 18dp square spinner, with the text 8dp to its right and centred with it.
        loading.addView(bar, new LinearLayout.LayoutParams(dp(parent, 18), dp(parent, 18)));
        TextView loadingText = text(parent, "加载中...");
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tlp.leftMargin = dp(parent, 8);
        loading.addView(loadingText, tlp);

        add(root, loading);
        // COMPLETE is an empty View, so the footer is blank after a page has loaded.
        add(root, new View(parent.getContext()));
        add(root, text(parent, endText));
        add(root, text(parent, "加载失败，点击重试"));
        return root;
    }

    private static void add(FrameLayout root, View child) {
        // Every state starts hidden until the base class shows the current one.
        child.setVisibility(View.GONE);
        root.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static TextView text(ViewGroup parent, String text) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return tv;
    }

    private static int dp(ViewGroup parent, float v) {
        // The cast truncates, so 18dp at density 2.75 (49.5px) gives 49px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                parent.getResources().getDisplayMetrics());
    }

    private static View child(BaseViewHolder holder, int index) {
        // Relies on itemView being the FrameLayout built in getRootView. The index picks one of
        // its four children.
        return ((ViewGroup) holder.itemView).getChildAt(index);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return child(holder, LOADING);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return child(holder, COMPLETE);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return child(holder, END);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return child(holder, FAIL);
    }
}
