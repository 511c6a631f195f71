/*
 * Binds the fragment_home_discover_new layout, a RelativeLayout root, to its five child views: a
 * SlidingTabLayout, a ViewPager, two LinearLayouts and a plain View. inflate inflates the layout
 * and passes the root to bind, which looks each id up in order and throws on the first one not
 * found, naming it. A binding is only built once every view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public final class FragmentHomeDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final LinearLayout publishLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  private FragmentHomeDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager,
      @NonNull LinearLayout publishLayout, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ll = ll;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
    this.publishLayout = publishLayout;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_discover_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDiscoverBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one is named in the exception.
    int id;
    // break leaves the block on the first null result, with id still holding that view's id;
    // reaching the code after the block means a lookup failed.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.publishLayout;
      LinearLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though all five
      // children were found.
      return new FragmentHomeDiscoverBinding((RelativeLayout) rootView, ll, mSlidTab, mViewPager,
          publishLayout, viewStatus);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
