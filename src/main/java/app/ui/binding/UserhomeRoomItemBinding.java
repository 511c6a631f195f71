/*
 * Binds the adapter_userhome_room_item layout, whose root is a RelativeLayout, into typed public
 * fields. These cover its images, texts, tag row and two SuperTextView labels. The inflate methods
 * build the view tree and call bind, which looks up nine children by id in a set order and passes
 * them with the root to the private constructor. That leaves every field final and non-null. The
 * first missing id makes bind throw a NullPointerException whose message names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class UserhomeRoomItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Only bind calls this, and rootLayout and container receive the same RelativeLayout.
     */
    private UserhomeRoomItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView topPartyImage, @NonNull LinearLayout tagLayout,
            @NonNull FrescoImageView headImage, @NonNull ImageView lockImage,
            @NonNull HnSkinTextView roomIdText, @NonNull HnSkinTextView roomNameText,
            @NonNull RelativeLayout container, @NonNull TextView exitManagerText,
            @NonNull SuperTextView roomRealTypeText, @NonNull SuperTextView roomTypeText) {
        this.rootLayout = rootLayout;
        this.topPartyImage = topPartyImage;
        this.tagLayout = tagLayout;
        this.headImage = headImage;
        this.lockImage = lockImage;
        this.roomIdText = roomIdText;
        this.roomNameText = roomNameText;
        this.container = container;
        this.exitManagerText = exitManagerText;
        this.roomRealTypeText = roomRealTypeText;
        this.roomTypeText = roomTypeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserhomeRoomItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each block first stores the id and then looks it up, so a break leaves id pointing at
        // the absent view for the message below.
        missingId: {
            ImageView topPartyImage;
            id = R.id.ivTopPartyRoom;
            topPartyImage = ViewBindings.findChildViewById(rootView, id);
            if (topPartyImage == null) {
                break missingId;
            }

            LinearLayout tagLayout;
            id = R.id.llTag;
            tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            FrescoImageView headImage;
            id = R.id.mIvHead;
            headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            ImageView lockImage;
            // findChildViewById casts the found view to the declared type. A view of another type
            // under this id therefore gives a ClassCastException, not the missing-view error.
            id = R.id.mRlSuo;
            lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            HnSkinTextView roomIdText;
            id = R.id.mTvRoomId;
            roomIdText = ViewBindings.findChildViewById(rootView, id);
            if (roomIdText == null) {
                break missingId;
            }

            HnSkinTextView roomNameText;
            id = R.id.mTvRoomName;
            roomNameText = ViewBindings.findChildViewById(rootView, id);
            if (roomNameText == null) {
                break missingId;
            }

            // container is the root itself. A root that is not a RelativeLayout throws
            // ClassCastException here, after the first six lookups have passed.
            RelativeLayout container = (RelativeLayout) rootView;

            TextView exitManagerText;
            id = R.id.tvExitManager;
            exitManagerText = ViewBindings.findChildViewById(rootView, id);
            if (exitManagerText == null) {
                break missingId;
            }

            SuperTextView roomRealTypeText;
            id = R.id.tvRoomRealType;
            roomRealTypeText = ViewBindings.findChildViewById(rootView, id);
            if (roomRealTypeText == null) {
                break missingId;
            }

            SuperTextView roomTypeText;
            id = R.id.tvRoomType;
            roomTypeText = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeText == null) {
                break missingId;
            }

            return new UserhomeRoomItemBinding((RelativeLayout) rootView, topPartyImage, tagLayout,
                    headImage, lockImage, roomIdText, roomNameText, container, exitManagerText,
                    roomRealTypeText, roomTypeText);
        }
        // This is reached only via break. For example, with tvRoomRealType absent, id equals
        // R.id.tvRoomRealType and tvRoomType is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserhomeRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and the layout parameters from the
        // resource are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserhomeRoomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The root is attached by addView below
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_userhome_room_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public final ImageView topPartyImage;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final FrescoImageView headImage;

    @NonNull
    public final ImageView lockImage;

    @NonNull
    public final HnSkinTextView roomIdText;

    @NonNull
    public final HnSkinTextView roomNameText;

    /**
     * Same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView exitManagerText;

    @NonNull
    public final SuperTextView roomRealTypeText;

    @NonNull
    public final SuperTextView roomTypeText;
}
