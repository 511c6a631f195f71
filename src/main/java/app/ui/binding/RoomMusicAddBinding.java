/*
 * Binds layout adapter_room_music_add to two typed TextView fields under a LinearLayout root.
 * inflate builds the view tree and optionally attaches it, and bind then looks up both children by
 * id. If either is absent, bind throws a NullPointerException carrying that child's resource name
 * instead of returning a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RoomMusicAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvAdd;

    @NonNull
    public final TextView mTvNameItem;

    private RoomMusicAddBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvAdd,
            @NonNull TextView mTvNameItem) {
        this.rootView = rootView;
        this.mTvAdd = mTvAdd;
        this.mTvNameItem = mTvNameItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and
        // the view starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMusicAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so this returns the inflated root; attaching, if requested,
        // follows as a separate step.
        View root = inflater.inflate(R.layout.adapter_room_music_add, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMusicAddBinding bind(@NonNull View rootView) {
        int id;
        // mTvAdd is checked first, so if both children are absent the error names mTvAdd.
        missingId: {
            id = R.id.mTvAdd;
            TextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
            if (mTvAdd == null) {
                break missingId;
            }

            id = R.id.mTvNameItem;
            TextView mTvNameItem = ViewBindings.findChildViewById(rootView, id);
            if (mTvNameItem == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout. Any other root type fails here
            // with ClassCastException.
            return new RoomMusicAddBinding((LinearLayout) rootView, mTvAdd, mTvNameItem);
        }
        // id still holds the lookup that returned null, because each break happens right after its
        // own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
