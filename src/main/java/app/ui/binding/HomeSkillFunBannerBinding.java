/*
 * Binds the adapter_home_skill_fun_banner2 layout: a banner widget, an image, a state icon, title
 * and content texts, a banner container and an SVGA border view, all under a RelativeLayout root.
 * inflate or inflateAndAttach inflates the tree and passes it to bind. bind looks up the children
 * in a fixed order and throws NullPointerException naming the first id that is absent. The
 * container field is not looked up at all; it is the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSkillFunBannerBinding implements ViewBinding {

    /**
     * Found under R.id.mBanner.
     */
    @NonNull
    public final ConvenientBanner banner;

    @NonNull
    public final FrescoImageView image;

    @NonNull
    public final HnImageView state;

    /**
     * The same object as rootView, exposed publicly because the root has no separate child to look
     * up.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout bannerLayout;

    /**
     * Found under R.id.svgaBorder and bound like any other child, so the layout must contain it.
     */
    @NonNull
    public final SVGAImageView border;
    /**
     * Returned by getRoot, and identical to container.
     */
    @NonNull
    private final RelativeLayout rootView;

    private HomeSkillFunBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull ConvenientBanner banner,
            @NonNull FrescoImageView image,
            @NonNull HnImageView state,
            @NonNull RelativeLayout container,
            @NonNull TextView contentText,
            @NonNull TextView titleText,
            @NonNull RelativeLayout bannerLayout,
            @NonNull SVGAImageView border) {
        this.rootView = rootView;
        this.banner = banner;
        this.image = image;
        this.state = state;
        this.container = container;
        this.contentText = contentText;
        this.titleText = titleText;
        this.bannerLayout = bannerLayout;
        this.border = border;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSkillFunBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not built from its XML attributes, so the
        // caller supplies them when adding the root.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static HomeSkillFunBannerBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params for that parent
        // without attaching it. The addView below attaches it, and only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.adapter_home_skill_fun_banner2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order matters for the error message. If both mIvImg and mTvTitle are missing, only
     * mIvImg is reported, because the break at its check ends the search.
     */
    @NonNull
    public static HomeSkillFunBannerBinding bind(@NonNull View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        missingId: {
            id = R.id.mBanner;
            ConvenientBanner banner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            FrescoImageView image = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mIvState;
            HnImageView state = (HnImageView) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            // Done by casting rather than by lookup, because findChildViewById never matches the
            // root. The cast sits between lookups, so a non-RelativeLayout root throws
            // ClassCastException before mTvContent is checked.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.mTvContent;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.rlBanner;
            RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.svgaBorder;
            SVGAImageView border = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            // rootView is passed both as the root and, through container, as a child field, so the
            // two fields refer to the same view.
            return new HomeSkillFunBannerBinding((RelativeLayout) rootView, banner, image, state,
                    container, contentText, titleText, bannerLayout, border);
        }
        // Reached only by a break; id holds the last id assigned, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
