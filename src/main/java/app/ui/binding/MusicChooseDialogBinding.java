/*
 * Binds a music selection dialog layout whose LinearLayout root contains a loading-state
 * container, a pull-to-refresh frame and a RecyclerView. inflate delegates to inflateAndAttach,
 * which inflates the layout, optionally adds the root to a parent and passes it to bind. bind
 * finds the three children in a fixed order and returns a binding only when all exist. Otherwise
 * it throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class MusicChooseDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public fields are final and are set only through bind, so they are non-null in any binding
     * that exists.
     */
    @NonNull
    public final HnLoadingLayout loadingLayout;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recycler;

    private MusicChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull HnLoadingLayout loadingLayout,
            @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates dialog_music_choose_from_my.xml. */
    @NonNull
    public static MusicChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and is left unattached.
        return inflateAndAttach(inflater, null, false);
    }

    /** Inflates dialog_music_choose_from_my.xml and optionally attaches. */
    @NonNull
    public static MusicChooseDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the dialog root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_music_choose_from_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds views from the dialog_music_choose_from_my.xml root. */
    @NonNull
    public static MusicChooseDialogBinding bind(@NonNull View rootView) {
        // Lookup order is loadingLayout, then mRefresh, then rv; the first absent one leaves its
        // id in this variable, so a missing rv gives a message naming id/rv.
        int id;
        id = R.id.loadingLayout;
        HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
        if (loadingLayout != null) {
            id = R.id.mRefresh;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.rv;
                RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                if (recycler != null) {
                    // Requires a LinearLayout root; any other root type throws ClassCastException
                    // here.
                    return new MusicChooseDialogBinding((LinearLayout) rootView, loadingLayout, refreshLayout,
                            recycler);
                }
            }
        }
        // getResourceName turns the numeric id into the readable package:id/name form used in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
