/*
 * Binds the adpater_super_rich_rank_child layout, whose RelativeLayout root holds a rank number
 * container, a head image inside a head layout and four texts for hint, name, rank number and
 * score. inflate builds the tree and bind resolves the children by id. bind stores the root twice:
 * as rootView for getRoot and as the public containerView. Any missing id ends binding with an
 * exception naming that id, so a returned binding always has all eight public views.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuperRichRankChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, exposed publicly and typed as RelativeLayout; bind fills both from
     * the one root view.
     */
    @NonNull
    public final RelativeLayout containerView;

    /**
     * Bound from the id rlHead, not an id named headLayout.
     */
    @NonNull
    public final RelativeLayout headLayout;

    /**
     * hintView, nameView, rankNumView and scoreView come from the ids tvRankHint, tvRankName,
     * tvRankNum and tvRankScore.
     */
    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView rankNumView;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final LinearLayout llRankNum;

    @NonNull
    public final FrescoImageView mIvHead;

    /**
     * Parameter order differs from field order. bind passes containerView twice: first, as the
     * root, and fourth.
     */
    private SuperRichRankChildBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout llRankNum,
                                      @NonNull FrescoImageView mIvHead,
                                      @NonNull RelativeLayout containerView,
                                      @NonNull RelativeLayout headLayout,
                                      @NonNull TextView hintView,
                                      @NonNull TextView nameView,
                                      @NonNull TextView rankNumView,
                                      @NonNull TextView scoreView) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperRichRankChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperRichRankChildBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. addView below attaches when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.adpater_super_rich_rank_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperRichRankChildBinding bind(@NonNull View rootView) {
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

            // Not looked up: the root itself is cast. This cast fails with ClassCastException if
            // the layout's root is not a RelativeLayout, before rlHead and the text views are
            // looked up.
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

            // Last lookup. If only tvRankScore is missing, id holds it when the break happens and
            // the message names it.
            id = R.id.tvRankScore;
            TextView scoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) {
                break missingId;
            }

            return new SuperRichRankChildBinding(containerView, llRankNum, mIvHead, containerView,
                    headLayout, hintView, nameView, rankNumView, scoreView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
