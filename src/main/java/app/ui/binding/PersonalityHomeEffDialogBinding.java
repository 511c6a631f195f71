/*
 * Inflates the personality home eff dialog layout and holds typed references to a level button, an
 * image, a buy row, an animation view and a price-and-day text under a relative-layout root. bind
 * looks each child up in order and returns the holder only if all are present. Otherwise it throws
 * with the first missing id. container is the root itself, exposed again under its own name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;

public final class PersonalityHomeEffDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as container.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RoundButton levelButton;
    @NonNull
    public final FrescoImageView image;
    @NonNull
    public final LinearLayout buyLayout;
    @NonNull
    public final RelativeLayout container;
    /**
     * Animation view; nothing here loads or starts an animation.
     */
    @NonNull
    public final SVGAImageView svga;
    @NonNull
    public final HnSkinTextView priceAndDay;

    private PersonalityHomeEffDialogBinding(@NonNull RelativeLayout rootView, @NonNull RoundButton levelButton,
                                            @NonNull FrescoImageView image, @NonNull LinearLayout buyLayout, @NonNull RelativeLayout container,
                                            @NonNull SVGAImageView svga, @NonNull HnSkinTextView priceAndDay) {
        this.rootView = rootView;
        this.levelButton = levelButton;
        this.image = image;
        this.buyLayout = buyLayout;
        this.container = container;
        this.svga = svga;
        this.priceAndDay = priceAndDay;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalityHomeEffDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalityHomeEffDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. attachToParent true adds the view below and
        // so needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_personality_home_eff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalityHomeEffDialogBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.mButLv;
            RoundButton levelButton = ViewBindings.findChildViewById(rootView, id);
            if (levelButton == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mLlBuy;
            LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyLayout == null) {
                break missingId;
            }

            // This cast sits between lookups, so it runs only once the first three children are
            // found. A root of another type then throws ClassCastException, while a missing
            // earlier child still gets the missing-view error.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.mSVGAImage;
            SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
            if (svga == null) {
                break missingId;
            }

            // The lookup result is cast to HnSkinTextView on assignment, so a different view type
            // under this id throws ClassCastException.
            id = R.id.mTvPriceAndDay;
            HnSkinTextView priceAndDay = ViewBindings.findChildViewById(rootView, id);
            if (priceAndDay == null) {
                break missingId;
            }

            return new PersonalityHomeEffDialogBinding((RelativeLayout) rootView, levelButton, image,
                    buyLayout, container, svga, priceAndDay);
        }
        // The id left from the last lookup attempted is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
