/*
 * Binds the dialog_exchange_coin layout to typed fields: a loading layout, a list, and five text
 * views for the earning, exchange name, hint, subtitle and title. inflate turns the layout into a
 * view tree under a LinearLayout root and passes it to bind. bind resolves each child by id in
 * declaration order and fails fast on the first one that is absent. The result keeps the root and
 * the seven children together, so callers reach every view through this one object.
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

/**
 * An immutable holder: the fields are final, non-null and fixed by bind for the life of the
 * object.
 */
public final class ExchangeCoinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnLoadingLayout loadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView earningText;

  @NonNull
  public final TextView exchangeNameText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private ExchangeCoinDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loadLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView earningText, @NonNull TextView exchangeNameText,
      @NonNull TextView hintText, @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.recyclerView = recyclerView;
    this.earningText = earningText;
    this.exchangeNameText = exchangeNameText;
    this.hintText = hintText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout parameters; attaching is done separately
    // below so that bind always receives the bare root.
    View root = inflater.inflate(R.layout.dialog_exchange_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCoinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in order, from mLoadLayout through tvTitle; each null result breaks out with
    // id still holding that lookup's id.
    missingId: {
      id = R.id.mLoadLayout;
      HnLoadingLayout loadLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mTvEarning;
      TextView earningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earningText == null) {
        break missingId;
      }

      id = R.id.mTvExchangeName;
      TextView exchangeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeNameText == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast to LinearLayout, the type
      // getRoot declares.
      return new ExchangeCoinDialogBinding((LinearLayout) rootView, loadLayout, recyclerView,
          earningText, exchangeNameText, hintText, subTitleText, titleText);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
