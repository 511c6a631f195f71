/*
 * Wraps the newcore_contribution_rank_overlay_module layout: a LinearLayout root with a loading
 * layout, a refresh frame, a RecyclerView, a SegmentTabLayout and a title TextView. The inflate
 * overloads create the tree and delegate to bind, which resolves the five children by id in a
 * fixed order. bind builds the binding only when all five are present and otherwise throws with
 * the first missing id. The root itself is also exposed as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SegmentTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, set from the cast in bind, so changes
   * made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerRank;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout slidTitleTab;

  @NonNull
  public final TextView tvTitle;

  private RankOverlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull HnLoadingLayout loading, @NonNull RecyclerView recyclerRank,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull SegmentTabLayout slidTitleTab,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loading = loading;
    this.recyclerRank = recyclerRank;
    this.refreshLayout = refreshLayout;
    this.slidTitleTab = slidTitleTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.newcore_contribution_rank_overlay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankOverlayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as contentLayout, so no lookup is done for it and it can never be the
      // missing id. A root that is not a LinearLayout throws ClassCastException here, before any
      // id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.loading;
      HnLoadingLayout loading = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerRank;
      RecyclerView recyclerRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRank == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.slidTitleTab;
      SegmentTabLayout slidTitleTab = (SegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidTitleTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RankOverlayBinding((LinearLayout) rootView, contentLayout, loading, recyclerRank,
          refreshLayout, slidTitleTab, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, it
    // holds R.id.slidTitleTab when the tab view is absent but the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
