/*
 * Centered dialog for editing a room's welcome text, limited to 150 characters, and posting it to
 * the room's setWelcome endpoint. newInstance hands out one shared static instance and writes the
 * room id and current text into its arguments. onCreateDialog reads those arguments, inflates and
 * binds the layout, and installs a watcher that trims any input over the limit. The confirm click
 * rejects empty text and skips the request when the text is unchanged. The shared instance is
 * cleared on dismiss, so the next newInstance call builds a fresh one.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.R;

/**
 * des:房间欢迎词设置Dialog
 */

public class HnRoomWelcomeSetDialog extends AppCompatDialogFragment {

    /**
     * Set by ButterKnife.bind in onCreateDialog and released in onDestroyView.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.mEtContent)
    public HnEditText mEtContent;
    /**
     * Shared instance returned by newInstance; dialogDismiss and onDismiss reset it to null.
     */
    private static HnRoomWelcomeSetDialog sDialog;
    /**
     * Captured in onCreate and used as the context and tip-dialog host; the cast requires the host
     * activity to be a BaseActivity.
     */
    private BaseActivity mActivity;
    /**
     * Maximum length the text watcher allows in mEtContent.
     */
    private int CONTENT_NUM = 150;
    /**
     * Text the dialog opened with; the confirm click compares the trimmed input against it.
     */
    private String mContent;
    private String mRoomId;

    /**
     * Dismisses this instance and clears the shared one, so the next newInstance builds a fresh
     * dialog.
     */
    private void dialogDismiss() {
        dismiss();
        sDialog = null;
    }

    /**
     * Creates the shared instance only if none exists, then replaces its arguments on every call.
     * Null or empty content is stored as "", so onCreateDialog always gets a non-null string to
     * show.
     */
    public static HnRoomWelcomeSetDialog newInstance(String roomId,String content) {
        Bundle args = new Bundle();
        if (sDialog == null) {
            sDialog = new HnRoomWelcomeSetDialog();
        }
        args.putString("content", !TextUtils.isEmpty(content) ? content : "");
        args.putString("roomId", roomId);
        sDialog.setArguments(args);
        return sDialog;
    }

    /**
     * 设置欢迎词
     */
    private void setWelcome(final String content) {
        // Sends room_id and welcome_word as a multipart POST. Both callbacks check getActivity and
        // mActivity first, so a response that arrives after the fragment is detached does not
        // touch the activity.
        HnHashMap params = new HnHashMap();
        params.put("room_id", mRoomId);
        params.put("welcome_word", content);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setWelcome"))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int code, String message) {
                        // On failure the server's message is shown and the dialog stays open, so
                        // the user can retry.
                        if (getActivity() != null && mActivity != null) {
                            mActivity.setTipDialog(message, 3);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel response, String message) {
                        if (getActivity() != null && mActivity != null) {
                            // On success the dialog is not closed right away; it closes only when
                            // the tip dialog's dismiss listener fires.
                            mActivity.setTipDialog(getString(R.string.set_success), 2,new BaseActivity.OnTipDismissListener() {
                                @Override
                                public void onTipDisMiss() {
                                    // The showing check stops a second dismiss if the user already
                                    // closed it. dismissAllowingStateLoss avoids an exception when
                                    // the activity state has already been saved.
                                    if (getDialog() != null && getDialog().isShowing()) {
                                        dismissAllowingStateLoss();
                                    }
                                }
                            });
                        }
                    }
                });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        mContent = getArguments().getString("content");
        mRoomId = getArguments().getString("roomId");
        View view = View.inflate(mActivity, R.layout.dialog_room_welcome_set, null);
        mUnbinder=ButterKnife.bind(this,view);
        mEtContent.setText(mContent);
        mEtContent.addTextChangedListener(new TextWatcher() {
            // Holds the latest text from onTextChanged; afterTextChanged measures its length.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read after the edit, so editStart is where the cursor sits once
                // the new characters are in.
                editStart = mEtContent.getSelectionStart();
                editEnd = mEtContent.getSelectionEnd();
                int length = temp.length();
                // drop the last typed character once the limit is exceeded
                if (length > CONTENT_NUM) {
                    // A negative start from an oversized paste would make delete throw; the
                    // exception is swallowed and the text is left as it is.
                    try {
                        // Removes the excess characters before the cursor plus any selection,
                        // e.g. typing a 151st character at the end deletes that character and
                        // leaves 150; a paste is cut back to 150.
                        int tempSelection = editStart - (length - CONTENT_NUM);
                        s.delete(tempSelection, editEnd);
                        // setText fires the watcher again, but by then the length is within the
                        // limit, so it does not trim a second time.
                        mEtContent.setText(s);
                        // Puts the cursor back where the removed characters began, instead of
                        // leaving it at the start.
                        mEtContent.setSelection(tempSelection);
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Width is 80% of the screen width, for example 864 px on a 1080 px wide display.
        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(view);
        // Touching outside does not close it; it closes through the close button, back, or a
        // successful save.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (0.8 * mActivity.getWindowManager().getDefaultDisplay().getWidth());
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Removes any earlier transaction for this same shared instance before showing it again.
     * Failures are printed, not thrown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only the shared instance clears the static reference, so dismissing some other instance
        // leaves the current one in place.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null if the dialog view was never built.
        if (mUnbinder!=null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.mIvClose, R.id.mTvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dialogDismiss();
                break;
            case R.id.mTvSure:
                // Text that is only whitespace counts as empty and gets a toast instead of a
                // request.
                if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.please_input_welcome_content));
                    return;
                }
                // When the trimmed text equals the opening text, success is reported with no
                // request. With an empty opening text, any non-empty input is sent.
                if (!TextUtils.isEmpty(mContent) && mContent.equals(mEtContent.getText().toString().trim())) {
                    mActivity.setTipDialog(getString(R.string.set_success), 2);
                    return;
                }
                // The trimmed text is sent, so leading and trailing spaces are never saved.
                setWelcome(mEtContent.getText().toString().trim());
                break;
        }
    }
}
