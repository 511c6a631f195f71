package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the one required text view of the follow-host hint item in the room public chat list.
 */
public final class FollowHostHintBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final TextView tvFollowHost;

  private FollowHostHintBinding(@b0_2 RelativeLayout rootView,
      @b0_2 TextView tvFollowHost) {
    this.rootView = rootView;
    this.tvFollowHost = tvFollowHost;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static FollowHostHintBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static FollowHostHintBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is attached by the explicit addView
    // call below.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_follow_host_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static FollowHostHintBinding bind(@b0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTvFollowHost;
      TextView tvFollowHost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowHost == null) {
        break missingId;
      }

      // A RelativeLayout root is assumed; any other root type gives a ClassCastException.
      return new FollowHostHintBinding((RelativeLayout) rootView, tvFollowHost);
    }
    // Only a break reaches this point, so id names the text view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
