/*
 * Binds a layout that has a LinearLayout root and no referenced children, so the binding only
 * carries getRoot. The inflate overloads inflate the layout and hand the root to bind, which
 * checks it and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SkeletonSendGiftItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private SkeletonSendGiftItemBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkeletonSendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root is returned; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.skeleton_send_gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonSendGiftItemBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root would otherwise fail only in the cast. This check
        // gives it a named NullPointerException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new SkeletonSendGiftItemBinding((LinearLayout) rootView);
    }
}
