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

import annotation.NonNull2;
import androidx.annotation.Nullable;

/**
 * Binds the dialog that shows the previous free gift ranking: a RelativeLayout root with six
 * required children.
 */
public final class LiveRoomFreeGiftRankLastDialogBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final HnLoadingLayout loadingLayout;

    @NonNull2
    public final RecyclerView rankList;

    @NonNull2
    public final TextView ruleText;

    @NonNull2
    public final TextView timeText;

    @NonNull2
    public final TextView titleText;

    @NonNull2
    public final TextView lastRankText;

    private LiveRoomFreeGiftRankLastDialogBinding(@NonNull2 RelativeLayout rootView,
                                                  @NonNull2 HnLoadingLayout loadingLayout,
                                                  @NonNull2 RecyclerView rankList,
                                                  @NonNull2 TextView ruleText,
                                                  @NonNull2 TextView timeText,
                                                  @NonNull2 TextView titleText,
                                                  @NonNull2 TextView lastRankText) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.rankList = rankList;
        this.ruleText = ruleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.lastRankText = lastRankText;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LiveRoomFreeGiftRankLastDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LiveRoomFreeGiftRankLastDialogBinding inflate(@NonNull2 LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params while avoiding automatic
        // attachment.
        View root = inflater.inflate(R.layout.dialog_live_room_free_gift_rank_last, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LiveRoomFreeGiftRankLastDialogBinding bind(@NonNull2 View rootView) {

        int id;
        // A missing view breaks out of this block, and id keeps the ID that was not found.
        missingId:
        {
            // The loading layout's ID is loading; renaming it in the layout requires changing it
            // here too.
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

            // tvLastRank uses a different prefix from the others, so the layout ID must be spelled
            // exactly like this.
            id = R.id.tvLastRank;
            TextView lastRankText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastRankText == null) {
                break missingId;
            }

            return new LiveRoomFreeGiftRankLastDialogBinding((RelativeLayout) rootView,
                    loadingLayout, rankList, ruleText, timeText, titleText, lastRankText);
        }
        // The exception names only the first missing ID, since the checks stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
