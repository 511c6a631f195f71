/*
 * Gives typed access to the views of the adapter_item_live_room_topic layout, whose root is a
 * RelativeLayout. inflate and inflateWithParent build the tree and pass it to bind. bind needs two
 * children, ivSelect and tvContent. The root view is stored both as the private root and as the
 * public container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomTopicItemBinding implements ViewBinding {
    /**
     * This is the same object as root, since bind passes the one cast view for both.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    private final RelativeLayout root;

    private LiveRoomTopicItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.selectIcon = imageView;
        this.container = relativeLayout2;
        this.contentText = textView;
    }

    @NonNull
    public static LiveRoomTopicItemBinding bind(@NonNull View view) {
        // i2 starts at ivSelect and is updated only after tvContent fails. A missing ivSelect
        // reports ivSelect, and a missing tvContent reports tvContent.
        int i2 = R.id.ivSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelect);
        if (imageView != null) {
            // The cast runs only once ivSelect has been found.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
            if (textView != null) {
                return new LiveRoomTopicItemBinding(relativeLayout, imageView, relativeLayout, textView);
            }
            // Setting i2 after the failed lookup, rather than before it, still yields the right
            // name, because this line is reached only when tvContent was null.
            i2 = R.id.tvContent;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LiveRoomTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static LiveRoomTopicItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the parent only informs layout params, and z decides attachment.
        View inflate = layoutInflater.inflate(R.layout.adapter_item_live_room_topic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
