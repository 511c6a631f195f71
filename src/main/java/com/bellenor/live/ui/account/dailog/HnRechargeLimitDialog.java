/*
 * Non-cancelable centered warning dialog whose text holds one tappable link, reporting the user's
 * choice through the base class callback mCallBack. initView builds the text from two string
 * resources, and generateSpan makes the link part clickable. The first callback argument tells the
 * outcomes apart: "0" for cancel, "1" for confirm and "2" for a tap on the link; the other two
 * arguments are always empty. Cancel and confirm close the dialog, while a link tap leaves it
 * open.
 */
package com.bellenor.live.ui.account.dailog;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.dialog.BaseDialogFragment;
import com.hn.library.dialog.DialogOptions;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;

/**
 * @describe 大R充值警告提示弹框
 */

public class HnRechargeLimitDialog extends BaseDialogFragment {

    @BindView(R.id.mTvContent)
    public QMUISpanTouchFixTextView mTvContent;

    /**
     * Stores no arguments; all content comes from string resources.
     */
    public static HnRechargeLimitDialog newInstance() {
        HnRechargeLimitDialog fragment = new HnRechargeLimitDialog();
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
        return R.layout.dialog_recharge_limit;
    }

    @Override
    public void initView(View view) {
        // The movement method is needed for the ClickableTextSpan in the text to receive taps.
        mTvContent.setMovementMethodDefault();
        mTvContent.setNeedForceEventToParent(false);
        mTvContent.setText(generateSpan(ViewUtils.getString(R.string.big_r_recharge_hint), ViewUtils.getString(R.string.big_r_recharge_agreement_link)));
    }

    @Override
    public void initData() {

    }

    /**
     * If mCallBack is null the button only closes the dialog; otherwise the callback runs before
     * dismissDialog.
     */
    @OnClick({R.id.mTvCancel, R.id.mTvSure})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.mTvCancel:
                if (mCallBack != null) {
                    mCallBack.callBack("0", "", "");
                }
                break;
            case R.id.mTvSure:
                if (mCallBack != null) {
                    mCallBack.callBack("1", "", "");
                }
                break;
        }
        dismissDialog();
    }

    /**
     * @param allText 全部文本
     * @param subText 可点击的文本
     * @return
     * @describe ：富文本
     */
    private SpannableString generateSpan(String allText, String subText) {
        // Built first so that, if anything in the try block fails, the full text is still
        // returned, just without a clickable part.
        SpannableString spStr= new SpannableString(allText);
        try {
            int urlLength = subText.length();
            ClickableTextSpan clickableSpan = new ClickableTextSpan(ContextCompat.getColor(getActivity(), R.color.comm_text_color_main), ContextCompat.getColor(getActivity(), R.color.comm_text_color_main), 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    // Ignores taps after the fragment has been detached from its activity.
                    if (getActivity() == null) {
                        return;
                    }
                    if (mCallBack != null) {
                        mCallBack.callBack("2", "", "");
                    }
                }
            };

            // Covers only the first occurrence of subText: for allText "Read the agreement now"
            // and subText "agreement" the span runs from index 9 to 18. If subText is absent,
            // indexOf gives -1, setSpan throws and the catch leaves plain text.
            spStr.setSpan(clickableSpan, allText.indexOf(subText), allText.indexOf(subText) + urlLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } catch (Exception e) {
        }

        return spStr;
    }
}
