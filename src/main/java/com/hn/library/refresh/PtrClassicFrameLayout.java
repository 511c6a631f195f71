/*
 * Builds the frame with two instances of the same indicator, one as header and one as footer, each
 * registered both as a child view and as a UI handler. Both receive every callback from the frame.
 * Each updates itself only when the frame's isLoadingMoreSide matches its side, so one set of
 * status events drives whichever end is being pulled.
 */
package com.hn.library.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * {@link PtrFrameLayout} with the classic header (spinner and a line of text) and a matching
 * footer for load-more.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private ClassicIndicator mHeader;
    private ClassicIndicator mFooter;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHeader = new ClassicIndicator(context, false);
        mFooter = new ClassicIndicator(context, true);
        setHeaderView(mHeader);
        setFooterView(mFooter);
        // Registration order decides callback order: header before footer.
        addPtrUIHandler(mHeader);
        addPtrUIHandler(mFooter);
    }

    /**
     * The header or footer line: a small spinner while loading and a hint text that follows the
     * pull. Each one reacts only to the pulls on its own side.
     */
    private static class ClassicIndicator extends LinearLayout implements PtrUIHandler {
        /**
         * Fixed at construction, false for the header and true for the footer; it selects the
         * texts and the side filter.
         */
        private final boolean mFooterSide;
        private final ProgressBar mProgress;
        private final TextView mTitle;

        ClassicIndicator(Context context, boolean footerSide) {
            super(context);
            mFooterSide = footerSide;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            // Padding, spinner size and gap are dp values converted through dp(), which truncates
            // to whole pixels.
            int pad = dp(14);
            setPadding(0, pad, 0, pad);
            mProgress = new ProgressBar(context);
            LayoutParams lp = new LayoutParams(dp(20), dp(20));
            lp.rightMargin = dp(8);
            addView(mProgress, lp);
            mTitle = new TextView(context);
            mTitle.setTextColor(Color.GRAY);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Called with a null frame, which mine() accepts, to show the idle text before any
            // callback arrives.
            onUIReset(null);
        }

        private int dp(float v) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
        }

        private boolean mine(PtrFrameLayout frame) {
            // A null frame counts as this indicator's own side. Otherwise the frame's current side
            // decides, and the frame sets that side when a pull leaves the rest position.
            return frame == null || frame.isLoadingMoreSide() == mFooterSide;
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            // Reset is not side-filtered, so both indicators go back to the idle text whenever the
            // frame resets.
            mProgress.setVisibility(GONE);
            mTitle.setText(mFooterSide ? "上拉加载更多" : "下拉刷新");
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            if (!mine(frame)) {
                return;
            }
            mProgress.setVisibility(GONE);
            mTitle.setText(mFooterSide ? "上拉加载更多" : "下拉刷新");
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
            if (!mine(frame)) {
                return;
            }
            mProgress.setVisibility(VISIBLE);
            mTitle.setText(mFooterSide ? "加载中..." : "正在刷新...");
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            if (!mine(frame)) {
                return;
            }
            mProgress.setVisibility(GONE);
            mTitle.setText(mFooterSide ? "加载完成" : "刷新完成");
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, boolean overThreshold) {
            // The text follows the pull only while a finger holds a pull that has not started.
            // Once loading starts, or during the release animation, the text stays as the begin
            // and complete callbacks left it.
            if (!mine(frame) || status != PTR_STATUS_PREPARE || !isUnderTouch) {
                return;
            }
            if (mFooterSide) {
                // overThreshold chooses between the release hint and the pull hint.
                mTitle.setText(overThreshold ? "释放加载更多" : "上拉加载更多");
            } else {
                mTitle.setText(overThreshold ? "释放立即刷新" : "下拉刷新");
            }
        }
    }
}
