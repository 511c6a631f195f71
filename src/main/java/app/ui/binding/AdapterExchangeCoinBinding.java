/*
 * Binds the adapter_exchange_coin layout, whose root is a LinearLayout, to its two text views: an
 * HnSkinTextView and a SuperTextView. inflate creates the view, attaches it only on request, and
 * hands it to bind, which looks up both children by id and throws an exception naming whichever
 * one is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterExchangeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final HnSkinTextView tvCoin;

  @NonNull
  public final SuperTextView tvMoney;

  private AdapterExchangeCoinBinding(@NonNull LinearLayout rootLayout,
      @NonNull HnSkinTextView tvCoin, @NonNull SuperTextView tvMoney) {
    this.rootLayout = rootLayout;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent supplies only layout params; attachToParent true
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.adapter_exchange_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExchangeCoinBinding bind(@NonNull View rootView) {
    int id;
    // If mTvCoin is absent, the block exits before mTvMoney is looked up, so at most one missing
    // id is ever reported.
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

      return new AdapterExchangeCoinBinding((LinearLayout) rootView, tvCoin, tvMoney);
    }
    // id still holds the value of whichever lookup broke out, and its resource name becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
