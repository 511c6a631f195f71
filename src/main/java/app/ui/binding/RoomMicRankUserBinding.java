/*
 * Binds R.layout.dialog_room_mic_rank_user, with a LinearLayout root, to five typed child fields.
 * Either inflate overload inflates the layout and delegates to bind, which checks each id in a
 * fixed order. On success bind casts the root and calls the private constructor; on the first
 * missing id it throws with that id's resource name. Several names differ from the ids:
 * loadingLayout comes from R.id.loading, recycler from R.id.mRecycler, quitText from mTvQuit,
 * rankNumText from mTvRankNum and refreshLayout from ptr_refresh.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMicRankUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView quitText;

  @NonNull
  public final TextView rankNumText;

  /**
   * Typed PtrClassicFrameLayout, so the view under R.id.ptr_refresh must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  private RoomMicRankUserBinding(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull TextView quitText, @NonNull TextView rankNumText,
      @NonNull PtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.quitText = quitText;
    this.rankNumText = rankNumText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicRankUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root. It is added to parent
    // only on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_room_mic_rank_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicRankUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order loading, mRecycler, mTvQuit, mTvRankNum, ptr_refresh decides which id is reported.
    // For example, if mTvQuit and ptr_refresh are both absent, id holds R.id.mTvQuit when the
    // block is left.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvQuit;
      TextView quitText = ViewBindings.findChildViewById(rootView, id);
      if (quitText == null) {
        break missingId;
      }

      id = R.id.mTvRankNum;
      TextView rankNumText = ViewBindings.findChildViewById(rootView, id);
      if (rankNumText == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a LinearLayout still fails
      // here with a ClassCastException.
      return new RoomMicRankUserBinding((LinearLayout) rootView, loadingLayout, recycler, quitText,
          rankNumText, refreshLayout);
    }
    // getResourceName gives the readable name of the failing id, and an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
