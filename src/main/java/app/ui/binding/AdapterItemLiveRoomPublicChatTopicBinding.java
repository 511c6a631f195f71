package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of adapter_item_live_room_public_chat_topic: one required text view under a
 * ConstraintLayout root.
 */
public final class AdapterItemLiveRoomPublicChatTopicBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootLayout;

  @b0_2
  public final TextView tvNotice;

  private AdapterItemLiveRoomPublicChatTopicBinding(@b0_2 ConstraintLayout rootLayout,
      @b0_2 TextView tvNotice) {
    this.rootLayout = rootLayout;
    this.tvNotice = tvNotice;
  }

  @Override
  @b0_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @b0_2
  public static AdapterItemLiveRoomPublicChatTopicBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static AdapterItemLiveRoomPublicChatTopicBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so attaching stays under the caller's flag and happens at most
    // once.
    View root = inflater.inflate(R.layout.adapter_item_live_room_public_chat_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static AdapterItemLiveRoomPublicChatTopicBinding bind(@b0_2 View rootView) {
    int id;
    // With one lookup, a miss always reports mTvNotice.
    missingId: {
      id = R.id.mTvNotice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when the text view is found.
      return new AdapterItemLiveRoomPublicChatTopicBinding((ConstraintLayout) rootView, tvNotice);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
