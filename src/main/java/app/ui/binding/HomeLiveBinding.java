/*
 * Binds fragment_home_live, whose root is a loading layout containing a ViewPager and a sliding
 * tab bar. inflate hands the new tree to bind. bind takes the root itself as loadingLayout, then
 * looks up mViewPager and sliding_tab_layout in that order, throwing on the first one absent.
 * Callers receive root, pager and tabs as final fields of one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public final class HomeLiveBinding implements ViewBinding {
  @NonNull
  private final com.hn.library.loadstate.HnLoadingLayout rootView;

  @NonNull
  public final com.hn.library.loadstate.HnLoadingLayout loadingLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private HomeLiveBinding(@NonNull com.hn.library.loadstate.HnLoadingLayout rootView,
      @NonNull com.hn.library.loadstate.HnLoadingLayout loadingLayout,
      @NonNull ViewPager viewPager, @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.viewPager = viewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public com.hn.library.loadstate.HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // loadingLayout is the root itself, so it needs no lookup and can never take the
      // missing-view path. This cast throws ClassCastException if the root is of another type.
      com.hn.library.loadstate.HnLoadingLayout loadingLayout = (com.hn.library.loadstate.HnLoadingLayout) rootView;

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This lookup runs only after the pager is found. If both views are absent, the message
      // names mViewPager, the first one checked.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot and loadingLayout always return
      // one view.
      return new HomeLiveBinding((com.hn.library.loadstate.HnLoadingLayout) rootView, loadingLayout, viewPager, slidingTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
