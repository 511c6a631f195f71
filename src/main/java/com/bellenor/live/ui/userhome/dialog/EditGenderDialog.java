/*
 * Shows a bottom sheet where the user picks male or female and saves the choice. onCreateDialog
 * inflates the layout, preselects a side from the "gender" argument or the stored user profile,
 * and wires each side's icon, label and image to one selection handler. Saving closes the sheet
 * and asks HnEditBiz to update the gender. This class is registered as the biz callback, so it
 * then writes the string into the cached user info, shows a toast and notifies the listener. The
 * selection lives in the gender field, which the click handlers, save and the success callback all
 * share.
 */
package com.bellenor.live.ui.userhome.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hjq.shape.view.ShapeView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

/**
 * 编辑性别对话框，支持选择男女性别并保存更新
 */
public class EditGenderDialog extends DialogFragment implements BaseViewCallback {
    private BaseActivity activity;
    private HnEditBiz editBiz;

    private ShapeView boyIcon;
    private ShapeView girlIcon;
    private TextView boyText;
    private TextView girlText;
    private ImageView boyImage;
    private ImageView girlImage;

    /**
     * Selection code read by save and by the success callback. Any value other than 1 is sent as
     * "female", so saveGender refuses 0 before it maps the code.
     */
    private int gender = 0; // 0-未选择, 1-男, 2-女
    /**
     * Optional. It is set through setListener, which returns this so the call can chain after
     * newInstance.
     */
    private GenderChangeListener listener;

    public interface GenderChangeListener {
        void onGenderChanged(String gender);
    }

    public EditGenderDialog setListener(GenderChangeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity or the cast throws. The reference is used for inflating,
        // for the dialog window, and to ignore results once the activity is finishing.
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The biz object is created per dialog and reports back to this fragment, so its results
        // land in requestFail and requestSuccess below.
        editBiz = new HnEditBiz(activity);
        editBiz.setListener(this);

        View rootView = View.inflate(activity, R.layout.dialog_edit_user_gender, null);
        boyIcon = (ShapeView) rootView.findViewById(R.id.mIvSelectBoy);
        girlIcon = (ShapeView) rootView.findViewById(R.id.mIvSelectGirl);
        boyText = (TextView) rootView.findViewById(R.id.mTvSelectBoy);
        girlText = (TextView) rootView.findViewById(R.id.mTvSelectGirl);
        boyImage = (ImageView) rootView.findViewById(R.id.ivBody);
        girlImage = (ImageView) rootView.findViewById(R.id.ivGirl);

        // Runs after the views are found because selectBoy and selectGirl toggle the selected
        // state of those views.
        initGender();

        rootView.findViewById(R.id.ivCancel).setOnClickListener(this::onCancelClick);
        rootView.findViewById(R.id.tvSave).setOnClickListener(this::onSaveClick);

        // The icon, label and image of each side share one listener, so tapping any of the three
        // selects that gender.
        View.OnClickListener boyClick = this::onBoyClick;
        boyIcon.setOnClickListener(boyClick);
        boyText.setOnClickListener(boyClick);
        boyImage.setOnClickListener(boyClick);

        View.OnClickListener girlClick = this::onGirlClick;
        girlIcon.setOnClickListener(girlClick);
        girlText.setOnClickListener(girlClick);
        girlImage.setOnClickListener(girlClick);

        return initDialog(rootView);
    }

    @Override
    public void requestFail(String action, int code, String msg) {
        // Results that arrive after the activity is finishing, or before the biz exists, are
        // dropped. An empty message shows nothing.
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void requesting() { }

    @Override
    public void requestSuccess(String action, String contentType, Object value) {
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        // Only the "EditName" action updates state here; other actions reach this method and are
        // ignored. The same mapping as saveGender, 1 to "male" and anything else to "female",
        // rebuilds the string that was sent.
        if ("EditName".equals(action)) {
            String genderStr = gender == 1 ? "male" : "female";
            // The cached profile is updated only when one is loaded, so later reads of the user's
            // gender see the new value without a reload.
            if (HnUserControl.getInstance().loadUserInfo() != null) {
                HnUserControl.getInstance().loadUserInfo().setUser_gender(genderStr);
            }
            ToastUtils.showToast(activity.getString(R.string.save_success));
            if (listener != null) {
                listener.onGenderChanged(genderStr);
            }
            // saveGender already dismissed the sheet before sending the request, so the fragment
            // may be detached by now. This guard skips dismissing a fragment that is no longer
            // added.
            if (!isAdded()) {
                return;
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any earlier transaction holding this instance is removed first. The dialog is then shown
        // under the fixed tag "editGenderDialog", and the tag argument is ignored. Failures such
        // as committing after state is saved are caught and printed instead of crashing.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "editGenderDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the current gender string as the "gender" argument, which initGender reads later.
     * Null or "" makes the dialog fall back to the stored profile.
     */
    public static EditGenderDialog newInstance(String gender) {
        EditGenderDialog dialog = new EditGenderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("gender", gender);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onSaveClick(View v) {
        saveGender();
    }

    private void onBoyClick(View v) {
        selectBoy();
    }

    private void onGirlClick(View v) {
        selectGirl();
    }

    private void saveGender() {
        if (activity == null || editBiz == null) {
            return;
        }
        // With nothing picked, the sheet stays open and a prompt is shown. Otherwise the sheet
        // closes before the request, so requestSuccess handles the result with no sheet on screen.
        if (gender == 0) {
            ToastUtils.showToast(getString(R.string.please_select_gender));
            return;
        }
        dismissAllowingStateLoss();
        editBiz.updateGender(gender == 1 ? "male" : "female");
    }

    /**
     * Selecting one side always clears the other, so at most one side is highlighted. Both this
     * method and selectGirl are used for the initial state and for taps.
     */
    private void selectBoy() {
        boyText.setSelected(true);
        boyIcon.setSelected(true);
        boyImage.setSelected(true);
        girlIcon.setSelected(false);
        girlText.setSelected(false);
        girlImage.setSelected(false);
        gender = 1;
    }

    private void selectGirl() {
        boyText.setSelected(false);
        boyIcon.setSelected(false);
        boyImage.setSelected(false);
        girlIcon.setSelected(true);
        girlText.setSelected(true);
        girlImage.setSelected(true);
        gender = 2;
    }

    private Dialog initDialog(View rootView) {
        // The sheet takes the full display width and its content's height and is anchored to the
        // bottom. A tap outside it cancels without saving.
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return dialog;
    }

    private void initGender() {
        int genderCode = 0;
        // Example: the argument "male" gives 1 and preselects the boy side. A missing or ""
        // argument uses HnUserControl's stored code. Any other string, such as "unknown", gives 0,
        // which leaves both sides unselected so save asks the user to choose.
        if (getArguments() == null || TextUtils.isEmpty(getArguments().getString("gender", ""))) {
            genderCode = HnUserControl.getInstance().getGenderCode();
        } else {
            String genderStr = getArguments().getString("gender", "");
            if ("male".equals(genderStr)) {
                genderCode = 1;
            } else if ("female".equals(genderStr)) {
                genderCode = 2;
            }
        }
        if (genderCode == 1) {
            selectBoy();
        } else if (genderCode == 2) {
            selectGirl();
        }
    }
}
