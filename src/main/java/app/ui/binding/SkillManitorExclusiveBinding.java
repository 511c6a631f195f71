package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.progressbar.progress.MagicProgressBar;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the skill item; progressRb must be a MagicProgressBar in the layout.
 */
public final class SkillManitorExclusiveBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final MagicProgressBar progressRb;

  @b0_2
  public final TextView tvContent;

  @b0_2
  public final TextView tvGet;

  @b0_2
  public final TextView tvIntegral;

  @b0_2
  public final TextView tvTitle;

  private SkillManitorExclusiveBinding(@b0_2 RelativeLayout rootView,
      @b0_2 MagicProgressBar progressRb, @b0_2 TextView tvContent, @b0_2 TextView tvGet,
      @b0_2 TextView tvIntegral, @b0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.progressRb = progressRb;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static SkillManitorExclusiveBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkillManitorExclusiveBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; the optional attach follows.
    View root = inflater.inflate(R.layout.adapter_skill_manitor_exclusive, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillManitorExclusiveBinding bind(@b0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and the first one missing breaks out, leaving its id in id.
    missingId: {
      id = R.id.mProgressRb;
      // A view with this id but another type throws ClassCastException instead of the missing-view
      // error.
      MagicProgressBar progressRb = (MagicProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressRb == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.mTvGet;
      TextView tvGet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView tvIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views present, so no field is null.
      return new SkillManitorExclusiveBinding((RelativeLayout) rootView, progressRb, tvContent,
          tvGet, tvIntegral, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
