/*
 * Holds typed references to the LinearLayout root of R.layout.view_phone_input_row and six
 * required descendants: an EditText, a nested LinearLayout, an ImageView and three TextViews.
 * Callers either inflate through one of the two inflate overloads or wrap an existing view with
 * bind. In both cases bind resolves the six ids in a fixed order and throws NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneInputRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etPhone;

  /**
   * A LinearLayout inside the root, distinct from root even though both have the same type.
   */
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSend;

  private PhoneInputRowBinding(@NonNull LinearLayout root, @NonNull EditText etPhone,
      @NonNull LinearLayout inputContainer, @NonNull ImageView ivLeft,
      @NonNull TextView tvCountryCode, @NonNull TextView tvError, @NonNull TextView tvSend) {
    this.root = root;
    this.etPhone = etPhone;
    this.inputContainer = inputContainer;
    this.ivLeft = ivLeft;
    this.tvCountryCode = tvCountryCode;
    this.tvError = tvError;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneInputRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent by hand; a null parent with attachToParent true
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_phone_input_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputRowBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids in this layout match the field names exactly, with no m prefix.
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups succeeded.
      return new PhoneInputRowBinding((LinearLayout) rootView, etPhone, inputContainer, ivLeft,
          tvCountryCode, tvError, tvSend);
    }
    // If, for example, etPhone and tvSend were both absent, only etPhone's id reaches the message,
    // because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
