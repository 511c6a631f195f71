/*
 * Bottom dialog that lists the accompany durations handed to newInstance and lets the user toggle
 * each one between "Y" and "N". Saving gathers the unit ids still marked "N" into a
 * comma-separated string and refuses when every row is "N". Otherwise it sends that string, with
 * the skill and order ids, through HnSkillBiz.saveSkillUnits, and only a successful response
 * closes the dialog. onCreateDialog fills the list and creates biz before the buttons and recycler
 * are wired. Unlike its sibling dialogs it keeps no static instance, and every dismissal notifies
 * the DismissListener.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnSkillTypeConfigModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.adapter.ChooseTimeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SkillChooseTimeDialog extends AppCompatDialogFragment {
    private BaseActivity activity;

    /**
     * Filled from the arguments in onCreateDialog and given to ChooseTimeAdapter; the save handler
     * reads the Y/N flags back through timeAdapter.getData().
     */
    private List<HnSkillTypeConfigModel.DBean.ListBean.AccompanyDurationBean> accompanyDurations = new ArrayList<>();

    private ChooseTimeAdapter timeAdapter;
    private HnSkillBiz       biz;
    private String           skillId;
    private String           orderId;
    private DismissListener  dismissListener;

    /**
     * The list must be a non-null ArrayList, because onCreateDialog passes it straight to addAll;
     * the order id is stored under the key "id".
     */
    public static SkillChooseTimeDialog newInstance(ArrayList<HnSkillTypeConfigModel.DBean.ListBean.AccompanyDurationBean> bean, String skillId, String orderId) {
        Bundle                bundle   = new Bundle();
        SkillChooseTimeDialog instance = new SkillChooseTimeDialog();
        bundle.putSerializable("bean", bean);
        bundle.putString("skillId", skillId);
        bundle.putString("id", orderId);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Returns this for chaining. The listener lives only in a field, not in the arguments, so a
     * recreated fragment has none.
     */
    public SkillChooseTimeDialog setDismissListener( DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() == null) dismissAllowingStateLoss();
        skillId = getArguments().getString("skillId");
        orderId = getArguments().getString("id");
        // Clearing first stops entries from doubling if the dialog is built again for the same
        // fragment.
        accompanyDurations.clear();
        accompanyDurations.addAll((ArrayList<HnSkillTypeConfigModel.DBean.ListBean.AccompanyDurationBean>) getArguments().getSerializable("bean"));

        // Created before setupButtons, so the save handler always has a biz to call.
        biz = new HnSkillBiz(activity);

        View view = View.inflate(activity, R.layout.dialog_skill_choose_with_time, null);

        setupButtons(view);
        // If the recycler view is missing or the activity is null, no adapter is made, and the
        // save button then does nothing.
        setupRecycler(view.findViewById(R.id.rvChooseTime));

        return initDialog(view);
    }

    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);

        return dialog;
    }

    private void setupButtons(View view) {
        view.findViewById(com.dudubj.gmy.R.id.ivClose)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismissAllowingStateLoss lets the close button work even after the
                    // activity's state has been saved.
                    dismissAllowingStateLoss();
                }
            });

        view.findViewById(R.id.tvSave)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is saved until the adapter exists and a skill id was passed in.
                    if (timeAdapter == null || skillId == null) return;

                    // ids of the durations left unselected
                    StringBuilder id = new StringBuilder();
                    for (int i = 0; i < timeAdapter.getData().size(); i++) {
                        // Only an exact "N" counts as unselected; "Y", null and any other value
                        // are left out. Rows with ids 3 (Y), 5 (N) and 8 (N) give "5,8,".
                        if ("N"
                            .equals(timeAdapter.getData().get(i).getSelected())) {
                            id.append(timeAdapter.getData().get(i).getSkill_unit_id()).append(",");
                        }
                    }
                    try {
                        // Refuses when every row is unselected: three rows all "N" give "1,2,3,",
                        // which splits into 3 tokens because split drops the trailing empty one,
                        // matching the 3 rows. An empty string means nothing is unselected and
                        // skips the check; any exception here ends in a generic toast.
                        if (!TextUtils.isEmpty(id.toString()) && Arrays.asList(id.toString().split(",")).size() == timeAdapter.getData().size()) {
                            ToastUtils.showToast("至少选择一种陪伴方式！");
                            return;
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast("程序开小差了，请稍后再试~");

                        return;
                    }

                    // The trailing comma is cut off, so "5,8," is sent as "5,8"; an empty string
                    // is sent when every row is selected.
                    biz.saveSkillUnits(skillId, orderId, TextUtils.isEmpty(id.toString()) ? "" : id.toString()
                                                                                       .substring(0, id
                                                                                           .toString()
                                                                                           .length() -
                                                                                           1), new BaseViewCallback() {
                        @Override
                        public void requesting() {

                        }

                        @Override
                        public void requestFail(String api_tag, int errorCode, String errMsg) {
                            // Toasts only while the activity is alive, and leaves the dialog open
                            // so the user can save again.
                            if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(errMsg)) {
                                ToastUtils.showToast(errMsg);
                            }
                        }

                        @Override
                        public void requestSuccess(String api_tag, String msg, Object data) {
                            // Closes only on success, and only while the activity is not
                            // finishing.
                            if (activity != null && !activity.isFinishing()) {
                                ToastUtils.showToast("保存成功！");
                                dismissAllowingStateLoss();
                            }
                        }
                    });
                }
            });
    }

    private void setupRecycler(RecyclerView recycler) {
        // Without a recycler or an activity, timeAdapter stays null, which both click handlers
        // check.
        if (recycler == null) return;
        if (activity == null) return;

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new HnLinearLayoutManager(activity, LinearLayout.VERTICAL, false));

        timeAdapter = new ChooseTimeAdapter(accompanyDurations);
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (timeAdapter == null) return;
                if (position >= timeAdapter.getData().size()) return;
                if (biz == null) return;

                // "Y" becomes "N", and anything else, "N" or null included, becomes "Y"; only the
                // tapped row is redrawn.
                if ("Y".equals(timeAdapter.getData().get(position).getSelected())) {
                    timeAdapter.getData().get(position).setSelected("N");
                } else {
                    timeAdapter.getData().get(position).setSelected("Y");
                }
                timeAdapter.notifyItemChanged(position);
            }
        });

        recycler.setAdapter(timeAdapter);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether it comes from the close button, a successful save or
        // the system.
        if (dismissListener != null) dismissListener.dismiss();
    }

    public interface DismissListener {
        void dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes, then shows under a fixed tag; the tag argument is ignored and exceptions
            // are only logged.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "skillChooseTimeDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
