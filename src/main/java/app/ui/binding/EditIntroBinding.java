/*
 * Binds the views of the activity_edit_intro layout. inflate builds the view tree and hands its
 * root to bind, which finds the edit field and the two text views by id and wraps them with the
 * root. A binding exists only once all three are found, so its fields are never null. Otherwise
 * bind throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

public final class EditIntroBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final EditText signEdit;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView numText;

  /**
   * Private, so every instance comes from bind, which has already checked each view.
   */
  private EditIntroBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull EditText signEdit, @androidx.annotation.NonNull TextView hintText,
      @androidx.annotation.NonNull TextView numText) {
    this.root = root;
    this.signEdit = signEdit;
    this.hintText = hintText;
    this.numText = numText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static EditIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EditIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout's own root and not the parent. The
    // parent is still passed so its layout params apply. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.activity_edit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EditIntroBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup sets id before trying it, so after a break id holds the first one not found. The
    // order mEdSign, mTvHint, mTvNum decides which id is reported.
    missingId: {
      id = R.id.mEdSign;
      EditText signEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signEdit == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      return new EditIntroBinding((LinearLayout) rootView, signEdit, hintText, numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
