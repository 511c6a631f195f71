package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for adapter_mine, with one icon and one label; the root must be a LinearLayout.
 */
public final class MineItemBinding implements ViewBinding {
    @b0_2
    public final ImageView itemIcon;
    @b0_2
    public final TextView itemText;
    @b0_2
    private final LinearLayout root;

    private MineItemBinding(@b0_2 LinearLayout linearLayout, @b0_2 ImageView imageView, @b0_2 TextView textView) {
        this.root = linearLayout;
        this.itemIcon = imageView;
        this.itemText = textView;
    }

    @b0_2
    public static MineItemBinding bind(@b0_2 View view) {
        // Whichever lookup fails first leaves its id in i2 for the error message.
        int i2 = R.id.mIvItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mIvItem);
        if (imageView != null) {
            i2 = R.id.mTvItem;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mTvItem);
            if (textView != null) {
                return new MineItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @b0_2
    public static MineItemBinding inflate(@b0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must not be null.
     */
    @b0_2
    public static MineItemBinding inflateWithParent(@b0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.adapter_mine, viewGroup, false);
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
