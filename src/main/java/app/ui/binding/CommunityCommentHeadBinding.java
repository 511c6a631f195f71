/*
 * Binds the views of the bbs_adapter_community_comment_head layout, whose root is a
 * SwipeMenuLayout, into typed public fields. The inflate methods build the view tree and pass it
 * to bind. bind looks up eleven child views by id in a fixed order and then calls the private
 * constructor, after which every field is final and non-null. bind stops at the first id it cannot
 * find and throws a NullPointerException whose message carries that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.widget.SwipeMenuLayout;

public final class CommunityCommentHeadBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootLayout;

    /**
     * Only bind calls this, and it passes the root view both as rootLayout and as swipeMenu.
     */
    private CommunityCommentHeadBinding(@NonNull SwipeMenuLayout rootLayout,
            @NonNull FrescoImageView imageView, @NonNull ImageView vipImage,
            @NonNull RelativeLayout clickLayout, @NonNull RelativeLayout headLayout,
            @NonNull RelativeLayout nameLayout, @NonNull SwipeMenuLayout swipeMenu,
            @NonNull HnSkinTextView addressAndTimeText, @NonNull TextView contentText,
            @NonNull TextView deleteText, @NonNull TextView nameText,
            @NonNull HnSkinCenterTextView sexAgeText, @NonNull TextView zanNumText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.vipImage = vipImage;
        this.clickLayout = clickLayout;
        this.headLayout = headLayout;
        this.nameLayout = nameLayout;
        this.swipeMenu = swipeMenu;
        this.addressAndTimeText = addressAndTimeText;
        this.contentText = contentText;
        this.deleteText = deleteText;
        this.nameText = nameText;
        this.sexAgeText = sexAgeText;
        this.zanNumText = zanNumText;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommunityCommentHeadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each step stores its id before the lookup, so after a break id still holds the id that
        // failed. If both mTvContent and mTvDelete were absent, only mTvContent would be reported,
        // because it is checked first.
        missingId: {
            FrescoImageView imageView;
            id = R.id.mIvImag;
            imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            ImageView vipImage;
            id = R.id.mIvVip;
            vipImage = ViewBindings.findChildViewById(rootView, id);
            if (vipImage == null) {
                break missingId;
            }

            RelativeLayout clickLayout;
            id = R.id.mRlClick;
            clickLayout = ViewBindings.findChildViewById(rootView, id);
            if (clickLayout == null) {
                break missingId;
            }

            RelativeLayout headLayout;
            id = R.id.mRlHead;
            headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            RelativeLayout nameLayout;
            id = R.id.mRlName;
            nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            // swipeMenu is the root itself rather than a child, so it needs no lookup. A root that
            // is not a SwipeMenuLayout throws ClassCastException here, but only after the five
            // lookups above have succeeded.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

            HnSkinTextView addressAndTimeText;
            id = R.id.mTvAddressAndTime;
            addressAndTimeText = ViewBindings.findChildViewById(rootView, id);
            if (addressAndTimeText == null) {
                break missingId;
            }

            TextView contentText;
            id = R.id.mTvContent;
            contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            TextView deleteText;
            id = R.id.mTvDelete;
            deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            TextView nameText;
            id = R.id.mTvName;
            nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            HnSkinCenterTextView sexAgeText;
            id = R.id.mTvSexAge;
            sexAgeText = ViewBindings.findChildViewById(rootView, id);
            if (sexAgeText == null) {
                break missingId;
            }

            TextView zanNumText;
            id = R.id.mTvZanNum;
            zanNumText = ViewBindings.findChildViewById(rootView, id);
            if (zanNumText == null) {
                break missingId;
            }

            return new CommunityCommentHeadBinding((SwipeMenuLayout) rootView, imageView, vipImage,
                    clickLayout, headLayout, nameLayout, swipeMenu, addressAndTimeText, contentText,
                    deleteText, nameText, sexAgeText, zanNumText);
        }
        // This is reached only through a break, and getResourceName turns the failing numeric id
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommunityCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters. The
        // root is added to it below only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.bbs_adapter_community_comment_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so a missing child throws while the root is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public final FrescoImageView imageView;

    @NonNull
    public final ImageView vipImage;

    @NonNull
    public final RelativeLayout clickLayout;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final RelativeLayout nameLayout;

    /**
     * Same object that getRoot returns, exposed under the child's field name.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final HnSkinTextView addressAndTimeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final HnSkinCenterTextView sexAgeText;

    @NonNull
    public final TextView zanNumText;
}
