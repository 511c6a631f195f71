/*
 * Wraps a gift item layout whose RelativeLayout root holds a gift image, select and lock icons,
 * and coin, name and count texts. bind looks up the six children one after another and reports the
 * first one that is missing. The root is also stored as container, so the public container field
 * and getRoot return the same object. Both inflate overloads inflate the item layout, optionally
 * attach it, and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftItemBinding implements ViewBinding {

    /**
     * The same RelativeLayout instance as root (see bind); a change made through container is a
     * change to the root.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final FrescoImageView giftImage;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numText;

    /**
     * Private twin of container, exposed through getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView selectIcon;

    private GiftItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrescoImageView frescoImageView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = relativeLayout;
        this.giftImage = frescoImageView;
        this.selectIcon = imageView;
        this.lockIcon = imageView2;
        this.container = relativeLayout2;
        this.coinText = textView;
        this.nameText = textView2;
        this.numText = textView3;
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View view) {
        // Each lookup stores its id first, so the exception names whichever of mIvGift, mIvSelect,
        // mIvSuo, mTvGiftCoin, mTvGiftName or mTvNum is found missing first.
        int id = R.id.mIvGift;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, id);
        if (frescoImageView != null) {
            id = R.id.mIvSelect;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.mIvSuo;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    // The root cast happens only after the three image lookups succeed. A
                    // non-RelativeLayout root therefore raises ClassCastException at this point,
                    // and the text lookups are never tried.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.mTvGiftCoin;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.mTvGiftName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.mTvNum;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                // relativeLayout is passed twice on purpose: the first becomes
                                // root and the second becomes container.
                                return new GiftItemBinding(relativeLayout, frescoImageView, imageView, imageView2, relativeLayout, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup; the message carries the readable name of the id held
        // at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Nothing is attached during inflation. If attachToParent is true, viewGroup must not be
        // null, because addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.adapter_item_gift, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
