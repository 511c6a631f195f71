/*
 * Inflates the activity_start_live_apply_review layout, or wraps an existing one, and exposes its
 * back button, top layout and contact text view. The inflate overloads delegate to bind, which
 * looks up the three children in order. bind throws on the first child it cannot find and
 * otherwise casts the root to RelativeLayout for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class StartLiveApplyReviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    @NonNull
    
    public final ImageView ivBack;
    @NonNull
    
    public final LinearLayout topLayout;
    @NonNull
    
    public final TextView tvContactService;

    /**
     * Private; bind is the only caller.
     */
    private StartLiveApplyReviewBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack,
            @NonNull LinearLayout topLayout, @NonNull TextView tvContactService) {
        this.root = root;
        this.ivBack = ivBack;
        this.topLayout = topLayout;
        this.tvContactService = tvContactService;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static StartLiveApplyReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartLiveApplyReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params only. Attaching waits for the next step, so
        // bind sees the layout root.
        View root = inflater.inflate(R.layout.activity_start_live_apply_review, parent, false);
        // A true flag with a null parent throws a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartLiveApplyReviewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        // Order is ivBack, topLayout, tvContactService. Only the first missing one is reported.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvContactService;
            TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
            if (tvContactService == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout passes all three lookups and then throws a
            // ClassCastException on this cast.
            return new StartLiveApplyReviewBinding((RelativeLayout) rootView, ivBack, topLayout,
                tvContactService);
        }
        // Example: if ivBack is found and topLayout is not, id holds topLayout's id, and the
        // message ends with a name of the form package:id/topLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
