/*
 * Binds the fragment_heatbeat_card layout, whose HnLoadingLayout root is exposed both as the root
 * and as loadingLayout, and which must contain a CustomMZBannerView with id mBanner. Either
 * inflate overload ends in bind, which produces the holder or throws naming the absent view.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.activity.heartbeat.CustomMZBannerView;

public final class HeartbeatCardBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final CustomMZBannerView mBanner;

  private HeartbeatCardBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull CustomMZBannerView mBanner) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mBanner = mBanner;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent, so the root gets no parent layout
   * parameters and stays detached.
   */
  @NonNull
  public static HeartbeatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; addView attaches it afterwards, so a null parent
   * with attachToParent true fails at that call.
   */
  @NonNull
  public static HeartbeatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_heatbeat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException before any lookup if the root is not an HnLoadingLayout, and
   * NullPointerException if no view with id mBanner is found.
   */
  @NonNull
  public static HeartbeatCardBinding bind(@NonNull View rootView) {
    // The root view itself is the loading layout.
    HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

    int id;
    missingId: {
      id = R.id.mBanner;
      // The result is cast to CustomMZBannerView where it is assigned, so a view with this id of
      // another class fails with ClassCastException instead of returning null.
      CustomMZBannerView mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      return new HeartbeatCardBinding((HnLoadingLayout) rootView, loadingLayout, mBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
