/*
 * Holds typed references to the eight children of the adapter_item_room_public_chat_send_treasure
 * row: two Fresco images and six text views, under a LinearLayout root. The row is produced by an
 * inflate overload or supplied by the caller. Either way, bind does all of the lookups and is the
 * only place that creates the holder. A missing child stops binding with an exception that names
 * its ID, so a holder, once returned, always has all eight views.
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
import com.hn.library.fresco.FrescoImageView;

public final class ItemRoomPublicChatSendTreasureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrescoImageView giftIcon;
    @NonNull
    public final FrescoImageView giftImage;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView giftName;
    @NonNull
    public final TextView giftNum;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameMic;
    @NonNull
    public final TextView num;

    /**
     * Private, and reached only from bind once all eight lookups have returned non-null views.
     */
    private ItemRoomPublicChatSendTreasureBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView giftIcon, @NonNull FrescoImageView giftImage, @NonNull TextView content, @NonNull TextView giftName, @NonNull TextView giftNum, @NonNull TextView name, @NonNull TextView nameMic, @NonNull TextView num) {
        this.rootView = rootView;
        this.giftIcon = giftIcon;
        this.giftImage = giftImage;
        this.content = content;
        this.giftName = giftName;
        this.giftNum = giftNum;
        this.name = name;
        this.nameMic = nameMic;
        this.num = num;
    }

    @NonNull
    public static ItemRoomPublicChatSendTreasureBinding bind(@NonNull View rootView) {
        // Eight lookups run in this fixed order, from mIvGift through mTvNum, and each one sets i
        // first. If the first five are found but mTvName is absent, the nesting unwinds and the
        // message names mTvName.
        int i = R.id.mIvGift;
        FrescoImageView giftIcon = (FrescoImageView) ViewBindings.findChildViewById(rootView, R.id.mIvGift);
        if (giftIcon != null) {
            i = R.id.mIvGiftImage;
            FrescoImageView giftImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, R.id.mIvGiftImage);
            if (giftImage != null) {
                i = R.id.mTvContent;
                TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvContent);
                if (content != null) {
                    i = R.id.mTvGiftName;
                    TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvGiftName);
                    if (giftName != null) {
                        i = R.id.mTvGiftNum;
                        TextView giftNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvGiftNum);
                        if (giftNum != null) {
                            i = R.id.mTvName;
                            TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvName);
                            if (name != null) {
                                i = R.id.mTvNameMic;
                                // nameMic and name come from separate IDs, mTvNameMic and mTvName,
                                // so the two can be set independently.
                                TextView nameMic = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvNameMic);
                                if (nameMic != null) {
                                    i = R.id.mTvNum;
                                    TextView num = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvNum);
                                    if (num != null) {
                                        // The root must be a LinearLayout, or this cast throws
                                        // ClassCastException after all the children were found.
                                        return new ItemRoomPublicChatSendTreasureBinding((LinearLayout) rootView, giftIcon, giftImage, content, giftName, giftNum, name, nameMic, num);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing numeric ID into its resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemRoomPublicChatSendTreasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomPublicChatSendTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that the inflater returns the row rather than the
        // parent. bind is then called on the row.
        View root = inflater.inflate(R.layout.adapter_item_room_public_chat_send_treasure, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws here, so a parent is required when attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received.
        return this.rootView;
    }
}
