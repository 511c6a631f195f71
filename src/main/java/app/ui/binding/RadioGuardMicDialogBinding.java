/*
 * Binds the dialog_room_radio_guard_mic layout to four text views: a cancel text and the three
 * texts found under mTvGuradLv1, mTvGuradLv2 and mTvGuradLv3. inflate builds the tree under a
 * LinearLayout root and passes it to bind. bind checks the four ids in order, returns a binding
 * holding all of them, or throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioGuardMicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView guardLv1Text;

  @NonNull
  public final TextView guardLv2Text;

  @NonNull
  public final TextView guardLv3Text;

  private RadioGuardMicDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView guardLv1Text,
      @NonNull TextView guardLv2Text, @NonNull TextView guardLv3Text) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.guardLv1Text = guardLv1Text;
    this.guardLv2Text = guardLv2Text;
    this.guardLv3Text = guardLv3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGuardMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGuardMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_radio_guard_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGuardMicDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then searches; a null result jumps past the return to the throw,
    // with id still identifying the view that failed.
    missingId: {
      id = R.id.mTvCancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvGuradLv1;
      TextView guardLv1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guardLv1Text == null) {
        break missingId;
      }

      id = R.id.mTvGuradLv2;
      TextView guardLv2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guardLv2Text == null) {
        break missingId;
      }

      id = R.id.mTvGuradLv3;
      TextView guardLv3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guardLv3Text == null) {
        break missingId;
      }

      // All four views exist at this point; the root is cast to LinearLayout to match the type of
      // the private field.
      return new RadioGuardMicDialogBinding((LinearLayout) rootView, cancelText, guardLv1Text,
          guardLv2Text, guardLv3Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries the resource name, so a layout out of step with
    // this class fails at bind time rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
