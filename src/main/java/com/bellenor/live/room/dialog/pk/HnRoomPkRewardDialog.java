/*
 * Shows PK reward gifts in a centered dialog sized to 80% of the screen width. A factory stores
 * the gift list in the fragment arguments. onCreate keeps the host activity, which onCreateDialog
 * then uses to inflate the layout, size the list and build the dialog. The gifts are read back
 * from the arguments and laid out in one column at half width for a single gift, or in two columns
 * at full width otherwise.
 */
package com.bellenor.live.room.dialog.pk;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;
import com.bellenor.live.room.adapter.pk.HnPkRoomRewardAdapter;
import com.bellenor.live.room.model.pk.HnRoomPkRewardModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class HnRoomPkRewardDialog extends AppCompatDialogFragment {

    /**
     * Host activity captured in onCreate; the cast fails unless the host extends BaseActivity, and
     * onCreateDialog relies on this field being set.
     */
    private BaseActivity mActivity;
    private RecyclerView rvPkReward;

    /**
     * With no gift list, the arguments hold no gift_list entry, so onCreateDialog reads null and
     * leaves the list's width and layout manager unset.
     */
    public static HnRoomPkRewardDialog newInstance() {
        HnRoomPkRewardDialog dialogFragment = new HnRoomPkRewardDialog();
        Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public static HnRoomPkRewardDialog newInstance(List<HnRoomPkRewardModel.DataBean.GiftListBean> giftList) {
        HnRoomPkRewardDialog dialogFragment = new HnRoomPkRewardDialog();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList whose items are Parcelable; any other
        // List implementation throws ClassCastException here.
        bundle.putParcelableArrayList("gift_list", (ArrayList<? extends Parcelable>) giftList);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View vDialog = View.inflate(mActivity, R.layout.dialog_room_pk_reward, null);

        List<HnRoomPkRewardModel.DataBean.GiftListBean> list = null;
        if (getArguments() != null) {
            list = getArguments().getParcelableArrayList("gift_list");
        } else list = new ArrayList<>();

        // Example: on a 1080-pixel-wide display, width is 864, so a single gift gets a 432-pixel
        // single-column list.
        int width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        rvPkReward = ((RecyclerView) vDialog.findViewById(R.id.rvPkReward));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvPkReward.getLayoutParams();
        if (list != null) {
            // a single reward takes half the width in one column
            if (list.size() == 1) {
                layoutParams.width = width / 2;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1, GridLayoutManager.VERTICAL, false);
                rvPkReward.setLayoutManager(gridLayoutManager);
            } else {
                // An empty list also lands here and gets the full width and two columns.
                layoutParams.width = width;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
                rvPkReward.setLayoutManager(gridLayoutManager);
            }
        }
        rvPkReward.setLayoutParams(layoutParams);
        HnPkRoomRewardAdapter adapter = new HnPkRoomRewardAdapter();
        rvPkReward.setAdapter(adapter);
        adapter.setNewInstance(list);

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        if (getView() != null) dialog.setContentView(getView());
        dialog.setContentView(vDialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        window.setAttributes(attributes);

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first, while allowing state loss, clears any earlier add of
            // it before show adds it again under a fixed tag; the tag argument is not used.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "HnRoomPkEarlyTerminationDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
