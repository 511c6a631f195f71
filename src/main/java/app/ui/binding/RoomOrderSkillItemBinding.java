package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * container and root are the same LinearLayout, the bound view itself.
 */
public final class RoomOrderSkillItemBinding implements ViewBinding {
    @b0_2
    public final LinearLayout container;
    @b0_2
    public final FrescoImageView image;
    @b0_2
    private final LinearLayout root;

    @b0_2
    public final TextView skillNameText;

    private RoomOrderSkillItemBinding(@b0_2 LinearLayout linearLayout, @b0_2 LinearLayout linearLayout2, @b0_2 FrescoImageView frescoImageView, @b0_2 TextView textView) {
        this.root = linearLayout;
        this.container = linearLayout2;
        this.image = frescoImageView;
        this.skillNameText = textView;
    }

    @b0_2
    public static RoomOrderSkillItemBinding bind(@b0_2 View view) {
        // Cast before any lookup, so a non-LinearLayout root fails with ClassCastException even if
        // children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int i2 = R.id.mIvImg;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvImg);
        if (frescoImageView != null) {
            i2 = R.id.tvSkillName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSkillName);
            if (textView != null) {
                return new RoomOrderSkillItemBinding(linearLayout, linearLayout, frescoImageView, textView);
            }
        }
        // Reports whichever of mIvImg or tvSkillName was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @b0_2
    public static RoomOrderSkillItemBinding inflate(@b0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when z is true.
     */
    @b0_2
    public static RoomOrderSkillItemBinding inflateWithParent(@b0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.adapter_room_order_skill, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @b0_2
    public LinearLayout getRoot() {
        return this.root;
    }
}
