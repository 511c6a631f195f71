/*
 * Binds the adapter_system_message_item_image layout, whose root view is itself a FrescoImageView.
 * The binding holds that one view as both root and image, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class SystemMessageImageItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final FrescoImageView root;
    @androidx.annotation.NonNull
    public final FrescoImageView image;
    private SystemMessageImageItemBinding(@androidx.annotation.NonNull FrescoImageView root,
            @androidx.annotation.NonNull FrescoImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @androidx.annotation.NonNull
    public FrescoImageView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SystemMessageImageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SystemMessageImageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attaching happens below and then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_system_message_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SystemMessageImageItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // The only check bind makes. A null root throws a NullPointerException with the message
        // rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another view class throws ClassCastException here.
        FrescoImageView view = (FrescoImageView) rootView;
        // Both fields receive the same view, so getRoot and image always refer to one object.
        return new SystemMessageImageItemBinding(view, view);
    }
}
