/*
 * Wraps one child item layout with a LinearLayout root, holding a Fresco gift image, a highlight
 * image and three text views for the gift name, the held amount and the needed amount. Either
 * inflate overload inflates the item and passes its root to bind, or bind can be given an existing
 * view. bind resolves all five children by id in a fixed order. If any child is missing, it throws
 * with that view's resource name instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterItemAlchemicalUpgradeChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Like every public view field here, this one is final and set once in the constructor, so it
     * cannot be null after bind returns.
     */
    @NonNull
    public final FrescoImageView fivGiftChild;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvHave;

    @NonNull
    public final TextView tvNeed;

    private AdapterItemAlchemicalUpgradeChildBinding(@NonNull LinearLayout root,
            @NonNull FrescoImageView fivGiftChild, @NonNull ImageView ivLight,
            @NonNull TextView tvGiftName, @NonNull TextView tvHave, @NonNull TextView tvNeed) {
        this.root = root;
        this.fivGiftChild = fivGiftChild;
        this.ivLight = ivLight;
        this.tvGiftName = tvGiftName;
        this.tvHave = tvHave;
        this.tvNeed = tvNeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterItemAlchemicalUpgradeChildBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemAlchemicalUpgradeChildBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the item root, not the parent, is returned. When
        // attachToParent is true, the root is added by hand below, and that requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_item_alchemical_upgrade_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemAlchemicalUpgradeChildBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // id always holds the id of the lookup in progress. When a lookup breaks out, id names
            // the first view in this order that was not found.
            id = R.id.fivGiftChild;
            // The search covers only the root's descendants and yields null when no child matches.
            FrescoImageView fivGiftChild = ViewBindings.findChildViewById(rootView, id);
            if (fivGiftChild == null) {
                break missingId;
            }

            id = R.id.ivLight;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvHave;
            TextView tvHave = ViewBindings.findChildViewById(rootView, id);
            if (tvHave == null) {
                break missingId;
            }

            id = R.id.tvNeed;
            TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
            if (tvNeed == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws ClassCastException if
            // the item root is not a LinearLayout.
            return new AdapterItemAlchemicalUpgradeChildBinding((LinearLayout) rootView, fivGiftChild, ivLight, tvGiftName, tvHave, tvNeed);
        }
        // Converts the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
