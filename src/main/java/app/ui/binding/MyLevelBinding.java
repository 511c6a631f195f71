/*
 * Binds the level screen layout: a RelativeLayout root carrying a back button, a tab strip, a
 * ViewPager, a title-bar overlay and a status-bar view. bind resolves the back button, casts the
 * root, and then resolves the remaining four children. The root ends up stored twice, as the
 * private rootView behind getRoot and as the public rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a child lookup: this is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from R.id.mSlidTab; the field name does not match the id.
   */
  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final LinearLayout titleBarOverlay;

  /**
   * Found under R.id.vStatusBar and typed only as View, so only base View methods are available
   * without a cast.
   */
  @NonNull
  public final View statusBar;

  private MyLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rootLayout, @NonNull SlidingTabLayout slidingTab,
      @NonNull ViewPager mViewPager, @NonNull LinearLayout titleBarOverlay,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.slidingTab = slidingTab;
    this.mViewPager = mViewPager;
    this.titleBarOverlay = titleBarOverlay;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after ivBack resolves and before mSlidTab is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mSlidTab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.titleBarOverlay;
      LinearLayout titleBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOverlay == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView and the public rootLayout field with one
      // object.
      return new MyLevelBinding(rootLayout, ivBack, rootLayout, slidingTab, mViewPager, titleBarOverlay, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
