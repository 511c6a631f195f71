/*
 * Binds the views of the common_layout resource into one object with typed fields: a loading
 * layout at the root, a pull-to-refresh frame and a RecyclerView. Either inflate method creates
 * the view tree and hands it to bind. bind looks up each child by id and builds the binding
 * through the private constructor, so every field is set once and is never null afterwards. A
 * missing child makes bind throw a NullPointerException that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class CommonLayoutBinding implements ViewBinding {
    @NonNull
    private final HnLoadingLayout rootLayout;

    /**
     * Only bind calls this, and it passes the same view as both rootLayout and loadingLayout.
     */
    private CommonLayoutBinding(@NonNull HnLoadingLayout rootLayout,
            @NonNull HnLoadingLayout loadingLayout, @NonNull PtrClassicFrameLayout refreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The root itself serves as loadingLayout, so a root of another type fails here with a
            // ClassCastException before any id is checked.
            HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

            PtrClassicFrameLayout refreshLayout;
            id = R.id.ptr_refresh;
            refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = R.id.recyclerview;
            recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CommonLayoutBinding((HnLoadingLayout) rootView, loadingLayout, refreshLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout parameters without
        // adding the view. The view is added below only when attachToParent is true, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;
}
