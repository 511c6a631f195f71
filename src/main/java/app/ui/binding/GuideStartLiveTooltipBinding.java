/*
 * Wraps the tooltip layout layout_guide_start_live_tooltip_below and gives typed access to its
 * arrow image and step text. inflate builds the view tree and passes it to bind. bind resolves
 * each child by id and either returns a binding or throws, naming the first id it could not find.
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

public final class GuideStartLiveTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final TextView tvGuideStep;

  private GuideStartLiveTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuideArrow, @NonNull TextView tvGuideStep) {
    this.rootView = rootView;
    this.ivGuideArrow = ivGuideArrow;
    this.tvGuideStep = tvGuideStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideStartLiveTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams, and the view is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideStartLiveTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams here. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_start_live_tooltip_below, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideStartLiveTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error path, so views later
    // in the order are never searched.
    missingId: {
      id = R.id.ivGuideArrow;
      ImageView ivGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.tvGuideStep;
      TextView tvGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GuideStartLiveTooltipBinding((LinearLayout) rootView, ivGuideArrow, tvGuideStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
