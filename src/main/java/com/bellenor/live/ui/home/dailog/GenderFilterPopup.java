/*
 * Shows a small drop-down menu of three gender filter choices (all, male, female) below an anchor
 * view. The caller registers a FilterSelectListener, then calls showWithSelection with the current
 * gender so the matching row is marked selected. A tap on any row reports its gender string to the
 * listener and then dismisses the popup. Every dismissal, whether from a row tap or an outside
 * touch, also calls dismissLis through PopupDismissListener.
 */
package com.bellenor.live.ui.home.dailog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;

/**
 * 性别匹配顶部筛选弹窗
 */
public class GenderFilterPopup extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private TextView boyOption;
    private TextView girlOption;
    private TextView allOption;
    /**
     * Optional; every callback site checks it for null, so the popup works with no listener set.
     */
    private FilterSelectListener listener;

    /**
     * Callbacks for the owner; after a row tap, onItemSelected fires first and dismissLis follows
     * from the dismissal.
     */
    public interface FilterSelectListener {
        /** 选择性别："all" / "male" / "female" */
        void onItemSelected(String gender);

        void dismissLis();
    }

    public GenderFilterPopup(Context context) {
        super(context);
        initViews(context);
        setupWindow();
    }

    private void initViews(Context context) {
        // 加载布局 pop_match_select
        contentView = View.inflate(context, R.layout.pop_match_select, null);
        allOption    = contentView.findViewById(R.id.mTvLookAll);
        boyOption = contentView.findViewById(R.id.mTvOnlyBoy);
        girlOption = contentView.findViewById(R.id.mTvOnlyGirl);

        girlOption.setOnClickListener(this);
        boyOption.setOnClickListener(this);
        allOption.setOnClickListener(this);

        setContentView(contentView);
    }

    private void setupWindow() {
        // 宽度 102dp
        setWidth(DensityUtils.dp2px(ViewUtils.getAppContext(), 102));
        // 高度根据内容自适应
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable and outside-touchable together with a non-null background let a tap outside
        // the window or the back key close the popup.
        setOutsideTouchable(true);
        setOnDismissListener(new PopupDismissListener());
        setBackgroundDrawable(new BitmapDrawable());
    }

    /** 显示并按当前性别高亮 */
    public void showWithSelection(View anchor, String gender) {
        // 默认高亮策略
        if ("female".equals(gender)) {
            // Exactly one row ends up selected; matching is case-sensitive, so "Female" or any
            // unknown value falls to the last branch and highlights the all row.
            if (girlOption != null) girlOption.setSelected(true);
            if (boyOption  != null) boyOption.setSelected(false);
            if (allOption   != null) allOption.setSelected(false);
        } else if ("male".equals(gender)) {
            if (boyOption  != null) boyOption.setSelected(true);
            if (allOption   != null) allOption.setSelected(false);
            if (girlOption != null) girlOption.setSelected(false);
        } else { // "all" 或 null
            if (allOption   != null) allOption.setSelected(true);
            if (girlOption != null) girlOption.setSelected(false);
            if (boyOption  != null) boyOption.setSelected(false);
        }
        // Anchors the popup under the view with no horizontal shift and a vertical offset of 16 dp
        // converted to pixels.
        showAsDropDown(anchor, 0, DensityUtils.dp2px(ViewUtils.getAppContext(), 16));
    }

    @Override
    public void onClick(View v) {
        // An unmatched id falls through the switch, but the popup is still dismissed.
        switch (v.getId()) {
            case R.id.mTvOnlyGirl:
                if (listener != null) listener.onItemSelected("female");
                break;
            case R.id.mTvOnlyBoy:
                if (listener != null) listener.onItemSelected("male");
                break;
            case R.id.mTvLookAll:
                if (listener != null) listener.onItemSelected("all");
                break;
        }
        dismiss();
    }

    public void setOnItemClickListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static inner class, so it reads listener at dismiss time and sees a listener set after
     * construction.
     */
    public class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            if (listener != null) {
                listener.dismissLis();
            }
        }
    }
}
