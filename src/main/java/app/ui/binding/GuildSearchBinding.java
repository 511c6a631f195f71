/*
 * Binds fragment_guild_search: a LinearLayout root holding a search input and a search text, a
 * loading-state layout, and a pull-to-refresh frame with a RecyclerView. Both inflate overloads
 * end in bind. bind looks up the five children by id and constructs the binding only if each one
 * exists; otherwise it throws a NullPointerException naming the first absent id. The fields are
 * set once in the constructor and never reassigned, so a binding stays tied to the single view
 * tree it was created from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuildSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HnEditText searchEditText;

    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final TextView searchTextView;

    private GuildSearchBinding(@NonNull LinearLayout rootView, @NonNull HnEditText searchEditText,
        @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
        @NonNull PtrClassicFrameLayout refreshLayout, @NonNull TextView searchTextView) {
    this.rootView = rootView; this.searchEditText = searchEditText; this.loadingLayout = loadingLayout; this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout; this.searchTextView = searchTextView; }

    @Override
    @NonNull
    public LinearLayout getRoot() {
    return rootView; }

    @NonNull
    public static GuildSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the same as passing a null parent and false, leaving attachment to the
    // caller.
    return inflate(inflater, null, false); }

    @NonNull
    public static GuildSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guild_search, parent, false);
        // Attaching manually after inflating with false means the root is added exactly once. It
        // also means inflate returns the root itself rather than the parent.
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull
    public static GuildSearchBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // Lookups run in the listed order and stop at the first null. If both mRecycler and
        // mRefresh were absent, the error would name only mRecycler.
        missingId: {
            id = R.id.mEtSearch;
            HnEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if(searchEditText == null) { break missingId; }

            id = R.id.mLoading;
            HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if(loadingLayout == null) { break missingId; }

            id = R.id.mRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if(recyclerView == null) { break missingId; }

            id = R.id.mRefresh;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if(refreshLayout == null) { break missingId; }

            id = R.id.mTvSearch;
            TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
            if(searchTextView == null) { break missingId; }

        // The root must be a LinearLayout; any other top-level type throws ClassCastException at
        // this cast.
        return new GuildSearchBinding((LinearLayout) rootView, searchEditText, loadingLayout,
                recyclerView, refreshLayout, searchTextView);
        }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
