/*
 * Moves one content view vertically by an offset, mCurrentPos, and lays a header above it and a
 * footer below it so they slide in with the content. dispatchTouchEvent turns vertical drags past
 * the touch slop into offset changes, damped by RESISTANCE, through movePos and updatePos.
 * updatePos also moves the status from INIT to PREPARE when the content leaves rest and back to
 * INIT at rest, telling every PtrUIHandler. A pull released past the threshold (or reaching it,
 * with pull-to-refresh) goes to LOADING, and refreshComplete then marks it COMPLETE. On release,
 * on refreshComplete and on autoRefresh, ScrollChecker animates the offset by feeding steps into
 * the same updatePos. A PtrHandler decides whether a pull may start and receives the begin calls.
 */
package com.hn.library.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh container. It holds one content view, plus an optional header (shown when the
 * content is pulled down) and footer (shown when it is pulled up). Pulling past the header's
 * height and releasing starts a refresh (or a load-more for the footer); the handler is told and
 * the header stays open until {@link #refreshComplete()}.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * Which pulls are allowed: none, pull-down refresh, pull-up load-more, or both.
     */
    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH;

        boolean canRefresh() {
            return this == REFRESH || this == BOTH;
        }

        boolean canLoadMore() {
            return this == LOAD_MORE || this == BOTH;
        }
    }

    /**
     * Status order for one cycle: INIT, PREPARE once the content leaves rest, LOADING once a
     * refresh starts, COMPLETE after refreshComplete, then INIT again through reset.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * Header/footer state shown to the user; the classic header implements it.
     */
    public interface PtrUIHandler {
        void onUIReset(PtrFrameLayout frame);

        void onUIRefreshPrepare(PtrFrameLayout frame);

        void onUIRefreshBegin(PtrFrameLayout frame);

        void onUIRefreshComplete(PtrFrameLayout frame);

        /**
         * @param overThreshold whether releasing now would start the refresh
         */
        void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, boolean overThreshold);
    }

    /**
     * Finger movement is divided by this, e.g. a 34px drag moves the content 20px.
     */
    private static final float RESISTANCE = 1.7f;
    /**
     * The release point as a multiple of the header or footer height, e.g. a 100px header must be
     * pulled to 120px.
     */
    private static final float RATIO_OF_HEADER_TO_REFRESH = 1.2f;

    private Mode mMode = Mode.REFRESH;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private View mHeaderView;
    private View mFooterView;
    private View mContent;

    private byte mStatus = PTR_STATUS_INIT;
    /** Content offset: positive shows the header, negative shows the footer. */
    private int mCurrentPos;
    /** True while the current (or last) refresh came from a pull-up. */
    private boolean mLoadingMore;
    /**
     * Gates only the pull-down side; load-more ignores it.
     */
    private boolean mRefreshEnabled = true;
    private boolean mKeepHeaderWhenRefresh = true;
    private boolean mPullToRefresh;
    private boolean mDisableWhenHorizontalMove;
    /**
     * Used to animate to an open position: back to the header or footer height on release, and
     * down to the header on autoRefresh.
     */
    private int mDurationToClose = 200;
    /**
     * Used to animate back to 0: after an abandoned pull, after refreshComplete, or on release
     * while loading when the header is not kept.
     */
    private int mDurationToCloseHeader = 1000;

    /**
     * The finger distance from the down point needed before a move counts as a vertical or
     * horizontal drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Previous y of the gesture; offsets are built from the step since this value, not from the
     * down point.
     */
    private float mLastY;
    /**
     * True between down and up or cancel; while it is true, refreshComplete leaves the offset
     * where the finger holds it.
     */
    private boolean mIsUnderTouch;
    /**
     * Once a mostly horizontal move is seen, this stays set for the rest of the gesture; it is
     * only set when disableWhenHorizontalMove is on.
     */
    private boolean mPreventForHorizontal;
    /**
     * Once true, the slop checks are skipped, so later steps move the content at once.
     */
    private boolean mDragging;
    /**
     * Makes sure children get at most one cancel per gesture; cleared on down.
     */
    private boolean mHasSentCancel;
    /**
     * The latest move event, used as the template for the cancel sent to children.
     */
    private MotionEvent mLastMoveEvent;

    private final ScrollChecker mScrollChecker;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScrollChecker = new ScrollChecker();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Finds the content after inflation and lifts the header and footer above it in drawing
        // order.
        findContent();
    }

    /**
     * Rescans the children and takes the first that is neither header nor footer as the content,
     * or none if only those remain.
     */
    private void findContent() {
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                mContent = child;
                break;
            }
        }
        // Header and footer are kept above the content so they draw over its edge.
        if (mHeaderView != null) {
            mHeaderView.bringToFront();
        }
        if (mFooterView != null) {
            mFooterView.bringToFront();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The first other child becomes the content. setHeaderView and setFooterView assign their
        // field before addView, so those views are never picked here.
        if (mContent == null && child != mHeaderView && child != mFooterView) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Removing the content makes the next remaining non-header, non-footer child the content.
        if (child == mContent) {
            mContent = null;
            findContent();
        }
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // First pass: every visible child is measured against the frame's specs, but only the
        // content's size with its margins sets the frame's wanted size. Header and footer add
        // nothing, since at rest they sit outside the frame's area.
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == mContent) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                maxHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
        // The content fills the frame once the frame's own size is known.
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
            int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
            // Second pass: the content is remeasured to the frame's inner size minus its margins.
            // It is measured exactly unless its layout size is WRAP_CONTENT, which gets that size
            // as an upper bound, so a fixed dp size is stretched to the frame too. Negative room
            // is clamped to 0.
            int wSpec = lp.width == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY);
            int hSpec = lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY);
            mContent.measure(wSpec, hSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // One offset positions all three children. E.g. a 100px header and offset 40 put the
        // header top at -60, showing its bottom 40px, and the content top at 40.
        int offset = mCurrentPos;
        if (mHeaderView != null && mHeaderView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int hl = left + lp.leftMargin;
            // The header sits right above the content and comes down with it.
            int ht = top + lp.topMargin + Math.max(offset, 0) - getHeaderHeight();
            mHeaderView.layout(hl, ht, hl + mHeaderView.getMeasuredWidth(), ht + mHeaderView.getMeasuredHeight());
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            // The content moves by the full offset in both directions, upward for a load-more
            // pull.
            int ct = top + lp.topMargin + offset;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        if (mFooterView != null && mFooterView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int fl = left + lp.leftMargin;
            // The footer starts at the bottom padding edge and rises only for negative offsets.
            // E.g. offset -50 shows its top 50px while the header stays fully above the frame.
            int ft = getMeasuredHeight() - getPaddingBottom() + lp.topMargin + Math.min(offset, 0);
            mFooterView.layout(fl, ft, fl + mFooterView.getMeasuredWidth(), ft + mFooterView.getMeasuredHeight());
        }
    }

    private int getHeaderHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private int getFooterHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so only those
        // are accepted; the generators below convert the rest.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A child added without params fills the frame.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // A disabled frame, a frame without content, or Mode.NONE passes every event straight to
        // the children.
        if (!isEnabled() || mContent == null || mMode == Mode.NONE) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            // Down resets the per-gesture flags and stops any running animation, so the finger
            // takes over the offset where it is.
            case MotionEvent.ACTION_DOWN:
                mHasSentCancel = false;
                mIsUnderTouch = true;
                mPreventForHorizontal = false;
                mDragging = false;
                mDownX = e.getX();
                mDownY = e.getY();
                mLastY = e.getY();
                mScrollChecker.abort();
                // The down always goes to the children, and true is returned even if none takes
                // it, so the frame keeps getting the moves.
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                mLastMoveEvent = e;
                // dx and dy are measured from the down point and only decide the slop and
                // direction checks.
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                if (!mDragging) {
                    if (mDisableWhenHorizontalMove && !mPreventForHorizontal
                            && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mPreventForHorizontal = true;
                    }
                    // Until the slop is passed, or for a horizontal gesture, events go to the
                    // children and mLastY follows the finger. The first real step is therefore
                    // only the last small move, not the whole slop distance.
                    if (mPreventForHorizontal || Math.abs(dy) < mTouchSlop) {
                        mLastY = e.getY();
                        return super.dispatchTouchEvent(e);
                    }
                }
                float offsetY = (e.getY() - mLastY) / RESISTANCE;
                mLastY = e.getY();
                boolean moveDown = offsetY > 0;
                // At rest, the step's direction picks the check: down asks canStartRefresh and up
                // asks canStartLoadMore. A refused pull goes to the children so the content can
                // scroll itself. Once the content is away from rest these checks are skipped.
                if (mCurrentPos == 0) {
                    boolean canPull = moveDown ? canStartRefresh() : canStartLoadMore();
                    if (!canPull) {
                        return super.dispatchTouchEvent(e);
                    }
                }
                // While loading with the content back at rest, the children keep the gesture;
                // while the header is still open, a drag moves it.
                if (mStatus == PTR_STATUS_LOADING && mCurrentPos == 0) {
                    return super.dispatchTouchEvent(e);
                }
                mDragging = true;
                // The frame consumes the move and does not dispatch it. updatePos sends the
                // children a cancel the first time the offset changes under touch.
                movePos(offsetY);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsUnderTouch = false;
                mDragging = false;
                // A release away from rest hands the offset to onRelease and never passes the up
                // to the children, so a pull does not end in a click. At rest the up goes to them
                // normally.
                if (mCurrentPos != 0) {
                    onRelease();
                    // A cancel already sent during the drag is not repeated.
                    if (mHasSentCancel) {
                        return true;
                    }
                    sendCancelEvent();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    private boolean canStartRefresh() {
        // Without a PtrHandler the pull is allowed whenever the other conditions hold; a handler
        // gets the content and header to judge from.
        return mRefreshEnabled && mMode.canRefresh() && mHeaderView != null
                && (mPtrHandler == null || mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView));
    }

    private boolean canStartLoadMore() {
        // Unlike refresh, there is no separate enable switch; only the mode and a footer are
        // required.
        return mMode.canLoadMore() && mFooterView != null
                && (mPtrHandler == null || mPtrHandler.checkCanDoLoadMore(this, mContent, mFooterView));
    }

    private void movePos(float delta) {
        // The (int) cast truncates toward zero, so after resistance a 1px finger step (about 0.59)
        // moves nothing; e.g. offset 10 and delta -2.5 give 7.
        int to = (int) (mCurrentPos + delta);
        // A pull never crosses from the header side to the footer side in one gesture.
        if (mCurrentPos > 0 && to < 0 || mCurrentPos < 0 && to > 0) {
            // Crossing rest in one step stops at 0, e.g. offset 5 and delta -12 give 0, not -7.
            to = 0;
        }
        if (to > 0 && !mMode.canRefresh() || to < 0 && !mMode.canLoadMore()) {
            // A side the mode does not allow is pinned at 0.
            to = 0;
        }
        updatePos(to);
    }

    private void updatePos(int to) {
        if (to == mCurrentPos) {
            return;
        }
        // Status changes are judged against the offset before this step, so PREPARE starts only on
        // the step that leaves 0.
        boolean wasAtStart = mCurrentPos == 0;
        mCurrentPos = to;
        if (mIsUnderTouch && !mHasSentCancel && mCurrentPos != 0) {
            // The first move away from rest under touch cancels the children's gesture, such as a
            // pressed list item.
            sendCancelEvent();
        }
        if (wasAtStart && mCurrentPos != 0 && mStatus == PTR_STATUS_INIT) {
            mStatus = PTR_STATUS_PREPARE;
            // The side is fixed here by the sign of the first offset and stays until the next pull
            // leaves rest; handlers and isLoadingMoreSide read it.
            mLoadingMore = mCurrentPos < 0;
            for (PtrUIHandler h : mUIHandlers) {
                h.onUIRefreshPrepare(this);
            }
        }
        boolean over = isOverThreshold();
        // With pull-to-refresh, the refresh starts while still dragging, on the first step past
        // the threshold.
        if (mPullToRefresh && mIsUnderTouch && over && mStatus == PTR_STATUS_PREPARE) {
            tryToPerformRefresh();
        }
        // Back at rest, a finished refresh resets only once the finger is up. An unstarted pull
        // resets at once, even under touch, so the next pull prepares again.
        if (mCurrentPos == 0 && mStatus == PTR_STATUS_COMPLETE && !mIsUnderTouch) {
            reset();
        } else if (mCurrentPos == 0 && mStatus == PTR_STATUS_PREPARE) {
            reset();
        }
        // The new offset takes effect through onLayout.
        requestLayout();
        // Handlers get every change, with the status after this step and whether releasing now
        // would pass the threshold.
        for (PtrUIHandler h : mUIHandlers) {
            h.onUIPositionChange(this, mIsUnderTouch, mStatus, over);
        }
    }

    private boolean isOverThreshold() {
        if (mCurrentPos > 0) {
            // E.g. with a 100px header the pull is over from 120px on; a footer is judged by its
            // own height on the negative side.
            return mCurrentPos >= getHeaderHeight() * RATIO_OF_HEADER_TO_REFRESH;
        }
        if (mCurrentPos < 0) {
            return -mCurrentPos >= getFooterHeight() * RATIO_OF_HEADER_TO_REFRESH;
        }
        return false;
    }

    private void onRelease() {
        // An unstarted pull past the threshold starts here; one below it simply closes.
        if (mStatus == PTR_STATUS_PREPARE && isOverThreshold()) {
            tryToPerformRefresh();
        }
        if (mStatus == PTR_STATUS_LOADING) {
            if (mKeepHeaderWhenRefresh) {
                int keep = mLoadingMore ? -getFooterHeight() : getHeaderHeight();
                // While loading, a pull beyond the header (or footer) height settles back to that
                // height, e.g. 150px with a 100px header animates to 100. An offset at or below
                // it, such as 80, is left as it is.
                if (Math.abs(mCurrentPos) > Math.abs(keep)) {
                    mScrollChecker.tryToScrollTo(keep, mDurationToClose);
                }
            } else {
                // Without keeping, the header closes at once while the refresh runs on.
                mScrollChecker.tryToScrollTo(0, mDurationToCloseHeader);
            }
        } else {
            // Any other status, such as an abandoned pull or a completed refresh, closes to 0, and
            // reaching 0 then resets the status.
            mScrollChecker.tryToScrollTo(0, mDurationToCloseHeader);
        }
    }

    private void tryToPerformRefresh() {
        // Only a prepared pull can start, so the begin calls fire once per pull even when both
        // pull-to-refresh and the release try.
        if (mStatus != PTR_STATUS_PREPARE) {
            return;
        }
        mStatus = PTR_STATUS_LOADING;
        // UI handlers are told before the PtrHandler starts work; mLoadingMore picks
        // onLoadMoreBegin or onRefreshBegin.
        for (PtrUIHandler h : mUIHandlers) {
            h.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            if (mLoadingMore) {
                mPtrHandler.onLoadMoreBegin(this);
            } else {
                mPtrHandler.onRefreshBegin(this);
            }
        }
    }

    private void reset() {
        // Back to INIT, so the next move away from rest prepares again; handlers return to idle.
        mStatus = PTR_STATUS_INIT;
        for (PtrUIHandler h : mUIHandlers) {
            h.onUIReset(this);
        }
    }

    private void sendCancelEvent() {
        // Marked as sent even when no move is stored, so no later attempt is made in this gesture.
        mHasSentCancel = true;
        MotionEvent last = mLastMoveEvent;
        if (last == null) {
            return;
        }
        // The cancel reuses the stored move's down time, position and meta state, with its event
        // time moved forward by the long-press timeout.
        MotionEvent e = MotionEvent.obtain(last.getDownTime(), last.getEventTime() + ViewConfiguration.getLongPressTimeout(),
                MotionEvent.ACTION_CANCEL, last.getX(), last.getY(), last.getMetaState());
        // super skips this class's own handling, so the cancel goes straight to the children.
        super.dispatchTouchEvent(e);
        // The obtained event goes back to the pool after dispatch.
        e.recycle();
    }

    // ---------------------------------------------------------------- public api

    /**
     * Ends the running refresh or load-more and closes the header or footer.
     */
    public void refreshComplete() {
        // Ends a running refresh, or a pull not yet started, by marking it COMPLETE and telling
        // the handlers.
        if (mStatus == PTR_STATUS_LOADING || mStatus == PTR_STATUS_PREPARE) {
            mStatus = PTR_STATUS_COMPLETE;
            for (PtrUIHandler h : mUIHandlers) {
                h.onUIRefreshComplete(this);
            }
        }
        // At rest the status resets now. When open and released, the offset animates to 0 and the
        // reset follows on arrival; while a finger holds it, nothing moves.
        if (mCurrentPos == 0) {
            if (mStatus == PTR_STATUS_COMPLETE) {
                reset();
            }
        } else if (!mIsUnderTouch) {
            mScrollChecker.tryToScrollTo(0, mDurationToCloseHeader);
        }
    }

    /**
     * Opens the header and starts a refresh as if the user had pulled.
     */
    public void autoRefresh() {
        // Works only from INIT and with a header; while a pull, a refresh or a completion is in
        // progress it does nothing.
        if (mStatus != PTR_STATUS_INIT || mHeaderView == null) {
            return;
        }
        mStatus = PTR_STATUS_PREPARE;
        mLoadingMore = false;
        for (PtrUIHandler h : mUIHandlers) {
            h.onUIRefreshPrepare(this);
        }
        // The refresh starts, and the handler is called, before the header opens.
        tryToPerformRefresh();
        // With a measured header, the content animates down to the header height.
        if (getHeaderHeight() > 0) {
            mScrollChecker.tryToScrollTo(getHeaderHeight(), mDurationToClose);
        } else {
            // Not measured yet: open once the header has a height.
            post(() -> {
                // The posted step opens only if this refresh is still running, so a
                // refreshComplete in the meantime keeps it closed.
                if (mStatus == PTR_STATUS_LOADING && !mLoadingMore) {
                    mScrollChecker.tryToScrollTo(getHeaderHeight(), mDurationToClose);
                }
            });
        }
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    /**
     * True when the current pull (or the one that just ended) is a pull-up load-more.
     */
    public boolean isLoadingMoreSide() {
        // Keeps its value after the pull ends, until a later pull sets it again.
        return mLoadingMore;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public PtrHandler getPtrHandler() {
        return mPtrHandler;
    }

    public void setMode(Mode mode) {
        // null is stored as NONE, which makes dispatchTouchEvent pass everything through.
        mMode = mode == null ? Mode.NONE : mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * Turns the pull-down refresh on or off without changing the mode.
     */
    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return mRefreshEnabled;
    }

    /**
     * When true (the default) the header stays open at its own height while refreshing.
     */
    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
        mKeepHeaderWhenRefresh = keepOrNot;
    }

    /**
     * When true the refresh starts as soon as the pull passes the threshold, without waiting for
     * the finger to lift.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    /**
     * When true a mostly horizontal drag is left to the children (e.g. a ViewPager or banner).
     */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public void setDurationToClose(int duration) {
        mDurationToClose = duration;
    }

    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        // Duplicates and null are ignored; handlers are called in the order they were added.
        if (handler != null && !mUIHandlers.contains(handler)) {
            mUIHandlers.add(handler);
        }
    }

    public void setHeaderView(View header) {
        // A different existing header is removed before the new one is added; passing null only
        // clears the field and leaves the old view as a child.
        if (mHeaderView != null && header != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        if (header != null) {
            // A header without params gets full width and its own height.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            addView(header);
        }
    }

    public void setFooterView(View footer) {
        // Same rules as for the header.
        if (mFooterView != null && footer != null && mFooterView != footer) {
            removeView(mFooterView);
        }
        mFooterView = footer;
        if (footer != null) {
            if (footer.getLayoutParams() == null) {
                footer.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            addView(footer);
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getContentView() {
        return mContent;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes any posted animation step so it does not run after detach.
        mScrollChecker.abort();
    }

    /**
     * Animates the content offset back to a target with a Scroller.
     */
    private class ScrollChecker implements Runnable {
        private final Scroller mScroller = new Scroller(getContext());
        /**
         * The Scroller position at the last frame. Each scroll starts at 0, so the difference from
         * this value is the step to add to mCurrentPos.
         */
        private int mLastFlingY;
        private boolean mRunning;

        @Override
        public void run() {
            // Finishing is decided before this frame's position is applied, so the last position
            // is still applied.
            boolean finish = !mScroller.computeScrollOffset() || mScroller.isFinished();
            int curY = mScroller.getCurrY();
            // E.g. going from 150 to 100, the scroll runs from 0 to -50; frames at -20 and -50
            // apply steps of -20 and -30.
            int delta = curY - mLastFlingY;
            mLastFlingY = curY;
            if (delta != 0) {
                // Steps go through updatePos, so the status, layout and handlers update as during
                // a drag, but with mIsUnderTouch false.
                updatePos(mCurrentPos + delta);
            }
            if (finish) {
                mRunning = false;
                // Arriving at rest after a completion or an abandoned pull returns the status to
                // INIT.
                if (mCurrentPos == 0 && mStatus == PTR_STATUS_COMPLETE) {
                    reset();
                } else if (mCurrentPos == 0 && mStatus == PTR_STATUS_PREPARE) {
                    reset();
                }
            } else {
                // Reposts itself for the next step until the Scroller finishes.
                post(this);
            }
        }

        void abort() {
            // Only a running animation is cancelled, and the offset stays where it is.
            if (mRunning) {
                removeCallbacks(this);
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }
                mRunning = false;
            }
        }

        void tryToScrollTo(int to, int duration) {
            if (mCurrentPos == to) {
                // Already at the target means no animation, but a completed or unstarted cycle at
                // rest is reset here.
                if (to == 0 && (mStatus == PTR_STATUS_COMPLETE || mStatus == PTR_STATUS_PREPARE)) {
                    reset();
                }
                return;
            }
            // A running animation is replaced, and the new one starts from the current offset.
            abort();
            mLastFlingY = 0;
            mScroller.startScroll(0, 0, 0, to - mCurrentPos, duration);
            mRunning = true;
            post(this);
        }
    }
}
