/*
 * Wraps the skeleton_recharge_combo_item layout, whose RelativeLayout root is the only view kept;
 * with no child lookups, bind never reports a missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

/**
 * Holds no child references, so getRoot is the only access to the tree.
 */
public final class RechargeComboItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    private RechargeComboItemBinding(@NonNull RelativeLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RechargeComboItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeComboItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-attach order as the other bindings; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.skeleton_recharge_combo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeComboItemBinding bind(@NonNull View rootView) {
        // Explicit check, because bind has no lookups that would otherwise fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root element to be a RelativeLayout.
        return new RechargeComboItemBinding((RelativeLayout) rootView);
    }
}
