package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.b0_2;
import c.c0_2;
import com.dudubj.gmy.R;
import com.bellenor.live.widget.HnPileView;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one rank banner item with a FrameLayout root and three required children.
 */
public final class RoomBannerRankBinding implements c_2 {
  @b0_2
  private final FrameLayout rootView;

  @b0_2
  public final LinearLayout ll1;

  @b0_2
  public final HnPileView recyclerRank;

  @b0_2
  public final TextView tvFreeGiftRank;

  private RoomBannerRankBinding(@b0_2 FrameLayout rootView, @b0_2 LinearLayout ll1,
      @b0_2 HnPileView recyclerRank, @b0_2 TextView tvFreeGiftRank) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.recyclerRank = recyclerRank;
    this.tvFreeGiftRank = tvFreeGiftRank;
  }

  @Override
  @b0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RoomBannerRankBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RoomBannerRankBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.room_banner_rank_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RoomBannerRankBinding bind(@b0_2 View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids here carry an m prefix while the fields drop it; renaming an id in the layout must be
    // matched here or bind throws.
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

      // Requires the layout root to be a FrameLayout.
      return new RoomBannerRankBinding((FrameLayout) rootView, ll1, recyclerRank, tvFreeGiftRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
