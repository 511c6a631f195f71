/*
 * Wraps the layout_banner_server layout, whose LinearLayout root holds one FrescoImageView found
 * by the id mIvBannerImg and exposed as bannerImage. inflate builds the tree, and bind checks it
 * and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class BannerServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final FrescoImageView bannerImage;

    private BannerServerBinding(@NonNull LinearLayout root, @NonNull FrescoImageView bannerImage) {
        this.root = root;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BannerServerBinding bind(@NonNull View rootView) {
        // Set before the lookup so the failure path below can name the id that was not found.
        int id;
        // With a single view the block needs no break: falling out of it after a null result is
        // the only way to reach the exception.
        missingId: {
            id = R.id.mIvBannerImg;
            FrescoImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage != null) {
                return new BannerServerBinding((LinearLayout) rootView, bannerImage);
            }
        }
        // Converts the numeric id to its resource name so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BannerServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the banner root itself; addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.layout_banner_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
