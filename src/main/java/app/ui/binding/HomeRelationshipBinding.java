/*
 * Wraps a layout whose root view is itself a ConvenientBanner, so bind does no child lookups and
 * just casts the root. inflate creates the view from the relationship stub layout and delegates to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConvenientBanner root;

  @NonNull
  public final ConvenientBanner banner;

  private HomeRelationshipBinding(@NonNull ConvenientBanner root,
      @NonNull ConvenientBanner banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConvenientBanner getRoot() {
    return root;
  }

  @NonNull
  public static HomeRelationshipBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only place a null view is rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConvenientBanner view = (ConvenientBanner) rootView;
    // root and banner are the same object, so anything done through either field affects the one
    // banner view.
    return new HomeRelationshipBinding((ConvenientBanner) rootView, view);
  }

  @NonNull
  public static HomeRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vs_user_home_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
