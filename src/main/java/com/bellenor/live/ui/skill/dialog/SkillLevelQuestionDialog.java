/*
 * Shows a centered dialog listing upgrade task items in a vertical list. newInstance reuses the
 * one static instance and stores the list in its arguments under "bean", and onCreateDialog reads
 * that list back into a SkillQuestionLevelAdapter. The dialog is sized to 80% of the screen width,
 * and three views in the layout dismiss it. show removes the fragment before showing it again
 * under a fixed tag, and onDestroy releases the shared reference.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.seldarel.model.HnSkillLevelSuperData;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.adapter.SkillQuestionLevelAdapter;

import java.util.ArrayList;
import java.util.List;

public class SkillLevelQuestionDialog extends AppCompatDialogFragment {
    /**
     * Set in onCreate and cleared in onDestroy; onCreateDialog uses it as the context for
     * inflating and sizing, so it relies on onCreate having run first.
     */
    private BaseActivity mActivity;

    /**
     * A single shared instance is kept until it is destroyed; each newInstance call gives it new
     * arguments instead of creating another dialog.
     */
    private static SkillLevelQuestionDialog sInstance = null;

    /**
     * Wraps the inflated view in a platform Dialog using the given style. Width is 0.8 of the
     * default display width, truncated: a 1080 px screen gives 864 px. Height keeps the window's
     * own attribute.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        int sw = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        params.width = (int) (sw * 0.8);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * The cast requires the caller to pass an ArrayList of Parcelable elements, otherwise it
     * throws ClassCastException; each call overwrites the arguments of the shared instance.
     */
    public static SkillLevelQuestionDialog newInstance(List<HnSkillLevelSuperData.DBean.UpgradeTaskListBean> mList) {
        Bundle bundle = new Bundle();
        if (sInstance == null) sInstance = new SkillLevelQuestionDialog();
        bundle.putParcelableArrayList("bean", (ArrayList<? extends Parcelable>) mList);
        sInstance.setArguments(bundle);
        return sInstance;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance made after this one was released is left untouched.
        if (sInstance == this) {
            sInstance = null;
        }
        mActivity = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() == null) {
            // Dismissal here does not stop the method, so the view is still built below.
            dismissAllowingStateLoss();
        }
        View view = View.inflate(mActivity, R.layout.dialog_skill_service_question, null);
        view.findViewById(com.dudubj.gmy.R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // The close icon, v1 and v2 all dismiss with the state-loss-tolerant variant, so a click
        // after the activity saved its state does not throw.
        view.findViewById(R.id.v1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.v2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        RecyclerView mRvQuestion = view.findViewById(R.id.rvQuestion);
        mRvQuestion.setHasFixedSize(true);
        mRvQuestion.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        BaseQuickAdapter adapter = new SkillQuestionLevelAdapter();
        mRvQuestion.setAdapter(adapter);
        // Same key as newInstance; a missing list becomes empty, so the adapter shows no rows.
        ArrayList<HnSkillLevelSuperData.DBean.UpgradeTaskListBean> mList = getArguments().getParcelableArrayList("bean");
        if (mList == null) {
            mList = new ArrayList<>();
        }
        adapter.setNewInstance(mList);
        return initDialog(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The instance is reused across calls, so it is removed before show adds it again. The
            // caller's tag is ignored in favour of a fixed one, and any exception is printed and
            // swallowed, leaving no dialog shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "skillLevelQuestionDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
