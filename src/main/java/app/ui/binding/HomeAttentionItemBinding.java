/*
 * Wraps the adapter_item_home_attention layout, which has a LinearLayout root, exposing its header
 * image, status text and user name text as final fields. Both inflate overloads finish in bind,
 * which is also the entry point for an already inflated view, so lookup and validation live in one
 * place. Each instance stays tied to the views it was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeAttentionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView userNameText;

    /**
     * Private, so that only bind can create an instance, and only after its null checks.
     */
    private HomeAttentionItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView headerImage, @NonNull TextView statusText,
            @NonNull TextView userNameText) {
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.statusText = statusText;
        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout parameters. Passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_item_home_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAttentionItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // If ivHeader and tvUserName are both missing, the report names ivHeader because it is
        // checked first.
        missingId: {
            id = R.id.ivHeader;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            return new HomeAttentionItemBinding((LinearLayout) rootView, headerImage, statusText,
                    userNameText);
        }
        // getResourceName throws Resources.NotFoundException for an id unknown to rootView's
        // resources, which would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
