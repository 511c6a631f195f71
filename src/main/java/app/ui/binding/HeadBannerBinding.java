/*
 * Binds head_banner_layout, whose root is a LinearLayout, to an MZBannerView and to three views
 * with ids empty_img, empty_text and llEmptyView. inflate creates the tree and calls bind. bind
 * looks each child up by id in that order and returns the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.MZBannerView;

public final class HeadBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * The LinearLayout with id llEmptyView. It is a different view from root, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Found by id mBanner, which is the last lookup, so it is reported only when the three ids
   * before it are present.
   */
  @NonNull
  public final MZBannerView banner;

  private HeadBannerBinding(@NonNull LinearLayout root, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull LinearLayout emptyLayout,
      @NonNull MZBannerView banner) {
    this.root = root;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyLayout = emptyLayout;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent is used only for layout params.
   */
  @NonNull
  public static HeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBannerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // A null result breaks to the throw with id on the failed view. For example, if empty_text is
    // absent, empty_img is found first and the message names empty_text.
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.mBanner;
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException instead of the NullPointerException below.
      return new HeadBannerBinding((LinearLayout) rootView, emptyImage, emptyText, emptyLayout,
          banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
