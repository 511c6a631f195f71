/*
 * Binds the dialog_live_room_free_gift_rank_last layout, a dialog made of a loading layout, a
 * RecyclerView for the rank list and four text labels, to typed fields. inflate creates the tree
 * and passes its root to bind. bind finds the six children by id in declaration order, stopping at
 * the first one that is missing. It then passes them with the root, cast to RelativeLayout, to the
 * private constructor, which stores them once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LiveRoomFreeGiftRankLastDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up under the id loading; the cast requires it to be an HnLoadingLayout or a subclass.
     */
    @NonNull
    public final HnLoadingLayout loadingLayout;

    /**
     * Found under the id mRecycler; the binding does not set an adapter or layout manager on it,
     * which is left to the caller.
     */
    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView lastRankText;

    private LiveRoomFreeGiftRankLastDialogBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull HnLoadingLayout loadingLayout,
                                                  @NonNull RecyclerView rankList,
                                                  @NonNull TextView ruleText,
                                                  @NonNull TextView timeText,
                                                  @NonNull TextView titleText,
                                                  @NonNull TextView lastRankText) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.rankList = rankList;
        this.ruleText = ruleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.lastRankText = lastRankText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomFreeGiftRankLastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params come from a container and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomFreeGiftRankLastDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned; parent is used only
        // to build layout params.
        View root = inflater.inflate(R.layout.dialog_live_room_free_gift_rank_last, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomFreeGiftRankLastDialogBinding bind(@NonNull View rootView) {

        int id;
        // id always holds the id of the lookup in progress, so when a break exits the block it
        // names the view that was not found.
        missingId:
        {
            id = R.id.loading;
            HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            RecyclerView rankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rankList == null) {
                break missingId;
            }

            id = R.id.mTvRule;
            TextView ruleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The last required view; only when this is found too does construction proceed.
            id = R.id.tvLastRank;
            TextView lastRankText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastRankText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown after every lookup has passed.
            return new LiveRoomFreeGiftRankLastDialogBinding((RelativeLayout) rootView,
                    loadingLayout, rankList, ruleText, timeText, titleText, lastRankText);
        }
        // getResourceName maps the failing id to its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
