/*
 * Non-cancelable centered dialog that shows the current user's number, read from HnUserControl
 * when the view is built. Only the confirm button reports through mCallBack, with three empty
 * strings; cancel just closes. Both buttons dismiss the dialog afterwards.
 */
package com.bellenor.live.ui.account.dailog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.BaseDialogFragment;
import com.hn.library.dialog.DialogOptions;
import com.bellenor.live.R;

/**
 * @describe 淘宝充值复制
 */

public class HnRechargeTaoBaoCopyIdDialog extends BaseDialogFragment {

    @BindView(R.id.mTvContent)
    public TextView mTvContent;

    /**
     * Takes no arguments; the shown text comes from HnUserControl.
     */
    public static HnRechargeTaoBaoCopyIdDialog newInstance() {
        HnRechargeTaoBaoCopyIdDialog fragment = new HnRechargeTaoBaoCopyIdDialog();
        return fragment;
    }

    @Override
    public DialogOptions getDialogBuilder() {
        return new DialogOptions()
                .setHeight(R.style.PXCenterDialog)                        //Dialog主题
                .setGravity(Gravity.CENTER)                         //对齐方式
                .setMarginBottom(PARAMS_WrapContent)         //高自适应
                .setMarginTop(76)                           //左右间距
                .setCancelable(false)
                .setDimBackground(false);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_recharge_taobao_copy_id;
    }

    @Override
    public void initView(View view) {
        // Read once in initView, so a later change to the user's number is not shown while the
        // dialog is open.
        mTvContent.setText(HnUserControl.getInstance().getUserNumber());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.mTvCancel, R.id.mTvSure})
    public void onBindClick(View v) {
        // mTvCancel has no case here and goes straight to dismissDialog without a callback.
        switch (v.getId()) {
            case R.id.mTvSure:
                if (mCallBack != null) {
                    mCallBack.callBack("", "", "");
                }
                break;
        }
        dismissDialog();
    }
}
