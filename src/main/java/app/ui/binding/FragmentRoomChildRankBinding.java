/*
 * Wraps the fragment_room_child_rank layout: an HnLoadingLayout root containing a RecyclerView and
 * a pull-to-refresh frame. bind takes the root by cast, then finds the two children by id and
 * either returns the holder or throws, naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoomChildRankBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * The same object as rootView, exposed publicly with its HnLoadingLayout type.
   */
  @NonNull
  public final HnLoadingLayout rootLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refresh;

  private FragmentRoomChildRankBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout rootLayout, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refresh) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, which keeps inflate's return value the new root. Attaching
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_child_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomChildRankBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException, not
      // the missing-view exception.
      HnLoadingLayout rootLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // If mRecycler was found but mRefresh is not, id holds R.id.mRefresh and the message names
      // mRefresh.
      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentRoomChildRankBinding(rootLayout, rootLayout, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
