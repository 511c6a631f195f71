/*
 * Holds typed references into the view_common_input_row layout: the LinearLayout root plus an
 * EditText, an inner LinearLayout, an ImageView and a TextView found by id. inflate creates the
 * tree and delegates to bind, which resolves each id in turn and fails fast on the first absent
 * one.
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

/**
 * A view binding to give you the view_common_input_row.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class CommonInputRowBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView errorText;

  private CommonInputRowBinding(@NonNull final LinearLayout root,
      @NonNull final EditText inputEdit, @NonNull final LinearLayout inputContainer,
      @NonNull final ImageView leftIcon, @NonNull final TextView errorText) {
    this.root = root;
    this.inputEdit = inputEdit;
    this.inputContainer = inputContainer;
    this.leftIcon = leftIcon;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonInputRowBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the inflater has no container to build params from, so the root's layout_
    // attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInputRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_common_input_row, parent, false);
    // Attaching happens here rather than inside inflate so that root stays the inflated row
    // itself. The flag only decides whether the row joins parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInputRowBinding bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order etInput, inputContainer, ivLeft, tvError decides which id is reported
      // when several are absent: if ivLeft and tvError are both missing, the error names ivLeft.
      id = R.id.etInput;
      final EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      final LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      final ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tvError;
      final TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new CommonInputRowBinding((LinearLayout) rootView, inputEdit, inputContainer, leftIcon,
          errorText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
