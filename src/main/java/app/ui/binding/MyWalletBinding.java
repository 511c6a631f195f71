/*
 * Binds the wallet screen layout to public final fields named after their IDs: a ScrollView root
 * with one LinearLayout, two HnRelativeLayouts and seventeen TextViews. bind resolves all twenty
 * children one after another in field order. Adding a view therefore means adding a field, a
 * constructor parameter, a lookup step and a constructor argument in matching positions. Any
 * absent child stops binding with a NullPointerException naming its ID. The root is cast to
 * ScrollView only after all lookups pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.group.HnRelativeLayout;

/**
 * A view binding for {@code R.layout.activity_my_wallet}.
 */
public final class MyWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its ScrollView type, unlike the public child
   * fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDotTop;

  /**
   * The lookup result is cast to HnRelativeLayout, so a view of any other class with this ID
   * throws ClassCastException in bind.
   */
  @NonNull
  public final HnRelativeLayout mRlDiamond;

  @NonNull
  public final HnRelativeLayout mRlDot;

  /**
   * mTvChange and tvChange are two separate IDs bound to two separate fields, as are tvCanUseDot
   * and tvCanUserDot; each field gets only the view found for its own ID.
   */
  @NonNull
  public final TextView mTvChange;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvCoinName;

  @NonNull
  public final TextView mTvDiamond;

  @NonNull
  public final TextView mTvDiamondName;

  @NonNull
  public final TextView mTvDot;

  @NonNull
  public final TextView mTvDotName;

  @NonNull
  public final TextView mTvRechargeCoin;

  @NonNull
  public final TextView mTvRechargeDiamond;

  @NonNull
  public final TextView mTvSettlement;

  @NonNull
  public final TextView tvCanGetDot;

  @NonNull
  public final TextView tvCanGetDotText;

  @NonNull
  public final TextView tvCanUseDot;

  @NonNull
  public final TextView tvCanUserDot;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGetDetail;

  @NonNull
  public final TextView tvNotCanUseDot;

  /**
   * Parameter order matches field order and the argument order in bind. Many arguments share a
   * type, so swapping two of the same type would still compile and bind the wrong view.
   */
  private MyWalletBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llDotTop,
      @NonNull HnRelativeLayout mRlDiamond, @NonNull HnRelativeLayout mRlDot,
      @NonNull TextView mTvChange, @NonNull TextView mTvCoin, @NonNull TextView mTvCoinName,
      @NonNull TextView mTvDiamond, @NonNull TextView mTvDiamondName, @NonNull TextView mTvDot,
      @NonNull TextView mTvDotName, @NonNull TextView mTvRechargeCoin,
      @NonNull TextView mTvRechargeDiamond, @NonNull TextView mTvSettlement,
      @NonNull TextView tvCanGetDot, @NonNull TextView tvCanGetDotText,
      @NonNull TextView tvCanUseDot, @NonNull TextView tvCanUserDot, @NonNull TextView tvChange,
      @NonNull TextView tvGetDetail, @NonNull TextView tvNotCanUseDot) {
    this.rootView = rootView;
    this.llDotTop = llDotTop;
    this.mRlDiamond = mRlDiamond;
    this.mRlDot = mRlDot;
    this.mTvChange = mTvChange;
    this.mTvCoin = mTvCoin;
    this.mTvCoinName = mTvCoinName;
    this.mTvDiamond = mTvDiamond;
    this.mTvDiamondName = mTvDiamondName;
    this.mTvDot = mTvDot;
    this.mTvDotName = mTvDotName;
    this.mTvRechargeCoin = mTvRechargeCoin;
    this.mTvRechargeDiamond = mTvRechargeDiamond;
    this.mTvSettlement = mTvSettlement;
    this.tvCanGetDot = tvCanGetDot;
    this.tvCanGetDotText = tvCanGetDotText;
    this.tvCanUseDot = tvCanUseDot;
    this.tvCanUserDot = tvCanUserDot;
    this.tvChange = tvChange;
    this.tvGetDetail = tvGetDetail;
    this.tvNotCanUseDot = tvNotCanUseDot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order and the first null breaks out, so later IDs are not checked and
      // only one missing ID is reported per failure.
      id = R.id.llDotTop;
      LinearLayout llDotTop = ViewBindings.findChildViewById(rootView, id);
      if (llDotTop == null) {
        break missingId;
      }

      id = R.id.mRlDiamond;
      HnRelativeLayout mRlDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mRlDiamond == null) {
        break missingId;
      }

      id = R.id.mRlDot;
      HnRelativeLayout mRlDot = ViewBindings.findChildViewById(rootView, id);
      if (mRlDot == null) {
        break missingId;
      }

      // Wrong-typed views also fail: a non-TextView with this ID throws ClassCastException at this
      // assignment instead of the missing-view exception.
      id = R.id.mTvChange;
      TextView mTvChange = ViewBindings.findChildViewById(rootView, id);
      if (mTvChange == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView mTvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvDiamond;
      TextView mTvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mTvDiamond == null) {
        break missingId;
      }

      id = R.id.mTvDiamondName;
      TextView mTvDiamondName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDiamondName == null) {
        break missingId;
      }

      id = R.id.mTvDot;
      TextView mTvDot = ViewBindings.findChildViewById(rootView, id);
      if (mTvDot == null) {
        break missingId;
      }

      id = R.id.mTvDotName;
      TextView mTvDotName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDotName == null) {
        break missingId;
      }

      id = R.id.mTvRechargeCoin;
      TextView mTvRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeCoin == null) {
        break missingId;
      }

      id = R.id.mTvRechargeDiamond;
      TextView mTvRechargeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeDiamond == null) {
        break missingId;
      }

      id = R.id.mTvSettlement;
      TextView mTvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettlement == null) {
        break missingId;
      }

      id = R.id.tvCanGetDot;
      TextView tvCanGetDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGetDot == null) {
        break missingId;
      }

      id = R.id.tvCanGetDotText;
      TextView tvCanGetDotText = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGetDotText == null) {
        break missingId;
      }

      id = R.id.tvCanUseDot;
      TextView tvCanUseDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseDot == null) {
        break missingId;
      }

      // tvCanUserDot is an ID of its own, distinct from tvCanUseDot above; both must be present
      // for binding to succeed.
      id = R.id.tvCanUserDot;
      TextView tvCanUserDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUserDot == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvGetDetail;
      TextView tvGetDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDetail == null) {
        break missingId;
      }

      id = R.id.tvNotCanUseDot;
      TextView tvNotCanUseDot = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCanUseDot == null) {
        break missingId;
      }

      // The ScrollView cast comes only here, after all twenty lookups succeed, so a missing child
      // is reported even when the root type is also wrong.
      return new MyWalletBinding((ScrollView) rootView, llDotTop, mRlDiamond, mRlDot, mTvChange,
          mTvCoin, mTvCoinName, mTvDiamond, mTvDiamondName, mTvDot, mTvDotName, mTvRechargeCoin,
          mTvRechargeDiamond, mTvSettlement, tvCanGetDot, tvCanGetDotText, tvCanUseDot,
          tvCanUserDot, tvChange, tvGetDetail, tvNotCanUseDot);
    }
    // For example, if every view through mTvSettlement is found but tvCanGetDot is not, id equals
    // R.id.tvCanGetDot and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
