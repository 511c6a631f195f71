/*
 * Gives typed access to the views of the adapter_home_live_child_item layout, whose root is an
 * HnSquareLayout. inflate and inflateWithParent build the tree from that layout and hand it to
 * bind. bind resolves six required children by id, one after another, and stops at the first one
 * missing. The root view is stored twice, as the private root returned by getRoot and as the
 * public layout field. Both names therefore refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnSquareLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeLiveChildItemBinding implements ViewBinding {
    @NonNull
    public final ImageView anchorIcon;
    @NonNull
    public final ShapeTextView categoryText;
    /**
     * This is the same object as root, because bind passes the one cast view for both parameters.
     * Changes made through layout are changes to the root.
     */
    @NonNull
    public final HnSquareLayout layout;
    @NonNull
    public final FrescoImageView liveImage;
    @NonNull
    private final HnSquareLayout root;

    @NonNull
    public final TextView nameLiveText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final ImageView pkIcon;
    @NonNull
    public final TextView userNameText;

    /**
     * The first and fourth parameters receive the same instance from bind. The remaining arguments
     * are the six children found by id, in the order bind finds them.
     */
    private HomeLiveChildItemBinding(@NonNull HnSquareLayout hnSquareLayout, @NonNull FrescoImageView frescoImageView, @NonNull ImageView imageView, @NonNull HnSquareLayout hnSquareLayout2, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ShapeTextView shapeTextView) {
        this.root = hnSquareLayout;
        this.liveImage = frescoImageView;
        this.pkIcon = imageView;
        this.layout = hnSquareLayout2;
        this.anchorIcon = imageView2;
        this.nameLiveText = textView;
        this.numText = textView2;
        this.userNameText = textView3;
        this.categoryText = shapeTextView;
    }

    @NonNull
    public static HomeLiveChildItemBinding bind(@NonNull View view) {
        // i2 tracks the id currently being resolved, so the thrown message names the first missing
        // view. For example, if mTvNum is absent, i2 was set to mTvNum just before its lookup.
        int i2 = R.id.mIvImgLive;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvImgLive);
        if (frescoImageView != null) {
            i2 = R.id.mIvPk;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mIvPk);
            if (imageView != null) {
                // The root is cast only after mIvImgLive and mIvPk have been found. A wrong root
                // type is therefore reported as ClassCastException only when those two exist.
                HnSquareLayout hnSquareLayout = (HnSquareLayout) view;
                i2 = R.id.mTvAnchor;
                // The id mTvAnchor is read as an ImageView, so the layout must declare that id on
                // an image view, or the cast fails.
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.mTvAnchor);
                if (imageView2 != null) {
                    i2 = R.id.mTvNameLive;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mTvNameLive);
                    if (textView != null) {
                        i2 = R.id.mTvNum;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mTvNum);
                        if (textView2 != null) {
                            i2 = R.id.mTvUserNameLive;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.mTvUserNameLive);
                            if (textView3 != null) {
                                i2 = R.id.tvCategory;
                                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tvCategory);
                                if (shapeTextView != null) {
                                    // Passing hnSquareLayout twice fills both root and layout with
                                    // the same view.
                                    return new HomeLiveChildItemBinding(hnSquareLayout, frescoImageView, imageView, hnSquareLayout, imageView2, textView, textView2, textView3, shapeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any of the six lookups returns null. getResourceName turns the id
        // in i2 into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static HomeLiveChildItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static HomeLiveChildItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only shapes the layout params. Actual attachment
        // depends on z.
        View inflate = layoutInflater.inflate(R.layout.adapter_home_live_child_item, viewGroup, false);
        if (z) {
            // A null viewGroup with z true fails here, so callers that attach must supply a
            // parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public HnSquareLayout getRoot() {
        return this.root;
    }
}
