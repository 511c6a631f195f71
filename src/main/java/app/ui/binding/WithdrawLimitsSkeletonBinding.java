/*
 * Wraps the skeleton_withdraw_limits layout, whose only bound view is its LinearLayout root, so
 * bind needs no child lookups and only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class WithdrawLimitsSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WithdrawLimitsSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawLimitsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawLimitsSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.skeleton_withdraw_limits, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WithdrawLimitsSkeletonBinding bind(@NonNull View rootView) {
        // Guards the root explicitly, since there are no child lookups that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here. Children of the layout
        // are not checked or exposed.
        return new WithdrawLimitsSkeletonBinding((LinearLayout) rootView);
    }
}
