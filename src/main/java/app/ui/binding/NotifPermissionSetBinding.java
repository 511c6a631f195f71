package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a notification permission row with two texts, inside a LinearLayout root.
 */
public final class NotifPermissionSetBinding implements c_2 {
    @b0_2
    private final LinearLayout rootView;

    @b0_2
    public final TextView mTvContent;

    @b0_2
    public final TextView mTvName;

    private NotifPermissionSetBinding(@b0_2 LinearLayout rootView2, @b0_2 TextView mTvContent2, @b0_2 TextView mTvName2) {
        this.rootView = rootView2;
        this.mTvContent = mTvContent2;
        this.mTvName = mTvName2;
    }

    @Override
    @b0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @b0_2
    public static NotifPermissionSetBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent is used for layout params. If attachToParent is true it must not be null, or addView
     * throws.
     */
    @b0_2
    public static NotifPermissionSetBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_notifitcation_permission_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * mTvContent is checked before mTvName. If both are missing, only mTvContent is named in the
     * error.
     */
    @b0_2
    public static NotifPermissionSetBinding bind(@b0_2 View rootView2) {
        int id = R.id.mTvContent;
        TextView mTvContent2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvContent);
        if (mTvContent2 != null) {
            id = R.id.mTvName;
            TextView mTvName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvName);
            if (mTvName2 != null) {
                // The root must be a LinearLayout, or this cast throws.
                return new NotifPermissionSetBinding((LinearLayout) rootView2, mTvContent2, mTvName2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
