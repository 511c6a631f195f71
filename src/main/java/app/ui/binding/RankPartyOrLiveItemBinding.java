/*
 * Gives typed access to the views of the adapter_rank_party_or_live layout, whose root is a
 * RelativeLayout. The inflate methods build the tree and pass it to bind. bind resolves seven
 * children in order: mIvGIF, mIvImage, mTvGo, mTvName, mTvNum, mTvRank and rlName. It stops with
 * an exception at the first one missing. The final fields keep the found views for the binding's
 * lifetime.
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

public final class RankPartyOrLiveItemBinding implements ViewBinding {
    /**
     * This field holds the mIvGIF view, typed as FrescoImageView. The layout must declare that id
     * with a compatible class, or the cast in bind fails.
     */
    @NonNull
    public final FrescoImageView gifImage;
    @NonNull
    public final TextView goText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numText;
    /**
     * This is private and returned by getRoot. It is the view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView rankText;

    /**
     * bind calls this only after all seven lookups succeed. The text views arrive in lookup order:
     * go, name, num, rank.
     */
    private RankPartyOrLiveItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrescoImageView frescoImageView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout2) {
        this.root = relativeLayout;
        this.gifImage = frescoImageView;
        this.image = imageView;
        this.goText = textView;
        this.nameText = textView2;
        this.numText = textView3;
        this.rankText = textView4;
        this.nameLayout = relativeLayout2;
    }

    @NonNull
    public static RankPartyOrLiveItemBinding bind(@NonNull View view) {
        // i2 is reassigned before each lookup, so it names whichever view failed. For example, if
        // mTvRank is missing, i2 is mTvRank when the nested checks fall through.
        int i2 = R.id.mIvGIF;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvGIF);
        if (frescoImageView != null) {
            i2 = R.id.mIvImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mIvImage);
            if (imageView != null) {
                i2 = R.id.mTvGo;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mTvGo);
                if (textView != null) {
                    i2 = R.id.mTvName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mTvName);
                    if (textView2 != null) {
                        i2 = R.id.mTvNum;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.mTvNum);
                        if (textView3 != null) {
                            i2 = R.id.mTvRank;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.mTvRank);
                            if (textView4 != null) {
                                i2 = R.id.rlName;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlName);
                                if (relativeLayout != null) {
                                    // The root is cast here, after every child is found. A
                                    // non-RelativeLayout root raises ClassCastException rather
                                    // than the missing-view error.
                                    return new RankPartyOrLiveItemBinding((RelativeLayout) view, frescoImageView, imageView, textView, textView2, textView3, textView4, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only on a null lookup. The resource name for i2 is appended to the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static RankPartyOrLiveItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static RankPartyOrLiveItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false. Passing the parent lets the inflater produce matching layout
        // params without adding the view.
        View inflate = layoutInflater.inflate(R.layout.adapter_rank_party_or_live, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, because addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
