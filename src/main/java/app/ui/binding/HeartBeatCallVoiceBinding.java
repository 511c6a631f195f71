/*
 * Gives typed access to three views of the activity_heart_beat_call_voice layout under a
 * ConstraintLayout root: a FrameLayout, an SVGAImageView and a plain View. inflate builds the
 * layout, optionally adds it to a parent, then hands the root to bind. bind looks up each view by
 * id and either returns a binding holding all of them or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBindings;

public final class HeartBeatCallVoiceBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout flContainer;

  @androidx.annotation.NonNull
  public final SVGAImageView svgBg;

  @androidx.annotation.NonNull
  public final View viewState;

  private HeartBeatCallVoiceBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull FrameLayout flContainer, @androidx.annotation.NonNull SVGAImageView svgBg,
      @androidx.annotation.NonNull View viewState) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.svgBg = svgBg;
    this.viewState = viewState;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HeartBeatCallVoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HeartBeatCallVoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params from
    // parent without adding it. addView below does the attaching and throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_heart_beat_call_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HeartBeatCallVoiceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. If both svg_bg and view_state are absent, the message names
    // svg_bg only, because id holds the id being tried when the break happens.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.svg_bg;
      SVGAImageView svgBg = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgBg == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new HeartBeatCallVoiceBinding((ConstraintLayout) rootView, flContainer, svgBg,
          viewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
