package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.adapter_home_skill_fun_banner2; every field is required and bind
 * throws if one is missing.
 */
public final class HomeSkillFunBannerBinding implements ViewBinding {

    @NonNull2
    public final ConvenientBanner banner;

    @NonNull2
    public final FrescoImageView image;

    @NonNull2
    public final HnImageView state;

    @NonNull2
    public final RelativeLayout container;

    @NonNull2
    public final TextView contentText;

    @NonNull2
    public final TextView titleText;

    @NonNull2
    public final RelativeLayout bannerLayout;

    @NonNull2
    public final SVGAImageView border;
    @NonNull2
    private final RelativeLayout rootView;

    private HomeSkillFunBannerBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 ConvenientBanner banner,
            @NonNull2 FrescoImageView image,
            @NonNull2 HnImageView state,
            @NonNull2 RelativeLayout container,
            @NonNull2 TextView contentText,
            @NonNull2 TextView titleText,
            @NonNull2 RelativeLayout bannerLayout,
            @NonNull2 SVGAImageView border) {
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
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static HomeSkillFunBannerBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static HomeSkillFunBannerBinding inflateAndAttach(@NonNull2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params.
        View root = inflater.inflate(R.layout.adapter_home_skill_fun_banner2, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static HomeSkillFunBannerBinding bind(@NonNull2 View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // Each lookup sets id first, so a break leaves id naming the first missing view in this
        // order.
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

            // container is the root itself, not a child lookup, so it can never be reported
            // missing; it is the same object as rootView.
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

            // The root must be a RelativeLayout; both rootView and container go through this cast.
            return new HomeSkillFunBannerBinding((RelativeLayout) rootView, banner, image, state,
                    container, contentText, titleText, bannerLayout, border);
        }
        // The error message names the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
