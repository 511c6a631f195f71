/*
 * Bottom-sheet dialog for picking a skill level from a non-cyclic wheel showing three rows. Levels
 * arrive as one comma-separated argument, are split into mLvList, and the first is preselected.
 * Both the change listener and the scroll-finished listener read the wheel's current item into
 * mSelectedLv and recolour the rows, black for the selected text and gray for the rest. Sure
 * passes mSelectedLv to the SureClickListener, and either button dismisses the dialog; the loading
 * layout switches to its empty state when no level was parsed.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.hn.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.hn.library.picker.wheel.adapters.AbstractWheelTextAdapter;

/**
 * 技能认证等级选择弹出框
 */
public class HnSkillAuthSelectLvDialog extends AppCompatDialogFragment {
    @BindView(com.bellenor.live.R.id.mWheelDay)
    public WheelView mWheelDay;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private BaseActivity mActivity;
    private SkillLvWheelAdapter mWheelAdapter;
    private Unbinder mUnbinder;
    private SureClickListener mSureListener;
    private String mSelectedLv;
    private List<String> mLvList = new ArrayList<>();
    private static HnSkillAuthSelectLvDialog sInstance;

    private void initListener() {
        //加载界面
        mActivity.setLoadViewState(4, mLoadLayout);
        // The reload listener is empty, so tapping reload has no effect.
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    /**
     * Expects comma-separated level names, so "1,2,3" gives three wheel rows.
     */
    public static HnSkillAuthSelectLvDialog newInstance(String level) {
        sInstance = new HnSkillAuthSelectLvDialog();
        Bundle args = new Bundle();
        args.putString("lv", level);
        sInstance.setArguments(args);
        return sInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The argument must not be null; "A,B" becomes two entries, and split drops trailing empty
        // pieces.
        String lvJson = getArguments().getString("lv");
        String[] lvs = lvJson.split(",");
        if (lvs.length > 0) {
            mLvList.addAll(Arrays.asList(lvs));
        }
        View mDialogView = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_skill_auth_select_lv, null);
        mUnbinder = ButterKnife.bind(this, mDialogView);
        //空数据提示
        mLoadLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        initListener();
        mWheelDay.setCyclic(false);//不循环滚动
        // The adapter reads mLvList itself, so the list is filled first; the current index 0
        // matches setCurrentItem below.
        mWheelAdapter = new SkillLvWheelAdapter(mActivity, mLvList, 0);
        mWheelDay.setVisibleItems(3);//设置显示行数
        mWheelDay.setViewAdapter(mWheelAdapter);
        mWheelDay.setCurrentItem(0);
        // Preselects the first level so confirming without scrolling returns it.
        mSelectedLv = mLvList.get(0);
        mWheelDay.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the text at the wheel's current item rather than using newValue, as the
                // scroll listener does, so the value and highlight stay in step.
                mSelectedLv = (String) mWheelAdapter.getItemText(wheel.getCurrentItem());
                //重置选中样式
                highlightSelected(mSelectedLv, mWheelAdapter);
            }
        });
        mWheelDay.addScrollingListener(new WheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                mSelectedLv = (String) mWheelAdapter.getItemText(wheel.getCurrentItem());
                //重置选中样式
                highlightSelected(mSelectedLv, mWheelAdapter);
            }
        });
        // Runs after the wheel is set up, so the empty check sees the parsed list.
        showEmptyView();
        Dialog mDialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomDialog);
        mDialog.setContentView(mDialogView);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        dialogWindow.setAttributes(lp);
        return mDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    @OnClick({com.bellenor.live.R.id.mTvCancel, com.bellenor.live.R.id.mTvSure})
    public void onViewClicked(View view) {
        // Both buttons end here; only Sure notifies the listener, and both then dismiss.
        switch (view.getId()) {
            case com.bellenor.live.R.id.mTvSure:
                //确定点击事件
                if (mSureListener != null)
                    mSureListener.sureClick(mSelectedLv);
                break;
            default:
        }
        // Allowing state loss lets a click that arrives after the activity saved its state still
        // close the dialog without throwing.
        dismissAllowingStateLoss();
    }


    /**
     * 自定义选择器
     */
    public class SkillLvWheelAdapter extends AbstractWheelTextAdapter {
        /**
         * Holds the same list object as mLvList, so entries added to it change the row count.
         */
        public List<String> mItems;

        public SkillLvWheelAdapter(Context context, List<String> items, int current) {
            super(context, com.bellenor.live.R.layout.item_order_select_hour, 0, current, 16, 16);
            this.mItems = items;
            // Row text goes into the tempValue view of the item_order_select_hour layout.
            setItemTextResource(com.bellenor.live.R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return mItems.size();
        }

        @Override
        public CharSequence getItemOther(int index) {
            // Rows have no secondary text.
            return null;
        }

        @Override
        public CharSequence getItemText(int index) {
            // Concatenation turns a null entry into the text "null" instead of failing.
            return "" + mItems.get(index);
        }

    }

    @SuppressWarnings("all")
    public synchronized void showEmptyView() {
        // Does nothing before onCreate has stored the activity.
        if (mActivity == null) return;
        mActivity.setLoadViewState(0, mLoadLayout);
        // State 1 is applied only when no level was parsed, replacing the state 0 set just above.
        if (mLvList == null || mLvList.size() < 1) {
            mActivity.setLoadViewState(1, mLoadLayout);
        }
        mActivity.setNetwork(mLoadLayout);
    }

    public interface SureClickListener {
        /**
         * 确定事件回调
         *
         * @param selectedLv 等级
         */
        void sureClick(String selectedLv);
    }

    /**
     * Returns sInstance rather than this, so chaining on an older instance hands back the newest
     * one.
     */
    public HnSkillAuthSelectLvDialog setSureListener(SureClickListener mSureListener) {
        this.mSureListener = mSureListener;
        return sInstance;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first, then shows it under the fixed tag "skillSelectLv",
            // ignoring the caller's tag; any exception is printed and not rethrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "skillSelectLv");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置选中样式
     */
    public void highlightSelected(String selectedName, SkillLvWheelAdapter adapter) {
        // Recolours the views the adapter returns from getTestViews by comparing their text with
        // selectedName, so if two levels share a name both turn black.
        final ArrayList<View> textViews = adapter.getTestViews();
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = (TextView) textViews.get(i);
            if (selectedName.equals(textView.getText().toString())) {
                textView.setTextColor(Color.BLACK);
            } else {
                textView.setTextColor(Color.GRAY);
            }
        }
    }
}
