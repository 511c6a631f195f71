/*
 * Centered, non-cancelable dialog with two modes chosen by the "input" argument. In input mode it
 * shows an edit box with cancel and confirm buttons; confirming posts the remark to the room's
 * warnInform endpoint and, on success, sends a "violation_prompt" IM payload to the room. In
 * display mode it shows the formatted violation text with the content part colored, plus a single
 * acknowledge button. Layout, window options and setup are supplied through overrides of
 * BaseDialogFragment.
 */
package com.bellenor.live.room.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.LoadingHelper;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.BaseDialogFragment;
import com.hn.library.dialog.DialogOptions;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.R;
import com.bellenor.live.im.ImMessageSender;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;

public class HnRoomSuperHintInputDialog extends BaseDialogFragment {
    @BindView(R.id.mTvContent)
    public QMUISpanTouchFixTextView mTvContent;
    @BindView(R.id.mEtInput)
    public HnEditText mEtInput;
    @BindView(R.id.mTvCancel)
    public TextView mTvCancel;
    @BindView(R.id.mTvSure)
    public TextView mTvSure;
    @BindView(R.id.mTvKnow)
    public SuperTextView mTvKnow;

    /**
     * Set from the "input" argument in initData; decides which views are visible.
     */
    private boolean mIsInput = false;
    private String mRoomId;
    private String mRoomNumber;

    /**
     * 将文本中的 clickText 部分设为高亮颜色
     */
    private SpannableString generateSp(String text, String clickText) {
        // Colors the first occurrence of clickText and has an empty click handler. If clickText is
        // absent, indexOf returns -1 and setSpan throws; the exception is caught and the text
        // comes back uncolored. For example, text "Room 123: spam" with clickText "spam" colors
        // characters 10 to 14.
        SpannableString sp = new SpannableString(text);
        try {
            ClickableTextSpan clickTopic = new ClickableTextSpan(ContextCompat.getColor(getActivity(), R.color.message_audit_nopass), ContextCompat.getColor(getActivity(), R.color.message_audit_nopass), 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                }
            };

            // Normal and pressed colors are the same, so a touch does not change the look.
            sp.setSpan(clickTopic, text.indexOf(clickText), text.indexOf(clickText) + clickText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return sp;
    }

    /**
     * The room number only appears in the display-mode text, and the room id is used by the
     * warnInform request and the IM payload.
     */
    public static HnRoomSuperHintInputDialog newInstance(boolean input, String content, String mRoomId, String mRoomNumber) {
        Bundle args = new Bundle();
        args.putBoolean("input", input);
        args.putString("content", content);
        args.putString("roomId", mRoomId);
        args.putString("roomNumber", mRoomNumber);

        HnRoomSuperHintInputDialog fragment = new HnRoomSuperHintInputDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DialogOptions getDialogBuilder() {
        // Not cancelable, so the dialog closes only through its own buttons or after a successful
        // send.
        return new DialogOptions().setGravity(Gravity.CENTER).setHeight(PARAMS_WrapContent).setMarginTop(80).setCancelable(false).setDimBackground(false).setFullScreen(true);
    }

    @Override
    public void initData() {
        // A missing argument defaults to display mode.
        mIsInput = getArguments().getBoolean("input", false);
        String content = getArguments().getString("content");
        mRoomId = getArguments().getString("roomId");
        mRoomNumber = getArguments().getString("roomNumber");

        // Input mode shows the edit box and the cancel and confirm buttons; display mode shows
        // only the text and the acknowledge button.
        mEtInput.setVisibility(mIsInput ? View.VISIBLE : View.GONE);
        mTvCancel.setVisibility(mIsInput ? View.VISIBLE : View.GONE);
        mTvSure.setVisibility(mIsInput ? View.VISIBLE : View.GONE);
        mTvContent.setVisibility(mIsInput ? View.GONE : View.VISIBLE);
        mTvKnow.setVisibility(mIsInput ? View.GONE : View.VISIBLE);

        if (!mIsInput) {
            // Highlighting only works if content appears literally in the formatted string.
            String text = String.format(getString(R.string.room_violation_prompt_content), mRoomNumber, content);

            SpannableString sp = generateSp(text, content);
            mTvContent.setText(sp);
        }
    }

    @Override
    public void initView(View view) {
        mTvContent.setMovementMethodDefault();
        mTvContent.setNeedForceEventToParent(false);
        //设置文本超出可以滚动
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @OnClick({R.id.mTvCancel, R.id.mTvSure, R.id.mTvKnow})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
            // Cancel and acknowledge both just close the dialog.
            case R.id.mTvKnow:
                dismissDialog();
                break;
            case R.id.mTvSure:
                // Whitespace-only input is rejected like empty input, and the trimmed text is what
                // gets sent.
                if (TextUtils.isEmpty(mEtInput.getText()) || TextUtils.isEmpty(mEtInput.getText().toString().trim())) {
                    ToastUtils.showToast(R.string.please_input_violation_prompt_content);
                    return;
                }
                sendContent(mEtInput.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * 发送
     **/
    public void sendContent(final String content) {
        // Skips sending once the dialog is no longer showing.
        if (!isShowing()) {
            return;
        }
        LoadingHelper.getInstance().showLoading(getActivity(), "", null);

        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/live/room/warnInform"))
                .params("remark", content)
                .params("room_id", mRoomId)
                .params("admin_user_id", HnUserControl.getInstance().getUserId());

        request.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int errorCode, String msg) {
                if (!isShowing()) {
                    return;
                }
                LoadingHelper.getInstance().hideLoading();
                ToastUtils.showToastText(msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                // The room message is sent whether or not the dialog is still showing; the loading
                // indicator and dismissal are only handled while it is showing.
                HnRoomImMsgEntity msgImEntity = new HnRoomImMsgEntity();
                msgImEntity.setType("violation_prompt");
                HnRoomImMsgEntity.DataBean data = new HnRoomImMsgEntity.DataBean();
                data.setRoom_id(mRoomId);
                data.setContent(content);

                msgImEntity.setData(data);
                ImMessageSender.sendPayloadWithCallback(mRoomId, msgImEntity, null);
                if (!isShowing()) {
                    return;
                }
                LoadingHelper.getInstance().hideLoading();

                dismissDialog();
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.dialog_room_super_hint_input;
    }
}
