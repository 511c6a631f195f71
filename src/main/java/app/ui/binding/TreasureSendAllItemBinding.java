/*
 * Gives typed access to the views of the adapter_item_room_public_chat_send_treasure_all_item
 * layout, whose root is a LinearLayout. inflate and inflateWithParent build the tree and call
 * bind. bind finds three required children, mIvGiftItem, mTvNumItem and mTvStart, in that order.
 * It either returns a binding holding them or throws naming the first one absent.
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

public final class TreasureSendAllItemBinding implements ViewBinding {
    @NonNull
    public final FrescoImageView giftImage;
    @NonNull
    public final TextView numText;
    /**
     * This is private and handed out through getRoot. It is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView startText;

    /**
     * Only bind calls this, after all three lookups are non-null.
     */
    private TreasureSendAllItemBinding(@NonNull LinearLayout linearLayout, @NonNull FrescoImageView frescoImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.giftImage = frescoImageView;
        this.numText = textView;
        this.startText = textView2;
    }

    @NonNull
    public static TreasureSendAllItemBinding bind(@NonNull View view) {
        // i2 tracks the current lookup. If mTvStart alone is missing, i2 is mTvStart when the
        // checks fall through.
        int i2 = R.id.mIvGiftItem;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvGiftItem);
        if (frescoImageView != null) {
            i2 = R.id.mTvNumItem;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mTvNumItem);
            if (textView != null) {
                i2 = R.id.mTvStart;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mTvStart);
                if (textView2 != null) {
                    // The root cast happens after the children are found. A non-LinearLayout root
                    // throws ClassCastException here.
                    return new TreasureSendAllItemBinding((LinearLayout) view, frescoImageView, textView, textView2);
                }
            }
        }
        // This is reached only on a null lookup. The message carries the resource name of i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static TreasureSendAllItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static TreasureSendAllItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed for layout params only; z decides attachment below.
        View inflate = layoutInflater.inflate(R.layout.adapter_item_room_public_chat_send_treasure_all_item, viewGroup, false);
        if (z) {
            // A non-null viewGroup is required when z is true.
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
