/*
 * Binds the dialog_room_game_alchemical layout, whose root is an HnLoadingLayout containing
 * several ImageViews, a PtrClassicFrameLayout, a ViewPager, three RelativeLayouts, a
 * ScrollableViewPagerLayout and two TextViews. bind checks thirteen child ids in a fixed order,
 * takes the root itself as loadingLayout, and builds the holder only when everything is present.
 * The first missing id stops the sequence and is reported by resource name in a
 * NullPointerException. The inflate overloads only create the tree and optionally attach it before
 * delegating to bind.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

public final class RoomGameAlchemicalBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final ImageView ivStone;

  @NonNull
  public final ImageView ivTabCompose;

  @NonNull
  public final ImageView ivTabRecord;

  @NonNull
  public final ImageView ivTabUpgrade;

  @NonNull
  public final ImageView ivUpgrade;

  /**
   * Same instance as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlBottomTool;

  @NonNull
  public final RelativeLayout rlScollHead;

  @NonNull
  public final RelativeLayout rlStone;

  @NonNull
  public final ScrollableViewPagerLayout scrollableLayout;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStone;

  /**
   * Parameter order must match the call at the end of bind; rootView and loadingLayout receive the
   * same object there.
   */
  private RoomGameAlchemicalBinding(@NonNull HnLoadingLayout rootView, @NonNull ImageView ivStone,
      @NonNull ImageView ivTabCompose, @NonNull ImageView ivTabRecord,
      @NonNull ImageView ivTabUpgrade, @NonNull ImageView ivUpgrade,
      @NonNull HnLoadingLayout loadingLayout, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull ViewPager mViewPager, @NonNull RelativeLayout rlBottomTool,
      @NonNull RelativeLayout rlScollHead, @NonNull RelativeLayout rlStone,
      @NonNull ScrollableViewPagerLayout scrollableLayout, @NonNull TextView tvRule,
      @NonNull TextView tvStone) {
    this.rootView = rootView;
    this.ivStone = ivStone;
    this.ivTabCompose = ivTabCompose;
    this.ivTabRecord = ivTabRecord;
    this.ivTabUpgrade = ivTabUpgrade;
    this.ivUpgrade = ivUpgrade;
    this.loadingLayout = loadingLayout;
    this.mRefresh = mRefresh;
    this.mViewPager = mViewPager;
    this.rlBottomTool = rlBottomTool;
    this.rlScollHead = rlScollHead;
    this.rlStone = rlStone;
    this.scrollableLayout = scrollableLayout;
    this.tvRule = tvRule;
    this.tvStone = tvStone;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached.
   */
  @NonNull
  public static RoomGameAlchemicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation, and only when attachToParent is true; in
   * that case parent must not be null.
   */
  @NonNull
  public static RoomGameAlchemicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_game_alchemical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not an HnLoadingLayout still passes the first five lookups and fails at the
   * loadingLayout cast with ClassCastException, so a missing ivStone through ivUpgrade is reported
   * before the type problem.
   */
  @NonNull
  public static RoomGameAlchemicalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: if ivStone exists but ivTabCompose does not, the
      // message names ivTabCompose and no later id is queried.
      id = R.id.ivStone;
      ImageView ivStone = ViewBindings.findChildViewById(rootView, id);
      if (ivStone == null) {
        break missingId;
      }

      id = R.id.ivTabCompose;
      ImageView ivTabCompose = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCompose == null) {
        break missingId;
      }

      id = R.id.ivTabRecord;
      ImageView ivTabRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRecord == null) {
        break missingId;
      }

      id = R.id.ivTabUpgrade;
      ImageView ivTabUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivTabUpgrade == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      // The root view itself is the loading layout.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlBottomTool;
      RelativeLayout rlBottomTool = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTool == null) {
        break missingId;
      }

      id = R.id.rlScollHead;
      RelativeLayout rlScollHead = ViewBindings.findChildViewById(rootView, id);
      if (rlScollHead == null) {
        break missingId;
      }

      id = R.id.rlStone;
      RelativeLayout rlStone = ViewBindings.findChildViewById(rootView, id);
      if (rlStone == null) {
        break missingId;
      }

      // The id is scrollable_layout while the field is scrollableLayout, so renaming the id in the
      // layout means changing this constant, not the field.
      id = R.id.scrollable_layout;
      ScrollableViewPagerLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvStone;
      TextView tvStone = ViewBindings.findChildViewById(rootView, id);
      if (tvStone == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned non-null.
      return new RoomGameAlchemicalBinding((HnLoadingLayout) rootView, ivStone, ivTabCompose,
          ivTabRecord, ivTabUpgrade, ivUpgrade, loadingLayout, mRefresh, mViewPager, rlBottomTool,
          rlScollHead, rlStone, scrollableLayout, tvRule, tvStone);
    }
    // getResourceName converts the last attempted id into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
