/*
 * Binds the adapter_item_room_public_fans_group_join layout: a RelativeLayout root and the
 * TextView registered under R.id.mTvSystem. inflate or inflateAndAttach inflates the tree and
 * passes it to bind. bind requires that TextView and throws NullPointerException naming mTvSystem
 * when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPublicWelviLioJoinItemBinding implements ViewBinding {

    /**
     * The one required child, found under R.id.mTvSystem.
     */
    @NonNull
    public final TextView systemText;
    @NonNull
    private final RelativeLayout rootView;

    private RoomPublicWelviLioJoinItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView systemText) {
        this.rootView = rootView;
        this.systemText = systemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPublicWelviLioJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached. The caller supplies layout params
        // when it adds the root.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RoomPublicWelviLioJoinItemBinding inflateAndAttach(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The class name and this layout name differ, so renaming either one means checking the
        // other.
        View root = inflater.inflate(R.layout.adapter_item_room_public_fans_group_join, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPublicWelviLioJoinItemBinding bind(@NonNull View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // A single lookup, so the error path can only report R.id.mTvSystem.
        missingId: {
            id = R.id.mTvSystem;
            TextView systemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (systemText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new RoomPublicWelviLioJoinItemBinding((RelativeLayout) rootView, systemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
