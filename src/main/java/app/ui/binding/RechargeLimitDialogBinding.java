/*
 * Binds the dialog_recharge_limit layout to a cancel SuperTextView, a content
 * QMUISpanTouchFixTextView and a confirm SuperTextView, all under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind finds the three views by id in order and either
 * returns a binding over them or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null; the private constructor is reached only from bind after all
 * lookups have succeeded.
 */
public final class RechargeLimitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView cancelText;

  @NonNull
  public final QMUISpanTouchFixTextView contentText;

  @NonNull
  public final SuperTextView sureText;

  private RechargeLimitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cancelText, @NonNull QMUISpanTouchFixTextView contentText,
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
  public static RechargeLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_recharge_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeLimitDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is mTvCancel, mTvContent, mTvSure; the first null stops the block and
    // leaves id on that view.
    missingId: {
      id = R.id.mTvCancel;
      SuperTextView cancelText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      // The cast requires the view with id mTvContent to be a QMUISpanTouchFixTextView or a
      // subclass; a plain TextView there raises ClassCastException.
      QMUISpanTouchFixTextView contentText =
          (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      SuperTextView sureText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, with the root cast to LinearLayout.
      return new RechargeLimitDialogBinding((LinearLayout) rootView, cancelText, contentText,
          sureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
