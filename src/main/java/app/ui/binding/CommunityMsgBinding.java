/*
 * Ties the list-item layout bbs_adapter_community_msg to typed fields so callers get each view
 * without repeated lookups. Both inflate overloads build the view tree detached and hand it to
 * bind, which looks up every required child by id and either returns a fully populated binding or
 * throws. The root must be a RelativeLayout, and it is exposed twice: through getRoot() and as the
 * rlTop field. After construction the fields never change, so one binding can be kept with its
 * view and reused whenever that view is rebound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * 社区消息列表项布局的视图绑定
 */
public final class CommunityMsgBinding implements ViewBinding {
    /**
     * Root of the inflated item; getRoot() returns it, and bind stores the very same object in
     * rlTop.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivImag;

    @NonNull
    public final FrescoImageView ivUserHead;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rl;

    /**
     * Never looked up by id: bind fills it with the root view itself, so rlTop and getRoot() are
     * one object and a change made through either shows on both.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLookDetail;

    @NonNull
    public final HnSkinTextView tvName;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final HnSkinCenterTextView tvSexAge;

    @NonNull
    public final HnSkinTextView tvTime;

    @NonNull
    public final TextView tvUserDelete;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final HnSkinTextView tvUserTime;

    @NonNull
    public final TextView tvUserTitle;

    /**
     * Private so that instances come only from bind, which has already found every view, so each
     * field is non-null from the start.
     */
    private CommunityMsgBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivImag,
                                @NonNull FrescoImageView ivUserHead, @NonNull LinearLayout llContent,
                                @NonNull RelativeLayout rl, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlName,
                                @NonNull TextView tvContent, @NonNull TextView tvLookDetail, @NonNull HnSkinTextView tvName,
                                @NonNull TextView tvReply, @NonNull HnSkinCenterTextView tvSexAge,
                                @NonNull HnSkinTextView tvTime, @NonNull TextView tvUserDelete,
                                @NonNull TextView tvUserName, @NonNull HnSkinTextView tvUserTime,
                                @NonNull TextView tvUserTitle) {
        this.rootView = rootView;
        this.ivImag = ivImag;
        this.ivUserHead = ivUserHead;
        this.llContent = llContent;
        this.rl = rl;
        this.rlTop = rlTop;
        this.rlName = rlName;
        this.tvContent = tvContent;
        this.tvLookDetail = tvLookDetail;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvSexAge = tvSexAge;
        this.tvTime = tvTime;
        this.tvUserDelete = tvUserDelete;
        this.tvUserName = tvUserName;
        this.tvUserTime = tvUserTime;
        this.tvUserTitle = tvUserTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are not turned into layout params
     * until the caller adds the view to some container.
     */
    @NonNull
    public static CommunityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, so the parent only supplies layout params, then
     * adds the view by hand when asked; passing true with a null parent fails at parent.addView
     * with a NullPointerException.
     */
    @NonNull
    public static CommunityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.bbs_adapter_community_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child under the root in a fixed order and builds the binding only if
     * all are present. Every failed lookup breaks out of the labelled block with id still holding
     * the id that failed, so the first missing view in this order is the one reported. The root
     * must itself be a RelativeLayout, or the cast that fills rlTop throws ClassCastException
     * before the later lookups run.
     */
    @NonNull
    public static CommunityMsgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mIvImag;
            FrescoImageView ivImag = ViewBindings.findChildViewById(rootView, id);
            if (ivImag == null) {
                break missingId;
            }

            id = R.id.mIvUserHead;
            FrescoImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.mLlContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.mRl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            // 根布局本身也作为一个字段暴露
            RelativeLayout rlTop = (RelativeLayout) rootView;

            id = R.id.mRlName;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.mTvLookDetail;
            TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvLookDetail == null) {
                break missingId;
            }

            id = R.id.mTvName;
            HnSkinTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.mTvReply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.mTvSexAge;
            HnSkinCenterTextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
            if (tvSexAge == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            HnSkinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.mTvUserDelete;
            TextView tvUserDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDelete == null) {
                break missingId;
            }

            id = R.id.mTvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.mTvUserTime;
            HnSkinTextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTime == null) {
                break missingId;
            }

            id = R.id.mTvUserTitle;
            TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTitle == null) {
                break missingId;
            }

            // Casts the root again for the rootView field; because rlTop came from the same view,
            // both fields end up referring to one object.
            return new CommunityMsgBinding((RelativeLayout) rootView, ivImag, ivUserHead, llContent, rl, rlTop, rlName,
                    tvContent, tvLookDetail, tvName, tvReply, tvSexAge, tvTime, tvUserDelete, tvUserName,
                    tvUserTime, tvUserTitle);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into its
        // readable package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
