/*
 * Binds fragment_knighthood: a LinearLayout root holding a plain ImageView, a FrescoImageView and
 * an SVGAImageView. The inflate overloads inflate the layout and pass it to bind. bind finds the
 * three children by id in order and builds the binding only when none is missing. A missing child
 * yields a NullPointerException whose message holds the resource name of the first id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KnighthoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView animImage;

    @NonNull
    public final FrescoImageView levelImage;

    @NonNull
    public final SVGAImageView nobilityImage;

    private KnighthoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView animImage,
        @NonNull FrescoImageView levelImage, @NonNull SVGAImageView nobilityImage) {
    this.rootView = rootView; this.animImage = animImage; this.levelImage = levelImage; this.nobilityImage = nobilityImage; }

    @Override
    @NonNull
    public LinearLayout getRoot() {
    return rootView; }

    @NonNull
    public static KnighthoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false); }

    @NonNull
    public static KnighthoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the root pick up layout params sized for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_knighthood, parent, false);
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull
    public static KnighthoodBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.mIvAnim;
            ImageView animImage = ViewBindings.findChildViewById(rootView, id);
            if(animImage == null) { break missingId; }

            id = R.id.mIvLv;
            // The found view is assigned to a FrescoImageView variable. If mIvLv names a different
            // class in the layout, the assignment throws ClassCastException instead of taking the
            // null-check path.
            FrescoImageView levelImage = ViewBindings.findChildViewById(rootView, id);
            if(levelImage == null) { break missingId; }

            id = R.id.mSVGANobility;
            SVGAImageView nobilityImage = ViewBindings.findChildViewById(rootView, id);
            if(nobilityImage == null) { break missingId; }

        // Reached only when all three lookups returned views, which is what allows the fields to
        // be marked non-null.
        return new KnighthoodBinding((LinearLayout) rootView, animImage, levelImage, nobilityImage);
        }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
