/*
 * Wraps the view tree inflated from the community fragment layout and exposes its required child
 * views as final fields. Both inflate methods end in bind, and callers may also pass an already
 * inflated tree straight to bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id. The private constructor runs
 * only after every lookup has succeeded, so an instance never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

/**
 * ViewBinding for {@link R.layout#bbs_fragment_community}
 */
public final class CommunityFragmentBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the same object as rootLayout, because bind passes the cast root
   * view in both positions.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final RelativeLayout llHint;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SlidingTabLayout slidingTab;

  private CommunityFragmentBinding(@NonNull final RelativeLayout root,
      @NonNull final ViewPager homeViewpager, @NonNull final ImageView ivClose,
      @NonNull final ImageView ivPublish, @NonNull final RelativeLayout llHint,
      @NonNull final RelativeLayout rlTop, @NonNull final RelativeLayout rootLayout,
      @NonNull final SlidingTabLayout slidingTab) {
    this.root = root;
    this.homeViewpager = homeViewpager;
    this.ivClose = ivClose;
    this.ivPublish = ivPublish;
    this.llHint = llHint;
    this.rlTop = rlTop;
    this.rootLayout = rootLayout;
    this.slidingTab = slidingTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static CommunityFragmentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static CommunityFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout params while inflate
    // still returns the inflated root rather than the parent. The manual addView below then does
    // the attaching.
    final View root = inflater.inflate(R.layout.bbs_fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link CommunityFragmentBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static CommunityFragmentBinding bind(@NonNull final View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out to the throw below, and id still holds the id
    // assigned last, which is the one that was not found. For example, if mIvPublish is absent,
    // the pager and close icon resolve, the third lookup returns null, and the message names
    // mIvPublish.
    missingId: {
      id = R.id.home_viewpager;
      final ViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mIvPublish;
      final ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.mLlHint;
      final RelativeLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      final RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is left unchanged here. A root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      final RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mSlidTab;
      final SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      return new CommunityFragmentBinding((RelativeLayout) rootView, homeViewpager, ivClose,
          ivPublish, llHint, rlTop, rootLayout, slidingTab);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message.
    final String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
