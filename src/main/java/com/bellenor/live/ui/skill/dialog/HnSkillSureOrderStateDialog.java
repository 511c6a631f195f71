/*
 * Shows a bottom dialog in one of two layouts, chosen by the "success" argument, and reports the
 * user's button choice to a StateClickListener. The success layout shows only the iknow button;
 * the other layout shows the sure and wait buttons. iknow reports true, sure reports false, and
 * wait reports nothing, and each of them then dismisses the dialog. Touching outside the dialog
 * does not cancel it.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.os.Bundle;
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
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnSkillSureOrderStateDialog extends AppCompatDialogFragment {

    @BindView(R.id.mTvState)
    public HnSkinTextView mTvState;
    @BindView(R.id.mTvHint)
    public TextView mTvHint;
    @BindView(R.id.mIvIknow)
    public TextView mIvIknow;
    @BindView(R.id.mIvWait)
    public TextView mIvWait;
    @BindView(R.id.mIvSure)
    public TextView mIvSure;

    private Unbinder unbinder;
    private BaseActivity activity;

    private StateClickListener listener;

    /**
     * The name is used only in the success layout's hint text.
     */
    public static HnSkillSureOrderStateDialog newInstance(boolean isSureOrder, String name) {
        Bundle bundle = new Bundle();
        HnSkillSureOrderStateDialog dialog = new HnSkillSureOrderStateDialog();
        bundle.putBoolean("success", isSureOrder);
        bundle.putString("name", name);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Defaults to the success layout when the key is missing; getArguments must not be null,
        // which newInstance ensures.
        boolean success = getArguments().getBoolean("success", true);
        View root = View.inflate(activity, R.layout.dialog_skill_sure_order_state, null);
        unbinder = ButterKnife.bind(HnSkillSureOrderStateDialog.this, root);

        if (success) {
            mTvState.setTopDrawable(R.drawable.icon_skill_sure_order_success);
            mTvState.setText("支付成功");
            // %1s is a string conversion with minimum width 1, so a name is inserted unchanged, an
            // empty name becomes one space, and null becomes "null".
            mTvHint.setText(String.format("请等待“%1s”联系你呀", getArguments().getString("name")));
            mIvIknow.setVisibility(View.VISIBLE);
            mIvSure.setVisibility(View.GONE);
            mIvWait.setVisibility(View.GONE);
        } else {
            mTvState.setTopDrawable(R.drawable.icon_skill_sure_order_fail);
            mTvState.setText("真的要取消么");
            mTvHint.setText("只差一步了，真的不试试陪伴的感觉嘛");
            mIvIknow.setVisibility(View.GONE);
            mIvSure.setVisibility(View.VISIBLE);
            mIvWait.setVisibility(View.VISIBLE);
        }

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(root);
        // Only the buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @OnClick({R.id.mIvIknow, R.id.mIvWait, R.id.mIvSure})
    public void onViewClicked(View view) {
        // mIvWait has no case, so clicking it only dismisses without calling the listener.
        switch (view.getId()) {
            case R.id.mIvIknow:
                if (listener != null) {
                    listener.onResult(true);
                }
                break;
            case R.id.mIvSure:
                if (listener != null) {
                    listener.onResult(false);
                }
                break;
        }
        // Dismissal uses dismissAllowingStateLoss, so it also works after the host has saved its
        // state.
        dialogDismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first and then shows it under the fixed tag "sureOrderState",
            // ignoring the passed tag; any exception is printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "sureOrderState");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dialogDismiss() {
        dismissAllowingStateLoss();
    }

    public HnSkillSureOrderStateDialog setListener(StateClickListener listener) {
        this.listener = listener;
        // Returns this so the call can be chained after newInstance.
        return this;
    }

    public interface StateClickListener {
        void onResult(boolean isSuccess);
    }
}
