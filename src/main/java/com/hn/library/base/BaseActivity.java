/*
 * Gives every screen a shared base layout with a title bar, and inflates the screen's own layout
 * into its content frame. onCreate registers the activity in ActivityStack, inflates the screen
 * layout, binds ButterKnife, and only then calls onCreateNew and getInitData, in that order.
 * onDestroy reverses this: it dismisses the loading dialog, unbinds, and removes the activity from
 * the stack. setTitle reaches the bar's title through onTitleChanged. A single loading dialog is
 * created lazily and reused across calls, while each tip dialog is new and closes itself after a
 * fixed delay.
 */
package com.hn.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.activity.ActivityStack;

import com.hn.library.R;
import com.hn.library.dialog.HnLoadingDialog;
import com.hn.library.dialog.HnTipDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.StatusBarUtils;

/**
 * Base of the app's screens. It wraps the subclass layout ({@link #getContentViewId()}) under a
 * title bar, binds ButterKnife, then calls {@link #onCreateNew(Bundle)} and {@link #getInitData()}.
 * It also offers the loading dialog, the short tip dialog, the load-state helpers and the status
 * bar helpers that the screens call.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Tip dialogs close themselves after this many milliseconds.
     */
    private static final long TIP_DISMISS_DELAY = 1200;

    /**
     * Lets subclasses' listeners and lambdas reach the activity without an outer-class reference.
     */
    public BaseActivity mActivity;
    /**
     * True between onResume and onPause.
     */
    public boolean mActivityOnResume;
    public TextView mSubtitle;
    /**
     * Created on the first showDoing call and reused after that; null until then.
     */
    public HnLoadingDialog mLoadingDialog;
    /**
     * Suffix of the page's current enter/leave track events, set when the page reports its enter.
     */
    public String random = "";

    /**
     * Title bar views found in onCreate; null before it runs.
     */
    public ImageView mBack;
    public TextView mTitle;
    private View mRootLayout;
    private View mTitleBar;
    private View mToolLine;
    private FrameLayout mContentLayout;
    private Unbinder mUnbinder;
    private boolean mSwipeBackEnable = true;

    /**
     * Called when a tip dialog's delay has passed, if the activity is still alive.
     */
    public interface OnTipDismissListener {
        void onTipDisMiss();
    }

    /**
     * 布局id
     */
    public abstract int getContentViewId();

    /**
     * 初始化界面，setContentView 与 ButterKnife 绑定之后调用
     */
    public abstract void onCreateNew(Bundle savedInstanceState);

    /**
     * 初始化数据，onCreateNew 之后调用
     */
    public abstract void getInitData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Every screen is kept in the stack, so the app can finish screens by class (login flow, logout).
        ActivityStack.getInstance().push(this);
        // The base layout becomes the window content; each screen's own layout is inflated into
        // layout_content below.
        super.setContentView(R.layout.lib_activity_base);
        mRootLayout = findViewById(R.id.lib_base_root);
        mTitleBar = findViewById(R.id.lib_base_title_bar);
        mToolLine = findViewById(R.id.lib_base_title_line);
        mBack = findViewById(R.id.lib_base_back);
        mTitle = findViewById(R.id.lib_base_title);
        mSubtitle = findViewById(R.id.lib_base_subtitle);
        mContentLayout = findViewById(R.id.layout_content);
        // The back arrow behaves like the system back key.
        mBack.setOnClickListener(v -> onBackPressed());
        int layoutId = getContentViewId();
        // A layout id of 0 leaves the content frame empty, for screens that build their views in
        // code.
        if (layoutId != 0) {
            LayoutInflater.from(this).inflate(layoutId, mContentLayout, true);
        }
        // Bound before the hooks, so the subclass fields are ready in onCreateNew.
        mUnbinder = ButterKnife.bind(this);
        onCreateNew(savedInstanceState);
        // Runs after onCreateNew, so data loading can use the views and state set up there.
        getInitData();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // setTitle(int) and setTitle(CharSequence) both end here.
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityOnResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityOnResume = false;
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before unbinding and before super.onDestroy, while its
        // window still exists.
        done();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Removed straight from the stack's list, so the stack no longer holds this activity once
        // it is destroyed.
        ActivityStack.getInstance().getActivities().remove(this);
        super.onDestroy();
    }

    // ------------------------------------------------------------------ title bar

    public void setShowTitleBar(boolean show) {
        mTitleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowBack(boolean show) {
        mBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowBack() {
        setShowBack(true);
    }

    public void setShowSubTitle(boolean show) {
        mSubtitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows an icon left of the subtitle's word (if any).
     */
    public void setSubLeftDrawable(int drawableRes) {
        // A resource of 0 removes the icon, but the subtitle is made visible in either case.
        mSubtitle.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        mSubtitle.setVisibility(View.VISIBLE);
    }

    /**
     * 标题是否加粗
     */
    public void setTitleStyle(boolean bold) {
        mTitle.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void setToolLineVisibility(boolean visible) {
        mToolLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setToolbarColor(int colorRes) {
        mTitleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    public void setContentLayoutColor(int colorRes) {
        mContentLayout.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * 整个页面（标题栏与内容）的背景图
     */
    public void setRlParentBg(int drawableRes) {
        mRootLayout.setBackgroundResource(drawableRes);
    }

    /**
     * 标题栏与状态栏使用主题色
     */
    public void setMainColorTitleBar() {
        setToolbarColor(R.color.main_color);
        // fitWindow true keeps the content below the status bar.
        setColorStatue(R.color.main_color, true);
    }

    /**
     * 主题色标题栏，不带底部分割线
     */
    public void setMainColorTitleBar2() {
        setMainColorTitleBar();
        setToolLineVisibility(false);
    }

    /**
     * Swipe-back is not offered by this base; the flag is kept for the screens that turn it off.
     */
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    // ------------------------------------------------------------------ status bar

    /**
     * 沉浸式状态栏：内容延伸到状态栏下，状态栏透明
     */
    public void setImmersionStatue() {
        StatusBarUtils.setTransparent(this, false);
    }

    /**
     * 状态栏颜色
     *
     * @param colorRes  状态栏颜色
     * @param fitWindow 内容是否留在状态栏之下
     */
    public void setColorStatue(int colorRes, boolean fitWindow) {
        Window window = getWindow();
        // setStatusBarColor only takes effect with the translucent flag cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = ContextCompat.getColor(this, colorRes);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is 0, so fitWindow true clears the layout flags. Otherwise
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE draws the content under the status bar.
        int flags = fitWindow ? View.SYSTEM_UI_FLAG_VISIBLE
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark icons on a light bar, light icons on a dark one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isLightColor(color)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces the whole visibility value, so dark icons set by an earlier call are
        // cleared when the new colour is dark.
        decor.setSystemUiVisibility(flags);
    }

    private static boolean isLightColor(int color) {
        // Weighted brightness from 0 to 1. Examples: white gives 1.0 and is light; pure red gives
        // 0.299 and is dark; grey 128 gives 0.502 and is just light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    /**
     * Gives the view the height of the status bar, and returns that height.
     */
    public int addRelateStatusBar(View view) {
        // The three add…StatusBar methods act the same, whatever layout the view sits in.
        return fitStatusBar(view);
    }

    public int addLinearStatusBar(View view) {
        return fitStatusBar(view);
    }

    public int addConstraintStatusBar(View view) {
        return fitStatusBar(view);
    }

    private int fitStatusBar(View view) {
        int height = StatusBarUtils.getStatusBarHeight(this);
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Params are null for a view without a parent; it is then left as is, but the height
            // is still returned.
            if (params != null) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
        return height;
    }

    // ------------------------------------------------------------------ tabs

    public void setTabTextState(int position, boolean selected, SlidingTabLayout tabLayout) {
        TextView title = tabLayout == null ? null : tabLayout.getTitleView(position);
        if (title != null) {
            // Sizes are in sp: 16 when selected, 14 otherwise. A null layout or a missing title
            // view is ignored.
            title.setTextSize(selected ? 16 : 14);
        }
    }

    public void setTabTextStateBold(int position, boolean selected, SlidingTabLayout tabLayout) {
        TextView title = tabLayout == null ? null : tabLayout.getTitleView(position);
        if (title != null) {
            title.setTextSize(selected ? 16 : 14);
            title.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /**
     * 设置tab选中或未选中的样式，子类可按自己的字号重写
     */
    public void setTabTextStateTitle(int position, boolean selected, SlidingTabLayout tabLayout) {
        // By default it calls the bold variant; subclasses override it for other sizes.
        setTabTextStateBold(position, selected, tabLayout);
    }

    // ------------------------------------------------------------------ loading states

    /**
     * Puts the layout into the state (0 content, 1 empty, 2 error, 3 no network, 4 loading) when
     * it differs from the current one; a null layout is ignored.
     */
    public void setLoadViewState(int state, HnLoadingLayout layout) {
        if (layout == null) {
            return;
        }
        // Skipping an unchanged state avoids setting the layout again to the state it already
        // shows.
        if (state != layout.getStatus()) {
            layout.setStatus(state);
        }
    }

    /**
     * 无网络时显示网络异常状态
     */
    public void setNetwork(HnLoadingLayout layout) {
        // Only switches to the no-network state; with a connection the layout keeps its current
        // state.
        if (!NetworkUtils.isNetworkConnected(this)) {
            setLoadViewState(HnLoadingLayout.NO_NETWORK, layout);
        }
    }

    /**
     * 网络提示条：有网络时隐藏
     */
    public void setNetHintsetVisibility(boolean connected, View hintView) {
        if (hintView != null) {
            hintView.setVisibility(connected ? View.GONE : View.VISIBLE);
        }
    }

    public void closeRefresh(PtrClassicFrameLayout refresh) {
        if (refresh != null) {
            // Ends the pull-to-refresh animation; a null layout is ignored.
            refresh.refreshComplete();
        }
    }

    // ------------------------------------------------------------------ dialogs

    /**
     * 对话框弹出
     *
     * @param msg              提示信息
     * @param cancelableListen 响应用户取消监听
     */
    public void showDoing(String msg, DialogInterface.OnCancelListener cancelableListen) {
        showDoing(msg, true, cancelableListen);
    }

    /**
     * 对话框弹出
     *
     * @param cancelable 返回键能否取消
     */
    public void showDoing(String msg, boolean cancelable, DialogInterface.OnCancelListener cancelableListen) {
        // Nothing is shown while the activity is finishing, since the dialog would outlive its
        // window.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // The first call builds the dialog with this message and cancel listener. Later calls
            // update the existing dialog, which is hidden, then shown again.
            mLoadingDialog = NetworkUtils.createLoadingDialog(this, msg, cancelableListen);
        } else {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog.setMessage(msg);
            mLoadingDialog.setOnCancelListener(cancelableListen);
        }
        // Applied on every call, so each showDoing sets its own cancel rule.
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    public void done() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                Context context = mLoadingDialog.getContext();
                // Unwraps one ContextWrapper level, for example a theme wrapper around the
                // activity, to find the owning activity.
                if (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // The dialog is not dismissed when its activity is already destroyed; any
                // exception is swallowed, so done() is harmless from onDestroy.
                if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                    mLoadingDialog.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void setTipDialog(String msg, int tipType) {
        setTipDialog(msg, tipType, null);
    }

    /**
     * 显示提示弹窗（1 加载 2 成功 3 失败 4 信息），1200 毫秒后自动关闭
     */
    public void setTipDialog(String msg, int tipType, final OnTipDismissListener listener) {
        if (isFinishing()) {
            return;
        }
        // A new tip dialog is built and shown on each call; it is not reused like the loading
        // dialog.
        final HnTipDialog tip = new HnTipDialog.TipBuilder(this)
                .setType(tipType)
                .setMessage(msg)
                .build();
        tip.show();
        // Posted on the decor view to run after 1200 ms. If the activity is finishing or destroyed
        // by then, neither the dismiss nor the listener runs; otherwise the listener runs even if
        // the tip was already closed.
        getWindow().getDecorView().postDelayed(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (tip.isShowing()) {
                tip.dismiss();
            }
            if (listener != null) {
                listener.onTipDisMiss();
            }
        }, TIP_DISMISS_DELAY);
    }

    // ------------------------------------------------------------------ navigation

    /**
     * 启动activity
     */
    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openActivity(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        // Null extras start the activity with a plain intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
