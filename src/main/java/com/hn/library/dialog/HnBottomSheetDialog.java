/*
 * Bottom sheet dialog fragment whose sheet height follows the screen height minus a top offset set
 * by the caller. onCreateDialog builds a BottomSheetDialog in a transparent style, and each
 * onStart finds the sheet view, sets its height and starts it collapsed with a peek height derived
 * from that height. Two helpers drive an HnLoadingLayout's status, one of them reacting to a lost
 * network connection.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import appcontext.AppContextHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hn.library.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.NetworkUtils;

public class HnBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Read only when onStart computes the height, so setTopOffset has to be called before the
     * dialog starts.
     */
    private int topOffset = 0;
    /**
     * Null until onStart has found the sheet view.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Uses the default display's height in pixels minus topOffset, with no floor; with no context
     * or no WindowManager it returns a fixed 1920 and ignores the offset. Example: a 2340-pixel
     * display with topOffset 200 gives 2140.
     */
    private int getHeight() {
        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getSize(point);
                return point.y - getTopOffset();
            }
            return 1920;
        } else {
            return 1920;
        }
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    public int getTopOffset() {
        return topOffset;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //判断Context是否为null
        if (getContext() == null) {
            // Without a context the themed dialog cannot be built, so the superclass dialog is
            // used.
            return super.onCreateDialog(savedInstanceState);
        }
        //创建dialog样式为透明背景
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 隐藏软键盘
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 获取底部弹窗的布局
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        // When the sheet view is not found nothing is resized and behavior keeps its old value.
        // The peek height uses integer division: a height of 2140 gives 1070 + 320 = 1390 pixels.
        if (bottomSheet != null) {
            // 获取布局参数
            CoordinatorLayout.LayoutParams setBottomSheet = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // 高度为屏幕高度减去顶部偏移量
            setBottomSheet.height = getHeight();

            // 获取BottomSheetBehavior
            behavior = BottomSheetBehavior.from(bottomSheet);
            // 设置初始状态为收起
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // 传入布局高度的一半加320
            behavior.setPeekHeight(setBottomSheet.height / 2 + 320);
        }
    }

    //加载布局
    public void setLoadViewState(int state, HnLoadingLayout hnLoadingLayout) {
        // The status is written only when it differs, so repeated calls with the same state change
        // nothing.
        if (hnLoadingLayout == null) return;
        if (state != hnLoadingLayout.getStatus()) {
            //设置加载布局
            hnLoadingLayout.setStatus(state);
        }
    }

    public void setNetwork(HnLoadingLayout hnLoadingLayout) {
        if (hnLoadingLayout == null) return;
        // Only the disconnected case is handled; when connected, the layout's status is left as it
        // is.
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            hnLoadingLayout.setErrorText("请检查网络是否正常");
            setLoadViewState(3, hnLoadingLayout);
        }
    }

    /**
     * 用来设置DialogFragment顶部的偏移量
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }
}
