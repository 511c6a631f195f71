/*
 * Binds the activity_search_result layout to a back ImageView, an HnEditText, a ShapeTextView, a
 * SlidingTabLayout and a ViewPager, with the LinearLayout root also exposed as container. inflate
 * is the only place that ties this class to its layout file. bind looks up the five children in a
 * fixed order and throws an exception naming the first absent one; otherwise it fills each final
 * field once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HnEditText etSearch;

  /**
   * Same object as rootLayout; bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private SearchResultBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull HnEditText etSearch, @NonNull LinearLayout container,
      @NonNull SlidingTabLayout slidingTab, @NonNull ShapeTextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.container = container;
    this.slidingTab = slidingTab;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads activity_search_result even though the class name has no activity prefix, so renaming
    // the layout file means changing this line. The parent gives layout params only, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Ids are assigned before each lookup so that after a break id still names the missing child;
    // only the first absent view in this order is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      HnEditText etSearch = (HnEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step can fail only with ClassCastException when the
      // root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mSlidTab;
      SlidingTabLayout slidingTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      ShapeTextView tvSearch = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new SearchResultBinding((LinearLayout) rootView, ivBack, etSearch, container,
          slidingTab, tvSearch, viewPager);
    }
    // Converts the leftover id to its full resource name, e.g. a missing mViewPager is reported as
    // ":id/mViewPager" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
