/*
 * Gives typed access to the views of the adapter_search_user layout, whose root is a LinearLayout.
 * The inflate methods build the tree and pass it to bind. bind resolves mIvHead, mTvFollow, mTvId
 * and mTvName in that order, and throws naming the first one missing. The root view is kept both
 * as the private root and as the public container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchUserItemBinding implements ViewBinding {
    /**
     * This is the same object as root, because bind supplies the one cast view for both.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * This is read from the id mTvFollow but typed as ImageView, so the layout must use an image
     * view under that id.
     */
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final HnSkinTextView idText;
    @NonNull
    public final FrescoImageView headImage;
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final HnSkinTextView nameText;

    /**
     * The first and third parameters get the same instance from bind.
     */
    private SearchUserItemBinding(@NonNull LinearLayout linearLayout, @NonNull FrescoImageView frescoImageView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull HnSkinTextView hnSkinTextView, @NonNull HnSkinTextView hnSkinTextView2) {
        this.root = linearLayout;
        this.headImage = frescoImageView;
        this.container = linearLayout2;
        this.followIcon = imageView;
        this.idText = hnSkinTextView;
        this.nameText = hnSkinTextView2;
    }

    @NonNull
    public static SearchUserItemBinding bind(@NonNull View view) {
        // i2 is updated before each lookup. If mTvId is missing, i2 equals mTvId when the
        // exception is thrown.
        int i2 = R.id.mIvHead;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvHead);
        if (frescoImageView != null) {
            // The root is cast only after mIvHead has been found. A wrong root type is therefore
            // reported only if that child exists.
            LinearLayout linearLayout = (LinearLayout) view;
            i2 = R.id.mTvFollow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mTvFollow);
            if (imageView != null) {
                i2 = R.id.mTvId;
                HnSkinTextView hnSkinTextView = (HnSkinTextView) ViewBindings.findChildViewById(view, R.id.mTvId);
                if (hnSkinTextView != null) {
                    i2 = R.id.mTvName;
                    HnSkinTextView hnSkinTextView2 = (HnSkinTextView) ViewBindings.findChildViewById(view, R.id.mTvName);
                    if (hnSkinTextView2 != null) {
                        // linearLayout fills both root and container.
                        return new SearchUserItemBinding(linearLayout, frescoImageView, linearLayout, imageView, hnSkinTextView, hnSkinTextView2);
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. Only the first missing view is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static SearchUserItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static SearchUserItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the parent only informs layout params.
        View inflate = layoutInflater.inflate(R.layout.adapter_search_user, viewGroup, false);
        if (z) {
            // With z true, viewGroup must be non-null, since addView is called on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
