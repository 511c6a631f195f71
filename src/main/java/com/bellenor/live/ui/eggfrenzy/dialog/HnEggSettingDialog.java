/*
 * Shows a bottom sheet with a single toggle icon for a hint setting, whose current value arrives
 * as the "flg" argument. Tapping the icon sends the opposite value through HnEggBiz. Only when the
 * answer for "UserEggSetAllRoomHint" arrives does the dialog take the echoed value, reselect the
 * icon and notify the optional listener, while failures show the server message as a toast.
 * newInstance keeps one shared dialog and reuses it until it is dismissed.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEggBiz;

public class HnEggSettingDialog extends AppCompatDialogFragment implements BaseViewCallback {
    private Unbinder unbinder;
    private static HnEggSettingDialog instance;
    @BindView(R.id.mIvState)
    public ImageView mIvState;

    private BaseActivity activity;
    private HnEggBiz biz;

    /**
     * "Y" shows the icon selected; any other value, null included, shows it unselected.
     */
    private String flag;

    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Reuses the held dialog if there is one and replaces its arguments with the new flag under
     * the key "flg".
     */
    public static HnEggSettingDialog newInstance(String flag) {
        Bundle bundle = new Bundle();
        if (instance == null) instance = new HnEggSettingDialog();
        bundle.putString("flg", flag);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    private void updateState() {
        // Does nothing while the icon is unbound, for example after unbind.
        if (null== mIvState ) return;
        mIvState.setSelected("Y".equals(flag));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires the arguments set by newInstance, and the key must stay "flg" in both places.
        flag = getArguments().getString("flg");

        biz = new HnEggBiz(activity);
        biz.setCallback(this);
        // The view is inflated without a parent and the Dialog is built here by hand, so the
        // content comes from this method and not from onCreateView.
        View v = View.inflate(activity, R.layout.dialog_egg_setting, null);
        unbinder = ButterKnife.bind(this, v);
        updateState();
        Dialog dialog = new Dialog(activity, R.style.PXBottomTraDialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window to the full display width and leaves the height to the style and layout.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.unbinder != null) this.unbinder.unbind();
    }

    @Override
    public void dismiss() {
        // Clears the shared instance unconditionally, unlike onDismiss, which checks identity
        // first.
        super.dismiss();
        instance = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 显示弹框
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The tag argument is ignored and "eggFrenzy" is always used; an exception is printed,
            // and then nothing is shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "eggFrenzy");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.mIvClose, R.id.mIvState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dialogDismiss();
                break;
            case R.id.mIvState:
                // Sends the opposite value, so "Y" gives "N" and anything else gives "Y". flag
                // itself is left unchanged here, and the icon changes only on success.
                String state = "Y".equals(flag) ? "N" : "Y";
                biz.updateHintSetting(state);
                break;
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        if (getActivity() == null) return;
        if (biz == null) return;
        if ("UserEggSetAllRoomHint".equals(tag)) {
            // Sets the flag to the value this request sent, which the biz passes back as message,
            // then refreshes the icon and reports the new value to the listener, if one is set.
            flag = message;
            updateState();

            if (null!=listener) listener.success(flag);
        }
    }

    @Override
    public void requestFail(String tag, int status, String message) {
        if (getActivity() == null) return;
        if (biz == null) return;

        // Shows the failure message as the server sent it.
        ToastUtils.showToast(message);
    }

    /**
     * Optional; setListener returns this so calls can chain, as in
     * newInstance(flag).setListener(l).show(manager, tag).
     */
    private HnEggSettingDialog.OnSettingSuccessListener listener;

    public HnEggSettingDialog setListener(HnEggSettingDialog.OnSettingSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSettingSuccessListener {
        void success(String flag);
    }

    @Override
    public void requesting() {

    }
}
