/*
 * Inflates the job-editing dialog layout and holds typed references to its cancel icon, job list,
 * hint, save and title texts under a relative-layout root. Both inflate overloads hand the new
 * tree to bind, which verifies each child in turn. It either returns a complete holder or throws
 * naming the first absent id.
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

public final class EditUserJobDialogBinding implements ViewBinding {
    /**
     * Root of the dialog tree, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView cancel;
    /**
     * List view for job entries; its adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView jobList;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView title;

    private EditUserJobDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
                                     @NonNull RecyclerView jobList, @NonNull TextView hint, @NonNull TextView save, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.jobList = jobList;
        this.hint = hint;
        this.save = save;
        this.title = title;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditUserJobDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is standalone and carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUserJobDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_user_job, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditUserJobDialogBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view in id.
        int id;
        missingId: {
            // If cancel is found but the list is missing, id is left at the list's id when the
            // block exits, and that id is the one reported.
            id = R.id.ivCancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.rvJob;
            RecyclerView jobList = ViewBindings.findChildViewById(rootView, id);
            if (jobList == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only here, after every child has been found.
            return new EditUserJobDialogBinding((RelativeLayout) rootView, cancel, jobList, hint, save,
                    title);
        }
        // getResourceName yields the package-qualified name, so the message shows a readable id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
