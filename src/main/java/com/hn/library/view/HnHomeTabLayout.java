/*
 * Builds one bottom-navigation tab from an inflated layout that holds a name, an icon and a
 * message badge image. Every constructor inflates the layout through initViews. The owner then
 * drives the tab with setTabName, setSelectedState or setUnselectedState, setMsgBadgeVisible and
 * layoutIcon. Each setter does nothing when its view is missing.
 */
package com.hn.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.library.R;
import com.hn.library.utils.DensityUtils;

public class HnHomeTabLayout extends RelativeLayout {
    private TextView tabName;
    private ImageView msgBadge;
    private ImageView tabIcon;
    private LayoutInflater inflater;

    public HnHomeTabLayout(final Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    /**
     * Only a true flag changes anything: it gives the icon a fresh 23dp square, centered
     * horizontally with a 1dp top margin, which replaces the XML params. False leaves whatever
     * params the icon already has.
     */
    public void layoutIcon(boolean isWhite) {
        if (tabIcon == null) {
            return;
        }
        if (isWhite) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    DensityUtils.dp2px(getContext(), 23.0F),
                    DensityUtils.dp2px(getContext(), 23.0F));
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.topMargin = DensityUtils.dp2px(getContext(), 1.0F);
            tabIcon.setLayoutParams(layoutParams);
        }
    }

    public void initViews() {
        // Inflating with attachToRoot false returns the layout root. Its children are looked up
        // before addView puts it into this tab.
        View view = inflater.inflate(R.layout.layout_home_bottom_tab, this,false);
        tabName = view.findViewById(R.id.mTvTabName);
        msgBadge = view.findViewById(R.id.mIvMsgNum);
        tabIcon = view.findViewById(R.id.mIvTab);
        addView(view);
    }

    public void setSelectedState(boolean isSelected,int tabIconId) {
        if (tabName != null) {
            tabName.setSelected(isSelected);
        }

        if (tabIcon != null) {
            // Selection shows the icon with the given drawable. setUnselectedState hides it as
            // INVISIBLE, so the icon keeps its space.
            tabIcon.setVisibility(View.VISIBLE);
            tabIcon.setImageResource(tabIconId);
        }
    }

    public void setUnselectedState(boolean isSelected, int tabIconId,String icon) {
        if (tabName != null) {
            tabName.setSelected(isSelected);
        }

        if (tabIcon != null) {
            tabIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void setMsgBadgeVisible(boolean show) {
        if (msgBadge != null) {
            // Uses GONE rather than INVISIBLE, so a hidden badge takes no space.
            msgBadge.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setTabName(int resid){
        if (tabName != null) {
            tabName.setText(resid);
        }
    }

    public HnHomeTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public HnHomeTabLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        initViews();
    }
}
