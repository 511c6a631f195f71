/*
 * Gives typed access to four TextViews in the pop_user_home_fun layout under a LinearLayout root.
 * inflate builds the layout, optionally adds it to a parent, and calls bind. bind looks the four
 * views up in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBindings;

public final class UserHomeFunBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView mTvBlack;

  @androidx.annotation.NonNull
  public final TextView mTvReport;

  @androidx.annotation.NonNull
  public final TextView mTvShare;

  @androidx.annotation.NonNull
  public final TextView tvBanAccount;

  /**
   * All four view arguments are TextViews, so only their position ties each one to its field; the
   * call in bind must keep the same order.
   */
  private UserHomeFunBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView mTvBlack,
      @androidx.annotation.NonNull TextView mTvReport, @androidx.annotation.NonNull TextView mTvShare,
      @androidx.annotation.NonNull TextView tvBanAccount) {
    this.rootView = rootView;
    this.mTvBlack = mTvBlack;
    this.mTvReport = mTvReport;
    this.mTvShare = mTvShare;
    this.tvBanAccount = tvBanAccount;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UserHomeFunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UserHomeFunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.pop_user_home_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UserHomeFunBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTvBlack;
      TextView mTvBlack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvBlack == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView mTvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvReport == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvShare == null) {
        break missingId;
      }

      // tvBanAccount is checked last, so if both mTvShare and tvBanAccount are missing, the
      // message names mTvShare only.
      id = R.id.tvBanAccount;
      TextView tvBanAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBanAccount == null) {
        break missingId;
      }

      return new UserHomeFunBinding((LinearLayout) rootView, mTvBlack, mTvReport, mTvShare,
          tvBanAccount);
    }
    // getResourceName renders the failed id as package:type/name, for example ending in
    // id/mTvReport when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
