package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;
import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * The layout's root is itself the text view, so rootView and text are the same object.
 */
public final class SoundEffectBinding implements c_2 {
  @b0_2
  private final TextView rootView;

  @b0_2
  public final TextView text;

  private SoundEffectBinding(@b0_2 TextView rootView, @b0_2 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @b0_2
  public TextView getRoot() {
    return rootView;
  }

  @b0_2
  public static SoundEffectBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SoundEffectBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_room_sound_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SoundEffectBinding bind(@b0_2 View rootView) {
    // There are no child lookups to fail, so a null root is the only missing-view case, and it
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails with a ClassCastException instead of a missing-view
    // error.
    TextView view = (TextView) rootView;
    return new SoundEffectBinding((TextView) rootView, view);
  }
}
