/*
 * Binds the activity_h5_pay layout, whose root is an HnLoadingLayout, to typed fields holding that
 * root and its WebView. inflate creates the tree unattached, optionally adds it to the parent and
 * passes the root to bind. bind throws a NullPointerException naming mWebView if that child is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public final class H5PayBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same instance as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final WebView mWebView;

  private H5PayBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mWebView = mWebView;
  }

  @NonNull
  @Override
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5PayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_h5_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5PayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // A root that is not an HnLoadingLayout fails here with ClassCastException, before the
      // WebView lookup.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new H5PayBinding((HnLoadingLayout) rootView, loadingLayout, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
