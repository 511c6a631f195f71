package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the room rank child fragment; its root is an HnLoadingLayout used as both root and
 * rootLayout.
 */
public final class FragmentRoomChildRankBinding implements ViewBinding {
  @NonNull2
  private final HnLoadingLayout rootView;

  @NonNull2
  public final HnLoadingLayout rootLayout;

  @NonNull2
  public final RecyclerView recycler;

  @NonNull2
  public final PtrClassicFrameLayout refresh;

  private FragmentRoomChildRankBinding(@NonNull2 HnLoadingLayout rootView,
      @NonNull2 HnLoadingLayout rootLayout, @NonNull2 RecyclerView recycler,
      @NonNull2 PtrClassicFrameLayout refresh) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull2
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentRoomChildRankBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentRoomChildRankBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_child_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentRoomChildRankBinding bind(@NonNull2 View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookups, so a wrong root type fails before any missing child
      // can be reported.
      HnLoadingLayout rootLayout = (HnLoadingLayout) rootView;

      // The list is looked up by mRecycler and the refresh frame by mRefresh; a missing one stops
      // binding at that point.
      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The same root object fills both the private root and the public rootLayout field.
      return new FragmentRoomChildRankBinding(rootLayout, rootLayout, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
