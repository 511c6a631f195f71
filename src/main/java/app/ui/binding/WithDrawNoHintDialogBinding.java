/*
 * Binds dialog_with_draw_no_hint to its LinearLayout root and three required TextViews: mTvLeft,
 * mTvRight and tvHintMoney. inflate builds the layout and calls bind. bind resolves the three in
 * that order and either returns a fully populated instance or throws a NullPointerException naming
 * the first view not found.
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

public final class WithDrawNoHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView tvHintMoney;

  private WithDrawNoHintDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvLeft,
      @NonNull TextView mTvRight, @NonNull TextView tvHintMoney) {
    this.rootView = rootView;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.tvHintMoney = tvHintMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static WithDrawNoHintDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path reports the right view. For example, it names
    // tvHintMoney when mTvLeft and mTvRight are found but tvHintMoney is not.
    int id;
    id = R.id.mTvLeft;
    TextView mTvLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvLeft);
    if (mTvLeft != null) {
      id = R.id.mTvRight;
      TextView mTvRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvRight);
      if (mTvRight != null) {
        id = R.id.tvHintMoney;
        TextView tvHintMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHintMoney);
        if (tvHintMoney != null) {
          return new WithDrawNoHintDialogBinding((LinearLayout) rootView, mTvLeft, mTvRight,
              tvHintMoney);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WithDrawNoHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithDrawNoHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must supply a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_with_draw_no_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
