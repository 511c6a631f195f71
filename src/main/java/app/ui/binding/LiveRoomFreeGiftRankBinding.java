/*
 * Binds the dialog_live_room_free_gift_rank layout, whose RelativeLayout root holds a loading
 * layout, a RecyclerView and four TextViews: rule, time, title and last-rank text. The inflate
 * overloads inflate the layout and pass it to bind. bind searches for the six ids in a fixed order
 * and builds the instance only when all are found. The first id that cannot be found is reported
 * in a NullPointerException.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomFreeGiftRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView lastRankText;

  /**
   * Reachable only from bind, so each argument has already been checked for null.
   */
  private LiveRoomFreeGiftRankBinding(@NonNull RelativeLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull TextView ruleText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView lastRankText) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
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
  public static LiveRoomFreeGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFreeGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only to get its layout params. Adding it to parent happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_room_free_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFreeGiftRankBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. Loading comes first, then mRecycler, mTvRule, mTvTime,
    // mTvTitle and tvLastRank. For example, with mTvRule and tvLastRank both absent, the message
    // names mTvRule.
    missingId: {
      // The id here is loading, not a prefixed name like the others, so the field loadingLayout
      // maps to R.id.loading.
      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // The assignment requires the view with id mRecycler to be a RecyclerView. A view of another
      // type throws ClassCastException instead of producing the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvLastRank;
      TextView lastRankText = ViewBindings.findChildViewById(rootView, id);
      if (lastRankText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LiveRoomFreeGiftRankBinding((RelativeLayout) rootView, loadingLayout, recycler,
          ruleText, timeText, titleText, lastRankText);
    }
    // The id in this message is the one whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
