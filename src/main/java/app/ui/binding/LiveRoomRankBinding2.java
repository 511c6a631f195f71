/*
 * Binds the fragment_live_room_rank layout, whose root is an HnLoadingLayout containing a
 * RecyclerView and a PtrClassicFrameLayout. bind uses the root itself as the loading layout and
 * looks up only the two children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * 根据布局文件fragment_live_room_rank.xml生成的视图绑定类
 */
public final class LiveRoomRankBinding2 implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootLayout;

  /**
   * Holds the same object as rootLayout, since bind passes the cast root for both, so calls made
   * through either reach one view.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  private LiveRoomRankBinding2(@NonNull HnLoadingLayout rootLayout,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRoomRankBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRankBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRankBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set or looked up here. The root is cast directly, so a root of another type
      // throws ClassCastException at this line rather than the missing-view exception.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // If mRecycler exists but mRefresh does not, id holds R.id.mRefresh when the break lands,
      // and the message names mRefresh.
      id = R.id.mRefresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LiveRoomRankBinding2((HnLoadingLayout) rootView, loadingLayout, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
