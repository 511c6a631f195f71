package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the close button and message text of the dialog_alchemical_compose_fail layout, under a
 * RelativeLayout root.
 */
public final class AlchemicalComposeFailBinding implements c_2 {
    @b0_2
    private final RelativeLayout rootView;

    @b0_2
    public final ImageView ivClose;

    @b0_2
    public final TextView tvContent;

    private AlchemicalComposeFailBinding(@b0_2 RelativeLayout rootView,
                                         @b0_2 ImageView ivClose,
                                         @b0_2 TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @Override
    @b0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @b0_2
    public static AlchemicalComposeFailBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static AlchemicalComposeFailBinding inflate(@b0_2 LayoutInflater inflater,
                                                       @c0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. Callers that pass no
        // parent get default params.
        View root = inflater.inflate(R.layout.dialog_alchemical_compose_fail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. A null parent then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static AlchemicalComposeFailBinding bind(@b0_2 View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The close view is checked first, so if both views are missing the error names
            // ivClose.
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new AlchemicalComposeFailBinding((RelativeLayout) rootView, ivClose, tvContent);
        }
        // The id is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
