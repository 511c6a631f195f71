/*
 * Wraps a layout whose root is itself a FrescoImageView and has no child views. bind does no ID
 * lookups: it casts the root and stores it twice, as the private root and as the public image
 * field. Both inflate overloads finish in bind.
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

/**
 * ViewBinding for adapter_guild_header.xml.
 */
public final class GuildHeaderBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootImage;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final FrescoImageView image;

  private GuildHeaderBinding(@NonNull FrescoImageView rootImage, @NonNull FrescoImageView image) {
    this.rootImage = rootImage;
    this.image = image;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static GuildHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_guild_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildHeaderBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path, because there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrescoImageView.
    FrescoImageView image = (FrescoImageView) rootView;

    return new GuildHeaderBinding((FrescoImageView) rootView, image);
  }
}
