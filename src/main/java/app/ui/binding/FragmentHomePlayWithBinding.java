/*
 * Binds the fragment_home_play_with layout, whose root is a PtrClassicFrameLayout holding a
 * ScrollableViewPagerLayout, a ViewPager, a LinearLayout, three RelativeLayouts and three
 * RecyclerViews. inflate creates the tree and passes the root to bind. bind resolves nine children
 * by id in a fixed order and takes one more field straight from the root. Any child that is
 * missing aborts construction with a NullPointerException naming it, so a returned binding never
 * holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomePlayWithBinding implements ViewBinding {
  @NonNull
  private final PtrClassicFrameLayout rootView;

  @NonNull
  public final LinearLayout llRecommendHead;

  /**
   * Resolved from the id mViewPager, not from an id matching the field name.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Same object as getRoot's result; bind casts the root into it, so it needs no id in the layout.
   */
  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlActiveGold;

  @NonNull
  public final RelativeLayout rlImGold;

  @NonNull
  public final RelativeLayout rlNewGold;

  /**
   * The three lists share one type and sit in neighbouring constructor slots, so only the argument
   * order in bind keeps each field tied to its own id.
   */
  @NonNull
  public final RecyclerView rvGoldMaster1;

  @NonNull
  public final RecyclerView rvGoldMaster2;

  @NonNull
  public final RecyclerView rvGoldMaster3;

  @NonNull
  public final ScrollableViewPagerLayout scrollableLayout;

  /**
   * Takes the root twice, once as rootView and once as refreshLayout; both arguments come from the
   * same cast in bind.
   */
  private FragmentHomePlayWithBinding(@NonNull PtrClassicFrameLayout rootView,
      @NonNull LinearLayout llRecommendHead, @NonNull ViewPager pager,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RelativeLayout rlActiveGold,
      @NonNull RelativeLayout rlImGold, @NonNull RelativeLayout rlNewGold,
      @NonNull RecyclerView rvGoldMaster1, @NonNull RecyclerView rvGoldMaster2,
      @NonNull RecyclerView rvGoldMaster3, @NonNull ScrollableViewPagerLayout scrollableLayout) {
    this.rootView = rootView;
    this.llRecommendHead = llRecommendHead;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
    this.rlActiveGold = rlActiveGold;
    this.rlImGold = rlImGold;
    this.rlNewGold = rlNewGold;
    this.rvGoldMaster1 = rvGoldMaster1;
    this.rvGoldMaster2 = rvGoldMaster2;
    this.rvGoldMaster3 = rvGoldMaster3;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public PtrClassicFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePlayWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlayWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root pick up that parent's layout params
    // without being added to it. attachToParent then adds it explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_play_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlayWithBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path
    // below, with id still set to the failing lookup.
    missingId: {
      id = R.id.llRecommendHead;
      LinearLayout llRecommendHead = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendHead == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Cast before the remaining lookups: a root that is not a PtrClassicFrameLayout throws
      // ClassCastException here, even if later children are also missing.
      PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) rootView;

      id = R.id.rlActiveGold;
      RelativeLayout rlActiveGold = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveGold == null) {
        break missingId;
      }

      id = R.id.rlImGold;
      RelativeLayout rlImGold = ViewBindings.findChildViewById(rootView, id);
      if (rlImGold == null) {
        break missingId;
      }

      id = R.id.rlNewGold;
      RelativeLayout rlNewGold = ViewBindings.findChildViewById(rootView, id);
      if (rlNewGold == null) {
        break missingId;
      }

      id = R.id.rvGoldMaster1;
      RecyclerView rvGoldMaster1 = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldMaster1 == null) {
        break missingId;
      }

      id = R.id.rvGoldMaster2;
      RecyclerView rvGoldMaster2 = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldMaster2 == null) {
        break missingId;
      }

      id = R.id.rvGoldMaster3;
      RecyclerView rvGoldMaster3 = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldMaster3 == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableViewPagerLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and refreshLayout end up as one instance.
      return new FragmentHomePlayWithBinding((PtrClassicFrameLayout) rootView, llRecommendHead, pager, refreshLayout, rlActiveGold, rlImGold, rlNewGold, rvGoldMaster1, rvGoldMaster2, rvGoldMaster3, scrollableLayout);
    }
    // getResourceName gives the full name of the failing id, for example the one for rlImGold when
    // only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
