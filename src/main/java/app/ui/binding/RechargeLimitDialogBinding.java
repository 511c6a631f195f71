package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_recharge_limit. The cancel and sure buttons are SuperTextView, and the
 * content is a QMUISpanTouchFixTextView.
 */
public final class RechargeLimitDialogBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final SuperTextView cancelText;

  @NonNull2
  public final QMUISpanTouchFixTextView contentText;

  @NonNull2
  public final SuperTextView sureText;

  private RechargeLimitDialogBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 SuperTextView cancelText, @NonNull2 QMUISpanTouchFixTextView contentText,
      @NonNull2 SuperTextView sureText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.sureText = sureText;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RechargeLimitDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then attaches by hand if asked. Passing true with a null parent throws.
   */
  @NonNull2
  public static RechargeLimitDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast must match the layout's view class. A mismatch throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull2
  public static RechargeLimitDialogBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.mTvCancel;
      SuperTextView cancelText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvContent;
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

      // The root must be a LinearLayout.
      return new RechargeLimitDialogBinding((LinearLayout) rootView, cancelText, contentText,
          sureText);
    }
    // Reports the first of mTvCancel, mTvContent or mTvSure that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
