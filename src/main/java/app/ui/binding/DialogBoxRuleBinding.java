/*
 * Binds the dialog_box_rule layout: a LinearLayout root holding an HnLoadingLayout and an
 * HnWebViewWithProgress. Inflation goes through bind, which finds both children by id. bind
 * returns an instance only when both are found, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBoxRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnWebViewWithProgress webProgress;

  /**
   * rootView and rootLayout are passed the same LinearLayout by bind.
   */
  private DialogBoxRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull HnLoadingLayout loadingLayout, @NonNull HnWebViewWithProgress webProgress) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params. The attachToParent
    // branch below adds the view explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_box_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxRuleBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before either
    // child is searched for.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // mLoadingLayout is looked up before mWebPro. If both are missing, only mLoadingLayout is
    // reported.
    missingId: {
      id = R.id.mLoadingLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mWebPro;
      HnWebViewWithProgress webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      return new DialogBoxRuleBinding((LinearLayout) rootView, rootLayout, loadingLayout,
          webProgress);
    }
    // Reached only through a break. id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
