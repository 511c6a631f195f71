/*
 * Binds the activity_have_phone layout: the root is cast to LinearLayout, and two text views found
 * by the ids mTvChange and mTvPhone are exposed as changeText and phoneText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class ActivityHavePhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView phoneText;

    private ActivityHavePhoneBinding(@NonNull LinearLayout root, @NonNull TextView changeText,
            @NonNull TextView phoneText) {
        this.root = root;
        this.changeText = changeText;
        this.phoneText = phoneText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityHavePhoneBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A null changeText breaks out of the block. A null phoneText skips the return and leaves
        // the block normally. Both cases reach the same error path, with id naming the view that
        // was not found.
        missingId: {
            id = R.id.mTvChange;
            TextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.mTvPhone;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText != null) {
                return new ActivityHavePhoneBinding((LinearLayout) rootView, changeText, phoneText);
            }
        }
        // Runs only when a lookup failed. The message carries the resource name of id, for example
        // the mTvPhone entry when only that view is missing.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static ActivityHavePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHavePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the return value is the layout root bind expects. A
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_have_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
