/*
 * Inflates the dialog_edit_user_name layout, or wraps an existing tree, and holds typed references
 * to its root RelativeLayout and six children. The children are an ImageView, an EditText, three
 * TextViews and a nested RelativeLayout. Both inflate overloads funnel into bind, which looks the
 * six ids up in order and returns a binding only when all are present, otherwise throwing with the
 * first absent id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditUserNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final EditText edSign;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private EditUserNameBinding(@NonNull RelativeLayout root, @NonNull ImageView ivCancel,
      @NonNull EditText edSign, @NonNull TextView tvNum, @NonNull RelativeLayout rlEdit,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCancel = ivCancel;
    this.edSign = edSign;
    this.tvNum = tvNum;
    this.rlEdit = rlEdit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can base layout params on it without
    // adding the view; the single attach happens below, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The ids mix prefixed and unprefixed forms (ivCancel, mEdSign, rlEdit); each is looked up
      // exactly as written, so renaming one in the layout requires the same change here.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mEdSign;
      EditText edSign = ViewBindings.findChildViewById(rootView, id);
      if (edSign == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after every child is found; a root that is not a RelativeLayout
      // yields ClassCastException, not the missing-view message.
      return new EditUserNameBinding((RelativeLayout) rootView, ivCancel, edSign, tvNum, rlEdit,
          tvSave, tvTitle);
    }
    // Names only the first absent id in lookup order, e.g. mEdSign when both it and tvSave are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
