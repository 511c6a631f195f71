/*
 * Collects a text reason and posts it, with the room id, to the /live/room/setForbidden endpoint.
 * newInstance stores the room id in the arguments of a shared static instance. onCreateDialog
 * reads it back, binds a layout it shares with other dialogs, overwrites the title and hint and
 * caps input at CONTENT_NUM characters. Sure checks for a non-blank trimmed reason and sends the
 * request. Success shows a tip and closes the dialog when the tip goes away, failure shows the
 * server message and leaves it open, and Cancel just closes it.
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
import android.widget.TextView;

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
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.R;

public class HnRoomSealRoomDialog extends AppCompatDialogFragment {
    private BaseActivity mActivity;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which detaches the click
     * listeners and nulls the bound fields.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.mEtTitle)
    public HnEditText mEtTitle;

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;

    /**
     * One shared instance, reused by newInstance until a dismissal clears it.
     */
    private static HnRoomSealRoomDialog sDialog;
    private String mRoomId;

    private void dialogDismiss() {
        dismiss();
        sDialog = null;
    }

    /**
     * The room id is stored as given, null included, and sent unchanged in the request.
     */
    public static HnRoomSealRoomDialog newInstance(String roomId) {

        Bundle args = new Bundle();

        if (sDialog == null) {
            sDialog = new HnRoomSealRoomDialog();
        }

        args.putString("roomId", roomId);
        sDialog.setArguments(args);
        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    /**
     * Maximum reason length in characters, enforced by the text watcher.
     */
    private int CONTENT_NUM = 200;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires arguments set by newInstance; without them getArguments() is null and this line
        // throws.
        mRoomId = getArguments().getString("roomId");
        View view = View.inflate(mActivity, R.layout.dialog_edit_chat_pwd, null);
        mUnbinder = ButterKnife.bind(this, view);
        // The layout is shared, so the title and hint set in the layout are replaced here.
        mTvTitle.setText(R.string.seal_room);
        mEtTitle.setHint(R.string.input_seal_room_reason);
        mEtTitle.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//当前文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the whole current text for the length check in afterTextChanged.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //适用于EditText中的内容 最多输入200个字符
                editStart = mEtTitle.getSelectionStart();//获取光标开始位置
                editEnd = mEtTitle.getSelectionEnd();//获取光标结束位置
                if (temp.length() <= CONTENT_NUM) {
                } else if (temp.length() > CONTENT_NUM) {
                    //如果字符超过指定数就删除光标之前多出的字
                    try {
                        // Removes the excess before the cursor at once. With the cursor before
                        // the excess, the start is negative and delete throws; the exception is
                        // swallowed and the text kept.
                        int tempSelection = editStart - (temp.length() - CONTENT_NUM);
                        // For example, with 203 characters and the cursor at 150, tempSelection is
                        // 147 and the three characters before the cursor are cut. setText then
                        // runs the watcher again at 200 characters, which changes nothing, and the
                        // cursor returns to 147.
                        s.delete(tempSelection, editEnd);
                        mEtTitle.setText(s);
                        mEtTitle.setSelection(tempSelection);
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        Dialog dialog = new Dialog(mActivity, R.style.PXDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 80% of the display width, for example 864 px on a 1080 px display; the
        // height keeps the theme's value.
        attributes.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, so a plain dismiss also frees the shared instance.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Both ids reach this method through debounced listeners that the binding sets up.
     */
    @OnClick({R.id.mTvCancel, R.id.mTvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                dialogDismiss();
                break;
            case R.id.mTvSure:
                // A blank or whitespace-only reason is refused with a toast that repeats the hint
                // text.
                if (TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.input_seal_room_reason));
                    return;
                }
                // The trimmed reason is sent, and the dialog stays open until the response
                // arrives.
                setSealRoom(mEtTitle.getText().toString().trim());
                break;


        }
    }

    private void setSealRoom(String remark) {
        HnHashMap map = new HnHashMap();
        map.put("room_id", mRoomId);
        map.put("remark", remark);
        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setForbidden"))
                .params(map);
        // Sent as a multipart form with the room_id and remark fields.
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel resultBean, String d) {
                // The response can arrive after the fragment has left its activity; these checks
                // skip the tip in that case.
                if (getActivity() != null) {
                    if (mActivity != null) {
                        // The dialog closes only once the success tip has gone away.
                        mActivity.setTipDialog(getString(R.string.set_success), 2, new BaseActivity.OnTipDismissListener() {
                            @Override
                            public void onTipDisMiss() {
                                // Plain dismiss also clears the static instance, through
                                // onDismiss.
                                dismiss();
                            }
                        });
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (mActivity != null) {
                        // On failure the server message is shown and the dialog stays open so the
                        // user can retry.
                        mActivity.setTipDialog(msg, 3);
                    }
                }
            }
        });
    }

    /**
     * Like the other dialogs it removes itself before showing, but it keeps the caller's tag;
     * exceptions are printed and swallowed.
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

}
