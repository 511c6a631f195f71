/*
 * Inflates a list screen whose root is an HnLoadingLayout wrapping a pull-to-refresh frame and a
 * RecyclerView, and exposes them as typed fields. bind casts the root, finds the two children and
 * builds the instance; a missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillMyBossBinding implements ViewBinding {
    @NonNull
    private final HnLoadingLayout root;

    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final PtrClassicFrameLayout refresh;

    /**
     * The second parameter is stored as loadingLayout; bind passes the root for both it and root,
     * so the two fields always hold the same view.
     */
    private SkillMyBossBinding(@NonNull HnLoadingLayout root, @NonNull HnLoadingLayout rootLayout,
            @NonNull RecyclerView recycler, @NonNull PtrClassicFrameLayout refresh) {
        this.root = root;
        this.loadingLayout = rootLayout;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkillMyBossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillMyBossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hn_skill_my_boss, parent, false);
        // Adding to parent needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillMyBossBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Casting first means a root of any other class throws ClassCastException before the
            // child lookups.
            HnLoadingLayout root = (HnLoadingLayout) rootView;

            id = R.id.mRecycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // For example, if mRecycler is found but mRefresh is not, id now holds mRefresh and
            // the thrown message names it.
            id = R.id.mRefresh;
            PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            return new SkillMyBossBinding((HnLoadingLayout) rootView, root, recycler, refresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
