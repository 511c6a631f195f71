/*
 * Binds the views of the dialog_edit_say_hello_sound layout, whose root is an HnLoadingLayout, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind resolves twelve
 * child ids in a fixed order and reuses the root itself for loadingRoot. It then either constructs
 * the binding or throws a NullPointerException naming the first id it could not find. Several
 * fields are named differently from their ids, so match fields to the layout by the ids used in
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditSayHelloSoundBinding implements ViewBinding {
    /**
     * Same object as loadingRoot; both come from casts of the one view passed to bind.
     */
    @NonNull
    private final HnLoadingLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRecordSuccess;

    /**
     * Filled from id mIvLayer1. ivLayer2 and ivRecord follow the same pattern, with mIvLayer2 and
     * mIvRecord.
     */
    @NonNull
    public final ImageView ivLayer1;

    @NonNull
    public final ImageView ivLayer2;

    @NonNull
    public final ImageView ivRecord;

    /**
     * Not looked up: bind assigns the root view cast to HnLoadingLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    public final HnLoadingLayout loadingRoot;

    @NonNull
    public final TextView tvAgain;

    @NonNull
    public final HnSkinTextView tvPlay;

    /**
     * Comes from id mTvSumbit. The field name and the id differ in spelling, so renaming either
     * side must keep the lookup in step.
     */
    @NonNull
    public final TextView tvSubmit;

    /**
     * Comes from id mTvTimeLone, not from an id matching the field name.
     */
    @NonNull
    public final TextView tvTimeLeft;

    @NonNull
    public final RelativeLayout rlPlayRecord;

    @NonNull
    public final TextView tvRecordHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, after all twelve lookups succeeded.
     */
    private DialogEditSayHelloSoundBinding(@NonNull HnLoadingLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llRecordSuccess,
            @NonNull ImageView ivLayer1, @NonNull ImageView ivLayer2, @NonNull ImageView ivRecord,
            @NonNull HnLoadingLayout loadingRoot, @NonNull TextView tvAgain, @NonNull HnSkinTextView tvPlay,
            @NonNull TextView tvSubmit, @NonNull TextView tvTimeLeft, @NonNull RelativeLayout rlPlayRecord,
            @NonNull TextView tvRecordHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llRecordSuccess = llRecordSuccess;
        this.ivLayer1 = ivLayer1;
        this.ivLayer2 = ivLayer2;
        this.ivRecord = ivRecord;
        this.loadingRoot = loadingRoot;
        this.tvAgain = tvAgain;
        this.tvPlay = tvPlay;
        this.tvSubmit = tvSubmit;
        this.tvTimeLeft = tvTimeLeft;
        this.rlPlayRecord = rlPlayRecord;
        this.tvRecordHint = tvRecordHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditSayHelloSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved against a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditSayHelloSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching turned off, so bind receives the HnLoadingLayout root and not
        // the parent. A given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_edit_say_hello_sound, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditSayHelloSoundBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run top to bottom and the first null decides the error. If ivClose is present
        // but llRecordSuccess is absent, checking stops there, and the later ids are never
        // consulted even if they are also missing.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llRecordSuccess;
            LinearLayout llRecordSuccess = ViewBindings.findChildViewById(rootView, id);
            if (llRecordSuccess == null) {
                break missingId;
            }

            id = R.id.mIvLayer1;
            ImageView ivLayer1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLayer1 == null) {
                break missingId;
            }

            id = R.id.mIvLayer2;
            ImageView ivLayer2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLayer2 == null) {
                break missingId;
            }

            id = R.id.mIvRecord;
            ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            // Sits between lookups but performs none, so it cannot trigger the break; id still
            // holds R.id.mIvRecord at this point.
            HnLoadingLayout loadingRoot = (HnLoadingLayout) rootView;

            id = R.id.mTvAgain;
            TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvAgain == null) {
                break missingId;
            }

            id = R.id.mTvPlay;
            // tvPlay is an HnSkinTextView; a view of another type under mTvPlay throws
            // ClassCastException on this assignment.
            HnSkinTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.mTvSumbit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.mTvTimeLone;
            TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLeft == null) {
                break missingId;
            }

            id = R.id.rlPlayRecord;
            RelativeLayout rlPlayRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayRecord == null) {
                break missingId;
            }

            id = R.id.tvRecordHint;
            TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordHint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast twice, once here and once for loadingRoot, and both references
            // point at the same view.
            return new DialogEditSayHelloSoundBinding((HnLoadingLayout) rootView, ivClose,
                    llRecordSuccess, ivLayer1, ivLayer2, ivRecord, loadingRoot, tvAgain, tvPlay,
                    tvSubmit, tvTimeLeft, rlPlayRecord, tvRecordHint, tvTitle);
        }
        // Only reached through a break; the resource name of the last id assigned goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
