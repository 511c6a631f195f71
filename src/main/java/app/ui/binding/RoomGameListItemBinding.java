/*
 * Binds the room game list item layout: a LinearLayout root holding a content text view and a
 * title text view. Callers get an instance through the inflate overloads or by calling bind on an
 * inflated root. bind resolves content first and then title. It returns a binding only if both
 * exist, and otherwise throws naming the first missing id.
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

public final class RoomGameListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private RoomGameListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
                                    @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller is responsible for adding the
        // root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomGameListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only sizes the root's layout params; addView below performs the
        // attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_room_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomGameListItemBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        missingId: {
            // The ids are tvContent and tvTitle, not the m-prefixed ids used by other item
            // layouts, so they must match this layout.
            id = R.id.tvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root here is a LinearLayout, so binding a root of another type fails on this
            // cast.
            return new RoomGameListItemBinding((LinearLayout) rootView, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
