/*
 * Shows the reward won from a special sign-in box in a centred dialog sized to 80% of the display
 * width. The reward arrives as a Serializable argument through newInstance, and onCreateDialog
 * picks the image and label from its category. setDismissListener lets a caller such as
 * HnSignDialog act when this dialog is closed through dismiss().
 */
package com.bellenor.live.ui.user.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnSignAddModel;
import com.bellenor.live.R;

public class SignBoxOpenDialog extends DialogFragment {
    private BaseActivity activity;
    private BoxOpenDismissListener dismissListener;

    public static SignBoxOpenDialog newInstance(HnSignAddModel.DBean bean) {
        SignBoxOpenDialog f = new SignBoxOpenDialog();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a BaseActivity host; onCreateDialog uses it as the Context and to read
        // the display width.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires creation through newInstance, since a missing bean fails at the first getter
        // below.
        HnSignAddModel.DBean bean = (HnSignAddModel.DBean) getArguments().getSerializable("bean");
        View view = View.inflate(activity, R.layout.dialog_sign_box_open, null);
        FrescoImageView mIvImg = view.findViewById(R.id.mIvImg);
        TextView mTvName = view.findViewById(R.id.mTvName);
        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg, bean.getSpecial_goods_image());
        // Avatar frame, mount and bubble rewards show the item image with a bracketed category
        // label and the item name. Any other category is treated as points: the local points icon
        // replaces the image and the score is shown.
        if ("avatar_frame".equals(bean.getSpecial_goods_category()) ) {
            mTvName.setText("【头饰】 " + bean.getSpecial_goods_name());
        }  else if ("mount".equals(bean.getSpecial_goods_category())) {
            mTvName.setText("【座驾】 " + bean.getSpecial_goods_name());
        }  else if ("bubble".equals(bean.getSpecial_goods_category())) {
            mTvName.setText("【气泡】 " + bean.getSpecial_goods_name());
        } else {
            FrescoImageUtilsKt.loadResourceLowQuality(mIvImg, R.drawable.icon_sign_box_open_integral);
            mTvName.setText("【积分】 获得积分+" + bean.getScore());
        }
        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a display 1080 pixels wide gives a dialog width of 864.
        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8f);
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The tag argument is ignored in favour of "boxOpen". Errors from either transaction
            // are printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "boxOpen");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public SignBoxOpenDialog setDismissListener(BoxOpenDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public interface BoxOpenDismissListener {
        void onDismiss();
    }
}
