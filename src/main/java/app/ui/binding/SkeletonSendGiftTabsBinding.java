/*
 * Wraps the send gift tabs skeleton layout and binds only its LinearLayout root, with no child
 * lookups. bind null-checks and casts the root, and both inflate overloads route through it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SkeletonSendGiftTabsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private SkeletonSendGiftTabsBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static SkeletonSendGiftTabsBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView". A root of another
        // type throws ClassCastException on the cast that follows.
        Objects.requireNonNull(view, "rootView");
        return new SkeletonSendGiftTabsBinding((LinearLayout) view);
    }

    @NonNull
    public static SkeletonSendGiftTabsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SkeletonSendGiftTabsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false during inflation. When attachToParent is true, the view is added
        // explicitly below, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.skeleton_send_gift_tabs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
