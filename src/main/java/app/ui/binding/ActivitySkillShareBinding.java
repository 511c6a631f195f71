/*
 * Binds the activity_skill_share layout, whose root is an HnLoadingLayout, to one holder of typed
 * views. inflate creates the tree and defers to bind. bind looks up eight children in field order
 * and throws a NullPointerException naming the first id it cannot find. The loadingLayout field is
 * not looked up: it is the root itself. So loadingLayout and the object returned by getRoot are
 * the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

public final class ActivitySkillShareBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final HnSkinTextView allButton;

  @NonNull
  public final FrescoImageView headOne;

  @NonNull
  public final FrescoImageView headTwo;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout enterRoomLayout;

  @NonNull
  public final ScrollableViewPagerLayout scrollableLayout;

  private ActivitySkillShareBinding(@NonNull HnLoadingLayout rootView, @NonNull View divider,
      @NonNull HnSkinTextView allButton, @NonNull FrescoImageView headOne,
      @NonNull FrescoImageView headTwo, @NonNull HnLoadingLayout loadingLayout,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull SlidingTabLayout slidingTabs,
      @NonNull ViewPager viewPager, @NonNull LinearLayout enterRoomLayout,
      @NonNull ScrollableViewPagerLayout scrollableLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.allButton = allButton;
    this.headOne = headOne;
    this.headTwo = headTwo;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
    this.enterRoomLayout = enterRoomLayout;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and every child id except the divider's are written with the fully qualified
    // package path. parent only supplies layout params here. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(com.dudubj.gmy.R.layout.activity_skill_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This id comes from the R imported at the top of the file, not the fully qualified one used
      // below. Changing that import changes which id the divider lookup uses.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mIvAll;
      // Each lookup below returns its view through an unchecked generic cast, so a view of another
      // type under this id throws ClassCastException at the assignment, not a missing-view error.
      HnSkinTextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mIvHead1;
      FrescoImageView headOne = ViewBindings.findChildViewById(rootView, id);
      if (headOne == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mIvHead2;
      FrescoImageView headTwo = ViewBindings.findChildViewById(rootView, id);
      if (headTwo == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, never the root itself, so the root's own
      // id could not be found that way. The field is therefore the root cast directly, with no
      // null check and no id change.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = com.dudubj.gmy.R.id.mRefresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mSlidTab;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If a child is missing, the break leaves id at that child's constant; for rlEnterROom
      // missing, the message names rlEnterROom and scrollable_layout is never searched.
      id = com.dudubj.gmy.R.id.rlEnterROom;
      LinearLayout enterRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomLayout == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.scrollable_layout;
      ScrollableViewPagerLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as loadingLayout. The cast throws
      // ClassCastException if the inflated root is not an HnLoadingLayout.
      return new ActivitySkillShareBinding((HnLoadingLayout) rootView, divider, allButton, headOne,
          headTwo, loadingLayout, refreshLayout, slidingTabs, viewPager, enterRoomLayout,
          scrollableLayout);
    }
    // getResourceName throws Resources.NotFoundException for an id the root's resources do not
    // know, instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
