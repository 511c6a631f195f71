/*
 * Shows the skill guide as a centred dialog that closes when its click area is tapped, and writes
 * a Hawk flag recording that the guide was displayed. newInstance creates a fresh fragment each
 * time, and onCreate stores the host activity that onCreateDialog uses to inflate and size the
 * dialog. show detaches any earlier attachment before showing again under a fixed tag.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.bellenor.live.R;

public class SkillGuideDialog extends AppCompatDialogFragment {
    private BaseActivity activity;

    public static SkillGuideDialog newInstance() {
        Bundle args = new Bundle();
        SkillGuideDialog fragment = new SkillGuideDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = View.inflate(activity, R.layout.dialog_skill_guide, null);
        // Tapping this area is the way to close the guide from inside the layout.
        dialogView.findViewById(R.id.mRlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        Dialog dialog = new Dialog(activity, R.style.PXCenterDialog);
        dialog.setContentView(dialogView);
        // The back key can also close the dialog.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Height is 80% of the display width, truncated to int, e.g. a 1080-pixel-wide display
        // gives 864 pixels.
        lp.height = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(lp);
        // Marks the skill guide as already shown.
        Hawk.put("Guide_Skill_Card", true);
        // The flag above is written while the dialog is built, so it is set even if the user never
        // taps the guide.
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            // The tag argument is ignored for the fixed tag "skillGuide", and exceptions from the
            // remove or the show are only printed.
            super.show(manager, "skillGuide");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
