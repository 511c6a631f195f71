/*
 * Binds layout_room_relation_anim, whose whole layout is a single SVGAImageView, so there are no
 * children to look up. bind casts the root and exposes it twice, as getRoot() and as animView, and
 * both are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomRelationAnimBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final SVGAImageView rootView;

  @androidx.annotation.NonNull
  public final SVGAImageView animView;

  private RoomRelationAnimBinding(@androidx.annotation.NonNull SVGAImageView rootView,
      @androidx.annotation.NonNull SVGAImageView animView) {
    this.rootView = rootView;
    this.animView = animView;
  }

  @Override
  @androidx.annotation.NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomRelationAnimBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomRelationAnimBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_relation_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomRelationAnimBinding bind(@androidx.annotation.NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null rootView would produce a
    // binding that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must itself be an SVGAImageView or a subclass; any other view throws
    // ClassCastException here.
    SVGAImageView animView = (SVGAImageView) rootView;

    return new RoomRelationAnimBinding((SVGAImageView) rootView, animView);
  }
}
