/*
 * Wraps the four child views of one JS bridge debug list item under a LinearLayout root: an
 * indicator view and three TextViews. inflate builds the item detached and optionally adds it to
 * the parent before bind. bind looks the IDs up in a fixed order and stops at the first absent
 * one, throwing with that ID's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelix.top.R;

/**
 * Binding for the `item_js_bridge_debug` layout.
 * Use `ItemJsBridgeDebugBinding.bind(root)` to wrap an existing hierarchy.
 */
public final class ItemJsBridgeDebugBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any widget class with this ID satisfies the lookup.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView methodText;

    @NonNull
    public final TextView paramsText;

    private ItemJsBridgeDebugBinding(@NonNull LinearLayout rootView, @NonNull View indicator, @NonNull TextView indexText,
            @NonNull TextView methodText, @NonNull TextView paramsText) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.indexText = indexText;
        this.methodText = methodText;
        this.paramsText = paramsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJsBridgeDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJsBridgeDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added by hand rather than through the inflater's attach flag, so root stays
        // the item view that bind expects.
        View root = inflater.inflate(R.layout.item_js_bridge_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJsBridgeDebugBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out here; id still holds the failing ID for the message below.
        missingId: {
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.tv_method;
            TextView methodText = ViewBindings.findChildViewById(rootView, id);
            if (methodText == null) {
                break missingId;
            }

            id = R.id.tv_params;
            TextView paramsText = ViewBindings.findChildViewById(rootView, id);
            if (paramsText == null) {
                break missingId;
            }

            // The cast requires the item's root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ItemJsBridgeDebugBinding((LinearLayout) rootView, indicator, indexText, methodText, paramsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
