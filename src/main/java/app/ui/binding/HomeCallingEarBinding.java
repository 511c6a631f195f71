/*
 * Wraps the fragment_home_calling_ear layout, exposing its root ConstraintLayout plus two
 * SVGAImageView and three TextView children. inflate creates the view tree and optionally attaches
 * it to a parent before delegating to bind. bind searches for each child by id in a fixed order
 * and throws a NullPointerException with the first missing id's name, so a returned instance
 * always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class HomeCallingEarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgaCalling;

  @NonNull
  public final SVGAImageView svgaFail;

  @NonNull
  public final TextView tvCallEar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvRetry;

  private HomeCallingEarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgaCalling, @NonNull SVGAImageView svgaFail,
      @NonNull TextView tvCallEar, @NonNull TextView tvCountDown, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.svgaCalling = svgaCalling;
    this.svgaFail = svgaFail;
    this.tvCallEar = tvCallEar;
    this.tvCountDown = tvCountDown;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCallingEarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCallingEarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the explicit
    // addView then attaches, requiring a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_calling_ear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCallingEarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found. For example, if only tvCountDown is absent, the three earlier lookups succeed and the
    // message names tvCountDown.
    missingId: {
      id = R.id.svgaCalling;
      SVGAImageView svgaCalling = ViewBindings.findChildViewById(rootView, id);
      if (svgaCalling == null) {
        break missingId;
      }

      id = R.id.svgaFail;
      SVGAImageView svgaFail = ViewBindings.findChildViewById(rootView, id);
      if (svgaFail == null) {
        break missingId;
      }

      id = R.id.tvCallEar;
      TextView tvCallEar = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a root of another
      // type fails with ClassCastException at this point.
      return new HomeCallingEarBinding((ConstraintLayout) rootView, svgaCalling, svgaFail,
          tvCallEar, tvCountDown, tvRetry);
    }
    // Builds the error text from the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
