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
 * Binding for the treasure-send-all item row, whose root must be a LinearLayout. The gift image
 * and both text views are required.
 */
public final class TreasureSendAllItemBinding implements ViewBinding {
    @b0_2
    public final FrescoImageView giftImage;
    @b0_2
    public final TextView numText;
    @b0_2
    private final LinearLayout root;

    @b0_2
    public final TextView startText;

    private TreasureSendAllItemBinding(@b0_2 LinearLayout linearLayout, @b0_2 FrescoImageView frescoImageView, @b0_2 TextView textView, @b0_2 TextView textView2) {
        this.root = linearLayout;
        this.giftImage = frescoImageView;
        this.numText = textView;
        this.startText = textView2;
    }

    @b0_2
    public static TreasureSendAllItemBinding bind(@b0_2 View view) {
        // Lookups run in a fixed order, and the first missing id is the one reported.
        int i2 = R.id.mIvGiftItem;
        FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvGiftItem);
        if (frescoImageView != null) {
            i2 = R.id.mTvNumItem;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mTvNumItem);
            if (textView != null) {
                i2 = R.id.mTvStart;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mTvStart);
                if (textView2 != null) {
                    return new TreasureSendAllItemBinding((LinearLayout) view, frescoImageView, textView, textView2);
                }
            }
        }
        // The message carries the resource name of i2, the id of the first lookup that came back
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @b0_2
    public static TreasureSendAllItemBinding inflate(@b0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * With z true, the inflated view is appended to viewGroup, so a null viewGroup throws.
     */
    @b0_2
    public static TreasureSendAllItemBinding inflateWithParent(@b0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.adapter_item_room_public_chat_send_treasure_all_item, viewGroup, false);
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
