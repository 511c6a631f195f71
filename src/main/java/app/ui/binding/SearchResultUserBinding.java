/*
 * Binds layout adapter_search_result_user to five typed fields. mLlName is the LinearLayout root
 * itself, and the other four are children found by id. inflate builds the tree, attaches it only
 * on request, and passes it to bind. bind fails with a NullPointerException that names the first
 * child it cannot find, and it never returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class SearchResultUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImageView mIvHead;

    /**
     * The same object as rootView. getRoot() and mLlName are two handles on one view.
     */
    @NonNull
    public final LinearLayout mLlName;

    /**
     * Typed as ImageView, so it offers image methods rather than TextView methods.
     */
    @NonNull
    public final ImageView mTvFollow;

    @NonNull
    public final HnSkinTextView mTvId;

    @NonNull
    public final HnSkinTextView mTvName;

    private SearchResultUserBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImageView mIvHead, @NonNull LinearLayout mLlName,
            @NonNull ImageView mTvFollow, @NonNull HnSkinTextView mTvId,
            @NonNull HnSkinTextView mTvName) {
        this.rootView = rootView;
        this.mIvHead = mIvHead;
        this.mLlName = mLlName;
        this.mTvFollow = mTvFollow;
        this.mTvId = mTvId;
        this.mTvName = mTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root is created without parent LayoutParams and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so this returns the inflated root. When parent is non-null, it still
        // shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.adapter_search_result_user, parent, false);
        if (attachToParent) {
            // This manual add requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultUserBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order mIvHead, mTvFollow, mTvId, mTvName. The first null
        // breaks out with id set to it.
        missingId: {
            id = R.id.mIvHead;
            FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
            if (mIvHead == null) {
                break missingId;
            }

            // Needs no lookup because it is the root cast to LinearLayout. A root of another type
            // fails here with ClassCastException before any later child is checked.
            LinearLayout mLlName = (LinearLayout) rootView;

            id = R.id.mTvFollow;
            ImageView mTvFollow = ViewBindings.findChildViewById(rootView, id);
            if (mTvFollow == null) {
                break missingId;
            }

            id = R.id.mTvId;
            HnSkinTextView mTvId = ViewBindings.findChildViewById(rootView, id);
            if (mTvId == null) {
                break missingId;
            }

            id = R.id.mTvName;
            HnSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            // Every lookup succeeded, so the root is passed twice: as rootView and as mLlName.
            return new SearchResultUserBinding((LinearLayout) rootView, mIvHead, mLlName, mTvFollow,
                    mTvId, mTvName);
        }
        // Turns the id left by the failed lookup into its full resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
