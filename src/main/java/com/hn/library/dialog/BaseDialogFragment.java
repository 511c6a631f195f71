/*
 * Base for dialog fragments whose subclasses supply a layout, a DialogOptions and the initView and
 * initData hooks. onCreateDialog builds a plain Dialog from these, binds ButterKnife views, then
 * calls initView, sizes and places the window, and calls initData last. isShowing gates tips and
 * dismissal, so they are skipped once the activity or dialog is gone. While mKeyIntercept is true,
 * back presses are swallowed.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Sentinel codes that onCreateDialog compares against options.marginTop and
     * options.marginBottom. Any other value counts as pixels when above 100, or as a percentage
     * otherwise.
     */
    public int PARAMS_WrapContent = -1;
    public int PARAMS_MatchParent = 0;
    public int PARAMS_WidthHalf = -2;
    public int PARAMS_HeightHalf = -3;
    private Unbinder mUnBinder;
    /**
     * Set from options.fullScreen in onCreateDialog. While true, onKey consumes the back key so it
     * does not cancel the dialog.
     */
    public boolean mKeyIntercept = false;//返回键点击监听
    public DialogCallback mCallBack;

    public abstract int getContentView();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract DialogOptions getDialogBuilder();

    //显示提示弹窗，1200毫秒后自动关闭
    private synchronized void showAndDismissTipDialog(final HnTipDialog tip, final BaseActivity.OnTipDismissListener listener) {
        if (tip != null) {
            tip.show();
        }
        // Waits 1200 ms and then delivers on the main thread, so the tip is dismissed from the UI
        // thread.
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // If this dialog has closed in the meantime, the tip is left alone and the
                        // listener is not called.
                        if (!isShowing()) {
                            return;
                        }
                        if (tip != null && tip.isShowing()) {
                            tip.dismiss();
                        }
                        if (listener != null) {
                            listener.onTipDisMiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        if (isShowing()) {
            // Allowing state loss keeps the dismiss from throwing when it is called after the host
            // has saved its state.
            dismissAllowingStateLoss();
        }
    }

    /**
     * 是否有SD卡
     */
    public boolean externalAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        return getActivity() != null && !isDetached() && getDialog() != null && getDialog().isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogOptions options = getDialogBuilder();
        View mContentView = View.inflate(getActivity(), getContentView(), null);

        // options.height is passed as the Dialog's theme resource, not used as a size.
        Dialog dialog = new Dialog(getActivity(), options.height);
        dialog.setContentView(mContentView);
        dialog.setCanceledOnTouchOutside(options.dimBackground);
        dialog.setCancelable(options.cancelable);
        // Binding happens before initView so injected fields are ready there. onDestroyView
        // releases the binding.
        mUnBinder = ButterKnife.bind(this, mContentView);
        initView(mContentView);
        //设置dialog的位置和一些属性
        Window window = dialog.getWindow();
        window.setGravity(options.gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        // marginTop sets the width. -1 keeps the default, 0 uses the full display width, -2 half
        // the width, -3 half the height, values above 100 are raw pixels, and anything else is a
        // percentage. For example, 80 on a 1080-pixel-wide display gives 1080*80/100 = 864.
        if (PARAMS_WrapContent != options.marginTop) {
            if (PARAMS_MatchParent == options.marginTop) {
                lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            } else if (PARAMS_WidthHalf == options.marginTop) {
                lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
            } else if (PARAMS_HeightHalf == options.marginTop) {
                lp.width = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
            } else if (options.marginTop > 100) {
                lp.width = options.marginTop;
            } else {
                lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() * options.marginTop / 100;
            }
        }
        // marginBottom sets the height with the same codes. For example, 50 on a 1920-pixel-tall
        // display gives 960. The value 100 itself falls into the percentage branch and gives the
        // full height.
        if (PARAMS_WrapContent != options.marginBottom) {
            if (PARAMS_MatchParent == options.marginBottom) {
                lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            } else if (PARAMS_WidthHalf == options.marginBottom) {
                lp.height = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
            } else if (PARAMS_HeightHalf == options.marginBottom) {
                lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
            } else if (options.marginBottom > 100) {
                lp.height = options.marginBottom;

            } else {
                lp.height = (getActivity().getWindowManager().getDefaultDisplay().getHeight() * options.marginBottom / 100);
            }
        }
        lp.dimAmount = 0.65f;//设置背景透明度
        window.setAttributes(lp);

        // This is an assignment, not a comparison. mKeyIntercept takes options.fullScreen, and the
        // key listener is attached only when that value is true.
        if (mKeyIntercept = options.fullScreen) {
            //返回键监听
            dialog.setOnKeyListener(this);
        }
        initData();
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returning true consumes the back press. All other keys pass through.
            return mKeyIntercept;
        } else {
            return false;
        }
    }

    /**
     * 启动activity
     */
    public void openActivity(Class<?> clazz) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
    }

    public BaseDialogFragment setCallBack(DialogCallback callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public synchronized void setTipDialog(String msg, int tipType) {
        if (!isShowing()) {
            return;
        }
        setTipDialog(msg, tipType, null);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Acts only when there is no dialog or it is hidden, so repeated calls do not stack
            // copies. This instance is removed before it is added again.
            if (getDialog() == null || !getDialog().isShowing()) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this).commit();
                // The tag argument is ignored. The fragment is always added under its class's
                // simple name.
                super.show(manager, this.getClass().getSimpleName());
            }
        } catch (Exception e) {
            // Any exception from the transaction or the show is printed and swallowed, so the
            // caller sees no error.
            e.printStackTrace();
        }
    }


    public void show(FragmentManager manager) {
        // A null manager is silently ignored. The empty tag is replaced by the class name in show.
        if (manager != null) {
            show(manager, "");
        }
    }

    public synchronized void setTipDialog(String msg, int tipType, BaseActivity.OnTipDismissListener listener) {
        // Tips are built only while this dialog is showing, because getActivity supplies their
        // context.
        if (!isShowing()) {
            return;
        }

        HnTipDialog tip = new HnTipDialog.TipBuilder(getActivity())
                .setType(tipType)
                .setMessage(msg)
                .build();
        showAndDismissTipDialog(tip, listener);
    }
}
