/*
 * Binds the adapter_item_live_room_public_chat_topic layout, rooted in a ConstraintLayout, to its
 * single TextView under R.id.mTvNotice; inflate creates the view and bind throws an exception with
 * that id's resource name if the TextView is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterItemLiveRoomPublicChatTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvNotice;

  private AdapterItemLiveRoomPublicChatTopicBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvNotice) {
    this.rootLayout = rootLayout;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterItemLiveRoomPublicChatTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLiveRoomPublicChatTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; attaching happens
    // below on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_live_room_public_chat_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLiveRoomPublicChatTopicBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the id at a break is always R.id.mTvNotice.
    missingId: {
      id = R.id.mTvNotice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterItemLiveRoomPublicChatTopicBinding((ConstraintLayout) rootView, tvNotice);
    }
    // Produces the full resource name of mTvNotice for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
