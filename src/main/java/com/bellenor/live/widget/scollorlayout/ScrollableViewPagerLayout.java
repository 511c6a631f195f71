/*
 * Vertical layout that scrolls itself to slide the header away before the list scrolls, and brings
 * the header back only once the list is at its top. dispatchTouchEvent watches every gesture:
 * after a drag turns vertical it moves the layout through scrollTo, which clamps to 0..getMaxY and
 * tells the OnScrollListener. While the layout moves, the child sees the gesture cancelled, then
 * gets a fresh down when header scrolling stops. ScrollableHelper reports whether the current list
 * is at its top.
 */
package com.bellenor.live.widget.scollorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 头部加列表的竖直布局：上滑时先把头部滚走（最多 maxY，默认是头部的高度），头部收起后列表才滚动；
 * 下滑时列表回到顶部后头部再展开。第一个子 View 是头部，最后一个子 View 占满布局的高度。
 */
public class ScrollableViewPagerLayout extends LinearLayout {
    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final int mTouchSlop;
    /**
     * -1 means no fixed limit, so getMaxY falls back to the header's measured height.
     */
    private int mMaxY = -1;
    private int mCurY = 0;
    private float mLastY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /**
     * True while the child has been sent a cancel and has not yet been given a new down.
     */
    private boolean mChildCancelled;
    private OnScrollListener mListener;

    public ScrollableViewPagerLayout(Context context) {
        this(context, null);
    }

    public ScrollableViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.mListener = listener;
    }

    public void setScrollMaxY(int maxY) {
        this.mMaxY = maxY;
    }

    public int getScrollMaxY() {
        return mMaxY;
    }

    public int getMaxY() {
        if (mMaxY >= 0) {
            return mMaxY;
        }
        // With one child there is no header, so nothing can scroll.
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    /**
     * 头部完全展开
     */
    public boolean isHeadTop() {
        return mCurY <= 0;
    }

    /**
     * 头部展开而且列表在顶部：可以下拉刷新
     */
    public boolean canPullToRefresh() {
        return isHeadTop() && mHelper.isTop();
    }

    /**
     * 头部已经收起（吸顶）
     */
    public boolean isSticked() {
        return mCurY >= getMaxY();
    }

    public boolean isTop() {
        return isHeadTop();
    }

    public boolean isScrolledToTop() {
        return canPullToRefresh();
    }

    public boolean isAtTop() {
        return isHeadTop();
    }

    public boolean isAtMaxY() {
        return isSticked();
    }

    public boolean isAtMaxScroll() {
        return isSticked();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Skipped for a lone child or an UNSPECIFIED height, since then there is no header or no
        // size to fill.
        if (getChildCount() > 1 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // 最后一个子 View（列表）占满整个布局的高度，头部滚走后正好填满
            View content = getChildAt(getChildCount() - 1);
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
            // The layout reports only the parent's height, not header plus list, so the part below
            // is reached by scrolling.
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = ev.getY();
                mDragging = false;
                mChildCancelled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: going from y 500 to 480 gives dy 20, pushing
                // the header 20 px further away.
                float dy = mLastY - ev.getY();
                mLastY = ev.getY();
                // A drag counts as vertical only past the touch slop and when it is steeper than
                // it is wide, so sideways swipes in a pager pass through.
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop
                        && Math.abs(ev.getY() - mDownY) > Math.abs(ev.getX() - mDownX)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // 上滑先收起头部；下滑在列表回到顶部后展开头部
                    if ((dy > 0 && !isSticked()) || (dy < 0 && !isHeadTop() && mHelper.isTop())) {
                        // scrollTo clamps, so a large dy near either end stops exactly at 0 or
                        // maxY.
                        scrollTo(0, mCurY + (int) dy);
                        if (!mChildCancelled) {
                            mChildCancelled = true;
                            // The child gets one cancel when the layout takes over, so it drops
                            // its own scroll or press for this motion.
                            dispatchCopy(ev, MotionEvent.ACTION_CANCEL);
                        }
                        return true;
                    } else if (mChildCancelled) {
                        // 头部不再滚动时，从当前位置重新把事件交给子 View
                        mChildCancelled = false;
                        // Resetting mDownY makes the release check below measure from where the
                        // child took over.
                        mDownY = ev.getY();
                        // A synthetic down restarts the child's gesture at the current point so
                        // the list carries on the scroll.
                        dispatchCopy(ev, MotionEvent.ACTION_DOWN);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // 拖动后子 View 没有再滑过 touchSlop 就抬起：取消，不触发点击
                if (mDragging && Math.abs(ev.getY() - mDownY) <= mTouchSlop) {
                    dispatchCopy(ev, MotionEvent.ACTION_CANCEL);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void dispatchCopy(MotionEvent ev, int action) {
        // A pooled copy carries the new action so the caller's event is left unchanged; it is
        // recycled after dispatch.
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        // Calls super so the copy goes straight to the children without running through the
        // tracking above again.
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxY = getMaxY();
        // With maxY 300, a request for 340 lands on 300 and one for -20 lands on 0.
        int target = Math.max(0, Math.min(y, maxY));
        mCurY = target;
        super.scrollTo(x, target);
        if (mListener != null) {
            // Called on every scrollTo, even when the position didn't change.
            mListener.onScroll(target, maxY);
        }
    }

    public interface OnScrollListener {
        /**
         * currentY 为头部已经滚走的距离，maxY 为最多能滚的距离
         */
        void onScroll(int currentY, int maxY);
    }
}
