/*
 * Shows a dropdown menu on a user's home page offering block or unblock, report, share and ban
 * actions. The constructor inflates the layout, wires all four items to this class's onClick and
 * sets up the window. Each tap passes one of the TYPE constants to the ItemClickListener and
 * closes the menu, and any dismissal calls dismissLis through DismissListener. The ban item is
 * visible only for special group users. updateBlackItems and showBlackMenu set the block item's
 * text from a "Y" flag.
 */
package com.bellenor.live.ui.userhome.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;

public class UserHomeFunPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Type values passed to itemClick, always with an empty id.
     */
    public static final String TYPE_BLACK = "black";
    public static final String TYPE_REPORT = "report";
    public static final String TYPE_SHARE = "share";
    public static final String TYPE_BAN = "ban";
    private View contentView;
    private TextView blackView;
    private TextView reportView;
    private View dividerView;
    private View secondDividerView;
    private TextView banView;
    private ItemClickListener itemClickListener;

    public UserHomeFunPopup(Context context) {
        super(context);

        initView(context);
        initWindow();
    }

    private void initView(Context context) {

        contentView = View.inflate(context, R.layout.pop_user_home_fun, null);
        blackView = contentView.findViewById(R.id.mTvBlack);
        reportView = contentView.findViewById(R.id.mTvReport);
        banView = contentView.findViewById(R.id.tvBanAccount);
        dividerView = contentView.findViewById(R.id.mViewLine1);

        if (banView != null) {
            // The ban item is visible only when HnUserControl reports the current user as a
            // special group user.
            AndroidViewExtKt.setVisible(banView, HnUserControl.getInstance().isSpecialGroupUser());
        }

        blackView.setOnClickListener(this);
        contentView.findViewById(R.id.mTvReport).setOnClickListener(this);
        contentView.findViewById(R.id.mTvShare).setOnClickListener(this);
        contentView.findViewById(R.id.tvBanAccount).setOnClickListener(this);

        setContentView(contentView);
    }

    private void initWindow() {
        // Fixed menu width of 96dp, converted to pixels; the height wraps its content.
        int width = DensityUtils.dpToPx(ViewUtils.getAppContext(), 96);

        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, together with the background drawable below, lets
        // a touch outside close the window, which fires DismissListener.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new DismissListener());

        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * toDeleteUser true hides block, report and their dividers, and false shows them again.
     * isBlack "Y" labels the item as cancelling the block; any other value, null included, labels
     * it as setting the block.
     */
    public void updateBlackItems(String isBlack, boolean toDeleteUser) {
        if (toDeleteUser) {
            if (blackView != null) {
                blackView.setVisibility(View.GONE);
            }
            if (reportView != null) {
                reportView.setVisibility(View.GONE);
            }
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
            if (secondDividerView != null) {
                secondDividerView.setVisibility(View.GONE);
            }
        } else {
            if (blackView != null) {
                blackView.setVisibility(View.VISIBLE);
            }
            if (reportView != null) {
                reportView.setVisibility(View.VISIBLE);
            }
            if (dividerView != null) {
                dividerView.setVisibility(View.VISIBLE);
            }
            if (secondDividerView != null) {
                secondDividerView.setVisibility(View.VISIBLE);
            }
        }

        if (blackView != null) {
            blackView.setText("Y".equals(isBlack) ? R.string.room_black_cancel : R.string.room_black_set);
        }
    }

    public void showBlackMenu(View parent, String isBlack) {
        if (blackView != null) {
            blackView.setText("Y".equals(isBlack) ? R.string.room_black_cancel : R.string.room_black_set);
        }
        // A negative y offset of 2dp raises the menu so it overlaps the bottom edge of the anchor
        // by 2dp.
        int hSize = DensityUtils.dpToPx(ViewUtils.getAppContext(), 2);

        showAsDropDown(parent, 0, -hSize);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvBlack:
                if (itemClickListener != null) {
                    itemClickListener.itemClick("", TYPE_BLACK);
                }
                break;
            case R.id.mTvReport:
                if (itemClickListener != null) {
                    itemClickListener.itemClick("", TYPE_REPORT);
                }
                break;
            case R.id.mTvShare:
                if (itemClickListener != null) {
                    itemClickListener.itemClick("", TYPE_SHARE);
                }
                break;
            case R.id.tvBanAccount:
                if (itemClickListener != null) {
                    itemClickListener.itemClick("", TYPE_BAN);
                }
                break;
        }

        // Runs after every click, including ids not matched above, so each tap closes the menu.
        dismiss();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {

        void itemClick(String id, String type);
        void dismissLis();
    }

    /**
     * An inner class so it can read itemClickListener at dismiss time; a listener set after
     * construction is still notified.
     */
    public class DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            if(itemClickListener!=null){
                itemClickListener.dismissLis();
            }
        }
    }
}
