/*
 * Binds the activity_room_online_user layout, whose loading-layout root holds a RecyclerView and a
 * pull-to-refresh container. inflate builds the tree and passes the root to bind, which looks up
 * the two children and either returns a binding or throws, naming the missing id. The
 * loadingLayout field and getRoot give the same root object.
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

public final class RoomOnlineUserBinding implements ViewBinding {
    @NonNull
    private final HnLoadingLayout rootView;

    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    private RoomOnlineUserBinding(@NonNull HnLoadingLayout rootView,
            @NonNull HnLoadingLayout loadingLayout,
            @NonNull RecyclerView recycler,
            @NonNull PtrClassicFrameLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_room_online_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomOnlineUserBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // This cast runs first and is not one of the id checks, so a root of another class
            // fails with ClassCastException, not with the missing-view message.
            HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

            // The field names differ from the ids: recycler maps to mRecycler here and
            // refreshLayout to mRefresh below.
            id = R.id.mRecycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.mRefresh;
            // Here mRefresh must be a PtrClassicFrameLayout, while the same id name is a
            // SwipeRefreshLayout in the order refund layout; each binding's type must match its
            // own layout.
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new RoomOnlineUserBinding((HnLoadingLayout) rootView, loadingLayout, recycler, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
