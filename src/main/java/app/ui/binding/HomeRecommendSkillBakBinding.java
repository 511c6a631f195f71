/*
 * Gives typed access to the eighteen id-bearing children of a RelativeLayout-rooted layout: a
 * banner, loading and refresh containers, several lists and a set of text views. inflate builds
 * the tree and passes it to bind, which resolves each child by id in a fixed sequence and stops at
 * the first miss with an exception that names it. Only when every lookup succeeds does bind cast
 * the root and pass all references to the private constructor, so every public field of a returned
 * binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnDrawableRightCenterTextView;
import com.hn.library.view.group.HnRelativeLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout;

public final class HomeRecommendSkillBakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout guideContainer;

  @NonNull
  public final LinearLayout recommendHead;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final MZBannerView bannerView;

  /**
   * Declared as the plain RecyclerView, unlike the two HnMeaRecyclerView fields, so any
   * RecyclerView subclass under mRecycler satisfies bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HnMeaRecyclerView funRecyclerView;

  @NonNull
  public final HnRelativeLayout bannerLayout;

  /**
   * This field and accompanySexText need an HnDrawableRightCenterTextView, or a subclass, under
   * their ids. The other accompany fields accept any TextView.
   */
  @NonNull
  public final HnDrawableRightCenterTextView accompanyLevelText;

  @NonNull
  public final TextView accompanyOtherText;

  @NonNull
  public final TextView accompanyProjectText;

  @NonNull
  public final TextView accompanyReceiverText;

  @NonNull
  public final TextView accompanyRecommendText;

  @NonNull
  public final HnDrawableRightCenterTextView accompanySexText;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RelativeLayout callEarLayout;

  @NonNull
  public final HnMeaRecyclerView homeSkillRecycler;

  @NonNull
  public final ScrollableRecyclerLayout scrollableLayout;

  /**
   * Typed as plain View, so the viewTemp child may be of any class. Its lookup fails only when the
   * id is absent.
   */
  @NonNull
  public final View tempView;

  /**
   * Only bind calls this constructor, and it stores the references without checks because bind has
   * already found each one.
   */
  private HomeRecommendSkillBakBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout guideContainer, @NonNull LinearLayout recommendHead,
      @NonNull HnLoadingLayout loadingLayout, @NonNull MZBannerView bannerView,
      @NonNull RecyclerView recyclerView, @NonNull HnMeaRecyclerView funRecyclerView,
      @NonNull HnRelativeLayout bannerLayout,
      @NonNull HnDrawableRightCenterTextView accompanyLevelText,
      @NonNull TextView accompanyOtherText, @NonNull TextView accompanyProjectText,
      @NonNull TextView accompanyReceiverText, @NonNull TextView accompanyRecommendText,
      @NonNull HnDrawableRightCenterTextView accompanySexText,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RelativeLayout callEarLayout,
      @NonNull HnMeaRecyclerView homeSkillRecycler,
      @NonNull ScrollableRecyclerLayout scrollableLayout, @NonNull View tempView) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.recommendHead = recommendHead;
    this.loadingLayout = loadingLayout;
    this.bannerView = bannerView;
    this.recyclerView = recyclerView;
    this.funRecyclerView = funRecyclerView;
    this.bannerLayout = bannerLayout;
    this.accompanyLevelText = accompanyLevelText;
    this.accompanyOtherText = accompanyOtherText;
    this.accompanyProjectText = accompanyProjectText;
    this.accompanyReceiverText = accompanyReceiverText;
    this.accompanyRecommendText = accompanyRecommendText;
    this.accompanySexText = accompanySexText;
    this.refreshLayout = refreshLayout;
    this.callEarLayout = callEarLayout;
    this.homeSkillRecycler = homeSkillRecycler;
    this.scrollableLayout = scrollableLayout;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendSkillBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendSkillBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it can be returned directly. Attaching afterwards
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_recommond_skill_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendSkillBakBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at a break it holds the failing id. For example,
    // with llGuideContainer and llRecommendHead present but loading absent, the third check breaks
    // with id equal to R.id.loading, and none of the later fifteen lookups run.
    missingId: {
      id = R.id.llGuideContainer;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another class under llGuideContainer therefore throws ClassCastException here
      // rather than producing null.
      LinearLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.llRecommendHead;
      LinearLayout recommendHead = ViewBindings.findChildViewById(rootView, id);
      if (recommendHead == null) {
        break missingId;
      }

      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mBanner;
      MZBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerFun;
      HnMeaRecyclerView funRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (funRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlBanner;
      HnRelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyLv;
      HnDrawableRightCenterTextView accompanyLevelText = ViewBindings.findChildViewById(rootView, id);
      if (accompanyLevelText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyOther;
      TextView accompanyOtherText = ViewBindings.findChildViewById(rootView, id);
      if (accompanyOtherText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyProject;
      TextView accompanyProjectText = ViewBindings.findChildViewById(rootView, id);
      if (accompanyProjectText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyReceiver;
      TextView accompanyReceiverText = ViewBindings.findChildViewById(rootView, id);
      if (accompanyReceiverText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyRecommend;
      TextView accompanyRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (accompanyRecommendText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanySex;
      HnDrawableRightCenterTextView accompanySexText = ViewBindings.findChildViewById(rootView, id);
      if (accompanySexText == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCallEar;
      RelativeLayout callEarLayout = ViewBindings.findChildViewById(rootView, id);
      if (callEarLayout == null) {
        break missingId;
      }

      id = R.id.rvHomeSkill;
      HnMeaRecyclerView homeSkillRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillRecycler == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableRecyclerLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.viewTemp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (two LinearLayouts, four consecutive TextViews), so a swap would still compile but wire
      // the wrong views.
      return new HomeRecommendSkillBakBinding((RelativeLayout) rootView, guideContainer,
          recommendHead, loadingLayout, bannerView, recyclerView, funRecyclerView, bannerLayout,
          accompanyLevelText, accompanyOtherText, accompanyProjectText, accompanyReceiverText,
          accompanyRecommendText, accompanySexText, refreshLayout, callEarLayout,
          homeSkillRecycler, scrollableLayout, tempView);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with a name
    // such as the package followed by id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
