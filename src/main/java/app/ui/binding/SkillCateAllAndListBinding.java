/*
 * Wraps activity_skill_cate_all_and_list, a LinearLayout root with twelve bound children: an
 * ImageView, a loading layout, two HnDrawableRightCenterTextViews, five TextViews, a RecyclerView,
 * a plain View and a ViewPager. The inflate overloads always finish in bind, the only caller of
 * the private constructor. bind resolves the ids in the order the fields are declared and returns
 * a binding only when all twelve exist. The first missing id ends the search and is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnDrawableRightCenterTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillCateAllAndListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id R.id.ivsearch, whose spelling differs from this field's name; if either
   * side is renamed, bind must be kept in step.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnDrawableRightCenterTextView tvAccompanyLv;

  @NonNull
  public final TextView tvAccompanyOther;

  @NonNull
  public final TextView tvAccompanyRecommend;

  @NonNull
  public final HnDrawableRightCenterTextView tvAccompanySex;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvEarTitle;

  @NonNull
  public final TextView tvToEarCall;

  /**
   * Kept as a plain View, so bind does no cast for it; any view type under the viewLines id meets
   * the requirement as long as it exists.
   */
  @NonNull
  public final View viewLines;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, whose return statement mirrors this argument order. Several arguments
   * share the TextView type, so the compiler would not catch two of them being swapped.
   */
  private SkillCateAllAndListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull HnLoadingLayout loadingLayout, @NonNull HnDrawableRightCenterTextView tvAccompanyLv,
      @NonNull TextView tvAccompanyOther, @NonNull TextView tvAccompanyRecommend,
      @NonNull HnDrawableRightCenterTextView tvAccompanySex, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvAllCategory, @NonNull TextView tvEarTitle,
      @NonNull TextView tvToEarCall, @NonNull View viewLines, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.loadingLayout = loadingLayout;
    this.tvAccompanyLv = tvAccompanyLv;
    this.tvAccompanyOther = tvAccompanyOther;
    this.tvAccompanyRecommend = tvAccompanyRecommend;
    this.tvAccompanySex = tvAccompanySex;
    this.rvCategory = rvCategory;
    this.tvAllCategory = tvAllCategory;
    this.tvEarTitle = tvEarTitle;
    this.tvToEarCall = tvToEarCall;
    this.viewLines = viewLines;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillCateAllAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillCateAllAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that the returned view is the layout root, not parent. Attachment
    // happens explicitly, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_skill_cate_all_and_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillCateAllAndListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ivsearch id is checked first, so when several views are missing, the message names
      // ivsearch before any later one.
      id = R.id.ivsearch;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Both HnDrawableRightCenterTextView lookups cast to that type; a plain TextView under
      // mTvAccompanyLv or mTvAccompanySex would throw ClassCastException rather than the
      // missing-view error.
      id = R.id.mTvAccompanyLv;
      HnDrawableRightCenterTextView tvAccompanyLv =
          (HnDrawableRightCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyLv == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyOther;
      TextView tvAccompanyOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyOther == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyRecommend;
      TextView tvAccompanyRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyRecommend == null) {
        break missingId;
      }

      id = R.id.mTvAccompanySex;
      HnDrawableRightCenterTextView tvAccompanySex =
          (HnDrawableRightCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanySex == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvAllCategory;
      TextView tvAllCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = R.id.tvEarTitle;
      TextView tvEarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarTitle == null) {
        break missingId;
      }

      id = R.id.tvToEarCall;
      TextView tvToEarCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToEarCall == null) {
        break missingId;
      }

      id = R.id.viewLines;
      // No cast is needed here, because findChildViewById already returns View.
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root type to match what getRoot returns.
      return new SkillCateAllAndListBinding((LinearLayout) rootView, ivSearch, loadingLayout,
          tvAccompanyLv, tvAccompanyOther, tvAccompanyRecommend, tvAccompanySex, rvCategory,
          tvAllCategory, tvEarTitle, tvToEarCall, viewLines, viewPager);
    }
    // Reached only after a break. For example, with every view present except viewPager, id holds
    // R.id.viewPager and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
