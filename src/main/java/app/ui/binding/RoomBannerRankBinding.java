/*
 * Wraps room_banner_rank_viewholder, a FrameLayout root holding a LinearLayout, an HnPileView and
 * a TextView. inflate creates the tree and passes it to bind. bind finds the three children by id
 * and either constructs the binding or throws, naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.bellenor.live.widget.HnPileView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomBannerRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Although the name suggests a recycler, bind looks it up as an HnPileView, so the mRecyclerRank
   * id must point to that type or the cast throws ClassCastException.
   */
  @NonNull
  public final HnPileView recyclerRank;

  @NonNull
  public final TextView tvFreeGiftRank;

  private RoomBannerRankBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll1,
      @NonNull HnPileView recyclerRank, @NonNull TextView tvFreeGiftRank) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.recyclerRank = recyclerRank;
    this.tvFreeGiftRank = tvFreeGiftRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBannerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBannerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout params from that container without
    // adding it; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_banner_rank_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBannerRankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks mLl1, then mRecyclerRank, then mTvFreeGiftRank. The first null breaks out with id
    // still set, so only that one id reaches the message.
    missingId: {
      id = R.id.mLl1;
      LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerRank;
      HnPileView recyclerRank = (HnPileView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRank == null) {
        break missingId;
      }

      id = R.id.mTvFreeGiftRank;
      TextView tvFreeGiftRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGiftRank == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast happens only after all three children have been
      // found.
      return new RoomBannerRankBinding((FrameLayout) rootView, ll1, recyclerRank, tvFreeGiftRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
