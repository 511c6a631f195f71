/*
 * Shows a bottom-sheet dialog with a non-cyclic wheel listing a user's skills, lets the user pick
 * one, and reports the chosen entry's technician id to a SureClickListener. onCreateDialog reads
 * userId and an optional fromSkillId from the arguments, binds the views, wires the wheel
 * listeners and starts the skills request through HnSkillBiz, which calls back into requestSuccess
 * or requestFail. requestSuccess refills the shared skills list, builds the adapter, moves the
 * wheel to fromSkillId when it is found, and seeds selectedBean. After that, wheel changes and
 * scroll ends keep selectedBean and the highlighted row in step.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.picker.wheel.WheelChangeListener;
import com.hn.library.picker.wheel.WheelScrollListener;
import com.hn.library.picker.wheel.WheelView;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.biz.HnSkillBiz;

import java.util.ArrayList;
import java.util.List;

import com.hn.library.picker.wheel.adapters.AbstractWheelTextAdapter;

public class HnSkillSureOrderSkillDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Created only when skills arrive, so it is null until the first successful response.
     */
    private SkillWheelAdapter adapter;
    private Unbinder unbinder;
    private BaseActivity activity;

    private String userId;

    private SureClickListener sureClickListener;
    /**
     * Set by each factory method and cleared in onDismiss; setSureClickListener returns it.
     */
    private static HnSkillSureOrderSkillDialog instance;
    private HnSkillBiz biz;
    /**
     * The same list object is handed to SkillWheelAdapter, so clearing and refilling it here also
     * changes the adapter's items.
     */
    private List<HnSkillUserListModel.DBean.ListBean> skills = new ArrayList<>();
    private String fromSkillId;
    /**
     * Entry whose technician id is reported on confirm; it stays null until data arrives, and
     * while it is null the confirm button does nothing.
     */
    private HnSkillUserListModel.DBean.ListBean selectedBean;

    /**
     * With no fromSkillId, requestSuccess starts the wheel on row 0.
     */
    public static HnSkillSureOrderSkillDialog newInstance(String userId) {
        instance = new HnSkillSureOrderSkillDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * fromSkillId is matched against each entry's technician id to choose the starting row.
     */
    public static HnSkillSureOrderSkillDialog newInstanceWithSkill(String userId, String fromSkillId) {
        instance = new HnSkillSureOrderSkillDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("fromSkillId", fromSkillId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a BaseActivity, because the loading-layout calls below
        // go through it.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // fromSkillId is null when the dialog comes from newInstance.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            fromSkillId = getArguments().getString("fromSkillId");
        }
        biz = new HnSkillBiz(activity);
        biz.setCallback(this);

        View root = View.inflate(activity, com.bellenor.live.R.layout.dialog_skill_sure_order_select_skill, null);
        // Binding must happen before mWheel and mLoadLayout are touched; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(HnSkillSureOrderSkillDialog.this, root);
        mWheel.setCyclic(false);

        initListener();

        // Both listeners re-read the current row, so selectedBean and the black/gray colouring
        // follow the wheel while it changes and after a scroll settles.
        mWheel.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedBean = adapter.getItemBean(wheel.getCurrentItem());
                highlightSelectedSkill(selectedBean, adapter);
            }
        });
        mWheel.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                selectedBean = adapter.getItemBean(wheel.getCurrentItem());
                highlightSelectedSkill(selectedBean, adapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        // The request fires before the Dialog object exists; its result lands in requestSuccess or
        // requestFail.
        getData();

        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the full display width so the bottom-aligned sheet spans the screen.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    private void initListener() {
        // Puts the loading layout in state 4 and wires reload to repeat the same user-skills
        // request.
        activity.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
    }

    private void getData() {
        biz.requestUserSkills(userId);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only while it still points here, so a dialog created later
        // by a factory method is not dropped.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({com.bellenor.live.R.id.mTvSure})
    public void onViewClicked(View view) {
        if (view.getId() == com.bellenor.live.R.id.mTvSure) {
            // With no selection the method returns before dismissal, so the dialog stays open
            // until data has loaded.
            if (selectedBean == null) {
                return;
            }
            if (sureClickListener != null) {
                sureClickListener.sureClick(selectedBean.getTechnician_id());
            }
        }
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    public void requestFail(String tag, int what, String errorCode) {
        // These checks skip callbacks that arrive when the host or the request helper is gone.
        if (activity == null) return;
        if (biz == null) return;
        // Only the "SkillUserSkill" tag is handled; other tags are ignored.
        if ("SkillUserSkill".equals(tag)) {
            showEmptyView();
        }
    }

    @Override
    public void requestSuccess(String tag, String reason, Object d) {
        if (activity == null) return;
        if (biz == null) return;
        // mWheel is null after unbind, so a response arriving after the view is destroyed is
        // dropped.
        if (mWheel == null) return;
        if ("SkillUserSkill".equals(tag)) {
            HnSkillUserListModel hnSkillUserListModel = (HnSkillUserListModel) d;
            // Because the list is cleared first, a response with no D or no list leaves it empty,
            // and showEmptyView then shows the empty state.
            skills.clear();
            if (hnSkillUserListModel.getD() != null && hnSkillUserListModel.getD().getList() != null) {
                skills.addAll(hnSkillUserListModel.getD().getList());
                adapter = new SkillWheelAdapter(activity, skills, 0);
                // Three rows are visible at a time.
                mWheel.setVisibleItems(3);
                mWheel.setViewAdapter(adapter);
                // 设置当前滑动到的item
                if (TextUtils.isEmpty(fromSkillId)) {
                    mWheel.setCurrentItem(0);
                } else {
                    // Example: fromSkillId "7" with ids ["3","7"] moves the wheel to row 1; no
                    // match, or any exception during the search, falls back to row 0.
                    boolean isHas = false;
                    try {
                        for (int i = 0; i < skills.size(); i++) {
                            if (fromSkillId.equals(skills.get(i).getTechnician_id())) {
                                mWheel.setCurrentItem(i);
                                isHas = true;
                                break;
                            }
                        }
                        if (!isHas) {
                            mWheel.setCurrentItem(0);
                        }
                    } catch (Exception e) {
                        mWheel.setCurrentItem(0);
                    }

                }

                // selectedBean is set to the row the wheel was moved to above.
                if (!skills.isEmpty()) {
                    selectedBean = skills.get(mWheel.getCurrentItem());
                }
            }
            // Runs for both filled and empty results, so the loading layout is updated either way.
            showEmptyView();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first and then shows it under the fixed tag "orderSkill",
            // ignoring the passed tag; any exception is printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "orderSkill");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据列表是否为空切换加载布局的状态
    public synchronized void showEmptyView() {
        if (activity == null) {
            return;
        }
        // State 0 is applied first and replaced by state 1 when the list is empty; setNetwork is
        // then applied to the same layout.
        activity.setLoadViewState(0, mLoadLayout);
        if (skills == null || skills.size() < 1) {
            activity.setLoadViewState(1, mLoadLayout);
        }
        activity.setNetwork(mLoadLayout);
    }

    public HnSkillSureOrderSkillDialog setSureClickListener(SureClickListener listener) {
        sureClickListener = listener;
        // Returns the static instance field, which holds the dialog from the latest factory call.
        return instance;
    }

    /**
     * Colours each view from the adapter's getTestViews black when its text equals the bean's
     * skill name and gray otherwise. Matching is by name, so two entries with the same name are
     * both black, and bean must not be null.
     */
    public void highlightSelectedSkill(HnSkillUserListModel.DBean.ListBean bean, SkillWheelAdapter adapter) {
        ArrayList<View> views = adapter.getTestViews();
        for (int i = 0; i < views.size(); i++) {
            TextView item = (TextView) views.get(i);
            if (bean.getSkill_name().equals(item.getText().toString())) {
                item.setTextColor(Color.BLACK);
            } else {
                item.setTextColor(Color.GRAY);
            }
        }
    }

    @BindView(com.bellenor.live.R.id.mWheel)
    public WheelView mWheel;//滚轮
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    /**
     * Wheel adapter that renders each skill's name into the tempValue view of the
     * item_order_select_hour layout.
     */
    public class SkillWheelAdapter extends AbstractWheelTextAdapter {

        /**
         * Holds the caller's list by reference, not as a copy.
         */
        public List<HnSkillUserListModel.DBean.ListBean> items = null;

        public SkillWheelAdapter(Context context, List<HnSkillUserListModel.DBean.ListBean> items, int currentType) {
            super(context, com.bellenor.live.R.layout.item_order_select_hour, 0, currentType, 16, 16);
            this.items = items;
            setItemTextResource(com.bellenor.live.R.id.tempValue);
        }

        /**
         * Throws IndexOutOfBoundsException for a row outside the list.
         */
        public HnSkillUserListModel.DBean.ListBean getItemBean(int i) {
            return items.get(i);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            View view = super.getItem(index, convertView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            // Appending "" turns a null name into the text "null".
            return items.get(index).getSkill_name() + "";
        }

        @Override
        public CharSequence getItemOther(int index) {
            // Items have no secondary text.
            return null;
        }
    }

    /**
     * The value passed to sureClick is the selected entry's technician id.
     */
    public interface SureClickListener {
        void sureClick(String skillId);
    }

}
