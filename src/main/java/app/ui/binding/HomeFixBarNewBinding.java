/*
 * Binds the layout_home_fix_bar_new layout. inflate creates it, and bind checks for its two
 * required text views, mTvAccompanyProject and then mTvAccompanyReceiver. The result exposes both
 * text views and the root. A failed lookup stops at the first missing view and throws with that
 * view's resource name, so a returned binding never holds a null field.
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

public final class HomeFixBarNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root cast to LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView accompanyProjectText;

  @NonNull
  public final TextView accompanyReceiverText;

  private HomeFixBarNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView accompanyProjectText, @NonNull TextView accompanyReceiverText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.accompanyProjectText = accompanyProjectText;
    this.accompanyReceiverText = accompanyReceiverText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFixBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFixBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below is the only way the root gets attached, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_fix_bar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFixBarNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Throws ClassCastException for a root that is not a LinearLayout, before either child is
      // searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mTvAccompanyProject;
      TextView accompanyProjectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accompanyProjectText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyReceiver;
      TextView accompanyReceiverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accompanyReceiverText == null) {
        break missingId;
      }

      return new HomeFixBarNewBinding((LinearLayout) rootView, rootLayout, accompanyProjectText,
          accompanyReceiverText);
    }
    // For example, if only mTvAccompanyReceiver is missing, the first check passes, id still holds
    // R.id.mTvAccompanyReceiver here, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
