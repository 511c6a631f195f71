/*
 * Binds a RelativeLayout-rooted dialog layout with two SuperTextViews, a content TextView and a
 * Space. inflate creates the tree and passes it to bind, which resolves the four children in order
 * and throws on the first one missing, so a returned binding always carries all four.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

public final class SkillSureOrderHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ids for cancelText and sureText must point at SuperTextView instances, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SuperTextView sureText;

  /**
   * The Space is required like any other child, so removing it from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Space spaceView;

  private SkillSureOrderHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView cancelText, @NonNull TextView contentText,
      @NonNull SuperTextView sureText, @NonNull Space spaceView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.sureText = sureText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSureOrderHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSureOrderHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the result. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSureOrderHintDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvCancel;
      SuperTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      SuperTextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.space;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // cancelText and sureText have the same type, so only the argument order keeps them from
      // being silently swapped.
      return new SkillSureOrderHintDialogBinding((RelativeLayout) rootView, cancelText, contentText,
          sureText, spaceView);
    }
    // For example, if only space is missing, id still holds R.id.space here, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
