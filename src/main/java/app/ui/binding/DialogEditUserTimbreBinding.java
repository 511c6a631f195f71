/*
 * Wraps the dialog_edit_user_timbre layout in a binding that holds its RelativeLayout root and
 * five required children: a cancel ImageView, a RecyclerView and three TextViews. Callers either
 * call an inflate overload, which builds the view tree and passes it to bind, or call bind
 * directly on a tree they already have. bind looks up each child by ID in a fixed order and throws
 * as soon as one is absent, so a binding that is built never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogEditUserTimbreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final RecyclerView jobList;

    @NonNull
    public final TextView hintSoundText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView titleText;

    private DialogEditUserTimbreBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCancel,
            @NonNull RecyclerView rvJob,
            @NonNull TextView tvHintSound,
            @NonNull TextView tvSave,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.cancelIcon = ivCancel;
        this.jobList = rvJob;
        this.hintSoundText = tvHintSound;
        this.saveText = tvSave;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogEditUserTimbreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditUserTimbreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here and is done by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_edit_user_timbre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditUserTimbreBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it still holds the ID that was not
        // found. For example, if ivCancel resolves but rvJob does not, the message names rvJob's
        // resource.
        missingId: {
            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.rvJob;
            RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
            if (rvJob == null) {
                break missingId;
            }

            id = R.id.tvHintSound;
            TextView tvHintSound = ViewBindings.findChildViewById(rootView, id);
            if (tvHintSound == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type fails
            // here with a ClassCastException.
            return new DialogEditUserTimbreBinding((RelativeLayout) rootView, ivCancel, rvJob,
                    tvHintSound, tvSave, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
