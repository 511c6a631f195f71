/*
 * Wraps the views of the dress-up layout, whose root is an HnLoadingLayout, and exposes its tab
 * strip and pager as typed final fields. Both inflate overloads lead into bind. bind finds each
 * required child by ID and either builds the binding or throws, naming the first ID it could not
 * find.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;

/**
 * A view binding for {@code R.layout.activity_hn_my_dress_up_new}.
 */
public final class DressUpBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking it up by ID, so there
   * is no separate loading view behind this field.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final ViewPager viewPager;

  private DressUpBinding(@NonNull HnLoadingLayout rootView, @NonNull HnLoadingLayout loadingLayout,
      @NonNull SlidingTabLayout slidingTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DressUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens by hand below, so passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_hn_my_dress_up_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressUpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not an HnLoadingLayout fails with
      // ClassCastException instead of the missing-view error.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mSlidTab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DressUpBinding((HnLoadingLayout) rootView, loadingLayout, slidingTab, viewPager);
    }
    // Reached only through break. id still holds the ID of the failed lookup: for example
    // R.id.viewPager when mSlidTab was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
