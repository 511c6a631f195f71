package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * ViewBinding for adapter_guild_header.xml.
 */
public final class GuildHeaderBinding implements c_2 {
  @b0_2
  private final FrescoImageView rootImage;

  @b0_2
  public final FrescoImageView image;

  private GuildHeaderBinding(@b0_2 FrescoImageView rootImage, @b0_2 FrescoImageView image) {
    this.rootImage = rootImage;
    this.image = image;
  }

  @Override
  @b0_2
  public FrescoImageView getRoot() {
    return rootImage;
  }

  @b0_2
  public static GuildHeaderBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GuildHeaderBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_guild_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GuildHeaderBinding bind(@b0_2 View rootView) {
    // Explicit check gives a named NullPointerException before the cast, since this binding does
    // no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout holds a single view, so the root itself is also exposed as image; both fields
    // refer to the same object.
    FrescoImageView image = (FrescoImageView) rootView;

    return new GuildHeaderBinding((FrescoImageView) rootView, image);
  }
}
