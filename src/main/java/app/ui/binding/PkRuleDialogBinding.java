/*
 * Binds the PK rule dialog layout: a RelativeLayout root holding an HnLoadingLayout, a cancel
 * image and a FrameLayout container. inflate creates the view tree and passes it to bind, which
 * looks up the three children in order and returns a binding only if all of them exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PkRuleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnLoadingLayout activityHnWebPage;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final FrameLayout mFrame;

  private PkRuleDialogBinding(@NonNull RelativeLayout root,
      @NonNull HnLoadingLayout activityHnWebPage, @NonNull ImageView ivCancel,
      @NonNull FrameLayout mFrame) {
    this.root = root;
    this.activityHnWebPage = activityHnWebPage;
    this.ivCancel = ivCancel;
    this.mFrame = mFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PkRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached by the addView call
    // below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_pk_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRuleDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      // The resource ID is written with underscores, while the field holding the view is named
      // activityHnWebPage.
      id = R.id.activity_hn_web_page;
      HnLoadingLayout activityHnWebPage = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityHnWebPage == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new PkRuleDialogBinding((RelativeLayout) rootView, activityHnWebPage, ivCancel,
          mFrame);
    }
    // Only reached after a failed lookup; the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
