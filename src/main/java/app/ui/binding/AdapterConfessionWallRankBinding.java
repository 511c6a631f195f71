/*
 * Binds the adapter_confession_wall_rank layout, a RelativeLayout row with left and right frames,
 * two Fresco images, and name, rank and love-count texts. inflate creates the row from the layout
 * and passes it to bind. bind resolves each child by id in a fixed order. The first id that cannot
 * be found aborts with a NullPointerException carrying that id's resource name. Most ids are
 * written fully qualified with the app's R class, while the plain R import resolves the left and
 * right ids through com.hjq.shape.R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so list adapters can treat it generically through getRoot.
 */
public final class AdapterConfessionWallRankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrescoImageView ivLeft;

    @NonNull
    public final FrescoImageView ivRight;

    /**
     * Same instance as rootView. bind takes it by casting the root, not by looking up an id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final HnSkinCenterTextView loveNumText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final SuperTextView rankText;

    @NonNull
    public final FrameLayout rightFrame;

    private AdapterConfessionWallRankBinding(@NonNull RelativeLayout rootView,
                                             @NonNull FrameLayout leftFrame,
                                             @NonNull FrescoImageView ivLeft,
                                             @NonNull FrescoImageView ivRight,
                                             @NonNull RelativeLayout container,
                                             @NonNull HnSkinCenterTextView loveNumText,
                                             @NonNull TextView nameText,
                                             @NonNull SuperTextView rankText,
                                             @NonNull FrameLayout rightFrame) {
        this.rootView = rootView;
        this.leftFrame = leftFrame;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.container = container;
        this.loveNumText = loveNumText;
        this.nameText = nameText;
        this.rankText = rankText;
        this.rightFrame = rightFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConfessionWallRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static AdapterConfessionWallRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the fully qualified app R class because the short name R in this file refers to
        // com.hjq.shape.R.
        View view = inflater.inflate(com.dudubj.gmy.R.layout.adapter_confession_wall_rank, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterConfessionWallRankBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Resolved through the imported com.hjq.shape.R, unlike the other ids, which use
            // com.dudubj.gmy.R.
            id = R.id.left;
            FrameLayout leftFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = com.dudubj.gmy.R.id.mIvLeft;
            FrescoImageView ivLeft = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = com.dudubj.gmy.R.id.mIvRight;
            FrescoImageView ivRight = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // Cast instead of lookup, because findChildViewById searches only below the root. A
            // root that is not a RelativeLayout throws ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = com.dudubj.gmy.R.id.mTvLoveNum;
            HnSkinCenterTextView loveNumText = (HnSkinCenterTextView) ViewBindings.findChildViewById(rootView, id);
            if (loveNumText == null) {
                break missingId;
            }

            id = com.dudubj.gmy.R.id.mTvName;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = com.dudubj.gmy.R.id.mTvRank;
            SuperTextView rankText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            // Also resolved through com.hjq.shape.R. This is the last required child, so reaching
            // the constructor means every lookup succeeded.
            id = R.id.right;
            FrameLayout rightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            // container is passed as both the root and the container field, so the two refer to
            // one view.
            return new AdapterConfessionWallRankBinding(container, leftFrame, ivLeft,
                    ivRight, container, loveNumText, nameText, rankText, rightFrame);
        }
        // Reached only via break. getResourceName may itself throw Resources.NotFoundException for
        // an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
