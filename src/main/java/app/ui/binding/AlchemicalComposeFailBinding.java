/*
 * Wraps the dialog_alchemical_compose_fail layout. The inflate methods build the view tree and
 * hand its root to bind. bind looks up the close image and the content text by id and keeps them,
 * with the RelativeLayout root, in final fields. If the layout lacks either view, bind throws
 * instead of returning a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlchemicalComposeFailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    private AlchemicalComposeFailBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView ivClose,
                                         @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlchemicalComposeFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlchemicalComposeFailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but attach is forced to false, so it builds layout params for
        // parent without adding the view. Attaching is done once, below, and only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_alchemical_compose_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlchemicalComposeFailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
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
        // id still holds the lookup that failed, so the message names that resource. For example,
        // a layout lacking tvContent reports tvContent, not ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
