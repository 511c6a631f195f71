/*
 * Wraps one inflated bbs_adapter_community_mycomment layout and exposes its child views as typed
 * final fields, so callers reach them without their own lookups. Both inflate overloads inflate
 * the layout and hand the root to bind. bind alone can wrap a root view that was inflated
 * elsewhere. bind resolves fourteen child views by id in a fixed order and stops at the first one
 * that is absent, reporting that view's resource name in a NullPointerException. The root view is
 * held twice, privately as root for getRoot and publicly as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;

public final class CommunityMyCommentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. It is the same object as rootLayout, because bind passes the cast root
     * view for both.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout root;
    /**
     * Each public field maps to a layout id that bind searches: buttonLevel is mButLv, image is
     * mIvImag, userHead is mIvUserHead, vip is mIvVip, headLayout is mRlHead and nameLayout is
     * mRlName.
     */
    @androidx.annotation.NonNull
    public final ImageView buttonLevel;
    @androidx.annotation.NonNull
    public final FrescoImageView image;
    @androidx.annotation.NonNull
    public final FrescoImageView userHead;
    @androidx.annotation.NonNull
    public final ImageView vip;
    /**
     * Not looked up by id. bind fills it with the root view itself, cast to RelativeLayout.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout headLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout nameLayout;
    /**
     * content, name, sexAge and time come from mTvContent, mTvName, mTvSexAge and mTvTime.
     * userDelete, userName, userTime and userTitle come from mTvUserDelete, mTvUserName,
     * mTvUserTime and mTvUserTitle.
     */
    @androidx.annotation.NonNull
    public final TextView content;
    @androidx.annotation.NonNull
    public final TextView name;
    @androidx.annotation.NonNull
    public final HnSkinCenterTextView sexAge;
    @androidx.annotation.NonNull
    public final HnSkinTextView time;
    @androidx.annotation.NonNull
    public final TextView userDelete;
    @androidx.annotation.NonNull
    public final TextView userName;
    @androidx.annotation.NonNull
    public final HnSkinTextView userTime;
    @androidx.annotation.NonNull
    public final TextView userTitle;
    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private CommunityMyCommentBinding(@androidx.annotation.NonNull RelativeLayout root,
            @androidx.annotation.NonNull ImageView buttonLevel, @androidx.annotation.NonNull FrescoImageView image,
            @androidx.annotation.NonNull FrescoImageView userHead, @androidx.annotation.NonNull ImageView vip,
            @androidx.annotation.NonNull RelativeLayout rootLayout, @androidx.annotation.NonNull RelativeLayout headLayout,
            @androidx.annotation.NonNull RelativeLayout nameLayout, @androidx.annotation.NonNull TextView content,
            @androidx.annotation.NonNull TextView name, @androidx.annotation.NonNull HnSkinCenterTextView sexAge,
            @androidx.annotation.NonNull HnSkinTextView time, @androidx.annotation.NonNull TextView userDelete,
            @androidx.annotation.NonNull TextView userName, @androidx.annotation.NonNull HnSkinTextView userTime,
            @androidx.annotation.NonNull TextView userTitle) {
        this.root = root;
        this.buttonLevel = buttonLevel;
        this.image = image;
        this.userHead = userHead;
        this.vip = vip;
        this.rootLayout = rootLayout;
        this.headLayout = headLayout;
        this.nameLayout = nameLayout;
        this.content = content;
        this.name = name;
        this.sexAge = sexAge;
        this.time = time;
        this.userDelete = userDelete;
        this.userName = userName;
        this.userTime = userTime;
        this.userTitle = userTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from any
     * container.
     */
    @androidx.annotation.NonNull
    public static CommunityMyCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When the flag is true, parent.addView
     * is called on it directly.
     */
    @androidx.annotation.NonNull
    public static CommunityMyCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root that match parent's type, while the check below decides on attachment.
        View root = inflater.inflate(R.layout.bbs_adapter_community_mycomment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same on an attached or unattached root, since it searches only below the
        // root.
        return bind(root);
    }

    /**
     * Lookups run in declaration order, so when two views are absent the exception names whichever
     * is searched first. For example, with both mButLv and mTvTime missing, the message names
     * mButLv.
     */
    @androidx.annotation.NonNull
    public static CommunityMyCommentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // Any break leaves this block and falls through to the throw below. Only a complete set of
        // views reaches the return inside it.
        missingId: {
            id = R.id.mButLv;
            // findChildViewById returns null when no descendant carries the id. A view that has
            // the id but is of another class fails the cast with ClassCastException instead of
            // taking the break.
            ImageView buttonLevel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mButLv);
            if (buttonLevel == null) {
                break missingId;
            }

            id = R.id.mIvImag;
            FrescoImageView image = (FrescoImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mIvImag);
            if (image == null) {
                break missingId;
            }

            id = R.id.mIvUserHead;
            FrescoImageView userHead = (FrescoImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mIvUserHead);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.mIvVip;
            ImageView vip = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mIvVip);
            if (vip == null) {
                break missingId;
            }

            // The root view itself is used, with no null check. A root that is not a
            // RelativeLayout throws ClassCastException here, after the four preceding lookups have
            // passed.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            id = R.id.mRlHead;
            RelativeLayout headLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mRlHead);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.mRlName;
            RelativeLayout nameLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mRlName);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mTvContent);
            if (content == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mTvName);
            if (name == null) {
                break missingId;
            }

            id = R.id.mTvSexAge;
            HnSkinCenterTextView sexAge = (HnSkinCenterTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                    R.id.mTvSexAge);
            if (sexAge == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            HnSkinTextView time = (HnSkinTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mTvTime);
            if (time == null) {
                break missingId;
            }

            id = R.id.mTvUserDelete;
            TextView userDelete = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mTvUserDelete);
            if (userDelete == null) {
                break missingId;
            }

            id = R.id.mTvUserName;
            TextView userName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mTvUserName);
            if (userName == null) {
                break missingId;
            }

            id = R.id.mTvUserTime;
            HnSkinTextView userTime = (HnSkinTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                    R.id.mTvUserTime);
            if (userTime == null) {
                break missingId;
            }

            id = R.id.mTvUserTitle;
            TextView userTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mTvUserTitle);
            if (userTitle == null) {
                break missingId;
            }

            // rootLayout and the second cast of rootView are the same object, so both the private
            // root and the public rootLayout fields receive it.
            return new CommunityMyCommentBinding(rootLayout, buttonLevel, image, userHead, vip, (RelativeLayout) rootView, headLayout, nameLayout, content, name, sexAge, time, userDelete, userName, userTime, userTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
