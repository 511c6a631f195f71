/*
 * Binds the activity_skill_cate_detail layout, a RelativeLayout root with fourteen required
 * children. They include a loading layout, a Fresco image, four accompany text views, title and
 * content texts, background and top views, a pull-to-refresh frame, a RecyclerView and a
 * ScrollableRecyclerLayout. The inflate overloads inflate the layout and call bind, which resolves
 * the children by id in field order and builds the binding only when all are present. A missing id
 * ends the labelled block early and is reported by resource name in a NullPointerException, so a
 * binding is never returned with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnDrawableRightCenterTextView;
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillCateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Unlike RecordSoundBinding, the loading layout here is a child found by R.id.loading, not the
   * root.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final FrescoImageView imageView;

  @NonNull
  public final LinearLayout funLayout;

  @NonNull
  public final HnDrawableRightCenterTextView accompanyLevelText;

  @NonNull
  public final TextView accompanyOtherText;

  @NonNull
  public final TextView accompanyRecommendText;

  @NonNull
  public final HnDrawableRightCenterTextView accompanySexText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView skillTitleText;

  /**
   * Typed as plain View, so any view class under mViewBg or mViewTop is accepted without a cast
   * failure.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View topView;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollableRecyclerLayout scrollableLayout;

  private SkillCateDetailBinding(@NonNull RelativeLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull FrescoImageView imageView,
      @NonNull LinearLayout funLayout, @NonNull HnDrawableRightCenterTextView accompanyLevelText,
      @NonNull TextView accompanyOtherText, @NonNull TextView accompanyRecommendText,
      @NonNull HnDrawableRightCenterTextView accompanySexText, @NonNull TextView contentText,
      @NonNull TextView skillTitleText, @NonNull View backgroundView, @NonNull View topView,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ScrollableRecyclerLayout scrollableLayout) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.imageView = imageView;
    this.funLayout = funLayout;
    this.accompanyLevelText = accompanyLevelText;
    this.accompanyOtherText = accompanyOtherText;
    this.accompanyRecommendText = accompanyRecommendText;
    this.accompanySexText = accompanySexText;
    this.contentText = contentText;
    this.skillTitleText = skillTitleText;
    this.backgroundView = backgroundView;
    this.topView = topView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillCateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillCateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept unattached, and the addView below is the only attach step, so the view is
    // never added to parent twice.
    View root = inflater.inflate(R.layout.activity_skill_cate_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillCateDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message below.
    int id;
    missingId: {
      // Ids are checked in this fixed order. If R.id.loading is found but R.id.mIvImage is
      // missing, the break leaves id equal to R.id.mIvImage and no later lookup runs.
      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mLlFun;
      LinearLayout funLayout = ViewBindings.findChildViewById(rootView, id);
      if (funLayout == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyLv;
      // The views at mTvAccompanyLv and mTvAccompanySex are typed as
      // HnDrawableRightCenterTextView. A plain TextView under either id throws ClassCastException
      // on assignment rather than reaching the missing-view path.
      HnDrawableRightCenterTextView accompanyLevelText = ViewBindings.findChildViewById(rootView, id);
      if (accompanyLevelText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyOther;
      TextView accompanyOtherText = ViewBindings.findChildViewById(rootView, id);
      if (accompanyOtherText == null) {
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

      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvSkillTitle;
      TextView skillTitleText = ViewBindings.findChildViewById(rootView, id);
      if (skillTitleText == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The view under R.id.recyclerview must be an androidx RecyclerView or a subclass of it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableRecyclerLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; the cast runs only after all fourteen children
      // are found.
      return new SkillCateDetailBinding((RelativeLayout) rootView, loadingLayout, imageView,
          funLayout, accompanyLevelText, accompanyOtherText, accompanyRecommendText,
          accompanySexText, contentText, skillTitleText, backgroundView, topView, refreshLayout,
          recyclerView, scrollableLayout);
    }
    // Reached only through a break, so id is always the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
