/*
 * Binds the adapter_user_home_album_item layout, whose root is itself a FrescoImageView. bind does
 * no child lookup: it casts the root and stores it as both the private root and albumImage, so
 * getRoot() and albumImage return the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserHomeAlbumItemBinding implements ViewBinding {
    @NonNull
    private final FrescoImageView rootView;

    @NonNull
    public final FrescoImageView albumImage;

    private UserHomeAlbumItemBinding(@NonNull FrescoImageView rootView,
            @NonNull FrescoImageView albumImage) {
        this.rootView = rootView;
        this.albumImage = albumImage;
    }

    @Override
    @NonNull
    public FrescoImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserHomeAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the image view is returned detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHomeAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the FrescoImageView itself is returned; parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.adapter_user_home_album_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserHomeAlbumItemBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored as-is, so null is
        // rejected at once.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrescoImageView or a subclass throws ClassCastException here.
        FrescoImageView albumImage = (FrescoImageView) rootView;

        return new UserHomeAlbumItemBinding((FrescoImageView) rootView, albumImage);
    }
}
