package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.b0_2;
import c.c0_2;
import com.dudubj.gmy.R;
import i0.c_2;

/**
 * Binding for a layout with no id-bound children; only the root is kept.
 */
public final class PopInviteUserInRoomBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  private PopInviteUserInRoomBinding(@b0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static PopInviteUserInRoomBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static PopInviteUserInRoomBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_invite_user_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static PopInviteUserInRoomBinding bind(@b0_2 View rootView) {
    // This check is the only validation here, since there are no child lookups to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the inflated root to be a LinearLayout.
    return new PopInviteUserInRoomBinding((LinearLayout) rootView);
  }
}
