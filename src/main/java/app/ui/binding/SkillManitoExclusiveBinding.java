package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the exclusive skill screen, whose root is a ScrollableViewPagerLayout.
 */
public final class SkillManitoExclusiveBinding implements c_2 {
  @b0_2
  private final ScrollableViewPagerLayout root;

  @b0_2
  public final LinearLayout nameLayout;

  @b0_2
  public final FrescoImageView image;

  @b0_2
  public final ImageView levelIcon;

  @b0_2
  public final RelativeLayout contentLayout;

  @b0_2
  public final ScrollableViewPagerLayout scrollLayout;

  @b0_2
  public final TextView nameText;

  @b0_2
  public final ViewPager viewPager;

  @b0_2
  public final RelativeLayout scrollHeader;

  @b0_2
  public final RecyclerView levelList;

  private SkillManitoExclusiveBinding(@b0_2 ScrollableViewPagerLayout root,
      @b0_2 LinearLayout nameLayout, @b0_2 FrescoImageView image,
      @b0_2 ImageView levelIcon, @b0_2 RelativeLayout contentLayout,
      @b0_2 ScrollableViewPagerLayout scrollLayout, @b0_2 TextView nameText,
      @b0_2 ViewPager viewPager, @b0_2 RelativeLayout scrollHeader,
      @b0_2 RecyclerView levelList) {
    this.root = root;
    this.nameLayout = nameLayout;
    this.image = image;
    this.levelIcon = levelIcon;
    this.contentLayout = contentLayout;
    this.scrollLayout = scrollLayout;
    this.nameText = nameText;
    this.viewPager = viewPager;
    this.scrollHeader = scrollHeader;
    this.levelList = levelList;
  }

  @Override
  @b0_2
  public ScrollableViewPagerLayout getRoot() {
    return root;
  }

  @b0_2
  public static SkillManitoExclusiveBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds to the parent only when attachToParent is true. A null parent
   * with true throws NullPointerException.
   */
  @b0_2
  public static SkillManitoExclusiveBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view, so bind casts that root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_skill_manito_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillManitoExclusiveBinding bind(@b0_2 View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the most recent id tried, so the message after a break names the first
    // missing child.
    missingId: {
      id = R.id.llName;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView image = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mIvLvLeft;
      ImageView levelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.mRl1;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // scrollLayout is not looked up. It is the root itself, so this cast fails first if the root
      // has the wrong type, before the remaining lookups run.
      ScrollableViewPagerLayout scrollLayout = (ScrollableViewPagerLayout) rootView;

      id = R.id.mTvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rlScrollHead;
      RelativeLayout scrollHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollHeader == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView levelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      // scrollLayout and root are the same object.
      return new SkillManitoExclusiveBinding((ScrollableViewPagerLayout) rootView, nameLayout,
          image, levelIcon, contentLayout, scrollLayout, nameText, viewPager, scrollHeader,
          levelList);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
