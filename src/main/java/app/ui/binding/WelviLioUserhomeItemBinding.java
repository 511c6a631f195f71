package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Here the layout's root is the image view itself, so imageView and rootView are the same object.
 */
public final class WelviLioUserhomeItemBinding implements ViewBinding {
    @NonNull2
    private final FrescoImageView rootView;

    @NonNull2
    public final FrescoImageView imageView;

    private WelviLioUserhomeItemBinding(@NonNull2 FrescoImageView rootView,
            @NonNull2 FrescoImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull2
    public FrescoImageView getRoot() {
        return rootView;
    }

    @NonNull2
    public static WelviLioUserhomeItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static WelviLioUserhomeItemBinding inflateAndAttach(@NonNull2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_fans_group_userhome_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static WelviLioUserhomeItemBinding bind(@NonNull2 View rootView) {
        // No child lookup can fail, so a null root is the only thing checked before the casts.
        Objects.requireNonNull(rootView, "rootView");

        // Both fields get the same root; a root that is not a FrescoImageView throws
        // ClassCastException.
        return new WelviLioUserhomeItemBinding((FrescoImageView) rootView,
                (FrescoImageView) rootView);
    }
}
