package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import viewbinding.ViewBindings;

/**
 * Binds the views of R.layout.dialog_live_room_set_message_topic; every field is set once in bind
 * and then never changes.
 */
public final class DialogSetMessageTopicBinding implements viewbinding.ViewBinding {
  @annotation.NonNull
  private final LinearLayout root;

  @annotation.NonNull
  public final EditText etContent;

  @annotation.NonNull
  public final TextView tvNum;

  @annotation.NonNull
  public final TextView tvCancel;

  @annotation.NonNull
  public final TextView tvDialogTitle;

  @annotation.NonNull
  public final TextView tvSure;

  private DialogSetMessageTopicBinding(@annotation.NonNull LinearLayout root,
      @annotation.NonNull EditText etContent, @annotation.NonNull TextView tvNum, @annotation.NonNull TextView tvCancel,
      @annotation.NonNull TextView tvDialogTitle, @annotation.NonNull TextView tvSure) {
    this.root = root;
    this.etContent = etContent;
    this.tvNum = tvNum;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
  }

  @Override
  @annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @annotation.NonNull
  public static DialogSetMessageTopicBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static DialogSetMessageTopicBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand when asked; with attachToParent true the parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_live_room_set_message_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static DialogSetMessageTopicBinding bind(@annotation.NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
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

      // From here the ids have no m prefix, unlike the two above; they are matched exactly as
      // written.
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

      return new DialogSetMessageTopicBinding((LinearLayout) rootView, etContent, tvNum, tvCancel,
          tvDialogTitle, tvSure);
    }
    // Turns the int id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
