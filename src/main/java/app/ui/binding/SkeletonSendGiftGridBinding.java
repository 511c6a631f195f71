/*
 * Binds the skeleton_send_gift_grid layout, which exposes only its root LinearLayout and no child
 * views. inflate creates the view from the layout and hands it to bind, which only checks the view
 * for null and casts it.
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

import java.util.Objects;

public final class SkeletonSendGiftGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonSendGiftGridBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonSendGiftGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonSendGiftGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.skeleton_send_gift_grid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Has no children to look up, so unlike id-based binding there is no missing-view path. A null
     * view throws NullPointerException with the message "rootView".
     */
    @NonNull
    public static SkeletonSendGiftGridBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // A root that is not a LinearLayout throws ClassCastException here.
        return new SkeletonSendGiftGridBinding((LinearLayout) view);
    }
}
