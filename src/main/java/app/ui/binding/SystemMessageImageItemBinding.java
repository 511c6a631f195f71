package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * Binding for adapter_system_message_item_image, whose root is itself the FrescoImageView; root
 * and image are the same object.
 */
public final class SystemMessageImageItemBinding implements i0.ViewBinding {
    @c.NonNull
    private final FrescoImageView root;
    @c.NonNull
    public final FrescoImageView image;
    private SystemMessageImageItemBinding(@c.NonNull FrescoImageView root,
            @c.NonNull FrescoImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @c.NonNull
    public FrescoImageView getRoot() {
        return root;
    }

    @c.NonNull
    public static SystemMessageImageItemBinding inflate(@c.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @c.NonNull
    public static SystemMessageImageItemBinding inflate(@c.NonNull LayoutInflater inflater,
            @c.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_system_message_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @c.NonNull
    public static SystemMessageImageItemBinding bind(@c.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup happens here; the cast fails if the layout root is not a
        // FrescoImageView.
        FrescoImageView view = (FrescoImageView) rootView;
        return new SystemMessageImageItemBinding(view, view);
    }
}
