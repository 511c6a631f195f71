/*
 * Binds the follow-host hint row of the room public chat. inflate builds it from its layout
 * resource, and bind checks for the single text view mTvFollowHost and stores it beside the
 * RelativeLayout root. bind either returns a fully filled holder or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowHostHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFollowHost;

  private FollowHostHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFollowHost) {
    this.rootView = rootView;
    this.tvFollowHost = tvFollowHost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowHostHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowHostHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that any attaching happens through addView below.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_follow_host_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowHostHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTvFollowHost;
      TextView tvFollowHost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowHost == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a RelativeLayout.
      return new FollowHostHintBinding((RelativeLayout) rootView, tvFollowHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
