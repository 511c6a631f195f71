/*
 * Binds the adapter_fans_group_userhome_item layout, whose root is itself a FrescoImageView. No
 * child lookups take place, so imageView and the root are the same view. inflate or
 * inflateAndAttach inflates it and passes it to bind, which only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class WelviLioUserhomeItemBinding implements ViewBinding {
    @NonNull
    private final FrescoImageView rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final FrescoImageView imageView;

    private WelviLioUserhomeItemBinding(@NonNull FrescoImageView rootView,
            @NonNull FrescoImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrescoImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static WelviLioUserhomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static WelviLioUserhomeItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached only by the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_fans_group_userhome_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelviLioUserhomeItemBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. No resource-name
        // lookup happens, because there is no child id to report.
        Objects.requireNonNull(rootView, "rootView");

        // Both arguments are the same cast; a root that is not a FrescoImageView throws
        // ClassCastException.
        return new WelviLioUserhomeItemBinding((FrescoImageView) rootView,
                (FrescoImageView) rootView);
    }
}
