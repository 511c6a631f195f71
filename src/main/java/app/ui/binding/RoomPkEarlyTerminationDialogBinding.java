/*
 * Binds the PK early-termination dialog layout: a LinearLayout root with title, content, left and
 * right text views. inflate builds the layout and passes the root to bind. bind takes the root
 * itself as rootLayout and then requires the four text views by ID, throwing with the name of the
 * first one it cannot find.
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

public final class RoomPkEarlyTerminationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private; bind is the only caller, so every argument is non-null when it runs.
   */
  private RoomPkEarlyTerminationDialogBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull TextView mTvContent,
      @NonNull TextView mTvLeft, @NonNull TextView mTvRight, @NonNull TextView mTvTitle) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.mTvContent = mTvContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomPkEarlyTerminationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPkEarlyTerminationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below attaches the root and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_room_pk_early_termination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPkEarlyTerminationDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets this first, so after a break it names the text view that was absent.
    int id;
    missingId: {
      // rootLayout is the root view itself, cast rather than searched for, so root and rootLayout
      // end up as the same object. Because it comes before any lookup, a non-LinearLayout root
      // fails here before any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mTvContent;
      TextView mTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when all four text views were found.
      return new RoomPkEarlyTerminationDialogBinding((LinearLayout) rootView, rootLayout,
          mTvContent, mTvLeft, mTvRight, mTvTitle);
    }
    // Converts the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
