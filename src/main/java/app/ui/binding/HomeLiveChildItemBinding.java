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

import c.b0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to every required view of adapter_home_live_child_item; instances come
 * only from bind, so every field is non-null once constructed.
 */
public final class HomeLiveChildItemBinding implements ViewBinding {
    @b0_2
    public final ImageView anchorIcon;
    @b0_2
    public final ShapeTextView categoryText;
    /**
     * Same object as root: the bound view itself serves as both the root and this named layout.
     */
    @b0_2
    public final HnSquareLayout layout;
    @b0_2
    public final FrescoImageView liveImage;
    @b0_2
    private final HnSquareLayout root;

    @b0_2
    public final TextView nameLiveText;
    @b0_2
    public final TextView numText;
    @b0_2
    public final ImageView pkIcon;
    @b0_2
    public final TextView userNameText;

    private HomeLiveChildItemBinding(@b0_2 HnSquareLayout hnSquareLayout, @b0_2 FrescoImageView frescoImageView, @b0_2 ImageView imageView, @b0_2 HnSquareLayout hnSquareLayout2, @b0_2 ImageView imageView2, @b0_2 TextView textView, @b0_2 TextView textView2, @b0_2 TextView textView3, @b0_2 ShapeTextView shapeTextView) {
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

    @b0_2
    public static HomeLiveChildItemBinding bind(@b0_2 View view) {
        // i2 always tracks the id being looked up, so the exception below names the first view
        // that was missing.
        int i2 = R.id.mIvImgLive;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvImgLive);
        if (frescoImageView != null) {
            i2 = R.id.mIvPk;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mIvPk);
            if (imageView != null) {
                // The cast assumes the layout's root is an HnSquareLayout; any other root type
                // throws ClassCastException here, not the missing-view error.
                HnSquareLayout hnSquareLayout = (HnSquareLayout) view;
                i2 = R.id.mTvAnchor;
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
                                    return new HomeLiveChildItemBinding(hnSquareLayout, frescoImageView, imageView, hnSquareLayout, imageView2, textView, textView2, textView3, shapeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @b0_2
    public static HomeLiveChildItemBinding inflate(@b0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null or addView throws. The view is inflated with
     * attachToRoot false and added by hand, so parent layout params still apply.
     */
    @b0_2
    public static HomeLiveChildItemBinding inflateWithParent(@b0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.adapter_home_live_child_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @b0_2
    public HnSquareLayout getRoot() {
        return this.root;
    }
}
