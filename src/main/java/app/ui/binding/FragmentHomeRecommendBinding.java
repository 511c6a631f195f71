/*
 * Wraps the views of the fragment_home_recommond layout in one object, with a typed, non-null
 * field for each view the layout must contain. Callers either inflate the layout through inflate,
 * which hands the new view tree to bind, or call bind on a tree that is already inflated. bind
 * looks up each required id under the root in a fixed order and stops at the first id it cannot
 * find, throwing with that id's resource name, so a returned binding has every field set. The
 * root, a PtrClassicFrameLayout, is exposed both through getRoot and as refreshLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hzn.easypulllayout.listview.LeftAndRightView;
import com.hzn.lib.EasyPullLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final PtrClassicFrameLayout rootLayout;

  @NonNull
  public final LinearLayout recommendHeadLayout;

  @NonNull
  public final EasyPullLayout partyEasyPullLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LeftAndRightView partyRightView;

  @NonNull
  public final RecyclerView funRecycler;

  @NonNull
  public final HnMeaRecyclerView partyRecycler;

  @NonNull
  public final LinearLayout partyLayout;

  @NonNull
  public final TextView morePartyText;

  @NonNull
  public final ViewPager partyViewPager;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final ScrollableViewPagerLayout scrollableLayout;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded; each argument is stored unchanged in its final field.
   */
  private FragmentHomeRecommendBinding(@NonNull PtrClassicFrameLayout rootLayout,
      @NonNull LinearLayout recommendHeadLayout, @NonNull EasyPullLayout partyEasyPullLayout,
      @NonNull ImageView selectIcon, @NonNull LeftAndRightView partyRightView,
      @NonNull RecyclerView funRecycler, @NonNull HnMeaRecyclerView partyRecycler,
      @NonNull LinearLayout partyLayout, @NonNull TextView morePartyText,
      @NonNull ViewPager partyViewPager, @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull ScrollableViewPagerLayout scrollableLayout) {
    this.rootLayout = rootLayout;
    this.recommendHeadLayout = recommendHeadLayout;
    this.partyEasyPullLayout = partyEasyPullLayout;
    this.selectIcon = selectIcon;
    this.partyRightView = partyRightView;
    this.funRecycler = funRecycler;
    this.partyRecycler = partyRecycler;
    this.partyLayout = partyLayout;
    this.morePartyText = morePartyText;
    this.partyViewPager = partyViewPager;
    this.refreshLayout = refreshLayout;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public PtrClassicFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; a non-null parent still supplies layout params. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_home_recommond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llRecommendHead;
      // Lookups run in this order, so when several views are missing the exception names the first
      // one reached. For example, if only mRecyclerFun is absent, the four earlier lookups
      // succeed, id holds R.id.mRecyclerFun at the break, and the message ends with that resource
      // name.
      LinearLayout recommendHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendHeadLayout == null) {
        break missingId;
      }

      id = R.id.mEasyPullParty;
      EasyPullLayout partyEasyPullLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyEasyPullLayout == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.mPartyRightView;
      LeftAndRightView partyRightView = ViewBindings.findChildViewById(rootView, id);
      if (partyRightView == null) {
        break missingId;
      }

      id = R.id.mRecyclerFun;
      RecyclerView funRecycler = ViewBindings.findChildViewById(rootView, id);
      if (funRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerParty;
      HnMeaRecyclerView partyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partyRecycler == null) {
        break missingId;
      }

      id = R.id.mRlParty;
      LinearLayout partyLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyLayout == null) {
        break missingId;
      }

      id = R.id.mTvMoreParty;
      TextView morePartyText = ViewBindings.findChildViewById(rootView, id);
      if (morePartyText == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager partyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (partyViewPager == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than looked up; a root of any
      // other type throws ClassCastException here, before scrollable_layout is checked.
      PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) rootView;

      id = R.id.scrollable_layout;
      ScrollableViewPagerLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      return new FragmentHomeRecommendBinding((PtrClassicFrameLayout) rootView, recommendHeadLayout,
          partyEasyPullLayout, selectIcon, partyRightView, funRecycler, partyRecycler, partyLayout,
          morePartyText, partyViewPager, refreshLayout, scrollableLayout);
    }
    // Reached only through a break, while id still holds the lookup that returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
