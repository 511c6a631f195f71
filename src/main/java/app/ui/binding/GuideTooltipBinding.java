package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.layout_guide_start_live_tooltip_above}
 */
public final class GuideTooltipBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  @b0_2
  public final ImageView guideArrow;

  @b0_2
  public final TextView guideStepText;

  private GuideTooltipBinding(@b0_2 LinearLayout rootView, @b0_2 ImageView guideArrow,
      @b0_2 TextView guideStepText) {
    this.rootView = rootView;
    this.guideArrow = guideArrow;
    this.guideStepText = guideStepText;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static GuideTooltipBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GuideTooltipBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_guide_start_live_tooltip_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GuideTooltipBinding bind(@b0_2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup exits with id set to the missing view, so the message names that view.
    missingId: {
      id = R.id.ivGuideArrow;
      ImageView guideArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideArrow == null) {
        break missingId;
      }

      id = R.id.tvGuideStep;
      TextView guideStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideStepText == null) {
        break missingId;
      }

      // The cast assumes the tooltip layout root is a LinearLayout.
      return new GuideTooltipBinding((LinearLayout) rootView, guideArrow, guideStepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
