/*
 * Binds layout adapter_live_room_free_gift_rank_last to seven typed fields, one of which is the
 * root itself. The inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, then call bind. bind resolves the children by id one after another. The first absent
 * child stops the search and is reported by resource name in a NullPointerException, so a partly
 * built binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class RoomFreeGiftRankLastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView mIvImg;

    /**
     * Holds the same object as rootView, so changes made through mRlRow and through getRoot()
     * affect the one view.
     */
    @NonNull
    public final RelativeLayout mRlRow;

    @NonNull
    public final TextView mTvRank;

    @NonNull
    public final TextView mTvRoomHot;

    @NonNull
    public final TextView mTvRoomName;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEndHint;

    private RoomFreeGiftRankLastBinding(@NonNull RelativeLayout rootView,
            @NonNull FrescoImageView mIvImg, @NonNull RelativeLayout mRlRow,
            @NonNull TextView mTvRank, @NonNull TextView mTvRoomHot, @NonNull TextView mTvRoomName,
            @NonNull TextView tvEnd, @NonNull TextView tvEndHint) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mRlRow = mRlRow;
        this.mTvRank = mTvRank;
        this.mTvRoomHot = mTvRoomHot;
        this.mTvRoomName = mTvRoomName;
        this.tvEnd = tvEnd;
        this.tvEndHint = tvEndHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFreeGiftRankLastBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must
        // place getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFreeGiftRankLastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the parent's LayoutParams type be used
        // while still returning the layout root for bind.
        View root = inflater.inflate(R.layout.adapter_live_room_free_gift_rank_last, parent, false);
        // A true flag with a null parent throws on addView, so callers attaching must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFreeGiftRankLastBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. On the first null, control jumps past the return with id
        // still set to that child's id.
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
            if (mIvImg == null) {
                break missingId;
            }

            // No lookup is needed: this field is the root view, cast to RelativeLayout, so a root
            // of another type throws ClassCastException here.
            RelativeLayout mRlRow = (RelativeLayout) rootView;

            id = R.id.mTvRank;
            TextView mTvRank = ViewBindings.findChildViewById(rootView, id);
            if (mTvRank == null) {
                break missingId;
            }

            id = R.id.mTvRoomHot;
            TextView mTvRoomHot = ViewBindings.findChildViewById(rootView, id);
            if (mTvRoomHot == null) {
                break missingId;
            }

            id = R.id.mTvRoomName;
            TextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (mTvRoomName == null) {
                break missingId;
            }

            id = R.id.tvEnd;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tvEndHint;
            TextView tvEndHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEndHint == null) {
                break missingId;
            }

            // Every required child was found, so the binding is complete; the root is passed both
            // as rootView and as mRlRow.
            return new RoomFreeGiftRankLastBinding((RelativeLayout) rootView, mIvImg, mRlRow,
                    mTvRank, mTvRoomHot, mTvRoomName, tvEnd, tvEndHint);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the layout child that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
