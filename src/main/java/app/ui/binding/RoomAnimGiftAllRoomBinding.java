/*
 * Binds a gift animation banner layout whose LinearLayout root holds a gift logo image, a gift
 * count text and a span-aware info text. The root is exposed both through getRoot and as
 * container. bind looks up the three children by ID and constructs the binding, or throws with the
 * resource name of the first child it could not find.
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
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public final class RoomAnimGiftAllRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Same object as root, so a change made through container affects the view getRoot returns.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrescoImageView sendGiftLogo;

    @NonNull
    public final TextView sendGiftNumText;

    /**
     * Filled from qtvSendInfo; the layout must declare this exact view class, because the generic
     * lookup result is cast at assignment and a plain TextView would throw ClassCastException.
     */
    @NonNull
    public final QMUISpanTouchFixTextView sendInfoText;

    /**
     * sendGiftLogo comes before container here, unlike the field order, and bind passes arguments
     * in this parameter order.
     */
    private RoomAnimGiftAllRoomBinding(@NonNull LinearLayout root, @NonNull FrescoImageView sendGiftLogo,
            @NonNull LinearLayout container, @NonNull TextView sendGiftNumText,
            @NonNull QMUISpanTouchFixTextView sendInfoText) {
        this.root = root;
        this.sendGiftLogo = sendGiftLogo;
        this.container = container;
        this.sendGiftNumText = sendGiftNumText;
        this.sendInfoText = sendInfoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomAnimGiftAllRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomAnimGiftAllRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout params; the row is attached below only on request, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.room_anim_gift_all_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomAnimGiftAllRoomBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to report its resource name.
        int id;
        // Lookups run mIvSendGiftLogo, mTvSendGiftNum, qtvSendInfo. If the first two exist but
        // qtvSendInfo does not, the exception names qtvSendInfo.
        missingId: {
            id = R.id.mIvSendGiftLogo;
            FrescoImageView sendGiftLogo = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftLogo == null) {
                break missingId;
            }

            // This cast sits between two lookups but uses no ID, so it leaves id unchanged. It
            // throws ClassCastException when the root is not a LinearLayout, before mTvSendGiftNum
            // is searched.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.mTvSendGiftNum;
            TextView sendGiftNumText = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftNumText == null) {
                break missingId;
            }

            id = R.id.qtvSendInfo;
            QMUISpanTouchFixTextView sendInfoText = ViewBindings.findChildViewById(rootView, id);
            if (sendInfoText == null) {
                break missingId;
            }

            return new RoomAnimGiftAllRoomBinding((LinearLayout) rootView, sendGiftLogo, container,
                    sendGiftNumText, sendInfoText);
        }
        // Reached only through a break; id still holds the failed lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
