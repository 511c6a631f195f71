/*
 * Binds a banner layout whose root is itself a FrescoImageView, so the image field and the root
 * are the same object. inflate and inflateAndAttach inflate the layout and pass the root to bind,
 * which checks for null and casts without looking up any children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import java.util.Objects;

public final class HomeFunBannerBinding implements ViewBinding {
    @NonNull
    private final FrescoImageView rootView;

    @NonNull
    public final FrescoImageView image;

    private HomeFunBannerBinding(@NonNull FrescoImageView rootView, @NonNull FrescoImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrescoImageView getRoot() {
        return rootView;
    }

    /** Inflates banner_layout_home_fun.xml. */
    @NonNull
    public static HomeFunBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /** Inflates banner_layout_home_fun.xml and optionally attaches. */
    @NonNull
    public static HomeFunBannerBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the banner view itself is returned; addView below attaches it
        // only when asked.
        View root = inflater.inflate(R.layout.banner_layout_home_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds FrescoImageView from the banner_layout_home_fun.xml root. */
    @NonNull
    public static HomeFunBannerBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        FrescoImageView image = (FrescoImageView) rootView;
        // The same view is passed twice, so getRoot() and image return one object and a change
        // through either affects both; a root of any other type fails the cast above with
        // ClassCastException.
        return new HomeFunBannerBinding(image, image);
    }
}
