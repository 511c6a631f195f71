/*
 * Inflates or binds the activity_order_message layout and keeps its LinearLayout root plus four
 * children: an HnLoadingLayout, a TextView, a PtrClassicFrameLayout and a RecyclerView. bind looks
 * them up in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so an instance always holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class OrderMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Field names differ from the layout ids they come from: loadingLayout is R.id.loading,
     * newOrderText is R.id.mTvNewOrder, refreshLayout is R.id.ptr_refresh and recyclerView is
     * R.id.recyclerview.
     */
    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final TextView newOrderText;

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private OrderMessageBinding(@NonNull LinearLayout rootView,
            @NonNull HnLoadingLayout loadingLayout, @NonNull TextView newOrderText,
            @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.loadingLayout = loadingLayout;
        this.newOrderText = newOrderText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attaching happens below so bind gets the same root either way, and
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out to report its id.
        int id;
        // On the first null lookup, id still holds that lookup's id, which the error path after
        // the block reports.
        missingId: {
            id = R.id.loading;
            HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.mTvNewOrder;
            TextView mTvNewOrder = ViewBindings.findChildViewById(rootView, id);
            if (mTvNewOrder == null) {
                break missingId;
            }

            id = R.id.ptr_refresh;
            PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ptrRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Arguments go in the constructor's order; the cast requires the layout root to be a
            // LinearLayout.
            return new OrderMessageBinding((LinearLayout) rootView, loading, mTvNewOrder, ptrRefresh,
                    recyclerview);
        }
        // Resolves the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
