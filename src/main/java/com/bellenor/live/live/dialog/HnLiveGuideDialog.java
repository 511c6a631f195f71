/*
 * Full-screen dialog fragment that shows the live-room guide layout; a tap anywhere on the layout
 * dismisses it. Building the dialog writes a flag to Hawk storage, so the flag is recorded as soon
 * as the dialog is created, whether or not the user ever taps. show commits a remove of this
 * fragment before showing it, and prints rather than rethrows any exception from either step.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.orhanobut.hawk.Hawk;
import com.bellenor.live.R;

/**
 * 第一次进直播间的新手引导，点任意处关闭，之后不再出现
 */
public class HnLiveGuideDialog extends AppCompatDialogFragment {

    public static HnLiveGuideDialog newInstance() {
        return new HnLiveGuideDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.layout_guide_live, null);
        // Dismisses with state loss allowed, so the tap still closes the dialog after the activity
        // has saved its state.
        view.setOnClickListener(v -> dismissAllowingStateLoss());
        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Both dimensions are set to MATCH_PARENT so the guide covers the whole window and any tap
        // lands on the clickable view.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Written here in onCreateDialog rather than on tap, so a dialog that is created but
        // closed some other way still counts as shown.
        Hawk.put("LIVE_ROOM_FIRST_LIVE", true);
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // A remove of this fragment is committed before super.show adds it again. Any
            // exception from either step is printed, not thrown to the caller.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
