/*
 * Wraps the layout layout_banner_server_nomal as typed fields. Both inflate overloads end in bind,
 * which finds the one required image view under the root and keeps it alongside the root. A
 * missing image view is detected only in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class BannerServerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView bannerImage;

  private BannerServerBinding2(@NonNull LinearLayout rootView, @NonNull FrescoImageView bannerImage
      ) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerServerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerServerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent without attaching, so the parent supplies layout params.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_banner_server_nomal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerServerBinding2 bind(@NonNull View rootView) {
    FrescoImageView bannerImage = ViewBindings.findChildViewById(rootView, R.id.mIvBannerImg);
    // A null result means no view under the root carries mIvBannerImg. The exception reports the
    // id by its resource name rather than its number.
    if (bannerImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mIvBannerImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout. Any other type throws ClassCastException here, after the
    // image lookup has already passed.
    return new BannerServerBinding2((LinearLayout) rootView, bannerImage);
  }
}
