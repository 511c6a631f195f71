package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the popup's four action text views; each is required.
 */
public final class UserHomeFunBinding implements androidx.viewbinding.ViewBinding {

  @annotation.NonNull2
  private final LinearLayout rootView;

  @annotation.NonNull2
  public final TextView mTvBlack;

  @annotation.NonNull2
  public final TextView mTvReport;

  @annotation.NonNull2
  public final TextView mTvShare;

  @annotation.NonNull2
  public final TextView tvBanAccount;

  private UserHomeFunBinding(@annotation.NonNull2 LinearLayout rootView,
      @annotation.NonNull2 TextView mTvBlack,
      @annotation.NonNull2 TextView mTvReport, @annotation.NonNull2 TextView mTvShare,
      @annotation.NonNull2 TextView tvBanAccount) {
    this.rootView = rootView;
    this.mTvBlack = mTvBlack;
    this.mTvReport = mTvReport;
    this.mTvShare = mTvShare;
    this.tvBanAccount = tvBanAccount;
  }

  @Override
  @annotation.NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static UserHomeFunBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static UserHomeFunBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent is used only for layout params unless attachment is requested.
    View root = inflater.inflate(R.layout.pop_user_home_fun, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull2
  public static UserHomeFunBinding bind(@annotation.NonNull2 View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in field order; the first missing one stops binding and is named in the error.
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

      id = R.id.tvBanAccount;
      TextView tvBanAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBanAccount == null) {
        break missingId;
      }

      // Three of the TextView arguments share one type, so their order must match the constructor.
      return new UserHomeFunBinding((LinearLayout) rootView, mTvBlack, mTvReport, mTvShare,
          tvBanAccount);
    }
    // Only reached via a break, so id holds the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
