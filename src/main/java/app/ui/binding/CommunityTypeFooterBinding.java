/*
 * Binds the bbs_adapter_community_type_footer layout, a LinearLayout root holding a tag view,
 * comment, gift and like count texts, a report image, a time text and a divider view. inflate
 * builds the tree and delegates to bind. bind resolves every child by id in a fixed order and
 * returns an object whose public final fields give callers direct access. The first id that does
 * not resolve aborts the whole binding with an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.view.edit.HnSkinTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 社区类型 底部item类
 */
public final class CommunityTypeFooterBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout,
     * so any other root type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvCommentNum;

    @NonNull
    public final TextView mTvGiftNum;

    /**
     * This field holds an ImageView, matching the cast in bind, although its name reads like a
     * text view.
     */
    @NonNull
    public final ImageView mTvReport;

    @NonNull
    public final TextView mTvZanNum;

    @NonNull
    public final HnSkinTextView mTvTime;

    @NonNull
    public final ShapeTextView mSpTvTag;

    @NonNull
    public final View viewLine;

    /**
     * Parameter order differs from field declaration order. bind passes its arguments in this
     * constructor's order, so a reorder here must be matched there.
     */
    private CommunityTypeFooterBinding(@NonNull LinearLayout rootView,
                                       @NonNull ShapeTextView mSpTvTag,
                                       @NonNull TextView mTvCommentNum,
                                       @NonNull TextView mTvGiftNum,
                                       @NonNull ImageView mTvReport,
                                       @NonNull HnSkinTextView mTvTime,
                                       @NonNull TextView mTvZanNum,
                                       @NonNull View viewLine) {
        this.rootView = rootView;
        this.mSpTvTag = mSpTvTag;
        this.mTvCommentNum = mTvCommentNum;
        this.mTvGiftNum = mTvGiftNum;
        this.mTvReport = mTvReport;
        this.mTvTime = mTvTime;
        this.mTvZanNum = mTvZanNum;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityTypeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the root has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityTypeFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. Attachment happens in the next step and only
        // when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.bbs_adapter_community_type_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityTypeFooterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first null, so if both mSpTvTag and
            // viewLine are absent the exception names mSpTvTag.
            id = R.id.mSpTvTag;
            // The local is named mTvTag but becomes the mSpTvTag field through the constructor's
            // second argument.
            ShapeTextView mTvTag = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvTag == null) {
                break missingId;
            }

            id = R.id.mTvCommentNum;
            TextView mTvCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvCommentNum == null) {
                break missingId;
            }

            id = R.id.mTvGiftNum;
            TextView mTvGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvGiftNum == null) {
                break missingId;
            }

            id = R.id.mTvReport;
            ImageView mTvReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mTvReport == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            HnSkinTextView mTvTime = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mTvZanNum;
            TextView mTvZanNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvZanNum == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // No cast here: the divider is kept as a plain View, so any view type with this id is
            // accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new CommunityTypeFooterBinding((LinearLayout) rootView, mTvTag, mTvCommentNum,
                    mTvGiftNum, mTvReport, mTvTime, mTvZanNum, viewLine);
        }
        // id holds the last assigned lookup, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
