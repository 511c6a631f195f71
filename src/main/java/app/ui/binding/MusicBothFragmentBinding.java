/*
 * Binds fragment_music_both, whose root is itself a loading layout wrapping a refresh frame and a
 * RecyclerView. bind casts the root, then finds the two descendants by id and throws naming the
 * first one missing. inflate feeds it freshly built views.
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

public final class MusicBothFragmentBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Holds the same object as rootView, exposed under a public name because the root is the loading
   * layout.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  private MusicBothFragmentBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicBothFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicBothFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicBothFragmentBinding bind(@NonNull View rootView) {
    // The root itself is the loading layout; the block is left with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;
      id = R.id.mRefresh;
      // The lookup starts below the root and does not match the root's own id, which is why the
      // loading layout is taken by cast instead.
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The second cast of the same root repeats the first; both arguments end up referencing one
      // view.
      return new MusicBothFragmentBinding((HnLoadingLayout) rootView, loadingLayout, refreshLayout,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
