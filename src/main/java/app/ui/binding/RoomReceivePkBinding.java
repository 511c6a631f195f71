/*
 * Wraps the fragment_room_receive_pk layout and exposes only its LinearLayout root. No child views
 * are looked up, so bind fails only on a null or wrongly typed root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 房间内接PK Fragment 的布局绑定
 */
public final class RoomReceivePkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private RoomReceivePkBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomReceivePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomReceivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is fragment_room_receive_pk, so its name does not follow the class name.
    View root = inflater.inflate(R.layout.fragment_room_receive_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomReceivePkBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so this test gives a null root a clear message
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomReceivePkBinding((LinearLayout) rootView);
  }
}
