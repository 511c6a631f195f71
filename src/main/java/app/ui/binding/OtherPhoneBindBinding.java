/*
 * Binds the custom_otherphone_bind layout, a RelativeLayout root holding one TextView with id
 * mTvBind, which is exposed as bindText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

public final class OtherPhoneBindBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout root;
    @androidx.annotation.NonNull
    public final TextView bindText;
    private OtherPhoneBindBinding(@androidx.annotation.NonNull RelativeLayout root,
            @androidx.annotation.NonNull TextView bindText) {
        this.root = root;
        this.bindText = bindText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static OtherPhoneBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. Inflation itself never attaches the
     * root; addView below does.
     */
    @androidx.annotation.NonNull
    public static OtherPhoneBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_otherphone_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view there is no labelled block. The lookup is checked directly, and
     * a missing mTvBind throws a NullPointerException carrying its resource name.
     */
    @androidx.annotation.NonNull
    public static OtherPhoneBindBinding bind(@androidx.annotation.NonNull View rootView) {
        int id = R.id.mTvBind;
        TextView bindText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mTvBind);
        if (bindText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the lookup succeeds. A root that is not a RelativeLayout
        // throws ClassCastException here.
        return new OtherPhoneBindBinding((RelativeLayout) rootView, bindText);
    }
}
