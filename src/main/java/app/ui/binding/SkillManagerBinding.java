/*
 * Binds the skill manager screen, whose root view is itself the loading layout, to typed fields
 * for that layout, its refresh container and its list. inflate builds the layout and passes it to
 * bind. bind takes the loading layout from the root by cast and looks up only the two children,
 * throwing with the first absent id.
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

public final class SkillManagerBinding implements ViewBinding {
    /**
     * root and loadLayout always refer to the same object, since bind passes the root for both.
     */
    @NonNull
    private final HnLoadingLayout root;

    @NonNull
    public final HnLoadingLayout loadLayout;

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private SkillManagerBinding(@NonNull HnLoadingLayout root,
            @NonNull HnLoadingLayout loadLayout,
            @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.loadLayout = loadLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkillManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_skill_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillManagerBinding bind(@NonNull View rootView) {
        // The root view doubles as the loading layout; a missing child breaks out with its id.
        int id;
        missingId: {
            // A cast, not a lookup: the child search does not consider the root itself, so a
            // layout whose root is not an HnLoadingLayout fails here with ClassCastException
            // instead of the missing-view error.
            HnLoadingLayout loadLayout = (HnLoadingLayout) rootView;

            id = R.id.ptr_refresh;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The id here is recyclerview, not the mRecycler used by the other list bindings.
            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new SkillManagerBinding((HnLoadingLayout) rootView, loadLayout, refreshLayout,
                    recyclerView);
        }
        // id can only hold ptr_refresh or recyclerview here, since the cast above never breaks out
        // of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
