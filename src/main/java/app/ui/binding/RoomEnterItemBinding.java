/*
 * Binds the adapter_room_enter_item layout: a LinearLayout root with an ImageView from ivImg and a
 * TextView from tvTitle. The inflate overloads build the view tree and hand it to bind, which
 * checks both children and fails on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

public final class RoomEnterItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final ImageView image;
    @androidx.annotation.NonNull
    public final TextView title;
    private RoomEnterItemBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params derived from
     * a parent.
     */
    @androidx.annotation.NonNull
    public static RoomEnterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RoomEnterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever the flag says. The check below does the attaching, and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_room_enter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RoomEnterItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the throw after this block names the missing view.
        // When neither child exists, ivImg is reported because it is searched first.
        missingId: {
            id = R.id.ivImg;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivImg);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups returned views. The root is cast to LinearLayout here
            // and throws ClassCastException if it is another class.
            return new RoomEnterItemBinding((LinearLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
