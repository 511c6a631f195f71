/*
 * Binds dialog_fans_group_rule, a LinearLayout root with an ImageView, an HnLoadingLayout and an
 * HnWebViewWithProgress, to final fields, and also exposes the root as container. Callers use
 * inflate to build the views or bind on an existing tree; bind looks up the three children by id
 * in a fixed order and throws when one is absent, so a returned binding always has every field
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelviLioRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backIcon;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnWebViewWithProgress webView;

  private WelviLioRuleBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon,
      @NonNull LinearLayout container, @NonNull HnLoadingLayout loadingLayout,
      @NonNull HnWebViewWithProgress webView) {
    this.root = root;
    this.backIcon = backIcon;
    this.container = container;
    this.loadingLayout = loadingLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WelviLioRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is chosen here independently of this class's name; bind checks only the
    // three ids, not which layout was inflated.
    View root = inflater.inflate(R.layout.dialog_fans_group_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelviLioRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // Taken straight from rootView, so it adds no lookup and leaves id unchanged for the checks
      // that follow.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mLoadingLayout;
      HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The web view is looked up last, so its absence is reported only when ivBack and
      // mLoadingLayout were both found.
      id = R.id.mWebPro;
      HnWebViewWithProgress webView =
          (HnWebViewWithProgress) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WelviLioRuleBinding((LinearLayout) rootView, backIcon, container, loadingLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
