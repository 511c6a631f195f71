/*
 * Shows a layout resource as a DialogFragment whose size, position, dim, theme and outside-touch
 * cancelling come from a DialogBuilder. The builder constructor copies the values into fields and
 * into the arguments bundle, and onCreate reloads them from that bundle when the fragment is
 * recreated. onCreateDialog inflates the layout and passes it to initView for subclasses to bind,
 * then initDialog builds the Dialog and sizes its window. One loading dialog can be shown on top
 * through the showDoing methods; onDismiss clears it through done before notifying the builder's
 * DismissListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dudubj.gmy.R;
import com.hn.library.dialog.HnLoadingDialog;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.NetworkUtils;

public class BaseDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Set in onCreate, and the cast requires the host to be an AppCompatActivity; until then it is
     * null and the showDoing methods show nothing.
     */
    public AppCompatActivity mActivity;
    /**
     * Window dim amount; the restore in onCreate falls back to 0.65 if the bundle lacks the key.
     */
    private float mDimAbout;
    private boolean mShowBottomEnable;
    /**
     * Width and height are passed through dp2px; 0 or below means screen width minus both margins,
     * or wrap content for the height.
     */
    private int mWidth;
    private int mHeight;
    private int mMargin;//左右各自的边距
    private boolean mOutCancel;
    /**
     * A non-zero style overrides the bottom or center theme that mShowBottomEnable would pick.
     */
    private int mStyleId;
    /**
     * Not written to the arguments bundle, so an instance recreated through the no-argument
     * constructor has no listener.
     */
    private DismissListener onBaseDialogDismiss;
    /**
     * One loading dialog per fragment, created by the first showDoing call and reused by later
     * ones until done drops the reference.
     */
    public HnLoadingDialog mLoadingDialog;
    /**
     * 对话框布局资源id
     */
    private int resId = 0;

    private View mRootView;//对话框布局view

    /**
     * getArguments is always null while the constructor runs, so this block never restores
     * anything; fields keep their defaults until a builder supplies them or onCreate restores them.
     */
    public BaseDialog() {
        if (getArguments() != null) {
            mMargin = getArguments().getInt("mMargin");
            mDimAbout = getArguments().getFloat("mDimAbout", 0.65f);
            mShowBottomEnable = getArguments().getBoolean("mShowBottomEnable");
            mWidth = getArguments().getInt("mWidth");
            mHeight = getArguments().getInt("mHeight");
            mOutCancel = getArguments().getBoolean("mOutCancel");
            mStyleId = getArguments().getInt("mStyleId");
            resId = getArguments().getInt("resId");
        }
    }

    /**
     * 通过 DialogBuilder 创建对话框，并把参数写入 arguments
     *
     * @param builder 对话框参数
     */
    public BaseDialog(DialogBuilder builder) {
        // Fields are filled here because the first onCreate restores from arguments only when
        // savedInstanceState is non-null.
        this.mMargin = builder.margin;
        this.mDimAbout = builder.dimAmount;
        this.mShowBottomEnable = builder.showBottomEnable;
        this.mWidth = builder.width;
        this.mHeight = builder.height;
        this.mOutCancel = builder.outCancel;
        this.mStyleId = builder.styleId;
        this.resId = builder.resId;
        this.onBaseDialogDismiss = builder.dismissListener;


        //赋值到 bundle
        if (builder.arguments == null) {
            builder.setArguments(new Bundle());
        }
        // Entries already in the builder's bundle are kept; these eight keys overwrite same-named
        // ones and must match the keys read in onCreate.
        Bundle bundle = builder.arguments;

        bundle.putInt("mMargin", builder.margin);
        bundle.putFloat("mDimAbout", builder.dimAmount);
        bundle.putBoolean("mShowBottomEnable", builder.showBottomEnable);
        bundle.putInt("mWidth", builder.width);
        bundle.putInt("mHeight", builder.height);
        bundle.putBoolean("mOutCancel", builder.outCancel);
        bundle.putInt("mStyleId", builder.styleId);
        bundle.putInt("resId", builder.resId);
        setArguments(bundle);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //重建时从 arguments 恢复参数
        if (savedInstanceState != null && getArguments() != null) {
            // Runs only on recreation and replaces any values set through the setters with the
            // bundle's; without arguments the fields keep their defaults.
            mMargin = getArguments().getInt("mMargin");
            mDimAbout = getArguments().getFloat("mDimAbout", 0.65f);
            mShowBottomEnable = getArguments().getBoolean("mShowBottomEnable");
            mWidth = getArguments().getInt("mWidth");
            mHeight = getArguments().getInt("mHeight");
            mOutCancel = getArguments().getBoolean("mOutCancel");
            mStyleId = getArguments().getInt("mStyleId");
            resId = getArguments().getInt("resId");
        }
        mActivity = (AppCompatActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        try {
            if (resId != 0) {
                //解析布局
                mRootView = View.inflate(mActivity, resId, null);
                // mRootView is assigned before initView, so if initView throws, initDialog still
                // sets the inflated view as content.
                initView(mRootView);
            } else {
                //拿不到资源id,取消显示
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            dismissAllowingStateLoss();
        }
        // A Dialog is returned even after dismissal was requested, because this method must not
        // return null.
        return initDialog();
    }

    private Dialog initDialog() {
        Dialog dialog;
        // A non-zero mStyleId wins; otherwise the overridable bottom or center theme getter
        // decides.
        if (mStyleId == 0) {
            if (mShowBottomEnable) {
                dialog = new Dialog(mActivity, getBottomDialogTheme());
            } else {
                dialog = new Dialog(mActivity, getCenterDialogTheme());
            }
        } else {
            dialog = new Dialog(mActivity, mStyleId);
        }

        if (mRootView == null) {
            //布局解析失败或为空,取消显示
            dismissAllowingStateLoss();
        } else {
            dialog.setContentView(mRootView);
            dialog.setCanceledOnTouchOutside(mOutCancel);

            Window window = dialog.getWindow();
            if (window != null) {
                if (mShowBottomEnable) {
                    window.setGravity(Gravity.BOTTOM);//底部显示
                } else {
                    window.setGravity(Gravity.CENTER);//居中显示
                }

                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = mDimAbout;
                // Example: mWidth 0 and mMargin 20, where dp2px(20) gives 60, on a 1080-pixel-wide
                // screen yields 1080 - 2 × 60 = 960 pixels.
                if (mWidth <= 0) {
                    params.width = ScreenUtils.getScreenWidth(mActivity) - 2 * NetworkUtils.dp2px(getResources(), mMargin);
                } else {
                    params.width = NetworkUtils.dp2px(getResources(), mWidth);
                }
                // A positive mHeight such as 300 becomes dp2px(300) pixels; 0 or below lets the
                // content decide.
                if (mHeight <= 0) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    params.height = NetworkUtils.dp2px(getResources(), mHeight);
                }
                // Writing params back is what applies the dim and size to the window.
                window.setAttributes(params);
            }
        }
        return dialog;
    }

    /**
     * Hook called from onCreateDialog with the freshly inflated layout; the base version does
     * nothing.
     */
    public void initView(View contentView) {
    }

    /**
     * These setters change only the field, not the arguments bundle, so they must run before the
     * dialog is created, and recreation restores bundle values instead.
     */
    public void setMargin(int margin) {
        this.mMargin = margin;
    }

    public void setDimAmout(@FloatRange(from = 0.0f, to = 1.0f) float dimAmount) {
        this.mDimAbout = dimAmount;
    }

    public void setShowBottomEnable(boolean showBottomEnable) {
        this.mShowBottomEnable = showBottomEnable;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setOutCancel(boolean outCancel) {
        this.mOutCancel = outCancel;
    }

    /**
     * Subclasses may override these getters to change the themes used when mStyleId is 0.
     */
    public int getCenterDialogTheme() {
        return R.style.PXCenterDialog;
    }

    public int getBottomDialogTheme() {
        return R.style.PXBottomDialog;
    }

    public void setStyleId(int styleId) {
        this.mStyleId = styleId;
    }

    /**
     * A null manager is ignored; the empty tag is replaced by the class name in show(manager,
     * tag).
     */
    public void show(FragmentManager manager) {
        if (manager == null) {
            return;
        }
        show(manager, "");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // done runs first, so the loading dialog is already handled when the listener is called.
        super.onDismiss(dialog);
        done();
        if (onBaseDialogDismiss != null) {
            onBaseDialogDismiss.onDismiss();
        }
    }

    /**
     * A showing loading dialog is dismissed unless its activity is finishing or destroyed; one
     * that is not showing is dropped so the next showDoing builds a new one.
     */
    public void done() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                // Assumes the dialog's context is a ContextWrapper; a failed cast or any other
                // exception is swallowed by the catch.
                Context context = ((ContextWrapper) mLoadingDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                        mLoadingDialog.dismiss();
                } else
                    mLoadingDialog.dismiss();
            } else {
                mLoadingDialog = null;
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing extra is saved; the parameters survive through the arguments bundle.
        super.onSaveInstanceState(outState);
    }

    /**
     * 先移除已添加的自身，再以类名为tag显示
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored in favour of the class simple name, and any exception is
        // printed and swallowed, so the caller gets no signal.
        try {
            manager
                    .beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
            super.show(manager, this.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对话框弹出
     *
     * @param msg              提示信息
     * @param cancelableListen 响应用户取消监听
     */
    public void showDoing(String msg, DialogInterface.OnCancelListener cancelableListen) {
        // Needs mActivity from onCreate and an activity that is not finishing; otherwise nothing
        // is shown.
        if (mActivity != null && !mActivity.isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = NetworkUtils.createLoadingDialog(mActivity, msg, cancelableListen);
            } else {
                // An existing loading dialog is reused: dismissed, updated with the new message
                // and listener, then shown again.
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.setMessage(msg);
                mLoadingDialog.setOnCancelListener(cancelableListen);
            }
            // Always made cancelable here, even when the reused dialog was last set non-cancelable
            // by showDoingNugget.
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.show();
        }
    }

    /**
     * 对话框弹出
     *
     * @param msg              提示信息
     * @param cancelableListen 响应用户取消监听
     */
    public void showDoingAlchemical(String msg, DialogInterface.OnCancelListener cancelableListen) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (mLoadingDialog == null) {
                // This factory runs only when no loading dialog exists yet; one already made by
                // showDoing is reused, so the first factory used decides the dialog's kind.
                mLoadingDialog = NetworkUtils.createAlchemicalLoadingDialog(mActivity, msg, cancelableListen);
            } else {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.setMessage(msg);
                mLoadingDialog.setOnCancelListener(cancelableListen);
            }
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.show();
        }
    }

    /**
     * 对话框弹出（不可取消）
     *
     * @param msg              提示信息
     * @param cancelableListen 响应用户取消监听
     */
    public void showDoingNugget(String msg, DialogInterface.OnCancelListener cancelableListen) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = NetworkUtils.createLoadingDialog(mActivity, msg, cancelableListen);
            } else {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.setMessage(msg);
                mLoadingDialog.setOnCancelListener(cancelableListen);
            }
            // The only difference from showDoing: the user cannot cancel it, though the cancel
            // listener is still attached.
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
        }
    }
}
