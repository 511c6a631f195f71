/*
 * Wraps the layout_room_knighthood_upgrad_anim layout, whose whole content is one SVGA animation
 * view, so the root and svgaImage are the same object. inflate inflates the layout and bind casts
 * the root. bind does no child lookup, so the only failures are a null root or a root of another
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class KnighthoodUpgradeAnimBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView svgaImage;

  private KnighthoodUpgradeAnimBinding(@NonNull SVGAImageView rootView,
      @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static KnighthoodUpgradeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnighthoodUpgradeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_knighthood_upgrad_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnighthoodUpgradeAnimBinding bind(@NonNull View rootView) {
    // bind has no lookup that would fail first, so this explicit check turns a null root into an
    // exception with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not an SVGAImageView.
    SVGAImageView svgaImage = (SVGAImageView) rootView;

    return new KnighthoodUpgradeAnimBinding((SVGAImageView) rootView, svgaImage);
  }
}
