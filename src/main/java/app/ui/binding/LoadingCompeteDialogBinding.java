/*
 * Binds the loading dialog layout, a RelativeLayout root holding a text label and a ZLoadingView.
 * inflate builds the layout, optionally adds it to a parent, and then calls bind, which finds both
 * children or throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.loading.ZLoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingCompeteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView mTvLoadDialog;

  @NonNull
  public final ZLoadingView mZLoadingView;

  private LoadingCompeteDialogBinding(@NonNull RelativeLayout root,
      @NonNull TextView mTvLoadDialog, @NonNull ZLoadingView mZLoadingView) {
    this.root = root;
    this.mTvLoadDialog = mTvLoadDialog;
    this.mZLoadingView = mZLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingCompeteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCompeteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_compete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCompeteDialogBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error after the block names the first absent child.
    int id;
    missingId: {
      id = R.id.mTvLoadDialog;
      TextView mTvLoadDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvLoadDialog == null) {
        break missingId;
      }

      id = R.id.mZLoadingView;
      ZLoadingView mZLoadingView = (ZLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (mZLoadingView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root itself is cast, not searched for.
      return new LoadingCompeteDialogBinding((RelativeLayout) rootView, mTvLoadDialog,
          mZLoadingView);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
