/*
 * Gives typed access to the views of the adapter_mine layout: a LinearLayout root with one image
 * and one text child. The inflate methods build the tree and call bind. bind finds mIvItem and
 * then mTvItem, and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineItemBinding implements ViewBinding {
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemText;
    @NonNull
    private final LinearLayout root;

    private MineItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.itemIcon = imageView;
        this.itemText = textView;
    }

    @NonNull
    public static MineItemBinding bind(@NonNull View view) {
        // i2 follows the current lookup. If mIvItem is found but mTvItem is not, i2 is mTvItem
        // when the exception is built.
        int i2 = R.id.mIvItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mIvItem);
        if (imageView != null) {
            i2 = R.id.mTvItem;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mTvItem);
            if (textView != null) {
                // The root must be a LinearLayout; any other type fails the cast after both
                // children are found.
                return new MineItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static MineItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static MineItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params here; attaching happens below when z is true.
        View inflate = layoutInflater.inflate(R.layout.adapter_mine, viewGroup, false);
        if (z) {
            // A non-null viewGroup is required whenever z is true.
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
