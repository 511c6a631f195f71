/*
 * Gives typed access to the views of the adapter_room_order_skill layout, whose root is a
 * LinearLayout. The inflate methods build the tree and call bind. bind requires two children,
 * mIvImg and tvSkillName. The root view is stored both as the private root and as the public
 * container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomOrderSkillItemBinding implements ViewBinding {
    /**
     * This is the same instance as root, because bind passes the one cast view twice.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrescoImageView image;
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView skillNameText;

    private RoomOrderSkillItemBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull FrescoImageView frescoImageView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.container = linearLayout2;
        this.image = frescoImageView;
        this.skillNameText = textView;
    }

    @NonNull
    public static RoomOrderSkillItemBinding bind(@NonNull View view) {
        // The cast runs before any lookup. A root of the wrong type therefore throws
        // ClassCastException even when every child is present.
        LinearLayout linearLayout = (LinearLayout) view;
        // i2 names the view being searched. A missing tvSkillName leaves i2 at tvSkillName, and
        // that is the name reported.
        int i2 = R.id.mIvImg;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvImg);
        if (frescoImageView != null) {
            i2 = R.id.tvSkillName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSkillName);
            if (textView != null) {
                // linearLayout is passed for both root and container.
                return new RoomOrderSkillItemBinding(linearLayout, linearLayout, frescoImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static RoomOrderSkillItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static RoomOrderSkillItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used for layout params only; z below decides whether the view is attached.
        View inflate = layoutInflater.inflate(R.layout.adapter_room_order_skill, viewGroup, false);
        if (z) {
            // Attaching requires a non-null viewGroup when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
