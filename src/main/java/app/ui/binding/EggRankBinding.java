/*
 * Binds the views of one egg rank entry layout: an image, a coin text, a name text and a rank
 * number text. bind finds the four children in a fixed order and stops at the first one that is
 * missing. The inflate overloads only differ in whether a parent is supplied, and both return what
 * bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EggRankBinding implements ViewBinding {

    @NonNull
    public final TextView coinText;

    @NonNull
    public final FrescoImageView image;

    @NonNull
    public final TextView nameText;

    /**
     * Returned by getRoot and typed as LinearLayout, so the cast in bind must succeed for any
     * holder to exist.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView rankText;

    private EggRankBinding(@NonNull LinearLayout linearLayout, @NonNull FrescoImageView frescoImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.image = frescoImageView;
        this.coinText = textView;
        this.nameText = textView2;
        this.rankText = textView3;
    }

    @NonNull
    public static EggRankBinding bind(@NonNull View view) {
        // The order of lookups decides which id is reported. If both mIvImg and mTvName were
        // absent, only mIvImg would be named, because the method throws before it tries mTvName.
        int id = R.id.mIvImg;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, id);
        if (frescoImageView != null) {
            id = R.id.mTvCoin;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.mTvName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.mTvRankNum;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // The three TextViews are passed in lookup order (coin, name, rank). The
                        // constructor maps them by position, so reordering these arguments would
                        // silently swap the fields.
                        return new EggRankBinding((LinearLayout) view, frescoImageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // A NullPointerException carrying the name of the first unresolved id, as held in id at
        // the moment the lookup chain broke off.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EggRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EggRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; adding the view to
        // it happens separately below.
        View inflate = layoutInflater.inflate(R.layout.adapter_egg_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
