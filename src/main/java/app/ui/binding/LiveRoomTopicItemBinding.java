package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the two required children of adapter_item_live_room_topic; container and root are the same
 * view.
 */
public final class LiveRoomTopicItemBinding implements ViewBinding {
    @b0_2
    public final RelativeLayout container;
    @b0_2
    public final TextView contentText;
    @b0_2
    public final ImageView selectIcon;
    @b0_2
    private final RelativeLayout root;

    private LiveRoomTopicItemBinding(@b0_2 RelativeLayout relativeLayout, @b0_2 ImageView imageView, @b0_2 RelativeLayout relativeLayout2, @b0_2 TextView textView) {
        this.root = relativeLayout;
        this.selectIcon = imageView;
        this.container = relativeLayout2;
        this.contentText = textView;
    }

    @b0_2
    public static LiveRoomTopicItemBinding bind(@b0_2 View view) {
        // Starts on ivSelect so a failure on the first lookup reports that id.
        int i2 = R.id.ivSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelect);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
            if (textView != null) {
                return new LiveRoomTopicItemBinding(relativeLayout, imageView, relativeLayout, textView);
            }
            // Set only after tvContent fails, which keeps the error message naming the view that
            // was actually absent.
            i2 = R.id.tvContent;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @b0_2
    public static LiveRoomTopicItemBinding inflate(@b0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Passing true for z with a null viewGroup throws at addView.
     */
    @b0_2
    public static LiveRoomTopicItemBinding inflateWithParent(@b0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.adapter_item_live_room_topic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @b0_2
    public RelativeLayout getRoot() {
        return this.root;
    }
}
