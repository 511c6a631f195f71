/*
 * Inflates or binds a dialog layout with a LinearLayout root and two required image views, and
 * exposes them as final fields. inflate always goes through bind, which looks up each id in a
 * fixed order and fails fast on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EggSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView stateImage;

  private EggSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView stateImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.stateImage = stateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EggSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, so bind receives that root
    // rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_egg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvClose;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view of
      // another class under this id throws ClassCastException.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.mIvState;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      return new EggSettingBinding((LinearLayout) rootView, closeImage, stateImage);
    }
    // If mIvClose exists but mIvState does not, id still holds R.id.mIvState when the block is
    // left, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
