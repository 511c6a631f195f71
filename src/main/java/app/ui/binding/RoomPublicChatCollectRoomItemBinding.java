/*
 * Binds the adapter_item_room_public_chat_collect_room layout: a LinearLayout root and the
 * TextView under R.id.mTvName. The inflate methods create the tree and hand it to bind. bind
 * throws NullPointerException with the resource name when that TextView is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPublicChatCollectRoomItemBinding implements ViewBinding {

    /**
     * The one required child, found under R.id.mTvName.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    private final LinearLayout rootView;

    private RoomPublicChatCollectRoomItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPublicChatCollectRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached. The caller supplies layout params
        // when it adds the root.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RoomPublicChatCollectRoomItemBinding inflateAndAttach(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view itself. Attaching is done only by the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_room_public_chat_collect_room, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPublicChatCollectRoomItemBinding bind(@NonNull View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // Only one lookup, so a break always reports R.id.mTvName.
        missingId: {
            id = R.id.mTvName;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new RoomPublicChatCollectRoomItemBinding((LinearLayout) rootView, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
