/*
 * Binds the views of the dialog_live_room_set_message_topic layout, one EditText and four
 * TextViews, to typed fields. inflate builds the layout and passes its root to bind. bind finds
 * mEtContent, mTvNum, tvCancel, tvDialogTitle and tvSure in that order and throws a
 * NullPointerException naming the first one that is absent. The binding is built only when all
 * five are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSetMessageTopicBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Not found by id. bind casts the view it is given to LinearLayout and keeps it here for
   * getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final EditText etContent;

  @androidx.annotation.NonNull
  public final TextView tvNum;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvDialogTitle;

  @androidx.annotation.NonNull
  public final TextView tvSure;

  private DialogSetMessageTopicBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull EditText etContent, @androidx.annotation.NonNull TextView tvNum, @androidx.annotation.NonNull TextView tvCancel,
      @androidx.annotation.NonNull TextView tvDialogTitle, @androidx.annotation.NonNull TextView tvSure) {
    this.root = root;
    this.etContent = etContent;
    this.tvNum = tvNum;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogSetMessageTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogSetMessageTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is dialog_live_room_set_message_topic, whose name differs from the class
    // name. The root is inflated unattached, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_live_room_set_message_topic, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogSetMessageTopicBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a null result breaks out with the failing id ready
      // for the message.
      id = R.id.mEtContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The last three ids have no m prefix and match the field names.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout fails with
      // ClassCastException after all five lookups pass.
      return new DialogSetMessageTopicBinding((LinearLayout) rootView, etContent, tvNum, tvCancel,
          tvDialogTitle, tvSure);
    }
    // Example: with tvDialogTitle absent, the message ends in :id/tvDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
