/*
 * Binds the room message background option item layout: a RelativeLayout root holding an image and
 * a name text view. The inflate overloads expand the layout and call bind. bind finds the image
 * and the name by id, and uses the root itself as the layout field. If either lookup fails, it
 * throws with the missing id's resource name.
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
import com.hn.library.fresco.FrescoImageView;

public final class SetRoomMessageBgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView image;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView name;

    private SetRoomMessageBgBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView image,
                                    @NonNull RelativeLayout layout, @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetRoomMessageBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetRoomMessageBgBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only sets layout params here; addView below does the attach.
        View root = inflater.inflate(R.layout.adapter_set_room_message_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetRoomMessageBgBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The layout field is the root, so no id is set or checked; a root of another type
            // fails on this cast after the image lookup and before the name lookup.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.mTvName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // layout fills both the private root and the public layout field, so getRoot() and
            // layout return the same object.
            return new SetRoomMessageBgBinding(layout, image,
                layout, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
