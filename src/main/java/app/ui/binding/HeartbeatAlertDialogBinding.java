/*
 * Turns the heartbeat-alert dialog layout, a ConstraintLayout root with three text views, into a
 * holder with final public fields. Both inflate methods lead into bind, which finds each child by
 * ID and throws if one is missing, so a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * Binding class for layout dialog_heartbeat_alert.xml
 */
public final class HeartbeatAlertDialogBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout by the cast in bind, and returned from getRoot with that type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView description;

  private HeartbeatAlertDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView description) {
    this.root = root;
    this.cancel = cancel;
    this.confirm = confirm;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeartbeatAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies LayoutParams, then adds the root
   * itself. This requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static HeartbeatAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_heartbeat_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cancel, confirm and description in that order. A missing view breaks the labeled block
   * while id still names it, so if both confirm and description are absent the message names
   * tv_confirm.
   */
  @NonNull
  public static HeartbeatAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a root of the wrong type shows up
      // as ClassCastException, not as the missing-view message.
      return new HeartbeatAlertDialogBinding((ConstraintLayout) rootView, cancel, confirm,
          description);
    }
    // getResourceName gives the full package:type/entry name of the first ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
