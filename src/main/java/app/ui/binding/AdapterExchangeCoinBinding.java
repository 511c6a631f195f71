package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of adapter_exchange_coin: two required text views under a LinearLayout root.
 */
public final class AdapterExchangeCoinBinding implements c_2 {
  @b0_2
  private final LinearLayout rootLayout;

  @b0_2
  public final HnSkinTextView tvCoin;

  @b0_2
  public final SuperTextView tvMoney;

  private AdapterExchangeCoinBinding(@b0_2 LinearLayout rootLayout,
      @b0_2 HnSkinTextView tvCoin, @b0_2 SuperTextView tvMoney) {
    this.rootLayout = rootLayout;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @b0_2
  public static AdapterExchangeCoinBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static AdapterExchangeCoinBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind can run first; attaching happens only through the flag
    // below.
    View root = inflater.inflate(R.layout.adapter_exchange_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static AdapterExchangeCoinBinding bind(@b0_2 View rootView) {
    int id;
    // Both IDs must be present; a miss sends control past the return to the throw.
    missingId: {
      id = R.id.mTvCoin;
      HnSkinTextView tvCoin = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      SuperTextView tvMoney = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException,
      // not the missing-ID error.
      return new AdapterExchangeCoinBinding((LinearLayout) rootView, tvCoin, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
