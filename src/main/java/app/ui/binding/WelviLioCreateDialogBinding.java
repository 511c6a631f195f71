/*
 * Binds a creation dialog layout whose RelativeLayout root holds a cancel image, an EditText, an
 * edit RelativeLayout and three more text views. inflate delegates to inflateAndAttach, which
 * inflates the layout, optionally adds the root to a parent and passes it to bind. bind looks up
 * the six children in a fixed order. It returns a binding only when all are found and otherwise
 * throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class WelviLioCreateDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is assigned once in the constructor and is non-null in any binding that
     * bind returns.
     */
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final EditText signEdit;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RelativeLayout editLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView saveText;

    /**
     * Private so that instances come only from bind, after all six lookups succeed.
     */
    private WelviLioCreateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
            @NonNull EditText signEdit, @NonNull TextView countText, @NonNull RelativeLayout editLayout,
            @NonNull TextView title, @NonNull TextView saveText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.signEdit = signEdit;
        this.countText = countText;
        this.editLayout = editLayout;
        this.title = title;
        this.saveText = saveText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Inflates dialog_fans_group_create.xml. */
    @NonNull
    public static WelviLioCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching.
        return inflateAndAttach(inflater, null, false);
    }

    /** Inflates dialog_fans_group_create.xml and optionally attaches. */
    @NonNull
    public static WelviLioCreateDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the dialog root; the addView below attaches
        // it only on request.
        View root = inflater.inflate(R.layout.dialog_fans_group_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds views from the dialog_fans_group_create.xml root. */
    @NonNull
    public static WelviLioCreateDialogBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so it names whichever view was being searched when a
        // check fails.
        int id;
        id = R.id.ivCancel;
        ImageView cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel != null) {
            id = R.id.mEdSign;
            EditText signEdit = ViewBindings.findChildViewById(rootView, id);
            if (signEdit != null) {
                id = R.id.mTvNum;
                TextView countText = ViewBindings.findChildViewById(rootView, id);
                if (countText != null) {
                    id = R.id.rlEdit;
                    RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
                    if (editLayout != null) {
                        // Uses the id ttttitle exactly as declared; renaming that id in the layout
                        // means changing this line too, or R.id.ttttitle will not resolve.
                        id = R.id.ttttitle;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.tvSave;
                            TextView saveText = ViewBindings.findChildViewById(rootView, id);
                            if (saveText != null) {
                                // Requires a RelativeLayout root; any other root type throws
                                // ClassCastException instead of the missing-view error.
                                return new WelviLioCreateDialogBinding((RelativeLayout) rootView, cancel, signEdit,
                                        countText, editLayout, title, saveText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivCancel through rlEdit are found but ttttitle is missing, id equals
        // R.id.ttttitle, tvSave is never searched, and the message names ttttitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
