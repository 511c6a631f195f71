/*
 * Binds the activity_hn_my_center layout, whose root is an HnLoadingLayout holding a RecyclerView
 * and a PtrClassicFrameLayout. inflate creates the view tree and hands it to bind. bind casts the
 * root, finds the two children below it, and throws if either is missing. The single root object
 * is stored as both rootView and loadingLayout.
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

public final class MyCenterBinding implements ViewBinding {

    @NonNull
    private final HnLoadingLayout rootView;

    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final PtrClassicFrameLayout refresh;

    @NonNull
    public final RecyclerView recycler;

    /**
     * recycler comes before refresh here, the reverse of the field order, so calls must follow
     * this list.
     */
    private MyCenterBinding(@NonNull HnLoadingLayout rootView,
                            @NonNull HnLoadingLayout loadingLayout,
                            @NonNull RecyclerView recycler,
                            @NonNull PtrClassicFrameLayout refresh) {
        this.rootView      = rootView;
        this.loadingLayout = loadingLayout;
        this.recycler      = recycler;
        this.refresh       = refresh;
    }

    @NonNull
    public static MyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCenterBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching is done with addView
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_hn_my_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCenterBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when both children exist.
        HnLoadingLayout loading = (HnLoadingLayout) view;
        // mRecycler is checked before mRefresh, so when both are absent the message names only
        // mRecycler.
        RecyclerView     recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mRecycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.mRecycler));
        }
        PtrClassicFrameLayout refresh =
                (PtrClassicFrameLayout) ViewBindings.findChildViewById(view, R.id.mRefresh);
        if (refresh == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.mRefresh));
        }
        return new MyCenterBinding(loading, loading, recycler, refresh);
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return rootView;
    }
}
