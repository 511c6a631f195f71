/*
 * Binds a dialog layout with a LinearLayout root that holds a RecyclerView plus cancel and confirm
 * text views. inflate and inflateAndAttach inflate the layout and hand the root to bind. bind
 * looks up the three children in order and builds the binding only if all are present; otherwise
 * it throws with the id of the first missing one.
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

public final class LiveRoomBgDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only through bind, so it and the two text view fields are non-null in any existing
     * binding.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView sureText;

    private LiveRoomBgDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
            @NonNull TextView cancelText, @NonNull TextView sureText) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates dialog_live_room_bg.xml. */
    @NonNull
    public static LiveRoomBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /** Inflates dialog_live_room_bg.xml and optionally attaches. */
    @NonNull
    public static LiveRoomBgDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the dialog root; a supplied parent only
        // provides layout params until addView runs.
        View root = inflater.inflate(R.layout.dialog_live_room_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds views from the dialog_live_room_bg.xml root. */
    @NonNull
    public static LiveRoomBgDialogBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If tvCancel is missing, the chain stops there with id
        // equal to R.id.tvCancel, and tvSure is never searched.
        int id;
        id = R.id.mRecyclerBg;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler != null) {
            id = R.id.tvCancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText != null) {
                id = R.id.tvSure;
                TextView sureText = ViewBindings.findChildViewById(rootView, id);
                if (sureText != null) {
                    // The cast requires a LinearLayout root; a different root type throws
                    // ClassCastException.
                    return new LiveRoomBgDialogBinding((LinearLayout) rootView, recycler, cancelText, sureText);
                }
            }
        }
        // getResourceName turns the numeric id into its readable package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
