/*
 * Binds the layout_room_blind_anim layout, a RelativeLayout root holding a
 * RoomBlindHeartAnimLayout under mRoomBlindSmallAnim and an SVGAImageView under mSVGAImage. bind
 * casts the root up front, then looks up the two children in that order. It tracks the current id
 * so the single throw names whichever child was missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.room.view.RoomBlindHeartAnimLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RoomBlindAnimBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    /**
     * This is the same object as rootView; both come from the root passed to bind.
     */
    @NonNull public final RelativeLayout container;
    @NonNull public final RoomBlindHeartAnimLayout blindAnimLayout;
    @NonNull public final SVGAImageView svgaImage;

    private RoomBlindAnimBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RelativeLayout container,
                                 @NonNull RoomBlindHeartAnimLayout blindAnimLayout,
                                 @NonNull SVGAImageView svgaImage) {
        this.rootView = rootView;
        this.container = container;
        this.blindAnimLayout = blindAnimLayout;
        this.svgaImage = svgaImage;
    }

    @NonNull
    public static RoomBlindAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomBlindAnimBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_room_blind_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomBlindAnimBinding bind(@NonNull View rootView) {
        // The cast runs before the lookups, so a root of another type fails with
        // ClassCastException even if both children are present.
        RelativeLayout container = (RelativeLayout) rootView;
        int id = R.id.mRoomBlindSmallAnim;
        RoomBlindHeartAnimLayout blindAnimLayout = (RoomBlindHeartAnimLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (blindAnimLayout != null) {
            id = R.id.mSVGAImage;
            SVGAImageView svgaImage = (SVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (svgaImage != null) {
                // The root is cast again here and is the same object as container, so both fields
                // refer to one view.
                return new RoomBlindAnimBinding((RelativeLayout) rootView, container, blindAnimLayout, svgaImage);
            }
        }
        // This is reached when either lookup returned null. id still holds mRoomBlindSmallAnim if
        // the first lookup failed, and mSVGAImage if only the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return rootView; }
}
