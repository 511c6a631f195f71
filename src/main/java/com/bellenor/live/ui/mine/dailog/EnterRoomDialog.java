/*
 * Shows a full-width bottom sheet with two ways to enter a room, plus a cancel action. The host
 * calls newInstance, then setListener, then show. Each room option dismisses the sheet and then
 * calls the matching listener method, while cancel only dismisses it. A static reference tracks
 * the most recently created dialog and is cleared when that same dialog is dismissed. The party
 * room option is shown only when HnUserControl reports that the user has an organization.
 */
package com.bellenor.live.ui.mine.dailog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnUserControl;
import com.bellenor.live.R;

public class EnterRoomDialog extends AppCompatDialogFragment {
    private BaseActivity activity;
    private static EnterRoomDialog instance;
    private EnterRoomListener listener;

    public static EnterRoomDialog newInstance() {
        instance = new EnterRoomDialog();
        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException; the
        // view inflation and window setup in onCreateDialog use this field.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_home_room_bottom_enter_room, null);
        TextView tvMyLiveRoom = (TextView) view.findViewById(R.id.tvMyLiveRoom);
        TextView tvPartyRoom = (TextView) view.findViewById(R.id.tvPartyRoom);

        view.findViewById(R.id.mTvCancel).setOnClickListener(this::onCancelClick);
        tvMyLiveRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the listener runs; with no listener set, the tap only
                // closes the sheet.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onMyLiveRoomClick();
                }
            }
        });
        tvPartyRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onPartyRoomClick();
                }
            }
        });
        if (HnUserControl.getInstance().hasOrganization()) {
            tvPartyRoom.setVisibility(View.VISIBLE);
        } else {
            tvPartyRoom.setVisibility(View.GONE);
        }
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the full display width, so with BOTTOM gravity the sheet spans the screen
        // from edge to edge.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        return dialog;
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The shared reference is cleared only if it still points here, so dismissing an older
        // dialog does not wipe the reference to a newer one.
        if (instance == this) instance = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment from the manager first clears any earlier add of the same
            // instance; if the transaction or show throws, the exception is printed and nothing is
            // shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EnterRoomDialog setListener(EnterRoomListener listener) {
        this.listener = listener;
        return instance;
    }

    public interface EnterRoomListener {
        void onMyLiveRoomClick();

        void onPartyRoomClick();
    }
}
