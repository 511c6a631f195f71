package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the adpater_super_rich_rank_child layout, whose name is spelled that way. The
 * root view is exposed twice, as rootView and as containerView.
 */
public final class SuperRichRankChildBinding implements c_2 {
    @b0_2
    private final RelativeLayout rootView;

    /**
     * Not looked up by id. It is the root itself, so it always equals getRoot().
     */
    @b0_2
    public final RelativeLayout containerView;

    /**
     * Bound from id rlHead. The fields hintView, nameView, rankNumView and scoreView likewise come
     * from tvRankHint, tvRankName, tvRankNum and tvRankScore.
     */
    @b0_2
    public final RelativeLayout headLayout;

    @b0_2
    public final TextView hintView;

    @b0_2
    public final TextView nameView;

    @b0_2
    public final TextView rankNumView;

    @b0_2
    public final TextView scoreView;

    @b0_2
    public final LinearLayout llRankNum;

    @b0_2
    public final FrescoImageView mIvHead;

    private SuperRichRankChildBinding(@b0_2 RelativeLayout rootView,
                                      @b0_2 LinearLayout llRankNum,
                                      @b0_2 FrescoImageView mIvHead,
                                      @b0_2 RelativeLayout containerView,
                                      @b0_2 RelativeLayout headLayout,
                                      @b0_2 TextView hintView,
                                      @b0_2 TextView nameView,
                                      @b0_2 TextView rankNumView,
                                      @b0_2 TextView scoreView) {
        this.rootView = rootView;
        this.llRankNum = llRankNum;
        this.mIvHead = mIvHead;
        this.containerView = containerView;
        this.headLayout = headLayout;
        this.hintView = hintView;
        this.nameView = nameView;
        this.rankNumView = rankNumView;
        this.scoreView = scoreView;
    }

    @Override
    @b0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @b0_2
    public static SuperRichRankChildBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static SuperRichRankChildBinding inflate(@b0_2 LayoutInflater inflater,
                                                    @c0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params are used without adding the view twice.
        View root = inflater.inflate(R.layout.adpater_super_rich_rank_child, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static SuperRichRankChildBinding bind(@b0_2 View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.llRankNum;
            LinearLayout llRankNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRankNum == null) {
                break missingId;
            }

            id = R.id.mIvHead;
            FrescoImageView mIvHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvHead == null) {
                break missingId;
            }

            // Casting the root needs no null check. It throws ClassCastException if the layout
            // root is not a RelativeLayout.
            RelativeLayout containerView = (RelativeLayout) rootView;

            id = R.id.rlHead;
            RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.tvRankHint;
            TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.tvRankName;
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.tvRankNum;
            TextView rankNumView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankNumView == null) {
                break missingId;
            }

            id = R.id.tvRankScore;
            TextView scoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) {
                break missingId;
            }

            // The same root object fills both the rootView and containerView parameters.
            return new SuperRichRankChildBinding(containerView, llRankNum, mIvHead, containerView,
                    headLayout, hintView, nameView, rankNumView, scoreView);
        }
        // Reports the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
