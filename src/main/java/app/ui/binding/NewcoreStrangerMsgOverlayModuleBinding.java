/*
 * Gives typed access to the views of the newcore_stranger_msg_overlay_module layout, whose root is
 * a RelativeLayout. Callers either inflate through an inflate overload or pass an existing view to
 * bind, and both paths end in bind. bind resolves six children by ID, including library view
 * types, and builds the binding only when all six are present. A missing one produces an exception
 * that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class NewcoreStrangerMsgOverlayModuleBinding implements ViewBinding {
    /**
     * Outermost view of the layout, filled by casting the view that bind receives.
     */
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView ivBack;
    /**
     * This field and ptrRefresh are library view classes. The layout must declare these classes,
     * or subclasses of them, for the casts in bind to succeed.
     */
    @NonNull
    public final HnLoadingLayout loading;
    @NonNull
    public final PtrClassicFrameLayout ptrRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all six views already checked for null.
     */
    private NewcoreStrangerMsgOverlayModuleBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack, @NonNull HnLoadingLayout loading,
            @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.loading = loading;
        this.ptrRefresh = ptrRefresh;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewcoreStrangerMsgOverlayModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout parameters from the inflater and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewcoreStrangerMsgOverlayModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the parent only supplies layout parameters. The actual
        // attach, if requested, happens once in the branch below.
        View root = inflater.inflate(R.layout.newcore_stranger_msg_overlay_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewcoreStrangerMsgOverlayModuleBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup in scope after the labelled block, so the throw can
        // name the view that failed.
        int id;
        missingId: {
            // id is assigned before each lookup, so the value left at a break names the missing
            // view. For example, if headerLayout and ivBack resolve but loading does not, the
            // message names loading.
            id = R.id.headerLayout;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.loading;
            HnLoadingLayout loading = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.ptrRefresh;
            PtrClassicFrameLayout ptrRefresh = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ptrRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup has succeeded. The cast of rootView is not guarded, so a root that is
            // not a RelativeLayout throws ClassCastException here.
            return new NewcoreStrangerMsgOverlayModuleBinding((RelativeLayout) rootView, headerLayout, ivBack, loading,
                    ptrRefresh, recyclerView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
