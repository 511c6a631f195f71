/*
 * Gives typed access to the views of the activity_hn_live_anchor layout through final fields, so
 * callers need no lookups of their own. Both inflate overloads end in bind. bind resolves eleven
 * child ids in a fixed order and throws on the first one it cannot find; otherwise it hands every
 * view to the private constructor. A binding therefore exists only once all its fields are set,
 * and they never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

/**
 * A view binding for the layout resource {@code activity_hn_live_anchor.xml}.
 */
public final class ActivityHnLiveAnchorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its RelativeLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Bound to the id mSlidTitleTab. rlSecondary, titleBar and topView also differ from their ids
   * (rl2, rlTitleBar, viewTop), so renaming an id means editing bind, not the field.
   */
  @NonNull
  public final SlidingTabLayout slidingTitleTab;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout rlSecondary;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView rewardNotify;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView top1Hint;

  @NonNull
  public final View topView;

  /**
   * Private so that bind is the only way to build a binding; it stores the views without checks of
   * its own.
   */
  private ActivityHnLiveAnchorBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull SlidingTabLayout slidingTitleTab, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout rlSecondary, @NonNull RelativeLayout titleBar,
      @NonNull TextView rewardNotify, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView top1Hint, @NonNull View topView) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.slidingTitleTab = slidingTitleTab;
    this.viewPager = viewPager;
    this.rlSecondary = rlSecondary;
    this.titleBar = titleBar;
    this.rewardNotify = rewardNotify;
    this.subTitle = subTitle;
    this.title = title;
    this.top1Hint = top1Hint;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params and the view is left
   * detached.
   */
  @NonNull
  public static ActivityHnLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for it
    // without adding the view. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_hn_live_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view has already been added to parent, since the add happens first.
    return bind(root);
  }

  @NonNull
  public static ActivityHnLiveAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is set just before each lookup, so after a break it holds the id that failed. If ivBack
    // and ivBg resolve but mSlidTitleTab does not, the message names mSlidTitleTab and the eight
    // lookups after it never run.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mSlidTitleTab;
      SlidingTabLayout slidingTitleTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTitleTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rlSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondary == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRewardNotify;
      TextView rewardNotify = ViewBindings.findChildViewById(rootView, id);
      if (rewardNotify == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTop1Hint;
      TextView top1Hint = ViewBindings.findChildViewById(rootView, id);
      if (top1Hint == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityHnLiveAnchorBinding((RelativeLayout) rootView, ivBack, ivBg,
          slidingTitleTab, viewPager, rlSecondary, titleBar, rewardNotify, subTitle, title,
          top1Hint, topView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
