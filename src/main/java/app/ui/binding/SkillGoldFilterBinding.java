/*
 * Binds the layout_skill_gold_filter layout, a LinearLayout root with three required children: two
 * HnDrawableRightCenterTextView views and one TextView between them. inflate builds the layout
 * without attaching it, optionally adds it to a parent by hand, and then calls bind. bind looks up
 * mTvAccompanyOther, mTvAccompanyRecommend and mTvAccompanySex in that order and throws with the
 * first missing id, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnDrawableRightCenterTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillGoldFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnDrawableRightCenterTextView accompanyOtherText;

  @NonNull
  public final TextView accompanyRecommendText;

  @NonNull
  public final HnDrawableRightCenterTextView accompanySexText;

  private SkillGoldFilterBinding(@NonNull LinearLayout rootView,
      @NonNull HnDrawableRightCenterTextView accompanyOtherText,
      @NonNull TextView accompanyRecommendText,
      @NonNull HnDrawableRightCenterTextView accompanySexText) {
    this.rootView = rootView;
    this.accompanyOtherText = accompanyOtherText;
    this.accompanyRecommendText = accompanyRecommendText;
    this.accompanySexText = accompanySexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillGoldFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillGoldFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_skill_gold_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillGoldFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is not cast until the constructor call, so a root that is not a LinearLayout
      // fails only after all three lookups succeed.
      id = R.id.mTvAccompanyOther;
      HnDrawableRightCenterTextView accompanyOtherText =
          (HnDrawableRightCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (accompanyOtherText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyRecommend;
      TextView accompanyRecommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accompanyRecommendText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanySex;
      HnDrawableRightCenterTextView accompanySexText =
          (HnDrawableRightCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (accompanySexText == null) {
        break missingId;
      }

      return new SkillGoldFilterBinding((LinearLayout) rootView, accompanyOtherText,
          accompanyRecommendText, accompanySexText);
    }
    // Reached only through a break. For example, if mTvAccompanyRecommend is missing, id holds
    // R.id.mTvAccompanyRecommend, the message names it, and mTvAccompanySex is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
