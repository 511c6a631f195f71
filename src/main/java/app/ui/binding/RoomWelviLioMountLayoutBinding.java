/*
 * Binds the room_fans_group_mount_layout layout, whose RelativeLayout root holds one SVGA image
 * view. bind stores the root twice, as the private rootView and the public rootLayout. It throws a
 * NullPointerException naming mSVGAImage if that child is absent. inflate produces the root and
 * always routes through bind.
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

public final class RoomWelviLioMountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SVGAImageView svgaImage;

  private RoomWelviLioMountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomWelviLioMountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomWelviLioMountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.room_fans_group_mount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomWelviLioMountLayoutBinding bind(@NonNull View rootView) {
    // Cast before the lookup block, so a root of another type throws ClassCastException before the
    // child is searched. rootLayout and the later cast in the constructor call refer to the same
    // object.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mSVGAImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      return new RoomWelviLioMountLayoutBinding((RelativeLayout) rootView, rootLayout, svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
