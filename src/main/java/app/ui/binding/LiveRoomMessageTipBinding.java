/*
 * Gives typed access to a layout whose root is itself a single RoundButton, so button and root
 * refer to the same view. inflate creates the layout and passes it to bind, which performs no
 * child lookups and so never reports a missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.view.roundbutton.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LiveRoomMessageTipBinding implements ViewBinding {
  @NonNull
  private final RoundButton root;

  @NonNull
  public final RoundButton button;

  private LiveRoomMessageTipBinding(@NonNull RoundButton root, @NonNull RoundButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when asked; attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_set_live_room_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomMessageTipBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the casts and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so no lookup is needed; a root of any other type fails with a
    // ClassCastException.
    RoundButton button = (RoundButton) rootView;

    return new LiveRoomMessageTipBinding((RoundButton) rootView, button);
  }
}
