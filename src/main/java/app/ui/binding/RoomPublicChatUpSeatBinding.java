/*
 * Binds the public chat "up seat" item layout: a RelativeLayout root with one text view. The
 * inflate overloads expand the layout and call bind. bind finds that text view by id. It returns a
 * binding holding the root and the text view, or throws naming mTvSystem when the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;

public final class RoomPublicChatUpSeatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView system;

    private RoomPublicChatUpSeatBinding(@NonNull RelativeLayout rootView, @NonNull TextView system) {
        this.rootView = rootView;
        this.system = system;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPublicChatUpSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPublicChatUpSeatBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView gives a single attach that the
        // caller controls.
        View root = inflater.inflate(R.layout.adapter_item_room_public_chat_up_seat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPublicChatUpSeatBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // Only mTvSystem is looked up, so a failure always reports that id.
        missingId: {
            id = R.id.mTvSystem;
            TextView system = ViewBindings.findChildViewById(rootView, id);
            if (system == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails on this cast.
            return new RoomPublicChatUpSeatBinding((RelativeLayout) rootView, system);
        }
        // The numeric id is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
