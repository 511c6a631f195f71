/*
 * Binds a hint popup layout whose root is a single LinearLayout with no required children, so bind
 * searches for no IDs and cannot fail over a missing view. The same root object is returned by
 * getRoot and stored as container.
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

import java.util.Objects;

public final class PopFreeGiftPacketHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    private PopFreeGiftPacketHintBinding(@NonNull LinearLayout root, @NonNull LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopFreeGiftPacketHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFreeGiftPacketHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by the check below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.pop_free_gift_packet_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFreeGiftPacketHintBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else here dereferences rootView, and casting null would
        // succeed, so without this check a null root would silently give a binding full of nulls.
        Objects.requireNonNull(rootView, "rootView");

        // The root view is also exposed as the container.
        LinearLayout container = (LinearLayout) rootView;

        // Throws ClassCastException if the root is not a LinearLayout; otherwise root and
        // container are one object.
        return new PopFreeGiftPacketHintBinding((LinearLayout) rootView, container);
    }
}
