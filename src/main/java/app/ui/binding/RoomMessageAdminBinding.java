/*
 * Binds a layout whose root is itself a single FrescoImageView, so bind needs no child lookups and
 * has no missing-id path. root and image are the same object, exposed both ways.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RoomMessageAdminBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView root;

  @NonNull
  public final FrescoImageView image;

  private RoomMessageAdminBinding(@NonNull FrescoImageView root, @NonNull FrescoImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return root;
  }

  @NonNull
  public static RoomMessageAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_room_message_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageAdminBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would cast without error and yield a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FrescoImageView image = (FrescoImageView) rootView;

    return new RoomMessageAdminBinding((FrescoImageView) rootView, image);
  }
}
