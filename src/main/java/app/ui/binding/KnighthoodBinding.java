package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_knighthood; all three children must exist for bind to
 * succeed.
 */
public final class KnighthoodBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final ImageView animImage;

    @NonNull2
    public final FrescoImageView levelImage;

    @NonNull2
    public final SVGAImageView nobilityImage;

    private KnighthoodBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView animImage,
        @NonNull2 FrescoImageView levelImage, @NonNull2 SVGAImageView nobilityImage) {
    this.rootView = rootView; this.animImage = animImage; this.levelImage = levelImage; this.nobilityImage = nobilityImage; }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
    return rootView; }

    @NonNull2
    public static KnighthoodBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false); }

    @NonNull2
    public static KnighthoodBinding inflate(@NonNull2 LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added when asked, so bind always sees the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_knighthood, parent, false);
        // Passing true with a null parent throws NullPointerException.
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull2
    public static KnighthoodBinding bind(@NonNull2 View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.mIvAnim;
            ImageView animImage = ViewBindings.findChildViewById(rootView, id);
            if(animImage == null) { break missingId; }

            id = R.id.mIvLv;
            FrescoImageView levelImage = ViewBindings.findChildViewById(rootView, id);
            if(levelImage == null) { break missingId; }

            id = R.id.mSVGANobility;
            SVGAImageView nobilityImage = ViewBindings.findChildViewById(rootView, id);
            if(nobilityImage == null) { break missingId; }

        // Requires a LinearLayout root; another root type throws ClassCastException.
        return new KnighthoodBinding((LinearLayout) rootView, animImage, levelImage, nobilityImage);
        }
    // Names the first missing child id so a layout edit that drops or renames it fails with a
    // clear message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
