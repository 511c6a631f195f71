package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

/**
 * Binding for custom_otherphone_bind; the root must be a RelativeLayout containing a TextView
 * mTvBind.
 */
public final class OtherPhoneBindBinding implements i0.ViewBinding {
    @c.NonNull
    private final RelativeLayout root;
    @c.NonNull
    public final TextView bindText;
    private OtherPhoneBindBinding(@c.NonNull RelativeLayout root,
            @c.NonNull TextView bindText) {
        this.root = root;
        this.bindText = bindText;
    }

    @Override
    @c.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @c.NonNull
    public static OtherPhoneBindBinding inflate(@c.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @c.NonNull
    public static OtherPhoneBindBinding inflate(@c.NonNull LayoutInflater inflater,
            @c.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the root; attaching is done afterwards only if
        // requested, needing a non-null parent.
        View root = inflater.inflate(R.layout.custom_otherphone_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @c.NonNull
    public static OtherPhoneBindBinding bind(@c.NonNull View rootView) {
        // With one required child, a failed lookup throws directly and the message names mTvBind.
        int id = R.id.mTvBind;
        TextView bindText = (TextView) i0.ViewBindings.findChildViewById(rootView, R.id.mTvBind);
        if (bindText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new OtherPhoneBindBinding((RelativeLayout) rootView, bindText);
    }
}
