/*
 * Wraps one row layout, whose root is a RelativeLayout, showing a Fresco head image and three text
 * views. The inflate overloads inflate the row, optionally attach it, and pass it to bind. bind
 * finds the four children by id in a fixed order and throws on the first one that is absent, so a
 * returned binding always holds all four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterGuildMessageExitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FrescoImageView ivHead;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final TextView tvName;

    private AdapterGuildMessageExitBinding(@NonNull RelativeLayout root,
            @NonNull FrescoImageView ivHead, @NonNull TextView tvId, @NonNull TextView tvPass,
            @NonNull TextView tvName) {
        this.root = root;
        this.ivHead = ivHead;
        this.tvId = tvId;
        this.tvPass = tvPass;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterGuildMessageExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGuildMessageExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the row's own root comes back for bind. A non-null parent still
        // supplies layout params, and attachToParent true needs that parent for the addView below.
        View root = inflater.inflate(R.layout.adapter_guild_message_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGuildMessageExitBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // id is updated before each lookup so that, after a break, the exception reports the
            // view that was not found, which is the first missing one in this order.
            id = R.id.mIvHead;
            FrescoImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvPass;
            TextView tvPass = ViewBindings.findChildViewById(rootView, id);
            if (tvPass == null) {
                break missingId;
            }

            // The tvName field is filled from the id tvname, written all in lower case, so the
            // field name and the layout id differ in case.
            id = R.id.tvname;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Built only when every lookup returned a view; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new AdapterGuildMessageExitBinding((RelativeLayout) rootView, ivHead, tvId, tvPass, tvName);
        }
        // getResourceName resolves the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
