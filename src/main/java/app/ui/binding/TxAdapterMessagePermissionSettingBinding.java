/*
 * Binds layout tx_adapter_message_permission_setting, whose only view is a FrescoImageView,
 * without any id lookups. bind casts the root once and stores it as both rootView and image, so
 * getRoot and image return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;

public final class TxAdapterMessagePermissionSettingBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView image;

  private TxAdapterMessagePermissionSettingBinding(@NonNull FrescoImageView rootView,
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
  public static TxAdapterMessagePermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessagePermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.tx_adapter_message_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessagePermissionSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrescoImageView throws ClassCastException here, since there
    // is no child to search.
    FrescoImageView image = (FrescoImageView) rootView;

    return new TxAdapterMessagePermissionSettingBinding((FrescoImageView) rootView, image);
  }
}
