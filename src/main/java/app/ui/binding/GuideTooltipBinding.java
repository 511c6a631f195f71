/*
 * Holds the views of the tooltip layout: an arrow image and a step text under a LinearLayout root.
 * inflate builds the view tree from the layout resource and passes its root to bind, which finds
 * both children by id and keeps them with the root in final fields. Callers may also call bind on
 * a view they inflated themselves; either way a binding is only returned when both children are
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.layout_guide_start_live_tooltip_above}
 */
public final class GuideTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideArrow;

  @NonNull
  public final TextView guideStepText;

  private GuideTooltipBinding(@NonNull LinearLayout rootView, @NonNull ImageView guideArrow,
      @NonNull TextView guideStepText) {
    this.rootView = rootView;
    this.guideArrow = guideArrow;
    this.guideStepText = guideStepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static GuideTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent; the
    // parent, when given, is still used for layout params, and attaching is done by hand below, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_guide_start_live_tooltip_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block right after a null lookup, while id still holds that lookup's id,
    // so only the first missing view is reported.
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

      // The root is cast after both children are found, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new GuideTooltipBinding((LinearLayout) rootView, guideArrow, guideStepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
