/*
 * Holds typed references to the views of the fragment_alchemical_record layout: a RelativeLayout
 * root with a pull-to-refresh frame, a RecyclerView and an empty-state TextView. Both inflate
 * overloads turn the layout into a view tree and hand it to bind. bind looks up each child by id
 * and builds the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the missing id, so a caller gets either a complete binding or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.refresh.PtrClassicFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlchemicalRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PtrClassicFrameLayout refresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyLayout;

    private AlchemicalRecordBinding(@NonNull RelativeLayout rootView,
        @NonNull PtrClassicFrameLayout refresh,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView emptyLayout) {
    // Only bind calls this, and only after every view has passed its null check, so each field is
    // non-null for the binding's whole life.
    this.rootView = rootView; this.refresh = refresh; this.recyclerView = recyclerView; this.emptyLayout = emptyLayout; }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
    return rootView; }

    @NonNull
    public static AlchemicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false); }

    @NonNull
    public static AlchemicalRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it. Adding the view is left to the next line, which keeps the return value the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_alchemical_record, parent, false);
        // A true flag with a null parent fails here with a NullPointerException before bind runs.
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull
    public static AlchemicalRecordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.mRefresh;
            PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if(refresh == null) { break missingId; }

            id = R.id.rvAlchemicalRecord;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if(recyclerView == null) { break missingId; }

            id = R.id.tvEmptyLayout;
            TextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if(emptyLayout == null) { break missingId; }

        return new AlchemicalRecordBinding((RelativeLayout) rootView, refresh, recyclerView, emptyLayout);
        }
    // This is reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
