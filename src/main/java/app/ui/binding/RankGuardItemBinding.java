/*
 * Binds the views of the adapter_room_rank_guard layout, whose root is a RelativeLayout, into
 * typed public fields. Both inflate methods produce the view tree and call bind. bind looks up
 * eight child views by id in order and passes them to the private constructor, so each field is
 * final and non-null once a binding exists. The first id that cannot be found ends bind with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class RankGuardItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Only bind calls this, and rootLayout and container receive the same view.
     */
    private RankGuardItemBinding(@NonNull RelativeLayout rootLayout, @NonNull View includeContent,
            @NonNull FrescoImageView ivHeadLeft, @NonNull FrescoImageView ivHeadRight,
            @NonNull ImageView ivNum, @NonNull RelativeLayout container,
            @NonNull TextView hintText, @NonNull TextView nameText, @NonNull TextView numText,
            @NonNull TextView otherNameText) {
        this.rootLayout = rootLayout;
        this.includeContent = includeContent;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.ivNum = ivNum;
        this.container = container;
        this.hintText = hintText;
        this.nameText = nameText;
        this.numText = numText;
        this.otherNameText = otherNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RankGuardItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            View includeContent;
            // includeContent is kept as a plain View, so this binding gives no typed access to the
            // views inside it.
            id = R.id.mIncludeContent;
            includeContent = ViewBindings.findChildViewById(rootView, id);
            if (includeContent == null) {
                break missingId;
            }

            FrescoImageView ivHeadLeft;
            id = R.id.mIvHeadLeft;
            ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadLeft == null) {
                break missingId;
            }

            FrescoImageView ivHeadRight;
            id = R.id.mIvHeadRight;
            ivHeadRight = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadRight == null) {
                break missingId;
            }

            ImageView ivNum;
            id = R.id.mIvNum;
            ivNum = ViewBindings.findChildViewById(rootView, id);
            if (ivNum == null) {
                break missingId;
            }

            // container is the root, not a looked-up child. A root of another type throws
            // ClassCastException here, but only after the four lookups above have passed.
            RelativeLayout container = (RelativeLayout) rootView;

            TextView hintText;
            id = R.id.mTvHint;
            hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            TextView nameText;
            id = R.id.mTvName;
            nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            TextView numText;
            id = R.id.mTvNum;
            numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            TextView otherNameText;
            id = R.id.mTvOtherName;
            otherNameText = ViewBindings.findChildViewById(rootView, id);
            if (otherNameText == null) {
                break missingId;
            }

            return new RankGuardItemBinding((RelativeLayout) rootView, includeContent, ivHeadLeft,
                    ivHeadRight, ivNum, container, hintText, nameText, numText, otherNameText);
        }
        // id still holds the value assigned just before the failed lookup. For example, it is
        // R.id.mTvNum when mTvHint and mTvName were found but mTvNum was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RankGuardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root that gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankGuardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and parent, when given, only shapes its layout
        // parameters. parent must be non-null if attachToParent is true, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.adapter_room_rank_guard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final View includeContent;

    @NonNull
    public final FrescoImageView ivHeadLeft;

    @NonNull
    public final FrescoImageView ivHeadRight;

    @NonNull
    public final ImageView ivNum;

    /**
     * Refers to the same RelativeLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView otherNameText;
}
