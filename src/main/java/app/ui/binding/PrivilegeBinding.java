/*
 * Holds the views of the activity_hn_privilege layout. inflate inflates the layout and passes its
 * root to bind, which looks up seven descendants by resource id, casts the root to LinearLayout
 * and hands them to the private constructor. Each field is final and set once there. A missing
 * view makes bind throw, naming the resource that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.live.view.HnPileLiveView;

public final class PrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final HnLoadingLayout loadLayout;

  @NonNull
  public final HnPileLiveView rankRecycler;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed only as View, so any widget with the vStatusBar id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  private PrivilegeBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull HnLoadingLayout loadLayout, @NonNull HnPileLiveView rankRecycler,
      @NonNull SlidingTabLayout slidingTab, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout titleBar, @NonNull View statusBarView) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.loadLayout = loadLayout;
    this.rankRecycler = rankRecycler;
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs. parent,
    // if given, only supplies layout parameters; adding happens on the next line.
    View root = inflater.inflate(R.layout.activity_hn_privilege, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still naming that view, and
    // later views are not searched.
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.mLoadLayout;
      HnLoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerRank;
      HnPileLiveView rankRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankRecycler == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a non-LinearLayout root holding
      // every id fails with ClassCastException, not the missing-view message.
      return new PrivilegeBinding((LinearLayout) rootView, backIcon, loadLayout, rankRecycler,
          slidingTab, viewPager, titleBar, statusBarView);
    }
    // For example, a layout without mViewPager leaves id equal to R.id.mViewPager, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
