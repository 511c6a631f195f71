package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the close icon of dialog_room_team_dogfall, whose root must be a FrameLayout.
 */
public final class RoomTeamDogfallBinding implements c_2 {
  @b0_2
  private final FrameLayout rootView;

  @b0_2
  public final ImageView closeIcon;

  private RoomTeamDogfallBinding(@b0_2 FrameLayout rootView, @b0_2 ImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
  }

  @Override
  @b0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RoomTeamDogfallBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RoomTeamDogfallBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the dialog root as the returned view; adding to a null parent throws.
    View root = inflater.inflate(R.layout.dialog_room_team_dogfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RoomTeamDogfallBinding bind(@b0_2 View rootView) {
    int id;
    // Only one view is looked up, so a failure always names mIvClose.
    missingId: {
      id = R.id.mIvClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new RoomTeamDogfallBinding((FrameLayout) rootView, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
