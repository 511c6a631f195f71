/*
 * Binds the banner_user_home_item layout, whose root is a single FrescoImageView. bind does no
 * lookup: it casts that root and stores it as both the private root and bannerImage, so getRoot()
 * and bannerImage return one and the same view.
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

public final class UserHomeBannerItemBinding implements ViewBinding {
    @NonNull
    private final FrescoImageView rootView;

    @NonNull
    public final FrescoImageView bannerImage;

    private UserHomeBannerItemBinding(@NonNull FrescoImageView rootView,
            @NonNull FrescoImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public FrescoImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the image view itself is returned and parent only informs its
        // layout params.
        View root = inflater.inflate(R.layout.banner_user_home_item, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException on this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserHomeBannerItemBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast and be stored as-is, so the check makes it
        // fail immediately.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a FrescoImageView or a subclass.
        FrescoImageView bannerImage = (FrescoImageView) rootView;

        return new UserHomeBannerItemBinding((FrescoImageView) rootView, bannerImage);
    }
}
