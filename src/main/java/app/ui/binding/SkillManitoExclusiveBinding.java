/*
 * Binds the activity_skill_manito_exclusive layout, whose root is a ScrollableViewPagerLayout
 * containing a header, name row, images, a ViewPager and a level RecyclerView. Both inflate
 * overloads build the tree and pass it to bind. bind looks up seven children by id in a fixed
 * order and takes the root itself as scrollLayout. It throws naming the first missing id, and
 * otherwise passes everything to the private constructor. getRoot and scrollLayout refer to the
 * same object.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillManitoExclusiveBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the same instance that is also stored in
   * the public scrollLayout field.
   */
  @NonNull
  private final ScrollableViewPagerLayout root;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ScrollableViewPagerLayout scrollLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout scrollHeader;

  @NonNull
  public final RecyclerView levelList;

  private SkillManitoExclusiveBinding(@NonNull ScrollableViewPagerLayout root,
      @NonNull LinearLayout nameLayout, @NonNull FrescoImageView image,
      @NonNull ImageView levelIcon, @NonNull RelativeLayout contentLayout,
      @NonNull ScrollableViewPagerLayout scrollLayout, @NonNull TextView nameText,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout scrollHeader,
      @NonNull RecyclerView levelList) {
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
  @NonNull
  public ScrollableViewPagerLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillManitoExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillManitoExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_skill_manito_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillManitoExclusiveBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here with id set to that lookup's id. For example, if mViewPager
    // and rvLevel are both absent, only mViewPager is reported because it is searched first.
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

      // This is rootView cast rather than a lookup, so it cannot break the block. id still holds
      // the previous lookup's value, but that value is never reported from this step. A root of
      // the wrong type throws ClassCastException here, and only after the first four children were
      // found.
      ScrollableViewPagerLayout scrollLayout = (ScrollableViewPagerLayout) rootView;

      id = R.id.mTvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The cast throws ClassCastException if a view with this id exists but is not a ViewPager.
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

      // By this point rootView has already passed the same cast for scrollLayout, so this second
      // cast cannot fail.
      return new SkillManitoExclusiveBinding((ScrollableViewPagerLayout) rootView, nameLayout,
          image, levelIcon, contentLayout, scrollLayout, nameText, viewPager, scrollHeader,
          levelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
