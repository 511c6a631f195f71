package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.view.roundbutton.RoundButton;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * The layout's root is itself the button, so root and button are the same object.
 */
public final class LiveRoomMessageTipBinding implements c_2 {
  @b0_2
  private final RoundButton root;

  @b0_2
  public final RoundButton button;

  private LiveRoomMessageTipBinding(@b0_2 RoundButton root, @b0_2 RoundButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @b0_2
  public RoundButton getRoot() {
    return root;
  }

  @b0_2
  public static LiveRoomMessageTipBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static LiveRoomMessageTipBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the view is added exactly once; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.adapter_set_live_room_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static LiveRoomMessageTipBinding bind(@b0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: a root that is not a RoundButton throws ClassCastException.
    RoundButton button = (RoundButton) rootView;

    return new LiveRoomMessageTipBinding((RoundButton) rootView, button);
  }
}
