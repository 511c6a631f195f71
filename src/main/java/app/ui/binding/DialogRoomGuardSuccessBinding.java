/*
 * Wraps the dialog_room_guard_success layout, whose root is itself an ImageView, so the binding
 * holds one view under two names: the private root returned by getRoot and the public ivGuard.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogRoomGuardSuccessBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGuard;

  private DialogRoomGuardSuccessBinding(@NonNull ImageView rootView, @NonNull ImageView ivGuard) {
    this.rootView = rootView;
    this.ivGuard = ivGuard;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGuardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGuardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_guard_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGuardSuccessBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so the only checks are this one, which throws
    // NullPointerException naming rootView, and the cast below, which throws ClassCastException if
    // the root is not an ImageView.
    Objects.requireNonNull(rootView, "rootView");
    // The root view is also the only bound view.
    ImageView ivGuard = (ImageView) rootView;

    return new DialogRoomGuardSuccessBinding(ivGuard, ivGuard);
  }
}
