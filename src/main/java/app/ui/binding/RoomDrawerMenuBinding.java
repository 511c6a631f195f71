/*
 * Binds the room drawer menu item layout: a RelativeLayout root with a single skinned text view
 * for the name. The inflate overloads expand the layout and hand the root to bind. bind looks up
 * that one child by id and throws with its resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

public final class RoomDrawerMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HnSkinTextView name;

    private RoomDrawerMenuBinding(@NonNull RelativeLayout rootView, @NonNull HnSkinTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so attach happens once, in addView below, and only when
        // asked.
        View root = inflater.inflate(R.layout.adapter_room_drawer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDrawerMenuBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // With a single lookup, any exception from this method always names mTvName.
        missingId: {
            id = R.id.mTvName;
            // The found view must be an HnSkinTextView; a different view type under this id fails
            // on assignment.
            HnSkinTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new RoomDrawerMenuBinding((RelativeLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
