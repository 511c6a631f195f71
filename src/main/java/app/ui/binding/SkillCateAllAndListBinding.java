package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import c.b0_2;
import c.c0_2;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnDrawableRightCenterTextView;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the skill category screen; all twelve child views must be present in the layout.
 */
public final class SkillCateAllAndListBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  @b0_2
  public final ImageView ivSearch;

  @b0_2
  public final HnLoadingLayout loadingLayout;

  @b0_2
  public final HnDrawableRightCenterTextView tvAccompanyLv;

  @b0_2
  public final TextView tvAccompanyOther;

  @b0_2
  public final TextView tvAccompanyRecommend;

  @b0_2
  public final HnDrawableRightCenterTextView tvAccompanySex;

  @b0_2
  public final RecyclerView rvCategory;

  @b0_2
  public final TextView tvAllCategory;

  @b0_2
  public final TextView tvEarTitle;

  @b0_2
  public final TextView tvToEarCall;

  @b0_2
  public final View viewLines;

  @b0_2
  public final ViewPager viewPager;

  private SkillCateAllAndListBinding(@b0_2 LinearLayout rootView, @b0_2 ImageView ivSearch,
      @b0_2 HnLoadingLayout loadingLayout, @b0_2 HnDrawableRightCenterTextView tvAccompanyLv,
      @b0_2 TextView tvAccompanyOther, @b0_2 TextView tvAccompanyRecommend,
      @b0_2 HnDrawableRightCenterTextView tvAccompanySex, @b0_2 RecyclerView rvCategory,
      @b0_2 TextView tvAllCategory, @b0_2 TextView tvEarTitle,
      @b0_2 TextView tvToEarCall, @b0_2 View viewLines, @b0_2 ViewPager viewPager) {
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
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static SkillCateAllAndListBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkillCateAllAndListBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skill_cate_all_and_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillCateAllAndListBinding bind(@b0_2 View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is all lower case while the field is camel case; the R.id name must match the
      // layout exactly.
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

      // These two views are the library's drawable text view, so the layout must declare that
      // class or the cast fails.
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
      // No cast is needed because the view is stored as a plain View; any view type with this id
      // is accepted.
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Several arguments share TextView, so a reordering mistake would compile and bind the wrong
      // view silently.
      return new SkillCateAllAndListBinding((LinearLayout) rootView, ivSearch, loadingLayout,
          tvAccompanyLv, tvAccompanyOther, tvAccompanyRecommend, tvAccompanySex, rvCategory,
          tvAllCategory, tvEarTitle, tvToEarCall, viewLines, viewPager);
    }
    // The thrown message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
