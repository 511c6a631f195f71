/*
 * Shows the broadcast rules in a centered dialog, listing the description entries handed over by
 * the send dialog. newInstance reuses one shared instance and stores the list as a parcelable
 * array in its arguments. onCreateDialog reads the list back into HnSendAllRoomRuleAdapter, and
 * onDestroy releases the activity and the shared reference.
 */
package com.bellenor.live.room.dialog.allroom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnBroadCastConfigModel;
import com.bellenor.live.R;
import com.bellenor.live.room.adapter.HnSendAllRoomRuleAdapter;

import java.util.ArrayList;

public class HnSendAllRoomRuleDialog extends AppCompatDialogFragment {
    private BaseActivity mActivity;

    /**
     * Shared until destroyed; newInstance hands back the same instance and replaces its arguments.
     */
    private static HnSendAllRoomRuleDialog sDialog;

    public static HnSendAllRoomRuleDialog newInstance(ArrayList<HnBroadCastConfigModel.DBean.DescBean> desc) {
        Bundle bundle = new Bundle();
        if (sDialog == null) {
            sDialog = new HnSendAllRoomRuleDialog();
        }
        bundle.putParcelableArrayList("desc", desc);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity = null;
        // Clears the shared reference only if it is this instance, so a newer one is kept.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = View.inflate(mActivity, R.layout.dialog_send_all_room_rule, null);
        // Without arguments the dialog dismisses itself but still builds and returns a dialog,
        // since onCreateDialog must return one.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
        } else {
            dialogView.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
            RecyclerView mRvRule = dialogView.findViewById(R.id.rvRule);
            mRvRule.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            HnSendAllRoomRuleAdapter mAdapter = new HnSendAllRoomRuleAdapter();
            mRvRule.setAdapter(mAdapter);
            ArrayList<HnBroadCastConfigModel.DBean.DescBean> desc = getArguments().getParcelableArrayList("desc");
            // A missing or empty list leaves the adapter empty.
            if (desc != null && desc.size() > 0) {
                mAdapter.setList(desc);
            }
        }
        return initDialog(dialogView);
    }

    private Dialog initDialog(View dialogView) {
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        attributes.width = width - NetworkUtils.dp2px(mActivity, 80);
        // Height is the screen height minus 200 dp; at 2340 px and 3x density that is 2340 - 600 =
        // 1740 px.
        int height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        attributes.height = height - NetworkUtils.dp2px(mActivity, 200);
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance from the manager before showing it under a fixed tag, ignoring
            // the passed tag; failures are only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "sendAllRoomRuleDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
