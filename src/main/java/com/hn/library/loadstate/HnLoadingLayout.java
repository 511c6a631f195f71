/*
 * Switches a frame between its first inflated child and overlay pages built on demand. setStatus
 * shows or hides the content and asks each page to show or hide; a page is created only the first
 * time its status is shown, taking the text and image held in the fields at that moment. The text
 * and image setters store the value and, if the page already exists, update it as well, so they
 * work before or after the page is built. Retry clicks on the error and no-network pages all go to
 * the single reload listener.
 */
package com.hn.library.loadstate;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Load-state layout. It wraps the content given in XML (if any) and lays one state page over it:
 * 0 content, 1 empty, 2 error, 3 no network, 4 loading. The error and no-network pages carry a
 * retry button that calls the {@link OnReloadListener}.
 */
public class HnLoadingLayout extends FrameLayout {

    /**
     * Codes for setStatus; any other value hides the content and every page.
     */
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * Starts at SUCCESS, so after inflation only the content shows unless setStatus ran earlier.
     */
    private int mStatus = SUCCESS;
    /**
     * Null when the layout has no children or was built in code, since onFinishInflate runs only
     * after XML inflation; then only the pages change.
     */
    private View mContent;
    private StatePage mEmptyPage;
    private StatePage mErrorPage;
    private StatePage mNoNetworkPage;
    private StatePage mLoadingPage;

    /**
     * Defaults, used when a page is built unless a setter replaced them first.
     */
    private CharSequence mEmptyText = "暂无数据";
    private CharSequence mErrorText = "加载失败，请稍后重试";
    private CharSequence mNoNetworkText = "网络异常，请检查网络后重试";
    private CharSequence mLoadingText = "加载中...";
    /**
     * Drawable resource ids; 0 keeps the page image hidden.
     */
    private int mEmptyImage;
    private int mErrorImage;
    private int mNoNetworkImage;
    private OnReloadListener mOnReloadListener;

    public HnLoadingLayout(Context context) {
        this(context, null);
    }

