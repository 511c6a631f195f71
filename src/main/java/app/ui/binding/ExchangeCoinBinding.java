/*
 * Binds the layout activity_exchange_coin to typed fields for its loading layout, list and three
 * text views. Both inflate overloads create the tree and then delegate to bind. bind looks each
 * view up by ID and either returns a fully populated binding or throws, so no instance exists with
 * a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExchangeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView earningText;

  @NonNull
  public final TextView exchangeNameText;

  @NonNull
  public final TextView hintText;

  private ExchangeCoinBinding(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView earningText, @NonNull TextView exchangeNameText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.earningText = earningText;
    this.exchangeNameText = exchangeNameText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and the tree is attached manually below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exchange_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCoinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If several IDs are absent, only the
    // first one checked, starting with mLoadLayout, is reported.
    missingId: {
      id = R.id.mLoadLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mTvEarning;
      TextView earningText = ViewBindings.findChildViewById(rootView, id);
      if (earningText == null) {
        break missingId;
      }

      id = R.id.mTvExchangeName;
      TextView exchangeNameText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNameText == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException here even when every child was found.
      return new ExchangeCoinBinding((LinearLayout) rootView, loadingLayout, recyclerView,
          earningText, exchangeNameText, hintText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // exception message readable. For example, the message ends in id/mTvHint when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
