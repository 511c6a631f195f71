package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the single text view of adapter_item_room_public_chat_welcome_word inside a LinearLayout
 * root.
 */
public final class RoomPublicChatWelcomeBinding implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final TextView contentText;

  private RoomPublicChatWelcomeBinding(@b0_2 LinearLayout root,
      @b0_2 TextView contentText) {
    this.root = root;
    this.contentText = contentText;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static RoomPublicChatWelcomeBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RoomPublicChatWelcomeBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a parent is added below only on request.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_welcome_word, parent, false);
    // attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RoomPublicChatWelcomeBinding bind(@b0_2 View rootView) {
    // A missing required child leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // contentText is non-null here.
      return new RoomPublicChatWelcomeBinding((LinearLayout) rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
