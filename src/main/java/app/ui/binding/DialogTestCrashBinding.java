/*
 * Gives typed access to the two child views of the dialog_test_crash layout, an ImageView and a
 * TextView under a RelativeLayout root. bind finds them by id and throws, naming the first one
 * absent, and inflate routes through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogTestCrashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id iv, which is an HnSquareLayout in dialog_room_free_gift_rank; here the
   * layout declares it as an ImageView.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Bound from the id tv.
   */
  @NonNull
  public final TextView contentText;

  private DialogTestCrashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_test_crash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestCrashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // If iv is missing, tv is never searched and the message names iv.
    missingId: {
      id = R.id.iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Any root type other than RelativeLayout throws ClassCastException here.
      return new DialogTestCrashBinding((RelativeLayout) rootView, iconView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
