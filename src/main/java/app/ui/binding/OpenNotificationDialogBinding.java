/*
 * Binds the dialog_open_notification layout to typed references. The inflate methods inflate that
 * layout and hand its root to bind, which finds the close image and the open text by id and
 * throws, naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * ViewBinding for {@code dialog_open_notification}.
 */
public final class OpenNotificationDialogBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Looked up by the id mIvClose. If the view with that id is not this com.hn.library type,
     * assigning the lookup result fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.hn.library.view.image.HnImageView ivClose;

    @androidx.annotation.NonNull
    public final TextView tvOpen;

    private OpenNotificationDialogBinding(
            @androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull com.hn.library.view.image.HnImageView ivClose,
            @androidx.annotation.NonNull TextView tvOpen) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.tvOpen = tvOpen;
    }

    @androidx.annotation.NonNull
    public static OpenNotificationDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Lookups are nested, and id is overwritten only after the previous view was found. When
        // control falls out of the ifs, id names exactly the first missing view, and mTvOpen is
        // never searched if mIvClose is absent.
        int id = R.id.mIvClose;
        com.hn.library.view.image.HnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.mTvOpen;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen != null) {
                // The root cast happens here, after both lookups, so a root that is not a
                // LinearLayout surfaces as ClassCastException only when both children exist.
                return new OpenNotificationDialogBinding((LinearLayout) rootView, ivClose, tvOpen);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static OpenNotificationDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as LayoutParams.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OpenNotificationDialogBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_open_notification, parent, false);
        // parent must be non-null when attachToParent is true; bind runs after addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
