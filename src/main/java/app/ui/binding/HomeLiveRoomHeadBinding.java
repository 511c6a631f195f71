/*
 * Wraps layout adapter_home_live_room_head_item, whose root is itself a single FrescoImageView
 * with no children to look up. The fields rootView and image therefore always refer to the same
 * object. inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class HomeLiveRoomHeadBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView image;

  private HomeLiveRoomHeadBinding(@NonNull FrescoImageView rootView,
      @NonNull FrescoImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveRoomHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveRoomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_live_room_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveRoomHeadBinding bind(@NonNull View rootView) {
    // No child lookup follows that could fail on a null root, and casting null succeeds in Java.
    // Without this check, a binding holding null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FrescoImageView image = (FrescoImageView) rootView;

    return new HomeLiveRoomHeadBinding((FrescoImageView) rootView, image);
  }
}
