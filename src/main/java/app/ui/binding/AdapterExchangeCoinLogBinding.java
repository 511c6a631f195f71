/*
 * Binds the adapter_exchange_coin_log layout: a RelativeLayout root with content, price and time
 * text views. inflate creates the tree and passes it to bind. bind finds the three children by id
 * and returns them in one holder, or throws a NullPointerException naming the first id it fails to
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class AdapterExchangeCoinLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  private AdapterExchangeCoinLogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull TextView priceText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExchangeCoinLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExchangeCoinLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, since attachToParent is handled by the addView call
    // below. With attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_exchange_coin_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExchangeCoinLogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id is set before each search so the failure message can name the missing view. For
      // instance, if mTvPrice is absent, id still holds R.id.mTvPrice at the break and mTvTime is
      // not searched.
      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three
      // children were found.
      return new AdapterExchangeCoinLogBinding((RelativeLayout) rootView, contentText, priceText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
