/*
 * Binds the adapter_sign_day_nomal layout: a RelativeLayout root holding an ImageView, two
 * SuperTextViews and a TextView. bind looks each one up by id in a fixed order and throws on the
 * first that is absent. The inflate overloads just create the tree and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignDayNomalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSignAfter;

  @NonNull
  public final SuperTextView spTvBack;

  @NonNull
  public final TextView tvCoin;

  /**
   * This field is filled from the view with id mTvDay, not from an id named after the field.
   */
  @NonNull
  public final SuperTextView spTvDay;

  private SignDayNomalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSignAfter,
      @NonNull SuperTextView spTvBack, @NonNull TextView tvCoin, @NonNull SuperTextView spTvDay) {
    this.rootView = rootView;
    this.ivSignAfter = ivSignAfter;
    this.spTvBack = spTvBack;
    this.tvCoin = tvCoin;
    this.spTvDay = spTvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDayNomalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDayNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the inflater's third argument is always false
    // and its result is the inflated root itself.
    View root = inflater.inflate(R.layout.adapter_sign_day_nomal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDayNomalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mIvSignAfter;
      ImageView ivSignAfter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSignAfter == null) {
        break missingId;
      }

      id = R.id.mSpTvBack;
      SuperTextView spTvBack = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (spTvBack == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The id here is R.id.mTvDay even though the local is spTvDay, so an error for this view
      // names mTvDay.
      id = R.id.mTvDay;
      SuperTextView spTvDay = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (spTvDay == null) {
        break missingId;
      }

      return new SignDayNomalBinding((RelativeLayout) rootView, ivSignAfter, spTvBack, tvCoin,
          spTvDay);
    }
    // For example, if mIvSignAfter exists but mSpTvBack is missing, the break leaves id at
    // R.id.mSpTvBack and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
