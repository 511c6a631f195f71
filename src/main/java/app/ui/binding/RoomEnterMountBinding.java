/*
 * Binds the room_enter_mount_layout layout, a RelativeLayout root that holds an SVGAImageView.
 * bind reuses the root as the mount layout and looks up only the SVGA image. If that image is
 * absent, it throws a NullPointerException with the id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomEnterMountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as the root; bind sets it from rootView.
   */
  @NonNull
  public final RelativeLayout mountLayout;

  @NonNull
  public final SVGAImageView svgaImage;

  private RoomEnterMountBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout mountLayout, @NonNull SVGAImageView svgaImage) {
    this.root = root;
    this.mountLayout = mountLayout;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomEnterMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEnterMountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_enter_mount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEnterMountBinding bind(@NonNull View rootView) {
    // The root view doubles as the mount layout.
    RelativeLayout mountLayout = (RelativeLayout) rootView;

    int id = R.id.mSVGAImage;
    // This is the only lookup, so no labelled block is needed; a missing view fails straight away.
    SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
    if (svgaImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast twice, so root and mountLayout are one instance.
    return new RoomEnterMountBinding((RelativeLayout) rootView, mountLayout, svgaImage);
  }
}
