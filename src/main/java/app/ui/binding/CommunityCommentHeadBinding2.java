/*
 * Wraps the comment-head layout so callers get typed references to its child views and root
 * instead of looking each one up. The inflate overloads inflate the layout resource and hand the
 * new view to bind. bind resolves every child by id in a fixed order and builds the object through
 * the private constructor. bind also works on its own for a view that is already inflated. Every
 * reference is resolved once at bind time and kept in a final field, so an instance holds no other
 * state than that snapshot of the view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityCommentHeadBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final FrescoImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final FrescoImageView image;
    @NonNull
    public final HnImageView vipIcon;
    /**
     * Holds the same view object as root, because bind passes the cast rootView for both; it is
     * not a separate child.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final HnSkinTextView addressTime;
    @NonNull
    public final TextView content;
    /**
     * Bound from the view whose id is mTvEmpty, which bind looks up as a LinearLayout.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final HnSkinCenterTextView sexAge;
    @NonNull
    public final TextView zanNum;
    @NonNull
    public final RelativeLayout headRoot;

    /**
     * Private, so instances come only from bind, which has already checked that every looked-up
     * argument is non-null.
     */
    private CommunityCommentHeadBinding2(@NonNull LinearLayout root, @NonNull FrescoImageView emptyImage,
            @NonNull TextView emptyText, @NonNull FrescoImageView image, @NonNull HnImageView vipIcon,
            @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headLayout, @NonNull RelativeLayout nameLayout,
            @NonNull HnSkinTextView addressTime, @NonNull TextView content,
            @NonNull LinearLayout emptyLayout, @NonNull TextView name, @NonNull HnSkinCenterTextView sexAge,
            @NonNull TextView zanNum, @NonNull RelativeLayout headRoot) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.image = image;
        this.vipIcon = vipIcon;
        this.contentLayout = contentLayout;
        this.headLayout = headLayout;
        this.nameLayout = nameLayout;
        this.addressTime = addressTime;
        this.content = content;
        this.emptyLayout = emptyLayout;
        this.name = name;
        this.sexAge = sexAge;
        this.zanNum = zanNum;
        this.headRoot = headRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityCommentHeadBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching forced off so parent only supplies layout params, then adds the view
     * itself when asked; parent must be non-null whenever attachToParent is true because addView
     * is called on it.
     */
    @NonNull
    public static CommunityCommentHeadBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bbs_activity_community_comment_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each required child up among rootView's descendants (ViewBindings.findChildViewById
     * does not match rootView itself) and fails on the first one missing. rootView must be a
     * LinearLayout, since it is cast for both root and contentLayout, and any other type throws
     * ClassCastException.
     */
    @NonNull
    public static CommunityCommentHeadBinding2 bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block, so control reaches the error path
        // below only with id naming the view that was not found; a successful run returns from
        // inside the block.
        missingId: {
            // The lookup order decides which id is reported when several are missing, because the
            // first one in this sequence wins. For example, if both empty_img and rlhead are
            // absent, the message names empty_img.
            id = R.id.empty_img;
            FrescoImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyImg == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.mIvImag;
            FrescoImageView mIvImag = ViewBindings.findChildViewById(rootView, id);
            if (mIvImag == null) {
                break missingId;
            }
            id = R.id.mIvVip;
            HnImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
            if (mIvVip == null) {
                break missingId;
            }
            // The cast does not touch id, so a ClassCastException here is not routed through the
            // missing-view message.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = R.id.mRlHead;
            RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
            if (mRlHead == null) {
                break missingId;
            }
            id = R.id.mRlName;
            RelativeLayout mRlName = ViewBindings.findChildViewById(rootView, id);
            if (mRlName == null) {
                break missingId;
            }
            id = R.id.mTvAddressAndTime;
            HnSkinTextView mTvAddressAndTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvAddressAndTime == null) {
                break missingId;
            }
            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }
            id = R.id.mTvEmpty;
            LinearLayout mTvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (mTvEmpty == null) {
                break missingId;
            }
            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }
            id = R.id.mTvSexAge;
            HnSkinCenterTextView mTvSexAge = ViewBindings.findChildViewById(rootView, id);
            if (mTvSexAge == null) {
                break missingId;
            }
            id = R.id.mTvZanNum;
            TextView mTvZanNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvZanNum == null) {
                break missingId;
            }
            id = R.id.rlhead;
            RelativeLayout rlhead = ViewBindings.findChildViewById(rootView, id);
            if (rlhead == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter list; several neighbours share
            // a type (FrescoImageView, TextView, RelativeLayout), so a swap would still compile
            // but bind the wrong views.
            return new CommunityCommentHeadBinding2((LinearLayout) rootView, emptyImg, emptyText,
                    mIvImag, mIvVip, contentLayout, mRlHead, mRlName, mTvAddressAndTime, mTvContent,
                    mTvEmpty, mTvName, mTvSexAge, mTvZanNum, rlhead);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers see a missing layout view as an NPE carrying
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
