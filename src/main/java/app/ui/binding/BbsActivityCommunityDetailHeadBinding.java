/*
 * Binds the views of the bbs_activity_community_detail_head layout to typed, non-null fields, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up ten child ids in a fixed order and throws at the first
 * one that is absent, naming it; otherwise it passes every view to the private constructor. All
 * fields are final and set once, so one instance stays tied to the single tree it was bound from.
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
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BbsActivityCommunityDetailHeadBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same object as llRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImageView emptyImg;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final FrescoImageView mIvGiftSend;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it always equals the value
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final HnNoTouchMeaRecyclerView mPostRecycler;

    @NonNull
    public final HnMeaRecyclerView mRecyclerGift;

    @NonNull
    public final RelativeLayout mRlGift;

    @NonNull
    public final TextView mTvAllGiftNum;

    @NonNull
    public final TextView mTvNoGift;

    @NonNull
    public final RelativeLayout rlSendGiftRoot;

    /**
     * Only bind calls this, after every lookup has returned a view, so no field ends up null.
     */
    private BbsActivityCommunityDetailHeadBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImageView emptyImg, @NonNull TextView emptyText,
            @NonNull LinearLayout llEmptyView, @NonNull FrescoImageView mIvGiftSend,
            @NonNull LinearLayout llRoot, @NonNull HnNoTouchMeaRecyclerView mPostRecycler,
            @NonNull HnMeaRecyclerView mRecyclerGift, @NonNull RelativeLayout mRlGift,
            @NonNull TextView mTvAllGiftNum, @NonNull TextView mTvNoGift,
            @NonNull RelativeLayout rlSendGiftRoot) {
        this.rootView = rootView;
        this.emptyImg = emptyImg;
        this.emptyText = emptyText;
        this.llEmptyView = llEmptyView;
        this.mIvGiftSend = mIvGiftSend;
        this.llRoot = llRoot;
        this.mPostRecycler = mPostRecycler;
        this.mRecyclerGift = mRecyclerGift;
        this.mRlGift = mRlGift;
        this.mTvAllGiftNum = mTvAllGiftNum;
        this.mTvNoGift = mTvNoGift;
        this.rlSendGiftRoot = rlSendGiftRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BbsActivityCommunityDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout parameters are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BbsActivityCommunityDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so inflate returns the layout's own
        // root rather than the parent. A given parent still supplies layout parameters, and the
        // root is attached separately by addView below.
        View root = inflater.inflate(R.layout.bbs_activity_community_detail_head, parent, false);
        if (attachToParent) {
            // A call with attachToParent true and a null parent fails here with a
            // NullPointerException, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BbsActivityCommunityDetailHeadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Checks stop at the first null, so later ids are never consulted. For example, if
        // empty_img and empty_text are found but llEmptyView is not, id is left at
        // R.id.llEmptyView and the exception text ends with that resource name, even if
        // mIvGiftSend is also missing.
        missingId: {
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

            id = R.id.llEmptyView;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }

            id = R.id.mIvGiftSend;
            FrescoImageView mIvGiftSend = ViewBindings.findChildViewById(rootView, id);
            if (mIvGiftSend == null) {
                break missingId;
            }

            // The root itself is cast rather than searched for. A root that is not a LinearLayout
            // throws ClassCastException here, not the missing-view exception.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.mPostRecycler;
            HnNoTouchMeaRecyclerView mPostRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mPostRecycler == null) {
                break missingId;
            }

            id = R.id.mRecyclerGift;
            HnMeaRecyclerView mRecyclerGift = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerGift == null) {
                break missingId;
            }

            id = R.id.mRlGift;
            RelativeLayout mRlGift = ViewBindings.findChildViewById(rootView, id);
            if (mRlGift == null) {
                break missingId;
            }

            id = R.id.mTvAllGiftNum;
            TextView mTvAllGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvAllGiftNum == null) {
                break missingId;
            }

            id = R.id.mTvNoGift;
            TextView mTvNoGift = ViewBindings.findChildViewById(rootView, id);
            if (mTvNoGift == null) {
                break missingId;
            }

            id = R.id.rlSendGiftRoot;
            RelativeLayout rlSendGiftRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlSendGiftRoot == null) {
                break missingId;
            }

            // The root is cast a second time here; rootView and llRoot therefore reference the
            // same view.
            return new BbsActivityCommunityDetailHeadBinding((LinearLayout) rootView, emptyImg,
                    emptyText, llEmptyView, mIvGiftSend, llRoot, mPostRecycler, mRecyclerGift,
                    mRlGift, mTvAllGiftNum, mTvNoGift, rlSendGiftRoot);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
