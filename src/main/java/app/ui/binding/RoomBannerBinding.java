/*
 * Binds the banner_layout_room layout, whose root view is itself a FrescoImageView, so no child
 * lookup happens. inflate builds the view and passes it to bind, which casts the root and stores
 * that one instance twice, once as the root and once as bannerImage.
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

public final class RoomBannerBinding implements ViewBinding {
    @NonNull
    private final FrescoImageView root;

    /**
     * The same object that getRoot returns, so changes to either affect the one view.
     */
    @NonNull
    public final FrescoImageView bannerImage;

    private RoomBannerBinding(@NonNull FrescoImageView root,
            @NonNull FrescoImageView bannerImage) {
        this.root = root;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public FrescoImageView getRoot() {
        return root;
    }

    @NonNull
    public static RoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than parent; when
        // asked, addView attaches it afterwards.
        View root = inflater.inflate(R.layout.banner_layout_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomBannerBinding bind(@NonNull View rootView) {
        // A null root throws with the message "rootView"; a root that is not a FrescoImageView
        // fails the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the banner image.
        FrescoImageView root = (FrescoImageView) rootView;
        FrescoImageView bannerImage = (FrescoImageView) rootView;
        return new RoomBannerBinding(root, bannerImage);
    }
}
