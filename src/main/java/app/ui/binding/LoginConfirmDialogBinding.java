/*
 * Turns the login-confirm dialog layout into typed references: a LinearLayout root, a custom text
 * view type for the hint content, and left and right text views. The two inflate methods differ
 * only in whether a parent supplies LayoutParams and receives the root. Both call bind, which
 * resolves each child by ID or throws naming the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

/**
 * Binding class for layout dialog_login_confirm.xml
 */
public final class LoginConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final QMUISpanTouchFixTextView hintContent;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * Takes its arguments in the same order bind finds them. The two TextView parameters share a
   * type, so swapping left and right would still compile.
   */
  private LoginConfirmDialogBinding(@NonNull LinearLayout root,
      @NonNull QMUISpanTouchFixTextView hintContent, @NonNull TextView left,
      @NonNull TextView right) {
    this.root = root;
    this.hintContent = hintContent;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams during inflation and is attached to only afterwards, when
   * attachToParent is true; a null parent with true fails in addView.
   */
  @NonNull
  public static LoginConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets a single throw cover all three lookups. id always holds the ID most
   * recently tried, which is the one that failed when the block is exited early.
   */
  @NonNull
  public static LoginConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvHintContent;
      QMUISpanTouchFixTextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Every lookup succeeded here. A root that is not a LinearLayout still fails at this cast
      // with ClassCastException.
      return new LoginConfirmDialogBinding((LinearLayout) rootView, hintContent, left, right);
    }
    // Builds the message from the resource name of the failing ID, for example the name of
    // R.id.mTvLeft when only the left view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
