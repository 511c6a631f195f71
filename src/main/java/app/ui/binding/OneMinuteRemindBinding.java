/*
 * Binds the adapter_item_room_public_chat_one_minute_remind layout, whose root is a LinearLayout,
 * to three text views. inflate builds the layout and hands the root to bind. bind looks up
 * mTvToSeatHint, tvHint and tvInviteHint in that order, and either returns the binding or throws a
 * NullPointerException naming the first id it did not find.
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

public final class OneMinuteRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvToSeatHint;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvInviteHint;

    private OneMinuteRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToSeatHint, @NonNull TextView tvHint,
            @NonNull TextView tvInviteHint) {
        this.rootView = rootView;
        this.tvToSeatHint = tvToSeatHint;
        this.tvHint = tvHint;
        this.tvInviteHint = tvInviteHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout, unlike the RelativeLayout roots of the other bindings in this
        // package, so code that takes getRoot() here must not assume a RelativeLayout.
        return rootView;
    }

    @NonNull
    public static OneMinuteRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneMinuteRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true, and is added to parent
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_room_public_chat_one_minute_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneMinuteRemindBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still in id.
        int id;
        missingId: {
            id = R.id.mTvToSeatHint;
            TextView tvToSeatHint = ViewBindings.findChildViewById(rootView, id);
            if (tvToSeatHint == null) {
                break missingId;
            }

            // Order matters only for the error: with both tvHint and tvInviteHint absent, the
            // message names tvHint.
            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvInviteHint;
            TextView tvInviteHint = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteHint == null) {
                break missingId;
            }

            return new OneMinuteRemindBinding((LinearLayout) rootView, tvToSeatHint, tvHint, tvInviteHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
