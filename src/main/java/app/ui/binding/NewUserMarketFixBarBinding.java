/*
 * Binds the layout_new_user_market_fix_bar layout: a LinearLayout root with two
 * HnDrawableRightCenterTextView children. Each inflate overload inflates the tree detached,
 * attaches it on request and passes it to bind. bind finds both children by id or throws naming
 * the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnDrawableRightCenterTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUserMarketFixBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnDrawableRightCenterTextView accompanyProjectText;

  @NonNull
  public final HnDrawableRightCenterTextView accompanySexText;

  /**
   * Both arguments share one type, so the order, project then sex, must match the fields; bind
   * passes them in lookup order.
   */
  private NewUserMarketFixBarBinding(@NonNull LinearLayout rootView,
      @NonNull HnDrawableRightCenterTextView accompanyProjectText,
      @NonNull HnDrawableRightCenterTextView accompanySexText) {
    this.rootView = rootView;
    this.accompanyProjectText = accompanyProjectText;
    this.accompanySexText = accompanySexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserMarketFixBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserMarketFixBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_new_user_market_fix_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserMarketFixBarBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; report the first missing id.
    int id;
    missingId: {
      id = R.id.mTvAccompanyProject;
      HnDrawableRightCenterTextView accompanyProjectText = ViewBindings.findChildViewById(rootView, id);
      if (accompanyProjectText == null) {
        break missingId;
      }

      id = R.id.mTvAccompanySex;
      HnDrawableRightCenterTextView accompanySexText = ViewBindings.findChildViewById(rootView, id);
      if (accompanySexText == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when both lookups succeed.
      return new NewUserMarketFixBarBinding((LinearLayout) rootView, accompanyProjectText,
          accompanySexText);
    }
    // When mTvAccompanyProject is present but mTvAccompanySex is not, id is R.id.mTvAccompanySex,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
