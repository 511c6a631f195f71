/*
 * Wraps the banner list item layout so callers get typed references to its views instead of
 * repeated lookups. Both inflate overloads end in bind, and callers holding an already inflated
 * view can call bind directly. bind resolves the one required child and either returns a binding
 * whose fields are all non-null or throws with that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.view.group.HnRelativeLayout;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final HnRelativeLayout root;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final HnRelativeLayout container;

  private BannerItemBinding(@NonNull HnRelativeLayout root,
      @NonNull ConvenientBanner banner,
      @NonNull HnRelativeLayout container) {
    this.root = root;
    this.banner = banner;
    this.container = container;
  }

  @Override
  @NonNull
  public HnRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's layout parameters, while binding
    // happens before the view joins the hierarchy; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mBanner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // container is the root view itself, so container and getRoot() return the same object.
      HnRelativeLayout container = (HnRelativeLayout) rootView;

      return new BannerItemBinding((HnRelativeLayout) rootView, banner, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
