/*
 * Binds the wheel-game dialog layout, whose LinearLayout root holds a loading layout and a web
 * view with progress. inflate hands the new view to bind, which checks by id that both children
 * exist and stores them with the root. root and contentLayout refer to the same view.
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

public final class DialogDrawWheelGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnWebViewWithProgress webView;

  private DialogDrawWheelGameBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout, @NonNull HnLoadingLayout loadingLayout,
      @NonNull HnWebViewWithProgress webView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDrawWheelGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawWheelGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draw_wheel_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawWheelGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The cast runs before any id is assigned, so a wrong root type fails with ClassCastException.
    // A missing child breaks out with id set to mLoadingLayout or mWebPro.
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.mLoadingLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.mWebPro;
      HnWebViewWithProgress webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      return new DialogDrawWheelGameBinding((LinearLayout) rootView, contentLayout, loadingLayout,
          webView);
    }
    // If mLoadingLayout is found but mWebPro is not, id still holds mWebPro here and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
