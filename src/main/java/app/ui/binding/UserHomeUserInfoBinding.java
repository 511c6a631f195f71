/*
 * Binds the two TextViews of the adapter_user_home_user_info layout, whose root is a LinearLayout,
 * to typed final fields. inflate builds the tree and calls bind. bind finds tvTagContent, then
 * tvTagName, and either constructs the binding or throws a NullPointerException naming the first
 * id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTagContent;

    @NonNull
    public final TextView tvTagName;

    /**
     * Only bind calls this, with both views already checked non-null.
     */
    private UserHomeUserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTagContent, @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.tvTagContent = tvTagContent;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves layout parameters unresolved and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not delegated to the inflater, so the returned view is the LinearLayout
        // root that bind casts.
        View root = inflater.inflate(R.layout.adapter_user_home_user_info, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserHomeUserInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // If tvTagContent is found but tvTagName is not, the second check breaks with id set to
        // R.id.tvTagName, which the exception then names. If both are absent, only tvTagContent is
        // reported.
        missingId: {
            id = R.id.tvTagContent;
            TextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTagContent == null) {
                break missingId;
            }

            id = R.id.tvTagName;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            // Casts the root; a root other than a LinearLayout throws ClassCastException instead
            // of the missing-view error.
            return new UserHomeUserInfoBinding((LinearLayout) rootView, tvTagContent, tvTagName);
        }
        // Only reached after a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
