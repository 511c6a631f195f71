/*
 * Binds an item layout with a RelativeLayout root to three required text views, one of them a
 * HnSkinTextView. Both inflate overloads inflate the same layout and pass the result to bind. bind
 * looks up the children in declaration order and returns an instance only when all three are
 * found; otherwise it throws naming the first missing one.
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
import com.hn.library.view.edit.HnSkinTextView;

public final class ExchangeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvExchange;

  @NonNull
  public final HnSkinTextView mTvHint;

  @NonNull
  public final TextView mTvTitle;

  private ExchangeSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvExchange,
      @NonNull HnSkinTextView mTvHint, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvExchange = mTvExchange;
    this.mTvHint = mTvHint;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_exchange_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id it is about to search for before the lookup. If mTvExchange and
      // mTvHint are found but mTvTitle is not, the break leaves R.id.mTvTitle in id.
      id = R.id.mTvExchange;
      TextView mTvExchange = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchange == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      HnSkinTextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException, which the
      // missing-id message does not cover.
      return new ExchangeSelectBinding((RelativeLayout) rootView, mTvExchange, mTvHint, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
