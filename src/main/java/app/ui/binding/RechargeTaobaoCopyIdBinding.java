/*
 * Binds the copy-ID confirmation layout from dialog_recharge_taobao_copy_id. It exposes a plain
 * content text view and cancel and confirm buttons typed as SuperTextView. inflate delegates to
 * bind, which finds the three children in order and throws, naming the first missing ID, before
 * any binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeTaobaoCopyIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as mTvCancel. The field names differ from the layout IDs, so find the matching views
   * in the layout by ID, not by field name.
   */
  @NonNull
  public final SuperTextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SuperTextView sureText;

  private RechargeTaobaoCopyIdBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cancelText, @NonNull TextView contentText,
      @NonNull SuperTextView sureText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeTaobaoCopyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTaobaoCopyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_taobao_copy_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeTaobaoCopyIdBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      // findChildViewById returns the view cast to the declared variable type. A child with this
      // ID that is not a SuperTextView therefore throws ClassCastException here rather than the
      // missing-view error.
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

      // This cast requires the layout root to be a LinearLayout.
      return new RechargeTaobaoCopyIdBinding((LinearLayout) rootView, cancelText, contentText,
          sureText);
    }
    // Reached only after a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
