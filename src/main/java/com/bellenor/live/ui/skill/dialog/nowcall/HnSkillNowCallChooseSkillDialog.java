/*
 * Shows a full-width bottom dialog with a non-cyclic wheel of skill names and reports the chosen
 * position to a listener when the confirm button is pressed. Each newInstance call creates a fresh
 * fragment, stores the skill list and the start position in its arguments, and records it as the
 * static instance. onCreateDialog binds the views with ButterKnife, fills the wheel from those
 * arguments and registers listeners that keep mSelectedPos current and recolor the visible items.
 * setListener returns the static instance, so it is meant to be chained directly onto newInstance.
 */
package com.bellenor.live.ui.skill.dialog.nowcall;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.picker.wheel.WheelChangeListener;
import com.hn.library.picker.wheel.WheelScrollListener;
import com.hn.library.picker.wheel.WheelView;
import com.seldarel.model.HnSkillReadyReleaseOrderModel;
import com.seldarel.model.HnSkillUserListModel;

import java.util.ArrayList;
import java.util.List;

import com.hn.library.picker.wheel.adapters.AbstractWheelTextAdapter;

public class HnSkillNowCallChooseSkillDialog extends AppCompatDialogFragment {

    private BaseActivity mActivity;
    private Unbinder mUnbinder;
    private List<HnSkillUserListModel.DBean.ListBean> mUserList = new ArrayList<>();
    private static HnSkillNowCallChooseSkillDialog sInstance;
    /**
     * Read from arguments in onCreateDialog; stays null when no arguments were set, and then no
     * adapter is created.
     */
    private List<HnSkillReadyReleaseOrderModel.DBean.SkillBean> mSkillList;

    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.bellenor.live.R.id.mWheel)
    public WheelView mWheel;
    /**
     * Index into mSkillList that the confirm click reports; starts at the passed position and
     * follows the wheel afterwards.
     */
    private int mSelectedPos = 0;
    private SkillWheelAdapter mAdapter;
    private OnSkillSelectedListener mListener;

    /**
     * Recolors every view the adapter reports: black where its text equals the skill name, gray
     * otherwise. If two skills share a name, both turn black. Returns early when the adapter or
     * its view list is null.
     */
    private void highlightSelected(String skill) {
        if (mAdapter == null) {
            return;
        }

        ArrayList<View> testViews = mAdapter.getTestViews();
        if (testViews == null) {
            return;
        }

        TextView tv = null;
        String item;
        for (int i = 0; i < testViews.size(); i++) {
            tv = (TextView) testViews.get(i);
            item = tv.getText().toString();
            if (skill.equals(item)) {

                tv.setTextColor(Color.BLACK);
            } else {

                tv.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * The position is stored alongside the list and read back with a default of 0.
     */
    public static HnSkillNowCallChooseSkillDialog newInstance(List<HnSkillReadyReleaseOrderModel.DBean.SkillBean> skillBeans, int skillPos) {
        sInstance = new HnSkillNowCallChooseSkillDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("skillBean", (ArrayList<? extends Parcelable>) skillBeans);
        bundle.putInt("mSelectSkillPos", skillPos);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mSkillList = getArguments().getParcelableArrayList("skillBean");
            mSelectedPos = getArguments().getInt("mSelectSkillPos", 0);
        }
        View view = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_skill_new_call_choose_skill, null);
        mUnbinder = ButterKnife.bind(this, view);
        mWheel.setCyclic(false);
        // Sets the loading layout to state 0 before the wheel is filled.
        mActivity.setLoadViewState(0, mLoadLayout);
        // Both this listener and the scroll-finished one update the position from the wheel and
        // highlight the current skill's name, so the color follows the item during and after a
        // scroll.
        mWheel.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mSelectedPos = wheel.getCurrentItem();
                String skillStr = mAdapter.getSkill(wheel.getCurrentItem()).getSkill_name();
                highlightSelected(skillStr);
            }
        });
        mWheel.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                mSelectedPos = wheel.getCurrentItem();
                String skillStr = mAdapter.getSkill(wheel.getCurrentItem()).getSkill_name();
                highlightSelected(skillStr);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
        if (mSkillList != null) {
            // The start position goes to the adapter as its selection and, below, to the wheel as
            // its current item.
            mAdapter = new SkillWheelAdapter(mActivity, mSkillList, mSelectedPos);
            mWheel.setVisibleItems(3);
            mWheel.setViewAdapter(mAdapter);

        }
        // Called after the adapter is attached so the wheel opens at the stored position.
        mWheel.setCurrentItem(mSelectedPos);

        Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the full default display width, docked at the bottom.
        int sw = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        params.width = sw;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound wheel, loading layout and confirm listener; mUnbinder is null
        // when no dialog view was created.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    /**
     * Supplies wheel rows from the skill list, putting each skill name into the tempValue text
     * view of the item layout.
     */
    public static class SkillWheelAdapter extends AbstractWheelTextAdapter {

        public List<HnSkillReadyReleaseOrderModel.DBean.SkillBean> skills;

        public SkillWheelAdapter(Context context, List<HnSkillReadyReleaseOrderModel.DBean.SkillBean> skills, int select) {
            super(context, com.bellenor.live.R.layout.item_order_select_hour, 0, select, 16, 16);
            this.skills = skills;
            setItemTextResource(com.bellenor.live.R.id.tempValue);
        }

        public HnSkillReadyReleaseOrderModel.DBean.SkillBean getSkill(int index) {
            // No bounds check beyond List.get, so an index outside the list throws.
            return skills.get(index);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }


        @Override
        public CharSequence getItemText(int index) {
            // String concatenation turns a null name into the text "null".
            return (skills.get(index).getSkill_name()) + "";
        }

        @Override
        public CharSequence getItemOther(int index) {
            return null;
        }

        @Override
        public int getItemsCount() {
            return skills.size();
        }
    }

    /**
     * The listener gets the position only, not the bean, so the caller must index the list it
     * passed in. The dialog is dismissed after any click routed here.
     */
    @OnClick({com.bellenor.live.R.id.mTvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.bellenor.live.R.id.mTvSure:
                {
                    if (mListener != null) {
                        mListener.onSkillSelected(mSelectedPos);
                    }
                }
                break;
            default:break;
        }
        dismissAllowingStateLoss();
    }

    /**
     * Same pattern as the level dialog: remove, then show under the fixed tag "orderNewCallSkill",
     * swallowing exceptions.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "orderNewCallSkill");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing before onCreate; otherwise sets state 0, switches to state 1 when mUserList is
     * null or empty, then passes the layout to setNetwork.
     */
    public synchronized void showEmptyView() {

        if (mActivity == null) return;
        mActivity.setLoadViewState(0, mLoadLayout);
        if (mUserList == null || mUserList.size() < 1) {
            mActivity.setLoadViewState(1, mLoadLayout);
        }
        mActivity.setNetwork(mLoadLayout);

    }

    /**
     * Returns the static instance, not this; the two differ if another newInstance call happened
     * in between.
     */
    public HnSkillNowCallChooseSkillDialog setListener(OnSkillSelectedListener mListener) {
        this.mListener = mListener;
        return sInstance;
    }
    public interface OnSkillSelectedListener{
        void onSkillSelected(int mSelectSkillPos);
    }
}
