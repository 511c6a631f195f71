/*
 * Holds typed references to the nine child views of one network call list item under a
 * LinearLayout root: two LinearLayout sections and seven TextViews. inflate creates the item
 * detached, attaches it when asked, then calls bind. bind resolves IDs in declaration order. At
 * the first missing one it throws NullPointerException carrying that ID's resource name, so no
 * partly filled binding is built.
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
 * Binding for the `item_network_call` layout.
 * Use `ItemNetworkCallBinding.bind(root)` to wrap an existing hierarchy.
 */
public final class ItemNetworkCallBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout paramsLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView methodText;

    @NonNull
    public final TextView paramsText;

    @NonNull
    public final TextView requestIdText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    private ItemNetworkCallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout paramsLayout,
            @NonNull LinearLayout resultLayout, @NonNull TextView durationText, @NonNull TextView methodText,
            @NonNull TextView paramsText, @NonNull TextView requestIdText, @NonNull TextView resultText,
            @NonNull TextView statusText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.paramsLayout = paramsLayout;
        this.resultLayout = resultLayout;
        this.durationText = durationText;
        this.methodText = methodText;
        this.paramsText = paramsText;
        this.requestIdText = requestIdText;
        this.resultText = resultText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNetworkCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is false here so inflate returns the item root rather than the parent;
        // attaching afterwards keeps that root for bind.
        View root = inflater.inflate(R.layout.item_network_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkCallBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so when a break happens it still names the view
        // that was not found.
        int id;
        // Lookups run in the same order as the constructor parameters. For example, if tv_result
        // is absent, the first six lookups succeed and the seventh breaks out with id set to
        // R.id.tv_result.
        missingId: {
            id = R.id.layout_params;
            LinearLayout paramsLayout = ViewBindings.findChildViewById(rootView, id);
            if (paramsLayout == null) {
                break missingId;
            }

            id = R.id.layout_result;
            LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            // ItemJsBridgeDebugBinding also looks up tv_method and tv_params; each binding
            // searches only inside its own root.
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

            id = R.id.tv_request_id;
            TextView requestIdText = ViewBindings.findChildViewById(rootView, id);
            if (requestIdText == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemNetworkCallBinding((LinearLayout) rootView, paramsLayout, resultLayout, durationText, methodText,
                    paramsText, requestIdText, resultText, statusText, timeText);
        }
        // The resource name is looked up only on failure, which keeps string work off the success
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
