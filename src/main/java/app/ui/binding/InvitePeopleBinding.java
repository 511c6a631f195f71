/*
 * Holds typed references to the views of the invite-people screen layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which resolves the five required children in a fixed order and either returns a binding or
 * throws naming the first one absent. The fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from.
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

public final class InvitePeopleBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; kept private so callers reach it through the
     * ViewBinding contract.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final HnLoadingLayout loadLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final TextView allNumText;

    @NonNull
    public final TextView validNumText;

    private InvitePeopleBinding(@NonNull LinearLayout root,
            @NonNull HnLoadingLayout loadLayout, @NonNull RecyclerView recyclerView,
            @NonNull PtrClassicFrameLayout refreshLayout, @NonNull TextView allNumText,
            @NonNull TextView validNumText) {
        this.root = root;
        this.loadLayout = loadLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.allNumText = allNumText;
        this.validNumText = validNumText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attach false so the inflater can build layout params
        // that fit it, and attaching is done by hand below; when attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_invite_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvitePeopleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.mLoadLayout;
            HnLoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadLayout == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.mRefresh;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.mTvAllNum;
            TextView allNumText = ViewBindings.findChildViewById(rootView, id);
            if (allNumText == null) {
                break missingId;
            }

            id = R.id.mTvValidNum;
            TextView validNumText = ViewBindings.findChildViewById(rootView, id);
            if (validNumText == null) {
                break missingId;
            }

            // Every lookup succeeded; the cast requires the layout's top element to be a
            // LinearLayout, otherwise a ClassCastException is thrown here.
            return new InvitePeopleBinding((LinearLayout) rootView, loadLayout, recyclerView,
                    refreshLayout, allNumText, validNumText);
        }
        // Reached only after a break, so id holds the first lookup that failed; a missing
        // mRecycler, for example, puts its full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
