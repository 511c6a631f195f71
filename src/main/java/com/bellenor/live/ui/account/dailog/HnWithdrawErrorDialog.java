/*
 * Shows a withdrawal error message passed in through fragment arguments, in one of two button
 * layouts. newInstance stores the text and a needTwo flag, and initView reads them back, so the
 * dialog must be created through newInstance. With needTwo the cancel button gets a new label and
 * the confirm button is shown; otherwise only cancel is visible. Only confirm calls mCallBack,
 * with empty strings, and both buttons close the dialog.
 */
package com.bellenor.live.ui.account.dailog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hn.library.dialog.BaseDialogFragment;
import com.hn.library.dialog.DialogOptions;
import com.bellenor.live.R;

/**
 * @describe 提现错误弹窗
 */

public class HnWithdrawErrorDialog extends BaseDialogFragment {

    @BindView(R.id.mTvContent)
    public TextView mTvContent;
    @BindView(R.id.mTvCancel)
    public SuperTextView mTvCancel;
    @BindView(R.id.mTvSure)
    public SuperTextView mTvSure;

    /**
     * Arguments go into a Bundle so they survive the fragment being recreated by the system.
     */
    public static HnWithdrawErrorDialog newInstance(String content, boolean needTwo) {
        HnWithdrawErrorDialog fragment = new HnWithdrawErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putBoolean("needTwo", needTwo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DialogOptions getDialogBuilder() {
        return new DialogOptions()
                .setHeight(R.style.PXCenterDialog)                        //Dialog主题
                .setGravity(Gravity.CENTER)                         //对齐方式
                .setMarginBottom(PARAMS_WrapContent)         //高自适应
                .setMarginTop(76)                           //左右间距
                .setCancelable(false);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_with_draw_error;
    }

    @Override
    public void initView(View view) {
        String content = getArguments().getString("content");
        // False when the flag is missing, giving the single-button layout.
        boolean needTwo = getArguments().getBoolean("needTwo", false);
        mTvContent.setText(content);
        if (needTwo) {
            // The label changes only in the two-button case; otherwise the layout's own text
            // stays.
            mTvCancel.setText("我要修改");
            mTvSure.setVisibility(View.VISIBLE);
        } else {
            mTvSure.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.mTvCancel, R.id.mTvSure})
    public void onBindClick(View v) {
        // Cancel has no case, so it closes without a callback.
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
