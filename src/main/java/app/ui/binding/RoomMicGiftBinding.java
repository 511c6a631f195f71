/*
 * Binds adapter_room_mic_gift: inflate builds the layout, and bind looks up the avatar image, the
 * mic count text and the select view under a RelativeLayout root. Lookups run in a fixed order
 * inside a labeled block. The first missing view breaks out, and its recorded id becomes the
 * NullPointerException message, so a binding is returned only when all three children exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class RoomMicGiftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FrescoImageView avatar;

    /**
     * Same instance as the root; bind takes it from the root view itself rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView micCount;

    @NonNull
    public final View selectView;

    private RoomMicGiftBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView avatar,
            @NonNull RelativeLayout container, @NonNull TextView micCount,
            @NonNull View selectView) {
        this.root = root;
        this.avatar = avatar;
        this.container = container;
        this.micCount = micCount;
        this.selectView = selectView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomMicGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMicGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root, not parent; addView
        // attaches it afterwards when attachToParent is set.
        View root = inflater.inflate(R.layout.adapter_room_mic_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMicGiftBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, it names the view that was missing; e.g. if
        // mTvMicNum is absent, id holds R.id.mTvMicNum and the avatar found earlier is discarded.
        int id;
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView avatar = ViewBindings.findChildViewById(rootView, R.id.mIvImg);
            if (avatar == null) {
                break missingId;
            }

            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.mTvMicNum;
            TextView micCount = ViewBindings.findChildViewById(rootView, R.id.mTvMicNum);
            if (micCount == null) {
                break missingId;
            }

            id = R.id.mViewSelect;
            View selectView = ViewBindings.findChildViewById(rootView, R.id.mViewSelect);
            if (selectView == null) {
                break missingId;
            }

            return new RoomMicGiftBinding((RelativeLayout) rootView, avatar, container, micCount,
                selectView);
        }
        // getResourceName yields the full "package:id/entry" form of the failed id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
