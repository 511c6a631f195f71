/*
 * Gives typed access to six children of the dialog_edit_user_sign layout and to its RelativeLayout
 * root. Both inflate overloads end in bind. bind looks the children up in a fixed order, throws a
 * NullPointerException naming the first missing ID, and otherwise passes all six to the private
 * constructor. Unlike the LinearLayout-rooted bindings, no field here aliases the root: editLayout
 * is a separate child found under rlEdit.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogEditUserSignBinding implements ViewBinding {
  /**
   * Expected to be a RelativeLayout. bind casts the root to that type only in its return
   * statement, after all the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  /**
   * Declared as an EditText, so the view with ID mEdSign must be an EditText or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText signEdit;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match bind's call, because the three TextView parameters could be swapped
   * without a compile error.
   */
  private DialogEditUserSignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull EditText signEdit,
      @NonNull TextView numText, @NonNull RelativeLayout editLayout,
      @NonNull TextView saveText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.signEdit = signEdit;
    this.numText = numText;
    this.editLayout = editLayout;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. addView below attaches the root only when asked to,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUserSignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.mEdSign;
      EditText signEdit = ViewBindings.findChildViewById(rootView, id);
      if (signEdit == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Because the root cast comes last, a root that is not a RelativeLayout is reported as
      // ClassCastException only after every child has been found.
      return new DialogEditUserSignBinding((RelativeLayout) rootView, cancelImage, signEdit,
          numText, editLayout, saveText, titleText);
    }
    // Example: with ivCancel and mEdSign present but mTvNum absent, id is R.id.mTvNum here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
