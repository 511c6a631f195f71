/*
 * Displays a list of seat configuration entries in a centered dialog with a close button.
 * newInstance puts the list into the arguments as a parcelable array list and records the newest
 * instance in a static field. onCreateDialog reads the list back, inflates the layout, and hands
 * the list to LiveRoomRuleAdapter with a header row above it. onDismiss clears the static field
 * when it still refers to this instance.
 */
package com.bellenor.live.live.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.NetworkUtils;
import com.bellenor.live.R;
import com.bellenor.live.live.adapter.LiveRoomRuleAdapter;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomCharmRuleDialog extends AppCompatDialogFragment{

    private BaseActivity mActivity;
    /**
     * Each newInstance call overwrites this with a fresh dialog.
     */
    private static LiveRoomCharmRuleDialog dialog;
    private RecyclerView rvLiveRoomRule;
    private LiveRoomRuleAdapter mAdapter;
    private List<TtEnterRoomMessageModel.DBean.SeatConfig> seatConfig;


    /**
     * The width is the display width minus NetworkUtils.dpToPxFloat(resources, 50), truncated to
     * int after the subtraction. For example, 1080 minus 150.0 gives a window 930 pixels wide.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() -
                NetworkUtils.dpToPxFloat(mActivity.getResources(), 50.0F));
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Needs seatConfig and rvLiveRoomRule to be set first, which onCreateDialog does before
     * calling it. The header is added after the adapter is attached to the list.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLiveRoomRule.setLayoutManager(layoutManager);
        mAdapter=new LiveRoomRuleAdapter(seatConfig);
        rvLiveRoomRule.setAdapter(mAdapter);

        if (mActivity != null) {
            View inflate = mActivity.getLayoutInflater().inflate(R.layout.adapter_item_live_room_rule_header, null);
            mAdapter.addHeaderView(inflate);
        }


    }

    public static LiveRoomCharmRuleDialog newInstance(ArrayList<TtEnterRoomMessageModel.DBean.SeatConfig> seatConfig) {
        dialog = new LiveRoomCharmRuleDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("seatConfig", seatConfig);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The list is read here each time the dialog is built. If the key is absent, null is
        // passed on to the adapter as is.
        seatConfig = getArguments().getParcelableArrayList("seatConfig");
        View view = View.inflate(mActivity, R.layout.dialog_live_room_rule, null);
        rvLiveRoomRule = view.findViewById(R.id.rvLiveRoomRule);
        ImageView ivClose = view.findViewById(com.dudubj.gmy.R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        initRv();
        return initDialog(view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Compares by identity, so dismissing an older instance leaves a newer one in the field.
        if (LiveRoomCharmRuleDialog.dialog == this) LiveRoomCharmRuleDialog.dialog = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The removal is queued before the add, so a reused instance can be shown again.
            // Exceptions are printed, not rethrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
