/*
 * Binds the daily room recommendation item layout: a LinearLayout root with an image, a room name
 * text view and a skinned username view. Use the inflate overloads or bind to get an instance.
 * bind looks up the three children by id in that order. Only when all are present does it build
 * the binding; the first missing id is reported in the thrown exception.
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
import com.hn.library.view.edit.HnSkinTextView;

public final class RoomRecommendDailyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImageView image;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final HnSkinTextView username;

    private RoomRecommendDailyItemBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView image,
                                          @NonNull TextView roomName, @NonNull HnSkinTextView username) {
        this.rootView = rootView;
        this.image = image;
        this.roomName = roomName;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomRecommendDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRecommendDailyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left to addView below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_room_recommond_daily_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRecommendDailyItemBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        missingId: {
            // mIvImg is also used by other item layouts; it is resolved only inside this root, so
            // those layouts do not interfere.
            id = R.id.mIvImg;
            FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mTvRoomName;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            // The view under tvUsername must be an HnSkinTextView; a plain TextView there fails on
            // assignment instead of returning null.
            HnSkinTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RoomRecommendDailyItemBinding((LinearLayout) rootView, image, roomName,
                username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
