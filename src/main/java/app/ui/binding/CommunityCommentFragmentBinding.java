/*
 * Inflates the comment fragment layout and holds typed references to its loading root, a tip list,
 * a divider line, a pull-to-refresh container and the main list. Both inflate overloads route
 * through bind, which checks the required children one by one and builds the holder only once
 * every one is found. getRoot returns the same loading layout that loadingLayout exposes, so
 * callers can use either.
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

public final class CommunityCommentFragmentBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot; it is the top of the inflated tree.
     */
    @NonNull
    private final HnLoadingLayout rootView;
    /**
     * Same object as rootView, because bind casts the root itself rather than looking up a child.
     */
    @NonNull
    public final HnLoadingLayout loadingLayout;
    @NonNull
    public final RecyclerView recyclerTip;
    @NonNull
    public final View line;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private CommunityCommentFragmentBinding(@NonNull HnLoadingLayout rootView,
                                            @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recyclerTip, @NonNull View line,
                                            @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.recyclerTip = recyclerTip;
        this.line = line;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public HnLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The view is added below only on request, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bbs_fragment_community_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityCommentFragmentBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view in id.
        int id;
        missingId: {
            // This cast runs before any id lookup, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

            id = R.id.mRecyclerTip;
            RecyclerView recyclerTip = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTip == null) {
                break missingId;
            }

            id = R.id.mViewLine;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ptr_refresh;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CommunityCommentFragmentBinding((HnLoadingLayout) rootView, loadingLayout,
                    recyclerTip, line, refreshLayout, recyclerView);
        }
        // For example, if the divider is absent, id still holds the line's id when the block is
        // left, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
