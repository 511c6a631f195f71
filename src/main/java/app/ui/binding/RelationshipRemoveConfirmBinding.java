/*
 * Binds the dialog_relationship_remove_confirm layout to typed references. The inflate methods
 * inflate that layout with attachToRoot false, optionally add it to a parent, then call bind. bind
 * finds the image and four text views by nested id lookups. It returns a binding only when all of
 * them exist, and otherwise throws with the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and its fields never
 * change afterwards.
 */
public final class RelationshipRemoveConfirmBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView ivHead;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvDaysHint;

    @androidx.annotation.NonNull
    public final TextView tvRemoveText;

    private RelationshipRemoveConfirmBinding(
            @androidx.annotation.NonNull ConstraintLayout rootLayout,
            @androidx.annotation.NonNull ImageView ivHead,
            @androidx.annotation.NonNull TextView tvCancel,
            @androidx.annotation.NonNull TextView tvConfirm,
            @androidx.annotation.NonNull TextView tvDaysHint,
            @androidx.annotation.NonNull TextView tvRemoveText) {
        this.rootLayout = rootLayout;
        this.ivHead = ivHead;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDaysHint = tvDaysHint;
        this.tvRemoveText = tvRemoveText;
    }

    @androidx.annotation.NonNull
    public static RelationshipRemoveConfirmBinding bind(@androidx.annotation.NonNull View rootView) {
        // Lookup order is ivHead, tvCancel, tvConfirm, tvDaysHint, tvRemoveText. Each search runs
        // only if the previous one succeeded, and id is reassigned just before each search.
        int id = R.id.ivHead;
        ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
        if (ivHead != null) {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tvConfirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tvDaysHint;
                    TextView tvDaysHint = ViewBindings.findChildViewById(rootView, id);
                    if (tvDaysHint != null) {
                        id = R.id.tvRemoveText;
                        TextView tvRemoveText = ViewBindings.findChildViewById(rootView, id);
                        if (tvRemoveText != null) {
                            // Casting rootView to ConstraintLayout happens only after all five
                            // children are found, so a wrong root type shows up as
                            // ClassCastException and not as a missing-view error.
                            return new RelationshipRemoveConfirmBinding(
                                    (ConstraintLayout) rootView,
                                    ivHead,
                                    tvCancel,
                                    tvConfirm,
                                    tvDaysHint,
                                    tvRemoveText);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if tvDaysHint is absent, id still
        // equals R.id.tvDaysHint, the message ends with that resource name, and tvRemoveText is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static RelationshipRemoveConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root's layout_ attributes unapplied as LayoutParams.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RelationshipRemoveConfirmBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself;
        // attaching, when asked, is done separately below.
        View root = inflater.inflate(R.layout.dialog_relationship_remove_confirm, parent, false);
        // A true attachToParent requires a non-null parent because addView is called on it; bind
        // then runs on a view that is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view passed to bind, cast to ConstraintLayout.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
