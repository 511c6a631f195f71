/*
 * Binds the edit dialog layout, with one editable text field, a title and two text actions, to
 * typed fields. inflate creates the tree, and bind resolves the four children by id in a fixed
 * order. The instance is built only when all four are present; otherwise bind throws with the
 * resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditChatPwdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnEditText titleEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  private EditChatPwdDialogBinding(@NonNull LinearLayout root, @NonNull HnEditText titleEdit,
      @NonNull TextView cancelText, @NonNull TextView sureText, @NonNull TextView titleText) {
    this.root = root;
    this.titleEdit = titleEdit;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditChatPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditChatPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the dialog root itself. Any attach
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_chat_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditChatPwdDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still holding the id
    // just tried.
    missingId: {
      id = R.id.mEtTitle;
      HnEditText titleEdit = (HnEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView sureText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast waits until construction. A root that is not a LinearLayout throws
      // ClassCastException here, only after all four children are found.
      return new EditChatPwdDialogBinding((LinearLayout) rootView, titleEdit, cancelText, sureText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
