/*
 * Binds fragment_home_recommond_skill_new, a RelativeLayout root with four required descendants: a
 * pager, a pull-to-refresh frame, a scrollable pager layout and a plain view. bind looks each up
 * in a fixed order and stops at the first one that is missing, so a caller gets either a fully
 * populated binding or an exception. inflate is the usual way in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

public final class HomeRecommendSkillFragmentBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final ScrollableViewPagerLayout scrollableLayout;

  /**
   * Typed only as View, so any widget class placed in the layout under this id passes the lookup.
   */
  @NonNull
  public final View viewTemp;

  private HomeRecommendSkillFragmentBinding2(@NonNull RelativeLayout rootView,
      @NonNull ViewPager mViewPager, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull ScrollableViewPagerLayout scrollableLayout, @NonNull View viewTemp) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.ptrRefresh = ptrRefresh;
    this.scrollableLayout = scrollableLayout;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendSkillFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendSkillFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_recommond_skill_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendSkillFragmentBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so the value left at the break is the failing one: if
      // ptr_refresh is missing, id holds R.id.ptr_refresh and the pager already found is
      // discarded.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableViewPagerLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.viewTemp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, which is what backs the @NonNull
      // fields.
      return new HomeRecommendSkillFragmentBinding2((RelativeLayout) rootView, mViewPager,
          ptrRefresh, scrollableLayout, viewTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