    public HnLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Pages are appended after the inflated children, so child 0 is the content.
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        // Reapplies a status that may have been set before inflation, now that the content view is
        // known.
        setStatus(mStatus);
    }

    // ------------------------------------------------------------------ status

    public int getStatus() {
        return mStatus;
    }

    /**
     * Shows the page of the given status: 0 content, 1 empty, 2 error, 3 no network, 4 loading.
     */
    public void setStatus(int status) {
        // Stored first, so getStatus and a later onFinishInflate see it even while the content is
        // still unknown.
        mStatus = status;
        if (mContent != null) {
            mContent.setVisibility(status == SUCCESS ? VISIBLE : GONE);
        }
        // A page that is asked to hide and was never built stays unbuilt, because pageOf creates
        // only when showing.
        showPage(EMPTY, status == EMPTY);
        showPage(ERROR, status == ERROR);
        showPage(NO_NETWORK, status == NO_NETWORK);
        showPage(LOADING, status == LOADING);
    }

    public void showContent() {
        setStatus(SUCCESS);
    }

    /**
     * Sets the status of the given layout when it differs from its current one.
     */
    public void setLoadViewState(int status, HnLoadingLayout layout) {
        // Works on the layout argument rather than on this instance; null does nothing and an
        // equal status skips the visibility pass.
        if (layout != null && layout.getStatus() != status) {
            layout.setStatus(status);
        }
    }

    public void setStatus(int status, HnLoadingLayout layout) {
        // This and the following methods are further names for setLoadViewState.
        setLoadViewState(status, layout);
    }

    public void setLoadState(int status, HnLoadingLayout layout) {
        setLoadViewState(status, layout);
    }

    public void showStatus(int status, HnLoadingLayout layout) {
        setLoadViewState(status, layout);
    }

    public void showState(int status, HnLoadingLayout layout) {
        setLoadViewState(status, layout);
    }

    public void updateStatus(int status, HnLoadingLayout layout) {
        setLoadViewState(status, layout);
    }

    public void updateState(int status, HnLoadingLayout layout) {
        setLoadViewState(status, layout);
    }

    public void setProgress(int status, HnLoadingLayout layout) {
        setLoadViewState(status, layout);
    }

    // ------------------------------------------------------------------ texts and images

    public HnLoadingLayout setEmptyText(String text) {
        // Kept for a page built later; an existing page is updated at once.
        mEmptyText = text;
        if (mEmptyPage != null) {
            mEmptyPage.setText(text);
        }
        return this;
    }

    public HnLoadingLayout setEmptyText(int resId) {
        // The int overload treats its argument as a string resource id, not as text.
        return setEmptyTextRes(resId);
    }

    public HnLoadingLayout setEmptyTextRes(int resId) {
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        return setEmptyText(getContext().getString(resId));
    }

    public HnLoadingLayout setNoDataText(String text) {
        // This and the next three names all set the empty-page text.
        return setEmptyText(text);
    }

    public HnLoadingLayout setEmptyTip(String text) {
        return setEmptyText(text);
    }

    public HnLoadingLayout setMessage(String text) {
        return setEmptyText(text);
    }

    public HnLoadingLayout showMessage(String text) {
        return setEmptyText(text);
    }

    public HnLoadingLayout setEmptyImage(int resId) {
        mEmptyImage = resId;
        if (mEmptyPage != null) {
            mEmptyPage.setImage(resId);
        }
        return this;
    }

    public HnLoadingLayout setEmptyIcon(int resId) {
        return setEmptyImage(resId);
    }

    public HnLoadingLayout setErrorText(String text) {
        mErrorText = text;
        if (mErrorPage != null) {
            mErrorPage.setText(text);
        }
        return this;
    }

    public HnLoadingLayout setErrorImage(int resId) {
        mErrorImage = resId;
        if (mErrorPage != null) {
            mErrorPage.setImage(resId);
        }
        return this;
    }

    public HnLoadingLayout setNoNetworkText(String text) {
        mNoNetworkText = text;
        if (mNoNetworkPage != null) {
            mNoNetworkPage.setText(text);
        }
        return this;
    }

    public HnLoadingLayout setNoNetworkImage(int resId) {
        mNoNetworkImage = resId;
        if (mNoNetworkPage != null) {
            mNoNetworkPage.setImage(resId);
        }
        return this;
    }

    /**
     * One message for every page that shows text except loading (empty, error and no network).
     */
    public HnLoadingLayout setStatusText(String text) {
        // The loading text is untouched and has no setter here.
        setEmptyText(text);
        setErrorText(text);
        return setNoNetworkText(text);
    }

    // ------------------------------------------------------------------ reload

    public HnLoadingLayout setOnReloadListener(OnReloadListener listener) {
        // Read at click time, so a listener set after the pages exist still gets the clicks; null
        // turns retry into a no-op.
        mOnReloadListener = listener;
        return this;
    }

    public HnLoadingLayout setRetryListener(OnReloadListener listener) {
        return setOnReloadListener(listener);
    }

    public HnLoadingLayout setOnRetryListener(OnReloadListener listener) {
        return setOnReloadListener(listener);
    }

    public HnLoadingLayout setOnRetryClickListener(OnReloadListener listener) {
        return setOnReloadListener(listener);
    }

    public HnLoadingLayout setOnReloadClickListener(OnReloadListener listener) {
        return setOnReloadListener(listener);
    }

    private void reload(View v) {
        // Gets the clicked view, which is either the retry button or the whole page.
        if (mOnReloadListener != null) {
            mOnReloadListener.onReload(v);
        }
    }

    // ------------------------------------------------------------------ pages

    private void showPage(int status, boolean show) {
        // Passes show as the create flag, so hiding never builds a page.
        StatePage page = pageOf(status, show);
        if (page != null) {
            page.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Pages are built the first time they are shown.
     */
    private StatePage pageOf(int status, boolean create) {
        // Error and no-network pages get a retry button, loading gets a spinner, empty gets
        // neither.
        switch (status) {
            case EMPTY:
                if (mEmptyPage == null && create) {
                    mEmptyPage = addPage(new StatePage(getContext(), false, false), mEmptyText, mEmptyImage);
                }
                return mEmptyPage;
            case ERROR:
                if (mErrorPage == null && create) {
                    mErrorPage = addPage(new StatePage(getContext(), false, true), mErrorText, mErrorImage);
                }
                return mErrorPage;
            case NO_NETWORK:
                if (mNoNetworkPage == null && create) {
                    mNoNetworkPage = addPage(new StatePage(getContext(), false, true), mNoNetworkText, mNoNetworkImage);
                }
                return mNoNetworkPage;
            case LOADING:
                if (mLoadingPage == null && create) {
                    // Image 0 keeps the image view hidden, so loading shows just the spinner and
                    // text.
                    mLoadingPage = addPage(new StatePage(getContext(), true, false), mLoadingText, 0);
                }
                return mLoadingPage;
            default:
                return null;
        }
    }

    private StatePage addPage(StatePage page, CharSequence text, int image) {
        page.setText(text);
        page.setImage(image);
        // Added after the content so it draws on top, covering the whole layout.
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return page;
    }

    private int dp(float v) {
        // Converts dp to px for the screen density, truncating; e.g. 36 dp at density 2 gives 72
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * A centred column: image (or spinner for loading), text, and for error pages a retry button.
     */
    private class StatePage extends LinearLayout {
        private final ImageView mImage;
        private final TextView mText;

        StatePage(Context context, boolean loading, boolean retry) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            if (loading) {
                // The spinner goes first, above the image and text.
                addView(new ProgressBar(context), new LayoutParams(dp(36), dp(36)));
            }
            mImage = new ImageView(context);
            // Stays hidden until setImage gets a non-zero id.
            mImage.setVisibility(GONE);
            addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mText = new TextView(context);
            mText.setTextColor(Color.parseColor("#999999"));
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mText.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(10);
            addView(mText, lp);
            if (retry) {
                TextView button = new TextView(context);
                button.setText("重新加载");
                button.setTextColor(Color.parseColor("#666666"));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                button.setPadding(dp(20), dp(6), dp(20), dp(6));
                // Both the button and the page itself call reload, so a tap anywhere on a retry
                // page retries.
                button.setOnClickListener(HnLoadingLayout.this::reload);
                LayoutParams blp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                blp.topMargin = dp(12);
                addView(button, blp);
                setOnClickListener(HnLoadingLayout.this::reload);
            }
        }

        void setText(CharSequence text) {
            mText.setText(text);
        }

        void setImage(int resId) {
            // An id of 0 hides the image view instead of clearing its drawable.
            if (resId != 0) {
                mImage.setImageResource(resId);
                mImage.setVisibility(VISIBLE);
            } else {
                mImage.setVisibility(GONE);
            }
        }
    }
}
