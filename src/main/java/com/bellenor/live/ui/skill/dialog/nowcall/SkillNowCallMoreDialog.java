/*
 * Lets the user pick a skill and its gender, level, accompany type and time unit, then passes the
 * ids, names and the five selected positions to OrderConfirmListener. onCreateDialog restores
 * those positions from the arguments, sets up four lists, and binds either the order data passed
 * in or data loaded through HnSkillBiz and delivered to requestSuccess. bindOrderData fills each
 * list and its selected item from the saved positions. It hides a section whose data is missing or
 * whose position is out of range. Picking another skill rebinds only the type and time lists, each
 * reset to its first item.
 */
package com.bellenor.live.ui.skill.dialog.nowcall;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnSkillReadyReleaseOrderModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class SkillNowCallMoreDialog extends AppCompatDialogFragment implements BaseViewCallback {

    private BaseActivity activity;
    private static SkillNowCallMoreDialog instance;
    private OrderConfirmListener confirmListener;
    private HnSkillBiz skillBiz;
    /**
     * This is the source for every list. It stays null until the arguments supply it or the load
     * request returns.
     */
    private HnSkillReadyReleaseOrderModel.DBean orderData;
    /**
     * Sent back in onConfirm. It stays empty if no skill could be bound at the saved position.
     */
    private String skillId = "";

    //性别
    private TextView sexHint;
    private RecyclerView sexList;
    private BaseRecyclerAdapter sexAdapter;
    private ArrayList<String> sexItems = new ArrayList<>();
    /**
     * Rows are matched against this by value, not by position, so when labels are duplicated only
     * the first copy shows as selected.
     */
    private String selectedSex = "";

    //等级
    private TextView levelHint;
    private RecyclerView levelList;
    private BaseRecyclerAdapter levelAdapter;
    private ArrayList<HnSkillReadyReleaseOrderModel.DBean.LevelBean> levelItems = new ArrayList<>();
    /**
     * The confirm button acts only when this, selectedAccompanyType and selectedSkillUnit are all
     * non-null. A section with no usable data on the first bind leaves its selection null.
     */
    private HnSkillReadyReleaseOrderModel.DBean.LevelBean selectedLevel;

    //陪同类型
    private TextView typeHint;
    private RecyclerView typeList;
    private BaseRecyclerAdapter typeAdapter;
    private ArrayList<HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillAccompanyTypeBean> accompanyTypeItems = new ArrayList<>();
    private HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillAccompanyTypeBean selectedAccompanyType;

    //时间
    private TextView timeHint;
    private RecyclerView timeList;
    private BaseRecyclerAdapter timeAdapter;
    private ArrayList<HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillUnitBean> skillUnitItems = new ArrayList<>();
    private HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillUnitBean selectedSkillUnit;


    private TextView skillProjectText;

    //skill 选中
    private int selectedSkillPos = 0;

    //性别选中
    private int selectedSexPos = 0;
    //等级选中
    private int selectedLevelPos = 0;
    //陪同类型选中
    private int selectedTypePos = 0;
    //时间选中
    private int selectedTimePos = 0;
    /**
     * Starts from the arguments and is replaced by the name of whichever skill is picked in the
     * chooser; bindOrderData never changes it.
     */
    private String skillName = "";


    private long lastClickTime = 0;

    /**
     * Returns this so the call can be chained between newInstance and show.
     */
    public SkillNowCallMoreDialog setConfirmListener(OrderConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Each key defaults to 0, which selects the first item of that list when the key is
        // absent.
        if (getArguments() != null) {
            orderData = getArguments().getParcelable("dBean");
            selectedSkillPos = getArguments().getInt("mSelectSkillPos", 0);
            selectedSexPos = getArguments().getInt("mSelectSexPos", 0);
            selectedLevelPos = getArguments().getInt("mSelectLvPos", 0);
            selectedTypePos = getArguments().getInt("mSelectTypePos", 0);
            selectedTimePos = getArguments().getInt("mSelectTimePos", 0);
            skillName = getArguments().getString("skill_name", "");
        }
        // The dialog registers itself as the callback, so load results arrive in requestSuccess
        // and requestFail.
        skillBiz = new HnSkillBiz(activity);
        skillBiz.setViewCallback(this);
        View view = View.inflate(activity, R.layout.dialog_skill_now_call_more, null);
        sexHint = view.findViewById(R.id.tvSexHint);
        levelHint = view.findViewById(R.id.tvLevelHint);
        typeHint = view.findViewById(R.id.tvTypeHint);
        timeHint = view.findViewById(R.id.tvTimeHint);
        skillProjectText = view.findViewById(com.dudubj.gmy.R.id.tvSkillProject);

        ImageView ivCancel = view.findViewById(R.id.ivCancel);
        if (ivCancel != null)
            AndroidViewExtKt.setOnDebouncedClickListener(ivCancel, 1000, v -> {
                dismissAllowingStateLoss();
                return null;
            });

        //region 性别
        sexList = view.findViewById(R.id.rvSex);
        // The lists must be set up before bindOrderData runs, because binding hides any section
        // whose adapter is still null.
        initSexList();
        //endregion

        //region 等级
        levelList = view.findViewById(R.id.rvLevel);
        initLevelList();
        //endregion

        //region 陪同类型
        typeList = view.findViewById(R.id.rvType);
        initTypeList();
        //endregion

        //region 时间
        timeList = view.findViewById(R.id.rvTime);
        initTimeList();
        //endregion

        //绑定订单数据
        if (orderData == null) {
            // When no data was passed in, the lists stay empty until the reply to this load is
            // bound in requestSuccess.
            skillBiz.loadOrderData();
        } else {
            bindOrderData(orderData);
        }

        RelativeLayout rlSkillPro = view.findViewById(R.id.rlSkillPro);
        if (rlSkillPro != null)
            AndroidViewExtKt.setOnDebouncedClickListener(rlSkillPro, 1000, v -> {
                showSkillChooser(rlSkillPro);
                return null;
            });
        TextView tvSure = view.findViewById(com.dudubj.gmy.R.id.tvSure);
        if (tvSure != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(tvSure, 1000, v -> {
                // Gender is not checked, so confirming works even with the gender section hidden.
                // Only its position is passed on, never selectedSex itself.
                if (selectedAccompanyType == null || selectedSkillUnit == null || selectedLevel == null)
                    return null;
                // The dialog is dismissed before the listener is notified.
                dismissAllowingStateLoss();
                if (confirmListener != null)
                    confirmListener.onConfirm(skillId, selectedAccompanyType.getId(), selectedSkillUnit.getSkill_unit_id(), selectedLevel.getTechnician_level_level(), selectedSkillUnit.getSkill_unit_name(), skillName, selectedSkillPos, selectedSexPos, selectedLevelPos, selectedTypePos, selectedTimePos);
                return null;
            });
        }
        return initDialog(view);
    }

    private void initSexList() {
        if (activity == null || sexList == null)
            return;
        (sexAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return sexItems.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int pos) {
                if (pos >= sexItems.size())
                    return;
                TextView textView = holder.getView(R.id.mTvContent);
                textView.setText(sexItems.get(pos));
                // Example: with items [A, B] and selectedSex "B", indexOf returns 1, so only row 1
                // is marked selected.
                textView.setSelected(pos == sexItems.indexOf(selectedSex));
            }

            @Override
            public int getLayoutID(int pos) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        }).setOnItemClickListener(SkillNowCallMoreDialog.this::selectSex);
        // Both scroll directions are disabled, so this list never scrolls on its own.
        sexList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        sexList.setHasFixedSize(true);
        sexList.setAdapter(sexAdapter);
    }

    private void initLevelList() {
        if (activity == null || levelList == null)
            return;
        (levelAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return levelItems.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int pos) {
                if (pos >= levelItems.size())
                    return;
                TextView textView = holder.getView(R.id.mTvContent);
                textView.setText(levelItems.get(pos).getTechnician_level_name());
                // Compares level values rather than positions, so two items with equal level
                // values would both show as selected.
                textView.setSelected(levelItems.get(pos).getTechnician_level_level().equals(selectedLevel.getTechnician_level_level()));
            }

            @Override
            public int getLayoutID(int pos) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        }).setOnItemClickListener(SkillNowCallMoreDialog.this::selectLevel);
        levelList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        levelList.setHasFixedSize(true);
        levelList.setAdapter(levelAdapter);
    }

    private void initTypeList() {
        if (activity == null || typeList == null)
            return;
        (typeAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return accompanyTypeItems.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int pos) {
                if (pos >= accompanyTypeItems.size())
                    return;
                TextView textView = holder.getView(R.id.mTvContent);
                textView.setText(accompanyTypeItems.get(pos).getName());
                // Rows are matched by id, so the highlight follows the selected bean even after
                // the list is refilled in the same order.
                textView.setSelected(accompanyTypeItems.get(pos).getId().equals(selectedAccompanyType.getId()));
            }

            @Override
            public int getLayoutID(int pos) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        }).setOnItemClickListener(SkillNowCallMoreDialog.this::selectAccompanyType);
        typeList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        typeList.setHasFixedSize(true);
        typeList.setAdapter(typeAdapter);
    }

    private void initTimeList() {
        if (activity == null || timeList == null)
            return;
        (timeAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return skillUnitItems.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int pos) {
                if (pos >= skillUnitItems.size())
                    return;
                TextView textView = holder.getView(R.id.mTvContent);
                textView.setText(skillUnitItems.get(pos).getSkill_unit_name());
                // Rows are matched by unit id, in the same way as the type list.
                textView.setSelected(skillUnitItems.get(pos).getSkill_unit_id().equals(selectedSkillUnit.getSkill_unit_id()));
            }

            @Override
            public int getLayoutID(int pos) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        }).setOnItemClickListener(SkillNowCallMoreDialog.this::selectSkillUnit);
        timeList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        timeList.setHasFixedSize(true);
        timeList.setAdapter(timeAdapter);
    }

    /**
     * Out-of-range positions are ignored. A valid pick updates both the position reported in
     * onConfirm and the selected value, then redraws the whole list so the old highlight clears.
     */
    private void selectSex(int pos) {
        if (pos >= sexItems.size())
            return;
        selectedSexPos = pos;
        selectedSex = sexItems.get(pos);
        sexAdapter.notifyDataSetChanged();
    }

    private void selectLevel(int pos) {
        if (pos >= levelItems.size())
            return;
        selectedLevelPos = pos;
        selectedLevel = levelItems.get(pos);
        levelAdapter.notifyDataSetChanged();
    }

    private void selectSkillUnit(int pos) {
        if (pos >= skillUnitItems.size())
            return;
        selectedTimePos = pos;
        selectedSkillUnit = skillUnitItems.get(pos);
        timeAdapter.notifyDataSetChanged();
    }

    private void selectAccompanyType(int pos) {
        if (pos >= accompanyTypeItems.size())
            return;
        selectedTypePos = pos;
        selectedAccompanyType = accompanyTypeItems.get(pos);
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns Unit because it is called from a Kotlin lambda. It does nothing until order data is
     * present.
     */
    private Unit showSkillChooser(RelativeLayout v) {
        if (orderData != null)
            HnSkillNowCallChooseSkillDialog.newInstance(orderData.getSkill(), selectedSkillPos).setListener(new HnSkillNowCallChooseSkillDialog.OnSkillSelectedListener() {
                @Override
                public void onSkillSelected(int skillPos) {
                    // Rechecks the index against the current skill list before using it.
                    if (orderData != null && orderData.getSkill() != null && skillPos < orderData.getSkill().size()) {
                        selectedSkillPos = skillPos;
                        // Type and time reset to their first entry because each skill has its own
                        // lists, while gender and level keep their selection. Example: picking
                        // skill 2 after time 3 binds skill 2's time list with item 0 selected.
                        selectedTypePos = 0;
                        selectedTimePos = 0;
                        bindAccompanyTypes(orderData.getSkill().get(skillPos).getSkill_accompany_type(), 0);
                        bindSkillUnits(orderData.getSkill().get(skillPos).getSkill_unit(), 0);
                        skillId = orderData.getSkill().get(skillPos).getSkill_id();
                        if (skillProjectText != null)
                            skillProjectText.setText(orderData.getSkill().get(skillPos).getSkill_name());
                        skillName = orderData.getSkill().get(skillPos).getSkill_name();
                    }
                }
            }).show(activity.getSupportFragmentManager(), "");
        return null;
    }

    public static SkillNowCallMoreDialog newInstance(HnSkillReadyReleaseOrderModel.DBean dBean, int selectSkillPos, int selectSexPos, int selectLvPos, int selectTypePos, int selectTimePos, String skillName) {
        // The static field keeps only the most recently created dialog; every call overwrites it
        // and onDismiss clears it.
        instance = new SkillNowCallMoreDialog();
        Bundle args = new Bundle();
        args.putParcelable("dBean", dBean);
        args.putInt("mSelectSkillPos", selectSkillPos);
        args.putInt("mSelectSexPos", selectSexPos);
        args.putInt("mSelectLvPos", selectLvPos);
        args.putInt("mSelectTypePos", selectTypePos);
        args.putInt("mSelectTimePos", selectTimePos);
        args.putString("skill_name", skillName);
        instance.setArguments(args);
        return instance;
    }

    private void setLevelVisible(boolean visible) {
        if (levelHint != null)
            AndroidViewExtKt.setVisible(levelHint, visible);
        if (levelList != null)
            AndroidViewExtKt.setVisible(levelList, visible);
    }

    private void setSexVisible(boolean visible) {
        if (sexHint != null)
            AndroidViewExtKt.setVisible(sexHint, visible);
        if (sexList != null)
            AndroidViewExtKt.setVisible(sexList, visible);
    }

    private void setTimeVisible(boolean visible) {
        if (timeHint != null)
            AndroidViewExtKt.setVisible(timeHint, visible);
        if (timeList != null)
            AndroidViewExtKt.setVisible(timeList, visible);
    }

    private void setTypeVisible(boolean visible) {
        if (typeHint != null)
            AndroidViewExtKt.setVisible(typeHint, visible);
        if (typeList != null)
            AndroidViewExtKt.setVisible(typeList, visible);
    }

    /**
     * A null argument leaves every list and selection unchanged.
     */
    private void bindOrderData(HnSkillReadyReleaseOrderModel.DBean dBean) {
        if (dBean == null)
            return;

        //region 性别
        if (sexItems != null && sexAdapter != null && dBean.getGender() != null && dBean.getGender().size() > 0 && selectedSexPos < dBean.getGender().size()) {
            sexItems.clear();
            selectedSex = dBean.getGender().get(selectedSexPos);
            sexItems.addAll(dBean.getGender());
            sexAdapter.notifyDataSetChanged();
            setSexVisible(true);
        } else {
            setSexVisible(false);
        }
        //endregion

        //region 等级
        if (levelItems != null && levelAdapter != null && dBean.getLevel() != null && dBean.getLevel().size() > 0 && selectedLevelPos < dBean.getLevel().size()) {
            levelItems.clear();
            selectedLevel = dBean.getLevel().get(selectedLevelPos);
            levelItems.addAll(dBean.getLevel());
            levelAdapter.notifyDataSetChanged();
            setLevelVisible(true);
        } else {
            setLevelVisible(false);
        }
        //endregion

        //region 技能
        if (dBean.getSkill() != null && selectedSkillPos < dBean.getSkill().size() && dBean.getSkill().get(selectedSkillPos) != null) {
            skillId = dBean.getSkill().get(selectedSkillPos).getSkill_id();
            //陪同类型
            bindAccompanyTypes(dBean.getSkill().get(selectedSkillPos).getSkill_accompany_type(), selectedTypePos);
            //时间
            bindSkillUnits(dBean.getSkill().get(selectedSkillPos).getSkill_unit(), selectedTimePos);
            if (skillProjectText != null)
                skillProjectText.setText(dBean.getSkill().get(selectedSkillPos).getSkill_name());
        }
        //endregion

    }

    private void bindAccompanyTypes(List<HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillAccompanyTypeBean> data, int selectPos) {
        // Empty, null or too-short data hides the section and clears the old items and selection.
        if (accompanyTypeItems != null && typeAdapter != null && data != null && data.size() > 0 && selectPos < data.size()) {
            accompanyTypeItems.clear();
            // The selection is taken by position from the incoming data before the items are
            // copied in.
            selectedAccompanyType = data.get(selectPos);
            accompanyTypeItems.addAll(data);
            typeAdapter.notifyDataSetChanged();
            setTypeVisible(true);
        } else {
            if (accompanyTypeItems != null)
                accompanyTypeItems.clear();
            selectedAccompanyType = null;
            if (typeAdapter != null)
                typeAdapter.notifyDataSetChanged();
            setTypeVisible(false);
        }
    }

    /**
     * Follows the same rules as bindAccompanyTypes: missing or too-short data clears the items,
     * nulls selectedSkillUnit and hides the section, which then blocks confirm.
     */
    private void bindSkillUnits(List<HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillUnitBean> data, int selectPos) {
        if (skillUnitItems != null && timeAdapter != null && data != null && data.size() > 0 && selectPos < data.size()) {
            skillUnitItems.clear();
            selectedSkillUnit = data.get(selectPos);
            skillUnitItems.addAll(data);
            timeAdapter.notifyDataSetChanged();
            setTimeVisible(true);
        } else {
            if (skillUnitItems != null)
                skillUnitItems.clear();
            selectedSkillUnit = null;
            if (timeAdapter != null)
                timeAdapter.notifyDataSetChanged();
            setTimeVisible(false);
        }

    }

    /**
     * Cancelable stays at the default, so a back press can close this dialog; the window is
     * anchored to the bottom at full display width.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    private boolean showCanClickTouch() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < 1000) {
            return false;
        } else {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }

    @Override
    public void requestSuccess(String requestName, String message, Object objModel) {
        if (activity == null || skillBiz == null)
            return;
        // Only the reply with this request name is handled, and a null model or payload leaves the
        // lists unchanged.
        if ("SkillOrderReleaseReady".equals(requestName)) {
            HnSkillReadyReleaseOrderModel orderModel = (HnSkillReadyReleaseOrderModel) objModel;
            if (orderModel != null && orderModel.getD() != null) {
                orderData = orderModel.getD();
                bindOrderData(orderModel.getD());
            }
        }

    }

    @Override
    public void requestFail(String requestName, int errorCode, String message) {
        if (activity == null || skillBiz == null)
            return;
        // On failure the server message, if any, is shown as a toast, and the lists stay as they
        // were.
        if (!TextUtils.isEmpty(message))
            ToastUtils.showToast(message);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only if a newer instance has not already replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment before showing it under a fixed tag, ignoring the caller's
            // tag. Any exception is only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "skillNowCallMoreDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The five positions let the caller reopen the dialog with the same choices through
     * newInstance.
     */
    public interface OrderConfirmListener {
        void onConfirm(String skillId, String skill_accompany_type, String skill_unit, String skill_level, String skill_unit_name, String skillName, int selectedSkillPos, int selectedSexPos, int selectedLevelPos, int selectedTypePos, int selectedTimePos);
    }

}
