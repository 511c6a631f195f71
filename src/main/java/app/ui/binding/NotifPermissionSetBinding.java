/*
 * Gives typed access to the adapter_notifitcation_permission_set row, a LinearLayout root holding
 * a content TextView and a name TextView. The inflate overloads create the row, optionally attach
 * it, and pass it to bind, which finds both text views by ID and throws if either is absent.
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

public final class NotifPermissionSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvName;

    private NotifPermissionSetBinding(@NonNull LinearLayout rootView2, @NonNull TextView mTvContent2, @NonNull TextView mTvName2) {
        this.rootView = rootView2;
        this.mTvContent = mTvContent2;
        this.mTvName = mTvName2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns a detached row without parent layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NotifPermissionSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the row root; the manual addView needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_notifitcation_permission_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifPermissionSetBinding bind(@NonNull View rootView2) {
        // Looks up mTvContent first, then mTvName; id is updated before each lookup so the
        // exception names the one that failed.
        int id = R.id.mTvContent;
        TextView mTvContent2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvContent);
        if (mTvContent2 != null) {
            id = R.id.mTvName;
            TextView mTvName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvName);
            if (mTvName2 != null) {
                // The root is cast to LinearLayout only after both text views are found; any other
                // root type throws ClassCastException.
                return new NotifPermissionSetBinding((LinearLayout) rootView2, mTvContent2, mTvName2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
