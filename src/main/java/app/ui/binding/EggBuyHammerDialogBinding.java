/*
 * Holds typed references to the views of the buy-hammer dialog layout: a root FrameLayout and
 * twelve required child views, among them a number field, add and minus controls, a needed-coin
 * label and a loading view. Callers get an instance either from inflate, which builds the layout
 * and hands the root to bind, or from bind on a view tree that already exists. bind looks up the
 * children by ID in a fixed order and stops at the first one that is absent, so any binding it
 * returns has every public field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.loading.ZLoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EggBuyHammerDialogBinding implements ViewBinding {
  /**
   * The top-level view is private and reached only through getRoot, which returns it typed as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final EditText mEtNum;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView mTvBuyHammer;

  @NonNull
  public final TextView mTvMinus;

  @NonNull
  public final TextView mTvNeedCoin;

  @NonNull
  public final ZLoadingView mZLoadingView;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in and every argument has already been found and
   * null-checked.
   */
  private EggBuyHammerDialogBinding(@NonNull FrameLayout root, @NonNull LinearLayout llNum,
      @NonNull EditText mEtNum, @NonNull ImageView mIvClose, @NonNull TextView mTvAdd,
      @NonNull TextView mTvBuyHammer, @NonNull TextView mTvMinus, @NonNull TextView mTvNeedCoin,
      @NonNull ZLoadingView mZLoadingView, @NonNull RelativeLayout rlPrice,
      @NonNull TextView tvCoin, @NonNull TextView tvRecharge, @NonNull TextView tvTitle) {
    this.root = root;
    this.llNum = llNum;
    this.mEtNum = mEtNum;
    this.mIvClose = mIvClose;
    this.mTvAdd = mTvAdd;
    this.mTvBuyHammer = mTvBuyHammer;
    this.mTvMinus = mTvMinus;
    this.mTvNeedCoin = mTvNeedCoin;
    this.mZLoadingView = mZLoadingView;
    this.rlPrice = rlPrice;
    this.tvCoin = tvCoin;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EggBuyHammerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggBuyHammerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is left to the explicit addView below, so both overloads end in the same call to
    // bind.
    View root = inflater.inflate(R.layout.dialog_egg_buy_hammer, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that has the right ID but a different type fails at its cast with a ClassCastException,
   * not with the missing-view error below.
   */
  @NonNull
  public static EggBuyHammerDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup just attempted, so after a break it names the absent view. For
    // example, if llNum and mEtNum are found but mIvClose is not, id is still R.id.mIvClose when
    // the block exits.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it; reaching the
    // return means all twelve were found.
    missingId: {
      id = R.id.llNum;
      LinearLayout llNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.mEtNum;
      EditText mEtNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mEtNum == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvBuyHammer;
      TextView mTvBuyHammer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvBuyHammer == null) {
        break missingId;
      }

      id = R.id.mTvMinus;
      TextView mTvMinus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvMinus == null) {
        break missingId;
      }

      id = R.id.mTvNeedCoin;
      TextView mTvNeedCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvNeedCoin == null) {
        break missingId;
      }

      id = R.id.mZLoadingView;
      ZLoadingView mZLoadingView = (ZLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (mZLoadingView == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must itself be the FrameLayout at the top of
      // this layout.
      return new EggBuyHammerDialogBinding((FrameLayout) rootView, llNum, mEtNum, mIvClose, mTvAdd,
          mTvBuyHammer, mTvMinus, mTvNeedCoin, mZLoadingView, rlPrice, tvCoin, tvRecharge, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
