package com.hn.library.view.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hn.library.R;

/**
 * TextView with one-call setters for its compound drawables; a resource id of 0 removes that
 * drawable and leaves the other sides as they are.
 */
public class HnSkinTextView extends AppCompatTextView {

    public HnSkinTextView(Context context) {
        super(context);
    }

    public HnSkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnSkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected Drawable drawableOf(int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
    }

    private void setSide(int index, int resId) {
        Drawable[] ds = getCompoundDrawablesRelative();
        ds[index] = drawableOf(resId);
        setCompoundDrawablesRelativeWithIntrinsicBounds(ds[0], ds[1], ds[2], ds[3]);
    }

    public void setLeftDrawable(int resId) {
        setSide(0, resId);
    }

    public void setTopDrawable(int resId) {
        setSide(1, resId);
    }

    public void setRightDrawable(int resId) {
        setSide(2, resId);
    }

    public void setBottomDrawable(int resId) {
        setSide(3, resId);
    }

    public void setLeftAndRightDrawable(int leftResId, int rightResId) {
        Drawable[] ds = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableOf(leftResId), ds[1], drawableOf(rightResId), ds[3]);
    }

    /**
     * Shows the service (official) badge on the right for accounts of the special group "S", and
     * removes it for everyone else.
     */
    public void setOfficialFlag(String userGroupFlag) {
        setRightDrawable("S".equals(userGroupFlag) ? R.drawable.icon_room_service : 0);
    }
}
