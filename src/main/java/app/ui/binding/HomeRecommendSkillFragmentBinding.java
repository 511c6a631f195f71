/*
 * Binds fragment_home_recommond_skill, a RelativeLayout root holding a loading-state layout, a
 * RecyclerView, a pull-to-refresh layout, a scrollable layout and a plain View. bind resolves all
 * five by id inside a labeled block. It either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout;

public final class HomeRecommendSkillFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final ScrollableRecyclerLayout scrollableLayout;

  /**
   * Typed only as View, so any view class under viewTemp satisfies the lookup, and callers get
   * only the base View API.
   */
  @NonNull
  public final View tempView;

  private HomeRecommendSkillFragmentBinding(@NonNull RelativeLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull ScrollableRecyclerLayout scrollableLayout, @NonNull View tempView) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollableLayout = scrollableLayout;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeRecommendSkillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendSkillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_recommond_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendSkillFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break carries the failing id out of the block, and
    // the remaining searches are skipped.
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

      // findChildViewById infers PtrClassicFrameLayout from this assignment; a different view
      // class under ptr_refresh throws ClassCastException instead of the missing-view exception.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableRecyclerLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.viewTemp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is not checked beforehand; a root of another class
      // throws ClassCastException.
      return new HomeRecommendSkillFragmentBinding((RelativeLayout) rootView, loadingLayout,
          recycler, refreshLayout, scrollableLayout, tempView);
    }
    // The id still holds the lookup that broke, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
