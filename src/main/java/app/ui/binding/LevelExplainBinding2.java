/*
 * Gives typed access to the adapter_level_explain row, a LinearLayout root that holds an
 * HnImageView and a TextView. inflate either detaches the row or adds it to a given parent, then
 * hands it to bind, which finds both children by ID and throws if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelExplainBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HnImageView mIvLv;

    @NonNull
    public final TextView mTvExp;

    private LevelExplainBinding2(@NonNull LinearLayout rootView2, @NonNull HnImageView mIvLv2, @NonNull TextView mTvExp2) {
        this.rootView = rootView2;
        this.mIvLv = mIvLv2;
        this.mTvExp = mTvExp2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LevelExplainBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the row unattached and without parent layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LevelExplainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the row root for bind; adding to the
        // parent afterward needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_level_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelExplainBinding2 bind(@NonNull View rootView2) {
        // id is moved to R.id.mTvExp before the second lookup, so the message names whichever of
        // the two views was not found.
        int id = R.id.mIvLv;
        HnImageView mIvLv2 = (HnImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvLv);
        if (mIvLv2 != null) {
            id = R.id.mTvExp;
            TextView mTvExp2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvExp);
            if (mTvExp2 != null) {
                // The root is cast only after both children are found; a root that is not a
                // LinearLayout throws ClassCastException.
                return new LevelExplainBinding2((LinearLayout) rootView2, mIvLv2, mTvExp2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
