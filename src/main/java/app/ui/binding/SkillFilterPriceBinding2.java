/*
 * Binds layout adapter_skill_filter_price, whose only view is a SuperTextView root. The inflate
 * overloads create and optionally attach it, and bind wraps it without any child lookups. rootView
 * and tvPrice refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

public final class SkillFilterPriceBinding2 implements ViewBinding {
    @NonNull
    private final SuperTextView rootView;

    @NonNull
    public final SuperTextView tvPrice;

    /**
     * Both parameters receive the same view from bind.
     */
    private SkillFilterPriceBinding2(@NonNull SuperTextView rootView,
            @NonNull SuperTextView tvPrice) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public SuperTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillFilterPriceBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillFilterPriceBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_skill_filter_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillFilterPriceBinding2 bind(@NonNull View rootView) {
        // @NonNull is only an annotation and is not enforced at run time, so this check reports a
        // null with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a SuperTextView, or this cast throws ClassCastException.
        SuperTextView tvPrice = (SuperTextView) rootView;
        return new SkillFilterPriceBinding2((SuperTextView) rootView, tvPrice);
    }
}
