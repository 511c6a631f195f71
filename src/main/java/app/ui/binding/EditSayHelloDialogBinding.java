/*
 * Holds typed references to the RelativeLayout root of the dialog_edit_say_hello layout and six
 * views in it: a close image, an EditText, a count text, an inner RelativeLayout and two further
 * texts. A caller gets an instance through inflate, which builds the view tree and then calls
 * bind, or through bind on a root it already has. bind resolves ivClose, mEdSign, mTvNum, rlEdit,
 * tvComplete and tvTitle in that order. It throws a NullPointerException naming the first one it
 * cannot find, so a returned binding has every field set.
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

public final class EditSayHelloDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Found by R.id.mEdSign; it is the only editable view in this binding.
   */
  @NonNull
  public final EditText signEditText;

  /**
   * Bound from R.id.mTvNum, the same id name another binding in this package uses for numText.
   * Each binding looks the id up only under its own root.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView titleText;

  private EditSayHelloDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull EditText signEditText,
      @NonNull TextView countText, @NonNull RelativeLayout editLayout,
      @NonNull TextView completeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.signEditText = signEditText;
    this.countText = countText;
    this.editLayout = editLayout;
    this.completeText = completeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSayHelloDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSayHelloDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the dialog's own root, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_edit_say_hello, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSayHelloDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.mEdSign;
      EditText signEditText = ViewBindings.findChildViewById(rootView, id);
      if (signEditText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a wrongly typed root throws
      // ClassCastException rather than the missing-view error.
      return new EditSayHelloDialogBinding((RelativeLayout) rootView, closeImage, signEditText,
          countText, editLayout, completeText, titleText);
    }
    // Example: a root with ivClose and mEdSign but no mTvNum reaches here with id equal to
    // R.id.mTvNum, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
