/*
 * Binds the layout_head_banner layout to typed fields for its banner view and its empty-state
 * text. inflate inflates the layout and defers to bind. bind finds both children by id and throws
 * naming the first one missing. The root must be a LinearLayout for the final cast in bind to
 * succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.MZBannerView;

public final class HeadBannerBinding2 implements ViewBinding {
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final TextView empty;

  @NonNull
  private final LinearLayout rootView;

  private HeadBannerBinding2(@NonNull LinearLayout rootView, @NonNull MZBannerView banner,
      @NonNull TextView empty) {
    this.rootView = rootView;
    this.banner = banner;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBannerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new layout rather than the parent. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBannerBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The banner is looked up before the text, so if both views are absent the message names
    // R.id.mBanner.
    missingId: {
      id = R.id.mBanner;
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HeadBannerBinding2((LinearLayout) rootView, banner, empty);
    }
    // id still holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
