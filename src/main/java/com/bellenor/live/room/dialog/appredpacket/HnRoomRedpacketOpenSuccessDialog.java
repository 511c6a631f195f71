/*
 * Shows the item a user won from a red packet, with its icon and name, a close button, and a
 * button that opens the screen for the item's category. The item is stored as a Serializable in
 * the fragment arguments by getInstance and read back in onCreateDialog. The layout is inflated
 * against the activity captured in onCreate, so onCreate must run first.
 */
package com.bellenor.live.room.dialog.appredpacket;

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
import com.seldarel.model.HnGetRedpacketModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;

/**
 * 大礼包 红包 抽中的物品
 *
 */
public class HnRoomRedpacketOpenSuccessDialog extends DialogFragment {

    private BaseActivity mActivity;

    public static HnRoomRedpacketOpenSuccessDialog getInstance(HnGetRedpacketModel.DBean avatarItemBean) {
        HnRoomRedpacketOpenSuccessDialog dialog = new HnRoomRedpacketOpenSuccessDialog();
        Bundle bundle = new Bundle();
        // Keeping the item in the arguments rather than in a field means it is restored with the
        // fragment if the system recreates it.
        bundle.putSerializable("bean", avatarItemBean);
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
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        HnGetRedpacketModel.DBean bean = (HnGetRedpacketModel.DBean) getArguments().getSerializable("bean");

        View view = View.inflate(mActivity, R.layout.dialog_redpacket_open_success, null);

        FrescoImageView mIvImg = view.findViewById(R.id.mIvImg);
        TextView mTvName = view.findViewById(R.id.mTvName);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, bean.getIcon());
        mTvName.setText(bean.getName());

        view.findViewById(R.id.mIvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.mLookGift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category strings are on the left of equals, so a null category matches none
                // of them and falls through to recharge. For example, avatar_frame goes to
                // dress-up, score goes to the sign-in and task screen, and anything else goes to
                // recharge.
                if ("avatar_frame".equals(bean.getCategory()) || "mount".equals(bean.getCategory())
                        || "bubble".equals(bean.getCategory())) {
                    HnMyDressUpActivity.startDressUp(mActivity, true);
                } else if("score".equals(bean.getCategory())) {
                    HnMineSignAndTaskActivity.start(mActivity);
                }else {
                    HnRechargeCoinActivity.openRechargeActivity(mActivity);
                }
                // Runs after whichever screen was started, so the dialog closes in all three
                // branches.
                dismiss();
            }
        });

        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        //屏幕宽度的90%
        params.width =
                (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
        mWindow.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this instance before showing lets the same object be shown again. show
            // always uses its own fixed tag and ignores the tag argument, and any exception is
            // printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "redpacketOpenSuccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
