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
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * 社区类型 底部item类
 */
public final class CommunityTypeFooterBinding implements c_2 {
    @b0_2
    private final LinearLayout rootView;

    @b0_2
    public final TextView mTvCommentNum;

    @b0_2
    public final TextView mTvGiftNum;

    /**
     * Named like a text view but typed ImageView. The layout must declare an image view for
     * mTvReport.
     */
    @b0_2
    public final ImageView mTvReport;

    @b0_2
    public final TextView mTvZanNum;

    /**
     * Typed HnSkinTextView, and the layout must declare that class for mTvTime.
     */
    @b0_2
    public final HnSkinTextView mTvTime;

    @b0_2
    public final ShapeTextView mSpTvTag;

    /**
     * A plain View with no cast, so any view type with id viewLine satisfies bind.
     */
    @b0_2
    public final View viewLine;

    /**
     * Parameter order differs from the field declaration order. mSpTvTag comes second here,
     * matching the lookup order in bind.
     */
    private CommunityTypeFooterBinding(@b0_2 LinearLayout rootView,
                                       @b0_2 ShapeTextView mSpTvTag,
                                       @b0_2 TextView mTvCommentNum,
                                       @b0_2 TextView mTvGiftNum,
                                       @b0_2 ImageView mTvReport,
                                       @b0_2 HnSkinTextView mTvTime,
                                       @b0_2 TextView mTvZanNum,
                                       @b0_2 View viewLine) {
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
    @b0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @b0_2
    public static CommunityTypeFooterBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static CommunityTypeFooterBinding inflate(@b0_2 LayoutInflater inflater,
                                                     @c0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The parent, if given, supplies layout params.
        View root = inflater.inflate(R.layout.bbs_adapter_community_type_footer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static CommunityTypeFooterBinding bind(@b0_2 View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.mSpTvTag;
            // The local is named mTvTag but comes from id mSpTvTag and is stored in field
            // mSpTvTag.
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
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new CommunityTypeFooterBinding((LinearLayout) rootView, mTvTag, mTvCommentNum,
                    mTvGiftNum, mTvReport, mTvTime, mTvZanNum, viewLine);
        }
        // Names the first missing view, since lookups stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
