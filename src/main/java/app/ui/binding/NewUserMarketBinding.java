/*
 * Holds the views of a list screen: a loading layout, a pull-to-refresh container, a scrollable
 * layout, a RecyclerView and a status view, under a RelativeLayout root. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up the five children by id in a
 * fixed order and stores them in public final fields. If a lookup finds no view, the remaining
 * lookups are skipped and a NullPointerException names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.activity_hn_new_user_market}
 */
public final class NewUserMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final ScrollableRecyclerLayout scrollableLayout;

  /**
   * Typed as plain View, so any kind of view under viewStatus is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View statusView;

  private NewUserMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull ScrollableRecyclerLayout scrollableLayout, @NonNull View statusView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollableLayout = scrollableLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root instead of the parent; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hn_new_user_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run mHnLoadingLayout, mRecycler, mRefresh, scrollable_layout, viewStatus; when
    // several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.mHnLoadingLayout;
      // Each cast is checked on the spot, so a view of the wrong class under an id throws
      // ClassCastException before any later id is looked up.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableRecyclerLayout scrollableLayout = (ScrollableRecyclerLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      // No cast here, so this lookup can only fail by returning null.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type then
      // throws ClassCastException rather than the missing-view error.
      return new NewUserMarketBinding((RelativeLayout) rootView, loadingLayout, recycler,
          refreshLayout, scrollableLayout, statusView);
    }
    // id holds the id of the failed lookup; getResourceName returns its package:id/entry form,
    // e.g. ending in id/viewStatus if only the status view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
