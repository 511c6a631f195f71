/*
 * Inflates the skeleton_withdraw_limits_row layout, or wraps an existing one, exposing only its
 * root LinearLayout. No child views are looked up, so bind only checks for null and casts.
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

public final class WithdrawLimitsRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private WithdrawLimitsRowBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WithdrawLimitsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawLimitsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching is done in the next step.
        View root = inflater.inflate(R.layout.skeleton_withdraw_limits_row, parent, false);
        // A true flag with a null parent throws a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawLimitsRowBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. A null rootView throws a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than LinearLayout throws a ClassCastException here.
        return new WithdrawLimitsRowBinding((LinearLayout) rootView);
    }
}
