/*
 * Binds layout adapter_skill_share_cate to a LinearLayout root with a FrescoImageView and a
 * TextView child. inflate creates the tree, attaches it only when asked, and hands the root to
 * bind. bind looks up the two children by id and throws a NullPointerException naming the first
 * missing one. mLlCate is the root itself rather than a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class SkillShareCateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImageView mIvCate;

    /**
     * The same view as rootView, so getRoot() and mLlCate can be used interchangeably.
     */
    @NonNull
    public final LinearLayout mLlCate;

    @NonNull
    public final TextView mTvCateName;

    private SkillShareCateBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImageView mIvCate, @NonNull LinearLayout mLlCate,
            @NonNull TextView mTvCateName) {
        this.rootView = rootView;
        this.mIvCate = mIvCate;
        this.mLlCate = mLlCate;
        this.mTvCateName = mTvCateName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillShareCateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller adds getRoot() to a hierarchy and the
        // root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillShareCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the layout root. A null parent with attachToParent
        // true fails on addView below.
        View root = inflater.inflate(R.layout.adapter_skill_share_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillShareCateBinding bind(@NonNull View rootView) {
        int id;
        // If mIvCate is missing, the error names it even when mTvCateName is also absent, because
        // the check stops at the first null.
        missingId: {
            id = R.id.mIvCate;
            FrescoImageView mIvCate = ViewBindings.findChildViewById(rootView, id);
            if (mIvCate == null) {
                break missingId;
            }

            // Taken from the root without a lookup. The cast throws ClassCastException unless the
            // layout root is a LinearLayout.
            LinearLayout mLlCate = (LinearLayout) rootView;

            id = R.id.mTvCateName;
            TextView mTvCateName = ViewBindings.findChildViewById(rootView, id);
            if (mTvCateName == null) {
                break missingId;
            }

            return new SkillShareCateBinding((LinearLayout) rootView, mIvCate, mLlCate, mTvCateName);
        }
        // Reached only by a break, with id set to the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
