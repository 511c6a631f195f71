/*
 * Holds the views of the dialog_real_name_hint layout under a RelativeLayout root: two image
 * views, ivCancel and ivCheck, and four text views. inflate builds the layout and passes its root
 * to bind. bind can also be called on a root inflated elsewhere. bind looks up the six children in
 * a fixed order and constructs the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Nothing is cached: each bind call repeats the
 * lookups and returns a new instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RealNameHintDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivCancel;

  @androidx.annotation.NonNull
  public final ImageView ivCheck;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvRule;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvToRealNameAuth;

  /**
   * Private; bind is the only caller and passes views that have already been checked for null.
   */
  private RealNameHintDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView ivCancel,
      @androidx.annotation.NonNull ImageView ivCheck, @androidx.annotation.NonNull TextView tvContent, @androidx.annotation.NonNull TextView tvRule,
      @androidx.annotation.NonNull TextView tvTitle, @androidx.annotation.NonNull TextView tvToRealNameAuth) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvToRealNameAuth = tvToRealNameAuth;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RealNameHintDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order ivCancel, ivCheck, tvContent, tvRule, tvTitle, tvToRealNameAuth: if ivCheck and
      // tvRule are both missing, the message names ivCheck.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToRealNameAuth;
      TextView tvToRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvToRealNameAuth == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups, so a root of another type
      // fails only once every child has been found.
      return new RealNameHintDialogBinding((RelativeLayout) rootView, ivCancel, ivCheck, tvContent,
          tvRule, tvTitle, tvToRealNameAuth);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static RealNameHintDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RealNameHintDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_real_name_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
